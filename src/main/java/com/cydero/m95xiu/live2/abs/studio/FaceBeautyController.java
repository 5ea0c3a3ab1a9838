/*
 * Contract for applying face beautification settings. Each float setter takes an intensity for one
 * skin or face-shape adjustment, and setBeautyMode picks a mode by integer. The other methods
 * apply an Effect as an animation or a sticker, apply a Filter, or load a bundle, taking a
 * LivePushController.EffectListenerAdapter instead of a resource. The interface fixes no range or
 * unit for the intensities and no order of calls; both are left to the implementation.
 */
package com.cydero.m95xiu.live2.abs.studio;

import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.entity.Filter;
import com.cydero.m95xiu.live.studio.control.LivePushController.EffectListenerAdapter;

public interface FaceBeautyController {

    void setBlurLevel(float intensity);

    void setRedness(float intensity);

    void setEyeIntensity(float intensity);

    void setEyeBrightening(float intensity);

    void setLipIntensity(float intensity);

    void setToothWhitening(float intensity);

    void setCheekBonesIntensity(float intensity);

    void setCheekThinning(float intensity);

    void setEyeEnlarging(float intensity);

    void setCheekSize(float intensity);

    void setEyesEnlargeLevel(float intensity);

    void setForeheadIntensity(float intensity);

    void setNoseIntensity(float intensity);

    void setMouthIntensity(float intensity);

    void setJawSize(float intensity);

    void setBrightness(float intensity);

    void setCheekIntensity(float intensity);

    void setBlurIntensity(float intensity);

    void setColorIntensity(float intensity);

    void setEyesBrightLevel(float intensity);

    void setWhiteLevel(float intensity);

    void setLowerJawIntensity(float intensity);

    void setBeautyMode(int mode);

    void setAnimation(Effect effect);

    void setSticker(Effect effect);

    void setFilter(Filter filter);

    void setBundle(EffectListenerAdapter listener);

    void setAnimojiBundle(EffectListenerAdapter listener);

}
