/*
 * Connects LiveStudioBalanceActivity's view fields and confirm click to the views in its layout,
 * and undoes that on unbind. Required views throw if missing from the layout, while optional ones
 * and llTop1 are left null, which is why the activity null-checks them. The binding keeps the
 * activity and the confirm view so unbind can clear every field and the listener.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LiveStudioBalanceActivity_ViewBinding implements Unbinder {
  private LiveStudioBalanceActivity target;

  private View confirmView;

  @UiThread
  public LiveStudioBalanceActivity_ViewBinding(LiveStudioBalanceActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStudioBalanceActivity_ViewBinding(final LiveStudioBalanceActivity target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIncomeShow = Utils.findRequiredViewAsType(source, R.id.tv_income_show, "field 'tvIncomeShow'", TextView.class);
    target.tvIncomeTime = Utils.findRequiredViewAsType(source, R.id.tv_income_time, "field 'tvIncomeTime'", TextView.class);
    target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_myCoin, "field 'tvMyCoin'", TextView.class);
    target.tvMyDiamen = Utils.findOptionalViewAsType(source, R.id.tv_myDiamen, "field 'tvMyDiamen'", TextView.class);
    target.vHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'vHolder'");
    target.ivAnchorAvatar = Utils.findOptionalViewAsType(source, R.id.iv_anchor_avatar, "field 'ivAnchorAvatar'", ImageView.class);
    target.tvLastIncomeShow = Utils.findOptionalViewAsType(source, R.id.tv_last_income_show, "field 'tvLastIncomeShow'", TextView.class);
    target.tvLastIncomeTime = Utils.findOptionalViewAsType(source, R.id.tv_last_income_time, "field 'tvLastIncomeTime'", TextView.class);
    // llTop1 uses a plain findViewById, so a missing view gives null without any error message.
    target.llTop1 = source.findViewById(R.id.ll_top1);
    target.ivAvatarTop1 = Utils.findOptionalViewAsType(source, R.id.iv_avatar_top1, "field 'ivAvatarTop1'", ImageView.class);
    target.tvContributeTop1 = Utils.findOptionalViewAsType(source, R.id.tv_contribute_top1, "field 'tvContributeTop1'", TextView.class);
    target.tvNicknameTop1 = Utils.findOptionalViewAsType(source, R.id.tv_nickname_top1, "field 'tvNicknameTop1'", TextView.class);
    target.tvDescTop1 = Utils.findOptionalViewAsType(source, R.id.tv_desc_top1, "field 'tvDescTop1'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in the same burst as an
    // accepted one, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudioBalanceActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvIncomeShow = null;
    target.tvIncomeTime = null;
    target.tvMyCoin = null;
    target.tvMyDiamen = null;
    target.vHolder = null;
    target.ivAnchorAvatar = null;
    target.tvLastIncomeShow = null;
    target.tvLastIncomeTime = null;
    target.llTop1 = null;
    target.ivAvatarTop1 = null;
    target.tvContributeTop1 = null;
    target.tvNicknameTop1 = null;
    target.tvDescTop1 = null;
    target.tvTips = null;

    // The click listener is removed as well, so the confirm view no longer holds a reference to
    // the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
