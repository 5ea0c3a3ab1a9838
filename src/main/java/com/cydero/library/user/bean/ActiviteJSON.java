/*
 * Response data holding a list of activity entries, a timeleft value and the result code inherited
 * from Resultable. LiveActiviteBean is one entry, and it can be read through the ActivityItem
 * interface. That interface exposes the id, name, picture, type and play time, derives
 * milliseconds from the seconds field and leaves the display decision to
 * ActivityFlagsKt.isDisplayable. @Keep holds class and member names through code shrinking, and
 * both classes are Serializable so instances can be passed whole.
 */
package com.cydero.library.user.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.welraro.android.sdk.http.Resultable;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ActiviteJSON extends Resultable implements Serializable {

    /**
     * Null until set by a constructor or the setter, so callers should check before iterating.
     */
    private ArrayList<LiveActiviteBean> activity_list;
    private long timeleft;

    /**
     * Sets the two own fields and the inherited result field.
     */
    public ActiviteJSON(ArrayList<LiveActiviteBean> activity_list, ArrayList<AnchorRankAskTimeBean> anchor_rank_ask_time, int result, long timeleft) {
        this.activity_list = activity_list;
        this.result = result;
        this.timeleft = timeleft;
    }

    /**
     * Leaves activity_list null and timeleft 0 until the setters run.
     */
    public ActiviteJSON() {
    }

    public ArrayList<LiveActiviteBean> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(ArrayList<LiveActiviteBean> activity_list) {
        this.activity_list = activity_list;
    }

    public long getTimeleft() {
        return timeleft;
    }

    public void setTimeleft(long timeleft) {
        this.timeleft = timeleft;
    }

    @Override
    @NonNull
    public String toString() {
        super.toString();
        // Prints the inherited result between the two own fields.
        return "ActiviteJSON{" +
                "activity_list=" + activity_list +
                ", result=" + result +
                ", timeleft=" + timeleft +
                '}';
    }

    /**
     * 直播列表活动数据结构
     */
    @Keep
    public static class LiveActiviteBean implements Serializable, ActivityItem {

        /**
         * Also returned by getActId and compared with TYPE_ACTS_HOUR_RANK in isHourRank.
         */
        private int activity_id;
        /**
         * A positive value makes isGameType return true; 0 or less means the entry is not a game.
         */
        private int game_id;
        private String name;
        private String pic_url;
        private String webview_url;
        private int type;
        /**
         * Held in seconds: playTimeSec returns it as is and playTimeMilliSec multiplies it by
         * 1000.
         */
        private int play_time;
        private int level_limit;
        private int allow_anchor;
        private ArrayList<String> show_roomids;
        private int is_allroom;
        /**
         * Receives the constructor's new_message_time argument, and toString prints it under that
         * label.
         */
        private int ctime;
        private int status;
        private int rank;
        private int activity_type;
        private String activity_day;
        private int stime;
        private int etime;
        private String webview_attr;
        /**
         * Set only through its setter; no constructor fills it.
         */
        private AnchorRankAskTimeBean anchor_rank_ask_time;

        /**
         * Activity type codes. In this file only TYPE_ACTS_HOUR_RANK (15) is read, by isHourRank.
         */
        public static final int TYPE_ACTS_CONTEST = 1;
        public static final int TYPE_ACTS_BIRTHDAY = 2;
        public static final int TYPE_ACTS_COIN = 3;
        public static final int TYPE_ACTS_HEADLINE = 4;
        public static final int TYPE_ACTS_NORMAL = 5;
        public static final int TYPE_ACTS_HOUR_RANK = 15;
        private String new_activity_weburl;

        /**
         * Parameters are stored under the same names, except new_message_time, which goes to
         * ctime. game_id, webview_attr, anchor_rank_ask_time and new_activity_weburl are not set
         * here. They stay 0 or null, so isGameType returns false until setGame_id is called.
         */
        public LiveActiviteBean(int activity_id, String name, String pic_url, String webview_url, int type, int play_time, int level_limit, int allow_anchor, ArrayList<String> show_roomids, int is_allroom, int new_message_time, int status, int rank, String activity_day, int activity_type, int stime, int etime) {
            this.activity_id = activity_id;
            this.name = name;
            this.pic_url = pic_url;
            this.webview_url = webview_url;
            this.type = type;
            this.play_time = play_time;
            this.level_limit = level_limit;
            this.allow_anchor = allow_anchor;
            this.show_roomids = show_roomids;
            this.is_allroom = is_allroom;
            this.ctime = new_message_time;
            this.status = status;
            this.rank = rank;
            this.activity_type = activity_type;
            this.activity_day = activity_day;
            this.stime = stime;
            this.etime = etime;
        }

        /**
         * Leaves every field at 0 or null for the setters or a reflective filler.
         */
        public LiveActiviteBean() {
        }

        @Override
        public int getActId() {
            return getActivity_id();
        }

        @Override
        public boolean isHourRank() {
            // True only when activity_id equals TYPE_ACTS_HOUR_RANK, 15.
            return activity_id == TYPE_ACTS_HOUR_RANK;
        }

        public int getEtime() {
            return etime;
        }

        public void setEtime(int etime) {
            this.etime = etime;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public int getStime() {
            return stime;
        }

        public void setStime(int stime) {
            this.stime = stime;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public String getActivity_day() {
            return activity_day;
        }

        public void setActivity_day(String activity_day) {
            this.activity_day = activity_day;
        }

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        @Override
        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getWebview_url() {
            return webview_url;
        }

        public void setWebview_url(String webview_url) {
            this.webview_url = webview_url;
        }

        @Override
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPlay_time() {
            return play_time;
        }

        @Override
        public long playTimeMilliSec() {
            // The cast to long comes before the multiply so large values do not overflow int. For
            // example, 3,000,000 seconds gives 3,000,000,000 ms, above the int maximum of
            // 2,147,483,647. A negative play_time stays negative.
            return ((long) play_time) * 1000;
        }

        @Override
        public int playTimeSec() {
            return play_time;
        }

        public void setPlay_time(int play_time) {
            this.play_time = play_time;
        }

        public int getLevel_limit() {
            return level_limit;
        }

        public void setLevel_limit(int level_limit) {
            this.level_limit = level_limit;
        }

        public int getAllow_anchor() {
            return allow_anchor;
        }

        public void setAllow_anchor(int allow_anchor) {
            this.allow_anchor = allow_anchor;
        }

        public ArrayList<String> getShow_roomids() {
            return show_roomids;
        }

        public void setShow_roomids(ArrayList<String> show_roomids) {
            this.show_roomids = show_roomids;
        }

        public int getIs_allroom() {
            return is_allroom;
        }

        public void setIs_allroom(int is_allroom) {
            this.is_allroom = is_allroom;
        }

        public int getCtime() {
            return ctime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public AnchorRankAskTimeBean getAnchor_rank_ask_time() {
            return anchor_rank_ask_time;
        }

        public void setAnchor_rank_ask_time(AnchorRankAskTimeBean anchor_rank_ask_time) {
            this.anchor_rank_ask_time = anchor_rank_ask_time;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * Derived from game_id alone; there is no separate flag field.
         */
        public boolean isGameType() {
            return getGame_id() > 0;
        }

        public String getWebview_attr() {
            return webview_attr;
        }

        public void setWebview_attr(String webview_attr) {
            this.webview_attr = webview_attr;
        }

        public String getNew_activity_weburl() {
            return new_activity_weburl;
        }

        public void setNew_activity_weburl(String new_activity_weburl) {
            this.new_activity_weburl = new_activity_weburl;
        }

        @Override
        public boolean isValid() {
            // The display rule lives in ActivityFlagsKt.isDisplayable, which receives this bean,
            // so changes to what counts as valid belong there.
            return ActivityFlagsKt.isDisplayable(this);
        }

        @Override
        public String toString() {
            // Leaves out game_id, webview_attr, anchor_rank_ask_time and new_activity_weburl, and
            // labels ctime as new_message_time.
            return "LiveActiviteBean{" +
                    "activity_id=" + activity_id +
                    ", name='" + name + '\'' +
                    ", pic_url='" + pic_url + '\'' +
                    ", webview_url='" + webview_url + '\'' +
                    ", type=" + type +
                    ", play_time=" + play_time +
                    ", level_limit=" + level_limit +
                    ", allow_anchor=" + allow_anchor +
                    ", show_roomids=" + show_roomids +
                    ", is_allroom=" + is_allroom +
                    ", new_message_time=" + ctime +
                    ", status=" + status +
                    ", rank=" + rank +
                    ", activity_type=" + activity_type +
                    ", activity_day=" + activity_day +
                    ", stime=" + stime +
                    ", etime=" + etime +
                    '}';
        }
    }

    /**
     * Read-only view implemented by LiveActiviteBean, so callers can use an activity without the
     * concrete bean or its setters. getActId maps to activity_id, and the two play time methods
     * give the same duration in milliseconds and in seconds.
     */
    public interface ActivityItem {

        boolean isHourRank();

        String getPic_url();

        String getName();

        boolean isValid();

        long playTimeMilliSec();

        int playTimeSec();

        int getType();

        int getActId();
    }
}
