/*
 * Wraps a live room's JSON (end time, status, server time and the raw object) and lazily builds
 * the room's AnchorBean from it. getAnchor picks how to build the bean by the type of the bean the
 * caller passes in, caches the result, and returns AnchorBean.empty() when there is no data.
 * setAnchorBean and setInfo change the shared state that later getAnchor calls read.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.TalentShowBean;

import org.json.JSONObject;

public class LiveRoomInfo {
    private int endTime;
    private int status;
    private long serverTime;
    /**
     * The whole response object is kept, so getAnchorInfo and the TalentShowBean parser can read
     * nested keys later.
     */
    private JSONObject info;
    private AnchorBean anchorBean;

    public LiveRoomInfo() {
    }

    public LiveRoomInfo(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            this.info           = jsonObject;
            this.endTime        = jsonObject.optInt("endtime", 0);
            this.status         = jsonObject.optInt("status", 0);
            this.serverTime     = jsonObject.optLong("servertime", 0);
        }
    }

    /**
     * Returns null when info is empty. optJSONObject also gives null when "anchor_info" is absent
     * or is not an object.
     */
    public JSONObject getAnchorInfo() {
        if (ObjectUtils.isNotEmpty(info)) {
            return info.optJSONObject("anchor_info");
        }
        return null;
    }

    /**
     * The bean is built only once. After it is cached, the argument is ignored on later calls
     * until setAnchorBean replaces it.
     */
    public AnchorBean getAnchor(AnchorBean theEnd) {

        if (anchorBean == null && ObjectUtils.isNotEmpty(info)) {
            // A TalentShowBean argument makes the parser use the room status and endTime alongside
            // info. Any other argument, including null, builds a plain AnchorBean from the
            // "anchor_info" sub-object.
            anchorBean = theEnd instanceof TalentShowBean
                     ? TalentShowBean.parseFromAnchor(status, (TalentShowBean)theEnd, info, endTime)
                    : new AnchorBean(getAnchorInfo());
        }
        // Callers never receive null. Without room data they get AnchorBean.empty().
        return anchorBean != null ? anchorBean : AnchorBean.empty();
    }


    public JSONObject getInfo() {
        return info;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setAnchorBean(AnchorBean anchor) {
        this.anchorBean = anchor;
    }

    /**
     * Replacing info does not clear an anchor bean that is already cached.
     */
    public void setInfo(JSONObject info) {
        this.info = info;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
