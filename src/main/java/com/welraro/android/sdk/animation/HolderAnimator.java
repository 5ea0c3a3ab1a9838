/*
 * Declares add and remove animations for RecyclerView view holders, each in a plain form and a
 * form that reports progress to a ViewPropertyAnimatorListener.
 */
package com.welraro.android.sdk.animation;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface HolderAnimator {

    void animateRemove(RecyclerView.ViewHolder viewHolder);

    void animateAdd(RecyclerView.ViewHolder item);

    void animateRemoveWithListener(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void animateAddWithListener(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener listener);
}
