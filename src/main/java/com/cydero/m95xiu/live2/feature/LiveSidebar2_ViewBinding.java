/*
 * Butter Knife binding for LiveSidebar2. The constructor looks up four views in the source view
 * and stores them in the target's fields, and unbind sets those fields back to null. rlytSide is
 * required, and Butter Knife throws if it is missing. The recycler and refresh layouts are
 * optional and may be null, as may vHolder, which uses a plain findViewById.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.baselive.R;

public class LiveSidebar2_ViewBinding implements Unbinder {
  private LiveSidebar2 target;

  @UiThread
  public LiveSidebar2_ViewBinding(LiveSidebar2 target, View source) {
    this.target = target;

    target.rlytSide = Utils.findRequiredViewAsType(source, R.id.rlyt_side, "field 'rlytSide'", RelativeLayout.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.smart_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findOptionalViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", MySmartRefreshLayout.class);
    target.vHolder = source.findViewById(R.id.view_sidebar_holder);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSidebar2 target = this.target;
    // unbind may run only once; a second call throws because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlytSide = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.vHolder = null;
  }
}
