/*
 * Binds FamilyManagerRankView's tip text and its three rank slots by id, and clears those fields
 * on unbind. Each slot lookup throws if its id is missing or the view is not a
 * FamilyManagerViewItem. The list therefore holds three items in first, second, third order, and
 * FamilyManagerRankView's setup relies on that when copying the list into a three-element array.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilyManagerRankView_ViewBinding implements Unbinder {
  private FamilyManagerRankView target;

  @UiThread
  public FamilyManagerRankView_ViewBinding(FamilyManagerRankView target) {
    this(target, target);
  }

  @UiThread
  public FamilyManagerRankView_ViewBinding(FamilyManagerRankView target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // listFilteringNull builds the list from the three slots found, leaving out any null.
    target.familyManagerViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rank_first, "field 'familyManagerViewList'", FamilyManagerViewItem.class),
        Utils.findRequiredViewAsType(source, R.id.rank_second, "field 'familyManagerViewList'", FamilyManagerViewItem.class),
        Utils.findRequiredViewAsType(source, R.id.rank_third, "field 'familyManagerViewList'", FamilyManagerViewItem.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyManagerRankView target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.familyManagerViewList = null;
  }
}
