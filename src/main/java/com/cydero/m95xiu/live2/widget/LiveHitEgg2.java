/*
 * Runs an egg-hitting panel inside a host view. The user picks a hit count of 1, 10 or 30 from
 * `hitCounts` and taps an egg. Coins or tools are checked, a hit request goes to the host, and a
 * hammer animation repeats until the host passes the outcome to `onHitEggResult`. Each hammer pass
 * ends by posting `MSG_HIT_RESULT`. The handler either replays the hammer or, once `resultReady`
 * is set, runs the hit-end sequence, which exits the egg panel and then stages the result panel.
 * Every staged transition is a `SequentialTaskRunner` over cached view arrays, with touch
 * interception off while it runs. `switchPanel` shows and hides the whole panel, and `release`
 * drops pending messages, animations and the EventBus registration.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.animation.AnimationCleaner;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.task.SequentialTaskRunner;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ToolUseBean;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.adapter.HitEggResultAdapter2;
import com.cydero.m95xiu.live2.bean.EggBean;
import com.cydero.m95xiu.live2.bean.GiftCountBean;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.data.WSHitEggConfig;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives egg taps through `HitEggView.HitListener` and all panel button taps through
 * `View.OnClickListener`. The constructor inflates the layout into the host's `fl_egg` container,
 * so one instance owns exactly that container's contents.
 */
public class LiveHitEgg2 implements HitEggView.HitListener, View.OnClickListener {

    /**
     * Default gap in milliseconds between consecutive tasks of every `SequentialTaskRunner` built
     * here. Tasks that override `getCustomDelay` return 200 or 300 instead.
     */
    public static final int HIT_DELAY = 80;
    /**
     * The `what` of the message posted when one hammer pass ends. The handler callback in
     * `initViews` reads `resultReady` to choose between another pass and the hit-end sequence.
     */
    private static final int MSG_HIT_RESULT = 1;

    /**
     * Returns the `fl_egg` container located in the constructor. `getContext3` and
     * `setInterceptEnabled` both depend on it.
     */
    @NonNull
    public View getRootView() {
        return container;
    }


    /**
     * The three eggs receive their `EggBean` in `switchPanel` or `setEggConfig`.
     * `checkAndConsumeCoins` tells them apart by the bean's `resIcon`, not by which view raised
     * the tap.
     */
    @BindView(4649)
    HitEggView egg_free;
    @BindView(4650)
    HitEggView egg_second;
    @BindView(4648)
    HitEggView egg_first;


    /**
     * Result panel views. Either the `rv_result` grid or the single-gift card `ll_result_one` is
     * shown, depending on how many gifts came back.
     */
    @BindView(5478)
    RecyclerView rv_result;
    @BindView(5422)
    ViewGroup rl_result_title;
    @BindView(5173)
    LinearLayout ll_result_one;
    @BindView(5037)
    ImageView iv_result_gift;
    @BindView(5720)
    TextView tv_result_count;
    @BindView(5886)
    TextView tv_result_name;


    /**
     * Title bar and count selector. The selected state of `iv_hit_ten` and `iv_hit_hundred`
     * decides the hit count and discount in `checkAndConsumeCoins` and the multi flag in
     * `refreshEggPrices`.
     */
    @BindView(5432)
    ViewGroup rl_title;
    @BindView(4929)
    ImageView iv_back;
    @BindView(5055)
    ImageView iv_title;
    @BindView(5829)
    TextView tv_my_coin;
    @BindView(4986)
    ImageView iv_hit_one;
    @BindView(4987)
    ImageView iv_hit_ten;
    @BindView(4985)
    ImageView iv_hit_hundred;
    @BindView(5175)
    LinearLayout ll_select_count;


    /**
     * Root of the egg panel. `showResultPanel` hides it when the result panel appears and
     * `switchPanel` shows it again.
     */
    @BindView(5402)
    RelativeLayout rl_hit_egg;
    @BindView(4723)
    ViewGroup fl_buy;
    @BindView(5672)
    TextView tv_add_wealth;
    @BindView(5159)
    LinearLayout ll_hit_next;
    @BindView(5920)
    TextView tv_tips;


    /**
     * Hammer image moved and rotated over the selected egg on every hammer pass. The hit-end
     * sequence fades it out.
     */
    @BindView(5057)
    ImageView iv_tool_first;

    /**
     * Buttons on the result panel that choose a count and immediately hit again through the
     * result-exit and enter transitions.
     */
    @BindView(5024)
    ImageView iv_next_one;
    @BindView(5025)
    ImageView iv_next_ten;
    @BindView(5023)
    ImageView iv_next_hundred;

    @BindView(5421)
    RelativeLayout rl_result;
    /**
     * Time of the last accepted egg tap. `onEggClick` ignores taps within 2000 ms of it, and a
     * failed coin check resets it to 0 so the user can retry at once.
     */
    private long lastHitTime = 0;
    /**
     * False while the container's show or hide animation runs and true afterwards. Egg taps and
     * Next buttons do nothing while it is false.
     */
    private boolean hitValid = false;
    /**
     * True from the start of a hit until the result panel is staged. It blocks new egg taps and
     * Next buttons; `isHitting` and `setHitting` expose it to callers.
     */
    private boolean hitting;
    /**
     * Set by `onHitEggResult` and cleared at each hammer pass start and on `switchPanel`. The
     * handler reads it after every pass to decide whether the hammer loop ends.
     */
    private boolean resultReady;
    private HitEggResultAdapter2 resultAdapter;
    @Nullable
    private SafeHandler<?> handler;
    /**
     * Assigned inside `checkAndConsumeCoins` from the bean's icon. `playHammerAnimation` positions
     * the hammer on it and `playHitEndAnimation` cracks it.
     */
    @Nullable
    private HitEggView selectedEgg;
    @Nullable
    private EggBean selectedEggInfo;
    @Nullable
    private AnimatorSet hammerAnimator;
    /**
     * Lazily built view arrays. Their element order fixes the order of enter and exit staging.
     */
    private View[] titleViews;
    private View[] resultViews;
    /**
     * The same list instance is handed to `resultAdapter`, so it is always cleared and refilled in
     * place rather than replaced.
     */
    private List<GiftCountBean> hitResults;
    /**
     * Wealth gain from the last result, copied from `getUIntegral` and shown in `tv_add_wealth`.
     */
    private long wealthValue;
    /**
     * Callback into the surrounding screen. It supplies the root view, recharge prompts, sending
     * the hit request and visibility notifications.
     */
    private final com.cydero.m95xiu.live2.view.callback.HitEggView host;
    private final ViewGroup container;

    /**
     * The host's root must already contain `R.id.fl_egg`, because `initViews` inflates the layout
     * into `container` and binds views from it.
     */
    public LiveHitEgg2(com.cydero.m95xiu.live2.view.callback.HitEggView host) {
        this.host = host;
        container = (ViewGroup) host.root().findViewById(R.id.fl_egg);
        initViews();
    }

    /**
     * Both the ButterKnife bindings and the listeners set manually in `initViews` route here.
     * Branches are chosen by `R.id` values.
     */
    @OnClick({4947, 4929, 5036, 5039, 5829, 5695})
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // Both close buttons hide the whole panel with the fade animation and no automatic hit.
        if (id == R.id.iv_close || id ==R.id.iv_result_close) {
            switchPanel(View.GONE, true, false);
        }  else if (id == R.id.iv_back) {
            // Back on the result panel: the result views exit first, then the egg panel is shown
            // without the container animation and without starting a hit.
            playResultTransition(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    switchPanel(View.VISIBLE, false, false);
                }
            });
        } else if (id == R.id.iv_rule) {
            RoomJumper.openRulesWeb();
        } else if (id == R.id.iv_next_one || id == R.id.iv_next_ten || id ==
                R.id.iv_next_hundred) {
            // `hitting` is set before the exit transition so that taps during it are ignored.
            // `switchPanel` with `forward` true keeps it set until `playEnterAnimation` finishes
            // and triggers the hit.
            if (hitting || !hitValid) {
                return;
            }
            hitting = true;
            // The count selection must change before `refreshEggPrices`, which reads the selected
            // state to compute its multi flag.
            selectCountByView(v);
            refreshEggPrices();
            playResultTransition(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    switchPanel(View.VISIBLE, false, true);
                }
            });
        } else if (id == R.id.iv_hit_one || id == R.id.iv_hit_ten || id ==
                R.id.iv_hit_hundred) {
            // Count selectors only change the selection and the shown prices; no hit is started.
            selectCountByView(v);
            refreshEggPrices();
        } else if (id == R.id.tv_my_coin) {
            host.rechargeCoins(true);
        } else if (id == R.id.tv_buy_tools) {
            RouteFactory
                    .marketActivity(getContext3())
                    .withString("item_name",
                            ResourceText.getRequestUrl(R.string.market_tools))
                    .navigate();
        }
    }


    /**
     * Accepts a tap only if more than 2000 ms passed since the last accepted one, no hit is
     * running, the panel is not animating and the bean is non-null. Example: a tap accepted at
     * 10000 ms blocks a tap at 11500 ms, while one at 12001 ms passes the time check.
     */
    @Override
    public void onEggClick(EggBean eggBean) {
        final long now = System.currentTimeMillis();
        LogUtils.logWarnWithTag("hitegg", "clickEgg, past=" + (now - lastHitTime)
                + ",isHitIng=" + hitting + ",isHitValid=" + hitValid + "," +
                "eggBean=" + eggBean);
        if (now - lastHitTime > 2000 && !hitting && hitValid && null !=
                eggBean) {
            LogUtils.logWarnWithTag("hitegg", "readyHit");
            // Recorded before the coin check. `checkAndConsumeCoins` resets it to 0 when it
            // refuses the hit.
            lastHitTime = now;
            selectedEggInfo = eggBean;
            if (checkAndConsumeCoins()) {
                LogUtils.logWarnWithTag("hitegg", "beginHit");
                playHammerAnimation();
            }
        }
    }

    /**
     * Plays one hammer pass over `selectedEgg`. The handler calls it again after every pass until
     * `resultReady` is true, so the hammer keeps swinging while the request is outstanding.
     */
    private void playHammerAnimation() {
        if (null == selectedEgg || null == selectedEggInfo) {
            return;
        }
        hitting = true;
        resultReady = false;
        // Example: an egg at x=300 with width 200 gives `fromX` 420 and `toX` 400, so the hammer
        // slides 20 px left. Its y is fixed at the egg's y plus 8 dp.
        final int width = selectedEgg.getMeasuredWidth();
        final int startY = Float.valueOf(selectedEgg.getY()).intValue();
        final int startX = Float.valueOf(selectedEgg.getX()).intValue();
        int setY = startY + SizeUtils.dp2px(8.0F);
        iv_tool_first.setY(setY);
        int fromX = startX + width - 80;
        int toX = startX + width / 2;
        iv_tool_first.setImageResource(selectedEggInfo.getHammerIcon());

        // Timeline of one pass: fade-in and slide run together for 120 ms, then rotation 15 to 75
        // degrees (120 ms, decelerating), 75 to -15 (80 ms) and -15 to 0 (80 ms). That gives 400
        // ms per pass.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(iv_tool_first,
                "alpha", 0f, 1f).setDuration(120);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(iv_tool_first, "x",
                fromX, toX)
                .setDuration(120);
        ObjectAnimator animatorR1 = ObjectAnimator.ofFloat(iv_tool_first,
                "rotation", 15f, 75f)
                .setDuration(120);
        animatorR1.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator animatorR2 = ObjectAnimator.ofFloat(iv_tool_first,
                "rotation", 75f, -15f)
                .setDuration(80);
        animatorR2.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator animatorR3 = ObjectAnimator.ofFloat(iv_tool_first,
                "rotation", -15f, 0f)
                .setDuration(80);
        animatorR3.setInterpolator(new AccelerateInterpolator());

        // Rotation pivots around the point given by the bean's width and height, so the swing
        // centres on that point of the hammer image.
        iv_tool_first.setPivotX(selectedEggInfo.getWidth());
        iv_tool_first.setPivotY(selectedEggInfo.getHeight());
        LogUtils.logWarnWithTag("hammer_rotation", ("width=" + width +
                ",view" +
                ".x=" + selectedEgg.getX() + ",view.y=" + selectedEgg.getY() +
                ",setY=" +
                setY +
                ",fromX=" + fromX + ",toX=" + toX + ",getRotationX=" +
                selectedEggInfo.getWidth() + ",getRotationY=" + selectedEggInfo.getHeight()
                + ",v" +
                ".PivotX=" + iv_tool_first.getPivotX() + ",v.PivotY=" +
                iv_tool_first.getPivotY()));

        hammerAnimator = new AnimatorSet();
        hammerAnimator.playTogether(animatorAlpha, animatorX);//同时执行透明,移位动画
        hammerAnimator.play(animatorR1).after(animatorX);
        hammerAnimator.play(animatorR2).after(animatorR1);
        hammerAnimator.play(animatorR3).after(animatorR2);
        // `onAnimationStart` snaps rotation to 15 degrees so the first rotation step starts where
        // the image already is. It also refreshes all three egg images before each pass.
        hammerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                iv_tool_first.clearAnimation();
                iv_tool_first.setVisibility(View.VISIBLE);
                iv_tool_first.setRotation(15);
                egg_free.refreshEggImage();
                egg_first.refreshEggImage();
                egg_second.refreshEggImage();
                hitting = true;
            }

            // A cancel comes from `switchPanel` when hiding. The hammer is hidden and `hitting` is
            // released.
            @Override
            public void onAnimationCancel(Animator animation) {
                iv_tool_first.clearAnimation();
                iv_tool_first.setVisibility(View.INVISIBLE);
                hitting = false;
            }

            // Posts `MSG_HIT_RESULT` so the decision between another pass and the end sequence
            // runs on the handler rather than inside the animator callback. `hitting` is set again
            // by the next pass, or stays cleared if the panel was hidden.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (null != handler) {
                    Message msg = handler.obtainMessage();
                    msg.what = MSG_HIT_RESULT;
                    handler.sendMessage(msg);
                }
                hitting = false;
            }
        });
        hammerAnimator.start();
    }

    /**
     * Tear-down for when the panel is discarded. After it, the null `handler` makes every staged
     * method return early, and EventBus stops delivering coin updates.
     */
    @SuppressLint("NewApi")
    public void release() {
        if (null != iv_tool_first) {
            iv_tool_first.clearAnimation();
        }
        if (null != ll_result_one) {
            ll_result_one.clearAnimation();
        }
        if (null != resultAdapter) {
            resultAdapter.clearLines();
        }
        // Removing everything drops a pending hammer-loop message and the delayed automatic back
        // click from `showResultPanel`.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Each view gets its animations cancelled. Failures are printed and swallowed so that the
        // EventBus unregistration below still runs.
        try {
            List<View> allViews = getAllViews();
            for (View view : allViews) {
                AnimationCleaner.cancel(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates with `attachToRoot` true so the layout lands inside `container` before binding. It
     * then sets up the title image, the result grid, listeners and the handler that drives the
     * hammer loop.
     */
    private void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(getContext3()).inflate(R
                .layout.live_hit_egg_layout,
                container, true));
        try{
            // Registration lets the two `@Subscribe` methods refresh the coin balance on money or
            // user updates. `release` undoes it.
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // A remote title image, when configured, is shown at a fixed `dp30` height with width
        // scaled by its aspect ratio. Example: a 300x100 bitmap at a 90 px height becomes 270 px
        // wide.
        String gameTitle = LiveGameManager.getInstance().getGame9TitleImg();
        if (null != iv_title && !TextUtils.isEmpty(gameTitle)) {
            // A transparent placeholder replaces the layout's image until the bitmap loads. A null
            // bitmap leaves the placeholder.
            iv_title.setImageResource(R.color.transparent);
            ImageHelper.loadBitmap(getContext3(), gameTitle, new ImageHelper
                    .ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    if (null != loadedImage) {
                        try {
                            int height = getContext3().getResources()
                                    .getDimensionPixelOffset(R.dimen.dp30);
                            int width = Float.valueOf(((float) loadedImage
                                    .getWidth() / loadedImage.getHeight()) * height)
                                    .intValue();
                            ViewGroup.LayoutParams layoutParams = iv_title
                                    .getLayoutParams();
                            layoutParams.height = height;
                            layoutParams.width = width;
                            iv_title.setLayoutParams(layoutParams);
                            iv_title.setImageBitmap(loadedImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // Starts with the single-hit selector chosen, which gives a count of 1 in
        // `checkAndConsumeCoins`.
        refreshCoin();
        selectCount(1);

        // Five-column grid that allows scrolling only while the adapter reports it is animating.
        // Otherwise the grid stays still.
        final GridLayoutManager layoutManager = new GridLayoutManager
                (getContext3(),
                5) {
            @Override
            public boolean canScrollVertically() {
                return resultAdapter.isAnimating();
            }


            @Override
            public boolean canScrollHorizontally() {
                return resultAdapter.isAnimating();
            }
        };
        rv_result.setLayoutManager(layoutManager);
        //RecyclerView子Item的宽度
        int width = getContext3().getResources()
                .getDimensionPixelOffset(R.dimen.hit_egg_result_grid_item_w);
        //RecyclerView子Item之间的空白区域宽度
        final int blankWidth = getContext3().getResources()
                .getDimensionPixelOffset(R.dimen.hit_egg_result_grid_item_space);
        //一行中相邻子Item之间的间隔宽度
        int spaceWidth = ((t_2.p(getContext3()) - width *
                5) - blankWidth
                * 2) / (5 - 1);
        //一行所有子Item+blank的总宽度
        final int usableWidth = t_2.p(getContext3()) - blankWidth * 2;
        // Left offset grows with the column index by one twentieth of the width left after five
        // items. Example: a usable width of 1000 and item width 180 give 5 px per step, so column
        // 4 is shifted 20 px. Rows after the first get `blankWidth` on top.
        rv_result.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spanIndex = parent.getChildLayoutPosition(view) % 5;
                int lineIndex = parent.getChildLayoutPosition(view) / 5;

                int left = (int) (((double) usableWidth - width * 5) /
                        (20) * spanIndex);
                int top = lineIndex == 0 ? 0 : blankWidth;
                int right =0;
                int bottom = 0;
                outRect.set(left, top, right, bottom);
                LogUtils.logWarnWithTag("SpaceItemDecoration", "spanIndex=" + spanIndex + "," +
                        "lineIndex=" + "" +
                        lineIndex + ",spanCount=5,blankWidth=" + blankWidth + "," +
                        "space=" +
                        spaceWidth + ",outRect=" + outRect);
            }
        });
        // The adapter receives this list and the five-column setting, so refilling the list in
        // `onHitEggResult` feeds the grid.
        hitResults = new ArrayList<>();
        resultAdapter = new HitEggResultAdapter2(getContext3(),
                hitResults, rv_result,
                layoutManager, 5);
        rv_result.setAdapter(resultAdapter);

        // All three eggs report taps to `onEggClick`.
        egg_free.setHitListener(this);
        egg_first.setHitListener(this);
        egg_second.setHitListener(this);
        container.setOnClickListener(this);
        iv_next_one.setOnClickListener(this);
        // Every child of the count selector is routed to `onClick`, where its tag selects the
        // count.
        for (int i = 0; i < ll_select_count.getChildCount(); i++) {
            View childAt = ll_select_count.getChildAt(i);
            if (null != childAt) {
                childAt.setOnClickListener(this);
            }
        }
        iv_next_ten.setOnClickListener(this);
        iv_next_hundred.setOnClickListener(this);
        // Only `MSG_HIT_RESULT` is handled. Returning false does not consume the message for any
        // other handling.
        handler = new SafeHandler<>(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_HIT_RESULT) {
                    //结果未返回则继续播放锤子动画，否则播放砸蛋结束动画
                    if(!resultReady) {
                        playHammerAnimation();
                    }else {
                        playHitEndAnimation();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Marks the selector child whose String tag parses to `count` as selected and every other
     * String-tagged child as unselected. Children without a String tag keep their state. A
     * non-numeric tag prints the exception and that child is unselected.
     */
    private void selectCount(int count) {
        if (ll_select_count != null && ll_select_count.getChildCount() > 0) {
            for (int i = 0; i < ll_select_count.getChildCount(); i++) {
                View child = ll_select_count.getChildAt(i);
                if (null != child) {
                    Object object = child.getTag();
                    if(object instanceof String){
                        try {
                            int intT = Integer.parseInt((String)object);
                            if (intT == count) {
                                child.setSelected(true);
                                continue;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        child.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Reads the tapped view's tag as the count. A missing, non-String or non-numeric tag leaves
     * the selection unchanged.
     */
    private void selectCountByView(View v) {
        if(null != v){
            Object object = v.getTag();
            if(object instanceof String){
                try {
                    int count = Integer.parseInt((String)object);
                    selectCount(count);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Context of the container. The inflater, resources, image loader and dialogs all use it.
     */
    @NonNull
    private Context getContext3() {
        return getRootView().getContext();
    }

    /**
     * Order: title, the three eggs, count selector, buy area. `playEnterAnimation` walks it
     * forwards and `playHitEndAnimation` backwards.
     */
    @NonNull
    private View[] getTitleAndEggViews() {
        if (null == titleViews) {
            titleViews = new View[]{rl_title, egg_free, egg_first,
                    egg_second,
                    ll_select_count, fl_buy
            };
        }
        return titleViews;
    }

    /**
     * 检测砸蛋券或金币是否够用，够用则发送砸蛋请求
     *
     * @return true=已发送砸蛋请求，false=未发送
     */
    private boolean checkAndConsumeCoins() {
        // Returns true only after `host.sendHitEgg` is called; no balance is changed locally. A
        // zero price from the bean returns false before any state is touched.
        int hitType = 0;
        int index = 0;
        float totalDiscount = discountRates[index];
        int coinCount = 0;
        if (null != selectedEggInfo) {
            coinCount = selectedEggInfo.getPrice();
        }
        if (coinCount == 0) {
            return false;
        }
        // Hundred selector gives `hitCounts[2]` (30) at 0.95, ten gives 10 at 0.95, and otherwise
        // the count is 1 at full price.
        int hitCount = 1;
        if (iv_hit_hundred.isSelected()) {
            hitCount = hitCounts[2];
            totalDiscount = discountRates[2];
        } else if (iv_hit_ten.isSelected()) {
            hitCount = hitCounts[1];
            totalDiscount = discountRates[1];
        }
        // Old results are cleared before the request so the grid is empty until `onHitEggResult`
        // refills it.
        hitResults.clear();
        if (null != resultAdapter) {
            resultAdapter.notifyDataSetChanged();
        }
        ToolUseBean hitTool = null;
        int hitToolCount = 0;
        // The bean's icon chooses the egg, its tool id and the hit type. Small: 1, 4, 7 with tool
        // 301. First: 3, 6, 9 with tool 303. Second: 2, 5, 8 with tool 302, for counts 1, 10, 30.
        // No match leaves `hitType` 0, `selectedEgg` unchanged and a result of false.
        if (selectedEggInfo.getResIcon() == R.drawable
                .icon_egg_free_selector) { //砸小蛋
            if (hitCount == hitCounts[2]) {
                hitType = 7;
            } else if (hitCount == hitCounts[1]) {
                hitType = 4;
            } else {
                hitType = 1;
            }
            selectedEgg = egg_free;
            hitTool = ToolManager.getInstance().getOrCreateUserTool(301);
            hitToolCount = hitTool == null ? 0 : hitTool.getDatavalue();
        } else if (selectedEggInfo.getResIcon() == R.drawable
                .icon_egg_first_selector) {//砸大蛋
            if (hitCount == hitCounts[2]) {
                hitType = 9;
            } else if (hitCount == hitCounts[1]) {
                hitType = 6;
            } else {
                hitType = 3;
            }
            selectedEgg = egg_first;
            hitTool = ToolManager.getInstance().getOrCreateUserTool(303);
            hitToolCount = hitTool == null ? 0 : hitTool.getDatavalue();
        } else if (selectedEggInfo.getResIcon() == R.drawable
                .icon_egg_second_selector) {//砸中蛋
            if (hitCount == hitCounts[2]) {
                hitType = 8;
            } else if (hitCount == hitCounts[1]) {
                hitType = 5;
            } else {
                hitType = 2;
            }
            selectedEgg = egg_second;
            hitTool = ToolManager.getInstance().getOrCreateUserTool(302);
            hitToolCount = null != hitTool ? hitTool.getDatavalue() : 0;
        }
        // Truncated to an int. Example: price 100, count 10, discount 0.95 gives 950. Price 250,
        // count 30 gives 7125.
        final int priceTotal = Float.valueOf(hitCount * coinCount *
                totalDiscount).intValue();
        LogUtils.logWarnWithTag("hit_egg_discount", "discount=" +
                totalDiscount + ",hitEggPrice=" + coinCount + ",hitCount=" +
                hitCount + ",consume=" + priceTotal);
        //砸1个
        if (hitCount == 1) {
            if (hitToolCount < hitCount && UserManager.getInstance()
                    .getUser().getuCoin() < priceTotal) {
                // Prompts a recharge and releases `hitting` and `lastHitTime` so a retry is not
                // blocked by the 2000 ms window.
                host.rechargeCoins(false);
                SdkUtils.showDefaultMessage(ResourceText
                        .replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_coin_not_enough_1)));
                hitting = false;
                lastHitTime = 0;
                LogUtils.logInfoWithTag("hitegg",
                        ResourceText.replaceGameAndCoin("hitCount==1---#coin#\u4e0d\u8db3\u8bf7\u5145\u503c"));
                return false;
            }

            //砸多个
        } else if (hitCount > 1) {
            if (UserManager.getInstance().getUser().getuCoin() < priceTotal) {
                host.rechargeCoins(false);
                SdkUtils.showDefaultMessage(ResourceText
                        .replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_coin_not_enough_1)));
                lastHitTime = 0;
                hitting = false;
                LogUtils.logInfoWithTag("hitegg",
                        ResourceText.replaceGameAndCoin("hitCount==10---#coin#\u4e0d\u8db3\u8bf7\u5145\u503c"));
                return false;
            }

            //砸1个以下 ，不会走入这个逻辑
        } else {
            LogUtils.logInfoWithTag("hitegg",
                    ResourceText.replaceGameAndCoin("hitCount==other---#coin#\u4e0d\u8db3\u8bf7\u5145\u503c"));
            lastHitTime = 0;
            hitting = false;
            return false;
        }

        // The result arrives later through `onHitEggResult`. Meanwhile the caller starts the
        // hammer loop.
        if (hitType > 0) {
            host.sendHitEgg(hitType);
            return true;
        }
        return false;
    }

    /**
     * 显示结果面板
     */
    private void showResultPanel() {
        // Stages the result panel when there are gifts. In every case it clears `hitting`, and
        // with no gifts it schedules the automatic return below.
        if (null == handler) {
            return;
        }
        boolean result = ObjectUtils.isNotEmpty(hitResults);
        if (result) {
            final List<SequentialTaskRunner.BaseTask> taskList = new
                    ArrayList<>();
            // While it runs, clipping on the grid and its parent is turned off so items can draw
            // outside their bounds. `onReset` restores clipping and makes the adapter show all
            // lines.
            final SequentialTaskRunner runner = new SequentialTaskRunner
                    (handler, HIT_DELAY, taskList) {
                @Override
                protected void onStart() {
                    super.onStart();
                    setInterceptEnabled(false);
                    ViewGroup fl_egg = (ViewGroup) rv_result
                            .getParent();
                    if (null != fl_egg) {
                        fl_egg.setClipChildren(false);
                        fl_egg.setClipToPadding(false);
                    }
                    rv_result.setClipChildren(false);
                    rv_result.setClipToPadding(false);
                }

                @Override
                public void onReset() {
                    super.onReset();
                    setInterceptEnabled(true);
                    ViewGroup fl_egg = (ViewGroup) rv_result
                            .getParent();
                    if (null != fl_egg) {
                        fl_egg.setClipChildren(true);
                        fl_egg.setClipToPadding(true);
                    }
                    rv_result.setClipChildren(true);
                    rv_result.setClipToPadding(true);
                    if (null != resultAdapter) {
                        resultAdapter.showAllLines();
                    }
                }
            };
            View[] subViews = getResultViews();
            rl_hit_egg.setVisibility(View.GONE);
            rl_result.setVisibility(View.VISIBLE);
            tv_add_wealth.setText("\u8d22\u5bcc\u503c  + " + wealthValue);
            //砸到一个礼物，显示大图
            final boolean openResult = hitResults.size() == 1;
            rv_result.clearAnimation();

            rv_result.setVisibility(openResult ? View.GONE : View.INVISIBLE);
            // The card is filled only when the gift id is found among loaded gifts; otherwise it
            // keeps its previous content.
            if (openResult) {
                GiftCountBean resultBean = hitResults.get(0);
                if (null != resultBean) {
                    GiftBean giftBean = GiftManager.getInstance().getLoadedGift(resultBean.getGiftId());
                    if (null != giftBean) {
                        ImageHelper.loadImage(getContext3(), giftBean.getGiftImage(),
                                iv_result_gift, R.drawable.show_result_gift_default);
                        tv_result_name.setText(giftBean.getGiftName());
                        tv_result_count.setText("X" + resultBean.getCount());
                    }
                }

            } else {
                if (null != resultAdapter) {
                    resultAdapter.reset();
                }
                ll_result_one.clearAnimation();
                ll_result_one.setVisibility(View.GONE);
            }
            // Forward over title, grid or card, wealth text, Next buttons and tips, skipping
            // whichever of grid or card is unused for this result.
            for (int i = 0; i < subViews.length; i++) {
                final View v = subViews[i];
                if (null == v || openResult && rv_result == v || !openResult
                        && ll_result_one == v) {
                    continue;
                }
                // Revealing the grid hands control to the adapter through `onLayoutReady`. The
                // next task waits 200 ms.
                if (v == rv_result) {
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            rv_result.setVisibility(View.VISIBLE);
                            if (null != resultAdapter) {
                                resultAdapter.onLayoutReady();
                            }
                            return super.execute(forward);
                        }

                        @Override
                        public long getCustomDelay(int flag, long defaultDelay) {
                            return 200;
                        }

                        @Override
                        public String name() {
                            return "rv_result";
                        }
                    });
                } else {
                    // The listener calls `runner.onReset` when this view's animator ends or is
                    // cancelled, restoring interception and clipping.
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            ObjectAnimator va = SdkUtils
                                    .createObjectAnimator(v, true);
                            if (forward) {
                                va.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        runner.onReset();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator
                                                                          animation) {
                                        super.onAnimationCancel(animation);
                                        runner.onReset();
                                    }
                                });
                            }
                            va.start();
                            return super.execute(forward);
                        }

                        @Override
                        public String name() {
                            return v.getId() != 0 ? DobyApp.app()
                                    .getResources()
                                    .getResourceName(v.getId()) : "";
                        }
                    });
                }
            }
            runner.start2();
        }
        // Cleared whether or not any result was staged, so egg taps work again once the panel
        // returns.
        hitting = false;
        // Returns to the egg panel by itself after 2000 ms when ObjectUtils.isEmpty accepts hitResults; the post
        // is dropped if the panel is hidden first.
        if (ObjectUtils.isEmpty(hitResults)&& null !=handler) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_back.performClick();
                }
            }, 2000);
        }
    }

    /**
     * Index 0 is the single hit, index 1 the ten selector and index 2 the hundred selector.
     * `checkAndConsumeCoins` reads both arrays at the same index.
     */
    private final int[] hitCounts = new int[]{1, 10, 30};
    private final float[] discountRates = new float[]{1.0f, 0.95f, 0.95f};

    /**
     * Cracks the selected egg, flings the hammer away, then exits the title and egg views in
     * reverse order. The egg listener finally calls `showResultPanel`.
     */
    private void playHitEndAnimation() {
        if (null == handler) {
            return;
        }
        if (null != selectedEgg) {
            selectedEgg.showCrack();
        }


        final List<SequentialTaskRunner.BaseTask> taskList = new
                ArrayList<>();
        final SequentialTaskRunner runner = new SequentialTaskRunner
                (handler, HIT_DELAY, taskList) {
            @Override
            protected void onStart() {
                super.onStart();
                setInterceptEnabled(false);
            }

            @Override
            public void onReset() {
                super.onReset();
                setInterceptEnabled(true);
            }
        };
        View[] subViews = getTitleAndEggViews();
        taskList.add(new SequentialTaskRunner.BaseTask() {
            @Override
            public boolean execute(boolean forward) {
                // Over 200 ms the hammer fades to 0, moves 80 px right of its current translation
                // and turns to 45 degrees. It is then made invisible whether the animator ends or
                // is cancelled.
                final ObjectAnimator objectAnimator = ObjectAnimator
                        .ofPropertyValuesHolder(iv_tool_first,
                                PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                                PropertyValuesHolder.ofFloat("translationX",
                                        iv_tool_first.getTranslationX(),
                                        iv_tool_first.getTranslationX
                                                () +80),
                                PropertyValuesHolder.ofFloat("rotation",
                                        iv_tool_first.getRotation(), 45));
                objectAnimator.setInterpolator(new AccelerateInterpolator());
                objectAnimator.setDuration(200);
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        iv_tool_first.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        iv_tool_first.setVisibility(View.INVISIBLE);
                    }
                });
                objectAnimator.start();
                return super.execute(forward);
            }

            @Override
            public long getCustomDelay(int flag, long defaultDelay) {
                return 200;
            }
        });
        // On end or cancel it restores interception, clears `hitting` and shows the result panel.
        // It is attached to `egg_second`'s hide and to every other exiting view's animator when
        // the runner moves forward.
        final Animator.AnimatorListener eggListener = new
                AnimatorListenerAdapter() {
                    private void onFinish() {
                        runner.onReset();
                        hitting = false;
                        showResultPanel();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        onFinish();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        onFinish();
                    }
                };

        // `egg_first` and `egg_second` are skipped because the `egg_free` task hides all three
        // eggs at once. Views not currently visible get no exit task.
        for (int i = subViews.length - 1; i >= 0; i--) {
            final View v = subViews[i];
            if (null != v && v.getVisibility() == View.VISIBLE && v !=
                    egg_first && v != egg_second) {
                if (v == egg_free) {
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            egg_free.hideAnimated(null);
                            egg_first.hideAnimated(null);
                            egg_second.hideAnimated(forward ? eggListener : null);
                            return super.execute(forward);
                        }

                        @Override
                        public long getCustomDelay(int flag, long defaultDelay) {
                            return 200;
                        }
                    });

                    // After the eggs hide, their bases fade to 0 in 100 ms. `switchPanel` restores
                    // them to 1 on the next show.
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            egg_free.getIv_egg_base().animate().alpha(0).setDuration(100).start();
                            egg_first.getIv_egg_base().animate().alpha(0).setDuration(100).start();
                            egg_second.getIv_egg_base().animate().alpha(0).setDuration(100).start();
                            return super.execute(forward);
                        }
                    });
                } else {
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            ObjectAnimator va = SdkUtils
                                    .createObjectAnimator(v, false);
                            if (forward) {
                                va.addListener(eggListener);
                            }
                            va.start();
                            return super.execute(forward);
                        }
                    });
                }
            }
        }
        runner.start2();
    }

    /**
     * Shows each egg's tool count from `ToolManager` (301 small, 302 second, 303 first), using 0
     * when no tool object is returned. The multi flag is true when the ten or hundred selector is
     * chosen.
     */
    private void refreshEggPrices() {
        final boolean isMulti = iv_hit_ten.isSelected() || iv_hit_hundred
                .isSelected();
        ToolUseBean hitTool = ToolManager.getInstance().getOrCreateUserTool(301);
        if (null != hitTool) {
            egg_free.setToolsInfo(hitTool.datavalue, isMulti, "\u5c0f\u7838\u86cb\u5238");
        } else {
            egg_free
                    .setToolsInfo(0, isMulti, "\u5c0f\u7838\u86cb\u5238");
        }
        hitTool = ToolManager.getInstance().getOrCreateUserTool(302);
        if (null != hitTool) {
            egg_second.setToolsInfo(hitTool.datavalue, isMulti, "\u4e2d\u7838\u86cb\u5238");
        } else {
            egg_second.setToolsInfo(0, isMulti, "\u4e2d\u7838\u86cb\u5238");
        }
        hitTool = ToolManager.getInstance().getOrCreateUserTool(303);
        if (null != hitTool) {
            egg_first.setToolsInfo(hitTool.datavalue, isMulti, "\u5927\u7838\u86cb\u5238");
        } else {
            egg_first.setToolsInfo(0, isMulti, "\u5927\u7838\u86cb\u5238");
        }
    }

    /**
     * 结果面板中可见的控件依次退场，全部结束后回调listener
     *
     * @param listener 退场结束后的回调，可为null
     */
    private void playResultTransition(final AnimatorListenerAdapter
                                              listener) {
        if (null == handler) {
            return;
        }
        final List<SequentialTaskRunner.BaseTask> taskList = new
                ArrayList<>();
        final SequentialTaskRunner runner = new SequentialTaskRunner
                (handler, HIT_DELAY, taskList) {
            // Records whether the adapter hid extra lines at start, so `onReset` restores clipping
            // only when it was turned off.
            boolean extraHidden;

            @Override
            protected void onStart() {
                super.onStart();
                setInterceptEnabled(false);
                if (null != resultAdapter) {
                    extraHidden = resultAdapter.hideExtraLines();
                    if (extraHidden) {
                        ViewGroup fl_egg = (ViewGroup) rv_result
                                .getParent();
                        if (null != fl_egg) {
                            fl_egg.setClipChildren(false);
                            fl_egg.setClipToPadding(false);
                        }
                        rv_result.setClipChildren(false);
                        rv_result.setClipToPadding(false);
                    }
                }
            }

            @Override
            public void onReset() {
                super.onReset();
                setInterceptEnabled(true);
                if (extraHidden) {
                    ViewGroup fl_egg = (ViewGroup) rv_result
                            .getParent();
                    if (null != fl_egg) {
                        fl_egg.setClipChildren(true);
                        fl_egg.setClipToPadding(true);
                    }
                    rv_result.setClipChildren(true);
                    rv_result.setClipToPadding(true);
                }
            }
        };
        View[] subViews = getResultViews();
        final Animator.AnimatorListener animatorListener = new
                AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        runner.onReset();
                        if (null != listener) {
                            listener.onAnimationEnd(null);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        runner.onReset();
                        if (null != listener) {
                            listener.onAnimationEnd(null);
                        }
                    }
                };

        // Backwards over the result views so the tips leave first and the title last. Only views
        // visible at this moment get a task.
        for (int i = subViews.length - 1; i >= 0; i--) {
            final View v = subViews[i];
            if (null != v && v.getVisibility() == View.VISIBLE) {
                // The adapter animates the grid lines away itself and calls the shared listener
                // when moving forward.
                if (rv_result == v) {
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            if (null != resultAdapter) {
                                resultAdapter.hideLines(forward ?
                                        animatorListener : null);
                            }
                            return super.execute(forward);
                        }

                        @Override
                        public long getCustomDelay(int flag,
                                                   long defaultDelay) {
                            return 200;
                        }

                        @Override
                        public String name() {
                            return "rv_result";
                        }
                    });

                } else {
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            ObjectAnimator va = SdkUtils
                                    .createObjectAnimator(v, false);
                            if (forward) {
                                va.addListener(animatorListener);
                            }
                            va.start();
                            return super.execute(forward);
                        }

                        @Override
                        public String name() {
                            return v.getId() != 0 ? DobyApp.app()
                                    .getResources()
                                    .getResourceName(v.getId()) : "";
                        }
                    });
                }
            }
        }
        boolean result = runner.start2();
        if (!result) {
            animatorListener.onAnimationEnd(null);
        }
    }

    /**
     * Order: title, grid, single-gift card, wealth text, Next buttons, tips. Both result
     * transitions depend on it.
     */
    @NonNull
    private View[] getResultViews() {
        if (null == resultViews) {
            resultViews = new View[]{rl_result_title, rv_result,
                    ll_result_one,
                    tv_add_wealth, ll_hit_next, tv_tips
            };
        }
        return resultViews;
    }

    /**
     * Builds a new list on each call from both cached arrays. It is used when releasing and when
     * hiding the panel.
     */
    @NonNull
    private List<View> getAllViews() {
        List<View> temp = new ArrayList<>(Arrays.asList(getTitleAndEggViews
                ()));
        temp.addAll(Arrays.asList(getResultViews()));
        return temp;
    }

    /**
     * 题头与蛋依次入场，结束后若forward为true则直接开始砸蛋
     *
     * @param forward 入场结束后是否继续砸蛋
     */
    private void playEnterAnimation(final boolean forward) {
        if (null == handler) {
            return;
        }
        final List<SequentialTaskRunner.BaseTask> taskList = new
                ArrayList<>();
        final SequentialTaskRunner runner = new SequentialTaskRunner
                (handler, HIT_DELAY, taskList) {
            @Override
            protected void onStart() {
                super.onStart();
                setInterceptEnabled(false);
            }

            @Override
            public void onReset() {
                super.onReset();
                setInterceptEnabled(true);
            }
        };
        View[] subViews = getTitleAndEggViews();
        final Animator.AnimatorListener animatorListener = new
                AnimatorListenerAdapter() {
                    // Uses the method's `forward`, not the task's. When true, reaching the end of
                    // an entering view's animator runs the coin check and starts the hammer, which
                    // is how the Next buttons hit again.
                    private void onFinish() {
                        runner.onReset();
                        if (forward && checkAndConsumeCoins()) {
                            playHammerAnimation();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        onFinish();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        super.onAnimationCancel(animation);
                        onFinish();
                    }
                };
        for (int i = 0; i < subViews.length; i++) {
            final View v = subViews[i];
            if ((v != rl_title || rl_title.getVisibility() != View
                    .VISIBLE) && v != egg_first
                    && egg_second != v) {
                if (v == egg_free) {
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            egg_free.showAnimated(null);
                            egg_first.showAnimated(null);
                            egg_second.showAnimated(forward ? animatorListener :
                                    null);
                            return super.execute(forward);
                        }

                        @Override
                        public long getCustomDelay(int flag,
                                                   long defaultDelay) {
                            return 300;
                        }
                    });
                } else {
                    taskList.add(new SequentialTaskRunner.BaseTask() {
                        @Override
                        public boolean execute(boolean forward) {
                            ObjectAnimator va = SdkUtils
                                    .createObjectAnimator(v, true);
                            if (forward) {
                                va.addListener(animatorListener);
                            }
                            va.start();
                            return super.execute(forward);
                        }

                        @Override
                        public String name() {
                            return v.getId() != 0 ? DobyApp.app()
                                    .getResources()
                                    .getResourceName(v.getId()) : "";
                        }
                    });
                }
            }
        }
        runner.start2();
    }

    /**
     * Maps `top_100` to `egg_free`, `top_500` to `egg_first` and `top_250` to `egg_second`.
     * Showing the panel through `switchPanel` replaces these with fixed beans.
     */
    public void setEggConfig(WSHitEggConfig eggConfig) {
        if (null != eggConfig) {
            egg_free.setEggInfo(eggConfig.getTop_100());
            egg_first.setEggInfo(eggConfig.getTop_500());
            egg_second.setEggInfo(eggConfig.getTop_250());
        }
    }

    public boolean isHitting() {
        return hitting;
    }

    /**
     * Applies the typeface when it loads and prints the current balance. Any exception is printed
     * and the old text stays.
     */
    private void refreshCoin() {
        if (null != tv_my_coin) {
            try {
                Typeface typeface = LiveChatHelper.loadBebasTypeface();
                if (null != typeface) {
                    tv_my_coin.setTypeface(typeface);
                }
                tv_my_coin.setText(UserManager.getInstance().getUser().getuCoin()
                        + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void refreshAll() {
        refreshEggPrices();
        refreshCoin();
    }

    /**
     * Only a `Live2InterceptFrameLayout` container supports this, and the return value tells
     * whether the status was applied. Each runner passes false on start and true on reset.
     */
    public boolean setInterceptEnabled(boolean status) {
        View view = getRootView();
        if (view instanceof Live2InterceptFrameLayout) {
            ((Live2InterceptFrameLayout) view).setHandleStatus(status);
            return true;
        }
        return false;
    }

    /**
     * With status 1 it updates the stored tool count, removing the tool and showing a notice
     * dialog when none are left. It then marks the result ready and replaces `hitResults` with the
     * returned gifts.
     */
    public void onHitEggResult(GiftPackage resultP) {
        if (null != resultP && resultP.getStatus() == 1) {
            int leftCount = resultP.getToolCount();
            //更新工具使用数量
            if (leftCount <= 0) {
                ToolManager.getInstance().removeUserTool(resultP.getToolId());
                NormalDialogFragment dialog = NormalDialogFragment
                        .newInstance();
                String tipText;
                // Tool ids 301, 302 and 303 each pick their own tip string resource for the
                // dialog.
                switch (resultP.getToolId()) {
                    case 301:
                        tipText = (ResourceText.getFormattedText(R.string
                                .friendly_tip_text1, "\u5168\u90e8\u7528\u5b8c"));
                        dialog.setSpannedText(Html
                                .fromHtml(tipText));
                        break;
                    case 302:
                        tipText = (ResourceText.getFormattedText(R.string
                                .friendly_tip_text2, "\u5168\u90e8\u7528\u5b8c"));
                        dialog.setSpannedText(Html
                                .fromHtml(tipText));
                        break;
                    case 303:
                        tipText = (ResourceText.getFormattedText(R.string
                                .friendly_tip_text3, "\u5168\u90e8\u7528\u5b8c"));
                        dialog.setSpannedText(Html
                                .fromHtml(tipText));
                        break;
                }
                dialog.setCancelVisible(View.GONE);
                SdkUtils.showDialogFragmentWithTag(getContext3(), dialog,
                        "NormalDialogFragment");
                refreshEggPrices();
            } else {
                ToolManager.getInstance().updateUserToolCount(resultP.getToolId(),
                        leftCount);
            }
        }
        // Records the user id on every call, whatever the status.
        LiveConfig.getInstance().addHitEggPlayId(UserManager.getInstance().getUser().getuId() + "");
        // Set even for a null or failed result, so the next hammer message ends the loop. An empty
        // result list then makes `showResultPanel` return to the eggs after 2000 ms.
        resultReady = true;
        if (null != hitResults) {
            hitResults.clear();
            if (null != resultP) {
                if (null != resultP.getGifts() && !resultP.getGifts().isEmpty()) {
                    hitResults.addAll(resultP.getGifts());
                }
                // Updated only for a non-null result; otherwise the previous value stays.
                wealthValue = resultP.getUIntegral();
            }
        }
    }

    /**
     * True only when the container exists and is `View.VISIBLE`.
     */
    public boolean isShowing() {
        return null != container && container.getVisibility() == View.VISIBLE;
    }

    public void setHitting(boolean hitting) {
        this.hitting = hitting;
    }

    /**
     * `View.VISIBLE` shows the egg panel and any other value hides everything. `anim` adds the
     * container animation and resets the title. `forward` starts a hit automatically once the
     * enter staging finishes.
     */
    public void switchPanel(int type, final boolean anim, final boolean forward) {
        if (null == container) {
            SdkUtils.showMessageRes(R.string.init_program_fail);
        } else {
            if (type == View.VISIBLE) {
                refreshCoin();
                // Fixed beans replace any `setEggConfig` values on every show.
                egg_free.setEggInfo(new EggBean(100, 3));
                egg_first.setEggInfo(new EggBean(500, 1));
                egg_second.setEggInfo(new EggBean(250, 2));

                // Restores the egg bases that the hit-end sequence faded to 0.
                this.egg_free.getIv_egg_base()
                        .setAlpha(1f);
                this.egg_first.getIv_egg_base()
                        .setAlpha(1f);
                this.egg_second.getIv_egg_base()
                        .setAlpha(1f);
                refreshEggPrices();
                container.setVisibility(View.VISIBLE);
                rl_hit_egg.setVisibility(View.VISIBLE);
                rl_result.setVisibility(View.GONE);
                if (anim) {
                    rl_title.setVisibility(View.VISIBLE);
                    rl_title.setAlpha(1f);
                    rl_title.setTranslationY(0);
                }
                iv_tool_first.clearAnimation();
                iv_tool_first.setVisibility(View.GONE);
                // With `forward` true, taps stay blocked through the enter staging until the
                // automatic hit takes over.
                hitting = forward;
                resultReady = false;
                // Egg taps stay invalid until the container animation ends, and only then do the
                // enter staging and the visibility callback run.
                if (anim) {
                    SdkUtils.createAnimation(container, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            hitValid = false;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            hitValid = true;
                            playEnterAnimation(forward);
                            host.onHitEggVisible(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    playEnterAnimation(forward);
                    host.onHitEggVisible(true);
                }

            } else {
                // Cancelling the hammer first and removing messages afterwards also drops the
                // `MSG_HIT_RESULT` its end callback posts during cancellation, so the loop cannot
                // restart.
                hitting = false;
                resultReady = false;
                if (null != hammerAnimator) {
                    hammerAnimator.cancel();
                }
                if (null != handler) {
                    handler.removeCallbacksAndMessages(null);
                }
                // After the fade, every tracked view except the grid is set invisible and the eggs
                // hide their parts, so the next show can animate them in from a clean state.
                SdkUtils.createFadeAnimation(container, new LiveChatHelper.ClearAnimationListener(container) {


                    @Override
                    public void onAnimationStart(Animation animation) {
                        hitValid = false;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        hitValid = true;
                        container.clearAnimation();
                        container.setVisibility(View.GONE);
                        iv_tool_first.clearAnimation();
                        iv_tool_first.setVisibility(View.GONE);
                        for (View v : getAllViews()) {
                            if (v instanceof RecyclerView) {
                                continue;
                            }
                            v.setVisibility(View.INVISIBLE);
                            if (v instanceof HitEggView) {
                                ((HitEggView) v).hideAllViews();
                            }
                        }
                        host.onHitEggVisible(false);
                    }

                });
            }
        }
    }

    /**
     * Both events only redraw the coin balance on the main thread; registration happens in
     * `initViews`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChargeSuccess(Event.UserUpdatedEvent
                                             .MoneyUpdatedEvent
                                             moneyUpdatedEvent) {
        refreshCoin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent userUpdatedEvent) {
        refreshCoin();
    }
}
