/*
 * Describes a group of items with an id, title, cover, description, link and count, and holds its
 * members as a list of the nested ItemDetailBean. Both classes are plain getter and setter holders
 * with no parsing or checks, so whatever fills them decides every value. The outer class does not
 * implement Serializable while the nested class does, so a group cannot pass through Java
 * serialization, although its items can one at a time. The count is stored apart from the list and
 * is never compared with its size.
 */
package com.cydero.m95xiu.bean;

import java.io.Serializable;
import java.util.List;

public class ItemGroupBean {

    private String id;
    private String title;
    private String cover;
    private String desc;
    private String url;
    /**
     * Set on its own; nothing keeps it equal to the size of items.
     */
    private int count;
    /**
     * Null until setItems is called; the list passed in is stored as given, so later changes to it
     * show through getItems.
     */
    private List<ItemDetailBean> items;

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemDetailBean> getItems() {
        return items;
    }

    public String getId() {
        return id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<ItemDetailBean> items) {
        this.items = items;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Every value is a string, including price, sort and both times, so callers must parse any
     * numbers or dates themselves.
     */
    public static class ItemDetailBean implements Serializable {

        /**
         * No field acts as a key: the class has no equals or hashCode, so two items with the same
         * code are still distinct in collections.
         */
        private String code;
        private String name;
        private String tag;
        /**
         * Stored as text, so ordering by it with String.compareTo would put "10" before "9".
         */
        private String sort;
        /**
         * Both timestamps are kept as the strings given, with no parsing or format check.
         */
        private String updateTime;
        private String url;
        /**
         * Text only; no currency or number format is applied.
         */
        private String price;
        private String type;
        private String label;
        private String detail;
        private String status;
        private String createTime;
        private String remark;
        private String cover;
        private String avatar;
        private String unit;
        /**
         * Separate from detail and remark; the class does not relate the three.
         */
        private String description;

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCode() {
            return code;
        }

        public String getTag() {
            return tag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public String getLabel() {
            return label;
        }

        public String getDetail() {
            return detail;
        }

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getCover() {
            return cover;
        }

        public String getSort() {
            return sort;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUnit() {
            return unit;
        }

        public String getDescription() {
            return description;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setLabel(String label) {
            this.label = label;
        }


    }


}
