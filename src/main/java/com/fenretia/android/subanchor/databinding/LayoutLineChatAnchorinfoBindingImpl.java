/*
 * Binds the anchor info layout, whose root is a LineChatAnchorInfoLayout, and accepts a
 * LineChatViewModel and a LineChatActivity as variables. The constructors find each view by id,
 * hand the typed views to the base class and schedule a first pass. The dirtyFlags mask is the
 * shared state: invalidateAll and onChangeViewModel set bits, hasPendingBindings reads them, and
 * executeBindings clears them without touching any view.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;
import com.cydero.m95xiu.linechat.widget.LineChatAnchorInfoLayout;

public class LayoutLineChatAnchorinfoBindingImpl extends LayoutLineChatAnchorinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry and is cast to
        // the root LineChatAnchorInfoLayout, so six slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line_chat_anchorinfo_rl, 1);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 2);
        sViewsWithIds.put(R.id.tv_anchor_name, 3);
        sViewsWithIds.put(R.id.tv_anchor_id, 4);
        sViewsWithIds.put(R.id.layout_line_chat_anchorinfo_report_ib, 5);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from construction.
     */
    private long dirtyFlags = -1L;

    public LayoutLineChatAnchorinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be built inside the this(...) argument because super must run first.
        // For example, iv_anchor_avatar lands in slot 2 and becomes the ImageView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private LayoutLineChatAnchorinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2],
                (ImageButton) bindings[5],
                (RelativeLayout) bindings[1],
                (LineChatAnchorInfoLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        // Drops the root's binding tag after mapping and stores this binding on the root, so bind
        // lookups find it before invalidateAll queues the first pass.
        this.anchorInfoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so a pending 0x1 from onChangeViewModel is replaced by
            // the full-invalidate bit 0x4. requestRebind then schedules executeBindings rather
            // than running it now.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id that is neither BR.viewModel nor BR.activity leaves both fields untouched and
        // returns false. An object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LineChatViewModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((LineChatActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LineChatViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setActivity(@Nullable LineChatActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LineChatViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the view model as dirty when the whole observable changes.
    private boolean onChangeViewModel(LineChatViewModel ViewModel, int fieldId) {
        // Only BR._all sets a bit; a change to one named property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions; only the pending flags are cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
