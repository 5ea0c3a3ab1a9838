/*
 * Looks up cv_test and the two test buttons under a root view. It stores the CircleView in
 * TestCircleViewActivity and routes both buttons' clicks to its onClick, which tells them apart by
 * id. The button views are kept here so unbind can remove their listeners.
 */
package com.cydero.m95xiu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.circleviewpager.CircleView;

public class TestCircleViewActivity_ViewBinding implements Unbinder {
  private TestCircleViewActivity target;

  private View btnTest1View;

  private View btnTest2View;

  @UiThread
  public TestCircleViewActivity_ViewBinding(TestCircleViewActivity target) {
    // The window's decor view is the search root, so all three ids must be in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCircleViewActivity_ViewBinding(final TestCircleViewActivity target, View source) {
    this.target = target;

    View view;
    target.cv_test = Utils.findRequiredViewAsType(source, R.id.cv_test, "field 'cv_test'", CircleView.class);
    view = Utils.findRequiredView(source, R.id.btn_test1, "method 'onClick'");
    btnTest1View = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test2, "method 'onClick'");
    btnTest2View = view;
    // Same handler as the first button; onClick chooses the item from the view id.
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
    TestCircleViewActivity target = this.target;
    // The target is cleared on the next line, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_test = null;

    // The listeners are removed so the buttons no longer reference the activity after unbinding.
    btnTest1View.setOnClickListener(null);
    btnTest1View = null;
    btnTest2View.setOnClickListener(null);
    btnTest2View = null;
  }
}
