/*
 * Pushes a ChatItemInfo into the side game item views. setGameInfo stores the value and sets a
 * dirty bit, and the base class later calls executeBindings. executeBindings snapshots and clears
 * the bits under a lock and, if any relevant bit was set, reads the background resource, icon
 * resource and name from the info and writes them to the three views. Bit 0x1 marks a changed
 * gameInfo and bit 0x2 marks a full invalidation, so every check uses the mask 0x3 to catch
 * either. A null info, or a background resource of zero or less, makes the background the
 * transparent system color.
 */
package com.cydero.library.baselive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydero.library.baselive.BR;
import com.cydero.library.dobyfunction.f.a.ImageBindingAdapter;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

public class ItemGvSideGameBindingImpl extends ItemGvSideGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set. The constructor replaces it with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemGvSideGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four views are found by the binding tags in the layout.
        // Slot 0 is the root, 1 the icon, 2 the background and 3 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGvSideGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ivGameBg.setTag(null);
        this.ivGameIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the pending state becomes exactly one
                // full pass.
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
        if (BR.gameInfo == variableId) {
            setGameInfo((com.cydero.m95xiu.live2.bean.ChatItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameInfo(@Nullable com.cydero.m95xiu.live2.bean.ChatItemInfo GameInfo) {
        this.mGameInfo = GameInfo;
        // The lock guards the flags against the concurrent read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals any callbacks registered on this binding for the gameInfo property.
        notifyPropertyChanged(BR.gameInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock. A setGameInfo arriving during binding
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameInfoName = null;
        int gameInfoBackgroundRes = 0;
        ChatItemInfo gameInfo = mGameInfo;
        boolean gameInfoHasBackground = false;
        int gameInfoImageSrc = 0;
        int gameInfoIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (gameInfo != null) {
                    gameInfoBackgroundRes = gameInfo.getBackgroundRes();
                    gameInfoIconRes = gameInfo.getIconRes();
                    gameInfoName = gameInfo.getName();
                }

                // Example: a backgroundRes of 7 gives true and image source 7. A backgroundRes of
                // 0, or a null gameInfo, gives false and the transparent color.
                gameInfoHasBackground = (gameInfoBackgroundRes) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(gameInfoHasBackground) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // without a background resource the background stays transparent
                gameInfoImageSrc = ((gameInfoHasBackground) ? (gameInfoBackgroundRes) : (android.R.color.transparent));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setImageSrc(this.ivGameBg, gameInfoImageSrc);
            // A null gameInfo passes icon resource 0 and a null name.
            ImageBindingAdapter.setImageSrc(this.ivGameIcon, gameInfoIconRes);
            TextViewBindingAdapter.setText(this.tvGameName, gameInfoName);
        }
    }

}
