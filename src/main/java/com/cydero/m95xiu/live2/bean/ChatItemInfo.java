/*
 * Describes one chat item: a fixed type plus a mutable subType, priority, label, extra info, image
 * URL and enabled flag. Every constructor chains down to ChatItemInfo(int), so each overload sets
 * only the fields it takes. The rest stay 0, null or enabled true. subType and priority also serve
 * as drawable ids, read through getIconRes and getBackgroundRes.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;

public class ChatItemInfo {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private String label;
    /**
     * type is final, so it is the only field no setter can change after construction.
     */
    private final int type;
    private boolean enabled = true;
    private int subType;
    /**
     * 优先级
     */
    private int priority;
    private String extraInfo;
    private String imageUrl;

    public ChatItemInfo(int type) {
        this.type = type;
    }

    /**
     * This overload and the image-URL one take the same number of arguments. They differ only in
     * whether the third argument is an int priority or a String URL.
     */
    public ChatItemInfo(int type, int subType, int priority, String label) {
        this(type, subType, label);
        this.priority = priority;
    }

    public ChatItemInfo(int type, int subType, int priority, String label, String extraInfo) {
        this(type, subType, priority, label);
        this.extraInfo = extraInfo;
    }

    public ChatItemInfo(int type, int subType, String label) {
        this(type);
        this.subType = subType;
        this.label = label;
    }

    /**
     * The third argument is the image URL and the fourth the label, and priority stays 0.
     */
    public ChatItemInfo(int type, int subType, String imageUrl, String label) {
        this(type, subType, label);
        this.imageUrl = imageUrl;
    }

    public ChatItemInfo(int type, int subType, String imageUrl, String label, String extraInfo) {
        this(type, subType, imageUrl, label);
        this.extraInfo = extraInfo;
    }

    public int getPriority() {
        return priority;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getSubType() {
        return subType;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The side-panel item bindings read subType as the icon drawable, priority as the corner
     * background drawable and label as the name.
     */
    public int getIconRes() {
        return subType;
    }

    public int getBackgroundRes() {
        return priority;
    }

    public String getName() {
        return label;
    }

    public int getType() {
        return type;
    }

    public boolean isTypeTwo() {
        return type == TYPE_TWO;
    }

    public boolean isTypeOne() {
        return type == TYPE_ONE;
    }

    /**
     * Zero means no priority, so an item built without one reports false.
     */
    public boolean hasPriority() {
        return priority != 0;
    }

    /**
     * Compares type, subType, priority, enabled, label and extraInfo. imageUrl is left out, so two
     * items that differ only in image URL are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ChatItemInfo.class != o.getClass()) return false;
        ChatItemInfo other = (ChatItemInfo) o;
        return type == other.type
                && subType == other.subType
                && priority == other.priority
                && enabled == other.enabled
                && ObjectUtils.equals(label, other.label)
                && ObjectUtils.equals(extraInfo, other.extraInfo);
    }

    /**
     * Hashes a string made of the same fields equals compares, so equal items get equal hashes.
     * For example, type 1, subType 2, priority 3, label "a", enabled true and extraInfo null give
     * "123atruenull".
     */
    @Override
    public int hashCode() {
        return (type + "" + subType + priority + label + enabled + extraInfo).hashCode();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
