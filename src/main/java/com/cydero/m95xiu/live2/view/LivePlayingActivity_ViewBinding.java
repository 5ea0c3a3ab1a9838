/*
 * Binds the views of a LivePlayingActivity's layout to the activity's fields, and clears them
 * again. The constructor looks up each id under the given root and casts it to the field's type.
 * The seven required lookups throw IllegalStateException if a view is missing or of the wrong
 * type, while tvConnecting may be left null. unbind works once: after it, the bound fields are
 * null, and any further call throws.
 */
package com.cydero.m95xiu.live2.view;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.liveplaying.R;
import com.cydero.m95xiu.live2.widget.ConnectingTextview;
import com.cydero.m95xiu.live2.widget.LivePlayingPagerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LivePlayingActivity_ViewBinding implements Unbinder {
  private LivePlayingActivity target;

  @UiThread
  public LivePlayingActivity_ViewBinding(LivePlayingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayingActivity_ViewBinding(LivePlayingActivity target, View source) {
    this.target = target;

    target.vsSplitPk = Utils.findRequiredViewAsType(source, R.id.vs_split_pk, "field 'vsSplitPk'", ViewStub.class);
    target.vsChair = Utils.findRequiredViewAsType(source, R.id.vs_chair, "field 'vsChair'", ViewStub.class);
    target.vsMenu = Utils.findRequiredViewAsType(source, R.id.vs_menu, "field 'vsMenu'", ViewStub.class);
    target.vsHeartRain = Utils.findRequiredViewAsType(source, R.id.vs_heart_rain, "field 'vsHeartRain'", ViewStub.class);
    target.vsCombo = Utils.findRequiredViewAsType(source, R.id.vs_combo, "field 'vsCombo'", ViewStub.class);
    target.mPagerLayout = Utils.findRequiredViewAsType(source, R.id.fl_playingpager, "field 'mPagerLayout'", LivePlayingPagerLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvConnecting = Utils.findOptionalViewAsType(source, R.id.tv_connecting, "field 'tvConnecting'", ConnectingTextview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above, so the
    // fields are never cleared twice.
    this.target = null;

    target.vsSplitPk = null;
    target.vsChair = null;
    target.vsMenu = null;
    target.vsHeartRain = null;
    target.vsCombo = null;
    target.mPagerLayout = null;
    target.mSmartRefreshLayout = null;
    target.tvConnecting = null;
  }
}
