/*
 * Binder for ExitDialog. After the superclass binds its views, the constructor assigns the content
 * text and the tv_title22 view to the dialog's fields, failing if either id is missing or has the
 * wrong type. unbind clears them before the superclass's fields and throws if bindings were
 * already cleared.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment_ViewBinding;

public class ExitDialog_ViewBinding extends FullDialogFragment_ViewBinding {
  private ExitDialog fragment;

  @UiThread
  public ExitDialog_ViewBinding(ExitDialog fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    fragment.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title22, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExitDialog fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvContent = null;
    fragment.tv_title = null;

    super.unbind();
  }
}
