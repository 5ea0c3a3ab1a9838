/*
 * Holds a configuration response that Gson fills: a result code, a list of keyword filters, prompt
 * settings for newly registered users and for new followers, and a list of reply texts. Nothing is
 * computed here, and a key absent from the JSON leaves its field null or zero.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FilterWordBean {

    private int res;

    private List<FilterBean> filter;

    /**
     * Here the JSON key differs from the field name, so the field can be renamed, but the
     * annotation value must still match the server key.
     */
    @SerializedName("register_config")
    private ChatConfigBean registerConfig; // 新注册用户配置
    @SerializedName("follow_config")
    private ChatConfigBean followConfig; // 新关注用户配置
    /**
     * reply_config maps to a ChatListBean rather than a ChatConfigBean, so it carries only a list
     * of strings.
     */
    @SerializedName("reply_config")
    private ChatListBean chatListBean; // 回复文本

    public ChatListBean getChatListBean() {
        return chatListBean;
    }

    public List<FilterBean> getFilter() {
        return filter;
    }

    public ChatConfigBean getFollowConfig() {
        return followConfig;
    }

    public ChatConfigBean getRegisterConfig() {
        return registerConfig;
    }

    public int getRes() {
        return res;
    }

    public void setFilter(List<FilterBean> filter) {
        this.filter = filter;
    }

    public void setRes(int res) {
        this.res = res;
    }

    /**
     * One filter entry. keyword and type are mapped by their own field names, and nothing here
     * checks which type values are allowed.
     */
    @Keep
    public static class FilterBean {

        private String keyword;
        private String type;

        public String getKeyword() {
            return keyword;
        }

        public String getType() {
            return type;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    @Keep
    public static class ChatConfigBean { // 新注册或者关注用户的提示语

        /**
         * These snake_case names match the JSON keys directly, and any key that is missing stays
         * zero.
         */
        private int enter_time;
        private int stay_time;
        private int stay_total;

        private ChatConfigToastBean toast;

        public int getEnter_time() {
            return enter_time;
        }

        public int getStay_time() {
            return stay_time;
        }

        public int getStay_total() {
            return stay_total;
        }

        public ChatConfigToastBean getToast() {
            return toast;
        }
    }

    @Keep
    public static class ChatConfigToastBean { // 新注册或者关注用户提示语配置
        /**
         * Null when the key is absent, so check it before indexing.
         */
        private String[] content;
        private String icon;
        private String link_text;

        public String[] getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink_text() {
            return link_text;
        }
    }

    @Keep
    public static class ChatListBean { // 回复文本
        /**
         * Null when the key is absent.
         */
        private List<String> content;

        public List<String> getContent() {
            return content;
        }
    }
}
