/*
 * Finds the three views of StickerControlView by id under the source view and assigns them to its
 * package-private fields, failing if a view is missing or of the wrong type. The one-argument
 * constructor searches from the view itself. unbind clears those fields and the stored target, so
 * a second call throws IllegalStateException.
 */
package com.cydero.m95xiu.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class StickerControlView_ViewBinding implements Unbinder {
    private StickerControlView target;

    @UiThread
    public StickerControlView_ViewBinding(StickerControlView target) {
        this(target, target);
    }

    @UiThread
    public StickerControlView_ViewBinding(StickerControlView target, View source) {
        this.target = target;

        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.sticker_radio_group, "field 'mRadioGroup'", NestRadioGroup.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mFingerTips = Utils.findRequiredViewAsType(source, R.id.tv_sticker_control_finger_heart_tips, "field 'mFingerTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StickerControlView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.mRecyclerView = null;
        target.mFingerTips = null;
    }
}
