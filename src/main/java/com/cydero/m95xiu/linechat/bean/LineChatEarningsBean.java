/*
 * Holds an earnings response: data carries an income summary and a list of per-call or per-gift
 * records, all as plain mutable fields with getters and setters. The outer class extends the SDK's
 * Resultable, and the nested types hold only data. Every class is marked @Keep so its field names
 * are not renamed or stripped by code shrinking, which matters if the fields are filled by name
 * through reflection.
 */
package com.cydero.m95xiu.linechat.bean;

import androidx.annotation.Keep;

import com.welraro.android.sdk.http.Resultable;

import java.util.List;

@Keep
public class LineChatEarningsBean extends Resultable {

    /**
     * Stays null until setData is called or a mapper fills it, so callers must check before
     * reading the income or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the summary totals with the record list; either may be null when not supplied.
     */
    @Keep
    public static class DataBean {

        private IncomeBean income;
        /**
         * Record entries in the order they are set; this class neither sorts nor copies them.
         */
        private List<ListBean> list;

        public IncomeBean getIncome() {
            return income;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setIncome(IncomeBean income) {
            this.income = income;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Summary totals; note the mix of types, with all_count, audio_income and video_income
         * held as String while all_gold, free_time and gift_income are int, so callers must parse
         * the strings before doing arithmetic.
         */
        @Keep
        public static class IncomeBean {
            private String all_count;
            private int all_gold;
            private String audio_income;
            /**
             * An int that keeps the value exactly as set; this class applies no unit conversion.
             */
            private int free_time;
            private int gift_income;
            private String video_income;

            public String getAll_count() {
                return all_count;
            }

            public int getAll_gold() {
                return all_gold;
            }

            public String getAudio_income() {
                return audio_income;
            }

            public int getFree_time() {
                return free_time;
            }

            public int getGift_income() {
                return gift_income;
            }

            public String getVideo_income() {
                return video_income;
            }

            public void setAll_count(String all_count) {
                this.all_count = all_count;
            }

            public void setAll_gold(int all_gold) {
                this.all_gold = all_gold;
            }

            public void setAudio_income(String audio_income) {
                this.audio_income = audio_income;
            }

            public void setFree_time(int free_time) {
                this.free_time = free_time;
            }

            public void setGift_income(int gift_income) {
                this.gift_income = gift_income;
            }

            public void setVideo_income(String video_income) {
                this.video_income = video_income;
            }
        }

        /**
         * One earnings record; amounts such as call_diamond and price are Strings while
         * gift_diamond is an int.
         */
        @Keep
        public static class ListBean {
            private String call_diamond;
            /**
             * call_time, stime and etime are long values stored as given; nothing here converts or
             * checks them.
             */
            private long call_time;
            private String call_type;
            private long etime;
            private int gift_diamond;
            private String head_image;
            private String id;
            private String nickname;
            private String price;
            private long stime;
            /**
             * Both type and call_type are free Strings; this class does not restrict them to a
             * fixed set.
             */
            private String type;
            private String use_free;
            /**
             * user_id and id are kept as Strings, so compare them with equals rather than ==.
             */
            private String user_id;

            public String getCall_diamond() {
                return call_diamond;
            }

            public long getCall_time() {
                return call_time;
            }

            public String getCall_type() {
                return call_type;
            }

            public long getEtime() {
                return etime;
            }

            public int getGift_diamond() {
                return gift_diamond;
            }

            public String getHead_image() {
                return head_image;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPrice() {
                return price;
            }

            public long getStime() {
                return stime;
            }

            public String getType() {
                return type;
            }

            public String getUse_free() {
                return use_free;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setCall_diamond(String call_diamond) {
                this.call_diamond = call_diamond;
            }

            public void setCall_time(long call_time) {
                this.call_time = call_time;
            }

            public void setCall_type(String call_type) {
                this.call_type = call_type;
            }

            public void setEtime(long etime) {
                this.etime = etime;
            }

            public void setGift_diamond(int gift_diamond) {
                this.gift_diamond = gift_diamond;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setStime(long stime) {
                this.stime = stime;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUse_free(String use_free) {
                this.use_free = use_free;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
