package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.BR;
import com.fenretia.android.subanchor.R;

/**
 * Binds the activity and the view model as the layout's liveActivity and liveViewModel. mParent is
 * the rl_chair view inside the inflated layout, not its root. The layout must be a data-binding layout, or bind returns null.
 */
class AnchorInfoInflateListener implements ViewStub.OnInflateListener {
    final AnchorInfoFeature feature;

    AnchorInfoInflateListener(AnchorInfoFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        ViewDataBinding view = DataBindingUtil.bind(inflated);
        view.setVariable(BR.liveActivity, feature.activity);
        view.setVariable(BR.liveViewModel, feature.activity.vm());
        feature.mParent = inflated.findViewById(R.id.rl_chair);
        feature.tvRank = inflated.findViewById(R.id.btn_guard);
        feature.tvTopThreeCount = inflated.findViewById(R.id.btn_audience);
        feature.tvCoin = inflated.findViewById(R.id.btn_share);
        feature.initViews(feature.activity.getBinding());
    }
}
