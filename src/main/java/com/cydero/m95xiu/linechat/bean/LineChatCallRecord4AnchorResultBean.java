package com.cydero.m95xiu.linechat.bean;

import androidx.annotation.Keep;

import com.welraro.android.sdk.http.Resultable;

import java.util.List;

/**
 * Result of /anchor_chat/anchor_chat_amount.php: the anchor's call earnings, one row per day
 * (date, total gold, free call time). data and its list are null until set.
 */
@Keep
public class LineChatCallRecord4AnchorResultBean extends Resultable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One day of earnings; date is also the key the earnings page is opened with.
         */
        @Keep
        public static class ListBean {
            private String date;
            private long all_gold;
            private int free_time;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public long getAll_gold() {
                return all_gold;
            }

            public void setAll_gold(long all_gold) {
                this.all_gold = all_gold;
            }

            public int getFree_time() {
                return free_time;
            }

            public void setFree_time(int free_time) {
                this.free_time = free_time;
            }
        }
    }
}
