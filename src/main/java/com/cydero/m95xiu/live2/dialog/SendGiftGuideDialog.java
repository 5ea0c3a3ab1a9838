/*
 * A full-screen dialog that nudges the viewer to send a gift. setupContent shows the gift name
 * from GiftManager's loaded gifts and, when a URL is given, starts loading a Lottie composition.
 * onResult then loops that composition. onDestroyView detaches this listener from the load. Clicks
 * arrive through the view binding: send asks LiveViewModel for one gift to the current anchor, and
 * close calls closeListener.
 */
package com.cydero.m95xiu.live2.dialog;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

@Route(name = "送礼引导弹窗", path = "/baselive/dialog/sendGiftGuide")
public class SendGiftGuideDialog extends BaseFullDialogFragment implements View.OnClickListener, LottieListener<LottieComposition> {
    /*************************************** Binding ***************************************/
    @BindView(R2.id.lav_gift_anim)
    DobyAnimationView lavGiftAnim;
    @BindView(R2.id.tv_gift_name)
    TextView tvGiftName;

    /*************************************** Argument ***************************************/
    @Autowired(name = "param_live_guid_send_gift_id")
    int giftId;
    @Autowired(name = "param_live_guid_send_gift_zip_url")
    String giftZipUrl;

    /*************************************** Member ***************************************/


    private LottieTask<LottieComposition> compositionTask;
    private CloseListener closeListener;

    /*************************************** Lifecycle ***************************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so giftId, giftZipUrl and the
        // load task survive them.
        setRetainInstance(true);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /*************************************** UI Logic ***************************************/
    @Override
    protected void onLayoutCreated(LinearLayout container) {
        // Once contentView is set, the layout is not inflated or added again.
        if (contentView != null) {
            return;
        }
        // With a null parent, attachToRoot has nothing to attach to. The root is then added by
        // hand at MATCH_PARENT (-1) in both directions.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_send_gift_guide, null, true);
        container.addView(contentView = binding.getRoot(), new LinearLayout.LayoutParams(-1, -1));
    }

    @Override
    public void setupContent(LinearLayout container) {
        setCancelable(true);

        // Only gifts already loaded are found. With null, the name text stays as the layout set
        // it.
        GiftBean spGiftBean = GiftManager.getInstance().getLoadedGift(giftId);
        if (spGiftBean != null) {
            tvGiftName.setText(spGiftBean.getGiftName());
            LogUtils.logDebug("SendGiftGuideDialog ======> " + spGiftBean.getGiftName());
        }

        // The load starts only with a context and a non-empty URL. Otherwise lavGiftAnim stays
        // empty.
        if (getContext() != null && !TextUtils.isEmpty(giftZipUrl)) {
            compositionTask = LottieCompositionFactory.fromUrl(getContext(), giftZipUrl);
            // A failed load is only logged, and the dialog stays open without animation.
            compositionTask.addListener(this).addFailureListener(throwable -> LogUtils.logErrorThrowable(throwable, "Send gift guide dialog animation error"));
        }
    }

    @Override
    public void onResult(LottieComposition composition) {
        // The composition plays from the start and repeats forever.
        lavGiftAnim.setComposition(composition);
        lavGiftAnim.setRepeatMode(ValueAnimator.RESTART);
        lavGiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        lavGiftAnim.playAnimation();
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops a load that finishes later from reaching onResult after the
        // views are gone.
        if (compositionTask != null) {
            compositionTask.removeListener(this);
        }
        super.onDestroyView();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    @OnClick({R2.id.btn_send_gift, R2.id.iv_close})
    public void onClick(View v) {
        // The base handling runs first for every click.
        super.onClick(v);
        if (v.getId() == R.id.btn_send_gift) {
            // 引导送礼 默认1个
            if (getActivity() instanceof LiveActivity) {
                LiveViewModel viewModel = ((LiveActivity) getActivity()).vm();
                if (viewModel instanceof LiveViewModel) {
                    viewModel.sendGift(false, giftId, 1, viewModel.getAnchor3().getUid());
                }
            }
        } else if (v.getId() == R.id.iv_close && closeListener != null) {
            closeListener.onClose();
        }
    }

    public interface CloseListener {
        void onClose();
    }
}
