/*
 * Wraps a result whose customerData is a list of service-center entries; each entry holds an id,
 * type, image, name, contact fields and a no-action flag, plus an item type and three transient
 * links to other entries. @Keep on both classes stops code shrinking from removing or renaming
 * them or their members, so field names such as no_action and web_url stay as written.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

import com.welraro.android.sdk.http.Resultable;

import java.util.List;

@Keep
public class SericeCenterResultBean extends Resultable {

    /**
     * Null until setCustomerData is called; this class builds no list of its own.
     */
    private List<SericeCenterBean> customerData;


    public List<SericeCenterBean> getCustomerData() {
        return customerData;
    }

    public void setCustomerData(List<SericeCenterBean> customerData) {
        this.customerData = customerData;
    }

    @Keep
    public static class SericeCenterBean implements com.chad.library.adapter.base.b.c {

        private String id;
        private int    type;
        private String img;
        private String name;
        private int    no_action;
        /**
         * Contact values are plain strings stored as received, with no format checks.
         */
        private String phone;
        private String qq;
        private String app_fb_id;
        private String fb_id;
        private String web_url;

        /**
         * Not part of the contact data; set through setItemType and returned unchanged by
         * getItemType, 0 by default.
         */
        private int itemType;

        /**
         * These three references are marked transient, so Java serialization and reflection-based
         * serializers that honour the modifier skip them; they are filled only through their
         * setters.
         */
        private transient SericeCenterBean onlineBean;
        private transient SericeCenterBean adviceBean;
        private transient SericeCenterBean callBean;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNo_action() {
            return no_action;
        }

        public void setNo_action(int no_action) {
            this.no_action = no_action;
        }

        /**
         * True only when no_action is exactly 1; the default 0 and any other number count as
         * false.
         */
        public boolean isNoAction() {
            return getNo_action() == 1;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getApp_fb_id() {
            return app_fb_id;
        }

        public void setApp_fb_id(String app_fb_id) {
            this.app_fb_id = app_fb_id;
        }

        public String getFb_id() {
            return fb_id;
        }

        public void setFb_id(String fb_id) {
            this.fb_id = fb_id;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public SericeCenterBean getOnlineBean() {
            return onlineBean;
        }

        public void setOnlineBean(SericeCenterBean onlineBean) {
            this.onlineBean = onlineBean;
        }

        public SericeCenterBean getAdviceBean() {
            return adviceBean;
        }

        public void setAdviceBean(SericeCenterBean adviceBean) {
            this.adviceBean = adviceBean;
        }

        public SericeCenterBean getCallBean() {
            return callBean;
        }

        public void setCallBean(SericeCenterBean callBean) {
            this.callBean = callBean;
        }
    }


}
