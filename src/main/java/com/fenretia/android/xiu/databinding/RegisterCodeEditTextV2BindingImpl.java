/*
 * Generated data binding for the registration code row. The constructor fills an eight-slot array
 * from the inflated views, passes five of them to the base class, clears their tags and schedules
 * a first bind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, always
 * under a lock on this. executeBindings then applies one visibility value to three views. No
 * observable fields are tracked, so a new pass starts only after the dirty bit is set again.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;

/**
 * Binding for the registration code input row. Its only bound expression is the visibility of
 * leftIcon, mboundView1 and tipText, which depends on AppEnviron.isAccountLocked(). It declares no
 * variables.
 */
public class RegisterCodeEditTextV2BindingImpl extends RegisterCodeEditTextV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_clean, 6);
        sViewsWithIds.put(R.id.imgv_show_password, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView5;

    public RegisterCodeEditTextV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 8 is the length of the array that mapBindings fills. Every slot index read in the
        // private constructor must be below it.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private RegisterCodeEditTextV2BindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange returning
        // false.
        super(bindingComponent, views[0], 0
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[0]
            );
        // The layout tags that mapBindings used to find each view are cleared once the view has
        // been captured.
        this.editText.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.tipText.setTag(null);
        // Attaches this binding to the root views so it can be looked up from them later.
        setRootTag(views);
        // Sets the dirty bit so that the first pass applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag this binding reads.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so any id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean appEnvironIsAccountLocked = false;
        int accountLockedVisibility = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read AppEnviron.isAccountLocked()
                appEnvironIsAccountLocked = AppEnviron.isAccountLocked();
            if((dirtyFlags & 0x1L) != 0) {
                if(appEnvironIsAccountLocked) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }

                // read AppEnviron.isAccountLocked() ? View.VISIBLE : View.GONE
            accountLockedVisibility = ((appEnvironIsAccountLocked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.leftIcon.setVisibility(accountLockedVisibility);
            this.mboundView1.setVisibility(accountLockedVisibility);
            this.tipText.setVisibility(accountLockedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
