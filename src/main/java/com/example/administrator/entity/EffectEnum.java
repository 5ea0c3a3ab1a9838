package com.example.administrator.entity;

import com.example.faceunity.wrapper.entity.Effect;
import com.fenretia.android.subanchor.R;

/**
 * The built-in props: the "none" entries that clear the sticker or the gesture prop.
 */
public enum EffectEnum {
    EffectNone("none", "none", 1, Effect.EFFECT_TYPE_NONE),
    GT_EffectNone("gesture_none", "gesture_none", 1, Effect.EFFECT_TYPE_GESTURE);

    private final String bundleName;
    private final String path;
    private final int maxFace;
    private final int effectType;

    EffectEnum(String bundleName, String path, int maxFace, int effectType) {
        this.bundleName = bundleName;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
    }

    public Effect effect() {
        return new Effect(bundleName, R.drawable.ic_delete_all, path, maxFace, effectType, "");
    }
}
