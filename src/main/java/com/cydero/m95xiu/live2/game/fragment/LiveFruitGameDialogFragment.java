/*
 * Shows a transparent, undimmed betting dialog with three chip amounts (100, 1000, 10000), four
 * bet items and a repeat button, and sends bets through the host's game controller. onCreate takes
 * the view model and controller from the host when it is a Live2GameFruitActivity. initViews then
 * restores the pending or last bet, the chip, the per-item cap and the bet switch from that view
 * model, with fixed defaults when there is none. An item click must pass the wait, balance, switch
 * and cap checks in placeBet before sendBet sends it and sets betInProgress. The public methods
 * let other code set that flag, merge amounts, clear the display, toggle the lock and mark the
 * round settled, after which a non-empty notice replaces bets on every item and repeat click.
 */
package com.cydero.m95xiu.live2.game.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.BaseDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.livegame.R;
import com.cydero.library.livegame.R2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.zgame.bean.GameSettleInfo;
import com.cydero.m95xiu.live2.zgame.controller.SimpleGameController;
import com.cydero.m95xiu.live2.zgame.view.Live2GameFruitActivity;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameFruitViewModel;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/livegame/dialog/liveFruitGameDialog", name = "水果机下注")
public class LiveFruitGameDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Tag for the log lines written by buildBetArray and sendBet.
     */
    private static final String FRUIT_GAME_TAG = "fruit_game";

    /**
     * Bet item codes. They are the keys of the bet maps, the "result" value in buildBetArray's JSON and the
     * type in buildBetText's string.
     */
    private static final int BET_TYPE_APPLE = 1;
    private static final int BET_TYPE_PEAR = 2;
    private static final int BET_TYPE_BANANA = 3;
    private static final int BET_TYPE_BERRIES = 4;

    /**
     * setBottomMargins gives this content layout and the first lock button the same bottom margin,
     * mBottomDis.
     */
    @BindView(R2.id.rlyt_content)
    protected RelativeLayout rlytContent;

    @BindView(R2.id.iv_single_bet_100)
    protected ImageView iv_single_bet_100;
    @BindView(R2.id.iv_single_bet_1000)
    protected ImageView iv_single_bet_1000;
    @BindView(R2.id.iv_single_bet_10000)
    protected ImageView iv_single_bet_10000;

    @BindView(R2.id.iv_fruit_game_apple)
    protected ImageView iv_fruit_game_apple;
    @BindView(R2.id.iv_fruit_game_pear)
    protected ImageView iv_fruit_game_pear;
    @BindView(R2.id.iv_fruit_game_banana)
    protected ImageView iv_fruit_game_banana;
    @BindView(R2.id.iv_fruit_game_berries)
    protected ImageView iv_fruit_game_berries;

    @BindView(R2.id.iv_repeat_again)
    protected ImageView iv_repeat_again;

    /**
     * Both lock buttons are shown or hidden together by showLockViews, and a click on either one
     * dismisses the dialog.
     */
    @BindView(R2.id.ib_fruit_game_screen_lock)
    protected ImageButton ib_fruit_game_screen_lock;

    /**
     * setShadowHeight sets this second lock button's height from mShadowHeight.
     */
    @BindView(R2.id.ib_fruit_game_screen_lock_1)
    protected ImageButton ib_fruit_game_screen_lock1;

    /**
     * These four views hold each item's running total as plain integer text, and placeBet parses
     * that text to work out the new total.
     */
    @BindView(R2.id.tv_apple_coins)
    protected TextView tv_apple_coins;
    @BindView(R2.id.tv_pear_coins)
    protected TextView tv_pear_coins;
    @BindView(R2.id.tv_banana_coins)
    protected TextView tv_banana_coins;
    @BindView(R2.id.tv_berries_coins)
    protected TextView tv_berries_coins;

    /**
     * Read by onStart to show or hide the lock buttons, and overwritten by setShowLock.
     */
    @Autowired(name = "fruit_game_show_lock")
    boolean mIsShowLock;

    /**
     * Used unchanged as a bottom margin in layout params, so the value is in pixels.
     */
    @Autowired(name = "fruit_game_bottom_dis")
    int mBottomDis;

    /**
     * setShadowHeight adds 1dp to this pixel value.
     */
    @Autowired(name = "fruit_game_shadow_height")
    int mShadowHeight;

    private View rootView;
    private LiveFruitGameDialogFragment.OnShowDismissListener showDismissListener;
    /**
     * viewModel and betController stay null when the host is not a Live2GameFruitActivity. The
     * load methods then fall back to fixed defaults, and nothing is sent.
     */
    private LiveGameFruitViewModel viewModel;
    private Live2GameFruitActivity liveActivity;
    private SimpleGameController betController;

    /**
     * Chip amount for one click. initBetState replaces this default with the view model's value, or 100 when
     * there is no view model.
     */
    private int currentBetCoins = 100;
    /**
     * Upper limit for one item's total after a click, read from the view model's getFruitCoins in
     * initBetState, or 50000 without a view model.
     */
    private int maxBetPerItem;

    /**
     * loadLastBet and loadCurrentBet reload these from the view model. currentBetMap stays null until loadCurrentBet runs, and
     * updateCurrentBetMap ignores input until then.
     */
    private Map<Integer, Integer> lastBetMap;
    private Map<Integer, Integer> currentBetMap;
    /**
     * Set by clearBetAmounts and cleared by setShowLock(false) once it has refreshed the repeat
     * button.
     */
    private boolean needRepeatBet = false;
    /**
     * Set by sendBet and changed from outside only through updateBetStatus. While it is true,
     * placeBet and the repeat button only show the wait message.
     */
    private boolean betInProgress = false;
    /**
     * Reloaded from the view model's bet switch in initBetState; setCanBet can override it until
     * the next init.
     */
    private boolean canBet = true;

    /**
     * Set to true only by updateBoundedOut and never reset in this class. Together with a
     * non-empty notice, it turns every item and repeat click into showNotice.
     */
    private boolean settled;

    private String notice = "";

    @Override
    @Nullable
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The show listener is attached only if setOnShowDismissListener ran before the view was created.
        rootView = inflater.inflate(R.layout.fragment_live_fruit_game, container, false);
        // The dialog may not exist yet when the view is inflated, so the listener is set only when
        // it does.
        if (getDialog() != null) {
            if (showDismissListener != null) {
                getDialog().setOnShowListener(showDismissListener);
            }
        }
        return rootView;
    }

    @Override
    public void initViews() {
        // Layout sizes are applied first, then the bet state, so chip and repeat images are set on
        // views that are already bound.
        setBottomMargins(rlytContent, ib_fruit_game_screen_lock);
        setShadowHeight(ib_fruit_game_screen_lock1);

        //初始化各项数据
        initBetState();
        // When isFruitShenShou() is true, the four items use the alternate image set. The bet codes stay the
        // same.
        boolean isShenShou = FlavorConfig.getInstance().isFruitShenShou();
        // ContextCompat.getDrawable is given the application context, so the selector drawables
        // resolve against application resources, not the dialog's theme.
        iv_fruit_game_apple.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), isShenShou ? R.drawable.live_fruit_game_tortoise_selector : R.drawable.live_fruit_game_apple_selector));
        iv_fruit_game_pear.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), isShenShou ? R.drawable.live_fruit_game_rosefinch_selector : R.drawable.live_fruit_game_pear_selector));
        iv_fruit_game_banana.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), isShenShou ? R.drawable.live_fruit_game_tiger_selector : R.drawable.live_fruit_game_banana_selector));
        iv_fruit_game_berries.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), isShenShou ? R.drawable.live_fruit_game_dragon_selector : R.drawable.live_fruit_game_berries_selector));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    @OnClick({R2.id.iv_single_bet_100, R2.id.iv_single_bet_1000, R2.id.iv_single_bet_10000, R2.id.iv_fruit_game_apple,
            R2.id.iv_fruit_game_pear, R2.id.iv_fruit_game_banana, R2.id.iv_fruit_game_berries, R2.id.iv_repeat_again,
            R2.id.ib_fruit_game_screen_lock, R2.id.ib_fruit_game_screen_lock_1, R2.id.rlyt_frame, R2.id.iv_close})
    public void onClick(View v) {
        // The chip buttons store the amount in the view model through saveMaxBet and also swap the
        // pressed image, so a reopened dialog restores the same chip.
        int id = v.getId();
        if (id == R.id.iv_single_bet_100) {
            updateBetCoins(100);
            showSelectedChip(100);
        } else if (id == R.id.iv_single_bet_1000) {
            updateBetCoins(1000);
            showSelectedChip(1000);
        } else if (id == R.id.iv_single_bet_10000) {
            updateBetCoins(10000);
            showSelectedChip(10000);
        } else if (id == R.id.iv_fruit_game_apple) {
            // Once the round is settled with a notice, item clicks only repeat that notice and no
            // bet is placed. With no notice, bets are still allowed after settling.
            if (settled && !TextUtils.isEmpty(notice)) {
                showNotice();
            } else {
                placeBet(tv_apple_coins, BET_TYPE_APPLE);
            }
        } else if (id == R.id.iv_fruit_game_pear) {
            if (settled && !TextUtils.isEmpty(notice)) {
                showNotice();
            } else {
                placeBet(tv_pear_coins, BET_TYPE_PEAR);
            }
        } else if (id == R.id.iv_fruit_game_banana) {
            if (settled && !TextUtils.isEmpty(notice)) {
                showNotice();
            } else {
                placeBet(tv_banana_coins, BET_TYPE_BANANA);
            }
        } else if (id == R.id.iv_fruit_game_berries) {
            if (settled && !TextUtils.isEmpty(notice)) {
                showNotice();
            } else {
                placeBet(tv_berries_coins, BET_TYPE_BERRIES);
            }
        } else if (id == R.id.iv_repeat_again) {   //再来一注
            if (settled && !TextUtils.isEmpty(notice)) {
                showNotice();
            } else {
                // The repeat path re-reads the last bet from the view model. It does not set
                // betInProgress, but disabling the button stops a second repeat until another
                // method enables it again.
                if (!betInProgress && loadLastBet()) {   // 上一注可用
                    sendBets(lastBetMap);
                    setRepeatEnabled(false);
                } else {
                    SdkUtils.showDefaultMessage("已下注,请稍等~");
                }
            }
        } else if (id == R.id.ib_fruit_game_screen_lock
                || id == R.id.ib_fruit_game_screen_lock_1
                || id == R.id.rlyt_frame
                || id == R.id.iv_close) {
            // dismiss leads to onDismiss, which passes the event on to the show/dismiss listener.
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // The instanceof check keeps the fragment usable in any host; the view model and
        // controller are only taken from this activity type.
        if (context instanceof Live2GameFruitActivity) {
            liveActivity = (Live2GameFruitActivity) context;
            // betController stays null if vm() returns null, so sendBet and sendBets do nothing.
            viewModel = (LiveGameFruitViewModel) liveActivity.vm();
            if (viewModel != null) {
                betController = viewModel.getDataModule();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener gets the dismiss whenever it was set, even if it was set after the view was
        // created.
        if (showDismissListener != null) {
            showDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null
                && getDialog().getWindow() != null) {
            //设置成原生透明
            Window window = getDialog().getWindow();
            // A dimAmount of 0 keeps the screen behind the dialog undimmed, and the transparent
            // background removes the window's default frame.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.0f;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(lp);
        }

        //设置锁定界面的显示与否
        showLockViews(mIsShowLock);
    }

    /**
     * 清空各项投注额显示，并标记需要刷新再来一注按钮
     */
    public void clearBetAmounts() {
        // The flag is consumed by setShowLock(false), which refreshes the repeat button once.
        needRepeatBet = true;
        // Each view is null-checked because this public method can be called before the views are
        // bound or after they are gone.
        if (tv_apple_coins != null) {
            tv_apple_coins.setText("0");
        }
        if (tv_pear_coins != null) {
            tv_pear_coins.setText("0");
        }
        if (tv_banana_coins != null) {
            tv_banana_coins.setText("0");
        }
        if (tv_berries_coins != null) {
            tv_berries_coins.setText("0");
        }
    }

    /**
     * 将新增投注额累加到当前投注表
     *
     * @param currentBetMap 新增投注
     */
    public void updateCurrentBetMap(Map<Integer, Integer> currentBetMap) {
        // Nothing is merged until loadCurrentBet has given this.currentBetMap a map. A null or
        // empty argument is ignored.
        if (this.currentBetMap == null || currentBetMap == null) {
            return;
        }
        if (!currentBetMap.isEmpty()) {
            // The argument's entries are added into the stored map, and the stored map is then
            // redrawn.
            Map<Integer, Integer> extraBetMap = currentBetMap;
            mergeBetMap(extraBetMap, this.currentBetMap);
        }
    }

    /**
     * Marks the round as settled even when settleInfo is null. Field showText, when non-empty, becomes
     * the notice for later clicks.
     */
    public void updateBoundedOut(GameSettleInfo settleInfo) {
        // settled is set before the null check, so a null settleInfo still ends betting but leaves
        // any earlier notice unchanged.
        settled = true;
        if (settleInfo != null) {
            if (!TextUtils.isEmpty(settleInfo.showText)) {
                notice = settleInfo.showText;
            }
            // Field flagged selects the modal, non-cancelable message dialog. Otherwise only the notice
            // toast is shown.
            if (settleInfo.flagged) {
                // The result field picks the dialog text: 10 and 9 build their own messages, and
                // any other code shows a dialog whose text is only blank spaces.
                int errorCode = settleInfo.result;
                String errorString = "    ";
                switch (errorCode) {
                    case 10:
                        // Code 10 goes through ResourceText.replaceGameAndCoin and shows its own dialog, then
                        // returns, so the shared dialog below is not shown twice.
                        errorString =
                                ResourceText.replaceGameAndCoin(
                                        "    您今天失去了"
                                                + settleInfo.totals
                                                + "积分！#game#已给您赠送"
                                                + settleInfo.giveGold
                                                + ResourceText.getText(R.string.common_coin)
                                                + "，欢迎明天再来！");
                        //错误弹窗提示
                        NormalDialogFragment normalDialog = NormalDialogFragment.newInstance();
                        normalDialog.setTitleText(ResourceText.getText(R.string.common_warm_tip));
                        normalDialog.setSureText("知道啦~");
                        normalDialog.setContentGravity2(3);
                        normalDialog.setContentText(errorString);
                        normalDialog.setCancelable(false);
                        SdkUtils.showDialogFragmentWithTag(getContext(), normalDialog, "NormalDialogFragment");
                        return;
                    case 9:
                        errorString =
                                "    恭喜您今天获得了" + settleInfo.totals + "积分！请您休息一下，欢迎" + "明天再来！";
                        break;
                    default:
                        break;
                }
                //错误弹窗提示
                NormalDialogFragment normalDialog = NormalDialogFragment.newInstance();
                normalDialog.setTitleText(ResourceText.getText(R.string.common_warm_tip));
                normalDialog.setSureText("知道啦~");
                normalDialog.setContentGravity2(3);
                normalDialog.setContentText(errorString);
                normalDialog.setCancelable(false);
                // The tag lets SdkUtils identify the dialog by name. Case 10 uses the same tag.
                SdkUtils.showDialogFragmentWithTag(getContext(), normalDialog, "NormalDialogFragment");
            } else {
                // When the settle info is not flagged, only a toast is shown. It uses the notice,
                // which may still be one stored by an earlier call if showText was empty.
                showNotice();
            }
        }
    }

    private void showNotice() {
        if (!TextUtils.isEmpty(notice)) {
            SdkUtils.showDefaultMessage(notice);
        }
    }

    /**
     * 记录或更新投注额
     */
    private void updateBetCoins(int betCoins) {
        // The field changes at once, and the view model copy is what loadChipCoins reads back on
        // the next init.
        this.currentBetCoins = betCoins;
        saveMaxBet(currentBetCoins);
    }

    /**
     * 记录或更新投注额
     */
    private void saveMaxBet(int betCoins) {
        if (viewModel != null) {
            // The chip amount is stored under setMaxBet and read back through getMaxBet in
            // loadChipCoins.
            viewModel.setMaxBet(betCoins);
        }
    }

    /**
     * 根据用户选择的下注额，去更改下注额按钮的显示状态
     *
     * @param coins 用户点击的下注值
     */
    private void showSelectedChip(int coins) {
        // Only 100, 1000 and 10000 have images. Any other amount leaves all three chip images
        // unchanged.
        switch (coins) {
            case 100://100选中
                if (iv_single_bet_100 != null && iv_single_bet_1000 != null && iv_single_bet_10000 != null) {
                    iv_single_bet_100.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.iv_fruit_game_100_pressed));
                    iv_single_bet_1000.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_fruit_game_1000_selector));
                    iv_single_bet_10000.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_fruit_game_10000_selector));
                }
                break;
            case 1000://1000选中
                if (iv_single_bet_100 != null && iv_single_bet_1000 != null && iv_single_bet_10000 != null) {
                    iv_single_bet_100.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_fruit_game_100_selector));
                    iv_single_bet_1000.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.iv_fruit_game_1000_pressed));
                    iv_single_bet_10000.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_fruit_game_10000_selector));
                }
                break;
            case 10000://10000选中
                if (iv_single_bet_100 != null && iv_single_bet_1000 != null && iv_single_bet_10000 != null) {
                    iv_single_bet_100.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_fruit_game_100_selector));
                    iv_single_bet_1000.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_fruit_game_1000_selector));
                    iv_single_bet_10000.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.iv_fruit_game_10000_pressed));
                }
                break;
            default:
                break;
        }
    }

    private int loadChipCoins() {
        // Without a view model the chip falls back to 100, the smallest button.
        return viewModel != null ? viewModel.getMaxBet() : 100;
    }

    private int loadMaxBetPerItem() {
        // Without a view model each item is capped at 50000.
        return viewModel != null ? viewModel.getFruitCoins() : 50000;
    }

    /**
     * 获取上一注投注表，并判断是否可用
     */
    private boolean loadLastBet() {
        if (viewModel != null) {
            // The view model's getCurrentBetMap is treated as the last bet. The method returns
            // true only for a non-null, non-empty map, and the map is stored either way.
            lastBetMap = viewModel.getCurrentBetMap();
            if (lastBetMap != null && !lastBetMap.isEmpty() && (!lastBetMap.equals("{}"))) {
                return true;
            }
        }
        return false;
    }

    private void loadCanBet() {
        if (viewModel != null) {
            // Without a view model canBet keeps its current value, true by default.
            canBet = viewModel.isBetSwitchOn();
        }
    }

    private boolean loadCurrentBet() {
        if (viewModel != null) {
            // currentBetMap is stored even when empty, which is enough for updateCurrentBetMap to
            // accept input; only a non-empty map returns true and gets drawn.
            currentBetMap = viewModel.getPendingBetMap();
            if (currentBetMap != null) {
                if (!currentBetMap.isEmpty() && (!currentBetMap.equals("{}"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 构建再来一注，一键下注的数据
     */
    private JSONArray buildBetArray(Map<Integer, Integer> betMap) {
        // Items are added in the order apple, pear, banana, berries, and a missing or zero amount
        // is skipped. For example, {1=200, 3=0, 4=500} gives
        // [{"result":1,"score":200},{"result":4,"score":500}].
        JSONArray jsonArray = new JSONArray();
        try {
            if (betMap.get(BET_TYPE_APPLE) != null && betMap.get(BET_TYPE_APPLE) != 0) {
                int betCoins = betMap.get(BET_TYPE_APPLE);
                JSONObject obj = new JSONObject();
                obj.put("result", BET_TYPE_APPLE);
                obj.put("score", betCoins);
                jsonArray.put(obj);
            }
            if (betMap.get(BET_TYPE_PEAR) != null && betMap.get(BET_TYPE_PEAR) != 0) {
                int betCoins = lastBetMap.get(BET_TYPE_PEAR);
                JSONObject obj = new JSONObject();
                obj.put("result", BET_TYPE_PEAR);
                obj.put("score", betCoins);
                jsonArray.put(obj);
            }
            if (betMap.get(BET_TYPE_BANANA) != null && betMap.get(BET_TYPE_BANANA) != 0) {
                int betCoins = betMap.get(BET_TYPE_BANANA);
                JSONObject obj = new JSONObject();
                obj.put("result", BET_TYPE_BANANA);
                obj.put("score", betCoins);
                jsonArray.put(obj);
            }
            if (betMap.get(BET_TYPE_BERRIES) != null && betMap.get(BET_TYPE_BERRIES) != 0) {
                int betCoins = betMap.get(BET_TYPE_BERRIES);
                JSONObject obj = new JSONObject();
                obj.put("result", BET_TYPE_BERRIES);
                obj.put("score", betCoins);
                jsonArray.put(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.logErrorWithTag(FRUIT_GAME_TAG, "repeat last bet create jsonArray error");
        }
        return jsonArray;
    }

    /**
     * 构建再来一注，一键下注的数据
     */
    private String buildBetText(Map<Integer, Integer> betMap) {
        // Entries come out as "type,coins" joined by "|" in the map's own iteration order, so
        // {1=100, 4=1000} gives "1,100|4,1000" for an ordered map. A null or empty map gives "".
        StringBuffer sb = new StringBuffer("");
        if (betMap != null && !betMap.entrySet().isEmpty()) {
            for (Map.Entry<Integer, Integer> entry : betMap.entrySet()) {
                int type = entry.getKey();
                int coin = entry.getValue();
                if (!TextUtils.isEmpty(sb)) {
                    sb.append("|");
                }
                sb.append(type);
                sb.append(",");
                sb.append(coin);
            }
        }
        return sb.toString();
    }

    private void initBetState() {
        // The repeat button starts disabled. It is enabled only when there is no pending bet and a
        // usable last bet exists, so a round with pending bets never offers repeat.
        setRepeatEnabled(false);
        //有当前投注时显示各项投注额，否则判断上一注是否可用
        if (loadCurrentBet()) {
            showBetMap(currentBetMap);
        } else if (loadLastBet()) {
            setRepeatEnabled(true);
        }
        // The chip is read after the bet maps, and the pressed image is set to match it. Any value
        // other than the three button amounts leaves the default images.
        currentBetCoins = loadChipCoins();
        showSelectedChip(currentBetCoins);
        maxBetPerItem = loadMaxBetPerItem();
        // The bet switch is reloaded last and overwrites any value set earlier through setCanBet.
        loadCanBet();
    }

    /**
     * 点击下注项进行下注
     */
    private void placeBet(TextView clickedView, int type) {
        // Empty item text is treated like a bet in progress, so the text must always hold an
        // integer for the later Integer.valueOf to work.
        if (betInProgress || TextUtils.isEmpty(clickedView.getText().toString())) {
            SdkUtils.showDefaultMessage("已下注,请稍等~");
        } else {
            // Only the single chip amount is compared with the user's coin balance, not the item's
            // new total.
            if ((currentBetCoins) > UserManager.getInstance().getUser().getuCoin()) {//校验余额是否充足
                SdkUtils.showDefaultMessage(ResourceText.getText(R.string.common_coin_not_enough));

                //账户余额提示
                if (viewModel != null) {
                    // viewModel is set only when liveActivity is, so the non-null check also
                    // covers liveActivity.
                    liveActivity.rechargeCoins();
                }
            } else {
                if (canBet) {
                    // The new total is the shown total plus the chip. With "900" shown and a 100
                    // chip the total is 1000, which is allowed when maxBetPerItem is 1000; a total
                    // of 1100 is refused.
                    int clickedCoin = Integer.valueOf(clickedView.getText().toString());
                    int coins = clickedCoin + currentBetCoins;
                    //判断单项下注额是否超过本场游戏单项下注额上限
                    if (coins > maxBetPerItem) {
                        SdkUtils.showDefaultMessage(FlavorConfig.getInstance().isFruitShenShou() ? "每种神兽最多下注 " + maxBetPerItem : "每种水果最多下注 " + maxBetPerItem);
                    } else {
                        // Only the chip amount is sent; the total goes to sendBet for the log
                        // line. The item text is not changed here, only later through
                        // updateCurrentBetMap or showBetMap.
                        sendBet(type, coins, currentBetCoins);
                        setRepeatEnabled(false);
                    }
                } else {
                    SdkUtils.showDefaultMessage("暂时不能下注,请稍等~");
                }
            }
        }
    }

    /**
     * While this is true, item and repeat clicks only show the wait message. sendBet sets it after
     * sending.
     */
    public void updateBetStatus(boolean betInProgress) {
        // The value is stored as given. Nothing in this class sets it back to false.
        this.betInProgress = betInProgress;
    }

    /**
     * 显示某一项的投注额
     */
    private void showItemBet(int type, int num) {
        // An unknown type returns before setText, so codes outside 1 to 4 are ignored.
        TextView textView = null;
        switch (type) {
            case BET_TYPE_APPLE:
                textView = tv_apple_coins;
                break;
            case BET_TYPE_PEAR:
                textView = tv_pear_coins;
                break;
            case BET_TYPE_BANANA:
                textView = tv_banana_coins;
                break;
            case BET_TYPE_BERRIES:
                textView = tv_berries_coins;
                break;
            default:
                return;
        }
        // The text is written as a plain integer so that placeBet can parse it back.
        textView.setText(num + "");
    }

    /**
     * Only the map's entries are drawn, and items without an entry keep their current text.
     */
    private void showBetMap(Map<Integer, Integer> betMaps) {
        if (betMaps != null) {
            for (Map.Entry<Integer, Integer> entry : betMaps.entrySet()) {
                int type = entry.getKey();
                int num = entry.getValue();

                showItemBet(type, num);
            }
        }
    }

    /**
     * 再来一注和一键下注时发送数据
     */
    private void sendBets(Map<Integer, Integer> betMap) {
        JSONArray bets = buildBetArray(betMap);
        // The same map is sent twice, as the JSON array and as the "type,coins|..." text, and both
        // go in one sendArrayWithText call.
        if (betController != null && bets != null) {
            betController.sendArrayWithText(bets, buildBetText(betMap));
        }
    }

    /**
     * 发送下注额
     */
    private void sendBet(int type, int cumulativeNumber, int currentNumber) {
        if (betController != null) {
            // The controller gets the item code and the single chip amount, not the running total.
            betController.sendIntPair(type, currentNumber);
            LogUtils.logInfoWithTag(FRUIT_GAME_TAG, "send bet to server type " + type + "  singleBetCoins  " + currentNumber + "   coins " + cumulativeNumber);
            // betInProgress is set only when a controller exists, so without one the dialog never
            // enters the waiting state.
            betInProgress = true;
        }
    }

    /**
     * Each lock view is null-checked on its own, so a call before binding does nothing.
     */
    private void showLockViews(boolean showLock) {
        if (showLock) {
            if (ib_fruit_game_screen_lock != null) {
                ib_fruit_game_screen_lock.setVisibility(View.VISIBLE);
            }
            if (ib_fruit_game_screen_lock1 != null) {
                ib_fruit_game_screen_lock1.setVisibility(View.VISIBLE);
            }
        } else {
            if (ib_fruit_game_screen_lock != null) {
                ib_fruit_game_screen_lock.setVisibility(View.GONE);
            }
            if (ib_fruit_game_screen_lock1 != null) {
                ib_fruit_game_screen_lock1.setVisibility(View.GONE);
            }
        }

    }

    /**
     * @param isShow 是否显示锁定按钮
     */
    public void setShowLock(boolean isShow) {
        // Turning the lock off refreshes the repeat button, but only once after clearBetAmounts has cleared the
        // amounts.
        this.mIsShowLock = isShow;
        showLockViews(mIsShowLock);

        if (!isShow) {//取消锁定时，按上一注是否可用刷新再来一注按钮
            // needRepeatBet makes sure the refresh runs only once after clearBetAmounts. Turning
            // the lock off again does not touch the button.
            if (needRepeatBet) {
                if (loadLastBet()) {
                    setRepeatEnabled(true);
                } else {
                    setRepeatEnabled(false);
                }
                needRepeatBet = false;
            }
        }
    }

    /**
     * The dismiss callback works whenever the listener is set, but the show callback only works if
     * it is set before createContentView.
     */
    public void setOnShowDismissListener(LiveFruitGameDialogFragment.OnShowDismissListener onShowDismissListener) {
        this.showDismissListener = onShowDismissListener;
    }

    /**
     * Amounts for the same type are added together. Stored {1=500} merged with {1=100, 2=200}
     * becomes {1=600, 2=200}. The stored map is changed in place, so its owner sees the new
     * totals.
     */
    private void mergeBetMap(Map<Integer, Integer> extraBetMap, Map<Integer, Integer> curBetMap) {
        for (Map.Entry<Integer, Integer> entry : extraBetMap.entrySet()) {
            int type = entry.getKey();
            int coins = entry.getValue();

            if (curBetMap.containsKey(type)) {
                int cumulativeCoins = curBetMap.get(type) + coins;
                curBetMap.remove(type);
                curBetMap.put(type, cumulativeCoins);
            } else {
                curBetMap.put(type, coins);
            }
        }

        // Every entry of the merged map is redrawn, not just the changed ones.
        for (Map.Entry<Integer, Integer> entry : curBetMap.entrySet()) {
            int type = entry.getKey();
            int coins = entry.getValue();
            showItemBet(type, coins);
        }
    }

    private void setRepeatEnabled(boolean enable) {
        // Skipped when isHostFinishing() is true.
        if (!isHostFinishing()) {
            // Both branches return early if the repeat view is unbound. The enabled state and the
            // image always change together.
            if (enable) {
                if (iv_repeat_again == null) {
                    return;
                }
                iv_repeat_again.setEnabled(true);
                iv_repeat_again.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_fruit_game_repeat_again_selector));
            } else {
                if (iv_repeat_again == null) {
                    return;
                }
                iv_repeat_again.setEnabled(false);
                iv_repeat_again.setImageDrawable(ContextCompat.getDrawable(DobyApp.app(), R.drawable.iv_fruit_game_no_bet_history));
            }
        }
    }

    /**
     * Both views keep their left, top and right margins and get mBottomDis as the bottom margin.
     * The casts need both views to sit in a RelativeLayout.
     */
    private void setBottomMargins(View frame, View targetView) {
        //设置中部内容&锁的边距
        RelativeLayout.LayoutParams frameLp = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        if (frameLp != null && frame != null) {
            frameLp.setMargins(frameLp.leftMargin, frameLp.topMargin, frameLp.rightMargin, mBottomDis);
            frame.setLayoutParams(frameLp);
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        if (lp != null && targetView != null) {
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, mBottomDis);
            targetView.setLayoutParams(lp);
        }
    }

    private void setShadowHeight(View view) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // For example, with mShadowHeight 120 and a density of 3, dp2px(1f) adds 3, giving 123
        // pixels.
        lp.height = mShadowHeight + SizeUtils.dp2px(1f);
        view.setLayoutParams(lp);
    }

    /**
     * 设置是否显示中部的被锁状态界面，以及middleLayout与底部间距，以及阴影层高度
     */
    public static LiveFruitGameDialogFragment newInstance(boolean showLock, int bottomDis, int shadowHeight) {
        // The Bundle keys match the @Autowired names, so ARouter injection reads these values back
        // into the fields.
        LiveFruitGameDialogFragment fragment = new LiveFruitGameDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("fruit_game_show_lock", showLock);
        args.putInt("fruit_game_bottom_dis", bottomDis);
        args.putInt("fruit_game_shadow_height", shadowHeight);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initBetState overwrites this value from the view model on each init.
     */
    public void setCanBet(boolean canBet) {
        // The value applies from now until initBetState runs again and reloads it from the view
        // model.
        this.canBet = canBet;
    }

    /**
     * One object set through setOnShowDismissListener receives both the show and the dismiss callbacks.
     */
    public interface OnShowDismissListener extends DialogInterface.OnShowListener,
            DialogInterface.OnDismissListener {
    }
}
