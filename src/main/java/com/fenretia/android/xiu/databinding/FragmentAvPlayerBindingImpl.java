/*
 * Connects the AV player fragment layout to its views and to one data source, the platform check
 * for QR scanning. The constructor gathers 31 views into an array, hands them to the parent
 * binding, clears their binding tags and calls invalidateAll, which marks a full rebind and
 * schedules it. executeBindings then takes and clears the dirty bits under the lock. It shows or
 * hides rightIcon from AppEnviron.isQrScanEnabled() and forwards binding to the view stub's
 * binding once the stub has been inflated. The view model is stored, but no view here reads it.
 */
package com.fenretia.android.xiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenretia.android.xiu.BR;
import com.fenretia.android.xiu.R;

public class FragmentAvPlayerBindingImpl extends FragmentAvPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 2 are not listed
        // because those three views are picked up from their binding tags instead of by id.
        sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 3);
        sViewsWithIds.put(R.id.ap_player, 4);
        sViewsWithIds.put(R.id.pl_praise, 5);
        sViewsWithIds.put(R.id.sp_stateview, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.fragment_av_player_comment_rl, 8);
        sViewsWithIds.put(R.id.fragment_av_player_living_iv, 9);
        sViewsWithIds.put(R.id.fragment_av_player_anchor_nick_name_tv, 10);
        sViewsWithIds.put(R.id.tv_description, 11);
        sViewsWithIds.put(R.id.fragment_av_player_bottom_line_view, 12);
        sViewsWithIds.put(R.id.fragment_av_player_say_tv, 13);
        sViewsWithIds.put(R.id.ll_manicontainer, 14);
        sViewsWithIds.put(R.id.fl_living, 15);
        sViewsWithIds.put(R.id.fragment_av_player_header_civ, 16);
        sViewsWithIds.put(R.id.fragment_av_player_attend_ib, 17);
        sViewsWithIds.put(R.id.rl_sendgift, 18);
        sViewsWithIds.put(R.id.btn_praise, 19);
        sViewsWithIds.put(R.id.tv_praise, 20);
        sViewsWithIds.put(R.id.tv_sendgift, 21);
        sViewsWithIds.put(R.id.tv_comment, 22);
        sViewsWithIds.put(R.id.tv_resume, 23);
        sViewsWithIds.put(R.id.tv_pause, 24);
        sViewsWithIds.put(R.id.tv_isplaying, 25);
        sViewsWithIds.put(R.id.tv_jump, 26);
        sViewsWithIds.put(R.id.tv_clear_cache, 27);
        sViewsWithIds.put(R.id.tv_release, 28);
        sViewsWithIds.put(R.id.fl_comment_parent, 29);
        sViewsWithIds.put(R.id.vs_input, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAvPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 31 slots, one for each index 0
        // to 30 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAvPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observable fields, matching the single case 0 in
        // onFieldChange. Each cast slot must line up with the parent constructor parameter it
        // fills, so slot 2 lands in rightIcon and slot 30 in the stub proxy.
        super(bindingComponent, root, 1
            , (com.cydero.m95xiu.avclip.widget.AvPlayer) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.cydero.m95xiu.view.praise.PraiseBtnLayout) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.welraro.android.sdk.widget.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.cydero.m95xiu.view.praise.PraiseLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.legacy.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view has been picked up, freeing
        // the tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rightIcon.setTag(null);
        // The stub proxy needs its parent binding so that a layout inflated from it later is tied
        // back to this binding.
        this.stubLayout.setContainingBinding(this);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with the
        // full-rebind bit 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and that is the bit executeBindings acts on, so each call to
                // this method leads to rightIcon being refreshed.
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
        // Only the viewModel id is accepted. Any other id returns false so the caller can tell the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.cydero.m95xiu.avclip.vm.AvPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydero.m95xiu.avclip.vm.AvPlayerViewModel ViewModel) {
        // The model is only stored: no dirty bit is set and no rebind is requested, since nothing
        // in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.cydero.m95xiu.avclip.vm.AvPlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cydero.m95xiu.avclip.vm.AvPlayerViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Changes to single properties return
        // false and mark nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means marks set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelGoneVisibleGone = 0;
        boolean modelQrScanEnabled = false;

        if ((dirtyFlags & 0x2L) != 0) {



                // The value is read only on a full rebind. For example, false gives GONE below and
                // true gives VISIBLE.
                modelQrScanEnabled = com.welraro.android.sdk.AppEnviron.isQrScanEnabled();
            if((dirtyFlags & 0x2L) != 0) {
                if(modelQrScanEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                modelGoneVisibleGone = modelQrScanEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.rightIcon.setVisibility(modelGoneVisibleGone);
        }
        // Before the stub is inflated its binding is null, so nothing is forwarded.
        if (stubLayout.getBinding() != null) {
            executeBindingsOn(stubLayout.getBinding());
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
