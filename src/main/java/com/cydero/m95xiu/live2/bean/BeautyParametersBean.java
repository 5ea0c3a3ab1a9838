/*
 * Carries a set of beauty and filter settings as whole numbers, mapped to and from JSON keys
 * through Gson's SerializedName names, plus a phone string. Most xxxValue getters turn their
 * stored number into a float by dividing by 100, so stored percentages reach callers as fractions
 * such as 0.45. The filter setting is a single string; getFilterName, getFilterValue and
 * getFilterValueF split the name and the number out of it on each call.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class BeautyParametersBean implements Serializable {

    /**
     * Keys in this first group start with a capital letter, and those from cheekbone on start with
     * a lower-case one. Gson matches key names exactly, so a key written "fineSmooth" would not
     * fill this field.
     */
    @SerializedName(value = "FineSmooth")
    private int fineSmooth;//磨皮

    @SerializedName(value = "Whiten")
    private int whiten;//美白

    @SerializedName(value = "Ruddy")
    private int ruddy;//红润

    @SerializedName(value = "ToothWhiten")
    private int toothWhiten;//美牙

    @SerializedName(value = "CheekThin")
    private int cheekThin;//瘦脸

    @SerializedName(value = "VFace")
    private int vFace;//V脸

    @SerializedName(value = "CheekNarrow")
    private int cheekNarrow;//窄脸

    @SerializedName(value = "CheekSmall")
    private int cheekSmall;//小脸

    @SerializedName(value = "EyeEnlarge")
    private int eyeEnlarge;//大眼

    @SerializedName(value = "Chin")
    private int chin;//下巴

    @SerializedName(value = "Forehead")
    private int forehead;//额头

    @SerializedName(value = "Nose")
    private int nose;//鼻子

    /**
     * Key and field are both spelled "Mouse"; renaming either one breaks the mapping for stored
     * JSON.
     */
    @SerializedName(value = "Mouse")
    private int mouse;//嘴型

    @SerializedName(value = "EyeDistance")
    private int eyeDistance;//眼距

    @SerializedName(value = "Slant")
    private int slant;//眼角

    @SerializedName(value = "Length")
    private int length;

    @SerializedName(value = "filter")
    private String filter;//滤镜, 格式 "名称:数值"

    @SerializedName(value = "cheekbone")
    private int cheekbone;//颧骨

    @SerializedName(value = "lipThick")
    private int lipThick;    //嘴唇厚度

    @SerializedName(value = "eyeRound")
    private int eyeRound;    //眼睛圆度

    @SerializedName(value = "eyebrowThick")
    private int eyebrowThick;    //眉毛浓密

    @SerializedName(value = "eyeHeight")
    private int eyeHeight;    //眼高

    @SerializedName(value = "eyelid")
    private int eyelid;    //眼睑下至

    @SerializedName(value = "mandible")
    private int mandible;    //下颚骨

    @SerializedName(value = "eyebrowSpace")
    private int eyebrowSpace;    //眉毛间距

    @SerializedName(value = "eyebrowUd")
    private int eyebrowUd;    //眉毛上下

    @SerializedName(value = "longFace")
    private int longFace;    //长脸

    @SerializedName(value = "shortFace")
    private int shortFace;//短脸

    @SerializedName(value = "roundFace")
    private int roundFace;//圆脸

    @SerializedName(value = "sharpen")
    private int sharpen;//锐化

    @SerializedName(value = "stereo")
    private int stereo;//3d立体

    /**
     * Like filterName and filterValue, this field has no SerializedName, so Gson uses the field
     * name itself as the key.
     */
    private String phone;
    private String filterName;
    private int filterValue;

    public BeautyParametersBean() {
    }

    /**
     * Arguments go in declaration order from fineSmooth to length, then filter. Every setting from
     * cheekbone to stereo, and phone, stays at 0 or null.
     */
    public BeautyParametersBean(int fineSmooth, int whiten, int ruddy, int toothWhiten, int cheekThin, int vFace, int cheekNarrow, int cheekSmall, int eyeEnlarge, int chin, int forehead, int nose, int mouse, int eyeDistance, int slant, int length, String filter) {
        this.fineSmooth = fineSmooth;
        this.whiten = whiten;
        this.ruddy = ruddy;
        this.toothWhiten = toothWhiten;
        this.cheekThin = cheekThin;
        this.vFace = vFace;
        this.cheekNarrow = cheekNarrow;
        this.cheekSmall = cheekSmall;
        this.eyeEnlarge = eyeEnlarge;
        this.chin = chin;
        this.forehead = forehead;
        this.nose = nose;
        this.mouse = mouse;
        this.eyeDistance = eyeDistance;
        this.slant = slant;
        this.length = length;
        this.filter = filter;
    }

    /**
     * The raw number as Gson read it or a setter stored it; the paired Value getter gives the
     * scaled float.
     */
    public int getFineSmooth() {
        return fineSmooth;
    }

    /**
     * Dividing by the float 100f keeps the fraction: 45 gives 0.45, where integer division would
     * give 0. Nothing is clamped, so 150 gives 1.5 and -20 gives -0.2.
     */
    public float getFineSmoothValue() {
        return getFineSmooth() / 100f;
    }

    /**
     * No range check on set; whatever int is stored reaches getFineSmoothValue as that value
     * divided by 100.
     */
    public void setFineSmooth(int fineSmooth) {
        this.fineSmooth = fineSmooth;
    }

    public int getWhiten() {
        return whiten;
    }

    public float getWhitenValue() {
        return getWhiten() / 100f;
    }

    public void setWhiten(int whiten) {
        this.whiten = whiten;
    }

    public int getRuddy() {
        return ruddy;
    }

    public float getRuddyValue() {
        return getRuddy() / 100f;
    }

    public void setRuddy(int ruddy) {
        this.ruddy = ruddy;
    }

    public int getToothWhiten() {
        return toothWhiten;
    }

    public float getToothWhitenValue() {

        return getToothWhiten() / 100f;
    }

    public void setToothWhiten(int toothWhiten) {
        this.toothWhiten = toothWhiten;
    }

    public int getCheekThin() {
        return cheekThin;
    }

    public float getCheekThinValue() {

        return getCheekThin() / 100f;
    }

    public void setCheekThin(int cheekThin) {
        this.cheekThin = cheekThin;
    }

    public int getVFace() {
        return vFace;
    }

    public float getVFaceValue() {
        return getVFace() / 100f;
    }

    public void setVFace(int vFace) {
        this.vFace = vFace;
    }

    public int getCheekNarrow() {
        return cheekNarrow;
    }

    public float getCheekNarrowValue() {
        return getCheekNarrow() / 100f;
    }

    public void setCheekNarrow(int cheekNarrow) {
        this.cheekNarrow = cheekNarrow;
    }

    public int getCheekSmall() {
        return cheekSmall;
    }

    public float getCheekSmallValue() {

        return getCheekSmall() / 100f;
    }

    public void setCheekSmall(int cheekSmall) {
        this.cheekSmall = cheekSmall;
    }

    public int getEyeEnlarge() {
        return eyeEnlarge;
    }

    public float getEyeEnlargeValue() {

        return getEyeEnlarge() / 100f;
    }

    public void setEyeEnlarge(int eyeEnlarge) {
        this.eyeEnlarge = eyeEnlarge;
    }

    public int getChin() {
        return chin;
    }

    public float getChinValue() {

        return getChin() / 100f;
    }

    public void setChin(int chin) {
        this.chin = chin;
    }

    public int getForehead() {
        return forehead;
    }

    public float getForeheadValue() {
        return getForehead() / 100f;
    }

    public void setForehead(int forehead) {
        this.forehead = forehead;
    }

    public int getNose() {
        return nose;
    }

    public float getNoseValue() {
        return getNose() / 100f;
    }

    public void setNose(int nose) {
        this.nose = nose;
    }

    public int getMouse() {
        return mouse;
    }

    public float getMouseValue() {
        return getMouse() / 100f;
    }

    public void setMouse(int mouse) {
        this.mouse = mouse;
    }

    public int getEyeDistance() {
        return eyeDistance;
    }

    public float getEyeDistanceValue() {
        return getEyeDistance() / 100f;
    }

    public void setEyeDistance(int eyeDistance) {
        this.eyeDistance = eyeDistance;
    }

    public int getSlant() {
        return slant;
    }

    public float getSlantValue() {
        return getSlant() / 100f;
    }

    public void setSlant(int slant) {
        this.slant = slant;
    }

    public int getLength() {
        return length;
    }

    public float getLengthValue() {
        return getLength() / 100f;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * An empty or null filter gives "". Otherwise this returns the text before the first colon; a
     * string without a colon comes back whole, and "a:b:c" gives "a".
     */
    public String getFilterName() {
        if (TextUtils.isEmpty(filter)) {
            return "";
        }
        return filter.split(":")[0];
    }

    /**
     * An empty or null filter gives 0. Otherwise the second colon-separated part is parsed as an
     * int, so "name:60" gives 60 and "a:7:9" gives 7. The string must hold a colon followed by
     * digits: a missing colon, or "name:" with nothing after it, throws
     * ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
     */
    public int getFilterValue() {
        if (TextUtils.isEmpty(filter)) {
            return 0;
        }
        return Integer.parseInt(filter.split(":")[1]);
    }

    /**
     * 0 stays 0 and any other value is divided by 100, so "name:60" yields 0.6; this method can
     * throw the same exceptions as getFilterValue.
     */
    public float getFilterValueF() {
        return getFilterValue() == 0 ? 0 : getFilterValue() / 100f;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCheekbone() {
        return cheekbone;
    }

    public float getCheekboneValue() {
        return getCheekbone() / 100f;
    }

    public void setCheekbone(int cheekbone) {
        this.cheekbone = cheekbone;
    }

    public int getLipThick() {
        return lipThick;
    }

    public float getLipThickValue() {
        return getLipThick() / 100f;
    }

    public void setLipThick(int lipThick) {
        this.lipThick = lipThick;
    }

    public int getEyeRound() {
        return eyeRound;
    }

    public float getEyeRoundValue() {
        return getEyeRound() / 100f;
    }

    public void setEyeRound(int eyeRound) {
        this.eyeRound = eyeRound;
    }

    public int getEyebrowThick() {
        return eyebrowThick;
    }

    public float getEyebrowThickValue() {
        return getEyebrowThick() / 100f;
    }

    public void setEyebrowThick(int eyebrowThick) {
        this.eyebrowThick = eyebrowThick;
    }

    public int getEyeHeight() {
        return eyeHeight;
    }

    public float getEyeHeightValue() {
        return getEyeHeight() / 100f;
    }

    public void setEyeHeight(int eyeHeight) {
        this.eyeHeight = eyeHeight;
    }

    public int getEyelid() {
        return eyelid;
    }

    public float getEyelidValue() {
        return getEyelid() / 100f;
    }

    public void setEyelid(int eyelid) {
        this.eyelid = eyelid;
    }

    public int getMandible() {
        return mandible;
    }

    public float getMandibleValue() {
        return getMandible() / 100f;
    }

    public void setMandible(int mandible) {
        this.mandible = mandible;
    }

    public int getEyebrowSpace() {
        return eyebrowSpace;
    }

    public float getEyebrowSpaceValue() {
        return getEyebrowSpace() / 100f;
    }

    public void setEyebrowSpace(int eyebrowSpace) {
        this.eyebrowSpace = eyebrowSpace;
    }

    public int getEyebrowUd() {
        return eyebrowUd;
    }

    public float getEyebrowUdValue() {
        return getEyebrowUd() / 100f;
    }

    public void setEyebrowUd(int eyebrowUd) {
        this.eyebrowUd = eyebrowUd;
    }

    public int getLongFace() {
        return longFace;
    }

    public float getLongFaceValue() {
        return 0f;
    }

    public void setLongFace(int longFace) {
        this.longFace = longFace;
    }

    public int getShortFace() {
        return shortFace;
    }

    public float getShortFaceValue() {
        return getShortFace() / 100f;
    }

    public void setShortFace(int shortFace) {
        this.shortFace = shortFace;
    }

    public int getRoundFace() {
        return roundFace;
    }

    public float getRoundFaceValue() {
        return getRoundFace() / 100f;
    }

    public void setRoundFace(int roundFace) {
        this.roundFace = roundFace;
    }

    public int getSharpen() {
        return sharpen;
    }

    public float getSharpenValue() {
        return getSharpen() / 100f;
    }

    public void setSharpen(int sharpen) {
        this.sharpen = sharpen;
    }

    public int getStereo() {
        return stereo;
    }

    public float getStereoValue() {
        return getStereo() / 100f;
    }

    public void setStereo(int stereo) {
        this.stereo = stereo;
    }
}
