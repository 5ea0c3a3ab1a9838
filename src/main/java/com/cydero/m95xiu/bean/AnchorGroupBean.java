/*
 * Holds a titled group of anchors with a free-form type; as a HeaderItem it reports head id 0 and
 * item type 0 for every group, so type is only exposed through getType.
 */
package com.cydero.m95xiu.bean;

import com.welraro.android.sdk.abs.HeaderItem;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.List;

public class AnchorGroupBean implements HeaderItem {
    public String       title;
    public String       subtitle;
    public String       tag;
    public int type;
    public List<AnchorBean> anchors;

    public int getType() {
        return type;
    }

    @Override
    public int getHeadId() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
