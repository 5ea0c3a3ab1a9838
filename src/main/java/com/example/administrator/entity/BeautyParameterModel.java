/*
 * Holds the current face-beautification levels, the chosen filter and the sticker and gesture
 * effect selections as one lazily created shared instance. Each level is loaded from the
 * PrefsUtils store, and LiveConfig's beauty parameters supply the default when nothing is stored.
 * setValue writes a new level to both the field and the store under the same key, so a later
 * construction restores it. Levels are read either by key through getBeaturyValueByName, which
 * applies a per-item on/off flag, or by view id through getValue, which can return LiveConfig
 * values instead. Effect lookups scan the shared mCurrentEffectArrayList, so getLiveEffectList or
 * getRecordVideoEffectList must fill it before getLiveStickerEffect or getLiveGestureEffect can
 * find a match.
 */
package com.example.administrator.entity;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.PrefsUtils;
import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.entity.Filter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor is public, so besides the instance from getInstance, other code can create
 * separate copies; each copy reloads every level from the store and they do not share later
 * changes.
 */
public class BeautyParameterModel {
    public static final String TAG = "BeautyParameterModel";

    /**
     * Store key for the selected filter name; the constructor and getLiveFilter read it, and
     * saveFilterSelect writes it.
     */
    public static final String SELECT_FILTER = "FilterName";
    /**
     * Used as a prefix: each filter's level is stored under this text plus the filter name, e.g.
     * filter "abc" gives the key "FilterLevelabc", so each filter keeps its own level.
     */
    public static final String FILTER_LEVEL = "FilterLevel";

    /**
     * Store key written by saveAutoStyleViewId and read by getAutoStyleId and isAutoStyle, both of
     * which use -1 when nothing is stored.
     */
    public static final String SELECT_AUTO_STYLE_VIEW_ID = "SelectAutoStyleViewId";
    public static final String SELECT_AUTO_STYLE_INDEX = "SelectAutoStyleIndex";
    /**
     * Each beauty item is a trio: a key that is both the store key and a case label in
     * getBeaturyValueByName, an isOpen flag, and the current level. The keys are final with
     * literal values, which makes them compile-time constants; without final they could not be
     * switch labels.
     */
    public final String sStrSharpenLevel = "SharpenLevel";// 锐化
    /**
     * The isOpen flags are read only by getBeaturyValueByName in this class; a false flag makes
     * that method report 0, but setValue, getValue and the stored level ignore it.
     */
    public boolean isOpenSharpenLevel = true;
    /**
     * Holds the level from the constructor or the last setValue, before any isOpen flag is
     * applied.
     */
    public float sSharpenLevel;


    public final String sStrLongFaceLevel = "LongFaceLevel";// 长脸
    /**
     * Long face is the only item whose flag starts false, so getLongFaceLevel returns 0 until this
     * is set true, even when a level is stored.
     */
    public boolean isOpenLongFaceLevel = false;
    public float sLongFaceLevel;


    public final String sStrRoundFaceLevel = "RoundFaceLevel";// 圆脸
    public boolean isOpenRoundFaceLevel= true;
    public float sRoundFaceLevel;


    public final String sStrShortFaceLevel = "ShortFaceLevel";// 短脸
    public boolean isOpenShortFaceLevel= true;
    public float sShortFaceLevel;


    public final String sStrCheekboneLevel = "CheekboneLevel";// 瘦颧骨
    public boolean isOpenCheekboneLevel= true;
    public float sCheekboneLevel;


    public final String sStrMandibleLevel = "MandibleLevel";// 下颚骨
    public boolean isOpenMandibleLevel = true;
    public float sMandibleLevel;


    public final String sStrEyeRoundLevel = "EyeRoundLevel";// 眼睛圆
    public boolean isOpenEyeRoundLevel = true;
    public float sEyeRoundLevel;


    public final String sStrEyebrowUdLevel = "EyebrowUdLevel";// 眉毛上下
    public boolean isOpenEyebrowUdLevel = true;
    public float sEyebrowUdLevel;


    public final String sStrEyeLidLevel = "EyeLidLevel";// 开眼角
    public boolean isOpenEyeLidLevel = true;
    public float sEyeLidLevel;


    public final String sStrEyebrowSpaceLevel = "EyebrowSpaceLevel";// 眉间距
    public boolean isOpenEyebrowSpaceLevel = true;
    public float sEyebrowSpaceLevel;


    public final String sStrEyeHeightLevel = "EyeHeightLevel";// 眼睛位置
    public boolean isOpenEyeHeightLevel = true;
    public float sEyeHeightLevel;


    public final String sStrEyebrowThickLevel = "EyebrowThickLevel";// 眉毛浓密
    public boolean isOpenEyebrowThickLevel = true;
    public float sEyebrowThickLevel;


    public final String sStrLipThickLevel = "LipThickLevel";// 唇厚
    public boolean isOpenLipThickLevel = true;
    public float sLipThickLevel;

    public final String sStrStereoLevel = "StereoLevel";// 立体
    public boolean isOpenStereoLevel = true;
    public float sStereoLevel;

    // 美肤
    public final String sStrBlurLevel = "BlurLevel";// 磨皮
    public boolean isOpenBlurLevel = true;
    public float sBlurLevel;

    public final String sStrColorLevel = "ColorLevel";// 美白
    public boolean isOpenColorLevel = true;
    public float sColorLevel;


    public final String sStrRedLevel = "RedLevel";// 红润
    public boolean isOpenRedLevel = true;
    public float sRedLevel;


    public final String sStrToothWhiten = "ToothWhiten";// 牙齿白
    public boolean isOpenToothWhiten = true;
    public float sToothWhiten;


    public final String sStrEyeEnlarge = "EyeEnlarge";// 眼睛放大
    public boolean isOpenEyeEnlarge = true;
    public float sEyeEnlarge;


    public final String sStrCheekThinning = "CheekThinning";// 瘦脸
    public boolean isOpenCheekThinning = true;
    public float sCheekThinning;


    public final String sStrIntensityChin = "IntensityChin";// 下巴
    public boolean isOpenIntensityChin = true;
    public float sIntensityChin;


    public final String sStrIntensityForehead = "IntensityForehead";// 额头
    public boolean isOpenIntensityForehead = true;
    public float sIntensityForehead;


    public final String sStrIntensityNose = "IntensityNose";// 鼻子
    public boolean isOpenIntensityNose = true;
    public float sIntensityNose;


    public final String sStrIntensityMouth = "IntensityMouth";// 嘴型
    public boolean isOpenIntensityMouth = true;
    public float sIntensityMouth;


    public final String sStrIntensityVFace = "IntensityVFace";// V脸
    public boolean isOpenIntensityVFace = true;
    public float sIntensityVFace;


    public final String sStrIntensityNarrowFace = "IntensityNarrowFace";// 窄脸
    public boolean isOpenIntensityNarrowFace = true;
    public float sIntensityNarrowFace;


    public final String sStrIntensityLittleFace = "IntensityLittleFace";// 小脸
    public boolean isOpenIntensityLittleFace = true;
    public float sIntensityLittleFace;


    public final String sStrIntensityEyeDistance = "IntensityEyeDistance";// 眼距
    public boolean isOpenIntensityEyeDistance = true;
    public float sIntensityEyeDistance;


    public final String sStrIntensityEyeAngle = "IntensityEyeAngle";// 眼睛角度
    public boolean isOpenIntensityEyeAngle = true;
    public float sIntensityEyeAngle;


    public final String sStrIntensityProboscis = "IntensityProboscis";// 长鼻
    public boolean isOpenIntensityProboscis = true;
    public float sIntensityProboscis;


    /**
     * Loaded in the constructor and refreshed on every getLiveFilter call; saveFilterSelect writes
     * only the store, so this field lags behind a new choice until getLiveFilter next runs.
     */
    public String mSelectFilterName ;

    /**
     * Chooses the list that getItems returns: 1 gives mBeautyFilters, and any other value gives
     * mFilters. With the default of 1, the filter lookups search the beauty filters.
     */
    public int mFilterType = 1;

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    public static volatile BeautyParameterModel INSTANCE;

    /**
     * List of type 1 filters from FilterEnum, returned by getItems(1).
     */
    public List<Filter> mBeautyFilters;

    /**
     * List of type 0 filters from FilterEnum, returned by getItems for 0 and for any other type.
     */
    public List<Filter> mFilters;

    /**
     * Reads every level from the store and passes the matching getDino...Def value as the default,
     * so the first run mirrors LiveConfig and later runs restore the user's saved levels. Each
     * default calls LiveConfig.getInstance(), so LiveConfig's beauty params must be available
     * before the first construction.
     */
    public BeautyParameterModel() {
        // Each key here must be the same one setValue writes for that item, or a saved level would
        // not be found and the LiveConfig default would come back.
        sSharpenLevel =  PrefsUtils.getFloatDefaultOr(sStrSharpenLevel, getDinoSharpenLeveDef());
        sLongFaceLevel =  PrefsUtils.getFloatDefaultOr(sStrLongFaceLevel, getDinoLongLeveDef());
        sRoundFaceLevel =  PrefsUtils.getFloatDefaultOr(sStrRoundFaceLevel, getDinoRoundFaceLeveDef());
        sShortFaceLevel =  PrefsUtils.getFloatDefaultOr(sStrShortFaceLevel, getDinoShortFaceLeveDef());
        sCheekboneLevel =  PrefsUtils.getFloatDefaultOr(sStrCheekboneLevel, getDinoCheekboneLeveDef());
        sMandibleLevel =  PrefsUtils.getFloatDefaultOr(sStrMandibleLevel, getDinoMandibleLeveDef());
        sEyeRoundLevel =  PrefsUtils.getFloatDefaultOr(sStrEyeRoundLevel, getDinoEyeRoundLeveDef());
        sEyebrowUdLevel =  PrefsUtils.getFloatDefaultOr(sStrEyebrowUdLevel, getDinoEyebrowUdLeveDef());
        sEyeLidLevel =  PrefsUtils.getFloatDefaultOr(sStrEyeLidLevel, getDinoEyeLidLeveDef());
        sEyebrowSpaceLevel =  PrefsUtils.getFloatDefaultOr(sStrEyebrowSpaceLevel, getDinoEyebrowSpaceLeveDef());
        sEyeHeightLevel =  PrefsUtils.getFloatDefaultOr(sStrEyeHeightLevel, getDinoEyeHeightLeveDef());
        sEyebrowThickLevel =  PrefsUtils.getFloatDefaultOr(sStrEyebrowThickLevel, getDinoEyebrowThickLeveDef());
        sLipThickLevel =  PrefsUtils.getFloatDefaultOr(sStrLipThickLevel, getDinoLipThickLeveDef());
        sStereoLevel =  PrefsUtils.getFloatDefaultOr(sStrStereoLevel, getDinoStereoLeveDef());
        sBlurLevel = PrefsUtils.getFloatDefaultOr(sStrBlurLevel, getDinoBlurLeveDef());
        sColorLevel = PrefsUtils.getFloatDefaultOr(sStrColorLevel, getDinoColorLevelDef());
        sRedLevel = PrefsUtils.getFloatDefaultOr(sStrRedLevel, getDinoRedLevelDef());
        sToothWhiten = PrefsUtils.getFloatDefaultOr(sStrToothWhiten, getDinoToothWhitenDef());
        sEyeEnlarge = PrefsUtils.getFloatDefaultOr(sStrEyeEnlarge, getDinoEyeEnlargeDef());
        sCheekThinning = PrefsUtils.getFloatDefaultOr(sStrCheekThinning, getDinoCheekThinningDef());
        sIntensityChin = PrefsUtils.getFloatDefaultOr(sStrIntensityChin, getDinoIntensityChinDef());
        sIntensityForehead = PrefsUtils.getFloatDefaultOr(sStrIntensityForehead, getDinoIntensityForeheadDef());
        sIntensityNose = PrefsUtils.getFloatDefaultOr(sStrIntensityNose, getDinoIntensityNoseDef());
        sIntensityMouth = PrefsUtils.getFloatDefaultOr(sStrIntensityMouth, getDinoIntensityMouthDef());
        sIntensityVFace = PrefsUtils.getFloatDefaultOr(sStrIntensityVFace, getDinoIntensityVfaceDef());
        sIntensityNarrowFace = PrefsUtils.getFloatDefaultOr(sStrIntensityNarrowFace, getDinoIntensityNarrowFaceDef());
        sIntensityLittleFace = PrefsUtils.getFloatDefaultOr(sStrIntensityLittleFace, getDinoIntensityLittleFaceDef());
        sIntensityEyeDistance = PrefsUtils.getFloatDefaultOr(sStrIntensityEyeDistance, getDinoIntensityEyeDistance());
        sIntensityEyeAngle = PrefsUtils.getFloatDefaultOr(sStrIntensityEyeAngle, getDinoIntensityEyeAngle());
        sIntensityProboscis = PrefsUtils.getFloatDefaultOr(sStrIntensityProboscis, getDinoIntensityProboscis());
        // When no filter was saved, the name LiveConfig configures is used.
        mSelectFilterName = PrefsUtils.getStringDefaultOr(SELECT_FILTER, getFilterName());

        // Both lists are built once here; changes to FilterEnum after construction are not
        // reflected until a new instance is made.
        mBeautyFilters = FilterEnum.getFiltersByFilterType(1);
        mFilters = FilterEnum.getFiltersByFilterType(0);
    }

    /**
     * Each getDino...Def method reads one field of LiveConfig's current beauty params on every
     * call and caches nothing. Several field names differ from the item names: red uses
     * getRuddyValue, blur uses getFineSmoothValue, color uses getWhitenValue, mouth uses
     * getMouseValue, narrow and little face use getCheekNarrowValue and getCheekSmallValue, eye
     * angle uses getSlantValue and proboscis uses getLengthValue. getValue repeats this mapping,
     * so a change here must be mirrored there.
     */
    public static float getDinoRedLevelDef() {
        return LiveConfig.getInstance().getBeautyParams().getRuddyValue();
    }

    public static float getDinoStereoLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getStereoValue();
    }

    public static float getDinoToothWhitenDef() {
        return LiveConfig.getInstance().getBeautyParams().getToothWhitenValue();
    }

    public static float getDinoEyeEnlargeDef() {
        return LiveConfig.getInstance().getBeautyParams().getEyeEnlargeValue();
    }

    public static float getDinoCheekThinningDef() {
        return LiveConfig.getInstance().getBeautyParams().getCheekThinValue();
    }

    public static float getDinoIntensityChinDef() {
        return LiveConfig.getInstance().getBeautyParams().getChinValue();
    }

    public static float getDinoIntensityForeheadDef() {
        return LiveConfig.getInstance().getBeautyParams().getForeheadValue();
    }

    public static float getDinoIntensityNoseDef() {
        return LiveConfig.getInstance().getBeautyParams().getNoseValue();
    }

    public static float getDinoIntensityMouthDef() {
        return LiveConfig.getInstance().getBeautyParams().getMouseValue();
    }

    public static float getDinoIntensityVfaceDef() {
        return LiveConfig.getInstance().getBeautyParams().getVFaceValue();
    }

    public static float getDinoIntensityNarrowFaceDef() {
        return LiveConfig.getInstance().getBeautyParams().getCheekNarrowValue();
    }

    public static float getDinoIntensityLittleFaceDef() {
        return LiveConfig.getInstance().getBeautyParams().getCheekSmallValue();
    }

    public static float getDinoIntensityEyeAngle() {
        return LiveConfig.getInstance().getBeautyParams().getSlantValue();
    }

    public static float getDinoIntensityEyeDistance() {
        return LiveConfig.getInstance().getBeautyParams().getEyeDistanceValue();
    }

    public static float getDinoIntensityProboscis() {
        return LiveConfig.getInstance().getBeautyParams().getLengthValue();
    }

    public static float getDinoColorLevelDef() {
        return LiveConfig.getInstance().getBeautyParams().getWhitenValue();
    }

    /**
     * The blur level default is the fine smooth value, the same field getValue uses for the blur
     * box.
     */
    public static float getDinoBlurLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getFineSmoothValue();
    }

    public static float getDinoLipThickLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getLipThickValue();
    }

    public static float getDinoEyebrowThickLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getEyebrowThickValue();
    }

    public static float getDinoEyeHeightLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getEyeHeightValue();
    }

    public static float getDinoEyebrowSpaceLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getEyebrowSpaceValue();
    }

    public static float getDinoEyeLidLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getEyelidValue();
    }

    public static float getDinoEyebrowUdLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getEyebrowUdValue();
    }

    public static float getDinoEyeRoundLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getEyeRoundValue();
    }

    public static float getDinoMandibleLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getMandibleValue();
    }

    public static float getDinoCheekboneLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getCheekboneValue();
    }

    public static float getDinoShortFaceLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getShortFaceValue();
    }

    public static float getDinoRoundFaceLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getRoundFaceValue();
    }

    public static float getDinoLongLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getLongFaceValue();
    }

    public static float getDinoSharpenLeveDef() {
        return LiveConfig.getInstance().getBeautyParams().getSharpenValue();
    }

    /**
     * Supplies the fallback filter name for the constructor and getLiveFilter, and is the name
     * that earns a non-zero default level in getFilterLevelByName.
     */
    public static String getFilterName() {
        return LiveConfig.getInstance().getBeautyParams().getFilterName();
    }

    /**
     * Updates only the store. The in-memory mSelectFilterName picks the new name up when
     * getLiveFilter next runs.
     */
    public void saveFilterSelect(String currentSelect) {
        PrefsUtils.putStringDefault(SELECT_FILTER, currentSelect);
    }

    /**
     * Reads the level stored under the prefixed key. The default is LiveConfig's getFilterValueF
     * when filterName equals LiveConfig's configured filter name, and 0 otherwise: if "abc" is
     * configured with 0.7 and nothing is stored, "abc" gives 0.7 and "xyz" gives 0. filterName
     * must not be null, because equals is called on it.
     */
    public float getFilterLevelByName(String filterName) {
        return PrefsUtils.getFloatDefaultOr(FILTER_LEVEL + filterName, filterName.equals(LiveConfig.getInstance().getBeautyParams().getFilterName()) ? LiveConfig.getInstance().getBeautyParams().getFilterValueF() : 0f);
    }

    /**
     * Writes under the same prefixed key that getFilterLevelByName and getLiveFilterLevel read, so
     * a saved level overrides the LiveConfig default for that one filter.
     */
    public void saveFilterLeveByName(String filterName, float currentValue) {
        PrefsUtils.putFloatDefault(FILTER_LEVEL + filterName, currentValue);
    }

    public void saveAutoStyleViewId(int id) {
        PrefsUtils.putIntDefault(SELECT_AUTO_STYLE_VIEW_ID, id);
    }

    /**
     * Returns -1 when no id has been saved.
     */
    public int getAutoStyleId() {
        return PrefsUtils.getIntDefaultOr(SELECT_AUTO_STYLE_VIEW_ID, -1);
    }


    /**
     * Returns true only when a positive id is stored and it differs from the argument. With 5
     * stored, id 7 gives true and id 5 gives false. When nothing is stored (-1) or 0 is stored,
     * the result is false for any id.
     */
    public boolean isAutoStyle(int id) {
        int saveId = PrefsUtils.getIntDefaultOr(SELECT_AUTO_STYLE_VIEW_ID, -1);
        if (saveId > 0 && saveId != id) {
            return true;
        }
        return false;
    }

    /**
     * 获取磨皮等级
     */
    public float getBlurLevel() {
        // Passes the key instead of reading sBlurLevel directly so that isOpenBlurLevel can zero
        // the result; the getters below work the same way.
        return getBeaturyValueByName(sStrBlurLevel);
    }

    /**
     * 获取美白等级
     */
    public float getWhiteLevel() {
        return getBeaturyValueByName(sStrColorLevel);
    }

    /**
     * 获取红润等级
     */
    public float getRudyLevel() {
        return getBeaturyValueByName(sStrRedLevel);
    }
    /**
     * 获取立体等级
     */
    public float getStereoLevel() {
        return getBeaturyValueByName(sStrStereoLevel);
    }

    /**
     * 获取锐化等级
     */
    public float getSharpenLevel() {
        return getBeaturyValueByName(sStrSharpenLevel);
    }
    /**
     * 获取长脸等级
     */
    public float getLongFaceLevel() {
        // Gives 0 unless isOpenLongFaceLevel has been set true, since that flag starts false.
        return getBeaturyValueByName(sStrLongFaceLevel);
    }
    /**
     * 获取圆脸等级
     */
    public float getRoundFaceLevel() {
        return getBeaturyValueByName(sStrRoundFaceLevel);
    }
    /**
     * 获取短脸等级
     */
    public float getShortFaceLevel() {
        return getBeaturyValueByName(sStrShortFaceLevel);
    }
    /**
     * 获取瘦颧骨等级
     */
    public float getCheekboneLevel() {
        return getBeaturyValueByName(sStrCheekboneLevel);
    }
    /**
     * 获取下颚骨等级
     */
    public float getMandibleLevel() {
        return getBeaturyValueByName(sStrMandibleLevel);
    }
    /**
     * 获取眼睛圆等级
     */
    public float getEyeRoundLevel() {
        return getBeaturyValueByName(sStrEyeRoundLevel);
    }
    /**
     * 获取眉毛上下等级
     */
    public float getEyebrowUdLevel() {
        return getBeaturyValueByName(sStrEyebrowUdLevel);
    }
    /**
     * 获取开眼角等级
     */
    public float getEyeLidLevel() {
        return getBeaturyValueByName(sStrEyeLidLevel);
    }
    /**
     * 获取眉间距等级
     */
    public float getEyebrowSpaceLevel() {
        return getBeaturyValueByName(sStrEyebrowSpaceLevel);
    }
    /**
     * 获取眼睛位置等级
     */
    public float getEyeHeightLevel() {
        return getBeaturyValueByName(sStrEyeHeightLevel);
    }
    /**
     * 获取眉毛浓密等级
     */
    public float getEyebrowThickLevel() {
        return getBeaturyValueByName(sStrEyebrowThickLevel);
    }
    /**
     * 获取唇厚等级
     */
    public float getLipThickLevel() {
        return getBeaturyValueByName(sStrLipThickLevel);
    }
    /**
     * 获取牙齿美白等级
     */
    public float getTeethBeautyLevel() {
        // Reads the tooth whiten item, which is the same value setValue stores for the tooth
        // whiten box.
        return getBeaturyValueByName(sStrToothWhiten);
    }
    /**
     * V脸
     */
    public float getVFaceLevel() {
        // The face-shape getters from here on use the sStrIntensity... keys, apart from cheek
        // thinning and eye enlarge, which have keys without that prefix.
        return getBeaturyValueByName(sStrIntensityVFace);
    }

    /**
     * 下巴
     */
    public float getChinLevel() {
        return getBeaturyValueByName(sStrIntensityChin);
    }
    /**
     * 额头
     */
    public float getForeheadLevel() {
        return getBeaturyValueByName(sStrIntensityForehead);
    }
    /**
     * 瘦脸
     */
    public float getCheekThinLevel() {
        return getBeaturyValueByName(sStrCheekThinning);
    }
    /**
     * 小脸
     */
    public float getLittleFaceLevel() {
        return getBeaturyValueByName(sStrIntensityLittleFace);
    }
    /**
     * 窄脸
     */
    public float getNarrowFaceLevel() {
        return getBeaturyValueByName(sStrIntensityNarrowFace);
    }
    /**
     * 鼻子
     */
    public float getNoseLevel() {
        return getBeaturyValueByName(sStrIntensityNose);
    }
    /**
     * 长鼻
     */
    public float getProboscisLevel() {
        return getBeaturyValueByName(sStrIntensityProboscis);
    }
    /**
     * 眼睛角度
     */
    public float getEyeAngleLevel() {
        return getBeaturyValueByName(sStrIntensityEyeAngle);
    }

    /**
     * 眼睛放大
     */
    public float getEyesEnlargeLevel() {
        return getBeaturyValueByName(sStrEyeEnlarge);
    }
    /**
     * 眼距
     */
    public float getEyeDistanceLevel() {
        return getBeaturyValueByName(sStrIntensityEyeDistance);
    }
    /**
     * 嘴型
     */
    public float getMouthLevel() {
        return getBeaturyValueByName(sStrIntensityMouth);
    }

    /**
     * Matches the key against the key constants and returns the level when that item's flag is on,
     * otherwise 0. An unknown key also returns 0 without error, so a misspelled key looks like a
     * disabled item. A null beautyName throws NullPointerException, because a switch on a String
     * calls hashCode on it.
     */
    public float getBeaturyValueByName(String beautyName) {
        switch (beautyName) {
            case sStrSharpenLevel:
                return isOpenSharpenLevel ? sSharpenLevel : 0f;
            case sStrLongFaceLevel:
                // For example, with the flag at its default false and 0.4 stored, this returns 0;
                // after the flag is set true it returns 0.4.
                return isOpenLongFaceLevel ? sLongFaceLevel : 0f;
            case sStrRoundFaceLevel:
                return isOpenRoundFaceLevel ? sRoundFaceLevel : 0f;
            case sStrShortFaceLevel:
                return isOpenShortFaceLevel ? sShortFaceLevel : 0f;
            case sStrCheekboneLevel:
                return isOpenCheekboneLevel ? sCheekboneLevel : 0f;
            case sStrMandibleLevel:
                return isOpenMandibleLevel ? sMandibleLevel : 0f;
            case sStrEyeRoundLevel:
                return isOpenEyeRoundLevel ? sEyeRoundLevel : 0f;
            case sStrEyebrowUdLevel:
                return isOpenEyebrowUdLevel ? sEyebrowUdLevel : 0f;
            case sStrEyeLidLevel:
                return isOpenEyeLidLevel ? sEyeLidLevel : 0f;
            case sStrEyebrowSpaceLevel:
                return isOpenEyebrowSpaceLevel ? sEyebrowSpaceLevel : 0f;
            case sStrEyeHeightLevel:
                return isOpenEyeHeightLevel ? sEyeHeightLevel : 0f;
            case sStrEyebrowThickLevel:
                return isOpenEyebrowThickLevel ? sEyebrowThickLevel : 0f;
            case sStrLipThickLevel:
                return isOpenLipThickLevel ? sLipThickLevel : 0f;
            case sStrStereoLevel:
                return isOpenStereoLevel ? sStereoLevel : 0f;
            case sStrBlurLevel:
                return isOpenBlurLevel ? sBlurLevel : 0f;
            case sStrColorLevel:
                return isOpenColorLevel ? sColorLevel : 0f;
            case sStrRedLevel:
                return isOpenRedLevel ? sRedLevel : 0f;
            case sStrToothWhiten:
                return isOpenToothWhiten ? sToothWhiten : 0f;
            case sStrEyeEnlarge:
                return isOpenEyeEnlarge ? sEyeEnlarge : 0f;
            case sStrCheekThinning:
                return isOpenCheekThinning ? sCheekThinning : 0f;
            case sStrIntensityChin:
                return isOpenIntensityChin ? sIntensityChin : 0f;
            case sStrIntensityForehead:
                return isOpenIntensityForehead ? sIntensityForehead : 0f;
            case sStrIntensityNose:
                return isOpenIntensityNose ? sIntensityNose : 0f;
            case sStrIntensityMouth:
                return isOpenIntensityMouth ? sIntensityMouth : 0f;
            case sStrIntensityVFace:
                return isOpenIntensityVFace ? sIntensityVFace : 0f;
            case sStrIntensityNarrowFace:
                return isOpenIntensityNarrowFace ? sIntensityNarrowFace : 0f;
            case sStrIntensityLittleFace:
                return isOpenIntensityLittleFace ? sIntensityLittleFace : 0f;
            case sStrIntensityEyeDistance:
                return isOpenIntensityEyeDistance ? sIntensityEyeDistance : 0f;
            case sStrIntensityEyeAngle:
                return isOpenIntensityEyeAngle ? sIntensityEyeAngle : 0f;
            case sStrIntensityProboscis:
                return isOpenIntensityProboscis ? sIntensityProboscis : 0f;
            // Reached only by keys that no case above matches.
            default:
                return 0f;
        }
    }

    /**
     * The first null check avoids locking once the instance exists. The second, inside the lock,
     * stops two threads that both passed the first check from each constructing one.
     */
    public static BeautyParameterModel getInstance() {
        if (INSTANCE == null) {
            synchronized (BeautyParameterModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BeautyParameterModel();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Maps a panel view id to its level field and store key, sets the field and persists the value
     * as given, with no clamping. Ids it does not know return before anything is written. The
     * isOpen flags are not changed, so setting long face here still reads as 0 through
     * getLongFaceLevel while its flag is false.
     */
    public void setValue(int resId, float value) {
        // Each branch assigns key, and the final else returns, so key is always set when the write
        // below is reached.
        String key;
        if (resId == R.id.beauty_box_sharpen) {//锐化
            sSharpenLevel = value;
            key = sStrSharpenLevel;
        } else if (resId == R.id.beauty_box_long_face) {// 长脸
            sLongFaceLevel = value;
            key = sStrLongFaceLevel;
        } else if (resId == R.id.beauty_box_round_face) {
            // 圆脸
            sRoundFaceLevel = value;
            key = sStrRoundFaceLevel;
        } else if (resId == R.id.beauty_box_short_face) {
            // 短脸
            sShortFaceLevel = value;
            key = sStrShortFaceLevel;
        } else if (resId == R.id.beauty_box_cheekbone) {
            // 瘦颧骨
            sCheekboneLevel = value;
            key = sStrCheekboneLevel;
        } else if (resId == R.id.beauty_box_mandible) {
            // 下颚骨
            sMandibleLevel = value;
            key = sStrMandibleLevel;
        } else if (resId == R.id.beauty_box_eye_round) {
            // 眼睛圆
            sEyeRoundLevel = value;
            key = sStrEyeRoundLevel;
        } else if (resId == R.id.beauty_box_eyebrow_ud) {
            // 眉毛上下
            sEyebrowUdLevel = value;
            key = sStrEyebrowUdLevel;
        } else if (resId == R.id.beauty_box_eyebrow_space) {
            // 眉间距
            sEyebrowSpaceLevel = value;
            key = sStrEyebrowSpaceLevel;
        } else if (resId == R.id.beauty_box_eyelid) {
            // 开眼角
            sEyeLidLevel = value;
            key = sStrEyeLidLevel;
        } else if (resId == R.id.beauty_box_eye_height) {
            // 眼睛位置
            sEyeHeightLevel = value;
            key = sStrEyeHeightLevel;
        } else if (resId == R.id.beauty_box_eyebrow_thick) {
            // 眉毛浓密
            sEyebrowThickLevel = value;
            key = sStrEyebrowThickLevel;
        } else if (resId == R.id.beauty_box_lip_thick) {
            // 唇厚
            sLipThickLevel = value;
            key = sStrLipThickLevel;
        } else if (resId == R.id.beauty_box_stereo) {
            sStereoLevel = value;
            key = sStrStereoLevel;
        } else if (resId == R.id.beauty_box_blur_level) {// 磨皮
            sBlurLevel = value;
            key = sStrBlurLevel;
        } else if (resId == R.id.beauty_box_color_level) {// 美白
            sColorLevel = value;
            key = sStrColorLevel;
        } else if (resId == R.id.beauty_box_red_level) {// 红润
            sRedLevel = value;
            key = sStrRedLevel;
        } else if (resId == R.id.beauty_box_tooth_whiten) {// 牙齿美白
            sToothWhiten = value;
            key = sStrToothWhiten;
        } else if (resId == R.id.beauty_box_eye_enlarge) {// 眼睛放大
            sEyeEnlarge = value;
            key = sStrEyeEnlarge;
        } else if (resId == R.id.beauty_box_cheek_thinning) {// 瘦脸
            sCheekThinning = value;
            key = sStrCheekThinning;
        } else if (resId == R.id.beauty_box_intensity_chin) {// 下巴
            sIntensityChin = value;
            key = sStrIntensityChin;
        } else if (resId == R.id.beauty_box_intensity_nose) {// 鼻子
            sIntensityNose = value;
            key = sStrIntensityNose;
        } else if (resId == R.id.beauty_box_intensity_forehead) {// 额头
            sIntensityForehead = value;
            key = sStrIntensityForehead;
        } else if (resId == R.id.beauty_box_intensity_mouth) {// 嘴型
            sIntensityMouth = value;
            key = sStrIntensityMouth;
        } else if (resId == R.id.beauty_box_v_face) {// V脸
            sIntensityVFace = value;
            key = sStrIntensityVFace;
        } else if (resId == R.id.beauty_box_narrow_face) {// 窄脸
            sIntensityNarrowFace = value;
            key = sStrIntensityNarrowFace;
        } else if (resId == R.id.beauty_box_little_face) {// 小脸
            sIntensityLittleFace = value;
            key = sStrIntensityLittleFace;
        } else if (resId == R.id.beauty_box_eye_distance) {// 眼距
            sIntensityEyeDistance = value;
            key = sStrIntensityEyeDistance;
        } else if (resId == R.id.beauty_box_eye_angle) {// 眼睛角度
            sIntensityEyeAngle = value;
            key = sStrIntensityEyeAngle;
        } else if (resId == R.id.beauty_box_proboscis) {// 长鼻
            sIntensityProboscis = value;
            key = sStrIntensityProboscis;
        } else {
            // Unknown view ids leave both the fields and the store untouched.
            return;
        }
        // Uses the key the constructor reads, so the value survives into the next instance.
        PrefsUtils.putFloatDefault(key, value);
    }

    /**
     * Returns the user's current level held in the field, without the isOpen flag.
     */
    public float getValue4User(int resId) {
        return getValue(resId, false, false);
    }

    /**
     * Returns the level from LiveConfig.getBeautyParams(), the same source the constructor uses
     * for defaults.
     */
    public float getValue4AutoStyle(int resId) {
        return getValue(resId, false, true);
    }

    /**
     * Returns the level from LiveConfig.getBeautyParamsCopy(), a different accessor from the one
     * used for auto style.
     */
    public float getValue4Server(int resId) {
        return getValue(resId, true, false);
    }

    /**
     * Chooses the source per call: isServer is tested first, so when both flags are true the copy
     * from getBeautyParamsCopy wins. Unknown view ids keep the initial 0. Unlike
     * getBeaturyValueByName, no isOpen flag is applied here.
     */
    public float getValue(int resId, boolean isServer, boolean isAutoStyle) {
        // Stays 0 when resId matches none of the branches below.
        float value = 0f;

        if (resId == R.id.beauty_box_sharpen) {//锐化
            // Trace of the nested ternary: (true, false) reads the copy, (false, true) reads
            // getBeautyParams, and (false, false) returns the field sSharpenLevel.
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getSharpenValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getSharpenValue() : sSharpenLevel;
        } else if (resId == R.id.beauty_box_long_face) {// 长脸
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getLongFaceValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getLongFaceValue() : sLongFaceLevel;
        } else if (resId == R.id.beauty_box_round_face) {
            // 圆脸
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getRoundFaceValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getRoundFaceValue() : sRoundFaceLevel;
        } else if (resId == R.id.beauty_box_short_face) {
            // 短脸
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getShortFaceValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getShortFaceValue() : sShortFaceLevel;
        } else if (resId == R.id.beauty_box_cheekbone) {
            // 瘦颧骨
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getCheekboneValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getCheekboneValue() : sCheekboneLevel;
        } else if (resId == R.id.beauty_box_mandible) {
            // 下颚骨
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getMandibleValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getMandibleValue() : sMandibleLevel;
        } else if (resId == R.id.beauty_box_eye_round) {
            // 眼睛圆
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyeRoundValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyeRoundValue() : sEyeRoundLevel;
        } else if (resId == R.id.beauty_box_eyebrow_ud) {
            // 眉毛上下
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyebrowUdValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyebrowUdValue() : sEyebrowUdLevel;
        } else if (resId == R.id.beauty_box_eyebrow_space) {
            // 眉间距
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyebrowSpaceValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyebrowSpaceValue() : sEyebrowSpaceLevel;
        } else if (resId == R.id.beauty_box_eyelid) {
            // 开眼角
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyelidValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyelidValue() : sEyeLidLevel;
        } else if (resId == R.id.beauty_box_eye_height) {
            // 眼睛位置
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyeHeightValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyeHeightValue() : sEyeHeightLevel;
        } else if (resId == R.id.beauty_box_eyebrow_thick) {
            // 眉毛浓密
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyebrowThickValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyebrowThickValue() : sEyebrowThickLevel;
        } else if (resId == R.id.beauty_box_lip_thick) {
            // 唇厚
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getLipThickValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getLipThickValue() : sLipThickLevel;
        } else if (resId == R.id.beauty_box_stereo) {
            // The stereo box follows the same three-way choice, with getStereoValue in both
            // LiveConfig sources.
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getStereoValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getStereoValue() : sStereoLevel;
        } else if (resId == R.id.beauty_box_blur_level) {// 磨皮
            // The blur box maps to getFineSmoothValue, matching getDinoBlurLeveDef.
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getFineSmoothValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getFineSmoothValue() : sBlurLevel;
        } else if (resId == R.id.beauty_box_color_level) {// 美白
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getWhitenValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getWhitenValue() : sColorLevel;
        } else if (resId == R.id.beauty_box_red_level) {// 红润
            // The red box maps to getRuddyValue, matching getDinoRedLevelDef.
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getRuddyValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getRuddyValue() : sRedLevel;
        } else if (resId == R.id.beauty_box_tooth_whiten) {// 牙齿美白
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getToothWhitenValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getToothWhitenValue() : sToothWhiten;
        } else if (resId == R.id.beauty_box_eye_enlarge) {// 眼睛放大
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyeEnlargeValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyeEnlargeValue() : sEyeEnlarge;
        } else if (resId == R.id.beauty_box_cheek_thinning) {// 瘦脸
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getCheekThinValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getCheekThinValue() : sCheekThinning;
        } else if (resId == R.id.beauty_box_intensity_chin) {// 下巴
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getChinValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getChinValue() : sIntensityChin;
        } else if (resId == R.id.beauty_box_intensity_nose) {// 鼻子
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getNoseValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getNoseValue() : sIntensityNose;
        } else if (resId == R.id.beauty_box_intensity_forehead) {// 额头
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getForeheadValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getForeheadValue() : sIntensityForehead;
        } else if (resId == R.id.beauty_box_intensity_mouth) {// 嘴型
            // The mouth box maps to getMouseValue, matching getDinoIntensityMouthDef.
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getMouseValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getMouseValue() : sIntensityMouth;
        } else if (resId == R.id.beauty_box_v_face) {// V脸
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getVFaceValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getVFaceValue() : sIntensityVFace;
        } else if (resId == R.id.beauty_box_narrow_face) {// 窄脸
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getCheekNarrowValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getCheekNarrowValue() : sIntensityNarrowFace;
        } else if (resId == R.id.beauty_box_little_face) {// 小脸
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getCheekSmallValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getCheekSmallValue() : sIntensityLittleFace;
        } else if (resId == R.id.beauty_box_eye_distance) {// 眼距
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getEyeDistanceValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getEyeDistanceValue() : sIntensityEyeDistance;
        } else if (resId == R.id.beauty_box_eye_angle) {// 眼睛角度
            // The eye angle box maps to getSlantValue, matching getDinoIntensityEyeAngle.
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getSlantValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getSlantValue() : sIntensityEyeAngle;
        } else if (resId == R.id.beauty_box_proboscis) {// 长鼻
            // The proboscis box maps to getLengthValue, matching getDinoIntensityProboscis.
            value = isServer ? LiveConfig.getInstance().getBeautyParamsCopy().getLengthValue() : isAutoStyle ? LiveConfig.getInstance().getBeautyParams().getLengthValue() : sIntensityProboscis;
        }
        return value;
    }

    /**
     * Shared state. The two list builders clear and refill this one object, and the sticker and
     * gesture lookups scan whatever it held last; until one builder runs, it is empty.
     */
    public List<List<RemoteEffect>> mCurrentEffectArrayList = new ArrayList<List<RemoteEffect>>();

    /**
     * Clears and refills the same list object, so a reference returned earlier now shows the new
     * contents. The order is live effects first, then gesture effects.
     */
    public List<List<RemoteEffect>> getLiveEffectList() {
        mCurrentEffectArrayList.clear();
        mCurrentEffectArrayList.add(LiveStudioFaceUResManager.getInstance().getLiveEffects());
        mCurrentEffectArrayList.add(LiveStudioFaceUResManager.getInstance().getGestureEffects());
        return mCurrentEffectArrayList;
    }

    /**
     * Replaces the gesture list with the music list. After this call, getLiveGestureEffect finds a
     * bundle only if it appears in the live or music effects.
     */
    public List<List<RemoteEffect>> getRecordVideoEffectList() {
        mCurrentEffectArrayList.clear();
        mCurrentEffectArrayList.add(LiveStudioFaceUResManager.getInstance().getLiveEffects());
        mCurrentEffectArrayList.add(LiveStudioFaceUResManager.getInstance().getMusicEffects());
        return mCurrentEffectArrayList;
    }

    /**
     * Reads the saved sticker name and scans the inner lists in order, returning the first effect
     * whose bundleName equals it, so on duplicate names the earliest list wins. With no match, or
     * before any builder has run, it returns EffectNone.
     */
    public Effect getLiveStickerEffect() {
        String strSelect = PrefsUtils.getString2("selectStickerName", "selectStickerName", "");
        if (mCurrentEffectArrayList != null && mCurrentEffectArrayList.size() > 0) {
            for (int i = 0; i < mCurrentEffectArrayList.size(); i++) {
                for (int j = 0; j < mCurrentEffectArrayList.get(i).size(); j++) {
                    // Each entry is a RemoteEffect but is returned as an Effect, which the
                    // declared return type needs.
                    if (mCurrentEffectArrayList.get(i).get(j).bundleName().equals(strSelect)) {
                        return mCurrentEffectArrayList.get(i).get(j);
                    }
                }
            }
        }
        return EffectEnum.EffectNone.effect();
    }

    /**
     * The same scan as getLiveStickerEffect, but it uses the saved gesture name and falls back to
     * GT_EffectNone instead of EffectNone.
     */
    public Effect getLiveGestureEffect() {
        String strSelect = PrefsUtils.getString2("selectGestureName", "selectGestureName", "");
        if (mCurrentEffectArrayList != null && mCurrentEffectArrayList.size() > 0) {
            for (int i = 0; i < mCurrentEffectArrayList.size(); i++) {
                for (int j = 0; j < mCurrentEffectArrayList.get(i).size(); j++) {
                    if (mCurrentEffectArrayList.get(i).get(j).bundleName().equals(strSelect)) {
                        return mCurrentEffectArrayList.get(i).get(j);
                    }
                }
            }
        }
        return EffectEnum.GT_EffectNone.effect();
    }

    /**
     * Returns the index in the current filter list whose name equals getLiveFilter's name.
     * getLiveFilter runs on every iteration and rereads the store each time. A name that is not
     * found returns 0, the same as a match at index 0: with list [a, b, c], "b" gives 1, and both
     * "a" and "z" give 0.
     */
    public int getLiveFilterPosition() {
        for (int i = 0; i < getItems(mFilterType).size(); i++) {
            if (getItems(mFilterType).get(i).getName().equals(getLiveFilter().getName())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Case 0 and the default return the same list, so any type other than 1 behaves like 0.
     */
    public List<Filter> getItems(int filterType) {
        switch (filterType) {
            case 1:
                return mBeautyFilters;
            case 0:
                return mFilters;
            default:
                return mFilters;
        }
    }

    /**
     * Builds a new two-entry list on each call: face stickers with id 123 and gesture stickers
     * with id 789, both named from string resources through ResourceText.getRequestUrl.
     */
    public List<Sticker> getLiveStickerList(){
        List<Sticker> stickers = new ArrayList<>();
        Sticker faceStickers = new Sticker();
        faceStickers.setId(123);
        faceStickers.setName(ResourceText.getRequestUrl(R.string.face_stickers));
        stickers.add(faceStickers);

        Sticker gestureStickers = new Sticker();
        gestureStickers.setId(789);
        gestureStickers.setName(ResourceText.getRequestUrl(R.string.gestures_stickers));
        // Only the gesture entry has a dot flag. It is read from a key made of the entry's name
        // plus "_new_effect" and defaults to true, so the dot shows until something stores false
        // under that exact key.
        gestureStickers.setDot(PrefsUtils.getBooleanDefaultOr(gestureStickers.getName() + "_new_effect", true));
        stickers.add(gestureStickers);

        return stickers;
    }

    /**
     * When the current list has entries, this reloads the selected name from the store into
     * mSelectFilterName and returns the first filter with that name. An empty or null list skips
     * the reload. Either way, a name that is not found falls through to
     * FilterEnum.origin.create().
     */
    public Filter getLiveFilter() {
        if (getItems(mFilterType) != null && getItems(mFilterType).size() > 0) {
           // Rereading here makes a name saved by saveFilterSelect take effect without a new
           // instance.
           mSelectFilterName = PrefsUtils.getStringDefaultOr(SELECT_FILTER, getFilterName());
            for (int i = 0; i < getItems(mFilterType).size(); i++) {
                if (getItems(mFilterType).get(i).getName().equals(mSelectFilterName)) {
                    return getItems(mFilterType).get(i);
                }
            }
        }
        return FilterEnum.origin.create();
    }

    /**
     * Computes the same level as getFilterLevelByName for the current filter: a stored value under
     * the prefixed key, or LiveConfig's filter value when the name is LiveConfig's configured
     * filter, else 0. getLiveFilter is called up to three times here, and each call rereads the
     * store.
     */
    public float getLiveFilterLevel() {
        if (getLiveFilter() != null) {
            return PrefsUtils.getFloatDefaultOr(FILTER_LEVEL + getLiveFilter().getName(), getLiveFilter().getName().equals(LiveConfig.getInstance().getBeautyParams().getFilterName()) ? LiveConfig.getInstance().getBeautyParams().getFilterValueF() : 0f);
        }
        return 0f;
    }
}
