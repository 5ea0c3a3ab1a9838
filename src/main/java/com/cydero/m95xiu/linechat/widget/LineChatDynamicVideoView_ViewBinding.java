/*
 * Fills the video view's player and duration fields from the given source view after the base
 * binding has run, and clears them on unbind before handing over to the base unbind.
 */
package com.cydero.m95xiu.linechat.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.avclip.widget.AvPlayer;

public class LineChatDynamicVideoView_ViewBinding extends LineChatDynamicBaseView_ViewBinding {
    private LineChatDynamicVideoView target;

    @UiThread
    public LineChatDynamicVideoView_ViewBinding(LineChatDynamicVideoView target) {
        // Uses the view itself as the source to search.
        this(target, target);
    }

    @UiThread
    public LineChatDynamicVideoView_ViewBinding(LineChatDynamicVideoView target, View source) {
        super(target, source);

        this.target = target;

        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", AvPlayer.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        LineChatDynamicVideoView target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.player = null;
        target.tvDuration = null;

        super.unbind();
    }
}
