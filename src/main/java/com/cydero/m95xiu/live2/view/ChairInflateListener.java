/*
 * Handles inflation of the chair ViewStub that ChairInfoHolder.lazyInitView triggers. It binds the
 * inflated layout with the activity and the activity's view model as binding variables. It then
 * points the holder's text views and mParent at views inside that layout and calls the holder's
 * initViews with the activity binding.
 */
package com.cydero.m95xiu.live2.view;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.databinding.ActivityLivePlayingBinding;
import com.cydero.library.liveplaying.BR;
import com.cydero.library.liveplaying.R;

class ChairInflateListener implements ViewStub.OnInflateListener {
    final ChairInfoHolder holder;

    ChairInflateListener(ChairInfoHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // The activity and view model go into the stub's own binding, not the activity binding
        // that initViews receives later.
        ViewDataBinding bind = DataBindingUtil.bind(inflated);
        bind.setVariable(BR.liveActivity, holder.activity);
        bind.setVariable(BR.liveViewModel, holder.activity.getViewModel());
        holder.tvRank = inflated.findViewById(R.id.btn_guard);
        holder.tvTopThreeCount = inflated.findViewById(R.id.btn_audience);
        holder.tvCoin = inflated.findViewById(R.id.btn_share);
        holder.tvFollowCount = inflated.findViewById(R.id.btn_rank);
        holder.mParent = inflated.findViewById(R.id.rl_chair);
        // This runs last so that the base initViews already sees every view field assigned above.
        holder.initViews((ActivityLivePlayingBinding) holder.livePlaying.getBinding());
    }
}
