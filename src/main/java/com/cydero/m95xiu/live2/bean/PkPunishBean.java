/*
 * Describes the punishment stage of a PK battle: a status, whether punishment applies, jump
 * counters, and the list of punishment options parsed from the message. The JSON constructor fills
 * these fields. createForBattle and createPunished build instances with no JSON and then set the
 * battle id, and createPunished also sets the punished flag, so all other fields keep their
 * defaults. battleId and punishNum are never read from JSON and come only from setters.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * {"type":212,"status":0,"is_punish":1,"jump_max_num":5,"jump_num":1,"anchor":{},
 * "anchor_b":{},"list":[{"id":10,"punish":"大声喊爱你"},
 * {"id":11,"punish":"精彩跳桥舞"},
 * {"id":12,"punish":"声嘶力竭唱"},
 * {"id":13,"punish":"骆驼骆驼爱你"},
 * {"id":14,"punish":"引吭高歌唱"},
 * {"id":15,"punish":"百变美猴王"},
 * {"id":16,"punish":"深情兮兮说"}]}
 */

public class PkPunishBean {
    private int punishNum;
    private int jumpMaxNum;
    private int jumpNum;
    private List<PunishItem> punishList;
    private int battleId;

    /*
     * battle开始的时候，就没有惩罚
     * 然后点击结束Battle的时候，就有
     * 然后点击这个结束惩罚的时候，就有
     * */
    private int status;
    private boolean punished;

    public PkPunishBean(JSONObject pkt) {
        if (ObjectUtils.isNotEmpty(pkt)) {
            status = pkt.optInt("status");
            // Any positive is_punish counts as punished; a missing key gives false.
            punished = pkt.optInt("is_punish") > 0;
            jumpMaxNum = pkt.optInt("jump_max_num");
            jumpNum = pkt.optInt("jump_num");
            JSONArray list = pkt.optJSONArray("list");
            // When this check fails, punishList stays null, so callers of getPunishList have to
            // allow null.
            if (ObjectUtils.isNotEmpty(list)) {
                punishList = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    // A non-object entry gives null from optJSONObject, which produces an item
                    // with id 0 and null punish.
                    punishList.add(new PunishItem(list.optJSONObject(i)));
                }
            }
        }
    }

    public PkPunishBean(int status,List<PunishItem> punishList) {
        this.status = status;
        this.punishList = punishList;
    }

    public static class PunishItem {
        private int id;
        private String punish;

        public PunishItem(JSONObject jo) {
            if (ObjectUtils.isNotEmpty(jo)) {
                punish = jo.optString("punish");
                id = jo.optInt("id");
            }
        }

        public int getId() {
            return id;
        }

        public String getPunish() {
            return punish;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPunish(String punish) {
            this.punish = punish;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof PunishItem))
                return false;
            else {
                // Items are equal when the ids match and the punish strings are non-null and
                // equal. Otherwise this falls back to Object identity, so two items with id 10 and
                // null punish differ unless they are the same object.
                if (id == ((PunishItem) obj).getId() && punish != null
                        && punish.equals(((PunishItem) obj).getPunish()))
                    return true;
                else
                    return super.equals(obj);
            }
        }

        @Override
        public int hashCode() {
            // Combines id and punish so items that are equal by content share a hash; id 10 with
            // null punish hashes to 310.
            return 31 * id + (punish == null ? 0 : punish.hashCode());
        }
    }

    public static PkPunishBean createForBattle(int bid) {
        // Passing null skips all parsing: status is 0, punished is false and the list is null.
        PkPunishBean pkPunishBean = new PkPunishBean(null);
        pkPunishBean.setBattleId(bid);
        return pkPunishBean;
    }

    public static PkPunishBean createPunished(int bid, boolean punished) {
        PkPunishBean pkPunishBean = new PkPunishBean(null);
        pkPunishBean.setBattleId(bid);
        pkPunishBean.setPunished(punished);
        return pkPunishBean;
    }

    public int getPunishNum() {
        return punishNum;
    }

    public int getJumpMaxNum() {
        return jumpMaxNum;
    }

    public int getJumpNum() {
        return jumpNum;
    }

    public List<PunishItem> getPunishList() {
        return punishList;
    }

    public int getBattleId() {
        return battleId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPunished() {
        return punished;
    }

    public void setPunishNum(int punishNum) {
        this.punishNum = punishNum;
    }

    public void setJumpMaxNum(int jumpMaxNum) {
        this.jumpMaxNum = jumpMaxNum;
    }

    public void setJumpNum(int jumpNum) {
        this.jumpNum = jumpNum;
    }

    public void setPunishList(List<PunishItem> punishList) {
        this.punishList = punishList;
    }

    /**
     * Returns this so a factory call can chain it.
     */
    public PkPunishBean setBattleId(int battleId) {
        this.battleId = battleId;
        return this;
    }

    public void setPunished(boolean punished) {
        this.punished = punished;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints only punished and status, not the list or the counters.
        return "WSSplitPkPunishBean: " +
                " is_punish:" + isPunished() + " status:" + status;
    }
}
