/*
 * Binds the fragment's four view fields: the constructor looks each id up in source and assigns
 * it, failing with an exception naming the field when a view is missing or of another type. unbind
 * sets all four back to null and may run once per binding; a second call throws because target is
 * already cleared.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.baselive.R;

public class TalentShowFragment_ViewBinding implements Unbinder {
  private TalentShowFragment target;

  @UiThread
  public TalentShowFragment_ViewBinding(TalentShowFragment target, View source) {
    // Kept so that unbind clears the fields of this same fragment.
    this.target = target;

    target.tvAudinece = Utils.findRequiredViewAsType(source, R.id.tv_audinece, "field 'tvAudinece'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.smart_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mClassicsHeader = Utils.findRequiredViewAsType(source, R.id.smart_header, "field 'mClassicsHeader'", ClassicsStyler.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAudinece = null;
    target.mRecyclerView = null;
    target.mClassicsHeader = null;
    target.mSmartRefreshLayout = null;
  }
}
