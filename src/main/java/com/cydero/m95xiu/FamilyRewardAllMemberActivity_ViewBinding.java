/*
 * Wires the activity's tv_tips and tv_sure views from a source view, routes clicks on tv_sure
 * through a debouncing listener to the activity's onClick, and undoes all of this in unbind.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyRewardAllMemberActivity_ViewBinding implements Unbinder {
  private FamilyRewardAllMemberActivity activity;

  private View sureView;

  @UiThread
  public FamilyRewardAllMemberActivity_ViewBinding(FamilyRewardAllMemberActivity activity) {
    // Uses the activity's window decor view as the root for the view lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRewardAllMemberActivity_ViewBinding(final FamilyRewardAllMemberActivity activity, View source) {
    this.activity = activity;

    activity.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    // The view is required, so a layout without tv_sure fails here with the given field and method
    // description.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    activity.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept so that unbind can remove the click listener after the activity's fields are cleared.
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRewardAllMemberActivity activity = this.activity;
    // A second unbind call throws, because the first one set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvTips = null;
    activity.tvSure = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
