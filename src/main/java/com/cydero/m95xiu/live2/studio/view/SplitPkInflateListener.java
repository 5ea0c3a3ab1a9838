/*
 * Makes the inflated view itself the split PK feature's parent and LiveSplitPkView, registers it
 * with the activity's location layout, then runs initViews.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;

class SplitPkInflateListener implements ViewStub.OnInflateListener {
    final StudioSplitPkFeature feature;

    SplitPkInflateListener(StudioSplitPkFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        feature.mParent = inflated;
        // It starts invisible, so initViews copies INVISIBLE onto the border view.
        feature.mParent.setVisibility(View.INVISIBLE);
        feature.splitPkView = (LiveSplitPkView) inflated;
        feature.activity.getLocation().addLayoutViews(feature.splitPkView);
        feature.initViews(feature.activity.getBinding());
    }
}
