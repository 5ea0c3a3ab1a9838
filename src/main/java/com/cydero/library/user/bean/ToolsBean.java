/*
 * Plain Serializable record of one tool item, filled and read through setters and getters with no
 * checks or parsing, with three constants for the show_type codes. Numeric-looking values such as
 * price, sort and datavalue are kept as strings. The local seen flag is separate from the red_flag
 * value.
 */
package com.cydero.library.user.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ToolsBean implements Serializable {

    /**
     * These constants are the three show_type codes listed at the field. No method here checks
     * show_type against them, so other values can be stored.
     */
    public static final int SHOW_TYPE_ACTS = 1;
    public static final int SHOW_TYPE_CONSUME = 2;
    public static final int SHOW_TYPE_PK = 3;

    /**
     * id and tool_id are independent; getId never falls back to tool_id.
     */
    private int id;

    private int tool_id;

    private String tool_name;

    private String tool_image;

    /**
     * Stored as text, so comparing or summing prices needs the caller to parse it first.
     */
    private String price;

    private String sort;

    private String description;

    private String anim_image;

    private String tool_svga;

    private int status;

    /**
     * datavalue is a String here, unlike the int datavalue in ToolUseBean.
     */
    private String datavalue;

    private int show_type;               //显示类型， 1-动态活动 2-消费榜 3-pk榜

    private int type;

    private int can_sell;

    /**
     * Set only through setSeen; nothing in this class links it to red_flag.
     */
    private boolean isSeen;

    private int red_flag;       //是否展示小红点

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTool_id() {
        return tool_id;
    }

    public void setTool_id(int tool_id) {
        this.tool_id = tool_id;
    }

    public String getTool_name() {
        return tool_name;
    }

    public void setTool_name(String tool_name) {
        this.tool_name = tool_name;
    }

    public String getTool_image() {
        return tool_image;
    }

    public void setTool_image(String tool_image) {
        this.tool_image = tool_image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAnim_image() {
        return anim_image;
    }

    public void setAnim_image(String anim_image) {
        this.anim_image = anim_image;
    }

    public String getTool_svga() {
        return tool_svga;
    }

    public void setTool_svga(String tool_svga) {
        this.tool_svga = tool_svga;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDatavalue() {
        return datavalue;
    }

    public void setDatavalue(String datavalue) {
        this.datavalue = datavalue;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCan_sell() {
        return can_sell;
    }

    public void setCan_sell(int can_sell) {
        this.can_sell = can_sell;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public int getRed_flag() {
        return red_flag;
    }

    public void setRed_flag(int red_flag) {
        this.red_flag = red_flag;
    }
}
