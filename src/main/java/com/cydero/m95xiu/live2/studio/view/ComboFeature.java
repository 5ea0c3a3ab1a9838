/*
 * Gift combo panel for the studio screen whose views come from the vs_combo2 stub: lazyInitView
 * inflates it, and ComboInflateListener binds the layout and then calls initViews with the
 * activity binding.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBinding;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.GiftComboFeature;

class ComboFeature extends GiftComboFeature<ActivityLiveStudioBinding> {
    final LiveStudioActivity activity;

    ComboFeature(LiveStudioActivity activity, LiveActivity owner, ActivityLiveStudioBinding binding, View parent) {
        super(owner, binding, parent);
        this.activity = activity;
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // The stub is looked up through the studio activity. Once inflated it leaves the view
        // tree, so a later call finds null.
        ViewStub stub = activity.findViewById(R.id.vs_combo2);
        if (stub != null) {
            stub.setOnInflateListener(new ComboInflateListener(this));
            stub.inflate();
        }
    }

    @Override
    protected void initViews(ActivityLiveStudioBinding binding) {
        super.initViews(binding);
    }
}
