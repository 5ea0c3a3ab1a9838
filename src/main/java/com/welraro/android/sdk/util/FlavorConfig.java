/*
 * Reads build-flavor settings from a bundled properties file and exposes them as typed getters. A
 * lazily created singleton loads the file once into a string map. Every getter goes through
 * getString/getStringOr, getInt/getIntOr or getBoolean, which turn missing keys, bad numbers and
 * exceptions into defaults instead of throwing. The isXxx flavor checks compare the applicationId
 * value with the package constants. getChannelName does not read the file at all; it asks
 * ChannelManager.
 */
package com.welraro.android.sdk.util;

import android.text.TextUtils;
import android.util.Log;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.channel.ChannelManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are never reloaded: once the map is held, later changes to the file are not seen for the
 * life of the process.
 */
public class FlavorConfig {


    public static final String flavorFileName = "flavor.properties";//配置文件名称
    /**
     * Package constants that isApplicationId compares with the applicationId property. A flavor
     * check is true only on an exact, case-sensitive match.
     */
    public static final String miyuePackage = "com.example.flavor.one";
    public static final String huaxiuPackage = "com.example.flavor.two";
    public static final String kumiPackage = "com.example.flavor.three";
    public static final String fanqiePackage = "com.example.flavor.four";
    public static final String mmshowAnchorPackage = "com.example.flavor.five";
    public static final String yueaiPackage = "com.example.flavor.six";
    public static final String meshowPackage = "com.example.flavor.seven";
    public static final String mixiuAnchorPackage = "com.example.flavor.eight";
    public static final String yaoraoPackage = "com.example.flavor.nine";
    public static final String haiPackage = "com.example.flavor.ten";
    public static final String yeyuePackage = "com.example.flavor.eleven";
    public static final String maiyuPackage = "com.example.flavor.twelve";
    public static final String mmshowPackage = "com.example.flavor.thirteen";
    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile FlavorConfig instance = null;
    /**
     * Null until the first successful load. It is volatile for the same double-checked pattern in
     * loadProperties.
     */
    private volatile Map<String, String> properties;

    /**
     * Private, so getInstance is the only way in. Loading here means the first getter call finds
     * the map ready.
     */
    private FlavorConfig() {
        loadProperties();
    }

    /**
     * The unlocked check skips the lock once the instance exists. The locked check stops two
     * threads that both saw null from each constructing one. The first call pays for reading the
     * file.
     */
    public static FlavorConfig getInstance() {
        if (instance == null) {
            synchronized (FlavorConfig.class) {
                if (instance == null) {
                    instance = new FlavorConfig();
                }
            }
        }
        return instance;
    }

    private String getString(String key) {
        return getStringOr(key, "");
    }

    /**
     * A key that is present gives its text, or "" if its value is null. Only an absent key falls
     * back to defValue, and a null defValue becomes "". Example: getPullSuffix gives ".flv" when
     * pullSuffix is absent, but "" when the map holds pullSuffix with an empty value.
     */
    private String getStringOr(String key, String defValue) {
        try {
            String result = "";
            // Goes through getProperties rather than the field, so a load that failed earlier is
            // tried again here.
            Map<String, String> properties = getProperties();
            if (properties.containsKey(key)) {
                Object value = properties.get(key);
                if (value != null) {
                    result = value.toString();
                }
            } else return defValue == null ? result : defValue;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading the map threw. The same null-to-"" rule as the absent-key
        // branch applies.
        return defValue == null ? "" : defValue;
    }

    private int getInt(String key) {
        return getIntOr(key, 0);
    }

    /**
     * The default travels through getStringOr as text and is parsed back. Example:
     * getProductVersion with productVersion absent gets "1" and returns 1. With "2" it returns 2.
     * With "" or "x", parseInt throws and the caught error returns 1.
     */
    private int getIntOr(String key, int defaultValue) {
        try {
            return Integer.parseInt(getStringOr(key, "" + defaultValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any case. "TRUE" gives true, "yes" or "1"
     * give false, and a missing key (null) gives false.
     */
    private boolean getBoolean(String key) {
        try {
            return Boolean.parseBoolean((String) getProperties().get(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void loadProperties() {
        // Locks the class object, the same monitor getInstance holds while constructing, so
        // loading cannot interleave with construction. If PropertiesUtil returns null the field
        // stays null and the next call tries again.
        if (properties == null) {
            synchronized (FlavorConfig.class) {
                if (properties == null) {
                    Log.i("properties_info", "start check getAllProperties");
                    properties = PropertiesUtil.loadPropertiesFromResource(FlavorConfig.flavorFileName);
                }
            }
        }
    }

    private Map<String, String> getProperties() {
        loadProperties();
        // The empty map keeps getters from seeing null. With it, every key reads as missing and
        // every getter returns its default.
        return properties == null ? new HashMap<>() : properties;
    }

    public int getProductVersion() {
        // 1 when the key is missing or not an integer.
        return getIntOr("productVersion", 1);
    }

    public String getVersionName() {
        // "" when the key is missing. The text comes only from the properties file.
        return getString("versionName");
    }

    public int getClientCodeVersion() {
        // Same key as getClientCodeVersionName. Gives 0 when missing or not an integer.
        return getInt("clientCodeVersion");
    }

    public String getClientCodeVersionName() {
        // The raw text of the key that getClientCodeVersion parses, or "" when missing.
        return getString("clientCodeVersion");
    }

    public int getPullType() {
        // 3 when missing. A value such as "abc" also gives 3, through the caught parse error.
        return getIntOr("pullType", 3);
    }

    public String getPullSuffix() {
        return getStringOr("pullSuffix", ".flv");
    }

    public boolean isDebug() {
        return getBoolean("isDebug");
    }

    public String getApiDomain() {
        // An absent key gives "", never null, so callers must test for empty rather than null.
        return getString("apiDomain");
    }

    public boolean isLeakCanaryOn() {
        // The key is matched exactly as written. An entry spelled any other way in the properties
        // file reads as false.
        return getBoolean("leakCananryOn");
    }

    /**
     * 是否支持内购
     */
    public boolean isInappSupport() {
        return getBoolean("isInappSupport");
    }

    /**
     * 是否使用默认api服务器
     */
    public boolean isDefApiServer() {
        return getBoolean("isDefApiServer");
    }

    public boolean isPhiveStudioOn() {
        return getBoolean("isPhiveStudioOn");
    }

    public boolean isBuglyLogEnable() {
        return getBoolean("buglyLogEnable");
    }

    public boolean isBlockCanaryOn() {
        return getBoolean("blockCanaryOn");
    }

    public boolean isLele() {
        return getBoolean("isLele");
    }

    public String getDomain() {
        return getString("domain");
    }

    public String getIcpCode() {
        return getStringOr("icpCode", "");
    }

    public String getChannelName() {
        // Does not touch the properties map. The result comes from ChannelManager for the running
        // application.
        String channelName = ChannelManager.getInstance().getChannel(DobyApp.app());
        return channelName;
    }

    public String getApplicationId() {
        return getString("applicationId");
    }

    public String getGdtChannels() {
        return getString("gdtChannels");
    }

    public String getTalkingDataKey() {
        return getString("talkingDatakey");
    }

    public int getSessionClientSide() {
        // Like clientSide and protocolVersion below, this is 0 when the key is missing or not an
        // integer.
        return getInt("sessionClientSide");
    }

    public int getClientSide() {
        return getInt("clientSide");
    }

    public int getProtocolVersion() {
        return getInt("protocolVersion");
    }

    public String getUmengKey() {
        return getString("umeng_key");
    }

    public String getUmengMessageSecret() {
        return getString("umeng_messageSecret");
    }

    public String getFbServiceId() {
        return getString("fbServiceId");
    }

    public String getQqAppId() {
        return getString("qq_appId");
    }

    public String getQqAppKey() {
        return getString("qq_appKey");
    }

    public String getWechatAppId() {
        return getString("wechat_appId");
    }

    public String getWechatAppSecret() {
        return getString("wechat_appSecret");
    }

    public String getWechatMchId() {
        return getString("wechat_mchId");
    }

    public String getWechatApiKey() {
        return getString("wechat_apiKey");
    }

    public String getShanyanSdkVersion() {
        return getString("shanyanSdkVersion");
    }

    public String getShanyanAppId() {
        return getString("shanyan_appId");
    }

    public String getShanyanAppKey() {
        return getString("shanyan_appKey");
    }

    public String getTiktokKey() {
        return getString("tiktok_key");
    }

    public String getGoogleplusClientId() {
        return getString("googleplus_clientID");
    }

    public String getXiaomiAppId() {
        return getString("xiaomi_appId");
    }

    public String getXiaomiAppKey() {
        return getString("xiaomi_appKey");
    }

    public String getOppoAppKey() {
        return getString("oppo_appKey");
    }

    public String getOppoAppSecret() {
        return getString("oppo_appSecret");
    }

    public String getMeizuAppId() {
        return getString("meizu_appId");
    }

    public String getMeizuAppKey() {
        return getString("meizu_appKey");
    }

    public String getTwitterKey() {
        return getString("twitter_key");
    }

    public String getTwitterSecret() {
        return getString("twitter_secret");
    }

    public String getLineChannelId() {
        return getString("line_channelID");
    }

    public String getLineChannelSecret() {
        return getString("line_channelSecret");
    }

    public String getFingerprintsSha1() {
        return getString("fingerprintsSha1");
    }

    public int getWechatWapInsteadType() {
        // 0 when missing or unparsable, so callers need to treat 0 as the unset case.
        return getInt("wechatWapInsteadType");
    }

    public String getFlavorsName() {
        return getString("flavorsName");
    }

    public String getWechatPreorder() {
        return getString("wechat_preorder");
    }

    public String getLeleWxKey() {
        // Gated on isLele, so a flavor without that flag gets "" even when the file holds a value.
        return isLele() ? getString("leleConfig_WX_KEY") : "";
    }

    public String getLeleWxSecret() {
        return getString("leleConfig_WX_SECRET");
    }

    public String getQqLoginDate() {
        return getString("qqLoginDate");
    }

    public int getQqLoginState() {
        // 0 when missing or not an integer.
        return getInt("qqLoginState");
    }

    public String getSamsungChannel() {
        return getString("samsungChannel");
    }

    public String getGiftPlayerVersion() {
        String source = getString("giftPlayerVersion");
        // Strips every dot, so "2.1.0" becomes "210". replaceAll takes a regex, hence the escaped
        // dot; a bare "." would match every character and leave "".
        return source.replaceAll("\\.", "");
    }

    public String getGiftPlayerName() {
        return getString("giftPlayerName");
    }

    public boolean isSakOn() {
        return getBoolean("sakOn");
    }

    public boolean isExtraSwitchOn() {
        return getBoolean("extraSwitchOn");
    }

    public boolean isSplashEnabled() {
        return getBoolean("splashEnabled");
    }

    public boolean isAltFlavor() {
        return getBoolean("altFlavor");
    }

    public boolean isDimDisabled() {
        return getBoolean("dimDisabled");
    }

    public boolean isStethoOn() {
        return getBoolean("stethoOn");
    }

    public boolean isLocalImei() {
        return getBoolean("isLocalImei");
    }

    public boolean isUserLinkmicOn() {
        return getBoolean("isUserLinkmicOn");
    }
    
    public boolean isShowWechatLogin() {
        return getBoolean("showWechatLogin");
    }

    public boolean isTiktokLogin() {
        return getBoolean("tiktok_login");
    }

    public boolean isLineEnable() {
        return getBoolean("line_enable");
    }

    public boolean isTwitterEnable() {
        return getBoolean("twitter_enable");
    }

    public boolean isShowShare() {
        return getBoolean("showShare");
    }

    public boolean isShowOtherPay4Inter() {
        return getBoolean("isShowOtherPay4Inter");
    }

    public boolean isShowWechatShare() {
        return getBoolean("showWechatShare");
    }

    public boolean isShowQQShare() {
        return getBoolean("showQQShare");
    }

    public boolean isTalentShowSupport() {
        return getBoolean("talentShowSupport");
    }

    public boolean isDragonGameOpen() {
        return getBoolean("dragonGameOpen");
    }

    public boolean isMainFontWhite() {
        return getBoolean("isMainFontWhite");
    }

    public boolean isOem() {
        return getBoolean("isOem");
    }

    public boolean isNavigationBarAnimOff() {
        // Returns the value under key isntNavigationBarAnim unchanged, with no negation applied.
        return getBoolean("isntNavigationBarAnim");
    }

    public String getWechatShareAppId() {
        String id = getString("wechat_shareAppId");
        // Falls back when the share id is missing or empty. Without wechat_shareAppId the result
        // is getWechatAppId(), and "" if that key is missing too.
        return TextUtils.isEmpty(id) ? getWechatAppId() : id;
    }

    public String getWechatShareSecret() {
        String secret = getString("wechat_shareSecret");
        // Same fallback as the share app id, but onto getWechatAppSecret.
        return TextUtils.isEmpty(secret) ? getWechatAppSecret() : secret;
    }

    public boolean isKumiSpecial() {
        return getBoolean("isKumiSpecial");
    }


    public boolean isMmshowAnchor() {
        // True only when applicationId equals this package constant exactly.
        return isApplicationId(mmshowAnchorPackage);
    }

    public boolean isMmshow() {
        return isApplicationId(mmshowPackage);
    }

    /**
     * 是否开启线聊
     */
    public boolean isLinechatSupport() {
        return getBoolean("isLinechatSupport");
    }

    public boolean isYaoraoPlay() {
        return isApplicationId(yaoraoPackage);

    }

    public boolean isMaiyuShow() {
        return isApplicationId(maiyuPackage);
    }

    public boolean isMisheSpecial() {
        return getBoolean("isMisheSpecial");
    }

    public boolean isKumiShow() {
        return isApplicationId(kumiPackage);

    }

    public boolean isCheckLinkmicJump() {
        return getBoolean("isCheckLinkmicJump");
    }

    public boolean isFanqieShow() {
        return isApplicationId(fanqiePackage);

    }

    public boolean isYueaiShow() {
        return isApplicationId(yueaiPackage);
    }

    public boolean isYueaiSpecial() {
        return getBoolean("isYueaiSpecial");
    }

    public boolean isAolgskyShow() {
        return isApplicationId(haiPackage);
    }

    public boolean isMiyueShow() {
        return isApplicationId(miyuePackage);

    }

    public boolean isMiyueSpecial() {
        return getBoolean("isMiyueSpecial");
    }


    public boolean isYeyueShow() {
        return isApplicationId(yeyuePackage);

    }

    public boolean isMeshowOrMixiu() {
        // Either of the two package constants makes this true.
        return isApplicationId(meshowPackage) || isApplicationId(mixiuAnchorPackage);
    }

    public boolean isHuaxiuShow() {
        return isApplicationId(huaxiuPackage);

    }

    /**
     * 是否隐藏主视频
     */

    public boolean isHideMainVideo() {
        return getBoolean("isHideMainVideo");

    }

    private boolean isApplicationId(String applicationId) {
        // getString never returns null, so equals is called on a real string. A missing
        // applicationId gives "", which matches no constant, so every flavor check is then false.
        return getApplicationId().equals(applicationId);
    }

    /**
     * 是否google play版本
     */
    public boolean isGooglePlay() {
        return getBoolean("isGooglePlay");
    }

    public boolean isCollectEmpty() {
        return getBoolean("isCollectEmpty");
    }

    public boolean isFriendChatReport() {
        return getBoolean("isFriendChatReport");
    }


    /**
     * 是否未注册接收器
     *
     * @return true 没有注册
     */
    public boolean isReceiverUnregistered() {
        // The inverse of isReceiverReg. A missing key makes isReceiverReg false, so this returns
        // true.
        return !isReceiverReg();
    }

    /**
     * 是否注册接收器
     */
    public boolean isReceiverReg() {
        return getBoolean("isReceiverReg");
    }

    public boolean isFansBadgeImgEnabled() {
        return getBoolean("fansBadgeImgEnabled");
    }

    public boolean isMonitorDisabled() {
        return getBoolean("monitorDisabled");
    }

    public boolean isFirstSubPackage() {
        return getBoolean("firstSubPackage");
    }

    public boolean isThirdSubPackage() {
        return getBoolean("thirdSubPackage");
    }

    public boolean isPkMonitorEnabled() {
        return getBoolean("pkMonitorEnabled");
    }

    public boolean isPagingLocked() {
        return getBoolean("pagingLocked");
    }

    public boolean isPkLiveEnabled() {
        return getBoolean("pkLiveEnabled");
    }

    public boolean shouldShowTips() {
        return getBoolean("showTips");
    }

    public boolean isNewInputStyle() {
        return getBoolean("newInputStyle");
    }

    public boolean isCompactLayout() {
        return getBoolean("compactLayout");
    }

    public boolean isFruitShenShou() {
        return getBoolean("fruitShenShou");
    }

    public boolean isWideSidebar() {
        return getBoolean("wideSidebar");
    }

    public boolean useClassicSidebar() {
        return getBoolean("classicSidebar");
    }

    public boolean isPhoneStateCheck() {
        return getBoolean("phoneStateCheck");
    }

    public boolean isAutoRationale() {
        return getBoolean("autoRationale");
    }

    public boolean isNewStyle() {
        return getBoolean("newStyle");
    }

    public boolean isLogoEnabled() {
        return getBoolean("logoEnabled");
    }

    public boolean isLiteMode() {
        return getBoolean("liteMode");
    }

    public boolean needsLocationPermission() {
        return getBoolean("needsLocationPermission");
    }

    public boolean isResultWrapped() {
        return getBoolean("resultWrapped");
    }

    public boolean shouldReportDeviceModel() {
        return getBoolean("reportDeviceModel");
    }

    public boolean isPosterAllowed() {
        return getBoolean("posterAllowed");
    }

    public boolean isPaddedCardStyle() {
        return getBoolean("paddedCardStyle");
    }

    public boolean isPaddedCardFlavor() {
        return getBoolean("paddedCardFlavor");
    }

    public boolean useUnionPay() {
        return getBoolean("useUnionPay");
    }

    public int getAgreementConfirmCount() {
        // 0 when missing or not an integer.
        return getInt("agreementConfirmCount");
    }

    public boolean isAuditMode() {
        return getBoolean("auditMode");
    }

    public boolean isSpecialPayFlavor() {
        return getBoolean("isSpecialPayFlavor");
    }

    public boolean isFlavorAvailable() {
        return getBoolean("isFlavorAvailable");
    }

    public boolean isDarkStyleForced() {
        return getBoolean("isDarkStyleForced");
    }

    public boolean isActivityFiltered() {
        return getBoolean("isActivityFiltered");
    }

    public boolean isHideAgreementCheck() {
        return getBoolean("hideAgreementCheck");
    }

    public boolean isMainBrand() {
        // mainBrand and secondaryBrand are separate keys. Nothing here stops both from being true
        // or both false.
        return getBoolean("mainBrand");
    }

    public boolean isSecondaryBrand() {
        return getBoolean("secondaryBrand");
    }

    public boolean isMineRouteEnabled() {
        return getBoolean("mineRouteEnabled");
    }

    public boolean isFullWidthCover() {
        return getBoolean("fullWidthCover");
    }

    public boolean isProfileEditEnabled() {
        return getBoolean("profileEditEnabled");
    }

    public boolean isSimpleGiftPanel() {
        return getBoolean("isSimpleGiftPanel");
    }

    public boolean isGuideDisabled() {
        return getBoolean("isGuideDisabled");
    }

    public boolean isForceRoomSwitch() {
        return getBoolean("forceRoomSwitch");
    }

    public boolean isMuteRemotePlayback() {
        return getBoolean("muteRemotePlayback");
    }

    public boolean useOldAnchorList() {
        return getBoolean("useOldAnchorList");
    }

    public boolean isNewVersion() {
        // newVersion and oldVersion are read independently, so both can be true or both false.
        return getBoolean("newVersion");
    }

    public boolean isSwitchDisabled() {
        return getBoolean("switchDisabled");
    }

    public boolean useDefaultShareContent() {
        return getBoolean("defaultShareContent");
    }

    public boolean hasRoomJumpFlag() {
        return getBoolean("roomJumpFlag");
    }

    public boolean replacesPayType3() {
        // replacesPayType3 and supportsPayType3 read separate keys, and the same holds for the
        // PayType4 pair. Nothing here ties one to the other.
        return getBoolean("replacesPayType3");
    }

    public boolean supportsPayType3() {
        return getBoolean("supportsPayType3");
    }

    public boolean replacesPayType4() {
        return getBoolean("replacesPayType4");
    }

    public boolean supportsPayType4() {
        return getBoolean("supportsPayType4");
    }

    public boolean isMenuEnabled() {
        return getBoolean("menuEnabled");
    }

    public boolean isAgreementHidden() {
        return getBoolean("agreementHidden");
    }

    public boolean isInServer() {
        return getBoolean("inServer");
    }

    public boolean isOldVersion() {
        return getBoolean("oldVersion");
    }

    public boolean isPrizeHidden() {
        return getBoolean("prizeHidden");
    }

    public boolean isTaskHidden() {
        return getBoolean("taskHidden");
    }

    public boolean isShortVideoEnabled() {
        return getBoolean("shortVideoEnabled");
    }

    public boolean hasCustomerService() {
        // customerService and onlineService are separate flags, and each defaults to false when
        // absent.
        return getBoolean("customerService");
    }

    public boolean hasOnlineService() {
        return getBoolean("onlineService");
    }

    public boolean isVipHidden() {
        return getBoolean("vipHidden");
    }
}
