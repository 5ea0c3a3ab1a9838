/*
 * Controls one-time guide overlays for the home screen, the live room, a clip screen and a deploy
 * screen, each with its own preference key. Every show method first asks its private canShow gate.
 * The room and clip methods also read the stored flag for their key and display only when it is
 * unset, while the home and deploy methods check the gate alone. The room and clip methods write
 * their key through the matching set*Shown helper whenever the gate passes; the home and deploy
 * methods write theirs only after displaying.
 */
package com.cydero.m95xiu.live2.util;

import android.app.Activity;

import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.m95xiu.live2.manager.OverlayPopup;

/**
 * describe： Guide引导工具类
 **/
public class GuideUtil {

    //app引导
    public static final String homeGuide = "home_guide";
    //直播间引导
    public static final String live2RoomGuide = "live2_room_guide";
    public static final String avClipGuider = "av_clip_guider";
    public static final String deployGuide = "deploy_guide";

    /**
     * Each of these setters writes the given value under its key through
     * PrefsUtils.putBooleanDefault.
     */
    private static void setHomeGuideShown(boolean shown) {
        PrefsUtils.putBooleanDefault(homeGuide, shown);
    }

    private static void setRoomGuideShown(boolean shown) {
        PrefsUtils.putBooleanDefault(live2RoomGuide, shown);
    }

    private static void setAvClipGuideShown(boolean shown) {
        PrefsUtils.putBooleanDefault(avClipGuider, shown);
    }

    private static void setDeployGuideShown(boolean shown) {
        PrefsUtils.putBooleanDefault(deployGuide, shown);
    }


    /**
     * Returns a fixed false, so showHomeGuide never reaches its display branch.
     */
    public static boolean canShowHomeGuide() {
        return false;
    }

    /**
     * Shows the room guide through RoomGuideHelper only when the gate passes and the stored flag,
     * read with a default of false, is not set.
     */
    public static void showRoomGuide(Activity activity) {
        boolean canShowRoomGuide = canShowRoomGuide();
        boolean roomShown = PrefsUtils.getBooleanOr(live2RoomGuide, live2RoomGuide, false);
        if (canShowRoomGuide && !roomShown) {
            new RoomGuideHelper().showGuide(activity);
            setRoomGuideShown(false);
        } else if (canShowRoomGuide) {
            setRoomGuideShown(false);
        }
    }

    /**
     * This gate, like canShowAvClipGuide and canShowDeployGuide, returns a fixed false, so the
     * matching show method skips both of its branches.
     */
    private static boolean canShowRoomGuide() {
        return false;
    }

    private static boolean canShowAvClipGuide() {
        return false;
    }

    private static boolean canShowDeployGuide() {
        return false;
    }

    public static void showHomeGuide(Activity activity, int viewResId, int align, OverlayPopup.OverlayListener listener) {
        boolean canShowOrder = canShowHomeGuide();

        if (canShowOrder) {
            OverlayPopup.getInstance()
                    .showWithListener(activity, viewResId, align, listener);
            setHomeGuideShown(false);
        }
    }

    public static void showAvClipGuide(Activity activity, int viewResId) {
        boolean canShowAvClipGuide = canShowAvClipGuide();
        boolean avClipShown = PrefsUtils.getBooleanOr(avClipGuider, avClipGuider, false);
        if (canShowAvClipGuide && !avClipShown) {
            OverlayPopup.getInstance().show(activity, viewResId);
            setAvClipGuideShown(false);
        } else if (canShowAvClipGuide) {
            setAvClipGuideShown(false);
        }
    }

    /**
     * No stored flag is read here. The overlay is shown with align 0 and no listener whenever the
     * gate passes.
     */
    public static void showDeployGuide(Activity activity, int viewResId) {
        boolean canShowDeployGuide = canShowDeployGuide();
        if (canShowDeployGuide) {
            OverlayPopup.getInstance()
                    .showWithListener(activity, viewResId, 0, null);
            setDeployGuideShown(false);
        }
    }
}
