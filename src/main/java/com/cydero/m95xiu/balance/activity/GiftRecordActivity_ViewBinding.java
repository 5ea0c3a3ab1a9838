/*
 * Connects GiftRecordActivity's annotated view fields to views found under a source view. Clicks
 * on tv_date go to its onClick(View) through a DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the four view fields and
 * the click listener, and a second call throws IllegalStateException.
 */
package com.cydero.m95xiu.balance.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.m95xiu.live2.widget.SearchView;

public class GiftRecordActivity_ViewBinding implements Unbinder {
  private GiftRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener set on tv_date.
   */
  private View dateView;

  @UiThread
  public GiftRecordActivity_ViewBinding(GiftRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftRecordActivity_ViewBinding(final GiftRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.sv_search, "field 'svSearch'", SearchView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
  }

  @Override @CallSuper public void unbind() {
    GiftRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later unbind call hits the exception above.
    this.target = null;

    target.tvDate = null;
    target.tvGiftCount = null;
    target.svSearch = null;
    target.titleBar = null;

    dateView.setOnClickListener(null);
    dateView = null;
  }
}
