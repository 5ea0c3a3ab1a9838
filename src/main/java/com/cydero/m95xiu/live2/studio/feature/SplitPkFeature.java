/*
 * Studio-side split PK controller. It inherits the PK view handling from SplitPkViewController and
 * implements PkSplitView, leaving the start, stop and split list hooks empty. It shows dialogs for
 * incoming PK requests and for refusals, and sends the anchor's answer back through the activity's
 * view model. Punishment updates start or cancel a face effect through FaceGiftManager, and the
 * faceEffectActive flag is shared with an EventBus handler that can also cancel that effect.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.feature.SplitPkViewController;
import com.cydero.m95xiu.live2.manager.FaceGiftManager;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;
import com.cydero.m95xiu.live2.widget.studio.RefusePkDialogFragment;
import com.cydero.m95xiu.live2.widget.studio.RequestPkDialogFragment;
import com.cydero.m95xiu.pk.view.PkSplitView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplitPkFeature<T extends ViewDataBinding> extends SplitPkViewController<T> implements PkSplitView {
    /**
     * True from the moment the split-loss effect starts until it is cancelled; it stops repeated
     * start updates from replaying the effect.
     */
    private boolean faceEffectActive;
    LiveStudioActivity activity;

    public SplitPkFeature(LiveStudioActivity activity, T viewDataBinding, View rootView) {
        super(activity, viewDataBinding, rootView);
        this.activity = activity;
    }

    @Override
    public void setPunishText(String text) {
        // Reads the inherited splitPkView once and skips the call while it is null.
        LiveSplitPkView splitPkView = this.splitPkView;
        if (splitPkView != null) {
            splitPkView.setPunishText(text);
        }
    }

    @Override
    public void tryPushSendAsSplitDataBack() {

    }

    @Override
    public void startSplitPk(PkStatusBean bean) {

    }

    @Override
    public void startSplitPk(PkInfo pkInfo, String splitUrl) {

    }

    @Override
    public void stopSplitPk() {

    }

    @Override
    public void showSplitApply(PkStatusBean bean) {
        if (bean == null) {
            return;
        }
        // The dialog shows the requesting anchor's avatar and nickname taken from the bean.
        RequestPkDialogFragment requestPkDialogFragment =
                (RequestPkDialogFragment) RouteFactory.requestPkDialogFragment().withString("head_url", bean.getAnchor().getAvatar_url())
                        .withString("name", bean.getAnchor().getNickName())
                        .navigation();
        requestPkDialogFragment.setResultListener(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                // Accepting switches the display to 22 before sending reply 1, and cancelling
                // sends reply 0 without changing the display.
                activity.setDisplayEnum(22);
                activity.vm().sendApplyReply(1, bean);
            }

            @Override
            public void onCancelClick(View v) {
                activity.vm().sendApplyReply(0, bean);
            }
        });
        requestPkDialogFragment.show(liveActivity.getSupportFragmentManager(), "RequestPkDialogFragment");
    }

    @Override
    public void showSplitApplyRefuse(WSChater chater, AnchorBean mNowSplitAnchor) {
        if (mNowSplitAnchor == null) {
            return;
        }
        // The refusal dialog is skipped when the chater is the current user, so only the other
        // side's refusal is shown.
        if (mNowSplitAnchor == null || !UserManager.isSelf(chater)) {
            RefusePkDialogFragment refusePkDialogFragment =
                    (RefusePkDialogFragment) RouteFactory.refusePkDialogFragment().withString("head_url", mNowSplitAnchor.getHeadUrl())
                            .withString("name", mNowSplitAnchor.getNickName())
                            .navigation();
            refusePkDialogFragment.show(liveActivity.getSupportFragmentManager(), "RefusePkDialogFragment");
        }
    }

    @Override
    public void showSplitConsole(boolean show) {

    }

    @Override
    public void onSplitSearchList(List<AnchorBean> list) {

    }

    @Override
    public void onSplitCommendList(List<AnchorBean> list) {

    }

    @Override
    public void onSplitHistoryList(List<AnchorBean> list) {

    }

    @Override
    public void dealSplitPkPunish(SplitPkPunishBean bean) {
        if (bean == null) {
            return;
        }
        FaceGiftManager faceGiftManager = activity.getFaceEffectManager();
        if (faceGiftManager == null) {
            return;
        }
        // Trace for type 1: status 1 plays the effect and sets the flag, a second status 1 does
        // nothing, status 2 cancels it and clears the flag, and the next status 1 plays it again.
        if (bean.getType() == 1) {
            if (bean.getStatus() == 1) {
                if (!faceEffectActive) {
                    faceEffectActive = true;
                    faceGiftManager.playPriorityEffect(LiveStudioFaceUResManager.getInstance().getSplitLostEffect());
                }
            } else if (bean.getStatus() == 2) {
                // 结束
                faceGiftManager.sendRescueGift(1);
                faceGiftManager.cancelPriorityEffects();
                faceEffectActive = false;
            }
        } else if (bean.getType() == 2 && bean.getStatus() != 1) {
            bean.getStatus();
        }
    }

    /**
     * MAIN thread mode delivers this on the UI thread, the same thread that dealSplitPkPunish uses
     * to change the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkPunishChange(LiveEvents.PairEvent event) {
        // The pair 1 and 2 matches the type and status that dealSplitPkPunish handles at its end
        // step, but here the effect is only cancelled, with no rescue gift, and only while the
        // flag shows it is playing.
        if (event.first == 1 && event.second == 2) {
            FaceGiftManager faceGiftManager = activity.getFaceEffectManager();
            if (faceGiftManager != null && faceEffectActive) {
                faceGiftManager.cancelPriorityEffects();
                faceEffectActive = false;
            }
        }
    }
}
