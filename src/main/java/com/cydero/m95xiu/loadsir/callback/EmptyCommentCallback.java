/*
 * Empty state for comments whose title is a fixed string resource and whose smaller tip comes from
 * ResourceText.getRequestUrl for a second resource.
 */
package com.cydero.m95xiu.loadsir.callback;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

/**
 * 动态评论暂无内容
 */
public class EmptyCommentCallback extends EmptyDataCallback {

    public EmptyCommentCallback() {
        super(R.string.state_tip_empty_comment1);
        setEmptyText(ResourceText.getRequestUrl(R.string.state_tip_empty_comment2));
    }

}
