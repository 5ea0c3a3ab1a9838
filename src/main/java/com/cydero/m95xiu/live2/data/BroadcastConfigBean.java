/*
 * Holds a broadcast configuration: a remaining use count, a maximum use count, a count of items in
 * the bag, and a list of configured broadcast entries, each with content, an id and a checked
 * flag. Every value is stored and returned as given, with no checks between them. @Keep keeps both
 * classes and their members from being removed or renamed when code is shrunk.
 */
package com.cydero.m95xiu.live2.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 广播配置.
 */
@Keep
public class BroadcastConfigBean {

    /**
     * 可使用次数.
     */
    private int can_use;
    /**
     * 配置的广播内容.
     */
    private List<ListBean> list;
    /**
     * 最大可使用数.
     */
    private int max_use;
    /**
     * 包包里喇叭数量.
     */
    private int tool_num;

    public int getCan_use() {
        return can_use;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getMax_use() {
        return max_use;
    }

    public int getTool_num() {
        return tool_num;
    }

    /**
     * Nothing ties can_use to max_use, so can_use may exceed max_use or go negative if a caller
     * sets it that way.
     */
    public void setCan_use(int can_use) {
        this.can_use = can_use;
    }

    /**
     * The list is stored by reference and returned as is; it stays null until set.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMax_use(int max_use) {
        this.max_use = max_use;
    }

    public void setTool_num(int tool_num) {
        this.tool_num = tool_num;
    }

    @Keep
    public static class ListBean {

        /**
         * 广播内容.
         */
        private String content;
        /**
         * id.
         */
        private String id;

        /**
         * Starts false and changes only through setChecked, so an entry is unchecked until a
         * caller marks it.
         */
        private boolean isChecked;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
