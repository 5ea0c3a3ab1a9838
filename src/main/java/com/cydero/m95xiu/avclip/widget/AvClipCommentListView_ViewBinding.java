/*
 * Wires AvClipCommentListView's fields to views found by id in a source view and routes clicks on
 * four of those views to its onClick, then undoes all of it in unbind. The one-argument
 * constructor uses the target itself as the source. Each required lookup throws, naming the field
 * or method, when the id is missing or the view has the wrong type.
 */
package com.cydero.m95xiu.avclip.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;

public class AvClipCommentListView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private AvClipCommentListView target;
    private View llInputView;
    private View flCommentlistView;
    private View ivShowExpresstionView;
    private View etChatEditView;

    @UiThread
    public AvClipCommentListView_ViewBinding(AvClipCommentListView target) {
        this(target, target);
    }

    @UiThread
    public AvClipCommentListView_ViewBinding(final AvClipCommentListView target, View source) {
        this.target = target;

        View view;
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", AvClipCommentListContentView.class);
        // The view is looked up as a plain View first, so the same reference gets both the cast
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.ll_input, "field 'll_input' and method 'onClick'");
        target.ll_input = Utils.castView(view, R.id.ll_input, "field 'll_input'", LinearLayout.class);
        llInputView = view;
        // The debouncing listener ignores a click that arrives before the previous click has
        // finished being handled, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_commentlist, "field 'fl_commentlist' and method 'onClick'");
        target.fl_commentlist = Utils.castView(view, R.id.fl_commentlist, "field 'fl_commentlist'", FrameLayout.class);
        flCommentlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_show_expresstion, "field 'iv_show_expresstion' and method 'onClick'");
        target.iv_show_expresstion = Utils.castView(view, R.id.iv_show_expresstion, "field 'iv_show_expresstion'", ImageButton.class);
        ivShowExpresstionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ll_commenthead = Utils.findRequiredViewAsType(source, R.id.ll_commenthead, "field 'll_commenthead'", LinearLayout.class);
        target.rl_recycle_parent = Utils.findRequiredViewAsType(source, R.id.rl_recycle_parent, "field 'rl_recycle_parent'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.smart_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", MySmartRefreshLayout.class);
        // et_chat_edit has no field on the target and is looked up only to attach the click
        // handler, so only the View reference kept here points to it.
        view = Utils.findRequiredView(source, R.id.et_chat_edit, "method 'onClick'");
        etChatEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AvClipCommentListView target = this.target;
        // Throws on a second call, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target's bound fields are null, so code that null-checks them, such as
        // setCommentCount, skips its work.
        target.ll_content = null;
        target.ll_input = null;
        target.fl_commentlist = null;
        target.tv_count = null;
        target.iv_show_expresstion = null;
        target.ll_commenthead = null;
        target.rl_recycle_parent = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        // The four saved views each keep their click listener even after the target fields are
        // cleared, so each listener is removed here through its saved reference.
        llInputView.setOnClickListener(null);
        llInputView = null;
        flCommentlistView.setOnClickListener(null);
        flCommentlistView = null;
        ivShowExpresstionView.setOnClickListener(null);
        ivShowExpresstionView = null;
        etChatEditView.setOnClickListener(null);
        etChatEditView = null;
    }
}
