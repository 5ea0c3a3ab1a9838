/*
 * Finds the activity's parent layout and its two language rows in a root view, stores the layout
 * in the activity's rlParent field, and routes clicks on either row to the activity's onClick.
 * unbind detaches the listeners and nulls the fields, and may run only once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class LanguageChangeActivity_ViewBinding implements Unbinder {
  private LanguageChangeActivity target;

  private View viewSimpleChinese;

  private View viewTraditionalChinese;

  @UiThread
  public LanguageChangeActivity_ViewBinding(LanguageChangeActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageChangeActivity_ViewBinding(final LanguageChangeActivity target, View source) {
    this.target = target;

    View view;
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_simple_chinese, "method 'onClick'");
    viewSimpleChinese = view;
    // Both rows call the same onClick, and the activity tells them apart only by the clicked view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tradictional_chinese, "method 'onClick'");
    viewTraditionalChinese = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind reaches the null check and
    // throws instead of touching views that were already released.
    this.target = null;

    target.rlParent = null;

    viewSimpleChinese.setOnClickListener(null);
    viewSimpleChinese = null;
    viewTraditionalChinese.setOnClickListener(null);
    viewTraditionalChinese = null;
  }
}
