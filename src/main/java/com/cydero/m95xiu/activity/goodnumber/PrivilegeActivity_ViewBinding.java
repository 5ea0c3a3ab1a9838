/*
 * A ButterKnife binder that looks up six views by id in a source view and stores them in the
 * fields of PrivilegeActivity; unbind clears those fields again. findRequiredViewAsType throws if
 * an id is missing or the view has the wrong type, and the description string names the field in
 * that error. A binder can be unbound only once.
 */
package com.cydero.m95xiu.activity.goodnumber;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.GoodNumberView;

public class PrivilegeActivity_ViewBinding implements Unbinder {
  private PrivilegeActivity target;

  @UiThread
  public PrivilegeActivity_ViewBinding(PrivilegeActivity target) {
    // The window's decor view is used as the search root, so this constructor only works after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivilegeActivity_ViewBinding(PrivilegeActivity target, View source) {
    this.target = target;

    target.item1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'item1'", GoodNumberView.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'item3'", GoodNumberView.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.item_4, "field 'item4'", GoodNumberView.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.item_5, "field 'item5'", GoodNumberView.class);
    target.item6 = Utils.findRequiredViewAsType(source, R.id.item_6, "field 'item6'", GoodNumberView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeActivity target = this.target;
    // The target is cleared before the fields, so a second call to unbind fails here instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.item1 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.item6 = null;
    target.tvTip1 = null;
  }
}
