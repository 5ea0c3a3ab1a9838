/*
 * Butter Knife view binding for LineChatVideo. The constructor looks up each required view by id
 * in the given root and writes it into the matching field of LineChatVideo. unbind clears the
 * target and sets each of those fields back to null. Both are annotated for the UI thread, and
 * unbind may run only once per binding.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.CircleImageView;

public class LineChatVideo_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null means the bindings were already cleared.
     */
    private LineChatVideo target;

    @UiThread
    public LineChatVideo_ViewBinding(LineChatVideo lineChatVideo, View view) {
        this.target = lineChatVideo;
        // findRequiredView throws when the id is missing, naming the quoted field in the message;
        // findRequiredViewAsType also casts to the given class, so a view of the wrong type fails
        // here rather than on first use.
        lineChatVideo.layout_line_chat_video_tips = Utils.findRequiredView(view, R.id.line_chat_video_tips, "field 'layout_line_chat_video_tips'");
        lineChatVideo.layout_line_chat_video_tips_invite_tv = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_video_tips_invite_tv, "field 'layout_line_chat_video_tips_invite_tv'", TextView.class);
        lineChatVideo.layout_line_chat_video_tip_tv = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_video_tip_tv, "field 'layout_line_chat_video_tip_tv'", TextView.class);
        // All lookups search the same root view, so these ids need not sit under the container
        // views bound here.
        lineChatVideo.layout_line_chat_call_voice = Utils.findRequiredView(view, R.id.line_chat_call_voice, "field 'layout_line_chat_call_voice'");
        lineChatVideo.layout_line_chat_call_voice_wave_lav = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_call_voice_wave_lav, "field 'layout_line_chat_call_voice_wave_lav'", DobyAnimationView.class);
        lineChatVideo.layout_line_chat_call_voice_head_civ = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_call_voice_head_civ, "field 'layout_line_chat_call_voice_head_civ'", CircleImageView.class);
        lineChatVideo.layout_line_chat_call_voice_name_tv = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_call_voice_name_tv, "field 'layout_line_chat_call_voice_name_tv'", TextView.class);
        lineChatVideo.layout_line_chat_call_voice_id_tv = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_call_voice_id_tv, "field 'layout_line_chat_call_voice_id_tv'", TextView.class);
        lineChatVideo.layout_line_chat_call_voice_price_tv = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_call_voice_price_tv, "field 'layout_line_chat_call_voice_price_tv'", TextView.class);
        lineChatVideo.layout_line_chat_call_voice_invite_content_tv = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_call_voice_invite_content_tv, "field 'layout_line_chat_call_voice_invite_content_tv'", TextView.class);
        lineChatVideo.layout_line_chat_call_voice_tips_tv = Utils.findRequiredViewAsType(view, R.id.layout_line_chat_call_voice_tips_tv, "field 'layout_line_chat_call_voice_tips_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LineChatVideo lineChatVideo = this.target;
        if (lineChatVideo == null) {
            // A second unbind throws IllegalStateException instead of nulling the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, then each of the eleven fields set in the constructor is
        // reset to null, so LineChatVideo no longer holds these views.
        this.target = null;
        lineChatVideo.layout_line_chat_video_tips = null;
        lineChatVideo.layout_line_chat_video_tips_invite_tv = null;
        lineChatVideo.layout_line_chat_video_tip_tv = null;
        lineChatVideo.layout_line_chat_call_voice = null;
        lineChatVideo.layout_line_chat_call_voice_wave_lav = null;
        lineChatVideo.layout_line_chat_call_voice_head_civ = null;
        lineChatVideo.layout_line_chat_call_voice_name_tv = null;
        lineChatVideo.layout_line_chat_call_voice_id_tv = null;
        lineChatVideo.layout_line_chat_call_voice_price_tv = null;
        lineChatVideo.layout_line_chat_call_voice_invite_content_tv = null;
        lineChatVideo.layout_line_chat_call_voice_tips_tv = null;
    }
}
