/*
 * Connects the suggest screen's submit button to the bound activity. setActivity stores the
 * activity, sets bit 0, notifies observers of suggestActivity and requests a rebind. When bit 0 or
 * bit 1 is set, executeBindings gives the button a reused SuggestClickListener, or null if no
 * activity is bound. No observable fields are watched, so onFieldChange always returns false.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.SuggestActivity;

public class ActivitySuggestBindingImpl extends ActivitySuggestBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are looked up by id. Slot 0, the root, and slot 1, the submit button, are cast
    // directly by the constructor.
    sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.edtv_suggest, 4);
    sViewsWithIds.put(R.id.tv_limit, 5);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // variables
  private SuggestClickListener mActivityOnClickAndroidViewViewOnClickListener;
  // forwards clicks to the bound activity
  public static class SuggestClickListener implements View.OnClickListener{
    private SuggestActivity value;
    /**
     * The method returns null when value is null, so the result can go straight to
     * setOnClickListener and clear the handler.
     */
    public SuggestClickListener setActivity(SuggestActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // This assumes a non-null value. executeBindings installs this listener only after
      // setActivity was given a non-null activity.
      this.value.onClick(view);
    }
  }

  public ActivitySuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 gives slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 0 local fields matches onFieldChange, which has nothing to watch.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (EditText) bindings[4]
        , (View) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // This runs after submitButton is set, because the rebind it requests assigns the button's
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is assigned alone, which drops a pending bit 0. The activity is still applied,
        // because bit 1 also passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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
    // This layout uses suggestActivity, not activity, as its variable id.
    if (BR.suggestActivity == variableId) {
      setActivity((com.cydero.m95xiu.SuggestActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SuggestActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told the variable changed, and then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.suggestActivity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SuggestActivity activity = mActivity;
    SuggestClickListener activityOnClickAndroidViewViewOnClickListener = null;

    // For example, after setActivity alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listener
    // is refreshed. If the activity is null, the listener stays null and the button loses its
    // click handler.
    if ((dirtyFlags & 0x3L) != 0) {
      if (activity != null) {
        SuggestClickListener listener = this.mActivityOnClickAndroidViewViewOnClickListener;
        if (listener == null) {
          listener = new SuggestClickListener();
          this.mActivityOnClickAndroidViewViewOnClickListener = listener;
        }
        activityOnClickAndroidViewViewOnClickListener = listener.setActivity(activity);
      }
      this.submitButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag: bit 0 activity changed, bit 1 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
