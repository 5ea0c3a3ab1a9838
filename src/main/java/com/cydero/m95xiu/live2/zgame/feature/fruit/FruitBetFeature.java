/*
 * Floating bet button for the fruit game. The button is created in code inside the rl_control
 * container, and while the anchor is live it opens a fruit game dialog fed with lock and offset
 * values from the bet view model. Game updates that arrive through FruitGameListener are forwarded
 * to the latest dialog, and they are ignored until a dialog has been opened. The button hides
 * while the dialog is showing or the keyboard is up, and comes back 50 ms after the keyboard goes
 * away. The bet view model exists only when the host is a Live2GameFruitActivity, and each use
 * falls back to false or 0 without it.
 */
package com.cydero.m95xiu.live2.zgame.feature.fruit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.helpers.LiveModels.ModelState;
import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.game.fragment.LiveFruitGameDialogFragment;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.bean.GameSettleInfo;
import com.cydero.m95xiu.live2.zgame.view.Live2GameFruitActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.FruitGameListener;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameFruitBetViewModel;

import java.util.Map;

public class FruitBetFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements FruitGameListener, View.OnClickListener {
    private final static String logTag = FruitBetFeature.class.getSimpleName();
    protected ImageView betButton;
    /**
     * The last dialog opened from the button. It is null until the first open and is replaced on
     * each later click.
     */
    protected LiveFruitGameDialogFragment fruitDialog;
    private Live2GameBaseActivity activity;
    private LiveGameFruitBetViewModel betViewModel;

    public FruitBetFeature(@NonNull Live2GameBaseActivity mActivity, @NonNull T mViewDataBinding, @Nullable View mParent) {
        super(mActivity, mViewDataBinding, mParent);
        this.activity = mActivity;
        if (mActivity instanceof Live2GameFruitActivity) {
            betViewModel = ((Live2GameFruitActivity) mActivity).vm().getBetViewModel();
        }
        initViews(mViewDataBinding);
    }

    @Override
    protected void initViews(T mBinding) {
        // The button is built only when none exists or the old one has lost its parent, so a
        // repeated call reuses an attached button. The click listener below is set again on every
        // call.
        if (betButton == null || betButton.getParent() == null) {
            ViewGroup mController = mActivity.findViewById(R.id.rl_control);
            betButton = new ImageView(mActivity);
            betButton.setVisibility(View.GONE);  // 默认隐藏
            betButton.setImageResource(R.drawable.fruit_game_dialog_show_selector);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Places the button at the right edge, vertically centred and above rl_menu, with a 10
            // dp right margin.
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ABOVE, R.id.rl_menu);
            lp.rightMargin = SizeUtils.dp2px(10.0F);
            mController.addView(betButton, lp);
        }
        betButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks do nothing unless the anchor is live.
                boolean mIsPlaying = activity.vm().getAnchor3().isLiving();
                if (mIsPlaying) {
                    try {
                        Bundle params = new Bundle();
                        // Without a bet view model the dialog gets no lock, a bottom distance of 0
                        // and a shadow height of 0.
                        params.putBoolean("fruit_game_show_lock", betViewModel != null ? betViewModel.isBetShown() : false);
                        params.putInt("fruit_game_bottom_dis", betViewModel != null ? betViewModel.calcWebViewOffset(activity) : 0);
                        params.putInt("fruit_game_shadow_height", betViewModel != null ? betViewModel.calcChatOffset(activity) : 0);
                        // A new dialog is made on each click and kept in fruitDialog, so the
                        // forwarding methods below reach the dialog opened most recently.
                        fruitDialog = (LiveFruitGameDialogFragment) RouteFactory.liveFruitGameDialog().with(params).navigation();
                        // Hides the button while the dialog is up and shows it again when the
                        // dialog is dismissed.
                        fruitDialog.setOnShowDismissListener(new LiveFruitGameDialogFragment.OnShowDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (betButton != null) {
                                    betButton.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onShow(DialogInterface dialog) {
                                if (betButton != null) {
                                    betButton.setVisibility(View.GONE);
                                }
                            }
                        });
                        fruitDialog.show(activity.getSupportFragmentManager(), "fruitDialog");
                    } catch (Exception e) {
                        StatisticsHelper.uploadThrowable(DobyApp.app(), e);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showBetButtonDelayed() {
        // Shows the button 50 ms after the call. Both keyboard callbacks use it when the keyboard
        // goes away.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (betButton != null) {
                    betButton.setVisibility(View.VISIBLE);
                }
            }
        }, 50);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }


    @Override
    public void setBetButtonVisiable() {
        if (betButton != null) {
            if (betButton.getVisibility() != View.VISIBLE) {
                betButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateBoundedOut(GameSettleInfo rechargeBO) {
        // Updates that arrive before the first dialog is opened are dropped, as in the other
        // forwarding methods below.
        if (fruitDialog != null) {
            fruitDialog.updateBoundedOut(rechargeBO);
        }
    }

    @Override
    public void updateCurrentBetMap(Map<Integer, Integer> rechargeBO) {
        if (fruitDialog != null) {
            fruitDialog.updateCurrentBetMap(rechargeBO);
        }
    }

    @Override
    public void updateBetStatus(boolean betStatus) {
        if (fruitDialog != null) {
            fruitDialog.updateBetStatus(betStatus);
        }
    }

    @Override
    public void resetFruitDialogCoins() {
        if (fruitDialog != null) {
            fruitDialog.clearBetAmounts();
        }
    }

    @Override
    public void updateLockStatus(int lockStatus) {
        // Any value other than 1 locks: the model records the bet as shown and the button shows
        // the lock image. An open dialog then gets the model's flag, or false when there is no
        // model.
        if (lockStatus == 1) { // 不锁定
            if (betViewModel != null) {
                betViewModel.setBetShown(false);
            }
            betButton.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.fruit_game_dialog_show_selector));
        } else {
            if (betViewModel != null) {
                betViewModel.setBetShown(true);
            }
            betButton.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.iv_fruit_game_lock));
        }
        if (fruitDialog != null) {
            fruitDialog.setShowLock(betViewModel != null ? betViewModel.isBetShown() : false);
        }
    }

    @Override
    public void changeBetSwitch(boolean showBetDialog) {
        if (fruitDialog != null) {
            fruitDialog.setCanBet(showBetDialog);
        }
    }

    @Override
    public void onKeyboardChangeBefore(ModelState state, boolean showKeyboard, int keyboardHeight) {
        super.onKeyboardChangeBefore(state, showKeyboard, keyboardHeight);
        // The button hides as soon as the keyboard is about to open. On close a re-show is
        // scheduled here, and onKeyboardChange schedules another one, which only sets VISIBLE
        // again.
        if (showKeyboard) {
            if (betButton != null) {
                betButton.setVisibility(View.GONE);
            }
        } else {
            showBetButtonDelayed();
        }
    }

    @Override
    public void setVisibleAnim(int newState, int oldState, Object param, long delay) {
        // Uses the same repeat guard as the chat bar. Unlike the chat bar, it only clears the
        // parent's animation and adds no slide or visibility change of its own.
        if ((newState == 2 && isOnShowing())
                || newState == 3 && isOnShowing() == false) {
            return; // 已显示时不再显示，已隐藏时不再隐藏
        }
        super.setVisibleAnim(newState, oldState, param, delay);
        mParent.clearAnimation();
    }

    @Override
    public void onKeyboardChange(boolean showKeyboard, int keyboardHeight) {
        super.onKeyboardChange(showKeyboard, keyboardHeight);
        if (!showKeyboard) {
            showBetButtonDelayed();
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

}
