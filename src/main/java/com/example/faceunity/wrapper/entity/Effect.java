package com.example.faceunity.wrapper.entity;

/**
 * A FaceUnity prop: the bundle file that holds it, its icon, how many faces it applies to and its
 * kind (EFFECT_TYPE_*), which decides how the renderer loads it.
 */
public class Effect {
    public static final int EFFECT_TYPE_NONE = 0;
    public static final int EFFECT_TYPE_NORMAL = 1;
    public static final int EFFECT_TYPE_GESTURE = 6;
    public static final int EFFECT_TYPE_MUSIC_FILTER = 10;

    private String bundleName;
    private int resId;
    private String path;
    private int maxFace;
    private int effectType;
    private String description;
    private int clearType;

    public Effect(String bundleName, int resId, String path, int maxFace, int effectType, String description) {
        this.bundleName = bundleName;
        this.resId = resId;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
        this.description = description;
    }

    public String bundleName() {
        return bundleName;
    }

    public String getBundleName() {
        return bundleName;
    }

    public int resId() {
        return resId;
    }

    public int getIconId() {
        return resId;
    }

    public String path() {
        return path;
    }

    public int maxFace() {
        return maxFace;
    }

    public int effectType() {
        return effectType;
    }

    public String description() {
        return description;
    }

    /** How choosing this prop clears the others; 0 clears nothing else. */
    public int getClearType() {
        return clearType;
    }

    public void setClearType(int clearType) {
        this.clearType = clearType;
    }

    @Override
    public String toString() {
        return "Effect{" + bundleName + ", type=" + effectType + ", path=" + path + "}";
    }
}
