/*
 * Turns a JSON response into a list of AnchorBean entries plus optional receiver details held in
 * the nested ReceiverInfo. The constructor does all the parsing once. After that the object only
 * holds values: getters return what was parsed and setters replace it.
 */
package com.cydero.m95xiu.live2.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class AnchorListResponse {

    private List<AnchorBean> anchors;
    private ReceiverInfo receiver;

    /**
     * With a null JSON object both fields stay null. Otherwise anchors is always a non-null list,
     * empty when "anchors" is missing or has no elements.
     */
    public AnchorListResponse(JSONObject jsonObject) {
        if (null != jsonObject) {
            JSONArray anchorArray = jsonObject.optJSONArray("anchors");
            anchors = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(anchorArray)) {
                for (int i = 0; i < anchorArray.length(); i++) {
                    // Every index becomes an AnchorBean, even one where optJSONObject returns
                    // null, so the list has the same length as the array.
                    AnchorBean anchorBean = new AnchorBean(anchorArray.optJSONObject(i));
                    anchors.add(anchorBean);
                }
            }
            // The receiver is read from the key "mReciever" as spelled here. When that key is
            // absent, receiver stays null, so callers must null-check getReceiver().
            JSONObject receiverObj = jsonObject.optJSONObject("mReciever");
            if (null != receiverObj) {
                this.receiver = new ReceiverInfo(receiverObj);
            }
        }
    }

    public List<AnchorBean> getAnchors() {
        return anchors;
    }

    public ReceiverInfo getReceiver() {
        return receiver;
    }

    public void setAnchors(List<AnchorBean> anchors) {
        this.anchors = anchors;
    }

    public void setReceiver(ReceiverInfo receiver) {
        this.receiver = receiver;
    }

    public static class ReceiverInfo {
        private String uid;
        private String lastStartTime;
        private int isPlay;

        /**
         * Missing keys give "" for uid and lastStartTime and 0 for isPlay, following the org.json
         * opt defaults.
         */
        public ReceiverInfo(JSONObject receiverObj) {
            if (null != receiverObj) {
                this.uid = receiverObj.optString("uid");
                this.lastStartTime = receiverObj.optString("last_start_time");
                this.isPlay = receiverObj.optInt("is_play");
            }
        }

        public int getIsPlay() {
            return isPlay;
        }

        public String getLastStartTime() {
            return lastStartTime;
        }

        public String getUid() {
            return uid;
        }

        public void setIsPlay(int isPlay) {
            this.isPlay = isPlay;
        }

        public void setLastStartTime(String lastStartTime) {
            this.lastStartTime = lastStartTime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
