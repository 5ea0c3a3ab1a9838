/*
 * Connects MyAccountsActivity to its layout. It looks up the list view into the prtList field and
 * wires the add button to the activity's onClick through a debouncing click listener. unbind
 * clears both and works once; a second call throws IllegalStateException.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.NestedListView;

public class MyAccountsActivity_ViewBinding implements Unbinder {
  private MyAccountsActivity target;

  private View tvAdd;

  @UiThread
  public MyAccountsActivity_ViewBinding(MyAccountsActivity target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountsActivity_ViewBinding(final MyAccountsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field or method name when the view id is missing
    // from the layout.
    target.prtList = Utils.findRequiredViewAsType(source, R.id.prt_list, "field 'prtList'", NestedListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAdd = view;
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
    MyAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prtList = null;

    tvAdd.setOnClickListener(null);
    tvAdd = null;
  }
}
