/*
 * Finds the AvPlayer of a LineChatBannerAdapter.VideoHolder by id inside the given source view and
 * stores it in the holder. unbind clears it again.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.avclip.widget.AvPlayer;

public class LineChatBannerAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LineChatBannerAdapter.VideoHolder holder;

  @UiThread
  public LineChatBannerAdapter$VideoHolder_ViewBinding(LineChatBannerAdapter.VideoHolder holder,
      View source) {
    this.holder = holder;

    holder.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", AvPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatBannerAdapter.VideoHolder holder = this.holder;
    // The first unbind sets holder to null, so a second call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.player = null;
  }
}
