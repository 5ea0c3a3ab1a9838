/*
 * Binds the dialog's views by id from the inflated source view into the fragment's fields, and
 * clears them again in unbind. Required views are looked up so that a missing id fails at bind
 * time. Optional views come back as null when the current layout lacks them, which matches the
 * @Nullable fields the fragment guards. The constructor must run on the UI thread. unbind may run
 * only once, since a second call throws.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class KnightDialogFragment2_ViewBinding implements Unbinder {
  private KnightDialogFragment2 target;

  @UiThread
  public KnightDialogFragment2_ViewBinding(KnightDialogFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has the wrong type, so these views can be used without null checks.
    target.iv_head_my = Utils.findRequiredViewAsType(source, R.id.iv_head_my, "field 'iv_head_my'", ImageView.class);
    target.iv_head_ta = Utils.findRequiredViewAsType(source, R.id.iv_head_ta, "field 'iv_head_ta'", ImageView.class);
    target.rl_lvie_watch_pay2 = Utils.findRequiredViewAsType(source, R.id.rl_lvie_watch_pay2, "field 'rl_lvie_watch_pay2'", RelativeLayout.class);
    // findOptionalViewAsType returns null when the id is absent, which is how one layout variant
    // can omit these views.
    target.tv_nickname_my = Utils.findOptionalViewAsType(source, R.id.tv_nickname_my, "field 'tv_nickname_my'", TextView.class);
    target.tv_nickname_ta = Utils.findOptionalViewAsType(source, R.id.tv_nickname_ta, "field 'tv_nickname_ta'", TextView.class);
    target.ll_30 = Utils.findOptionalViewAsType(source, R.id.ll_30, "field 'll_30'", LinearLayout.class);
    target.tv_time_1 = Utils.findOptionalViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_nickname_title = Utils.findOptionalViewAsType(source, R.id.tv_nickname_title, "field 'tv_nickname_title'", TextView.class);
    target.tv_introduce_day = Utils.findOptionalViewAsType(source, R.id.tv_introduce_day, "field 'tv_introduce_day'", TextView.class);
    target.tv_introduce_exp = Utils.findOptionalViewAsType(source, R.id.tv_introduce_exp, "field 'tv_introduce_exp'", TextView.class);
    target.ll_ninety = Utils.findRequiredViewAsType(source, R.id.ll_ninety, "field 'll_ninety'", LinearLayout.class);
    target.ll_180 = Utils.findRequiredViewAsType(source, R.id.ll_180, "field 'll_180'", LinearLayout.class);
    target.ll_360 = Utils.findRequiredViewAsType(source, R.id.ll_360, "field 'll_360'", LinearLayout.class);
    target.tv_price_30 = Utils.findOptionalViewAsType(source, R.id.tv_price_30, "field 'tv_price_30'", TextView.class);
    target.tv_price_90 = Utils.findOptionalViewAsType(source, R.id.tv_price_90, "field 'tv_price_90'", TextView.class);
    target.tv_price_180 = Utils.findOptionalViewAsType(source, R.id.tv_price_180, "field 'tv_price_180'", TextView.class);
    target.tv_price_360 = Utils.findOptionalViewAsType(source, R.id.tv_price_360, "field 'tv_price_360'", TextView.class);
    // Bound as a plain View with no type check, because only its click listener is used.
    target.rl_content_lvie_watch_pay2 = Utils.findRequiredView(source, R.id.rl_content_lvie_watch_pay2, "field 'rl_content_lvie_watch_pay2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KnightDialogFragment2 target = this.target;
    // this.target being null marks an earlier unbind, so a second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after they are released. After
    // this, guarded optional fields read as null, and unguarded required ones would throw if used.
    target.iv_head_my = null;
    target.iv_head_ta = null;
    target.rl_lvie_watch_pay2 = null;
    target.tv_nickname_my = null;
    target.tv_nickname_ta = null;
    target.ll_30 = null;
    target.tv_time_1 = null;
    target.tv_pay = null;
    target.tv_buy = null;
    target.tv_introduce = null;
    target.tv_nickname_title = null;
    target.tv_introduce_day = null;
    target.tv_introduce_exp = null;
    target.ll_ninety = null;
    target.ll_180 = null;
    target.ll_360 = null;
    target.tv_price_30 = null;
    target.tv_price_90 = null;
    target.tv_price_180 = null;
    target.tv_price_360 = null;
    target.rl_content_lvie_watch_pay2 = null;
  }
}
