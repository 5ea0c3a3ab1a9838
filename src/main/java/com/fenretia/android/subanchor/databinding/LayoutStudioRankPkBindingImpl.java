package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;

/**
 * Binds layout_studio_rank_pk: no variables; the included player card is bound with it.
 */
public class LayoutStudioRankPkBindingImpl extends LayoutStudioRankPkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"layout_studio_rank_pk_info"},
        new int[] {3},
        new int[] {com.fenretia.android.subanchor.R.layout.layout_studio_rank_pk_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_studio_rank_pk_type, 1);
    sViewsWithIds.put(R.id.llyt_rank_pk_header, 2);
    sViewsWithIds.put(R.id.rlyt_stop_match, 4);
    sViewsWithIds.put(R.id.tv_rank_pk_limit, 5);
    sViewsWithIds.put(R.id.tv_rank_pk_tip0, 6);
    sViewsWithIds.put(R.id.tv_rank_pk_tip1, 7);
    sViewsWithIds.put(R.id.tv_rank_pk_tip2, 8);
    sViewsWithIds.put(R.id.tv_start_match, 9);
    sViewsWithIds.put(R.id.tv_studio_rank_pk_type, 10);
  }
  public LayoutStudioRankPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutStudioRankPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.fenretia.android.subanchor.databinding.LayoutStudioRankPkInfoBinding) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.rlytRankPkRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    rankPkInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (rankPkInfo.hasPendingBindings()) {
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
    executeBindingsOn(rankPkInfo);
  }

  // dirty flags: 0x1 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
