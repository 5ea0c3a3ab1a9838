/*
 * Combines the server's link-mic settings, a switch and three level values for VIP, audio and
 * video, with an allowed flag passed in by the caller.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class LinkMicPermissionBean {

    private boolean linkMicSwitch;
    private int vipLevel;
    private int videoLevel;
    private int audioLevel;
    private boolean allowed;


    public LinkMicPermissionBean(JSONObject wr, boolean allowed) {

        if (ObjectUtils.isNotEmpty(wr)) {
            // Any positive linkmic_switch turns the switch on; 0 or a missing key leaves it off.
            linkMicSwitch = wr.optInt("linkmic_switch", 0) > 0;
            // Missing level keys default to Integer.MAX_VALUE, not 0. If the ObjectUtils.isNotEmpty check fails,
            // all three levels stay 0 instead.
            vipLevel = wr.optInt("lv_vip",Integer.MAX_VALUE);
            audioLevel = wr.optInt("lv_audio",Integer.MAX_VALUE);
            videoLevel = wr.optInt("lv_video",Integer.MAX_VALUE);
        }

        // allowed is stored even when wr is null or empty.
        this.allowed = allowed;
    }

    public int getAudioLevel() {
        return audioLevel;
    }

    public int getVideoLevel() {
        return videoLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isLinkMicSwitch() {
        return linkMicSwitch;
    }
}
