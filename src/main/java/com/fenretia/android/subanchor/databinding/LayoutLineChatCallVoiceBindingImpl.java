/*
 * Connects the call voice layout's inflated views to the typed fields of
 * LayoutLineChatCallVoiceBinding and tracks whether a pass is pending. The public constructor
 * collects nine views by id, and the private one reorders them into the base constructor's
 * parameter order. With a local field count of 0 nothing is observed, so mDirtyFlags is set only
 * by invalidateAll and cleared only by executeBindings.
 */
package com.fenretia.android.subanchor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.CircleImageView;

public class LayoutLineChatCallVoiceBindingImpl extends LayoutLineChatCallVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow this table, not the parameter order. The head image is slot 2 but the first
        // view argument, and the wave animation is slot 1 but the eighth; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_wave_lav, 1);
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_head_civ, 2);
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_name_tv, 3);
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_ll, 4);
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_id_tv, 5);
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_price_tv, 6);
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_invite_content_tv, 7);
        sViewsWithIds.put(R.id.layout_line_chat_call_voice_tips_tv, 8);
    }

    /**
     * All bits are set at first, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public LayoutLineChatCallVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutLineChatCallVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[7],
                (LinearLayout) bindings[4], (TextView) bindings[3],
                (RichTextView) bindings[6], (TextView) bindings[8],
                (DobyAnimationView) bindings[1], (ConstraintLayout) bindings[0]
        );
        // Drops the root's binding tag after mapping, stores this binding on the root, then queues
        // the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for everything; requestRebind schedules executeBindings rather than
            // running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable slots exist, so any change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
