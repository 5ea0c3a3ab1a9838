package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

/**
 * Binds activity_live_studio_deployer: no variables; the included start settings panel is bound with it.
 */
public class ActivityLiveStudioDeployerBindingImpl extends ActivityLiveStudioDeployerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"view_live_studio_start_cfg"},
        new int[] {2},
        new int[] {com.fenretia.android.subanchor.R.layout.view_live_studio_start_cfg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.side_view, 3);
    sViewsWithIds.put(R.id.bottom_view, 4);
    sViewsWithIds.put(R.id.video_layout, 5);
  }
  @NonNull
  private final android.view.View mboundView0;

  public ActivityLiveStudioDeployerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLiveStudioDeployerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.fenretia.android.subanchor.databinding.ViewLiveStudioStartCfgBinding) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (com.cydero.m95xiu.live2.widget.VideoLayout) bindings[5]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    startCfgBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (startCfgBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(startCfgBinding);
  }

  // dirty flags: 0x1 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
