/*
 * Collects a player screen's start arguments from a Bundle: the starting DynamicBean, play index,
 * source, page and token, plus a list taken from the static cachedList. The require* methods and
 * selectVideoId return this so that checks can be chained. Each require* method throws
 * IllegalArgumentException when its check fails. cachedList must be set before construction,
 * because the constructor copies the reference at that moment. clearCache nulls only the static
 * field and leaves this instance's dataList.
 */
package com.cydero.m95xiu.play.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.cydero.m95xiu.live2.bean.DynamicBean;

import java.util.ArrayList;

public class PlayArgs {
    public DynamicBean bean;
    public ArrayList<DynamicBean> dataList;
    /**
     * Shared by all instances; the constructor reads it, and clearCache resets it to null.
     */
    public static ArrayList<DynamicBean> cachedList;

    public int videoId;
    public int playIndex;
    public int initialIndex;

    public int playFrom;
    public int playPage;
    public String playToken;

    public PlayArgs(Bundle bundle) {
        if (bundle == null) {
            throw new IllegalArgumentException("viewModel or bundle is null!");
        }
        dataList = cachedList;
        bean = (DynamicBean) bundle.getSerializable("av_bean");
        playIndex = bundle.getInt("key_play_index", 0);
        playFrom = bundle.getInt("key_play_from", 0);
        playPage = bundle.getInt("key_play_page", 0);
        playToken = bundle.getString("key_play_token", "");
        // Records the starting position, so it remains available if playIndex is reassigned later.
        initialIndex = playIndex;
    }

    public PlayArgs selectVideoId() {
        // Needs a non-null dataList with playIndex in range; for example, playIndex 3 on a
        // two-item list throws IndexOutOfBoundsException, so call requireDataList first.
        videoId = dataList.get(playIndex).getUid();
        return this;
    }

    public PlayArgs requireBean() {
        if (bean == null) {
            throw new IllegalArgumentException("bean is null!");
        }
        return this;
    }

    public PlayArgs requireDataList() {
        if (dataList == null) {
            throw new IllegalArgumentException("S_DATAS is null!");
        }
        return this;
    }

    public PlayArgs requireFromMode() {
        // 0 is the fallback when key_play_from is absent, so a Bundle that never set a source is
        // rejected.
        if (playFrom == 0) {
            throw new IllegalArgumentException("fromMode is 0!");
        }
        return this;
    }

    public PlayArgs requireToken() {
        // A missing key_play_token falls back to an empty string, which this check rejects.
        if (TextUtils.isEmpty(playToken)) {
            throw new IllegalArgumentException("token is empty!");
        }
        return this;
    }

    public DynamicBean getFirstBean() {
        // Returns null for a null or empty list instead of throwing.
        if (dataList != null && !dataList.isEmpty()) {
            return dataList.get(0);
        }
        return null;
    }

    public DynamicBean getLastBean() {
        // Returns null for a null or empty list; otherwise it returns the element at size() - 1.
        if (dataList != null && !dataList.isEmpty()) {
            return dataList.get(dataList.size() - 1);
        }
        return null;
    }

    public PlayArgs clearCache() {
        cachedList = null;
        return this;
    }
}
