/*
 * Drives the main screen of a basketball shooting game inside a live room. It shows a
 * non-draggable energy bar for the selected match type (rookie or pro), recent win records in two
 * flipping lists, shot price labels and the user's coins. Player data arrives through
 * dealShootingPlayerList and fills shootingPlayer, which most other handlers need;
 * updateShootEnergy, dealUseShootingPlayer and updateShootWinningInfo then patch it. Pressing GO
 * sets loading and asks the activity's view model for a shot, and dealShootingGame takes the
 * result and plays the shot animation. The shot callback opens the prize screen, and loading is
 * cleared 600 ms later.
 */
package com.cydero.m95xiu.live2.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AssetsUtils;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.StrokeText;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentShootMainBinding;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.adapter.BoundedLinkedList;
import com.cydero.m95xiu.live2.adapter.TextListAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ShootingEnergyBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.UseShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.MatchRecord;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Built on the MVVM base, using the generated binding for fragment_shoot_main and the plain base
 * view model returned by createViewModel.
 */
public class LiveShootMainFragment extends BaseMVVMFragment<FragmentShootMainBinding, BaseFragmentViewModel> {

    /**
     * Match type codes. The same values are compared with incoming match types in
     * updateShootEnergy and updateShootWinningInfo, and they are sent with each shot.
     */
    public static final int ROOKIE_MATCH_TYPE = 1;
    public static final int PRO_MATCH_TYPE = 2;
    /**
     * Shot mode codes 1, 2 and 3 for the x1, x10 and x100 buttons. They are codes, not shot
     * counts. shootCount holds them, sendGameOperation receives them and the prize screen gets
     * them as "type".
     */
    public static final int SHOOT_MODE_1 = 1;
    public static final int SHOOT_MODE_10 = 2;
    public static final int SHOOT_MODE_100 = 3;

    /**
     * Upper bound in milliseconds for the energy bar animation. updateEnergy spends one
     * millisecond per energy point below this cap.
     */
    public static final int MAX_ENERGY_ANIM_DURATION = 200;

    private LiveActivity liveActivity;
    private NavController navController;

    @BindView(R2.id.iv_fragment_shoot_main_role)
    ImageView ivRole;
    @BindView(R2.id.iv_fragment_shoot_main_shooting)
    ImageView ivShooting;
    @BindView(R2.id.sb_shoot_energy)
    AppCompatSeekBar sbEnergy;
    @BindView(R2.id.tv_fragment_shoot_main_energy)
    StrokeText tvEnergy;
    @BindView(R2.id.tv_fragment_shoot_main_xiubi)
    TextView tvXiubi;
    @BindView(R2.id.svga_fragment_shoot_main_energy)
    SVGAImageView svgaEnergy;
    @BindView(R2.id.svga_fragment_shoot_main_shooting)
    SVGAImageView svgaShooting;

    private SVGAParser svgaParser;

    @BindView(R2.id.rg_fragment_shoot_main_level_type)
    RadioGroup rgLevelType;
    @BindView(R2.id.rb_fragment_shoot_main_level_type_job)
    RadioButton rbJob;
    @BindView(R2.id.rb_fragment_shoot_main_level_type_rookie)
    RadioButton rbNovice;

    @BindView(R2.id.iv_fragment_shoot_main_basketball_court)
    ImageView ivBasketballCourt;

    @BindView(R2.id.rg_fragment_shoot_main_shooting_count)
    RadioGroup rgShootingCount;
    @BindView(R2.id.rb_fragment_shoot_main_shooting_1)
    RadioButton rbShooting1;
    @BindView(R2.id.rb_fragment_shoot_main_shooting_10)
    RadioButton rbShooting10;
    @BindView(R2.id.rb_fragment_shoot_main_shooting_100)
    RadioButton rbShooting100;

    @BindView(R2.id.avf_fragment_shoot_main_novice_record)
    AdapterViewFlipper avfRookieRecord;
    @BindView(R2.id.avf_fragment_shoot_main_job_record)
    AdapterViewFlipper avfProRecord;

    /**
     * The running energy-bar animation and its listener. Both are kept so the next animated update
     * can detach the old listener before cancelling the animation.
     */
    private ObjectAnimator animator;

    private AnimatorListenerAdapter animatorListener;

    /**
     * loading is true from a GO press or a delayed broadcast shot until the shot callback's
     * delayed reset or a rejected result. prizeSending is true during the 600 ms delay of a
     * broadcast shot. Either flag blocks the GO button.
     */
    private boolean loading;
    private boolean prizeSending;

    /**
     * Null until the first dealShootingPlayerList. updateEnergy dereferences it without a check,
     * so every caller must guard against null or set it first.
     */
    private ShootingPlayerBean shootingPlayer;
    /**
     * Set when fresh energy data arrives. It tells updateEnergy to restart the countdown of the
     * type it draws instead of keeping a running one. A single flag serves both types.
     */
    private boolean energyDirty;
    /**
     * One countdown per match type for the high-energy period. Each timer writes its remaining
     * time back into shootingPlayer.
     */
    private CountdownTimer rookieTimer, proTimer;

    /**
     * Win record texts per match type, each created with capacity 20. Each list is shown by the
     * matching flipper through its own adapter.
     */
    private BoundedLinkedList<String> rookieRecords = new BoundedLinkedList<>(20);
    private TextListAdapter rookieAdapter;
    private BoundedLinkedList<String> proRecords = new BoundedLinkedList<>(20);
    private TextListAdapter proAdapter;

    /**
     * Both start at their first value (rookie, single shot), which matches the initial price
     * labels set in onBindingCreated.
     */
    private int matchType = ROOKIE_MATCH_TYPE;
    private int shootCount = SHOOT_MODE_1;
    // 用来存放礼物列表
    private List<ShootingGameBean.PrizeGiftsBean> prizeGifts = new ArrayList<>();
    // 我有多少积分
    private int integral;

    @Override
    public String getPageName() {
        return "投篮游戏主界面";
    }

    @Override
    protected FragmentShootMainBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shoot_main, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentShootMainBinding binding) {
        // The host must be a LiveActivity, or this cast throws. It is needed for closing, role
        // selection, recharge and sending shots.
        liveActivity = ((LiveActivity) getBaseActivity());
        super.onBindingCreated(binding);
        // Navigation between the game's screens goes through this fragment's NavHost controller.
        navController = NavHostFragment.findNavController(this);

        //sb_shoot_energy设置触摸监听
        sbEnergy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸，禁止拖动能量条
                return true;
            }
        });

        // Switching between rookie and pro relabels the prices, bolds the chosen tab and swaps the
        // court image. It also redraws the energy without animation and shows that type's record
        // flipper.
        rgLevelType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Before player data exists the change is ignored, so matchType keeps its old
                // value. Without this check, updateEnergy below would dereference a null player.
                if (shootingPlayer == null)
                    return;
                if (checkedId == R.id.rb_fragment_shoot_main_level_type_rookie) {
                    matchType = ROOKIE_MATCH_TYPE;
                    // Prices scale with the mode. Rookie costs 250 per shot, so x10 reads 2500 and
                    // x100 reads 25000; pro doubles these to 500, 5000 and 50000. These are labels
                    // only, because the request carries just the mode and the match type.
                    rbShooting1.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 250)));
                    rbShooting10.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 2500)));
                    rbShooting100.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 25000)));
                    rbNovice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    rbJob.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ivBasketballCourt.setBackgroundResource(R.drawable.bg_rookie_shoot_basketball_court);
                } else if (checkedId == R.id.rb_fragment_shoot_main_level_type_job) {
                    matchType = PRO_MATCH_TYPE;
                    rbShooting1.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 500)));
                    rbShooting10.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 5000)));
                    rbShooting100.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 50000)));
                    rbJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    rbNovice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ivBasketballCourt.setBackgroundResource(R.drawable.bg_job_shoot_basketball_court);
                }
                // A null listener means no animation. If energyDirty is false and the new type's
                // timer is running, updateEnergy keeps that countdown.
                updateEnergy(matchType, null);
                if (matchType == ROOKIE_MATCH_TYPE) {
                    showRookieRecords();
                } else {
                    showProRecords();
                }
            }
        });
        // The initial labels use rookie prices because matchType starts as ROOKIE_MATCH_TYPE.
        rbShooting1.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 250)));
        rbShooting10.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 2500)));
        rbShooting100.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 25000)));
        // Only records the chosen mode code. It is read when GO is pressed, when a result picks an
        // animation and when the prize screen is opened.
        rgShootingCount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fragment_shoot_main_shooting_1)
                    shootCount = SHOOT_MODE_1;
                else if (checkedId == R.id.rb_fragment_shoot_main_shooting_10)
                    shootCount = SHOOT_MODE_10;
                else if (checkedId == R.id.rb_fragment_shoot_main_shooting_100)
                    shootCount = SHOOT_MODE_100;
            }
        });
        // Both flippers slide new text in from the bottom and old text out at the top. Each has
        // its own adapter, so each match type keeps its own record list.
        avfRookieRecord.setInAnimation(getContext(), R.animator.text_flipper_in_from_bottom);
        avfRookieRecord.setOutAnimation(getContext(), R.animator.text_flipper_out_to_top);
        rookieAdapter = new TextListAdapter(getContext(), rookieRecords);
        avfRookieRecord.setAdapter(rookieAdapter);
        avfProRecord.setInAnimation(getContext(), R.animator.text_flipper_in_from_bottom);
        avfProRecord.setOutAnimation(getContext(), R.animator.text_flipper_out_to_top);
        proAdapter = new TextListAdapter(getContext(), proRecords);
        avfProRecord.setAdapter(proAdapter);

        // The default font stays when the custom typeface cannot be loaded.
        Typeface energyType = LiveChatHelper.loadBebasTypeface();
        if (energyType != null) {
            tvEnergy.setTypeface(energyType);
            tvXiubi.setTypeface(energyType);
        }
        // A shared parser instance, given the context here before any parse in dealShootingGame.
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(getContext());

        // The shot animation is set to one loop per result.
        svgaShooting.setLoops(1);
        // Of the callback methods, only d has a body here.
        svgaShooting.setCallback(new SVGACallback() {

            @Override
            public void b() {

            }

            @Override
            public void d() {
                // Hides the shot view and packs the state stored by dealShootingGame for the prize
                // screen: gifts, shot mode, match type, player id and integral. The cast of
                // prizeGifts holds because the field is created as an ArrayList.
                svgaShooting.setVisibility(View.GONE);
                Bundle args = new Bundle();
                args.putParcelableArrayList("gifts", (ArrayList<? extends Parcelable>) prizeGifts);
                args.putInt("type", shootCount);
                args.putInt("matchType",matchType);
                args.putInt("playerId",shootingPlayer.getPlayer_id());
                args.putInt("integral",integral);
                // navigate throws if the action is not available from the current destination. The
                // exception is printed and the method goes on to schedule the reset.
                try {
                    navController.navigate(R.id.action_shoot_main_to_shoot_prize, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only after 600 ms is loading cleared and the level buttons re-enabled, so GO
                // stays blocked from the press until then. The role image also returns to its
                // waiting picture.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLoading(false);
                        ImageHelper.loadImage(LiveShootMainFragment.this, shootingPlayer.getGameRoleWaitImgUrl(), ivShooting, 0);
                    }
                }, 600);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }


    /**
     * Enables or disables every child of the match-type group, so the match type cannot change
     * while a shot is pending. The null check covers calls made before the views are bound.
     */
    private void setLevelEnabled(boolean enabled) {
        if (rgLevelType != null) {
            for (int i = 0; i < rgLevelType.getChildCount(); ++i) {
                rgLevelType.getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * Keeps the GO guard and the match-type buttons in step: while loading is true, switching is
     * disabled.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        setLevelEnabled(!loading);
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    /**
     * Handles a shot result. Without player data, or when the status is not 1, it only clears
     * loading so GO works again.
     */
    public void dealShootingGame(ShootingGameBean shootingGame) {
        if (shootingPlayer == null) {
            setLoading(false);
            return;
        }
        if (shootingGame.getMStatus()!=1){
            setLoading(false);
            return;
        }
        // 将礼物列表信息存储起来
        shootingPlayer.setMSender(shootingGame.getMSender());
        // Stores the sender, gifts and integral from a successful result for the prize navigation
        // in the shot callback. The gift list is replaced each time, not appended to.
        prizeGifts.clear();
        prizeGifts.addAll(shootingGame.getGifts());
        integral = shootingGame.getU_integral();
        // 更新我的赛币
        tvXiubi.setText(getString(R.string.fragment_shoot_main_shooting_xiubi, shootingPlayer.getMSender().getCoins()));
        // Picks the animation asset by shot mode. For example, SHOOT_MODE_10 (code 2) gives
        // shooting_10.svga, and any other code keeps shooting_1.svga.
        String url = "shooting_1.svga";
        if (shootCount == SHOOT_MODE_1)
            url = "shooting_1.svga";
        else if (shootCount == SHOOT_MODE_10)
            url = "shooting_10.svga";
        else if (shootCount == SHOOT_MODE_100)
            url = "shooting_100.svga";

        // When parsing completes, the shot view gets the parsed item and is made visible. The role
        // image then swaps to its shooting picture.
        svgaParser.w(AssetsUtils.map(url), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                svgaShooting.setVideoItem(videoItem);
                svgaShooting.setVisibility(View.VISIBLE);
                svgaShooting.E();
                ImageHelper.loadImage(LiveShootMainFragment.this, shootingPlayer.getGameRoleShootingImgUrl(), ivShooting, 0);
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * Replaces all player data and clears loading. It marks the energy dirty so the current type's
     * countdown restarts from the new end time, redraws the energy without animation, refills both
     * record lists and refreshes the images and coins. The bean and its sender must be non-null.
     */
    public void dealShootingPlayerList(ShootingPlayerBean shootingPlayerBean) {
        setLoading(false);
        energyDirty = true;
        this.shootingPlayer = shootingPlayerBean;
        updateEnergy(matchType, null);

        // Both lists are rebuilt from scratch, and a null content list leaves that type empty.
        rookieRecords.clear();
        if (shootingPlayer.getRookie_record_content() != null){
            for (int i = 0; i < shootingPlayer.getRookie_record_content().size(); i++) {
                rookieRecords.add(shootingPlayer.getRookie_record_content().get(i));
            }
        }
        rookieAdapter.notifyDataSetChanged();

        proRecords.clear();
        if (shootingPlayer.getPro_record_content() != null){
            for (int i = 0; i < shootingPlayer.getPro_record_content().size(); i++) {
                proRecords.add(shootingPlayer.getPro_record_content().get(i));
            }
        }
        proAdapter.notifyDataSetChanged();

        // Only the current match type's flipper runs. The court image is set here too, matching
        // what the type listener would set.
        if (matchType == ROOKIE_MATCH_TYPE) {
            showRookieRecords();
            ivBasketballCourt.setBackgroundResource(R.drawable.bg_rookie_shoot_basketball_court);
        } else {
            showProRecords();
            ivBasketballCourt.setBackgroundResource(R.drawable.bg_job_shoot_basketball_court);
        }

        // The role image falls back to a default drawable. The shooting image starts at its
        // waiting picture, the same one the shot callback restores.
        ImageHelper.loadImage(this, shootingPlayer.getGameRoleImgUrl(), ivRole, R.drawable.ic_shoot_game_default_people);
        ImageHelper.loadImage(this, shootingPlayer.getGameRoleWaitImgUrl(), ivShooting, 0);

        //已拥有的赛币
        tvXiubi.setText(getString(R.string.fragment_shoot_main_shooting_xiubi, shootingPlayerBean.getMSender().getCoins()));
    }

    /**
     * Only the player id is replaced, so the next shot uses the newly chosen role. The call is
     * ignored until player data exists.
     */
    public void dealUseShootingPlayer(UseShootingPlayerBean bean) {
        if (shootingPlayer != null) {
            shootingPlayer.setPlayer_id(bean.getPlayer_id());
        }
    }

    /**
     * One handler serves all these clickable views, telling them apart by id.
     */
    @OnClick({R2.id.tv_fragment_shoot_main_description,
            R2.id.v_fragment_shoot_main_energy,
            R2.id.iv_fragment_shoot_main_closed,
            R2.id.tv_fragment_shoot_main_task,
            R2.id.tv_fragment_shoot_main_role,
            R2.id.tv_fragment_shoot_main_xiubi,
            R2.id.iv_fragment_shoot_main_xiubi,
            R2.id.btn_fragment_shoot_main_shooting_go})
    public void onClick(View v) {
        // The description, energy and task screens are navigation actions, and exceptions from
        // navigate are printed rather than propagated.
        if (v.getId() == R.id.tv_fragment_shoot_main_description) {
            try {
                navController.navigate(R.id.action_shoot_main_to_shoot_description);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.v_fragment_shoot_main_energy) {
            try {
                navController.navigate(R.id.action_shoot_main_to_shoot_energy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tv_fragment_shoot_main_task) {
            try {
                navController.navigate(R.id.action_shoot_main_to_shoot_task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.iv_fragment_shoot_main_closed) {
            // Closing, role selection and recharge are handed to the host activity.
            liveActivity.hideShootMain(true);
        } else if (v.getId() == R.id.tv_fragment_shoot_main_role) {
            liveActivity.showShootSelectRole(true);
        } else if (v.getId() == R.id.iv_fragment_shoot_main_xiubi || v.getId() == R.id.tv_fragment_shoot_main_xiubi) {
            liveActivity.rechargeCoins(true);
        } else if (v.getId() == R.id.btn_fragment_shoot_main_shooting_go) {
            // GO needs player data and is ignored while a shot is pending or a broadcast shot is
            // being delayed. setLoading then locks the level buttons until the result path clears
            // it.
            if (shootingPlayer == null)
                return;
            if (loading || prizeSending)
                return;
            setLoading(true);
            // The request carries the mode code, not a count, so x10 sends 2.
            liveActivity.vm().sendGameOperation(shootCount, shootingPlayer.getPlayer_id(), matchType);
        }
    }

    /**
     * Stops and hides the other flipper first so only one list animates. INVISIBLE keeps its space
     * in the layout.
     */
    private void showRookieRecords() {
        avfProRecord.stopFlipping();
        avfProRecord.setVisibility(View.INVISIBLE);
        avfRookieRecord.setVisibility(View.VISIBLE);
        avfRookieRecord.startFlipping();
    }

    private void showProRecords() {
        avfRookieRecord.stopFlipping();
        avfRookieRecord.setVisibility(View.INVISIBLE);
        avfProRecord.setVisibility(View.VISIBLE);
        avfProRecord.startFlipping();
    }

    /**
     * 更新能量条与能量特效，animatorListener 为空时不做动画
     *
     * @param matchType matchType
     */
    private void updateEnergy(int matchType, AnimatorListenerAdapter animatorListener) {
        // Reads the given type's energy, max, end time and high-energy flag; shootingPlayer must
        // be set. The flag drives the energy effect and the countdown below.
        int energy = matchType == ROOKIE_MATCH_TYPE ? shootingPlayer.getRookie_energy() : shootingPlayer.getPro_energy();
        int energyMax = matchType == ROOKIE_MATCH_TYPE ? shootingPlayer.getRookie_energy_max() : shootingPlayer.getPro_energy_max();
        int energyEndTime = matchType == ROOKIE_MATCH_TYPE ? shootingPlayer.getRookie_energy_endtime() : shootingPlayer.getPro_energy_endtime();
        boolean energyStatus = matchType == ROOKIE_MATCH_TYPE ? shootingPlayer.isRookieHighEnergy() : shootingPlayer.isProHighEnergy();
        // The max is set before the progress so the new value is not clamped by the old max.
        sbEnergy.setMax(energyMax);
        if (animatorListener == null) {
            //历史数据不带动画
            sbEnergy.setProgress(energy);
            tvEnergy.setText(getString(R.string.shoot_energy, energy, energyMax));
        } else {
            //新数据做动画效果
            int oldEnergy = sbEnergy.getProgress();
            tvEnergy.setText(getString(R.string.shoot_energy, oldEnergy, energyMax));
            // A running animation has its listener removed before it is cancelled, so cancelling
            // does not call the old listener's callbacks.
            if (energy != oldEnergy) {
                if (animator != null) {
                    animator.removeListener(this.animatorListener);
                    animator.cancel();
                }
                this.animatorListener = animatorListener;
                // Animates the bar's progress property, and each frame also rewrites the text.
                animator = ObjectAnimator.ofInt(sbEnergy, "progress", oldEnergy, energy);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int val = (int) animation.getAnimatedValue();
                        tvEnergy.setText(getString(R.string.shoot_energy, val, energyMax));
                    }
                });
                animator.addListener(this.animatorListener);
                animator.setInterpolator(new LinearInterpolator());
                // The duration is one millisecond per point, capped at 200. For example, 30 to 80
                // takes 50 ms and 0 to 500 takes 200 ms.
                long duration = Math.min(MAX_ENERGY_ANIM_DURATION, Math.abs(energy - oldEnergy));
                animator.setDuration(duration);
                animator.start();
            } else if (energyMax == energy) {
                animatorListener.onAnimationEnd(null);
            }
        }
        // With the high-energy flag set and time left, the effect is shown and a countdown runs.
        // With no time left the method returns, leaving the effect and energyDirty as they were.
        // Without the flag, the effect is hidden.
        if (energyStatus) {

            if (energyEndTime <= 0)
                return;

            svgaEnergy.E();
            svgaEnergy.setVisibility(View.VISIBLE);

            //每次请求到新数据，重置一遍
            if (matchType == ROOKIE_MATCH_TYPE) {
                // Dirty data stops any old countdown and clears the flag. Otherwise a running
                // countdown is kept and the method returns, so switching tabs does not restart it.
                if (energyDirty) {
                    if (rookieTimer != null)
                        rookieTimer.stop();
                    energyDirty = false;
                } else {
                    if (rookieTimer != null) {
                        if (rookieTimer.isRunning())
                            return;
                        rookieTimer.stop();
                    }
                }
                // Counts down from the stored end time in steps of 1000. Each tick writes the
                // remaining value back, so a later restart continues from it rather than from the
                // original end time.
                rookieTimer = new CountdownTimer(energyEndTime, 1000) {
                    @Override
                    public void onTick(int cursec) {
                        shootingPlayer.setRookie_energy_endtime(cursec);
                    }

                    // When time runs out, the rookie energy and status are zeroed in the data. The
                    // bar and effect are reset only if rookie is still the shown type, because
                    // both types share them.
                    @Override
                    public void onTimerFinish() {
                        shootingPlayer.setRookie_energy_status(0);
                        shootingPlayer.setRookie_energy(0);
                        if (LiveShootMainFragment.this.matchType == ROOKIE_MATCH_TYPE) {
                            sbEnergy.setProgress(0);
                            tvEnergy.setText(getString(R.string.shoot_energy, 0, energyMax));
                            svgaEnergy.K();
                            svgaEnergy.setVisibility(View.GONE);
                        }
                    }
                };
                rookieTimer.start();
            } else if (matchType == PRO_MATCH_TYPE) {
                // Same flow as the rookie branch, using the pro timer and pro fields.
                if (energyDirty) {
                    if (proTimer != null)
                        proTimer.stop();
                    energyDirty = false;
                } else {
                    if (proTimer != null) {
                        if (proTimer.isRunning())
                            return;
                        proTimer.stop();
                    }
                }
                proTimer = new CountdownTimer(energyEndTime, 1000) {
                    @Override
                    public void onTick(int cursec) {
                        shootingPlayer.setPro_energy_endtime(cursec);
                    }

                    @Override
                    public void onTimerFinish() {
                        shootingPlayer.setPro_energy_status(0);
                        shootingPlayer.setPro_energy(0);
                        if (LiveShootMainFragment.this.matchType == PRO_MATCH_TYPE) {
                            sbEnergy.setProgress(0);
                            tvEnergy.setText(getString(R.string.shoot_energy, 0, energyMax));
                            svgaEnergy.K();
                            svgaEnergy.setVisibility(View.GONE);
                        }
                    }
                };
                proTimer.start();
            } else return;
        } else {
            svgaEnergy.K();
            svgaEnergy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rookieTimer != null) {
            rookieTimer.stop();
            rookieTimer = null;
        }
        if (proTimer != null) {
            proTimer.stop();
            proTimer = null;
        }
        if (avfRookieRecord != null && avfRookieRecord.isFlipping()) {
            avfRookieRecord.stopFlipping();
        }
        if (avfProRecord != null && avfProRecord.isFlipping()) {
            avfProRecord.stopFlipping();
        }
    }

    /**
     * Handles a broadcast shot event on the main thread. It locks the level buttons and GO,
     * selects the event's mode and fires a shot after 600 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPrizeSendShootGame(LiveEvents.BroadcastEvent prize) {
        setLevelEnabled(false);
        // 延迟发送投篮期间，屏蔽手动投篮
        prizeSending = true;
        // The event count is taken as a mode code. A code of zero or outside 1 to 3 still changes
        // shootCount but checks no button.
        this.shootCount = prize.count;
        if (prize.count > 0) {
            if (prize.count == SHOOT_MODE_1) {
                // check triggers the count group's listener, which writes the same mode again.
                rgShootingCount.check(R.id.rb_fragment_shoot_main_shooting_1);
            } else if (prize.count == SHOOT_MODE_10) {
                rgShootingCount.check(R.id.rb_fragment_shoot_main_shooting_10);
            } else if (prize.count == SHOOT_MODE_100) {
                rgShootingCount.check(R.id.rb_fragment_shoot_main_shooting_100);
            }
        }
        // After the delay, prizeSending drops and loading takes over as the GO block. The shot
        // uses the current matchType and is skipped when there is no player data.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                prizeSending = false;
                setLoading(true);
                if (shootingPlayer != null)
                    liveActivity.vm().sendGameOperation(shootCount, shootingPlayer.getPlayer_id(), matchType);
            }
        }, 600);
    }

    /**
     * Applies an energy update to the fields of its own match type; types other than 1 and 2
     * change nothing. The bar is then redrawn for the shown type, which may differ from the
     * updated one.
     */
    public void updateShootEnergy(ShootingEnergyBean shootEnergy) {
        if (shootingPlayer == null)
            return;
        if (shootEnergy.getMatch_type() == ROOKIE_MATCH_TYPE) {
            shootingPlayer.setRookie_energy(shootEnergy.getEnergy());
            shootingPlayer.setRookie_energy_max(shootEnergy.getEnergy_max());
            shootingPlayer.setRookie_energy_endtime(shootEnergy.getEnergy_endtime());
            shootingPlayer.setRookie_energy_status(shootEnergy.getEnergy_status());
        } else if (shootEnergy.getMatch_type() == PRO_MATCH_TYPE) {
            shootingPlayer.setPro_energy(shootEnergy.getEnergy());
            shootingPlayer.setPro_energy_max(shootEnergy.getEnergy_max());
            shootingPlayer.setPro_energy_endtime(shootEnergy.getEnergy_endtime());
            shootingPlayer.setPro_energy_status(shootEnergy.getEnergy_status());
        }
        // Marks the data as new so the countdown for the drawn type restarts with the new end
        // time.
        energyDirty = true;
        // Only updates about the current user get a listener and so animate, while others jump
        // straight to the new value. Neither listener method adds any behaviour.
        AnimatorListenerAdapter animatorListenerAdapter = shootEnergy.getUid() == UserManager.getInstance().getId() ?
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                    }
                } : null;
        updateEnergy(matchType, animatorListenerAdapter);
    }

    /**
     * Appends new win records: match type 1 goes to the rookie list and any other type to the pro
     * list. Nothing happens when the content is null.
     */
    public void updateShootWinningInfo(MatchRecord matchRecord) {
        if (matchRecord.getRecordContent() != null) {
            if (matchRecord.getMatchType() == ROOKIE_MATCH_TYPE) {
                for (int i = 0; i < matchRecord.getRecordContent().size(); i++) {
                    rookieRecords.add(matchRecord.getRecordContent().get(i));
                }
            } else {
                for (int i = 0; i < matchRecord.getRecordContent().size(); i++) {
                    proRecords.add(matchRecord.getRecordContent().get(i));
                }
            }

            // Refreshes and restarts only the flipper of the shown type.
            if (matchType == ROOKIE_MATCH_TYPE) {
                rookieAdapter.notifyDataSetChanged();
                showRookieRecords();
            } else {
                proAdapter.notifyDataSetChanged();
                showProRecords();
            }
        }
    }
}
