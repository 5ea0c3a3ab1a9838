/*
 * A dialog that shows an anchor's name and head image and offers three actions, all routed to a
 * single click listener supplied from outside. The anchor comes from the "params_anchor" argument,
 * and the listener has to be set with setClickListener before initViews runs. clear drops the
 * listener again.
 */
package com.cydero.m95xiu.live2.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.BaseDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.bean.AnchorBean;

@Route(name = "直播间提示关注主播", path = "/baselive/dialog/outAttentionDialog")
public class OutAttentionDialogFragment extends BaseDialogFragment {
    /**
     * One listener handles the attention, cancel and out views, so it has to tell them apart by
     * the clicked view.
     */
    private View.OnClickListener clickListener;
    private View rootView;
    @BindView(R2.id.iv_head_out_attention_dialog)
    ImageView mHeadIv;
    @BindView(R2.id.tv_name_out_attention_dialog)
    TextView mNameTv;
    @BindView(R2.id.btn_out_attention_dialog)
    TextView mAttentionTv;
    @BindView(R2.id.iv_cancel_out_attention_dialog)
    ImageView mCancleIv;
    @BindView(R2.id.tv_out_out_attention_dialog)
    TextView mOutTv;
    @BindView(R2.id.fl_out_attention_dialog_root)
    FrameLayout mFrameLayout;

    @Autowired(name = "params_anchor")
    AnchorBean mAnchorBean;


    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window settings are applied only when the dialog and its window exist. requestFeature
        // has to come before any content is set on the window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);
        }
        rootView = inflater.inflate(R.layout.out_attention_dialog, container, false);
        return rootView;
    }

    @Override
    public void initViews() {
        // Nothing is wired or filled unless the root view, the listener and the anchor are all
        // present, so a missing listener leaves every button inert.
        if (rootView != null && clickListener != null && mAnchorBean != null) {
            mAttentionTv.setOnClickListener(clickListener);
            mCancleIv.setOnClickListener(clickListener);
            mOutTv.setOnClickListener(clickListener);
            // Gives the root frame its own listener, which makes it clickable, so taps on it are
            // handled here instead of reaching the views underneath.
            mFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.logVerboseWithTag("", "");
                }
            });
            mNameTv.setText(mAnchorBean.getNickName());
            ImageHelper.loadCircleImageFragment(this, mAnchorBean.getHeadUrl(), mHeadIv, R.drawable.img_user_icon);
        }

    }

    /**
     * After this, the buttons still hold the old listener; only a later initViews call would wire
     * nothing.
     */
    public void clear() {
        try {
            clickListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
