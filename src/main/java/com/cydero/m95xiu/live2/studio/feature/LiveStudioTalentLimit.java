/*
 * Shows a talent time-limit countdown. Its view sits in a ViewStub that is inflated and bound on
 * the first showTalentLimit call.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.ui.TalentLimitView;

/**
 * 直播设备才艺限制器
 */
public class LiveStudioTalentLimit<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> {

    @BindView(R.id.ifTalentLimitView)
    protected TalentLimitView mLimtView;
    LiveStudioActivity activity;

    public LiveStudioTalentLimit(@NonNull LiveStudioActivity activity, @NonNull T rootBinding, @Nullable View source) {
        super(activity, rootBinding, source);
        this.activity = activity;
    }

    /**
     * 初始化才艺限制器
     */

    private void inflateTalentLimitStub() {
        // Returns quietly when there is no activity or no stub. Once a ViewStub is inflated it
        // leaves the hierarchy, so a later lookup finds nothing.
        if (activity == null) {
            return;
        }
        ViewStub talentLimit = (ViewStub) activity.findViewById(R.id.vs_talent_limit);
        if (talentLimit == null) {
            return;
        }
        View view2 = talentLimit.inflate();
        ButterKnife.bind(this, view2);
    }
    /**
     * 显示才艺时间限制
     */
    public void showTalentLimit(int upLine) {
        // Inflates the stub only on first use, while the bound view is still null.
        if (mLimtView == null) {
            inflateTalentLimitStub();
        }
        // The countdown starts from upLine before the view is made visible.
        mLimtView.startCountDown(upLine);
        mLimtView.setVisibility(View.VISIBLE);
        mLimtView.setLimitText(300);
    }
    @Override
    protected void initViews(T rootBinding) {

    }
}
