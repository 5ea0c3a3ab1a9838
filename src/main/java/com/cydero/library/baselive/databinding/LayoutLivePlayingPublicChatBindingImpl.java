/*
 * Implements the public chat binding, whose one bound value is the width passed for vFastchat. On
 * invalidateAll, which sets the only dirty bit 0x1, executeBindings calls
 * AppEnviron.isOverlayOutdated(). It passes the live_acts_width_space_inter dimension to
 * BindingAdapters.setLayoutWidth when that returns true, and live_acts_width_space otherwise. It
 * then executes the binding of the stub's inflated layout, if one exists. With no variables or
 * observed fields, the width is recomputed only when the whole binding is invalidated.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.R;

public class LayoutLivePlayingPublicChatBindingImpl extends LayoutLivePlayingPublicChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are found by id, and slot 0 (layoutRoot) and slot 1 (vFastchat) are found
        // by tag.
        sViewsWithIds.put(R.id.v_acts_space, 2);
        sViewsWithIds.put(R.id.br_space, 3);
        sViewsWithIds.put(R.id.rl_public_chat, 4);
        sViewsWithIds.put(R.id.rv_public_chat, 5);
        sViewsWithIds.put(R.id.tv_unread, 6);
        sViewsWithIds.put(R.id.view_stub_proxy, 7);
    }

    public LayoutLivePlayingPublicChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots for indexes 0 to 7; slot 7 holds the raw ViewStub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLivePlayingPublicChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub from slot 7 is wrapped in a new ViewStubProxy before it reaches the base
        // class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cydero.m95xiu.live2.widget.SizeEventConstraintLayout) bindings[0]
            , (com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.layoutRoot.setTag(null);
        this.vFastchat.setTag(null);
        // Links the proxy to this binding so a binding created when the stub inflates knows its
        // containing binding.
        this.viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so an invalidate redoes everything.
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
        float vFastchatVFastchatAddBgrNarrowEndVFastchatNormalEndJavaLangFloat = 0f;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vFastchatVFastchatAddBgrNarrowEndVFastchatNormalEnd = 0f;
        boolean addBgrNarrow = false;

        if ((dirtyFlags & 0x1L) != 0) {


                // Read only inside this branch, so a later change in the returned value has no
                // effect until invalidateAll runs again.
                addBgrNarrow = com.welraro.android.sdk.AppEnviron.isOverlayOutdated();
            if((dirtyFlags & 0x1L) != 0) {
                if(addBgrNarrow) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }


                // pick the spacing width for the current mode
                vFastchatVFastchatAddBgrNarrowEndVFastchatNormalEnd = ((addBgrNarrow) ? (vFastchat.getResources().getDimension(R.dimen.live_acts_width_space_inter)) : (vFastchat.getResources().getDimension(R.dimen.live_acts_width_space)));
                // getDimension gives pixels as a float, scaled for the display density, and this
                // copy is what the adapter below receives.
                vFastchatVFastchatAddBgrNarrowEndVFastchatNormalEndJavaLangFloat = (vFastchatVFastchatAddBgrNarrowEndVFastchatNormalEnd);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Uses the same 0x1 check as above, so the width chosen there is applied in the same
            // pass.
            com.welraro.android.sdk.util.BindingAdapters.setLayoutWidth(this.vFastchat, vFastchatVFastchatAddBgrNarrowEndVFastchatNormalEndJavaLangFloat);
        }
        // getBinding is null until the stub is inflated with a bindable layout. After that, the
        // nested binding runs in this same pass.
        if (this.viewStubProxy.getBinding() != null) {
            executeBindingsOn(this.viewStubProxy.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
