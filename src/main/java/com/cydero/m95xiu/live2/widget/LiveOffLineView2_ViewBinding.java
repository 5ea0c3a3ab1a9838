/*
 * Binds and clears the views of LiveOffLineView2. The constructor looks up each of the twelve
 * annotated views under the given source view and assigns them to the target's fields, and unbind
 * sets them back to null. Only one unbind is allowed per binding, because the first call drops the
 * target reference.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveOffLineView2_ViewBinding implements Unbinder {
    private LiveOffLineView2 target;

    @UiThread
    public LiveOffLineView2_ViewBinding(LiveOffLineView2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field description, when an id is missing
        // under source or the view has another type. Binding then stops at the first failure and
        // leaves the later fields unassigned.
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.rl_anchor_recommend_root, "field 'mLlParent'", RelativeLayout.class);
        target.mAnchorIv1 = Utils.findRequiredViewAsType(source, R.id.iv_anchor_recommend1, "field 'mAnchorIv1'", ThumbnailView.class);
        target.mAnchorIv2 = Utils.findRequiredViewAsType(source, R.id.iv_anchor_recommend2, "field 'mAnchorIv2'", ThumbnailView.class);
        target.tv_anchor_recommend1 = Utils.findRequiredViewAsType(source, R.id.tv_anchor_recommend1, "field 'tv_anchor_recommend1'", TextView.class);
        target.tv_anchor_recommend2 = Utils.findRequiredViewAsType(source, R.id.tv_anchor_recommend2, "field 'tv_anchor_recommend2'", TextView.class);
        target.mAnchorNameTv1 = Utils.findRequiredViewAsType(source, R.id.tv_anchor_recommend_name1, "field 'mAnchorNameTv1'", TextView.class);
        target.mAnchorNameTv2 = Utils.findRequiredViewAsType(source, R.id.tv_anchor_recommend_name2, "field 'mAnchorNameTv2'", TextView.class);
        target.mAnchorHotTv1 = Utils.findRequiredViewAsType(source, R.id.tv_anchor_recommend_hot1, "field 'mAnchorHotTv1'", TextView.class);
        target.mAnchorHotTv2 = Utils.findRequiredViewAsType(source, R.id.tv_anchor_recommend_hot2, "field 'mAnchorHotTv2'", TextView.class);
        target.mLastStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_anchor_last_start_time, "field 'mLastStartTimeTv'", TextView.class);
        target.ll_anchor_recommend1 = Utils.findRequiredViewAsType(source, R.id.ll_anchor_recommend1, "field 'll_anchor_recommend1'", LinearLayout.class);
        target.ll_anchor_recommend2 = Utils.findRequiredViewAsType(source, R.id.ll_anchor_recommend2, "field 'll_anchor_recommend2'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field first makes any later unbind throw
        // IllegalStateException.
        LiveOffLineView2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the twelve bound views are cleared. anchorList, liveActivity, parentView and the
        // EventBus registration are left as they were.
        target.mLlParent = null;
        target.mAnchorIv1 = null;
        target.mAnchorIv2 = null;
        target.tv_anchor_recommend1 = null;
        target.tv_anchor_recommend2 = null;
        target.mAnchorNameTv1 = null;
        target.mAnchorNameTv2 = null;
        target.mAnchorHotTv1 = null;
        target.mAnchorHotTv2 = null;
        target.mLastStartTimeTv = null;
        target.ll_anchor_recommend1 = null;
        target.ll_anchor_recommend2 = null;
    }
}
