package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

/**
 * Binds activity_viewpager_whit_type. The activity and view model are only stored; no view reads them.
 */
public class ActivityViewpagerWhitTypeBindingImpl extends ActivityViewpagerWhitTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_holder, 1);
    sViewsWithIds.put(R.id.title_bar_container, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.tab_indicator, 4);
    sViewsWithIds.put(R.id.type_text, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }
  @NonNull
  private final android.view.View mboundView0;

  public ActivityViewpagerWhitTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityViewpagerWhitTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((com.cydero.library.dobyfunction.base.BaseMVVMAvtivity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.cydero.library.dobyfunction.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.cydero.library.dobyfunction.base.BaseMVVMAvtivity activity) {
    this.activity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
  }

  // dirty flags: 0x1 activity, 0x2 viewModel, 0x4 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
