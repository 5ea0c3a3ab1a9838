/*
 * Holds an anchor's detail profile parsed from JSON on top of the inherited AnchorBean fields. It
 * adds a display status text, sex, a dynamic flag and the intro video's pixel size. parse lets the
 * superclass read its keys first, then builds the status text from the inherited live_status and
 * splits anchor_video_size into width and height. createEmpty gives an unparsed instance whose
 * fields keep Java defaults.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import org.json.JSONObject;

public class AnchorDetailBean extends AnchorBean{

    protected String statusText;
    private boolean dynamic;
    private int sex;

    private int videoWidth;
    private int videoHeight;


    /**
     * Used by createEmpty, so no JSON is read: statusText stays null and sex stays 0.
     */
    private AnchorDetailBean() {

    }

    public AnchorDetailBean(JSONObject wr) {
        super(wr);
    }

    public static AnchorDetailBean createEmpty() {
        return new AnchorDetailBean();
    }

    @Override
    public void parse(JSONObject wr) {
        // updateStatusText reads the inherited live_status, so the superclass parse has to run
        // before it.
        super.parse(wr);
        if (ObjectUtils.isNotEmpty(wr)) {
            updateStatusText(wr);
            // A missing sex key gives 1, not 0, while an instance from createEmpty holds 0.
            sex = wr.optInt("sex",1);
            dynamic = wr.optInt("is_dynamic") > 0;

            // The value must be WIDTHxHEIGHT. "720x1280" gives 720 and 1280. "720" splits into one
            // part and leaves both values as they were. "axb" throws NumberFormatException, which
            // is caught and resets both to 0.
            String size = wr.optString("anchor_video_size", "");
            if (!TextUtils.isEmpty(size)) {
                try {
                    String[] ret = size.split("x");
                    if (ret != null && ret.length == 2) {
                        videoWidth = Integer.valueOf(ret[0]);
                        videoHeight = Integer.valueOf(ret[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    videoWidth = 0;
                    videoHeight = 0;
                }
            }
        }
    }

    private void updateStatusText(JSONObject wr) {
        // When the ObjectUtils.isEmpty check matches, the offline text is used without looking at live_status.
        if (ObjectUtils.isEmpty(wr)) {
            statusText = ResourceText.getRequestUrl(R.string.line_chat_anchor_status_offline);
            return;
        }
        // 1：在线，2：忙碌，其他：离线
        if (live_status == 1) {
            statusText = ResourceText.getRequestUrl(R.string.line_chat_anchor_status_online);
        } else if (live_status == 2) {
            statusText = ResourceText.getRequestUrl(R.string.line_chat_anchor_status_busy);
        } else {
            statusText = ResourceText.getRequestUrl(R.string.line_chat_anchor_status_offline);
        }
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getSex() {
        return sex;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Both checks use the inherited price getters, and zero or a negative price counts as no
     * price.
     */
    public boolean hasVideoPrice() {
        return getVideo_price() > 0;
    }

    public boolean hasVoicePrice() {
        return getVoice_price() > 0;
    }

    @Override
    public boolean isLiving() {
        // Busy (2) counts as living as well as online (1); every other value does not.
        return (live_status == 1 || live_status == 2);
    }

    public boolean hasVideoUrl() {
        return !TextUtils.isEmpty(anchor_video);
    }

    public boolean hasVoiceUrl() {
        return !TextUtils.isEmpty(anchor_voice);
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
