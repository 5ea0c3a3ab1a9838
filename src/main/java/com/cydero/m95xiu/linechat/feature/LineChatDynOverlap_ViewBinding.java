/*
 * Connects LineChatDynOverlap's annotated fields and click handler to the views under a given
 * root, in the form ButterKnife.bind creates for that class. The constructor looks up each id and
 * stores the view in the target's field; for clickable ids it also attaches a debouncing listener
 * that forwards to target.onClick and keeps that view so the listener can be removed. unbind
 * reverses this once, clearing every field and listener.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.welraro.android.sdk.widget.expandabletextview.ExpandableTextView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicCallView;

public class LineChatDynOverlap_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private LineChatDynOverlap target;

    /**
     * Clickable views that had a listener attached, kept only so unbind can detach those
     * listeners.
     */
    private View viewBtnBack;
    private View viewIvView;
    private View viewIvGift;
    private View viewTvComment;
    private View viewFlDesContain;
    private View viewTvPraise;
    private View viewRlInfo;
    private View viewBtnBack3;

    /**
     * Missing ids are tolerated: optional lookups return null, and a listener is attached only
     * when findViewById found the view.
     */
    @UiThread
    public LineChatDynOverlap_ViewBinding(final LineChatDynOverlap target, View source) {
        this.target = target;

        // rl_overlap is bound here but has no click listener, and LineChatDynOverlap never reads
        // it.
        target.rl_overlap = Utils.findOptionalViewAsType(source, R.id.rl_overlap, "field 'rl_overlap'", RelativeLayout.class);

        View view;
        view = source.findViewById(R.id.btn_linechat_dyn_back);
        target.btn_back = Utils.castView(view, R.id.btn_linechat_dyn_back, "field 'btn_back'",Button.class);
        if (view != null) {
            viewBtnBack = view;
            // ButterKnife's debouncing listener drops rapid repeated clicks before calling
            // doClick, which forwards every accepted click to the one target.onClick switch.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        view = source.findViewById(R.id.rl_info);
        target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'",RelativeLayout.class);
        if (view != null) {
            viewRlInfo = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        // Display-only views are looked up without listeners.
        target.iv_anchor_avatar = Utils.findOptionalViewAsType(source, R.id.iv_anchor_avatar, "field 'iv_anchor_avatar'", ImageView.class);
        target.tv_anchor_name = Utils.findOptionalViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
        target.tv_anchor_id = Utils.findOptionalViewAsType(source, R.id.tv_anchor_id, "field 'tv_anchor_id'", TextView.class);
        target.iv_online = Utils.findOptionalViewAsType(source, R.id.iv_online, "field 'iv_online'", ImageView.class);
        target.tv_dypage = Utils.findOptionalViewAsType(source, R.id.tv_dypage, "field 'tv_dypage'", TextView.class);

        view = source.findViewById(R.id.fl_des_contain);
        target.fl_des_contain = Utils.castView(view, R.id.fl_des_contain, "field 'fl_des_contain'",FrameLayout.class);
        if (view != null) {
            viewFlDesContain = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        target.tv_dynamic_content = Utils.findOptionalViewAsType(source, R.id.tv_dynamic_content, "field 'tv_dynamic_content'", ExpandableTextView.class);
        target.ll_bottom = Utils.findOptionalViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LineChatDynamicCallView.class);

        view = source.findViewById(R.id.tv_praise);
        target.tv_praise = Utils.castView(view, R.id.tv_praise, "field 'tv_praise'",TextView.class);
        if (view != null) {
            viewTvPraise = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        view = source.findViewById(R.id.tv_comment);
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'",TextView.class);
        if (view != null) {
            viewTvComment = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        view = source.findViewById(R.id.iv_gift);
        target.iv_gift = Utils.castView(view, R.id.iv_gift, "field 'iv_gift'",ImageView.class);
        if (view != null) {
            viewIvGift = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        view = source.findViewById(R.id.iv_view);
        target.iv_view = Utils.castView(view, R.id.iv_view, "field 'iv_view'",ImageView.class);
        if (view != null) {
            viewIvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        // These assignments replace the stub references that initViews looked up before binding.
        target.vs_amto = Utils.findOptionalViewAsType(source, R.id.vs_amto, "field 'vs_amto'", ViewStub.class);
        target.vs_overlap = Utils.findOptionalViewAsType(source, R.id.vs_overlap, "field 'vs_overlap'", ViewStub.class);
        target.vs_simple = Utils.findOptionalViewAsType(source, R.id.vs_simple, "field 'vs_simple'", ViewStub.class);
        view = source.findViewById(R.id.btn_linechat_dyn_back3);
        target.btn_linechat_dyn_back3 = Utils.castView(view, R.id.btn_linechat_dyn_back3, "field 'btn_linechat_dyn_back3'",Button.class);
        if (view != null) {
            viewBtnBack3 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.tv_simple_percent = Utils.findOptionalViewAsType(source, R.id.tv_simple_percent, "field 'tv_simple_percent'", TextView.class);
    }

    /**
     * Clears the target's view fields and detaches every listener set in the constructor, so the
     * target no longer holds views from this root.
     */
    @Override
    @CallSuper
    public void unbind() {
        LineChatDynOverlap target = this.target;
        // A second call fails fast instead of clearing the bindings again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rl_overlap = null;
        target.btn_back = null;
        target.rl_info = null;
        target.iv_anchor_avatar = null;
        target.tv_anchor_name = null;
        target.tv_anchor_id = null;
        target.iv_online = null;
        target.tv_dypage = null;
        target.fl_des_contain = null;
        target.tv_dynamic_content = null;
        target.ll_bottom = null;
        target.tv_praise = null;
        target.tv_comment = null;
        target.iv_gift = null;
        target.iv_view = null;
        target.vs_amto = null;
        target.vs_overlap = null;
        target.vs_simple = null;
        target.btn_linechat_dyn_back3 = null;
        target.magicIndicator = null;
        target.tv_simple_percent = null;

        // Only views that received a listener in the constructor are non-null here, and each is
        // reset to null after its listener is removed.
        if (viewBtnBack != null) {
            viewBtnBack.setOnClickListener(null);
            viewBtnBack = null;
        }
        if (viewRlInfo != null) {
            viewRlInfo.setOnClickListener(null);
            viewRlInfo = null;
        }
        if (viewFlDesContain != null) {
            viewFlDesContain.setOnClickListener(null);
            viewFlDesContain = null;
        }
        if (viewTvPraise != null) {
            viewTvPraise.setOnClickListener(null);
            viewTvPraise = null;
        }
        if (viewTvComment != null) {
            viewTvComment.setOnClickListener(null);
            viewTvComment = null;
        }
        if (viewIvGift != null) {
            viewIvGift.setOnClickListener(null);
            viewIvGift = null;
        }
        if (viewIvView != null) {
            viewIvView.setOnClickListener(null);
            viewIvView = null;
        }
        if (viewBtnBack3 != null) {
            viewBtnBack3.setOnClickListener(null);
            viewBtnBack3 = null;
        }
    }
}
