/*
 * A plain mutable record for one user rank entry. It has only the default constructor, so every
 * field starts at 0, false or null until its setter runs. None of the setters checks its value or
 * derives one field from another.
 */
package com.cydero.m95xiu.live2.bean;

public class UserRankBean {
    private String label;
    private boolean visible;
    /**
     * type and status are raw ints; this class gives them no meaning and checks no range.
     */
    private int type;
    private int status;
    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * 是否启用
     */
    private boolean enabled;
    private int id;
    private int level;
    /**
     * rank, level and count are stored separately, and none is computed from another.
     */
    private int rank;
    private int count;

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getRank() {
        return rank;
    }

    public int getCount() {
        return count;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
