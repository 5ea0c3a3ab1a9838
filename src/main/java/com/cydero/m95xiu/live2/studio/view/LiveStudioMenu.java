/*
 * Toolbar feature for the studio screen whose views come from the vs_menu stub: lazyInitView
 * inflates it, and MenuInflateListener binds the layout, assigns the button fields and calls
 * initViews.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBinding;
import com.cydero.m95xiu.live2.studio.feature.StudioToolbarFeature;

class LiveStudioMenu extends StudioToolbarFeature<ActivityLiveStudioBinding> {
    final LiveStudioActivity activity;

    LiveStudioMenu(LiveStudioActivity owner, LiveStudioActivity activity, ActivityLiveStudioBinding binding, View parent) {
        super(activity, binding, parent);
        this.activity = owner;
    }

    @Override
    protected void initViews(ActivityLiveStudioBinding binding) {
        super.initViews(binding);
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // This is null once the stub has been inflated and removed from the view tree, so the menu
        // is bound only once.
        ViewStub stub = mActivity.findViewById(R.id.vs_menu);
        if (stub != null) {
            stub.setOnInflateListener(new MenuInflateListener(this));
            stub.inflate();
        }
    }
}
