/*
 * Anchor info panel for the studio screen whose views come from the vs_chair stub: lazyInitView
 * inflates it, and AnchorInfoInflateListener binds the layout, fills the view fields and calls
 * initViews.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBinding;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioAnchorInfo;

class AnchorInfoFeature extends LiveStudioAnchorInfo<ActivityLiveStudioBinding> {
    final LiveStudioActivity activity;

    AnchorInfoFeature(LiveStudioActivity owner, LiveStudioActivity activity, ActivityLiveStudioBinding binding, View parent) {
        super(activity, binding, parent);
        this.activity = owner;
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // This is null once the stub has been inflated and removed from the view tree, so a repeat
        // call inflates nothing.
        ViewStub stub = mActivity.findViewById(R.id.vs_chair);
        if (stub != null) {
            stub.setOnInflateListener(new AnchorInfoInflateListener(this));
            stub.inflate();
        }
    }

    @Override
    protected void initViews(ActivityLiveStudioBinding binding) {
        super.initViews(binding);
    }
}
