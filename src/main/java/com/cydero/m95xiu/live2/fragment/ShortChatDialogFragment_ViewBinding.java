/*
 * Wires a ShortChatDialogFragment to its layout: the constructor finds the list and frame views in
 * the given root and assigns them to the fragment, and unbind drops those references again.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class ShortChatDialogFragment_ViewBinding implements Unbinder {
  private ShortChatDialogFragment fragment;

  @UiThread
  public ShortChatDialogFragment_ViewBinding(ShortChatDialogFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws when the id is absent from source or the view has another class, so a
    // layout lacking either view fails at bind time rather than at first use.
    fragment.popList = Utils.findRequiredViewAsType(source, R.id.list_pop, "field 'popList'", ListView.class);
    fragment.rlytFrame = Utils.findRequiredViewAsType(source, R.id.rlyt_frame, "field 'rlytFrame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortChatDialogFragment fragment = this.fragment;
    // Because this.fragment is cleared on the first call, the binding is single-use and a second
    // unbind lands here and throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.popList = null;
    fragment.rlytFrame = null;
  }
}
