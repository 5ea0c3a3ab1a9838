/*
 * Implements the main line-chat binding. Slots come from two static tables: four included layouts
 * at indexes 5 to 8 under the root, and thirteen views found by id. Setting the activity or the
 * view model, or a whole-object change reported by an observed object, raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock, pushes the
 * activity and the view model into the anchor-info include, and then runs pending work in every
 * include and in each inflated stub. invalidateAll and setLifecycleOwner are passed down to all
 * four includes so they stay in step.
 */
package com.fenretia.android.subanchor.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.BR;

public class ActivityLinechatBindingImpl extends ActivityLinechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root at 0, ids at 1 to 4 and 9 to 17, and includes at 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The leading 0 is the slot of the view that holds the includes, here the root. The three
        // arrays are parallel, so the nth tag, slot and layout id belong together.
        sIncludes.setIncludes(0, 
            new String[] {"layout_line_chat_anchorinfo", "layout_line_chat_video_tips", "layout_line_chat_call_voice", "layout_line_chat_time"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_line_chat_anchorinfo,
                R.layout.layout_line_chat_video_tips,
                R.layout.layout_line_chat_call_voice,
                R.layout.layout_line_chat_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_holder, 1);
        sViewsWithIds.put(R.id.llyt_menu, 2);
        sViewsWithIds.put(R.id.rl_beauty_parent, 3);
        sViewsWithIds.put(R.id.rl_tags_parent, 4);
        sViewsWithIds.put(R.id.activity_line_chat_top_iv, 9);
        sViewsWithIds.put(R.id.rlyt_public_chat, 10);
        sViewsWithIds.put(R.id.vs_gift_combo, 11);
        sViewsWithIds.put(R.id.animation_layout, 12);
        sViewsWithIds.put(R.id.vs_lottie_header, 13);
        sViewsWithIds.put(R.id.fl_small_video, 14);
        sViewsWithIds.put(R.id.vs_gift, 15);
        sViewsWithIds.put(R.id.vs_festival, 16);
        sViewsWithIds.put(R.id.ll_error_tips, 17);
    }

    public ActivityLinechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This must equal the IncludedLayouts size and exceed the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLinechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, matching cases 0 to 4 in onFieldChange. The root
        // at slot 0 is the LineChatLayout field itself, so no separate root field is kept.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (com.cydero.m95xiu.live2.animationplayer.AnimationLayout) bindings[12]
            , (com.cydero.m95xiu.linechat.widget.LineChatPeepFrameLayout) bindings[14]
            , (com.fenretia.android.subanchor.databinding.LayoutLineChatAnchorinfoBinding) bindings[5]
            , (com.fenretia.android.subanchor.databinding.LayoutLineChatCallVoiceBinding) bindings[7]
            , (com.fenretia.android.subanchor.databinding.LayoutLineChatTimeBinding) bindings[8]
            , (com.fenretia.android.subanchor.databinding.LayoutLineChatVideoTipsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.cydero.m95xiu.linechat.widget.LineChatLayout) bindings[0]
            , (android.view.View) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[10])
            , (android.view.View) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[13])
            );
        this.lineChatLayout.setTag(null);
        // Lets each stub, once inflated, attach its binding to this one so that executeBindings
        // can reach it through getBinding.
        this.rlytPublicChat.setContainingBinding(this);
        this.vsFestival.setContainingBinding(this);
        this.vsGift.setContainingBinding(this);
        this.vsGiftCombo.setContainingBinding(this);
        this.vsLottieHeader.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. executeBindings treats it as dirty for both
                // variables through the masks 0x60 and 0x42.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately or it would
        // keep its old values.
        layoutLineChatAnchorinfo.invalidateAll();
        layoutLineChatVideoTips.invalidateAll();
        layoutLineChatCallVoice.invalidateAll();
        layoutLineChatTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because executeBindings runs all four.
        if (layoutLineChatAnchorinfo.hasPendingBindings()) {
            return true;
        }
        if (layoutLineChatVideoTips.hasPendingBindings()) {
            return true;
        }
        if (layoutLineChatCallVoice.hasPendingBindings()) {
            return true;
        }
        if (layoutLineChatTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so callers can tell the layout lacks that variable. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setLineChatActivity((com.cydero.m95xiu.linechat.views.LineChatActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setLineChatViewModel((com.cydero.m95xiu.linechat.vm.LineChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineChatActivity(@Nullable com.cydero.m95xiu.linechat.views.LineChatActivity LineChatActivity) {
        this.mLineChatActivity = LineChatActivity;
        synchronized(this) {
            // Bit 0x20 is tested by mask 0x60 in executeBindings. The view-model bit is untouched,
            // so only the activity is pushed again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setLineChatViewModel(@Nullable com.cydero.m95xiu.linechat.vm.LineChatViewModel LineChatViewModel) {
        // Slot 1 makes the binding listen to the new view model instead of the old one. A
        // whole-object change from it comes back through onFieldChange case 1 and sets bit 0x2
        // again, while passing null only removes the listener.
        updateRegistration(1, LineChatViewModel);
        this.mLineChatViewModel = LineChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. An unknown slot returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLineChatCallVoice((com.fenretia.android.subanchor.databinding.LayoutLineChatCallVoiceBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cydero.m95xiu.linechat.vm.LineChatViewModel) object, fieldId);
            case 2 :
                return onChangeLayoutLineChatVideoTips((com.fenretia.android.subanchor.databinding.LayoutLineChatVideoTipsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutLineChatTime((com.fenretia.android.subanchor.databinding.LayoutLineChatTimeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutLineChatAnchorinfo((com.fenretia.android.subanchor.databinding.LayoutLineChatAnchorinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLineChatAnchorinfo(com.fenretia.android.subanchor.databinding.LayoutLineChatAnchorinfoBinding LayoutLineChatAnchorinfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. A single-property change
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cydero.m95xiu.linechat.vm.LineChatViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLineChatVideoTips(com.fenretia.android.subanchor.databinding.LayoutLineChatVideoTipsBinding LayoutLineChatVideoTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLineChatTime(com.fenretia.android.subanchor.databinding.LayoutLineChatTimeBinding LayoutLineChatTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLineChatCallVoice(com.fenretia.android.subanchor.databinding.LayoutLineChatCallVoiceBinding LayoutLineChatCallVoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLineChatAnchorinfo.setLifecycleOwner(lifecycleOwner);
        layoutLineChatVideoTips.setLifecycleOwner(lifecycleOwner);
        layoutLineChatCallVoice.setLifecycleOwner(lifecycleOwner);
        layoutLineChatTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydero.m95xiu.linechat.views.LineChatActivity activity = mLineChatActivity;
        com.cydero.m95xiu.linechat.vm.LineChatViewModel viewModel = mLineChatViewModel;
        // 0x60 is the activity bit 0x20 plus the full-rebind bit 0x40. Example: after only
        // setLineChatActivity the flags are 0x20, so 0x20 & 0x60 is nonzero and the activity is
        // passed on, while 0x20 & 0x42 is zero and the view model is not.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutLineChatAnchorinfo.setActivity(activity);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.layoutLineChatAnchorinfo.setViewModel(viewModel);
        }
        // The includes run after their variables are set, so they see the new values in the same
        // pass.
        executeBindingsOn(layoutLineChatAnchorinfo);
        executeBindingsOn(layoutLineChatVideoTips);
        executeBindingsOn(layoutLineChatCallVoice);
        executeBindingsOn(layoutLineChatTime);
        // A stub that has not been inflated has no binding yet and is skipped.
        if (this.rlytPublicChat.getBinding() != null) {
            executeBindingsOn(this.rlytPublicChat.getBinding());
        }
        if (this.vsFestival.getBinding() != null) {
            executeBindingsOn(this.vsFestival.getBinding());
        }
        if (this.vsGift.getBinding() != null) {
            executeBindingsOn(this.vsGift.getBinding());
        }
        if (this.vsGiftCombo.getBinding() != null) {
            executeBindingsOn(this.vsGiftCombo.getBinding());
        }
        if (this.vsLottieHeader.getBinding() != null) {
            executeBindingsOn(this.vsLottieHeader.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLineChatCallVoice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): layoutLineChatVideoTips
        flag 3 (0x8L): layoutLineChatTime
        flag 4 (0x10L): layoutLineChatAnchorinfo
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}
