/*
 * Binds the register_code_edit_text layout, which inflates to several root views, and sets the
 * visibility of its icons and tip from AppEnviron.isAccountLocked(). The constructor maps 8 slots
 * across all roots, clears the tags on the tagged views, tags the roots and calls invalidateAll().
 * invalidateAll() sets dirty bit 0x1 and schedules executeBindings(), which reads the lock state
 * once and shows or hides three views based on it. Nothing observes the lock state, so a later
 * change shows only after another invalidateAll().
 */
package com.fenretia.android.xiu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;

public class RegisterCodeEditTextBindingImpl extends RegisterCodeEditTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 and 7 come from view ids. Slots 0 to 5 come from the layout's binding tags,
        // which is why those views get setTag(null) below.
        sViewsWithIds.put(R.id.iv_clean, 6);
        sViewsWithIds.put(R.id.imgv_show_password, 7);
    }

    private long mDirtyFlags = -1L;
    /**
     * These views fill slots 2, 4 and 5 and have no public field in the base class;
     * leftIconDivider's visibility follows leftIcon's.
     */
    @NonNull
    private final android.view.View leftIconDivider;
    @NonNull
    private final android.widget.LinearLayout iconLayout;
    @NonNull
    private final android.view.View iconDivider;

    public RegisterCodeEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private RegisterCodeEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] serves as the root for the base class, while setRootTag(roots) below tags every
        // root. The 0 means no observable is watched.
        super(bindingComponent, roots[0], 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[0]
        );
        this.editText.setTag(null);
        this.leftIcon.setTag(null);
        this.leftIconDivider = (android.view.View) bindings[2];
        this.leftIconDivider.setTag(null);
        this.iconLayout = (android.widget.LinearLayout) bindings[4];
        this.iconLayout.setTag(null);
        this.iconDivider = (android.view.View) bindings[5];
        this.iconDivider.setTag(null);
        this.tipText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set while the views are being
        // updated is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accountNotLocked = false;
        boolean accountLocked = false;

        // 0x1 is the only bit invalidateAll() sets. The 0x2 and 0x4 bits added below go only into
        // the local copy and are not read later in this method.
        if ((dirtyFlags & 0x1L) != 0) {

                // read AppEnviron.isAccountLocked()
                accountLocked = AppEnviron.isAccountLocked();
            if((dirtyFlags & 0x1L) != 0) {
                if(accountLocked) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }


                // read !AppEnviron.isAccountLocked()
                accountNotLocked = !accountLocked;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Example: with the account locked, leftIcon, its divider and tipText are all VISIBLE.
            // With it unlocked, accountNotLocked is true and all three are GONE, which also frees
            // their layout space.
            this.leftIcon.setVisibility(((accountLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.leftIconDivider.setVisibility(((accountLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tipText.setVisibility(((accountNotLocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
}
