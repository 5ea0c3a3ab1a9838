/*
 * Binds the fragment's annotated views by finding each one in a source view and assigning it to
 * the fragment's package-visible field, and clears those fields again on unbind. Each lookup uses
 * ButterKnife's required-view helpers, which throw when the id is missing or when the view has an
 * unexpected type, naming the field in the message.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.view.praise.PraiseLayout;

public class AvPlayerFragment_ViewBinding implements Unbinder {
  private AvPlayerFragment target;

  @UiThread
  public AvPlayerFragment_ViewBinding(AvPlayerFragment target, View source) {
    this.target = target;

    target.titleHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'titleHolder'");
    target.tv_resume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tv_resume'", TextView.class);
    target.tv_pause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tv_pause'", TextView.class);
    target.tv_isplaying = Utils.findRequiredViewAsType(source, R.id.tv_isplaying, "field 'tv_isplaying'", TextView.class);
    target.tv_jump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
    target.plPraise = Utils.findRequiredViewAsType(source, R.id.pl_praise, "field 'plPraise'", PraiseLayout.class);
    target.mAvPlayer = Utils.findRequiredViewAsType(source, R.id.ap_player, "field 'mAvPlayer'", AvPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvPlayerFragment target = this.target;
    // A second unbind throws; target is nulled first, so this binder cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field leaves the fragment holding no references to the old views.
    target.titleHolder = null;
    target.tv_resume = null;
    target.tv_pause = null;
    target.tv_isplaying = null;
    target.tv_jump = null;
    target.tv_clear_cache = null;
    target.tv_release = null;
    target.plPraise = null;
    target.mAvPlayer = null;
  }
}
