/*
 * Parses a multi-anchor PK payload into anchors keyed by uid and a list of teams, then answers
 * lookups of team, gold, top users and opponent for a given anchor. The constructor first fills
 * anchorsById from the top-level anchor_data and then builds teams from pk_data. With pk_type 2 it
 * builds two teams, a_team and b_team, that point at each other as opponents. Otherwise each
 * anchor gets a team of its own, in pk_data order when that order is present and pk_type is
 * positive. Each TeamMember holds a link back to its team, and every anchor-based getter follows
 * member, then team, then opponent, returning 0, null or an empty list where a link is missing.
 */
package com.cydero.m95xiu.live2.data;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.fenretia.android.mmshow.router.RouteFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MultiPkInfo {
    private static final String LOG_TAG = "_multi_pk_" + MultiPkInfo.class.getSimpleName();
    private int id;
    private int action;
    private int anchorId;
    private int layout;
    private int times;
    private int pkType;
    private int pkStatus;
    private int pkWinner;
    private int pkId;
    private int status;
    private long serverTime;
    private int pkEndTime;
    /**
     * Null only when the JSON was null. Otherwise it holds two teams in team mode or one team per
     * anchor outside it. It is empty when there are no anchors or when team mode has no pk_data.
     */
    private List<PkTeam> teams;
    /**
     * Anchors from the top-level anchor_data, keyed by uid. A repeated uid keeps the last entry.
     * This stays null only when the constructor got null JSON.
     */
    private SparseArray<PkTeam.TeamMember> anchorsById;
    /**
     * Anchor order taken from pk_data.anchor_data. It is set only outside team mode, when
     * hasTeamLayout() holds and the list is non-empty. Otherwise it stays null, which makes
     * getOtherMembers fall back to all of anchorsById.
     */
    private int[] anchorIds;

    /**
     * A null JSON leaves every field at its default, including null teams and anchorsById, so
     * getTeams and getAnchorsById then return null.
     */
    public MultiPkInfo(JSONObject jsonObject) {
        if (jsonObject != null) {
            status = jsonObject.optInt("status", 0);
            id = jsonObject.optInt("id", 0);
            pkType = jsonObject.optInt("pk_type", 0);
            pkId = jsonObject.optInt("pk_id", 0);
            layout = jsonObject.optInt("layout", 0);
            times = jsonObject.optInt("times", 0);
            pkEndTime = jsonObject.optInt("pk_etime", 0);
            pkStatus = jsonObject.optInt("pk_status", 0);
            pkWinner = jsonObject.optInt("pk_winner", 0);
            anchorId = jsonObject.optInt("anchor_id", 0);
            action = jsonObject.optInt("action", 0);
            // Read from servertime and compared against another payload in isAvailableAgainst.
            serverTime = jsonObject.optLong("servertime", 0);

            JSONArray anchorDataArray = jsonObject.optJSONArray("anchor_data");

            if (anchorsById == null) {
                anchorsById = new SparseArray<>();
            } else {
                anchorsById.clear();
            }
            if (anchorDataArray != null && anchorDataArray.length() > 0) {
                int ownerId = RouteFactory.libsDispatcher().getScreenWidth();
                for (int i = 0; i < anchorDataArray.length(); i++) {
                    JSONObject valueJson = anchorDataArray.optJSONObject(i);
                    // optJSONObject gives null for an entry that is not an object. The member then
                    // has uid 0 and is stored under key 0.
                    PkTeam.TeamMember member = new PkTeam.TeamMember(valueJson);
                    member.setOwner(ownerId > 0 && member.getUid() == ownerId);
                    anchorsById.put(member.getUid(), member);
                }
            }

            if (teams == null) {
                teams = new ArrayList<>();
            } else {
                teams.clear();
            }

            // Without anchors no teams are built, so isAvailable() is false unless status is 5 or
            // 6.
            if (anchorsById == null || anchorsById.size() <= 0) {
                return;
            }

            boolean isTeamMode = isTeamMode();

            JSONObject pkDataJson = jsonObject.optJSONObject("pk_data");

            if (isTeamMode) {
                // A team-mode payload without pk_data leaves teams empty.
                if (pkDataJson != null) {
                    JSONObject aTeamJson = pkDataJson.optJSONObject("a_team");
                    JSONObject bTeamJson = pkDataJson.optJSONObject("b_team");

                    // Each PkTeam constructor points its listed members back at itself. An anchor
                    // listed in both teams ends up with bTeam as its team, because bTeam is built
                    // second.
                    PkTeam aTeam = new PkTeam(aTeamJson, anchorsById);
                    PkTeam bTeam = new PkTeam(bTeamJson, anchorsById);
                    // The links are set both ways so that getOpponentGold, getOpponentMembers and
                    // getOpponentTopUsers work from either side.
                    aTeam.setOpponent(bTeam);
                    bTeam.setOpponent(aTeam);
                    teams.add(aTeam);
                    teams.add(bTeam);
                }
            } else {
                int[] anchorIds = null;
                if (pkDataJson != null) {
                    JSONArray modeOneAnchorDataArray = pkDataJson.optJSONArray("anchor_data");
                    if (modeOneAnchorDataArray != null && modeOneAnchorDataArray.length() > 0) {
                        anchorIds = new int[modeOneAnchorDataArray.length()];
                        for (int i = 0; i < modeOneAnchorDataArray.length(); i++) {
                            // Non-numeric entries become 0, which matches no anchor unless one has
                            // uid 0.
                            anchorIds[i] = modeOneAnchorDataArray.optInt(i, 0);
                        }
                    }
                }

                // Example: pk_type 1, pk_data.anchor_data [5, 9] and anchors 5, 9 and 12 give
                // teams [team(5), team(9)]. Anchor 12 gets no team, so its team-based getters
                // return 0 or null.
                if (hasTeamLayout() && anchorIds != null && anchorIds.length > 0) {
                    this.anchorIds = anchorIds;
                    //按pk_data中的主播顺序，每个主播单独成组
                    for (int i = 0; i < this.anchorIds.length; i++) {
                        PkTeam.TeamMember member = anchorsById.get(this.anchorIds[i]);
                        if (member != null) {
                            List<PkTeam.TeamMember> members = new ArrayList<>();
                            members.add(member);
                            // A single-anchor team takes that anchor's own gold, has no top users
                            // and has no opponent, so getOpponentGold returns 0 for it.
                            PkTeam team = new PkTeam(member.getGold(), members, null);
                            member.setTeam(team);
                            teams.add(team);
                        }
                    }
                } else {
                    //没有主播顺序时，每个主播单独成组
                    for (int i = 0; i < anchorsById.size(); i++) {
                        // SparseArray.valueAt walks keys in ascending order, so here the teams
                        // follow uid order, and anchorIds stays null.
                        PkTeam.TeamMember member = anchorsById.valueAt(i);
                        if (member != null) {
                            List<PkTeam.TeamMember> members = new ArrayList<>();
                            members.add(member);
                            PkTeam team = new PkTeam(member.getGold(), members, null);
                            member.setTeam(team);
                            teams.add(team);
                        }
                    }
                }
            }
        }
    }

    @Nullable
    public PkTeam.TeamMember getMember(int anchorId) {
        return anchorsById != null ? anchorsById.get(anchorId) : null;
    }

    public List<PkTeam> getTeams() {
        return teams;
    }

    /**
     * teamPos counts from 1: 1 gives the a_team members and 2 the b_team members, each as a copy.
     * Any other position throws inside the try and ends in null, and so does non-team mode.
     */
    public List<PkTeam.TeamMember> getTeamMembers(int teamPos) {
        if (isTeamMode()) {
            if (teams != null && teams.size() == 2) {
                try {
                    return teams.get(teamPos - 1).getMembers();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * The result leaves out anchorId. It is null only when anchorsById is null.
     */
    public List<PkTeam.TeamMember> getOtherMembers(int anchorId) {
        List<PkTeam.TeamMember> members = null;
        if (this.anchorsById != null) {
            //有主播顺序时，按顺序取其他主播
            if (this.anchorIds != null) {
                // With an order, an anchor missing from anchorsById is skipped, and anchors
                // outside the order are never added. An empty result still counts as set and does
                // not trigger the fallback below.
                members = new ArrayList<>();
                for (int i = 0; i < this.anchorIds.length; i++) {
                    if (this.anchorIds[i] != anchorId) {
                        PkTeam.TeamMember member = this.anchorsById.get(this.anchorIds[i]);
                        if (member != null) {
                            members.add(member);
                        }
                    }
                }
            }
            if (members == null) {
                members = new ArrayList<>();
                //否则取全部其他主播
                for (int i = 0; i < this.anchorsById.size(); i++) {
                    PkTeam.TeamMember member = this.anchorsById.valueAt(i);
                    if (member != null && member.getUid() != anchorId) {
                        members.add(member);
                    }
                }
            }
        }
        return members;
    }

    /**
     * 判断当前主播是否在self用户队伍里面
     *
     * @param anchorId 当前主播id
     * @param self     自己本人uid
     * @return true：当前队伍里面包含本人
     */
    public boolean isMemberInTeamOf(int anchorId, int self) {
        // Example: anchor 5 is in a_team with 7 and anchor 9 is in b_team. isMemberInTeamOf(5, 7)
        // is true and isMemberInTeamOf(5, 9) is false.
        PkTeam.TeamMember other = getMember(anchorId);
        if (other != null) {
            PkTeam myTeam = other.getTeam();
            if (myTeam != null) {
                return myTeam.containsMember(self);
            }
        }
        return false;
    }

    /**
     * 获取该主播所在队伍的成员列表
     *
     * @param anchorId 主播id
     * @return 成员列表，找不到时为空列表
     */
    public List<PkTeam.TeamMember> getTeamMemberList(int anchorId) {
        PkTeam.TeamMember member = getMember(anchorId);
        if (member != null) {
            PkTeam team = member.getTeam();
            if (team != null) {
                // getMembers always returns a fresh list, so callers may change it without
                // changing the team.
                List<PkTeam.TeamMember> members = team.getMembers();
                if (members != null) {
                    return members;
                }
            }
        }
        return new ArrayList<>();
    }

    public int getTeamGold(int anchorId) {
        PkTeam.TeamMember member = getMember(anchorId);
        if (member != null) {
            PkTeam team = member.getTeam();
            if (team != null) {
                // In team mode this is the gold field from the team's JSON. Outside team mode it
                // is the anchor's own gold, copied when its team was built.
                return team.getGold();
            }
        }
        return 0;
    }

    public List<PkTeam.TopUser> getTopUsers(int anchorId) {
        PkTeam.TeamMember member = getMember(anchorId);
        if (member != null) {
            PkTeam team = member.getTeam();
            if (team != null) {
                // Null outside team mode, where teams are built without top users, and also in
                // team mode when top_user was absent or empty.
                return team.getTopUsers();
            }
        }
        return null;
    }

    public int getMemberGold(int anchorId) {
        PkTeam.TeamMember member = getMember(anchorId);
        if (member != null) {
            // The anchor's personal gold, unlike getTeamGold, which reads the team's value.
            return member.getGold();
        }
        return 0;
    }

    public int getOpponentGold(int anchorId) {
        PkTeam.TeamMember member = getMember(anchorId);
        if (member != null) {
            PkTeam team = member.getTeam();
            if (team != null) {
                // Only team mode sets opponents, so outside it this and the other getOpponent
                // methods return 0 or null.
                PkTeam opponentTeam = team.getOpponent();
                if (opponentTeam != null) {
                    return opponentTeam.getGold();
                }
            }
        }
        return 0;
    }

    public List<PkTeam.TeamMember> getOpponentMembers(int anchorId) {
        PkTeam.TeamMember member = getMember(anchorId);
        if (member != null) {
            PkTeam team = member.getTeam();
            if (team != null) {
                PkTeam opponentTeam = team.getOpponent();
                if (opponentTeam != null) {
                    return opponentTeam.getMembers();
                }
            }
        }
        return null;
    }

    public List<PkTeam.TopUser> getOpponentTopUsers(int anchorId) {
        PkTeam.TeamMember member = getMember(anchorId);
        if (member != null) {
            PkTeam team = member.getTeam();
            if (team != null) {
                PkTeam opponentTeam = team.getOpponent();
                if (opponentTeam != null) {
                    return opponentTeam.getTopUsers();
                }
            }
        }
        return null;
    }

    public SparseArray<PkTeam.TeamMember> getAnchorsById() {
        return anchorsById;
    }

    public int getAction() {
        return action;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public int getId() {
        return id;
    }

    public int getLayout() {
        return layout;
    }

    public int getTimes() {
        return times;
    }

    public int getPkType() {
        return pkType;
    }

    public int getPkId() {
        return pkId;
    }

    public int getStatus() {
        return status;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public int getPkWinner() {
        return pkWinner;
    }

    public int getPkEndTime() {
        return pkEndTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * 判断当前PK是否是team模式
     *
     * @return true 为team模式
     */
    public boolean isTeamMode() {
        // Chooses the constructor's branch and gates getTeamMembers.
        return pkType == 2;
    }

    /**
     * 判断pk数据有效性，是否有必要显示出来,
     * 1.id>0,数据有效
     * 2.SparseArray和list数据不为空
     * 3.有另一个pk对象时，serverTime不早于它的serverTime
     *
     * @param otherMultiPkInfo 另一个pk对象
     * @return true 数据有效
     */
    public boolean isAvailableAgainst(MultiPkInfo otherMultiPkInfo) {
        // Status 5 or 6 skips the checks on teams, anchors and time, so such a payload is
        // available as long as id is positive.
        if (getStatus() == 5 || getStatus() == 6) { //status为5或6时只判断id
            return id > 0;
        }

        if (id <= 0 || teams == null || teams.size() <= 0 ||
                anchorsById == null || anchorsById.size() <= 0) {
            return false;
        }

        //其他PK状态
        if (otherMultiPkInfo == null) {
            //没有可比较的pk对象
            return true;
        }

        // Equal times count as available. Example: serverTime 1200 against 1000 is true, and 1000
        // against 1200 is false.
        return getServerTime() >= otherMultiPkInfo.getServerTime();
    }

    /**
     * 判断pk数据有效性，是否有必要显示出来
     *
     * @return true 数据有效
     */
    public boolean isAvailable() {
        return isAvailableAgainst(null);
    }

    //判断多PK是否有team布局
    public boolean hasTeamLayout() {
        // True for any positive pk_type, including 2. The constructor asks it only outside team
        // mode, so there it means pk_type is positive but not 2.
        return pkType > 0;
    }


    /**
     * A team's gold, members and top users, plus its opponent link. It is built either from JSON,
     * with members resolved against anchorsById, or directly for a single-anchor team.
     */
    public static class PkTeam {
        private PkTeam opponent;
        private int gold;
        private List<TeamMember> members;
        private List<TopUser> topUsers;


        /**
         * Stores the given lists as they are, without copying them.
         */
        public PkTeam(int gold, List<TeamMember> members, List<TopUser> topUsers) {
            this.gold = gold;
            this.members = members;
            this.topUsers = topUsers;
        }

        public PkTeam(JSONObject jsonObject, SparseArray<TeamMember> allMembers) {
            if (jsonObject != null) {
                JSONArray anchorDataArray = jsonObject.optJSONArray("anchor_data");
                if (anchorDataArray != null && anchorDataArray.length() > 0) {
                    for (int i = 0; i < anchorDataArray.length(); i++) {
                        int id = anchorDataArray.optInt(i, 0);
                        // Zero ids are skipped. members stays null when no nonzero id is listed,
                        // and getMembers turns that into an empty list.
                        if (id != 0) {
                            if (members == null) {
                                members = new ArrayList<>();
                            }
                            TeamMember member = allMembers != null ? allMembers.get(id) : null;
                            if (member != null) {
                                // The back link lets the anchor-based lookups in MultiPkInfo find
                                // this team.
                                member.setTeam(this);
                                members.add(member);
                            } else {
                                // Ids not found in allMembers are logged and left out of the team.
                                LogUtils.logWarnWithTag(LOG_TAG, "this id=" + id + " is null in allMembers.");
                            }
                        }
                    }
                }
                // Team gold is read from the JSON as given, not summed from the members.
                gold = jsonObject.optInt("gold", 0);

                JSONArray topUserArray = jsonObject.optJSONArray("top_user");
                if (topUserArray != null && topUserArray.length() > 0) {
                    for (int i = 0; i < topUserArray.length(); i++) {
                        JSONObject valueJson = topUserArray.optJSONObject(i);
                        if (topUsers == null) {
                            topUsers = new ArrayList<>();
                        }
                        // An entry that is not an object still adds a TopUser, with zero and empty
                        // defaults.
                        TopUser topUser = new TopUser(valueJson);
                        topUsers.add(topUser);
                    }
                }
            }
        }

        public PkTeam getOpponent() {
            return opponent;
        }

        public int getGold() {
            return gold;
        }

        public List<TopUser> getTopUsers() {
            return topUsers;
        }

        public List<TeamMember> getMembers() {
            // Returns a copy, so the team's own list cannot be changed through it.
            List<TeamMember> result = new ArrayList<>();
            if (members != null) {
                result.addAll(members);
            }
            return result;
        }

        /**
         * 判断用户是否处于该队伍中
         *
         * @param uid 用户id
         * @return true，处于中
         */
        public boolean containsMember(int uid) {
            // Linear scan that matches by uid alone.
            if (members != null && !members.isEmpty()) {
                for (int i = 0; i < members.size(); i++) {
                    TeamMember member = members.get(i);
                    if (member != null && member.getUid() == uid) {
                        return true;
                    }
                }
            }
            return false;
        }

        public void setOpponent(PkTeam opponent) {
            this.opponent = opponent;
        }

        @Nullable
        public TeamMember getFirstMember() {
            return ObjectUtils.isNotEmpty(members) ? members.get(0) : null;
        }

        public static class TeamMember {
            private int uid;
            private boolean owner;
            private String nickname;
            private String avatarUrl;
            private int liveMode;
            private int headFrame;
            private int gold;
            /**
             * Back link set by PkTeam or by MultiPkInfo. It is null for an anchor that was left
             * out of every team.
             */
            private PkTeam team;

            public TeamMember(JSONObject jsonObject) {
                if (jsonObject != null) {
                    uid = jsonObject.optInt("anchor_id", 0);
                    // MultiPkInfo replaces this value through setOwner right after it constructs
                    // the member.
                    owner = jsonObject.optInt("is_owner", 0) == 1;
                    nickname = jsonObject.optString("nickname", "");
                    avatarUrl = jsonObject.optString("avatar_url", "");
                    liveMode = jsonObject.optInt("live_mode", 0);
                    headFrame = jsonObject.optInt("head_frame", 0);
                    gold = jsonObject.optInt("gold", 0);
                }
            }

            public int getGold() {
                return gold;
            }

            public PkTeam getTeam() {
                return team;
            }

            public int getUid() {
                return uid;
            }

            public int getHeadFrame() {
                return headFrame;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public int getLiveMode() {
                return liveMode;
            }

            public boolean isOwner() {
                return owner;
            }

            public void setOwner(boolean owner) {
                this.owner = owner;
            }

            public void setTeam(PkTeam team) {
                this.team = team;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || TeamMember.class != obj.getClass()) {
                    return false;
                }
                TeamMember other = (TeamMember) obj;
                // Equality and hash use uid alone, so two members with the same uid are equal even
                // when their other fields differ.
                return uid == other.uid;
            }

            @Override
            public int hashCode() {
                return uid;
            }

            @Override
            public String toString() {
                return "Member{" +
                        "uid=" + uid +
                        ", isOwner=" + owner +
                        ", nickName='" + nickname + '\'' +
                        ", avatar='" + avatarUrl + '\'' +
                        ", liveMode=" + liveMode +
                        ", headFrame=" + headFrame +
                        ", gold=" + gold +
                        ", myTeam=" + team +
                        '}';
            }
        }

        public static class TopUser {
            private int uid;
            private int gold;
            private String nickname;
            private String avatarUrl;
            private int wealthLevel;
            private int headFrame;

            public TopUser(JSONObject jsonObject) {
                if (jsonObject != null) {
                    uid = jsonObject.optInt("uid", 0);
                    // The gold amount is read from the agold key.
                    gold = jsonObject.optInt("agold", 0);
                    avatarUrl = jsonObject.optString("avatar_url", "");
                    nickname = jsonObject.optString("nickname", "");
                    wealthLevel = jsonObject.optInt("wealth_lev", 0);
                    headFrame = jsonObject.optInt("head_frame", 0);
                }
            }

            public int getGold() {
                return gold;
            }

            public int getWealthLevel() {
                return wealthLevel;
            }

            public int getUid() {
                return uid;
            }

            public int getHeadFrame() {
                return headFrame;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
