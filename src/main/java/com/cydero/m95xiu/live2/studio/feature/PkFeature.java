/*
 * Runs the PK panel of the live studio: its layout is inflated from a stub on first use and its
 * views are taken from the data binding. Taps on the panel's entries ask the studio activity for
 * other display states, and one entry also refreshes the PK data through the view model. Showing
 * plays an entry animation and requests fresh rank and PK state; hiding fades out, then sets the
 * panel to GONE and closes the soft keyboard. While the panel is showing, the back key is
 * consumed.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.LayoutStudioPkViewBinding;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioViewModel;
import com.cydero.m95xiu.live2.util.LiveChatHelper;

public class PkFeature<T extends ViewDataBinding> extends BaseFeature<T> implements View.OnClickListener {
    /**
     * Root of the inflated panel; it also becomes the feature's parent view.
     */
    RelativeLayout pkLayout;
    LinearLayout pkContainer;
    LiveStudioActivity studioActivity;
    TextView splitText, rankText, oldText;

    public PkFeature(@NonNull LiveStudioActivity liveStudioActivity, T binding, @Nullable View view) {
        super(liveStudioActivity, binding, view);
        this.studioActivity = liveStudioActivity;
    }

    @Override
    protected void initViews(T binding) {

    }

    @Override
    public boolean isShown() {
        // False until the stub has been inflated.
        return pkLayout != null && pkLayout.isShown();
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // When the stub is not found, the method returns without binding any views.
        ViewStub stub = (ViewStub) mActivity.findViewById(R.id.vs_pk_view);
        if (stub == null) return;
        // The listener is set before inflate so the binding and click wiring run during the
        // inflate call below.
        stub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                LayoutStudioPkViewBinding binding = DataBindingUtil.bind(inflated);
                pkLayout = binding.rlytRoot;
                mParent = pkLayout;
                pkContainer = binding.llytStudioPk;
                splitText = binding.tvPkSplit;
                rankText = binding.tvPkRank;
                oldText = binding.tvPkOld;
                pkLayout.setOnClickListener(PkFeature.this);
                // The container's own listener catches taps inside the content, so they stop there
                // and do not count as a tap on the root.
                pkContainer.setOnClickListener(PkFeature.this);
                splitText.setOnClickListener(PkFeature.this);
                rankText.setOnClickListener(PkFeature.this);
                oldText.setOnClickListener(PkFeature.this);
            }
        });
        stub.inflate();
    }

    @Override
    public boolean onBackPressed() {
        // While showing, back is consumed and the activity is asked for display code 22 instead of
        // the default handling.
        if (isOnShowing()) {
            if (mActivity instanceof LiveStudioActivity) {
                ((LiveStudioActivity) mActivity).setDisplayEnum(22);
            }
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pk_split) {
            studioActivity.setDisplayEnum(26);
            return;
        }
        if (v.getId() == R.id.tv_pk_rank) {
            studioActivity.setDisplayEnum(27);
            return;
        }
        // The old-PK entry refreshes PK data and then falls through to display code 5, the same
        // code a tap on the root gives.
        if (v.getId() == R.id.tv_pk_old) {
            if (studioActivity != null && studioActivity.vm() != null) {
                studioActivity.vm().refreshPk();
            }
        } else if (v != pkLayout) {
            return;
        }
        studioActivity.setDisplayEnum(5);
    }

    @Override
    public void setVisibleAnim(int enumCode, int from, Object obj, long delayTime) {
        // Repeated show or hide requests return before the parent or the view model is touched.
        if (enumCode == 2 && isOnShowing() || enumCode == 3 && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(enumCode, from, obj, delayTime);
        // Nothing is animated until the panel has been inflated.
        if (pkLayout == null) {
            return;
        }
        switch (enumCode) {
            case 2:
                pkLayout.setVisibility(View.VISIBLE);
                SdkUtils.createAnimation(pkLayout, new LiveChatHelper.ClearAnimationListener(pkLayout));
                // Each show asks the view model for fresh rank-PK data and PK state, but only when
                // it is a LiveStudioViewModel.
                if (vm() instanceof LiveStudioViewModel) {
                    ((LiveStudioViewModel) vm()).refreshRankPk();
                    ((LiveStudioViewModel) vm()).requestPkState();
                }
                break;
            case 3:
                SdkUtils.createFadeAnimation(pkLayout, new LiveChatHelper.ClearAnimationListener(pkLayout) {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        // The panel becomes GONE only after the fade ends, so the fade stays
                        // visible.
                        pkLayout.setVisibility(View.GONE);
                    }
                });
                KeyboardHelper.hideSoftInput(studioActivity);
                break;
        }

    }

}
