package com.example.faceunity.wrapper.core;

import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.entity.Filter;

/**
 * Choices made on the FaceUnity beauty and sticker panels: a prop, a filter and its level, and
 * each beauty intensity (0..1 unless the panel says otherwise).
 */
public interface OnFaceUnityControlListener {

    void onEffectSelected(Effect effect);

    void onFilterNameSelected(Filter filter);

    void onFilterLevelSelected(float intensity);

    void onSkinDetectSelected(float intensity);

    void onHeavyBlurSelected(float intensity);

    void onBlurLevelSelected(float intensity);

    void onColorLevelSelected(float intensity);

    void onRedLevelSelected(float intensity);

    void onEyeBrightSelected(float intensity);

    void onToothWhitenSelected(float intensity);

    void onFaceShapeSelected(float faceShape);

    void onEyeEnlargeSelected(float intensity);

    void onCheekThinningSelected(float intensity);

    void onIntensityChinSelected(float intensity);

    void onIntensityForeheadSelected(float intensity);

    void onIntensityNoseSelected(float intensity);

    void onIntensityMouthSelected(float intensity);

    void onLowerJawIntensitySelected(float intensity);
}
