/*
 * Binds the message fragment layout and wires the action text's click handling to the bound
 * fragment. Dirty bits record what changed: 0x1 for a viewModelChanged event, 0x2 when setFragment
 * runs and 0x4 from invalidateAll. executeBindings snapshots and clears the bits under the lock,
 * then resets the click listener only when bit 0x2 or 0x4 is set. It reuses a single listener
 * object, which forwards clicks to the fragment's onClick.
 */
package com.fenretia.android.xiu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amain.fragment.MessageFragment;
import com.cydero.m95xiu.amain.vm.MessageMainPageViewModle;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator and the pager fill slots 2 and 3. actionText has no id entry and fills
        // slot 1 through its layout tag, and slot 0 is the root, so four slots in all.
        sViewsWithIds.put(R.id.tpi, 2);
        sViewsWithIds.put(R.id.vp_like, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private MessageFragmentClickListener clickListener;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tags that mapBindings read to find these views.
        this.actionText.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((MessageMainPageViewModle) variable);
        }
        else if (BR.dataSource == variableId) {
            // The dataSource variable id routes to setFragment, so the layout's dataSource is the
            // MessageFragment.
            setFragment((MessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageMainPageViewModle ViewModel) {
        // Only stored: no dirty bit is set, so assigning a new view model by itself changes no
        // views.
        this.viewModel = ViewModel;
    }
    @Override
    public void setFragment(@Nullable MessageFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings reattach the click listener.
                // notifyPropertyChanged then reports the dataSource change to observers of this
                // binding before the rebind is scheduled.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MessageMainPageViewModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MessageMainPageViewModle ViewModel, int fieldId) {
        if (fieldId == BR.viewModelChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means that changes arriving during the
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageFragment dataSource = fragment;
        MessageFragmentClickListener dataSourceViewId = null;

        // Mask 0x6 covers the fragment bit and the invalidate bit. After construction the flags
        // are 0x4, so 0x4 & 0x6 is nonzero and the listener is set. A lone viewModelChanged leaves
        // 0x1, and 0x1 & 0x6 is 0, so the listener is left alone.
        if (((dirtyFlags & 0x6L) != 0) && dataSource != null) {
            clickListener = clickListener == null ? new MessageFragmentClickListener() : clickListener;
            dataSourceViewId = clickListener.bindFragment(dataSource);
        }
        // When the fragment is null the local stays null, so this removes any click handler left
        // over from an earlier fragment.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionText.setOnClickListener(dataSourceViewId);
        }
    }
    // Listener Stub Implementations
    public static class MessageFragmentClickListener implements android.view.View.OnClickListener{
        private MessageFragment value;
        /**
         * Returns null for a null fragment, so the caller clears the click listener instead of
         * installing one with no target.
         */
        public MessageFragmentClickListener bindFragment(MessageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment bound most recently.
            this.value.onClick(arg0);
        }
    }
}
