/*
 * Tracks a multi-anchor link and the PK rounds played inside it, turning each server snapshot
 * passed to updatePk into start, change and end calls on the host view. Each accepted snapshot is
 * compared with currentPk, the previous one, to decide whether a new link begins, members joined
 * or left, scores moved, a round started, a result is due or the link ends; the snapshot then
 * replaces currentPk. A single countdown timer follows the running round. When it runs out while
 * the server still reports the round in progress, a delayed task keyed by pk id asks the playing
 * session again. Ending a round removes its own delayed task, ending the link removes all of them,
 * and an anchor-change event resets everything.
 */
package com.cydero.m95xiu.live2.vm;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkStateHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live.session.PlayingSocketSession;
import com.cydero.m95xiu.live2.data.CanvasLayout;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.MultiLinkView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host type must be a MultiLinkView; every start, change and end notification in this class
 * goes through host.
 */
public class LiveMultiPkViewModel<T extends MultiLinkView> extends BaseViewModel<T> {

    private static final String TAG17 = "_multi_pk_" + LiveMultiPkViewModel.class.getSimpleName();

    @NonNull
    private LivePlayingViewModel livePlayingViewModel;

    /**
     * Last snapshot accepted by updatePk; null before the first link and after an anchor change.
     * Its id identifies the link and its pk id the round inside it, and both are compared with
     * each new snapshot.
     */
    MultiPkInfo currentPk;

    /**
     * The only round countdown; cancelTimer stops and nulls it before any replacement, so at most
     * one runs at a time.
     */
    CountdownTimer pkTimer;

    /**
     * Delayed tasks keyed by pk id. One is added when the countdown ends while the round is still
     * in progress. It is removed when it runs or when that round ends, and all are removed when
     * the link ends.
     */
    SparseArray<Runnable> timeoutTasks = new SparseArray<>();
    
    public LiveMultiPkViewModel(@NonNull LivePlayingViewModel playingViewModel, T baseView) {
        super(baseView);

        this.livePlayingViewModel = playingViewModel;
    }

    @NonNull
    private MemberChange diffMembers(@NonNull MultiPkInfo oldPk, @NonNull MultiPkInfo bean) {
        boolean powerChanged = false;

        List<MultiPkInfo.PkTeam.TeamMember> anchorList = null;
        SparseArray<MultiPkInfo.PkTeam.TeamMember> changeAnchors = bean.getAnchorsById();
        SparseArray<MultiPkInfo.PkTeam.TeamMember> oldAnchors = oldPk.getAnchorsById();
        if (changeAnchors != null && oldAnchors != null) {
            boolean isNewLarger = changeAnchors.size() > oldAnchors.size();
            SparseArray<MultiPkInfo.PkTeam.TeamMember> largeArray = isNewLarger ? changeAnchors : oldAnchors;
            SparseArray<MultiPkInfo.PkTeam.TeamMember> smallArray = isNewLarger ? oldAnchors : changeAnchors;

            for (int i = 0; i < largeArray.size(); i++) {
                MultiPkInfo.PkTeam.TeamMember anchor = largeArray.valueAt(i);
                if (anchor != null && smallArray.get(anchor.getUid()) == null) {
                    if (anchorList == null) anchorList = new ArrayList<>();
                    anchorList.add(anchor);
                }
            }
            if (anchorList != null) {
                LogUtils.logWarnWithTag(TAG17, "member is changed.");

                //团队模式下有成员离开时，离开的成员若带有分数，则分数也有变化
                if (bean.isTeamMode() && !isNewLarger) {
                    powerChanged = anchorList.stream().anyMatch((anchor) -> anchor != null && anchor.getGold() > 0);
                    if (powerChanged) {
                        LogUtils.logWarnWithTag(TAG17, "power is changed as member changed.");
                    }
                }

                return new MemberChange(anchorList, isNewLarger, powerChanged);
            }
        }

        return new MemberChange();
    }

    /**
     * Returns the new-snapshot entries whose gold differs from the same uid in the old snapshot,
     * or null rather than an empty list when none changed; uids missing from the old snapshot are
     * skipped. Example: old gold {1:10, 2:5} and new {1:10, 2:8, 3:4} return only anchor 2.
     */
    private List<MultiPkInfo.PkTeam.TeamMember> diffPower(@NonNull MultiPkInfo oldPk, @NonNull MultiPkInfo bean) {
        List<MultiPkInfo.PkTeam.TeamMember> changedPowers = null;
        SparseArray<MultiPkInfo.PkTeam.TeamMember> powers = bean.getAnchorsById();
        if (powers != null) {
            MultiPkInfo.PkTeam.TeamMember anchor;
            MultiPkInfo.PkTeam.TeamMember oldAnchor;
            for (int i = 0; i < powers.size(); i++) {
                anchor = powers.valueAt(i);
                if (anchor != null) {
                    oldAnchor = oldPk.getMember(anchor.getUid());
                    if (oldAnchor != null && anchor.getGold() != oldAnchor.getGold()) {
                        if (changedPowers == null) changedPowers = new ArrayList<>();
                        changedPowers.add(anchor);
                    }
                }
            }
        }

        return changedPowers;
    }

    /**
     * Result of diffMembers; the no-argument form leaves anchors null, so hasMemberChange reports
     * false.
     */
    private static class MemberChange {

        private List<MultiPkInfo.PkTeam.TeamMember> anchors;
        private boolean memberAdded;
        private boolean powerChanged;

        private MemberChange() {
        }

        public MemberChange(List<MultiPkInfo.PkTeam.TeamMember> anchors, boolean memberAdded, boolean powerChanged) {
            this.anchors = anchors;
            this.memberAdded = memberAdded;
            this.powerChanged = powerChanged;
        }

        public List<MultiPkInfo.PkTeam.TeamMember> getAnchors() {
            return anchors;
        }

        public boolean isMemberAdded() {
            return memberAdded;
        }

        public boolean hasMemberChange() {
            return anchors != null && anchors.size() > 0;
        }

        public boolean isPowerChanged() {
            return powerChanged;
        }
    }

    /**
     * True for an available snapshot when there is no current link or its id differs from the
     * current one; pk id plays no part, so a new round inside the same link is not a new link.
     */
    private boolean isNewLink(MultiPkInfo bean) {
        return bean != null && bean.isAvailable() &&
                (currentPk == null || (currentPk.getId() != bean.getId()));
    }

    private boolean isSamePk(MultiPkInfo bean) {
        return currentPk != null && bean != null && bean.isAvailable() &&
                (currentPk.getId() == bean.getId());
    }

    private void endPk(MultiPkInfo bean) {
        endPkWithResult(bean, null, null);
    }

    /**
     * Ends only the round, not the link. It stops the countdown and hands the win and lose lists
     * to the host: both null through endPk, both empty for a draw. It then drops the delayed task
     * stored under this pk id so it cannot fire for a finished round.
     */
    private void endPkWithResult(MultiPkInfo bean, @Nullable List<MultiPkInfo.PkTeam.TeamMember> win, @Nullable List<MultiPkInfo.PkTeam.TeamMember> lost) {
        LogUtils.logWarnWithTag(TAG17, "endMultiPk call.size=" + timeoutTasks.size() + ",include pkId=" + bean.getPkId() + "," + timeoutTasks.indexOfKey(bean.getPkId()));

        cancelTimer();
        host.endMultiPk(bean, win, lost);

        // Only internal builds log the full member dump.
        if (AppEnviron.isInternalBuild()) {
            StringBuilder sb = new StringBuilder();
            sb.append("pk id=").append(bean != null ? bean.getPkId() : "null.");
            if (win != null) {
                sb.append("anchors={");
                for (int i = 0; i < win.size(); i++) {
                    sb.append(win.get(i)).append(",");
                }
                sb.append("}.");
            }
            else {
                sb.append("anchors is null.");
            }
            if (lost != null) {
                sb.append(",lost={");
                for (int i = 0; i < lost.size(); i++) {
                    sb.append(lost.get(i)).append(",");
                }
                sb.append("}.");
            } else {
                sb.append("lost is null.");
            }

            LogUtils.logWarnWithTag(TAG17, "endMultiPk,sb=" + sb);
        }

        // The task is looked up by this pk id, so a task queued for a different round stays
        // queued.
        Runnable r = timeoutTasks.get(bean.getPkId());
        if (r != null) {
            removeCallbacks2(r);
            timeoutTasks.remove(bean.getPkId()); //去掉timeout任务
            LogUtils.logWarnWithTag(TAG17, "remove timeout from endMultiPk. pkId=" + bean.getPkId() + ",size=" + timeoutTasks.size());
        }
    }

    /**
     * Ends the whole link: stops the countdown, notifies the host, and cancels and forgets every
     * delayed task whatever its pk id.
     */
    private void endLink(MultiPkInfo bean) {
        //链移除，pk肯定就移除了，重置timeout任务map
        LogUtils.logWarnWithTag(TAG17, "endMultiLink call.size=" + timeoutTasks.size());
        cancelTimer();
        host.endMultiLink(bean);
        for (int i = 0; i < timeoutTasks.size(); i++) {
            removeCallbacks2(timeoutTasks.valueAt(i));
        }
        timeoutTasks.clear();
    }
    
    private void cancelTimer() {
        if (pkTimer != null) {
            pkTimer.stop();
            pkTimer = null;
        }
    }

    /**
     * A snapshot with no pk id or no positive end time counts as no round, and ends any round
     * still shown while a link exists. Otherwise the old countdown is stopped first. A new one is
     * built from the end time with a 1000 ms tick and handed to the host with the animation flag
     * (status 2), and only then started.
     */
    private void startPkTimer(MultiPkInfo pk) {
        if (pk != null && pk.isAvailable()) {

            if (pk.getPkId() == 0 || pk.getPkEndTime() <= 0) { //pk是不存在的
                //pk不存在时，若当前还有pk，需要结束pk
                if (currentPk != null) {
                    endPk(pk);
                }
              return;
            }

            //1、先清自己的
            cancelTimer();

            //2、通知start pk
            //status 为2时需要播放动画
            LogUtils.logWarnWithTag(TAG17, "startPk.has to play anim." + (pk.getStatus() == 2));

            //3、启动倒计时，结束时若pk仍在继续，则延时检查
            pkTimer = new CountdownTimer(pk.getPkEndTime(), 1000L) {
                @Override
                public void onTick(int millisUntilFinished) {
                    super.onTick(millisUntilFinished);
                }

                @Override
                public void onTimerFinish() {
                    super.onTimerFinish();

                    LogUtils.logWarnWithTag(TAG, "pk is over from timer.");
                    if (pk.getPkId() == currentPk.getPkId() && currentPk.getStatus() == 3) { //还在继续

                        //假如：PK现在还是继续，放到延时runnable
                        LogUtils.logWarnWithTag(TAG, "post timeout runnable.");
                        // The same check is repeated when the task runs, and nothing is requested
                        // without network; in every case the task removes its own entry from
                        // timeoutTasks.
                        Runnable r = () -> {
                            if (NetworkStateHelper.isNetworkAvailable()) {
                                if (pk.getPkId() == currentPk.getPkId() && currentPk.getStatus() == 3) { //在Runnable内部再判断，仍然是指的那一个PK。
                                    LogUtils.logWarnWithTag(TAG, "timer is finish.but pk is continue after 10s.get data execute.");
                                    PlayingSocketSession dataSource = livePlayingViewModel.getModel();
                                    if (dataSource != null) {
                                        dataSource.isStreamReady();
                                    }
                                }
                            }

                            timeoutTasks.remove(pk.getPkId());
                        };

                        //在当前状态5s后执行。
                        timeoutTasks.put(pk.getPkId(), r);
                        postDelayed2(r, 5 * 1000);
                    }
                }
            };
            host.startMultiPk(pk, pk.getStatus() == 2, pkTimer);

            if (pkTimer != null) {
                pkTimer.start();
            }
        }
    }

    /**
     * Answers from the host view's UI state, not from currentPk.
     */
    public boolean isMultiPking() {
        return host.isMultiPkingUI();
    }

    @Override
    public void clear() {
        super.clear();
        LogUtils.logWarnWithTag(TAG17, "clear.");
        cancelTimer();
    }

    /**
     * 更新多人连麦/PK的状态
     * @param pk 来自服务器的参数
     */
    public void updatePk(MultiPkInfo pk) {

        // A null snapshot is ignored and leaves currentPk unchanged.
        if (pk == null) {
            return;
        }

        // A status of 0 or less or a zero link id means no link. The current link is ended before
        // the anchor filter below is applied, and currentPk is kept as it was.
        if (pk.getStatus() <= 0 || pk.getId() == 0) {
            if (currentPk != null) {
                endLink(currentPk);
            }
            LogUtils.logWarnWithTag(TAG17, "status is wrong, value is zero!");
            return;
        }

        //1、屏蔽不可用的数据
        //2、屏蔽与当前直播间主播不一致的数据
        if (!pk.isAvailableAgainst(currentPk != null ? currentPk : pk) || pk.getAnchorId() != livePlayingViewModel.getAnchor3().getAnchorId()) {
            return;
        }

        // A new link id ends the previous link and starts the new one; the round timer starts only
        // when the snapshot has a team layout.
        if (isNewLink(pk)) { //2、当是一条新的链，直接start
            LogUtils.logWarnWithTag(TAG17, "start a new link!");

            //1.1、先去掉上一个链状态的东东, 再开始一个新链
            cancelTimer();
            if (currentPk != null) endLink(currentPk);

            host.startMultiLink(pk);
            if (pk.hasTeamLayout()) {
                startPkTimer(pk); //启动pk定时
            }
        } else {
            // Anything else is compared with currentPk, by status first and then, while linked, by
            // action.
            if (currentPk != null) {
                switch (pk.getStatus()) {
                    case 1:
                    case 3:
                    case 7: { //连麦中
                        LogUtils.logWarnWithTag(TAG17, "link is process, status=" + pk.getStatus() + ",action=" + pk.getAction());
                        MemberChange mc;
                        switch (pk.getAction()) {
                            // Any other action is handled as a full resync, and members are diffed
                            // first. Then the pk ids decide: a new id of 0 ends the round; a
                            // different new id ends the old round if it had one and starts the new
                            // one; the same id diffs scores only.
                            default: {
                                LogUtils.logWarnWithTag(TAG17, "this action check your network connect.");

                                mc = diffMembers(currentPk, pk);
                                if (mc.hasMemberChange()) {
                                    LogUtils.logWarnWithTag(TAG17, "reconnect, member is changed.");
                                    host.changeMultiMember(pk, mc.getAnchors(), mc.isMemberAdded());
                                }

                                if (currentPk.getPkId() != pk.getPkId()) {
                                    if (pk.getPkId() == 0) { //pk已经结束
                                        endPk(pk);
                                    } else {
                                        if (currentPk.getPkId() != 0) {
                                            endPk(pk);
                                        }

                                        //开始新pk
                                        startPkTimer(pk);
                                    }
                                } else {
                                    if (currentPk.getPkId() == 0) {
                                        // This break leaves only the inner action switch; with no
                                        // round on either side there are no scores to compare.
                                        break;
                                    }

                                    List<MultiPkInfo.PkTeam.TeamMember> powers = diffPower(currentPk, pk);
                                    if (powers != null) {
                                        LogUtils.logWarnWithTag(TAG17, "reconnect, power is changed.");
                                        host.changeMultiPkPower(pk, powers);
                                    }
                                }
                                break;
                            }
                            // Action 2 carries score updates only.
                            case 2: {
                                List<MultiPkInfo.PkTeam.TeamMember> powers = diffPower(currentPk, pk);
                                if (powers != null) {
                                    LogUtils.logWarnWithTag(TAG17, "power is changed.");
                                    host.changeMultiPkPower(pk, powers);
                                }
                                break;
                            }
                            // Action 1 carries member changes; when a scored team member left, the
                            // host is asked to refresh power with a null member list.
                            case 1: {
                                mc = diffMembers(currentPk, pk);
                                if (mc.hasMemberChange()) {
                                    host.changeMultiMember(pk, mc.getAnchors(), mc.isMemberAdded());
                                    if (mc.isPowerChanged()) {
                                        host.changeMultiPkPower(pk, null);
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                    case 2: { //pk开始
                        LogUtils.logWarnWithTag(TAG17, "pk start and play anim as status is " + pk.getStatus());
                        startPkTimer(pk);
                        break;
                    }
                    // Settlement. pkStatus 1 is a draw, passed as two empty lists; 2 means this
                    // room's anchor won, 3 that it lost. On a win the winners are the anchor's
                    // team list; the losers are the opposing team in team mode, or everyone except
                    // pkWinner otherwise. On a loss in team mode the sides swap, and outside team
                    // mode the single member pkWinner wins when found. A pkWinner of 0 or less
                    // outside team mode leaves those lists null, as does any other pkStatus.
                    case 4: {//结算
                        LogUtils.logWarnWithTag(TAG17, "show pk result = " + pk.getPkStatus());

                        List<MultiPkInfo.PkTeam.TeamMember> winAnchors = null;
                        List<MultiPkInfo.PkTeam.TeamMember> lostAnchors = null;

                        //pk结算需要考虑是否平局
                        if (pk.getPkStatus() == 1) {//平局
                            winAnchors = new ArrayList<>();
                            lostAnchors = new ArrayList<>();
                        } else {//非平局
                            switch (pk.getPkStatus()) {
                                case 2://本方胜
                                    winAnchors = pk.getTeamMemberList(pk.getAnchorId());
                                    if (pk.isTeamMode()) {
                                        lostAnchors = pk.getOpponentMembers(pk.getAnchorId());
                                    } else if (pk.getPkWinner() > 0){
                                        lostAnchors = pk.getOtherMembers(pk.getPkWinner());
                                    }
                                    break;
                                case 3: //本方负
                                    if (pk.isTeamMode()) {
                                        winAnchors = pk.getTeamMembers(pk.getPkWinner());
                                        lostAnchors = pk.getTeamMemberList(pk.getAnchorId());
                                    } else if (pk.getPkWinner() > 0){
                                        MultiPkInfo.PkTeam.TeamMember member = pk.getMember(pk.getPkWinner());
                                        if (member != null) {
                                            winAnchors = new ArrayList<>();
                                            winAnchors.add(member);
                                        }

                                        lostAnchors = pk.getOtherMembers(pk.getPkWinner());
                                    }
                                    break;
                            }
                        }

                        endPkWithResult(pk, winAnchors, lostAnchors);
                        break;
                    }
                    case 5:
                    // Statuses 5 and 6 close the link and cancel every pending delayed task.
                    case 6: { //解除连麦
                        LogUtils.logWarnWithTag(TAG17, "finish all execute by status=" + pk.getStatus());
                        endLink(pk);
                        break;
                    }
                }
            }

        }

        // Reached for every snapshot that passed the filters, including ones that ended the link,
        // so a later snapshot with the same id is not treated as a new link.
        currentPk = pk;
    }

    /**
     * Malformed JSON is only printed as a stack trace and the host layout stays unchanged; a
     * parsed object is wrapped in CanvasLayout and passed on.
     */
    public void onLayoutChanged(String json) {
        LogUtils.logWarnWithTag(TAG17, "layout changed:" + json);

        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(json);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        if (jsonObj != null) {
            LogUtils.logWarnWithTag(TAG17, "layout changed, json is ok");
            host.changeMultiLayout(new CanvasLayout(jsonObj));
        }
    }

    /**
     * Runs on the main thread through EventBus. Setting currentPk to null makes the next snapshot
     * a new link even if its id matches the old one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        endLink(currentPk);
        //切换主播时要清理canvas布局
        host.changeMultiLayout(null);
        currentPk = null;
    }
}
