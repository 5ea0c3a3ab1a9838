/*
 * Item animator for a RecyclerView of combo rows: adds of view types 1 and 2 slide in from
 * off-screen left, adds of type 3 skip animation but still report start and end at once, and every
 * removal fades out. Two listener subclasses run the base listener's handling and then forward
 * start, end and cancel to a ComboListener. addCallback hears animated adds; defaultCallback hears
 * type 3 adds and all removals. Adds of any other view type are neither animated nor reported.
 */
package com.cydero.m95xiu.live2.widget.combo;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.animation.BaseItemAnimator;
import com.welraro.android.sdk.util.LogUtils;

public class LiveComboAnimator extends BaseItemAnimator{

    private ComboListener addCallback;

    private ComboListener defaultCallback;
    private static final long defaultDelay = 100;

    /**
     * Calls the base handler first, then reports to callback with the base class's viewHolder; a
     * null callback only skips the report.
     */
    protected class ComboAddVpaListener extends DefaultAddVpaListener {
        ComboListener callback;

        public ComboAddVpaListener(RecyclerView.ViewHolder holder,ComboListener callback) {
            super(holder);
            this.callback = callback;
        }

        @Override
        public void onAnimationCancel(View view) {
            super.onAnimationCancel(view);
            if(callback!=null){
                callback.onCancel(viewHolder);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            super.onAnimationEnd(view);
            if(callback!=null){
                callback.onEnd(viewHolder);
            }
        }

        @Override
        public void onAnimationStart(View view) {
            super.onAnimationStart(view);
            if(callback!=null){
                callback.onStart(viewHolder);
            }
        }
    }

    /**
     * Same forwarding as the add listener, for removals.
     */
    protected class ComboRemoveVpaListener extends DefaultRemoveVpaListener {
        ComboListener callback;

        public ComboRemoveVpaListener(RecyclerView.ViewHolder holder,ComboListener callback) {
            super(holder);
            this.callback = callback;
        }

        @Override
        public void onAnimationCancel(View view) {
            super.onAnimationCancel(view);
            if(callback!=null){
                callback.onCancel(viewHolder);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            super.onAnimationEnd(view);
            if(callback!=null){
                callback.onEnd(viewHolder);
            }
        }

        @Override
        public void onAnimationStart(View view) {
            super.onAnimationStart(view);
            if(callback!=null){
                callback.onStart(viewHolder);
            }
        }
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
        // Logged for every add, whatever the view type.
        LogUtils.logWarnWithTag("dddd","animateAddImpl execute");
        switch (holder.getItemViewType()){
            case 1:
            case 2:
                    final ComboAddVpaListener vpaListener = new ComboAddVpaListener(holder,addCallback);
                    // Animates back to 0 from the offset set in preAnimateAddImpl, decelerating
                    // toward the end.
                    ViewCompat.animate(holder.itemView)
                            .translationX(0)
                            .setDuration(getAddDuration())
                            .setStartDelay(getAddDelay(holder))
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(vpaListener)
                            .start();
                break;
            case 3:
                    // 不做动画，直接回调开始与结束
                    final ComboAddVpaListener listener = new ComboAddVpaListener(holder,defaultCallback);
                    // Start then end are called at once, so the listener sees the same order as a
                    // real animation.
                    listener.onAnimationStart(holder.itemView);
                    listener.onAnimationEnd(holder.itemView);
                    break;
        }
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
            // Every view type fades to alpha 0, accelerating, with the base class's remove
            // duration and delay.
            final ComboRemoveVpaListener vpaListener = new ComboRemoveVpaListener(holder,defaultCallback);
            ViewCompat.animate(holder.itemView)
                    .alpha(0.0f)
                    .setDuration(getRemoveDuration())
                    .setStartDelay(getRemoveDelay(holder))
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(vpaListener)
                    .start();
    }

    @Override
    protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        super.preAnimateAddImpl(holder);
        switch (holder.getItemViewType()){
            case 1:
            case 2:
                    // Offset by the negative root view width so the row starts fully left of the
                    // screen; a root 1080px wide gives -1080. Other types keep their position.
                    holder.itemView.setTranslationX(-holder.itemView.getRootView().getWidth());
                break;
        }
    }

    @Override
    protected void preAnimateRemoveImpl(final RecyclerView.ViewHolder holder) {
        super.preAnimateRemoveImpl(holder);
    }

    /**
     * Null disables reports for animated adds.
     */
    public void setAddCallback(ComboListener addCallback) {
        this.addCallback = addCallback;
    }

    /**
     * Null disables reports for type 3 adds and all removals.
     */
    public void setDefaultCallback(ComboListener defaultCallback) {
        this.defaultCallback = defaultCallback;
    }

    /**
     * Receives the holder whose animation started, ended or was cancelled.
     */
    public interface ComboListener{
        public void onStart(RecyclerView.ViewHolder holder);
        public void onEnd(RecyclerView.ViewHolder holder);
        public void onCancel(RecyclerView.ViewHolder holder);
    }
}
