/*
 * Binds MicrophoneOrderFragment2's recycler view, refresh header and refresh layout from an
 * inflated view, and clears them again. The constructor fills the target's fields; unbind drops
 * them and ends this binder's link to the fragment.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.cydero.library.baselive.R;

public class MicrophoneOrderFragment2_ViewBinding implements Unbinder {
  private MicrophoneOrderFragment2 target;

  @UiThread
  public MicrophoneOrderFragment2_ViewBinding(MicrophoneOrderFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has the wrong type, naming
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.smart_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.smart_header, "field 'mClassicsHeader'", ClassicsStyler.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and then nulling the field makes a second unbind throw instead of
    // silently doing nothing.
    MicrophoneOrderFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mClassicsHeader = null;
    target.mSmartRefreshLayout = null;
  }
}
