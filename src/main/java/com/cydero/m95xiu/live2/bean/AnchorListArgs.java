/*
 * Builds the arguments for a switchable list of anchor rooms from a Bundle and fails fast with
 * IllegalArgumentException when no usable anchor results. The list is either a fresh one or the
 * static sharedAnchors, chosen by key_mode. The entry anchor is read from "anchor_msg" as a
 * serialized bean or a JSON string and is added only when the list is empty. The current anchor is
 * then taken from the list at the clamped key_index, so the list must be filled before index is
 * applied.
 */
package com.cydero.m95xiu.live2.bean;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnchorListArgs {
    public List<AnchorBean> anchors; // 切换的数据
    /**
     * Static, so every instance built with a non-zero mode works on this same list object and sees
     * items added by any of them.
     */
    public static List<AnchorBean> sharedAnchors;   // 传递数据
    public AnchorBean anchor;   // 进入房间对象
    public String token;
    public String chartType;    // 榜单类型
    public String familyId;     // 家族ID
    /**
     * Zero builds a private list; any other value reuses sharedAnchors, falling back to a new list
     * when it is null.
     */
    public int mode;   // 是否共享内存
    public int page;  // 当前页
    public int offset;
    public int index;  // 当前偏移
    public boolean noFresh; // 是不能下拉刷新
    public boolean noLoadMore; // 是不能上拉加载更多
    public int type;    // 跳转的路由类型

    public AnchorListArgs(Bundle bundle) throws IllegalArgumentException {
        if (bundle == null) {
            throw new IllegalArgumentException("viewModel or bundle is null!");
        }
        // Any exception inside this block is rethrown as IllegalArgumentException that carries
        // only the original message, not the cause.
        try {
            // Negative indexes are raised to 0 here; the upper bound is applied later, once the
            // list size is known.
            index = Math.max(bundle.getInt("key_index", 0), 0);
            mode = bundle.getInt("key_mode", 0);
            anchors = mode == 0 ? new ArrayList<AnchorBean>() : sharedAnchors;
            if (anchors == null) {
                anchors = new ArrayList<>();
            }
            AnchorBean bean = null;
            Serializable msg = null;
            // The same key is read both as a Serializable and as a String, each in its own try,
            // because only one of the two reads matches the stored type.
            try {
                msg = bundle.getSerializable("anchor_msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String text = "";
            try {
                text = bundle.getString("anchor_msg");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // TalentShowBean is assigned to an AnchorBean variable, so both branches store the
            // same object; only the JSON branch converts it.
            if (msg instanceof TalentShowBean) {
                bean = (TalentShowBean) msg;
            } else if (msg instanceof AnchorBean) {
                bean = (AnchorBean) msg;
            } else if (!TextUtils.isEmpty(text)) {
                bean = JsonUtils.fromJson(text, AnchorBean.class);
                // Carousel rooms are parsed a second time from the same text so the bean has the
                // TalentShowBean type.
                if (bean.isCarouselRoom()) {
                    bean = JsonUtils.fromJson(text, TalentShowBean.class);
                }
            }
            // In shared mode with a non-empty list, the decoded bean is ignored and the anchor is
            // picked only by index.
            if (anchors.isEmpty() && bean != null) {
                anchors.add(bean);
            }
            // 页码
            page = bundle.getInt("key_page", 0);
            page = page < 0 ? 0 : page;
            token = bundle.getString("key_token", "");
            noFresh = bundle.getBoolean("key_noFresh", false);
            noLoadMore = bundle.getBoolean("key_noLoadMore", false);
            chartType = bundle.getString("key_chartType", "");
            familyId = bundle.getString("key_familyid", "");
            // Example: key_index 7 with 3 anchors gives index 2. With an empty list index becomes
            // -1, get throws, and the outer catch turns that into IllegalArgumentException.
            index = Math.min(index, anchors.size() - 1);
            anchor = anchors.get(index);
            type = bundle.getInt("key_type", RouteFactory.libsDispatcher().getStatusBarHeight());
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        if (ObjectUtils.isEmpty(anchors) || anchor == null) {
            throw new IllegalArgumentException("S_DATAS or bean is null!");
        }
    }

    /**
     * Returns null for a null or empty list; getLastAnchor follows the same rule.
     */
    public AnchorBean getFirstAnchor() {
        if (anchors != null && !anchors.isEmpty()) {
            return anchors.get(0);
        }
        return null;
    }

    public AnchorBean getLastAnchor() {
        if (anchors != null && !anchors.isEmpty()) {
            return anchors.get(anchors.size() - 1);
        }
        return null;
    }
}
