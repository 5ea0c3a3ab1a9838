/*
 * Extends the FaceUnity wrapper's OnFaceUnityControlListener with float setters for skin smoothing
 * and for single shape measures of the eyes, cheeks, lips, nose, face, chin, forehead, mouth, jaw,
 * temples and brows. Two resets are declared, resetBeauty and onResetFace; which settings each
 * restores, and what range the floats accept, is left to the implementation.
 */
package com.cydero.m95xiu.live2.abs.studio;

import com.example.faceunity.wrapper.core.OnFaceUnityControlListener;

public interface FaceUnityControlPanel extends  OnFaceUnityControlListener{

    void resetBeauty();

    void setSkinSmoothing(float smoothing);

    void setEyeOpen(float eyeOpen);

    void setEyeAngle(float eyeAngle);

    void setEyeScale(float eyeScale);

    void setCheekWidth(float cheekWidth);

    void setCheekLift(float cheekLift);

    void setLipWidth(float lipWidth);

    void setLipThickness(float lipThickness);

    void setFaceWidth(float faceWidth);

    void setFaceLength(float faceLength);

    void setNoseWidth(float noseWidth);

    void setNoseLength(float noseLength);

    void setEyeSpacing(float eyeSpacing);

    void setEyeLift(float eyeLift);

    void setChinSize(float chinSize);

    void setForeheadHeight(float foreheadHeight);

    void setMouthSize(float mouthSize);

    void setFaceCurve(float faceCurve);

    void setTempleSize(float templeSize);

    void setNoseBridge(float noseBridge);

    void setJawWidth(float jawWidth);

    void setNoseTip(float noseTip);

    void setMouthWidth(float mouthWidth);

    void setBrowHeight(float browHeight);

    void setEyeDistance(float eyeDistance);

    /**
     * Declared separately from setEyeDistance: that setter takes a distance, this one an
     * intensity.
     */
    void setEyeDistanceIntensity(float eyeDistanceIntensity);

    void onResetFace();
}
