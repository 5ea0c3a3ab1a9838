/*
 * Concrete binding for the activity_bind screen, whose only binding expression sets the login hint
 * text. The constructor resolves twelve slots, clears the tags of the root and the hint view,
 * attaches itself to the root and calls invalidateAll. That call stores flag 0x1 and requests a
 * rebind. When executeBindings runs, it takes the mask under the lock and clears it. If 0x1 was
 * set, it writes the hint text, so the text is set on the first pass and after any later
 * invalidateAll.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;

public class ActivityBindBindingImpl extends ActivityBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids fill slots 2 to 11; slot 1 has no id entry because the hint view is found by its
        // layout tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.sll_view, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.rl_safe_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.et_check, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.tv_signup, 11);
    }
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 for the root, 1 for loginHintText, and 2 to 11 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there are no observable variables, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.cydero.m95xiu.view.RegisterEditText) bindings[8]
            , (com.cydero.m95xiu.view.RegisterCodeEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Cleared once the view has been resolved, as with the root above.
        this.loginHintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings checks, so invalidateAll is what makes the
                // hint text be set again.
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
            // Copy and reset happen under the same lock, so a concurrent invalidateAll is either
            // seen by this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads login_has_account from the hint view's own resources and passes it through
            // SdkUtils.localizeLoginText before setting it; example: invalidateAll sets 0x1, so
            // this runs again on the next pass.
            TextViewBindingAdapter.setText(this.loginHintText, SdkUtils.localizeLoginText(this.loginHintText.getResources().getString(R.string.login_has_account)));
        }
    }
}
