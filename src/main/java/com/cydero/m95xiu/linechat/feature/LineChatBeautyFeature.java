/*
 * Beauty panel for the line chat screen, built on the studio beauty feature. The constructor
 * points it at the video's beauty host and at the given listener before setupViews runs. Back
 * presses and finish or back clicks return the activity to display state 1003. For target 1002,
 * setVisibleAnim swaps in the beauty container as the parent before showing it.
 */
package com.cydero.m95xiu.linechat.feature;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.t_2;
import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioBeauty;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;

public class LineChatBeautyFeature<T extends ViewDataBinding> extends LiveStudioBeauty<T> {
    private LineChatActivity lineChatActivity;

    public LineChatBeautyFeature(LineChatActivity lineChatActivity, LiveStudioBeautyLvPickerView.BeautyLvChangedListener beautyLvChangedListener, T t, View view) {
        super(lineChatActivity, beautyLvChangedListener, t, view);
        this.lineChatActivity = lineChatActivity;
        // Host, listener and module type are assigned before setupViews, the last step of the
        // constructor.
        this.beautyHost = lineChatActivity.getLineChatVideo().getBeautyHost();
        this.beautyLvListener2 = beautyLvChangedListener;
        this.moduelType = 1;
        setupViews();
    }

    @Override
    protected void applyStatusBarMargin(View view) {
        if (view != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (layoutParams != null) {
                int i = layoutParams.leftMargin;
                int i2 = layoutParams.topMargin;
                // On API 19 and newer, with an activity present, the value of t_2.q(mActivity) is
                // added to the top margin; left, right and bottom margins are written back
                // unchanged.
                if (Build.VERSION.SDK_INT >= 19 && this.mActivity != null) {
                    i2 += t_2.q(this.mActivity);
                }
                layoutParams.setMargins(i, i2, layoutParams.rightMargin, layoutParams.bottomMargin);
                view.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // While shown, back switches the activity to display state 1003 and is consumed; otherwise
        // the superclass decides.
        if (isOnShowing() && this.lineChatActivity != null) {
            this.lineChatActivity.setDisplayEnum(1003);
            return true;
        } else if (!super.onBackPressed()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        // Both ids first switch the activity to state 1003, then the click still goes to the
        // superclass.
        if (view.getId() == R.id.tv_finish || view.getId() == R.id.tv_back) {
            this.lineChatActivity.setDisplayEnum(1003);
        }
        super.onClick(view);
    }

    @Override
    public void setVisibleAnim(int i, int i2, Object obj, long j) {
        if (i2 == 1002) {
            this.mParent = this.mBeautyParent;
        }
        // Ignores a show (mode 2) while already showing and a hide (mode 3) while hidden; any
        // other mode passes through.
        if ((i != 2 || !isOnShowing()) && (i != 3 || isOnShowing())) {
            super.setVisibleAnim(i, i2, obj, j);
            if (this.mParent != null) {
                this.mParent.clearAnimation();
            }
            if (i == 2) {
                // After the superclass animation the parent is made VISIBLE; for 1002 the beauty
                // controls show and the sticker container becomes INVISIBLE, keeping its layout
                // space.
                this.mParent.setVisibility(0);
                if (i2 == 1002) {
                    this.mBeautyControlView.setVisibility(0);
                    this.mStickerParent.setVisibility(4);
                }
            }
        }
    }
}
