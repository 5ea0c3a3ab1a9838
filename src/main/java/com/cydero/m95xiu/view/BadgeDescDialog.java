/*
 * Dialog, reached through its ARouter path, that shows one badge's name, description and image.
 * The injector fills the four fields from the arguments, and newInstance supplies an empty Bundle
 * for the caller to fill. onLayoutCreated adds the badge_desc_dialog layout to the container, and
 * setupContent then wires the buttons and fills the views. The cancel and sure buttons both
 * dismiss the dialog.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.m95xiu.live2.manager.BadgeResManager;

@Route(name = "徽章", path = "/95xiu/fragment/badgeDescDialog")
public class BadgeDescDialog extends BaseFullDialogFragment {

    @BindView(R.id.ib_cancel_badge_desc_dialog)
    ImageButton mCancelIb;

    @BindView(R.id.tv_desc_badge_desc_dialog)
    TextView mDescTv;
    @BindView(R.id.tv_name_badge_desc_dialog)
    TextView mNameTv;
    @BindView(R.id.tv_sure_badge_desc_dialog)
    TextView mSureTv;

    @BindView(R.id.iv_badge_desc_dialog)
    TextView mImageView;

    @BindView(R.id.rlyt_frame)
    RelativeLayout rlytFrame;

    @Autowired(name = "name")
    String name;
    @Autowired(name = "desc")
    String desc;
    @Autowired(name = "id")
    int id;
    @Autowired(name = "is_hold")
    boolean isHold;

    /**
     * Sets an empty Bundle so that getArguments is non-null when the injector reads it, and leaves
     * the keys for the caller to add.
     */
    public static BadgeDescDialog newInstance() {
        BadgeDescDialog badgeDescDialog = new BadgeDescDialog();
        Bundle args = new Bundle();
        badgeDescDialog.setArguments(args);
        return badgeDescDialog;
    }

    @Override
    protected void onLayoutCreated(LinearLayout activity) {
        // Adds nothing without a container or when the dialog is invalid.
        if (activity == null || isDialogInvalid()) {
            return;
        }
        View active = LayoutInflater.from(getContext()).inflate(R.layout.badge_desc_dialog, null);
        // The content is fixed at 290x197dp. New LayoutParams start with zero margins, so the
        // bottom margin ends up as exactly 30dp.
        LinearLayout.LayoutParams paramsActive = new LinearLayout.LayoutParams(SizeUtils.dp2px(290), SizeUtils.dp2px(197));
        paramsActive.setMargins(paramsActive.leftMargin, paramsActive.topMargin, paramsActive.rightMargin, paramsActive.bottomMargin + SizeUtils.dp2px(30));
        activity.addView(active, paramsActive);
    }

    @Override
    public void setupContent(LinearLayout dialog) {
        // Clicks on the frame are sent to this fragment's own onClick.
        rlytFrame.setOnClickListener(this);
        mCancelIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mNameTv.setText(name);
        mDescTv.setText(desc);
        // mImageView is a TextView, so the badge arrives as a spannable built for this id and held
        // state at 48x48dp.
        mImageView.setText(BadgeResManager.newOptions(getHostContext()).setId(id).setHold(isHold).setWidth(SizeUtils.dp2px(48)).setHeight(SizeUtils.dp2px(48)).load().createSpannable());
    }
}
