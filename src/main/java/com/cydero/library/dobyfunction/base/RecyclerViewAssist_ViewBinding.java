/*
 * Fills RecyclerViewAssist's view fields from a source view and later clears them. The constructor
 * looks up each view by id and checks its type. The recycler view, refresh layout and header are
 * optional and become null when absent, while the footer is required, so a missing footer makes
 * the lookup throw. unbind() nulls all four fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.cydero.library.dobyfunction.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.R;

public class RecyclerViewAssist_ViewBinding implements Unbinder {
  private RecyclerViewAssist target;

  @UiThread
  public RecyclerViewAssist_ViewBinding(RecyclerViewAssist target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.smart_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findOptionalViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", MySmartRefreshLayout.class);
    target.mClassicsHeader = Utils.findOptionalViewAsType(source, R.id.smart_header, "field 'mClassicsHeader'", ClassicsStyler.class);
    target.mClassicsFooter = Utils.findRequiredViewAsType(source, R.id.smart_footer, "field 'mClassicsFooter'", ClassicsStyler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewAssist target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mClassicsHeader = null;
    target.mClassicsFooter = null;
  }
}
