/*
 * ButterKnife binder for SubTitleView. Its constructor looks up the two CheckedTextViews under
 * source and writes them into the view's package-private fields, and unbind clears those fields
 * once.
 */
package com.cj.xinhai.show.pay.view;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.R;

public class SubTitleView_ViewBinding implements Unbinder {
  private SubTitleView target;

  @UiThread
  public SubTitleView_ViewBinding(SubTitleView target) {
    // The target view itself is the tree that gets searched.
    this(target, target);
  }

  @UiThread
  public SubTitleView_ViewBinding(SubTitleView target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a CheckedTextView; the quoted string names the field
    // in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CheckedTextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTitleView target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sub_title = null;
  }
}
