/*
 * Connects DynamicView's annotated fields to views found by id under a source view and routes taps
 * on the clickable ones to DynamicView.onClick. The one-argument constructor uses the target
 * itself as the source, matching ButterKnife.bind(this, this) in DynamicView. Each clickable view
 * is looked up, cast to its field type, kept in a private field here and given a debouncing click
 * listener. unbind later nulls the target's fields and removes those listeners. Views such as
 * iv_praise_num, tv_time or rlytPhoto get a field but no listener.
 */
package com.cydero.m95xiu.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.avclip.widget.AudioLayout;

public class DynamicView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind checks it so a second call throws instead of clearing again.
     */
    private DynamicView target;

    /**
     * Kept only so unbind can remove each listener; they hold the same view objects the target's
     * fields refer to.
     */
    private View praiseLayoutView;
    private View commentLayoutView;
    private View userHeadView;
    private View userNameView;
    private View attentionView;
    private View commentNumView;
    private View flagView;
    private View livingView;
    private View deleteView;
    private View dynamicTopView;
    private View picture1View;
    private View picture2View;
    private View picture3View;


    @UiThread
    public DynamicView_ViewBinding(DynamicView target) {
        // The target view also acts as the root the ids are searched under.
        this(target, target);
    }

    @UiThread
    public DynamicView_ViewBinding(final DynamicView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description names both the field
        // and the method it serves.
        view = Utils.findRequiredView(source, R.id.ll_praise_num, "field 'll_praise_num' and method 'onClick'");
        target.ll_praise_num = Utils.castView(view, R.id.ll_praise_num, "field 'll_praise_num'", LinearLayout.class);
        praiseLayoutView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been reset, which keeps a fast double tap from, for example, praising twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment_num, "field 'll_comment_num' and method 'onClick'");
        target.ll_comment_num = Utils.castView(view, R.id.ll_comment_num, "field 'll_comment_num'", LinearLayout.class);
        commentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head' and method 'onClick'");
        target.iv_user_head = Utils.castView(view, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
        userHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Display-only view: bound without a click listener.
        target.iv_praise_num = Utils.findRequiredViewAsType(source,
                R.id.iv_praise_num, "field 'iv_praise_num'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name' and method 'onClick'");
        target.tv_user_name = Utils.castView(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dynamic_atten, "field 'tv_dynamic_atten' and method 'onClick'");
        target.tv_dynamic_atten = Utils.castView(view, R.id.tv_dynamic_atten, "field 'tv_dynamic_atten'", TextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_dynamic_content = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tv_dynamic_content'", TextView.class);
        target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num' and method 'onClick'");
        target.tv_comment_num = Utils.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
        commentNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The video cover has no listener, so taps reach onClick only through the flag image on
        // top of it.
        target.imgvVideo = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_video, "field 'imgvVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_dynamic_flag, "field 'imgvFlag' and method 'onClick'");
        target.imgvFlag = Utils.castView(view, R.id.iv_dynamic_flag, "field 'imgvFlag'", ImageView.class);
        flagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.al_living, "field 'alliving' and method 'onClick'");
        target.alliving = Utils.castView(view, R.id.al_living, "field 'alliving'", AudioLayout.class);
        livingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dynamic_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_dynamic_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No listener here; DynamicView.initView attaches one unless the activity is a
        // CommentView2.
        target.rlytPhoto = Utils.findRequiredViewAsType(source,
                R.id.rlyt_photo, "field 'rlytPhoto'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_dynamic_top, "field 'rl_dynamic_top' and method 'onClick'");
        // The field type is View, so no cast is needed.
        target.rl_dynamic_top = view;
        dynamicTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pictures are not individual fields, so the description names only the click method;
        // the field binding comes below.
        view = Utils.findRequiredView(source, R.id.iv_dynamic_picture1, "method 'onClick'");
        picture1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dynamic_picture2, "method 'onClick'");
        picture2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dynamic_picture3, "method 'onClick'");
        picture3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // All three lookups are required, so the list always has three entries, in the order
        // bindMedia relies on after initView copies them into pictureViews.
        target.imgv_picture = Utils.listFilteringNull(
                new ImageView[]{
                        Utils.findRequiredViewAsType(source, R.id.iv_dynamic_picture1, "field 'imgv_picture'", ImageView.class),
                        Utils.findRequiredViewAsType(source, R.id.iv_dynamic_picture2, "field 'imgv_picture'", ImageView.class),
                        Utils.findRequiredViewAsType(source, R.id.iv_dynamic_picture3, "field 'imgv_picture'", ImageView.class),
                });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Works on a local copy because the field is cleared before the target's fields are.
        DynamicView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a repeat call hits the exception above.
        this.target = null;

        target.ll_praise_num = null;
        target.ll_comment_num = null;
        target.iv_user_head = null;
        target.iv_praise_num = null;
        target.tv_user_name = null;
        target.tv_dynamic_atten = null;
        target.tv_time = null;
        target.tv_dynamic_content = null;
        target.tv_praise_num = null;
        target.tv_comment_num = null;
        target.imgvVideo = null;
        target.imgvFlag = null;
        target.alliving = null;
        target.tvDelete = null;
        target.rlytPhoto = null;
        target.rl_dynamic_top = null;
        target.imgv_picture = null;


        // Removing each listener drops the anonymous classes' references to the target; the fields
        // are then nulled so this object holds no views.
        praiseLayoutView.setOnClickListener(null);
        praiseLayoutView = null;
        commentLayoutView.setOnClickListener(null);
        commentLayoutView = null;
        userHeadView.setOnClickListener(null);
        userHeadView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        commentNumView.setOnClickListener(null);
        commentNumView = null;
        flagView.setOnClickListener(null);
        flagView = null;
        livingView.setOnClickListener(null);
        livingView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        dynamicTopView.setOnClickListener(null);
        dynamicTopView = null;
        picture1View.setOnClickListener(null);
        picture1View = null;
        picture2View.setOnClickListener(null);
        picture2View = null;
        picture3View.setOnClickListener(null);
        picture3View = null;

    }



}
