/*
 * Binder for EditableDialogFragment. The superclass constructor binds the base dialog's views,
 * then this constructor finds the three views this fragment declares in the inflated content.
 * findRequiredViewAsType fails when an id is missing or has another type. unbind nulls those
 * fields before letting the superclass clear its own.
 */
package com.cydero.m95xiu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.InputDialogFragment_ViewBinding;

public class EditableDialogFragment_ViewBinding extends InputDialogFragment_ViewBinding {
  private EditableDialogFragment fragment;

  @UiThread
  public EditableDialogFragment_ViewBinding(EditableDialogFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    fragment.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    fragment.iv_clean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditableDialogFragment fragment = this.fragment;
    // The stored fragment doubles as the bound flag: null means unbind already ran, so a second
    // call throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tv_explain = null;
    fragment.et_content = null;
    fragment.iv_clean = null;

    super.unbind();
  }
}
