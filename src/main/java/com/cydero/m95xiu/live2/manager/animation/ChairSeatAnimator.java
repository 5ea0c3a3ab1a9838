/*
 * Shows a chair animation for each SeatBean that arrives while the user's animation switch is on,
 * and lets viewers tap the chair to grab that seat. Beans go to BaseAnimator through enqueue.
 * onShowAnimation builds the chair view, schedules finishAnimation four seconds later and returns
 * true. A tap either tells the user the seat is already theirs or opens a confirmation dialog.
 * That dialog's confirm button sends the grab request through the live activity's view model.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.SeatBean;

public class ChairSeatAnimator extends BaseAnimator<SeatBean> {

    public ChairSeatAnimator(Activity activity, int screenMode, String index, @NonNull LiveRequestHandler handler) {
        super(activity, screenMode, index, handler);
    }

    /**
     * 点击抢座弹窗
     *
     * @param seatBean 点击的座位
     */
    private void showGrabSeatDialog(@NonNull Activity activity, @NonNull final SeatBean seatBean) {
        // The live activity and its view model are looked up inside the confirm callback, so they
        // are checked when the user taps, not when the dialog is built.
        FullDialogFragment fragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                LiveActivity<?, ?> liveActivity = getLiveActivity();
                if (liveActivity != null && liveActivity.vm() != null) {
                    // 判断是否可以抢座
                    // The grab request is sent with 2 and the seat number when the live
                    // activity and its view model exist and the seat can be grabbed.
                    if (liveActivity.isCanGrubSeat(seatBean)) {
                        liveActivity.vm().sendSeatOperation(2, seatBean.getNumber());
                    }
                }
            }
        });

        fragment.setTitleText(ResourceText.getRequestUrl(R.string.common_warm_tip));
        // The dialog text is the seat's cost followed by the coin template after
        // ResourceText.replaceGameAndCoin has processed it.
        fragment.setContentText(seatBean.getAcount() + ResourceText.replaceGameAndCoin("#coin#抢座位"));
        fragment.setSureText("抢座");
        SdkUtils.showDialogFragmentWithTag(activity, fragment, "NormalDialogFragment");
    }


    @Override
    protected boolean onShowAnimation(@NonNull final Activity activity, @NonNull final SeatBean seatBean, @Nullable ViewGroup parentView) {
        // A fresh chair view is inflated for each seat with no parent, so it appears only if it is
        // added to parentView below.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.chair_layout, null);

        TextView tvChairNickname = (TextView) contentView.findViewById(R.id.tv_chair_nickname);
        ImageView iv_chair_bg = (ImageView) contentView.findViewById(R.id.iv_chair_bg);
        ImageView iv_user_icon = contentView.findViewById(R.id.iv_user_icon);


        String realNickname = seatBean.getChater().getNickName();
        // Names longer than six characters are cut to six plus an ellipsis. For example, an
        // eight-character name shows its first six characters and "...".
        if (realNickname.length() > 6) {
            realNickname = realNickname.substring(0, 6) + "...";
        }

        tvChairNickname.setText(realNickname);
        // 花费为200的座位数据不播放动画
        if (seatBean.getAcount() != 200) {
            // The chair background must be an AnimationDrawable for this cast. When the cost is
            // 200, the view is never added, but the avatar load, click listener and delayed finish
            // below still run.
            AnimationDrawable drawable = (AnimationDrawable) iv_chair_bg.getBackground();
            drawable.start();
            if (parentView != null) {
                parentView.addView(contentView);
            }
        }

        ImageHelper.loadImage(activity, seatBean.getChater().getAvatar_url(), iv_user_icon, R.drawable.img_user_icon);

        iv_chair_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 如果抢了自己的座
                if (UserManager.isSelf(seatBean.getChater())) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_get_seat));
                } else {
                    showGrabSeatDialog(activity, seatBean);
                }
            }
        });
        // Finishing is scheduled 4000 ms later on every path, including a 200-cost seat whose view
        // was not added.
        postDelayed(() -> finishAnimation(seatBean), 4000L);
        return true;
    }

    /**
     * A seat is queued only when the car animation switch equals 1. With any other value the bean
     * is dropped and nothing is shown.
     */
    @Override
    public void onNewData(SeatBean seatBean) {
        // 如果用户开启了抢座动画，就直接放
        if (UserManager.getInstance().getSettings().getCarAnimSwitch() == 1) {
            enqueue(seatBean);
        }
    }

    /**
     * Builds a log line from the nickname, seat number, cost and the bean itself. It falls back to
     * the base text when the bean or its chater is null.
     */
    @Override
    protected String describe(@Nullable SeatBean seatBean) {
        if (seatBean != null && seatBean.getChater() != null) {
            return seatBean.getChater().getNickName() + " 抢了<" + seatBean.getNumber() + ">花费" + seatBean.getAcount() + "秀币--" + seatBean;
        } else {
            return super.describe(seatBean);
        }
    }
}
