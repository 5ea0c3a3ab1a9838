/*
 * Listener told which FaceUnity wrapper Effect was selected.
 */
package com.cydero.m95xiu.live2.abs.studio;

import com.example.faceunity.wrapper.entity.Effect;

public interface EffectSelectListener {
    void onEffectSelected(Effect effect);
}
