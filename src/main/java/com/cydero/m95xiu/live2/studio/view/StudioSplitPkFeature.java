/*
 * Split PK feature for the studio screen: lazyInitView inflates vs_split_pk through
 * SplitPkInflateListener, and initViews takes the binding's thirdView as a border view registered
 * with the activity's location layout.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBinding;

class StudioSplitPkFeature extends com.cydero.m95xiu.live2.studio.feature.SplitPkFeature<ActivityLiveStudioBinding> {
    final LiveStudioActivity activity;

    StudioSplitPkFeature(LiveStudioActivity owner, LiveStudioActivity activity, ActivityLiveStudioBinding binding, View parent) {
        super(activity, binding, parent);
        this.activity = owner;
    }

    @Override
    protected void initViews(ActivityLiveStudioBinding binding) {
        super.initViews(binding);
        splitBorderView = binding.thirdView;
        if (splitBorderView != null) {
            liveActivity.getLocation().addLayoutViews(splitBorderView);
            // The border copies the parent's visibility, or GONE when mParent is null. After
            // inflation the listener has already set mParent to INVISIBLE, so the border also
            // starts INVISIBLE.
            splitBorderView.setVisibility(mParent == null ? View.GONE : mParent.getVisibility());
        }
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        ViewStub stub = mActivity.findViewById(R.id.vs_split_pk);
        if (stub != null) {
            stub.setOnInflateListener(new SplitPkInflateListener(this));
            stub.inflate();
        }
    }
}
