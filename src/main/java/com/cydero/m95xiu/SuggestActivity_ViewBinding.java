/*
 * Finds the suggestion EditText, the limit TextView and the submit TextView under a root view and
 * stores them in SuggestActivity's fields. It sends submit clicks to SuggestActivity.onClick, and
 * unbind later clears the fields and the listener.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View tvSubmitView;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // The window's decor view is the search root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.edtvSuggest = Utils.findRequiredViewAsType(source, R.id.edtv_suggest, "field 'edtvSuggest'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops clicks that follow one another too fast, so rapid taps reach
    // onClick once.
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
    SuggestActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared on the next line; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtvSuggest = null;
    target.tvLimit = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
