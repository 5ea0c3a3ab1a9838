/*
 * Binds the message chat list screen. The constructor collects eight views from the inflated tree
 * into an array, using the static id-to-slot map. It passes slots 2 to 7 to the parent binding and
 * keeps slots 0 and 1 as its own layouts. A dirty-flag word, guarded by this object's lock,
 * records pending work: invalidateAll and a view-model change notification set bits,
 * hasPendingBindings reads them, and executeBindings clears them. setVariable routes the two
 * layout variables by id to their setters, which only store the references.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class ActivityMessageChatlistBindingImpl extends ActivityMessageChatlistBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        // Null tells mapBindings that this layout has no included layouts to bind as child
        // bindings.
        includedLayouts = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 have no entry
        // here because mapBindings fills them from the views' binding tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.doby_statusbar_title_holder_id, 2);
        viewIndexMap.put(R.id.title_bar, 3);
        viewIndexMap.put(R.id.iv_input, 4);
        viewIndexMap.put(R.id.rl_attention_hint, 5);
        viewIndexMap.put(R.id.tv_fans_tip, 6);
        viewIndexMap.put(R.id.btn_attention, 7);
    }
    // views
    @NonNull
    private final com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public ActivityMessageChatlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one more than the highest slot (7) in viewIndexMap.
        // A new slot above 7 needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }
    private ActivityMessageChatlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, local id 0, which onFieldChange treats as the
        // view model. Arguments follow the parent's parameter order, not slot order: the Button in
        // slot 7 goes first and the status bar holder in slot 2 goes second.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[2]
            , (com.cydero.m95xiu.live2.widget.InputView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (com.welraro.android.sdk.util.statusbar.DobyWindowInsetRelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the tag no longer
        // marks it.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point. invalidateAll then
        // replaces that value with 0x4 and requests the first rebind, once all view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are dropped. 0x4 is separate from
                // 0x1, which onViewModelChange sets.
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
        // Each id is compared in turn, and the cast fails if the object does not match the
        // expected type for that id.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.cydero.m95xiu.activity.messages.MessageChatListActivity) variable);
        }
        else {
            // An unknown id returns false without storing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested here.
        this.viewModel = ViewModel;
    }
    @Override
    public void setActivity(@Nullable com.cydero.m95xiu.activity.messages.MessageChatListActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle ViewModel, int fieldId) {
        // Only BR._all, the id meaning the whole object changed, sets bit 0x1 and returns true.
        // Any other property id returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false until the next
            // invalidateAll or view-model change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
