/*
 * Drives the farm mini-game panel inside a live room. It inflates the farm layout on first lazy
 * init, sends every control to one click handler, and reacts to view-model results through the
 * FarmView methods. A fertilize goes from the button to viewModel.requestFertilize, comes back
 * through onFarmResult, plays a one-shot animation, and on the animation's end or failure opens
 * the reward dialog, which can pick a new option or fertilize again. Energy updates switch a
 * shared highlight state that doubles costs and times, swaps the button labels and starts looping
 * animations; a delayed message 1 turns it off. Broadcast records fill a queue that a flipping
 * view shows.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.adapter.BoundedLinkedList;
import com.cydero.m95xiu.live2.adapter.TextListAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.farm.FarmData;
import com.cydero.m95xiu.live2.data.farm.FarmInfo;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.data.farm.FarmUserInfo;
import com.cydero.m95xiu.live2.data.farm.RecordContent;
import com.cydero.m95xiu.live2.fragment.LiveFarmRewardDialogFragment;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.FragmentToggler;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.view.callback.FarmView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.RoundProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.d;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.l_2;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the binding type only to hand the binder to the base class; the views used here
 * come from ButterKnife, not from the binding.
 */
public class LIveFarm<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements FarmView,
    View.OnClickListener {
    /**
     * Indexed 0 to 2 by buildFertilizeLabel, while fertilizeType uses 1 to 3 for the same options,
     * so type n matches index n minus 1.
     */
    private static final int[] FERTILIZE_COUNTS = {1, 10, 60};

    /**
     * Option button now marked selected; selectFertilizeOption clears its state before marking
     * another.
     */
    private View selectedView;
    /**
     * 1, 2 or 3 for 1, 10 or 60 times; it stays 0 until the first selection, which the show
     * animation's end makes.
     */
    private int fertilizeType;
    /**
     * Null until the first onFarmEnergy; while it is null, fertilize and updateFertilizeDesc
     * return at once.
     */
    private Boolean highlighted;
    /**
     * Last result from onFarmResult, held until the fertilize animation ends or fails, then taken
     * by showRewardDialog.
     */
    private FarmResult pendingResult;
    /**
     * Callbacks are kept so setHighlight and playFertilizeAnim can cancel one whose result comes
     * after the state it served has changed.
     */
    private FarmAnimCallback progressAnimCallback;
    private FarmAnimCallback treeAnimCallback;
    private FarmAnimCallback fertilizeAnimCallback;
    private TextListAdapter broadcastAdapter;


    /**
     * Shared with broadcastAdapter, so each change is followed by notifyDataSetChanged; built with
     * a bound of 20.
     */
    private final BoundedLinkedList<String> broadcastQueue = new BoundedLinkedList<>(20);

    /**
     * Bound views stay null until lazyInitView runs ButterKnife.bind, which is why
     * refreshGoldValue and clear check for null.
     */
    @BindView(R2.id.farm_close)
    ImageView farmClose;
    @BindView(R2.id.farm_skill_value)
    TextView farmSkillValue;
    @BindView(R2.id.farm_acc_points)
    TextView farmAccPoints;
    @BindView(R2.id.farm_shop)
    ImageView farmShop;
    @BindView(R2.id.farm_ranking)
    ImageView farmRanking;
    @BindView(R2.id.farm_help)
    ImageView farmHelp;
    @BindView(R2.id.farm_broadcast)
    AdapterViewFlipper farmBroadcast;
    @BindView(R2.id.farm_btn_fertilize_1)
    TextView farmBtnFertilize1;
    @BindView(R2.id.farm_btn_fertilize_10)
    TextView farmBtnFertilize10;
    @BindView(R2.id.farm_btn_fertilize_60)
    TextView farmBtnFertilize60;
    @BindView(R2.id.farm_btn_fertilize)
    ImageView farmBtnFertilize;
    @BindView(R2.id.farm_gold_value)
    TextView farmGoldValue;
    @BindView(R2.id.farm_recharge)
    ImageView farmRecharge;
    @BindView(R2.id.farm_fertilize_desc)
    TextView farmFertilizeDesc;
    @BindView(R2.id.farm_progress_anim)
    SVGAImageView farmProgressAnim;
    @BindView(R2.id.farm_tree_anim)
    SVGAImageView farmTreeAnim;
    @BindView(R2.id.farm_fertilize_anim)
    SVGAImageView farmFertilizeAnim;
    @BindView(R2.id.farm_progress_value)
    RoundProgressView farmProgressValue;
    @BindView(R2.id.farm_shop_tip)
    ImageView farmShopTip;
    @BindView(R2.id.farm_skill_value_help)
    ImageView farmSkillValueHelp;
    @BindView(R2.id.farm_mask)
    View farmMask;
    @BindView(R2.id.farm_tree)
    ImageView farmTree;

    /**
     * Created on first use by getRewardDialogHelper.
     */
    private FragmentToggler rewardDialogHelper;
    /**
     * The reward dialog on screen, or null; each hide path resets it, so back presses and the hide
     * animation see the real state.
     */
    private LiveFarmRewardDialogFragment rewardDialog;
    private final LiveActivity<?, ?> activity;
    private final LiveViewModel<?> viewModel;

    public LIveFarm(LiveActivity<?, ?> activity, T binder, View mExtend) {
        super(activity, binder, mExtend);
        this.activity = activity;
        this.viewModel = activity.vm();
        initViews(binder);
    }

    /**
     * @param index index into the fertilize options (0: 1 time, 1: 10 times, 2: 60 times)
     */
    public static CharSequence buildFertilizeLabel(Context context, int index, boolean highlight) {
        // The index must be 0 to 2, or the array access throws ArrayIndexOutOfBoundsException.
        int fertilizeTimes = FERTILIZE_COUNTS[index];
        // Example: index 1 gives 10 times and 10 * 250 = 2500 coins; with highlight the shift
        // doubles it to 5000.
        int cost = fertilizeTimes * COINS_PER_UNIT;
        if (highlight) {
            cost <<= 1;
        }

        // The label has two lines: bold count text, then the cost in coins at 10sp.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(RichTextUtils.createBoldStyleText("施肥" + fertilizeTimes + "次", 1));
        builder.append("\n");
        builder.append(RichTextUtils.createSizedText(context, "(" + cost + "秀币)", R.dimen.text_size_10sp));

        return builder;
    }

    @Override
    protected void initViews(T binder) {
        // Views are inflated lazily in lazyInitView().
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // The layout is inflated straight into the activity's fl_farm container, which also
        // becomes mParent for the show and hide animations.
        ViewGroup group = (ViewGroup) activity.findViewById(R.id.fl_farm);
        mParent = group;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_farm_layout, group, true);
        ButterKnife.bind(this, view);

        // Every control shares onClick; farmMask matches no branch there, so taps on it are
        // consumed and do nothing.
        farmClose.setOnClickListener(this);
        farmAccPoints.setOnClickListener(this);
        farmShop.setOnClickListener(this);
        farmRanking.setOnClickListener(this);
        farmHelp.setOnClickListener(this);
        farmBtnFertilize1.setOnClickListener(this);
        farmBtnFertilize10.setOnClickListener(this);
        farmBtnFertilize60.setOnClickListener(this);
        farmBtnFertilize.setOnClickListener(this);
        farmRecharge.setOnClickListener(this);
        farmSkillValueHelp.setOnClickListener(this);
        farmMask.setOnClickListener(this);

        // The targets are null because the flipper applies each animator to the child it swaps in
        // or out. New items slide from t_2.p(...) to 0 and old ones from 0 to its negative, each
        // over 900 ms.
        ObjectAnimator translationIn = ObjectAnimator.ofFloat(null, "translationX",
            t_2.p(getContext()), 0);
        translationIn.setDuration(900);
        ObjectAnimator translationOut = ObjectAnimator.ofFloat(null, "translationX",
            0, -t_2.p(getContext()));
        translationOut.setDuration(900);
        farmBroadcast.setInAnimation(translationIn);
        farmBroadcast.setOutAnimation(translationOut);

        // 广播文字列表绑定
        broadcastAdapter = new TextListAdapter(getContext(), broadcastQueue);
        farmBroadcast.setAdapter(broadcastAdapter);

        // 设置进度条提示文字
        farmProgressValue.setMaxText(ResourceText.getRequestUrl(R.string.live_farm_highlight));

        // 初始化SvgaImageView
        farmTreeAnim.setLoops(0);
        farmProgressAnim.setLoops(0);
        farmFertilizeAnim.setLoops(1);
        farmFertilizeAnim.setCallback(new d() {

            @Override
            public void onPause() {
            }

            @Override
            public void b() {
            }

            @Override
            public void a(int i, double v) {
            }

            // The d override hides the view and calls showRewardDialog, the same step
            // FarmAnimCallback.onFallback takes when the animation cannot be used.
            @Override
            public void d() {
                farmFertilizeAnim.clearAnimation();
                farmFertilizeAnim.setVisibility(View.INVISIBLE);
                showRewardDialog();
            }

        });
        // 初始化SVGA解析器
        i_2.i.d().H(getContext());
    }

    /**
     * Built on first use from the fragment manager, the fl_farm container and farmMask.
     */
    private FragmentToggler getRewardDialogHelper() {
        if (rewardDialogHelper == null) {
            rewardDialogHelper = new FragmentToggler(activity.getSupportFragmentManager(), R.id.fl_farm, farmMask);
        }
        return rewardDialogHelper;
    }

    /**
     * Returns early when the same button is picked again, so a repeat tap neither toggles its
     * selected state nor rewrites the description.
     */
    private void selectFertilizeOption(View child, int selectType) {
        if (selectedView == child) {
            return;
        }
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = child;
        child.setSelected(true);
        fertilizeType = selectType;
        updateFertilizeDesc();
    }

    /**
     * Maps fertilizeType 1, 2, 3 to 1, 10, 60 times, and any other value to 0. Example: type 3
     * while highlighted gives times 60 and actualTimes 120, formatted with the unit price 250.
     */
    private void updateFertilizeDesc() {
        if (highlighted == null) {
            return;
        }
        int times;
        switch (fertilizeType) {
            case 1:
                times = 1;
                break;
            case 2:
                times = 10;
                break;
            case 3:
                times = 60;
                break;
            default:
                times = 0;
                break;
        }
        int actualTimes = times;
        if (highlighted) {
            actualTimes <<= 1;
        }
        farmFertilizeDesc.setText(ResourceText.getRequestUrlFormatted(R.string.live_farm_fertilize_tip,
            times, actualTimes, COINS_PER_UNIT));
    }

    /**
     * Reached from the fertilize animation's d override and from its fallback. It enables the
     * fertilize button first, so the button comes back even when there is no result to show.
     */
    private void showRewardDialog() {
        farmBtnFertilize.setEnabled(true);
        if (pendingResult == null) {
            // ignore.
            return;
        }
        // Any dialog still open is hidden before a new one replaces it.
        if (rewardDialog != null) {
            getRewardDialogHelper().hideFragment(rewardDialog);
            rewardDialog = null;
        }
        // The null check below covers navigate() giving no fragment; pendingResult is cleared
        // either way.
        rewardDialog = (LiveFarmRewardDialogFragment) RouteFactory.liveFarmRewardDialog()
            .withBoolean("farm_is_highlight", highlighted != null && highlighted)
            .withInt("farm_select_type", fertilizeType)
            .navigate();
        if (rewardDialog != null) {
            rewardDialog.setListener(new LiveFarmRewardDialogFragment.FarmRewardListener() {

                // Types 1 to 3 map to the same buttons as in onClick, so a choice in the dialog
                // updates the panel's selection and description.
                @Override
                public void onFertilizeSelected(int type) {
                    View chosenView;
                    switch (type) {
                        case 1:
                            chosenView = farmBtnFertilize1;
                            break;
                        case 2:
                            chosenView = farmBtnFertilize10;
                            break;
                        case 3:
                            chosenView = farmBtnFertilize60;
                            break;
                        default:
                            // Ignore invalid case.
                            return;
                    }
                    selectFertilizeOption(chosenView, type);
                }

                @Override
                public void onFertilizeRequested() {
                    // The dialog is hidden and dropped before fertilize(), so the next result
                    // builds a fresh one.
                    getRewardDialogHelper().hideFragment(rewardDialog);
                    rewardDialog = null;
                    fertilize();
                }

                @Override
                public void onCloseClick() {
                    getRewardDialogHelper().hideFragment(rewardDialog);
                    rewardDialog = null;
                }

            });
            rewardDialog.showResult(pendingResult);
            getRewardDialogHelper().showFragment(rewardDialog);
        }
        // Because it is cleared here, a second call without a new result only enables the button
        // again.
        pendingResult = null;
    }

    /**
     * Reads the coin balance from UserManager; the null check covers events that arrive before
     * lazyInitView.
     */
    private void refreshGoldValue() {
        if (farmGoldValue != null) {
            farmGoldValue.setText("" + UserManager.getInstance().getUser().getuCoin());
        }
    }

    /**
     * Both subscriptions run on the main thread, so they can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent event) {
        refreshGoldValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChargeSuccess(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {
        refreshGoldValue();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Type 3 is the hide case of setVisibleAnim; the 1, 2 and 3 passed for the options below
        // are fertilizeType values.
        if (id == R.id.farm_close) {
            setVisibleAnim(3, 0);
        } else if (id == R.id.farm_shop) {
            // Shop, ranking and help all open through LiveGameManager with mParent's current
            // height.
            LiveGameManager.getInstance().openShopGame(activity, mParent.getHeight());
        } else if (id == R.id.farm_ranking) {
            LiveGameManager.getInstance().openRankGame(activity, mParent.getHeight());
        } else if (id == R.id.farm_help) {
            LiveGameManager.getInstance().openGameNote(activity, mParent.getHeight());
        } else if (id == R.id.farm_btn_fertilize_1) {
            selectFertilizeOption(v, 1);
        } else if (id == R.id.farm_btn_fertilize_10) {
            selectFertilizeOption(v, 2);
        } else if (id == R.id.farm_btn_fertilize_60) {
            selectFertilizeOption(v, 3);
        } else if (id == R.id.farm_btn_fertilize) {
            fertilize();
        } else if (id == R.id.farm_recharge) {
            activity.rechargeCoins(true);
        } else if (id == R.id.farm_skill_value_help) {
            SdkUtils.showMessageRes(R.string.live_farm_skill_value_tip);
        } else if (id == R.id.farm_acc_points) {
            SdkUtils.showMessageRes(R.string.live_farm_acc_points_tip);
        }
    }

    // type 2 shows the farm, type 3 hides it.
    @Override
    public void setVisibleAnim(int type, int flag, Object arg0, long delay) {
        // Repeated show or hide requests are dropped before the base class or any animation runs.
        if (type == 2 && isOnShowing()) {
            return;
        }
        if (type == 3 && !isOnShowing()) {
            return;
        }
        // The base call comes before the mParent check, so it still runs when lazyInitView has not
        // set mParent.
        super.setVisibleAnim(type, flag, arg0, delay);
        if (mParent == null) {
            return;
        }
        switch (type) {
            case 2:
                mParent.setVisibility(View.VISIBLE);
                SdkUtils.createAnimation(mParent, new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // Work waits for the end of the entry animation: balance refresh, reset to
                        // the 1-times option, flipping if records exist, enabling fertilize, then
                        // viewModel.activateFarm.
                        mParent.clearAnimation();
                        refreshGoldValue();
                        selectFertilizeOption(farmBtnFertilize1, 1);
                        if (broadcastQueue.size() > 0) {
                            if (!farmBroadcast.isFlipping()) {
                                farmBroadcast.startFlipping();
                            }
                        }
                        farmBtnFertilize.setEnabled(true);
                        viewModel.activateFarm();
                    }
                });
                break;
            case 3:
                // An open reward dialog is dismissed before the fade, so it does not stay over a
                // hidden panel.
                if (rewardDialog != null) {
                    getRewardDialogHelper().hideFragment(rewardDialog);
                    rewardDialog = null;
                }
                SdkUtils.createFadeAnimation(mParent, new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // Only when the fade ends does the panel go GONE, the flipper stop and
                        // deactivateFarm run.
                        mParent.clearAnimation();
                        mParent.setVisibility(View.GONE);
                        if (farmBroadcast.isFlipping()) {
                            farmBroadcast.stopFlipping();
                        }
                        viewModel.deactivateFarm();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 点击施肥按钮.
     */
    private void fertilize() {
        // No request is sent before an energy status has set highlighted, since the request
        // carries it as 1 or 0.
        if (highlighted == null) {
            // ignore.
            return;
        }
        // Disabled until the answer comes: onFarmResult enables it again on a failed check, and
        // showRewardDialog does so after a success.
        farmBtnFertilize.setEnabled(false);
        viewModel.requestFertilize(fertilizeType, highlighted ? 1 : 0);
    }

    // Message 1 ends the highlight period.
    @Override
    public boolean handleMessage(Message msg) {
        // Sent after the energy end time set in onFarmEnergy; it resets the progress to 0 and
        // turns highlighting off.
        if (msg.what == 1) {
            farmProgressValue.setProgress(0);
            setHighlight(false);
            return true;
        }
        return false;
    }

    private void setHighlight(boolean highlighted) {
        // Null differs from both values, so the first call always applies labels and animations.
        if (this.highlighted != null && this.highlighted == highlighted) {
            return;
        }
        this.highlighted = highlighted;
        if (rewardDialog != null) {
            rewardDialog.setHighlight(highlighted);
        }
        // Earlier callbacks are cancelled, so an animation asked for under the old state cannot
        // appear after the switch.
        if (progressAnimCallback != null) {
            progressAnimCallback.markCancelled();
        }
        if (treeAnimCallback != null) {
            treeAnimCallback.markCancelled();
        }
        updateFertilizeDesc();
        if (highlighted) {
            // Labels use the 0-based indexes, not fertilizeType values.
            farmBtnFertilize1.setText(buildFertilizeLabel(activity, 0, true));
            farmBtnFertilize10.setText(buildFertilizeLabel(activity, 1, true));
            farmBtnFertilize60.setText(buildFertilizeLabel(activity, 2, true));

            progressAnimCallback = new FarmAnimCallback() {
                public void onReady(@NonNull l_2 videoItem) {
                    farmProgressAnim.setVisibility(View.VISIBLE);
                    farmProgressAnim.setVideoItem(videoItem);
                    farmProgressAnim.E();
                }

                public void onFallback() {
                    farmProgressAnim.clearAnimation();
                    farmProgressAnim.setVisibility(View.INVISIBLE);
                }

            };
            i_2 parser = i_2.i.d();
            parser.w("farm/highlight_progress.svga", progressAnimCallback, null);

            treeAnimCallback = new FarmAnimCallback() {
                public void onReady(@NonNull l_2 videoItem) {
                    farmTreeAnim.setVisibility(View.VISIBLE);
                    farmTreeAnim.setVideoItem(videoItem);
                    farmTreeAnim.E();
                }

                public void onFallback() {
                    farmTreeAnim.clearAnimation();
                    farmTreeAnim.setVisibility(View.INVISIBLE);
                }

            };
            parser.w("farm/highlight_tree.svga", treeAnimCallback, null);
        } else {
            farmBtnFertilize1.setText(buildFertilizeLabel(activity, 0, false));
            farmBtnFertilize10.setText(buildFertilizeLabel(activity, 1, false));
            farmBtnFertilize60.setText(buildFertilizeLabel(activity, 2, false));

            farmProgressAnim.clearAnimation();
            farmProgressAnim.setVisibility(View.INVISIBLE);

            farmTreeAnim.clearAnimation();
            farmTreeAnim.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFarmUpdate(FarmData result) {
        // Status must be 1; otherwise checkResult has already shown a message and nothing changes.
        if (checkResult(result)) {
            farmAccPoints.setText(String.valueOf(result.getScore()));
            farmSkillValue.setText(String.valueOf(result.getSkill()));
            // Unlike onFarmContent, this replaces the whole queue with the records in the update.
            broadcastQueue.clear();
            if (result.getRecordContent() != null) {
                broadcastQueue.addAll(Arrays.asList(result.getRecordContent()));
            }
            broadcastAdapter.notifyDataSetChanged();
            // The flipper runs only while there is something to show.
            if (broadcastQueue.size() > 0) {
                if (!farmBroadcast.isFlipping()) {
                    farmBroadcast.startFlipping();
                }
            } else if (farmBroadcast.isFlipping()) {
                farmBroadcast.stopFlipping();
            }

            // The FarmData goes on as a FarmInfo, so energy and highlight state update with the
            // rest.
            onFarmEnergy(result);
        }
    }

    @Override
    public void onFarmResult(FarmResult result) {
        LogUtils.logDebugWithTag(TAG, "onFarmResult:");
        // Stored before the check. On a failed check the button is enabled here, because no
        // animation will run to do it.
        pendingResult = result;
        if (!checkResult(result)) {
            farmBtnFertilize.setEnabled(true);
            return;
        }
        farmAccPoints.setText(String.valueOf(result.getScore()));
        farmSkillValue.setText(String.valueOf(result.getSkill()));
        onFarmEnergy(result);
        // The animation is picked by the fertilizeType in effect when the result arrives.
        playFertilizeAnim(fertilizeType);
    }

    private void playFertilizeAnim(int fertilizeType) {
        // The previous run is hidden and its callback cancelled, so only the newest result reaches
        // showRewardDialog.
        farmFertilizeAnim.clearAnimation();
        farmFertilizeAnim.setVisibility(View.INVISIBLE);
        if (fertilizeAnimCallback != null) {
            fertilizeAnimCallback.markCancelled();
        }
        fertilizeAnimCallback = new FarmAnimCallback() {

            @Override
            public void onFallback() {
                farmFertilizeAnim.clearAnimation();
                farmFertilizeAnim.setVisibility(View.INVISIBLE);
                showRewardDialog();
            }

            @Override
            public void onReady(@NonNull l_2 arg0) {
                farmFertilizeAnim.setVisibility(View.VISIBLE);
                farmFertilizeAnim.setVideoItem(arg0);
                farmFertilizeAnim.E();
            }
        };
        // Example: type 2 names farm/fertilize_2.svga.
        i_2.i.d().w("farm/fertilize_" + fertilizeType + ".svga", fertilizeAnimCallback, null);
    }

    @Override
    public void onFarmEnergy(FarmInfo result) {
        LogUtils.logDebugWithTag(TAG, "onFarmEnergy:");
        if (result != null) {
            // Integer per-mille value: energy 30 of 120 gives 30 * 1000 / 120 = 250; getEnergyMax
            // must not be 0.
            farmProgressValue.setProgress(result.getEnergy() * 1000 / result.getEnergyMax());
            // Drops any pending end message, so only the newest end time counts.
            removeMessages(1);
            if (result.getEnergyStatus() == 0) {
                setHighlight(false);
            } else {
                setHighlight(true);
                // The end time is scaled by 1000 as seconds: 90 becomes a 90000 ms delay before
                // message 1.
                sendMessageDelayed(obtainMessage(1), result.getEnergyEndTime() * 1000L);
            }
        }
    }

    @Override
    public void onFarmContent(RecordContent result) {
        // Appends the new records to the existing queue rather than replacing it.
        if (result != null && result.getRecordContent() != null) {
            LogUtils.logDebugWithTag(TAG, "onFarmContent:" + result.getRecordContent().length);
            broadcastQueue.addAll(Arrays.asList(result.getRecordContent()));
            broadcastAdapter.notifyDataSetChanged();
            if (broadcastQueue.size() > 0) {
                if (!farmBroadcast.isFlipping()) {
                    farmBroadcast.startFlipping();
                }
            }
        }
    }

    @Override
    public void showFarm() {
        setVisibleAnim(2, 0);
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back only while the panel shows: the first press closes a reward dialog, and
        // the next one hides the farm.
        if (isOnShowing()) {
            // Close the reward dialog first, otherwise hide the farm.
            if (rewardDialog != null) {
                getRewardDialogHelper().hideFragment(rewardDialog);
                rewardDialog = null;
            } else {
                setVisibleAnim(3, 0);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        super.clear();
        // The null checks cover clear() running before lazyInitView has bound the views.
        if (farmBroadcast != null && farmBroadcast.isFlipping()) {
            farmBroadcast.stopFlipping();
        }
        if (farmProgressAnim != null) {
            farmProgressAnim.clearAnimation();
            farmProgressAnim.r();
        }
        if (farmTreeAnim != null) {
            farmTreeAnim.clearAnimation();
            farmTreeAnim.r();
        }
        if (farmFertilizeAnim != null) {
            farmFertilizeAnim.clearAnimation();
            farmFertilizeAnim.r();
        }
    }

    /**
     * Only status 1 passes. Status 2 shows a message and opens recharge; any other status shows
     * the server message, or a default when that is empty. Null fails with no message.
     */
    private boolean checkResult(FarmUserInfo result) {
        if (result == null) {
            return false;
        }

        switch (result.getStatus()) {
            case 1:
                return true;
            case 2:
                SdkUtils.showDefaultMessage("秀币不足，请充值");
                activity.rechargeCoins(true);
                break;
            default:
                String msg = "操作失败";
                if (!TextUtils.isEmpty(result.getMsg())) {
                    msg = result.getMsg();
                }
                SdkUtils.showDefaultMessage(msg);
                break;
        }
        return false;
    }

    /**
     * Wraps the parser callback with a cancel flag: once markCancelled has run, neither c nor
     * onError reaches the subclass.
     */
    private static abstract class FarmAnimCallback implements i_2.d {
        private boolean cancelled;

        private void markCancelled() {
            cancelled = true;
        }

        @Override
        public final void c(@NonNull l_2 arg0) {
            // Logs the calling thread's name before checking the flag.
            LogUtils.logDebugWithTag(TAG, "onComplete: " + Thread.currentThread().getName());
            if (cancelled) {
                return;
            }
            onReady(arg0);
        }

        @Override
        public final void onError() {
            LogUtils.logDebugWithTag(TAG, "onError: " + Thread.currentThread().getName());
            if (cancelled) {
                return;
            }
            onFallback();
        }

        public abstract void onReady(@NonNull l_2 arg0);

        public abstract void onFallback();

    }

    /**
     * Declared after the nested class, yet usable there as a static constant.
     */
    private static final String TAG = "LIveFarm";

    /**
     * Coins per single fertilize, used in the labels and the description.
     */
    private static final int COINS_PER_UNIT = 250;

}
