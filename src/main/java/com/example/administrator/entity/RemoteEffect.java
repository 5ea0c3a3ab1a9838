package com.example.administrator.entity;

import com.example.faceunity.wrapper.entity.Effect;

/**
 * A prop downloaded from the server (or a built-in "none" entry): an Effect whose icon is an image
 * URL or a drawable, with the picker's checked and new-item dot state.
 */
public class RemoteEffect extends Effect {
    private String image;
    private boolean checked;
    private boolean dot;

    public RemoteEffect(String bundleName, String image, String path, int maxFace, int effectType, boolean checked, String description) {
        super(bundleName, 0, path, maxFace, effectType, description);
        this.image = image;
        this.checked = checked;
    }

    public RemoteEffect(String bundleName, int resId, String path, int maxFace, int effectType, String description) {
        super(bundleName, resId, path, maxFace, effectType, description);
    }

    public String getImage() {
        return image;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDot() {
        return dot;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
    }
}
