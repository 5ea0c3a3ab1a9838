/*
 * Holds one selectable media entry: a path, a type that is 1 for voice or 2 for video, and a
 * checked flag that starts false.
 */
package com.cydero.m95xiu.autoplay.cache;

public class MediaItem {
    public static final int TYPE_VOICE  = 1;
    public static final int TYPE_VIDEO  = 2;

    private int type;

    private String path;

    private boolean checked;

    public MediaItem() {
    }

    /**
     * Does not set checked, so a new item always starts unchecked.
     */
    public MediaItem(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
