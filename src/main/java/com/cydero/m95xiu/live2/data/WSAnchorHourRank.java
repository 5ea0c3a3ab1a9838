/*
 * Holds one round of an anchor's hourly rank banner, built from a socket JSON payload. parse drops
 * list entries that are null or switched off, then takes the display time and priority from the
 * current hour-rank activity config. getNextItem cycles through the remaining items using a State
 * the caller keeps, and starts again at the first item when that state is missing or belongs to
 * another round id. gameOver marks the round ended once per id and restarts the clock that getPast
 * reads.
 */
package com.cydero.m95xiu.live2.data;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.JsonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.register.LiveActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Keep
public class WSAnchorHourRank {
    @SerializedName("xiu_socket_on_broadcast")
    private boolean isFromBroadcast;// 是否是socket推送的数据

    @SerializedName("anchor_id")
    private int anchorId;
    private long id; //每次排行榜的生命周期，用来判断内存中是否有当前周期的数据
    private List<Item> list;
    @Expose(deserialize = false, serialize = false)
    private boolean isEnd; //这轮的排行榜是否结束

    @SerializedName("endtime")
    private int endTime; //这轮排行榜结束时间

    @SerializedName("total_time")
    private int totalTime; //这轮排行榜总时间


    @Expose(deserialize = false, serialize = false)
    private int playTime; //界面展示的时间

    @Expose(deserialize = false, serialize = false)
    private int priority;

    /**
     * Set when the object is built and reset by gameOver. It uses elapsedRealtime, so changes to
     * the wall clock do not affect getPast.
     */
    @Expose(deserialize = false, serialize = false)
    private long time = SystemClock.elapsedRealtime(); //数据开始计算的时间

    @SerializedName("start_countdown")
    private int starCountDown; //排行榜出现的时间

    @SerializedName("end_countdown")
    private int endCountDown; //排行榜消失的时间

    @Keep
    public static class Item {
        @SerializedName("switch")
        private boolean isSwitch;
        private int type;
        private String name;
        private int rank;

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public int getType() {
            return type;
        }

        public boolean isSwitch() {
            return isSwitch;
        }

        @NonNull
        @Override
        public String toString() {
            return "Item{" +
                    "type=" + type +
                    ", name=" + name +
                    ", rank=" + rank +
                    ", isSwitch=" + isSwitch +
                    '}';
        }
    }

    public static class State {
        private int type;
        private String name;
        private int rank;
        private int endTime;
        private long id;
        private boolean ended;

        public State(long id, int type, int rank, int endTime, String name) {
            this.id = id;
            this.type = type;
            this.rank = rank;
            this.endTime = endTime;
            this.name = name;
        }

        public int getEndTime() {
            // Once ended, or when endTime is negative, this reports 0. For example, an endTime of
            // -5 gives 0.
            if (!isEnded() && endTime >= 0)
                return endTime;
            return 0;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public int getType() {
            return type;
        }

        public boolean isEnded() {
            return ended;
        }

        public void setEnded(boolean ended) {
            this.ended = ended;
        }

        @NonNull
        @Override
        public String toString() {
            return "State{" +
                    "type=" + type +
                    ", name=" + getName() +
                    ", rank=" + rank +
                    ", endTime=" + endTime +
                    ", id=" + id +
                    ", isEnd=" + ended +
                    '}';
        }
    }

    @Nullable
    public static WSAnchorHourRank parse(JSONObject jsonObject) {
        try {
            // A null jsonObject, or any failure while Gson parses the payload, is caught below,
            // and parse then returns null.
            String s = jsonObject.toString();
            WSAnchorHourRank rank = JsonUtils.fromJson(s, WSAnchorHourRank.class);
            if (rank != null) {
                List<Item> list = rank.getList();
                if (list != null && !list.isEmpty()) {
                    // 去掉为空或未开启的项
                    List<Item> temp = null;
                    // Rejected entries are gathered first and removed after the loop, so the list
                    // is not changed while it is walked by index.
                    for (int i = 0; i < list.size(); i++) {
                        Item item = list.get(i);
                        if (item != null && item.isSwitch) {
                        } else {
                            if (temp == null)
                                temp = new ArrayList<>();
                            temp.add(item);
                        }
                    }
                    if (temp != null)
                        list.removeAll(temp);
                }
                // playTime and priority come from the activity config, not from the payload. If
                // there is no config, both stay 0.
                ActiviteJSON.LiveActiviteBean bean = LiveActivityManager.getInstance().getHourRankActivity();
                if (bean != null) {
                    rank.playTime = bean.getPlay_time();
                    rank.priority = bean.getRank();
                }
            }
            return rank;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 这轮排行榜是否已经结束了
     *
     * @param who     哪个排行榜？
     * @param endTime
     * @return true-新的结束会被调用一次；false-无事发生
     */
    public boolean gameOver(long who, int endTime) {
        // A call for a different round changes nothing and returns false.
        if (who != id) //没有计算这一场排行榜的信息
            return false;
        boolean isOld = isEnd;
        this.isEnd = true;
        // Only the first call for this round records endTime and restarts the clock. For example,
        // gameOver(id, 30) returns true and sets endTime to 30; a later gameOver(id, 40) returns
        // false and endTime stays 30.
        if (!isOld) {
            time = SystemClock.elapsedRealtime();
            this.endTime = endTime;
        }
        return !isOld;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public int getEndCountDown() {
        return endCountDown;
    }

    public int getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public List<Item> getList() {
        return list;
    }

    public Item getNextItem(@Nullable State lastState, boolean isFirst) {
        try {
            // A null or empty list makes get(0) throw. The catch below then returns null.
            if (null == lastState || lastState.getType() <= 0 || lastState.getId() != getId())
                return list.get(0);
            int index = 0;
            // The last matching index wins. When no item matches the type, index stays 0.
            for (int i = 0; i < list.size(); i++) {
                Item item2 = list.get(i);
                if (null != item2 && item2.getType() == lastState.getType())
                    index = i;
            }
            // With isFirst set, the item after the last shown one is returned; otherwise the same
            // item is returned again. For example, with types [1,2,3] and a last type of 3, index
            // 2 becomes 3, and 3 % 3 gives the first item.
            if (isFirst)
                index++;
            index = index % list.size();
            return list.get(index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getPast() {
        // Whole seconds since time, with the fraction dropped. For example, 2500 ms gives 2.
        return Long.valueOf((SystemClock.elapsedRealtime() - time) / 1000).intValue();
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getPriority() {
        return priority;
    }

    public int getStarCountDown() {
        return starCountDown;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public boolean isEnd() {
        return isEnd;
    }

    //服务器下发的过来，判断是不是有效数据
    public boolean isValid() {
        // Data is usable only with a positive anchor id and at least one entry in the list.
        if (anchorId <= 0)
            return false;
        if (list != null && list.size() > 0)
            return true;
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // isEmpty checks the builder's length, so a comma goes only before the second and
                // later entries.
                if (!TextUtils.isEmpty(sb))
                    sb.append(",");
                sb.append("<").append(i).append(">").append("=").append(list.get(i));
            }
        }
        return "WSAnchorHourRank{" +
                "anchorId=" + anchorId +
                ", id=" + id +
                ", list.size=" + ((list == null) ? "null" : list.size()) +
                ", list=" + sb +
                ", endTime=" + endTime +
                ", totalTime=" + totalTime +
                ", playTime=" + playTime +
                ", priority=" + priority +
                ", starCountDown=" + starCountDown +
                ", endCountDown=" + endCountDown +
                ", time=" + time +
                ", past=" + getPast() +
                ", isFromBroadcast=" + isFromBroadcast +
                '}';
    }

    /**
     * Only the list is replaced, and the cache's list object is shared, not copied. The other
     * fields of this round, including id and the clock, stay as they are. A cache whose list is
     * null leaves this list null.
     */
    public void updateAsSame(WSAnchorHourRank cache) {
        if (null == cache)
            return;
        list = cache.getList();
    }
}
