package com.cydero.m95xiu.live2.view;

import android.view.View;
import android.view.ViewStub;

import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;

class SplitPkInflateListener implements ViewStub.OnInflateListener {
    final SplitPkHolder holder;

    SplitPkInflateListener(SplitPkHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onInflate(ViewStub stub, View inflated) {
        holder.mParent = inflated;
        // The location manager finds the split screen by this id to lay the chat out below it.
        inflated.setId(com.cydero.library.baselive.R.id.rl_split_pk);
        // The view starts invisible. The location tracker receives the view before initViews runs.
        holder.mParent.setVisibility(View.INVISIBLE);
        holder.splitPkView = (LiveSplitPkView) inflated;
        holder.livePlaying.getLocation().addLayoutViews(holder.splitPkView);
        holder.initViews(holder.livePlaying.getBinding());
    }
}
