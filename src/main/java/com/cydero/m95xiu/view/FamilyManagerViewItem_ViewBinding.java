/*
 * Binds the four child views of FamilyManagerViewItem by id and clears them on unbind. Each lookup
 * throws if its id is missing or the view has the wrong type, so bindMember can use the fields
 * without null checks once binding succeeds. After unbind the fields are null again, and a second
 * unbind throws.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyManagerViewItem_ViewBinding implements Unbinder {
  private FamilyManagerViewItem target;

  /**
   * Form used when the item is itself the root searched for its children.
   */
  @UiThread
  public FamilyManagerViewItem_ViewBinding(FamilyManagerViewItem target) {
    this(target, target);
  }

  @UiThread
  public FamilyManagerViewItem_ViewBinding(FamilyManagerViewItem target, View source) {
    this.target = target;

    target.iv_rank_head = Utils.findRequiredViewAsType(source, R.id.iv_rank_head, "field 'iv_rank_head'", ImageView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_contribution_value = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'tv_contribution_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyManagerViewItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_rank_head = null;
    target.iv_cover = null;
    target.tv_name = null;
    target.tv_contribution_value = null;
  }
}
