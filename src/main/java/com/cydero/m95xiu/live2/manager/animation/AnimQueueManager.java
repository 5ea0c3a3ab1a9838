/*
 * Queues and plays live-room animations (gifts, guard effects, level-ups and car entrances) on top
 * of a base animator that owns the queue, the container, the task runner and the current
 * animation. startAnim sends each item down one path by its kind. JSON gifts and guard effects go
 * to the layout's AnimationPlayer through an AnimationQueue whose listener calls playNext 300 ms
 * after the main part ends. Lottie gifts and level-ups play on a shared RenderView, and cars run
 * as a keyed task that drives a main and an effect RenderView. The render paths end in finishAnim,
 * which requeues a big gift until its play count reaches its count.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.t_2;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.KeyedTaskRunner;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.animationplayer.AnimationLayout;
import com.cydero.m95xiu.live2.animationplayer.AnimationPlayer;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.feature.FestivalFeature;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.LiveResourceManager;
import com.cydero.m95xiu.live2.util.LiveAnimUtil;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.widget.render.AbstractRender;
import com.cydero.m95xiu.live2.widget.render.LiveGiftRenderer;
import com.cydero.m95xiu.live2.widget.render.NoopRenderListener;
import com.cydero.m95xiu.live2.widget.render.RenderConfig;
import com.cydero.m95xiu.live2.widget.render.RenderView;
import com.cydero.m95xiu.sound.SoundManager;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnimQueueManager extends BaseAnimator<RenderAnimData<?>> {
    /**
     * Key of the car task last submitted to taskRunner; stopRenderViews cancels by it. It is only
     * assigned in playCarAnim.
     */
    private String taskId;
    @Nullable
    RenderView renderView;
    @Nullable
    RenderView effectView;
    /**
     * Only written and read through setPaused/isPaused; no playback path in this class checks it.
     */
    private boolean paused = false;
    @Nullable
    private AnimationLayout animLayout;
    /**
     * Stays null, like playerListener, when the constructor returns early because no
     * AnimationLayout or player is available.
     */
    private AnimationQueue animPlayer;
    /**
     * One listener shared by every playAnimation call. destroy sets it to null.
     */
    private AnimationPlayer.AnimationListener playerListener;

    public AnimQueueManager(Activity activity, int roomId, String ownerId, @NonNull LiveRequestHandler requestHandler, AnimationPlayer.WebProgressListener pageLoadListener) {
        super(activity, roomId, ownerId, requestHandler);
        // The layout must exist in the activity's view tree and produce a player; otherwise a
        // message is shown and the queue and listener are left unset.
        animLayout = activity.findViewById(R.id.animation_layout);
        if (animLayout == null || !animLayout.ensurePlayer()) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.create_webview_fail));
            return;
        }
        animLayout.getAnimationPlayer().setWebProgressListener(pageLoadListener);
        animPlayer = new AnimationQueue();
        playerListener = new AnimationPlayer.AnimationListenerAdapter() {
            @Override
            public void onMainDrawStart(int animId) {
                // Marks the festival event as started and records progress step "gs_03" for this
                // animation id once its main drawing begins.
                FestivalFeature.postFestivalEvent(animId, true);
                LiveAnimUtil.setProgressComplete(animId, "gs_03");
            }

            @Override
            public void onMainEnd(int animId) {
                FestivalFeature.postFestivalEvent(animId, false);

                // The next queued item is started 300 ms after the main part ends, which leaves a
                // short gap between back-to-back animations.
                AnimQueueManager.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimQueueManager.this.playNext();
                    }
                }, 300L);
            }
        };
    }

    @Override
    public void onEnqueue(@NonNull LinkedList<RenderAnimData<?>> animSet, @NonNull RenderAnimData<?> data) {
        // Renumbers the queue levels each time an item is added, using one counter for cars and
        // one for everything else, so each kind is ordered on its own. Example: a queue of [gift,
        // car, gift] gets levels 0, 0, 1, and a new car then gets 1 while a new gift gets 2. Null
        // entries are skipped and use no number. On an empty queue this method leaves the new
        // item's level untouched.
        super.onEnqueue(animSet, data);
        if (ObjectUtils.isNotEmpty(animSet)) {
            // cars and all other animations are numbered in separate queues
            int count = 0;
            int carCount = 0;
            for (int i = 0; i < animSet.size(); i++) {
                RenderAnimData<?> curData = animSet.get(i);
                if (curData != null) {
                    if (curData.isCarAnim()) {
                        curData.setQueueLevel(carCount++);
                    } else {
                        curData.setQueueLevel(count++);
                    }
                }
            }

            // After the loop each counter equals the number of queued items of that kind, so the
            // new item is numbered directly after them.
            if (data.isCarAnim()) {
                data.setQueueLevel(carCount);
            } else {
                data.setQueueLevel(count);
            }
        }
    }

    @Override
    public void addAnim(@NonNull RenderAnimData<?> data) {
        // When the user setting is off the animation is dropped without being queued. The
        // elapsed-realtime stamp feeds getTimeFromAdd, which startAnim logs.
        if (UserManager.getInstance().getSettings().isEnabled()) {
            data.setAddTime(SystemClock.elapsedRealtime());
            enqueue(data);
        }
    }

    @Override
    protected String getDebugInfo(@Nullable RenderAnimData<?> data) {
        return data != null ? data.debugInfo() : super.getDebugInfo(data);
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void finishAnim(RenderAnimData<?> data) {
        // Every finished gift has its play count raised by one before the requeue check, whether
        // or not it is big.
        if (data != null && data.isGiftAnim()) {
            RenderAnimData.Gift gif = (RenderAnimData.Gift)data;
            GiftBean bean = GiftManager.getInstance().getLoadedGift(gif.getGiftId());
            gif.setPlayCount(gif.getPlayCount() + 1);
            // Only big gifts whose GiftBean is loaded are replayed. With a count of 3, the first
            // two finishes give play counts 1 and 2 and requeue, and the third gives 3 and stops.
            // The base finishAnim still runs on every call.
            if (bean != null && gif.isBig()) {
                if (gif.getPlayCount() < gif.getCount()) {
                    requeue(data);
                }
            }
        }
        super.finishAnim(data);
    }

    @Override
    protected void onAnimStopped(@NonNull RenderAnimData<?> data) {
        // Releases both render views after the base stop handling, so a stopped car or Lottie
        // animation does not keep drawing.
        super.onAnimStopped(data);
        stopRenderViews();
    }

    @Override
    protected void onAnimCleared(@NonNull RenderAnimData<?> data) {
        // Clearing the queue also silences every sound that the animations may have started.
        super.onAnimCleared(data);
        SoundManager.getInstance().stopAll();
    }

    /**
     * Cancels the pending car task first, so its callbacks stop driving the views, and then
     * releases both renderers. The views themselves stay attached to the container.
     */
    private void stopRenderViews() {
        taskRunner.cancel(taskId);
        if (effectView != null) {
            effectView.releaseRender();
        }
        if (renderView != null) {
            renderView.releaseRender();
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    protected boolean startAnim(@NonNull Activity activity, @NonNull RenderAnimData<?> animData, @Nullable ViewGroup group) {
        // Returns whether a play path was actually started. Nothing starts unless the activity is
        // a LiveActivity. Gifts split by resource format: a big JSON gift is enqueued only if its
        // JSON file exists, a small JSON gift plays at once, and a Lottie gift uses the render
        // view, while any other format leaves started false. Any exception is logged and uploaded,
        // and the flag keeps its value at that point.
        boolean started = false;
        log("startAnim ===> time=" + animData.getTimeFromAdd() + ",size=" + getQueueSize() + ",debugInfo=" + animData.debugInfo());
        try {
            if (activity instanceof LiveActivity) {
                if (animData.isGiftAnim()) {
                    RenderAnimRes animRes = animData.getAnimRes();
                    if (animRes != null) {
                        if (animRes.isJson()) {
                            RenderAnimData.Gift animAdv = (RenderAnimData.Gift)animData;
                            if (animAdv.isBig()) {
                                if (prepareGiftRes(animAdv)) {
                                    playAnimation(activity, animData, true);
                                    started = true;
                                }
                            } else {
                                playAnimation(activity, animData, false);
                                started = true;
                            }
                        } else if (animRes.isLottie()) {
                            playGiftAnim(animData);
                            started = true;
                        }
                    }
                } else {
                    if (animData.isGuardJson()) {
                        playAnimation(activity, animData, false);
                        started = true;
                    } else if (animData.isLevelUp()) {
                        started = playLevelAnim((RenderAnimData.Level)animData);
                    } else if (animData.isCarAnim()) {
                        started = playCarAnim((RenderAnimData.Car)animData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
        }
        return started;
    }

    /**
     * Lets the data fill a fresh AnimationItem, caps the shown nickname at 6 characters, and
     * either enqueues it or plays it at once with the shared listener, depending on isEnqueue.
     */
    private void playAnimation(Activity activity, RenderAnimData<?> animAdv, boolean isEnqueue) {
        AnimationQueue.AnimationItem item = new AnimationQueue.AnimationItem();
        animAdv.attach(item);
        item.nicknameMaxLength = 6;
        if (isEnqueue) {
            animPlayer.enqueueAnimationWithListener(1, activity, item, playerListener);
        } else {
            animPlayer.playAnimationWithListener("1", activity, item, playerListener);
        }
    }

    /**
     * Returns whether the gift's JSON resource file exists on disk, and false when the gift is not
     * loaded. Gifts without an image are looked up under GIFT_DIR as <id>/<id>.json; for gift id
     * 1024 that is GIFT_DIR + "1024/1024.json". Gifts with an image use the path from
     * LiveResourceManager instead.
     */
    private boolean prepareGiftRes(@NonNull RenderAnimData.Gift anim) {
        GiftBean bean = GiftManager.getInstance().getLoadedGift(anim.getGiftId());
        if (bean == null) {
            return false;
        }
        boolean result;
        if (!GiftManager.getInstance().hasImage(bean)) {
            String path = GiftManager.GIFT_DIR + anim.getGiftId() + File.separator + anim.getGiftId() + ".json";
            // In debug builds a gift with no configured resource that is not a Tz gift shows a
            // dialog with the hint. This is informational only and does not change the result.
            if (AppEnviron.isDebugOrDebugger() && !GiftManager.getInstance().isTzGift(bean)) {
                String hint = "该礼物没有配置资源:" + bean.getGiftName() + "(" + bean.getGiftId() + ")请告知服务器配置!";
                try {
                    // Falls back to the top activity of the stack. If that activity is null or not
                    // a FragmentActivity, the cast or the show call throws and the catch shows the
                    // hint as a long toast instead.
                    FragmentActivity activity = getActivity() instanceof FragmentActivity ? (FragmentActivity) getActivity() : null;
                    if (activity == null) {
                        activity = (FragmentActivity) ActivityStack.getInstance().getTopActivity();
                    }
                    NormalDialogFragment dialogFragment = NormalDialogFragment.newInstance();
                    dialogFragment.setContentText(hint);
                    dialogFragment.setContentGravity2(Gravity.CENTER);
                    dialogFragment.show(activity.getSupportFragmentManager(), "gift_anim_res_error");
                } catch (Exception e) {
                    e.printStackTrace();
                    SdkUtils.showToast(hint, Toast.LENGTH_LONG);
                }
            }
            result = FileHelper.isFileExists(path);
        } else {
            String path = LiveResourceManager.getInstance()
                .getGiftJsonPath("", bean.getGiftIdInt());
            result = FileHelper.isFileExists(path);
        }
        return result;
    }

    /**
     * Creates the main view on first use and docks it at the bottom of the container at full
     * width, then attaches or detaches the effect view depending on whether the animation is a car
     * with an effect resource.
     */
    private void updateRenderViews(@NonNull RenderAnimData<?> animData) {
        Activity activity = getActivity();
        RenderAnimRes animRes = animData.getAnimRes();
        if (renderView == null && activity != null) {
            renderView = new RenderView(activity);
        }
        if (renderView != null) {
            // -1 is MATCH_PARENT. Only a car with an SVGA resource uses the height from t_2.p
            // instead.
            int height = -1;
            if (animData.isCarAnim() && animRes != null && animRes.isSvga()) {
                height = t_2.p(DobyApp.app());
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)renderView.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(-1, height);
            }
            params.width = -1;
            params.height = height;
            params.gravity = Gravity.BOTTOM;
            // A detached view is added with the new params, and an attached one only has its
            // params replaced, so it is never added twice.
            if (renderView.getParent() == null) {
                container.addView(renderView, params);
            } else {
                renderView.setLayoutParams(params);
            }
        }
        boolean requestLayout = false;
        if (animData.isCarAnim() && ((RenderAnimData.Car)animData).hasEffectRes()) {
            if (activity != null && effectView == null) {
                effectView = new RenderView(activity);
            }
            if (effectView != null && (ViewGroup)effectView.getParent() == null) {
                // The effect view starts with zero height. CarLayoutCallback gives it a real size
                // once the effect animation reports its bounds.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, 0);
                params.gravity = Gravity.BOTTOM;
                container.addView(effectView, params);
            }
            requestLayout = true;
        }
        // Any animation other than a car with an effect removes the effect view from its parent,
        // so it does not cover later animations.
        if (!requestLayout && effectView != null && effectView.getParent() != null) {
            ((ViewGroup)effectView.getParent()).removeView(effectView);
        }
    }

    /**
     * Needs a valid main resource, a manager that is not stopped, a render view and a known
     * CarBean; any gap returns false without queuing work. The effect resource may be null, and
     * loadCarView then reports that view as done at once.
     */
    private boolean playCarAnim(@NonNull RenderAnimData.Car car) {
        RenderAnimRes effectRes = car.getShowEffectRes();
        RenderAnimRes animRes = car.getAnimRes();
        if (animRes != null && animRes.isValid() && !isStop()) {
            updateRenderViews(car);
            CarBean carBean = CarManager.getInstance().getCarBean(car.getCarId());
            if (renderView != null && carBean != null) {
                try {
                    // The task id is kept so that stopRenderViews can cancel this car's task.
                    taskId = taskRunner.submit(new CarAnimTask(this, car, effectRes, carBean, animRes));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }

    private boolean playGiftAnim(@NonNull RenderAnimData<?> animData) {
        RenderAnimRes animRes = animData.getAnimRes();
        // Only Gift data with a valid resource is played. The renderer overrides feed the sender,
        // receiver, count and gift id into the animation's placeholders.
        if (animData instanceof RenderAnimData.Gift && animRes != null && animRes.isValid()) {
            updateRenderViews(animData);
            RenderAnimData.Gift gift = (RenderAnimData.Gift) animData;
            RenderView view = renderView;
            if (view != null) {
                try {
                    view.playWithListener(animRes, new LiveGiftRenderer() {
                        @Override
                        protected String getUserAvatarUrl() {
                            return gift.getUserUrl();
                        }

                        @Override
                        protected String getUserNickName() {
                            return gift.getSenderName();
                        }

                        @Override
                        protected String getAnchorAvatarUrl() {
                            return gift.getAnchorUrl();
                        }

                        @Override
                        protected String getAnchorNickName() {
                            return gift.getReceiverName();
                        }

                        @Override
                        protected int getGiftCount() {
                            return gift.getCount();
                        }

                        @Override
                        protected int getGiftId() {
                            return gift.getGiftId();
                        }
                    });
                    renderView.resume();
                    // Any of the end, text or finish events hands the gift back to finishAnim.
                    renderView.addListener(new NoopRenderListener() {
                        @Override
                        public void onAnimEnd(@NonNull AbstractRender<?, ?> renderer, String token, Object key, @NonNull RenderAnimRes res, @NonNull View animView) {
                            super.onAnimEnd(renderer, token, key, res, animView);
                            AnimQueueManager.this.finishAnim(animData);
                        }

                        @Override
                        public void onAnimText(@NonNull AbstractRender<?, ?> renderer, String token, int line, String text, @NonNull RenderAnimRes res, @NonNull View animView) {
                            super.onAnimText(renderer, token, line, text, res, animView);
                            AnimQueueManager.this.finishAnim(animData);
                        }

                        @Override
                        public void onAnimFinish(@NonNull AbstractRender<?, ?> renderer, String token, Object key, @NonNull RenderAnimRes res, @NonNull View animView) {
                            super.onAnimFinish(renderer, token, key, res, animView);
                            AnimQueueManager.this.finishAnim(animData);
                        }
                    });
                    renderView.setFillMode(2);
                    renderView.play();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed start still finishes the gift, so the queue is not left waiting on
                    // it.
                    finishAnim(animData);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Plays a level-up animation on the main render view and finishes it when the renderer reports
     * end, text or finish. A level-up type of 1 turns on avatar and level-badge loading in
     * LevelRenderCallback.register.
     */
    private boolean playLevelAnim(@NonNull RenderAnimData.Level level) {
        RenderAnimRes animRes = level.getAnimRes();
        if (animRes == null || !animRes.isValid()) {
            return false;
        }
        updateRenderViews(level);
        if (renderView != null) {
            try {
                boolean levelUp = level.getLevelUpType() == 1;
                renderView.playWithListener(animRes, new LevelRenderCallback(this, levelUp, level));
                renderView.resume();
                renderView.addListener(new NoopRenderListener() {
                    @Override
                    public void onAnimEnd(@NonNull AbstractRender<?, ?> renderer, String token, Object key, @NonNull RenderAnimRes animRes, @NonNull View view) {
                        super.onAnimEnd(renderer, token, key, animRes, view);
                        AnimQueueManager.this.finishAnim(level);
                    }

                    @Override
                    public void onAnimText(@NonNull AbstractRender<?, ?> renderer, String token, int line, String text, @NonNull RenderAnimRes animRes, @NonNull View view) {
                        super.onAnimText(renderer, token, line, text, animRes, view);
                        AnimQueueManager.this.finishAnim(level);
                    }

                    @Override
                    public void onAnimFinish(@NonNull AbstractRender<?, ?> renderer, String token, Object key, @NonNull RenderAnimRes animRes, @NonNull View view) {
                        super.onAnimFinish(renderer, token, key, animRes, view);
                        AnimQueueManager.this.finishAnim(level);
                    }
                });
                renderView.setFillMode(2);
                renderView.play();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                finishAnim(level);
                return false;
            }
        }
        return false;
    }

    /**
     * Requests the sender's old-level and new-level drawables. LevelListCallback reads index 0 as
     * old and index 1 as new, matching the order of the two requests here. Without an activity,
     * the callback is cancelled instead.
     */
    final void loadLevelUsers(@NonNull RenderAnimData.Level level, @Nullable ResultCallback2<List<LevelResManager.DrawableProxy>> callback) {
        Activity activity = getActivity();
        if (activity == null) {
            if (callback != null) {
                callback.cancel();
            }
            return;
        }
        LevelResManager.getInstance().loadDrawables(new ResultCallback2<List<LevelResManager.DrawableProxy>>() {
            @Override
            public void onSuccess(List<LevelResManager.DrawableProxy> data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }

            // Cancelling this wrapper fails it silently through CallbackHelper, and isCalled
            // reports whether it was aborted.
            @Override
            public void cancel() {
                CallbackHelper.failSilently(this);
            }

            @Override
            public boolean isCalled() {
                return CallbackHelper.isAborted(this);
            }
        }, LevelResManager.createRequest(activity)
            .setEnabled(true)
            .setLevel(level.getSenderOldLevel()),
            LevelResManager.createRequest(activity)
            .setEnabled(true)
            .setLevel(level.getSenderNewLevel())
        );
    }

    /**
     * Renderer for level-up animations that builds text bitmaps from token names and caches the
     * avatar and the old and new level badges under fixed keys.
     */
    class LevelRenderCallback extends LiveGiftRenderer {
        private static final String AVATAR_KEY = "img_avatar";

        private static final String LEVEL_OLD_KEY = "img_level_old";
        private static final String LEVEL_NEW_KEY = "img_level_new";

        private static final String NICKNAME_KEY = "img_nickname";
        private static final String STAR_LEVEL_KEY = "img_star_level";

        final AnimQueueManager manager;
        final boolean levelUp;
        final RenderAnimData.Level level;
        /**
         * Tokens are matched by prefix against these keys, so a token may carry extra
         * "_"-separated fields after the key.
         */
        @NonNull
        final List<String> imageKeys = Arrays.asList(
            NICKNAME_KEY, STAR_LEVEL_KEY, AVATAR_KEY, LEVEL_OLD_KEY, LEVEL_NEW_KEY
        );

        LevelRenderCallback(AnimQueueManager manager, boolean levelUp, RenderAnimData.Level level) {
            this.manager = manager;
            this.levelUp = levelUp;
            this.level = level;
        }

        /**
         * Returns true when the token begins with any known image key; a null token is never an
         * image key.
         */
        private boolean isImageKey(String token) {
            if (token == null) {
                return false;
            }
            for (String key : imageKeys) {
                if (token.startsWith(key)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        @Nullable
        public Bitmap buildBitmap(Context context, String token, @Nullable ResultCallback2<Bitmap> callback) {
            // Image tokens are only handled here when a callback exists; without one they go to
            // the superclass.
            if (isImageKey(token) && callback != null) {
                Bitmap bitmap;
                if (token.startsWith(NICKNAME_KEY + "_")) {
                    // The token is split on "_", so the key itself takes two parts.
                    // "img_nickname_ffffff_100_40_24" gives the colour "#ffffff", x 100, y 40 and
                    // size 24. A token with fewer fields or non-numeric ones throws here.
                    String[] parts = token.split("_");
                    String color = "#" + parts[2];
                    int x = Integer.parseInt(parts[3]);
                    int y = Integer.parseInt(parts[4]);
                    int size = Integer.parseInt(parts[5]);
                    bitmap = AnimationQueue.createCenteredTextBitmap(level.getSenderName(), x, y, color, size, 3);
                } else if (token.startsWith(STAR_LEVEL_KEY + "_")) {
                    // The star key has three "_"-separated words, so the fields shift by one:
                    // "img_star_level_ff0000_50_20_30" gives "#ff0000", x 50, y 20 and size 30,
                    // and the text drawn is the sender's new level.
                    String[] parts = token.split("_");
                    String color = "#" + parts[3];
                    int x = Integer.parseInt(parts[4]);
                    int y = Integer.parseInt(parts[5]);
                    int size = Integer.parseInt(parts[6]);
                    bitmap = AnimationQueue.createBoldTextBitmap(level.getSenderNewLevel() + "", x, y, color, size, true, true);
                } else {
                    // Avatar and level-badge keys build nothing here; their bitmaps come through
                    // cacheBitmap from the load callbacks.
                    return null;
                }
                if (bitmap != null) {
                    callback.onSuccess(bitmap);
                }
                // The result is delivered only through the callback, so this path always returns
                // null, and a null bitmap is never reported.
                return null;
            }

            return super.buildBitmap(context, token, callback);
        }

        @Override
        protected Object register(Object key) {
            // For a level-up, the avatar is loaded first when a URL and an activity are available,
            // and the level badges are loaded after it. Otherwise the badges load directly. Both
            // routes end in loadLevelUsers, and the superclass registration is returned at once
            // without waiting for them.
            if (levelUp) {
                Activity activity = manager.getActivity();
                LevelListCallback listCallback = new LevelListCallback(this);
                if (!TextUtils.isEmpty(level.getUserUrl()) && activity != null) {
                    ImageHelper.loadBitmap(activity, level.getUserUrl(), new AvatarLoadCallback(this, listCallback));
                } else {
                    manager.loadLevelUsers(level, listCallback);
                }
            }
            return super.register(key);
        }

        /**
         * Bridges the avatar image load to the level-badge load; success and failure both continue
         * with loadLevelUsers.
         */
        class AvatarLoadCallback extends ImageHelper.ImageLoadCallback {
            final LevelRenderCallback renderCallback;
            final ResultCallback2<List<LevelResManager.DrawableProxy>> callback;

            AvatarLoadCallback(LevelRenderCallback renderCallback, ResultCallback2<List<LevelResManager.DrawableProxy>> callback) {
                this.renderCallback = renderCallback;
                this.callback = callback;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                // A failed avatar still lets the badges load, so the animation can go on without
                // the avatar image.
                renderCallback.manager.loadLevelUsers(renderCallback.level, callback);
                return super.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Bitmap head = loadedImage;
                // A missing bitmap falls back to the default user icon. The head stays null only
                // when the activity is gone.
                if (head == null) {
                    final Activity activity = renderCallback.manager.getActivity();
                    if (activity != null) {
                        head = BitmapFactory.decodeResource(activity.getResources(), com.cydero.library.baselive.R.drawable.img_user_icon);
                    }
                }
                renderCallback.cacheBitmap(head, AVATAR_KEY);
                renderCallback.manager.loadLevelUsers(renderCallback.level, callback);
            }
        }

        /**
         * Caches the old and new level badges, or finishes the level animation early when the load
         * fails.
         */
        class LevelListCallback extends ResultCallback<List<LevelResManager.DrawableProxy>> {

            final LevelRenderCallback renderCallback;
            LevelListCallback(LevelRenderCallback renderCallback) {
                this.renderCallback = renderCallback;
            }

            @Override
            protected void onResult(boolean success, @Nullable List<LevelResManager.DrawableProxy> data, int code, String msg) {
                super.onResult(success, data, code, msg);
                // Fewer than two drawables means the badges cannot be shown, so the animation is
                // finished rather than left waiting.
                if (!success || data == null || data.size() < 2) {
                    renderCallback.manager.finishAnim(renderCallback.level);
                    return;
                }
                Bitmap bitmap2 = data.get(0).getBitmap2();
                if (bitmap2 != null) {
                    renderCallback.cacheBitmap(bitmap2, LEVEL_OLD_KEY);
                }
                Bitmap bitmap3 = data.get(1).getBitmap2();
                if (bitmap3 != null) {
                    renderCallback.cacheBitmap(bitmap3, LEVEL_NEW_KEY);
                }
            }
        }
    }

    /**
     * Plays one car resource on the given view and reports through callback.onSuccess when it
     * ends, reaches a text event, finishes or fails. A null view or a missing or invalid resource
     * reports at once, so every call reports back. Click events are only forwarded to the optional
     * listener and do not count as done.
     */
    final void loadCarView(@NonNull RenderAnimData.Car anim, RenderView view, RenderAnimRes animRes, @Nullable final NoopRenderListener listener, @NonNull final ResultCallback2<RenderView> callback) {
        if (view == null || animRes == null || !animRes.isValid()) {
            callback.onSuccess(view);
            return;
        }
        try {
            view.playWithListener(animRes, new LiveGiftRenderer() {
                @Override
                protected int getUserCarId() {
                    return anim.getCarId();
                }

                @Override
                protected String getUserNickName() {
                    return anim.getSenderName();
                }

                @Override
                protected int getUserWealthLevel() {
                    // The car's payload is read as a WSChater. Without one, the wealth level is 0
                    // and the avatar URL is empty.
                    WSChater data = (WSChater)anim.getData();
                    if (data != null) {
                        return data.getWealthLev();
                    }
                    return 0;
                }

                @Override
                protected String getUserAvatarUrl() {
                    WSChater data = (WSChater)anim.getData();
                    if (data != null) {
                        return data.getAvatar_url();
                    }
                    return "";
                }
            });
            view.resume();
            view.addListener(new NoopRenderListener() {
                @Override
                public void onAnimEnd(@NonNull AbstractRender<?, ?> renderer, String token, Object key, @NonNull RenderAnimRes animRes, @NonNull View animView) {
                    super.onAnimEnd(renderer, token, key, animRes, animView);
                    if (listener != null) {
                        listener.onAnimEnd(renderer, token, key, animRes, animView);
                    }
                    callback.onSuccess(view);
                }

                @Override
                public void onAnimClick(@NonNull AbstractRender<?, ?> renderer, String token, @NonNull RenderConfig config, Object key, @NonNull RenderAnimRes animRes, @NonNull View animView) {
                    super.onAnimClick(renderer, token, config, key, animRes, animView);
                    if (listener != null) {
                        listener.onAnimClick(renderer, token, config, key, animRes, animView);
                    }
                }

                @Override
                public void onAnimText(@NonNull AbstractRender<?, ?> renderer, String token, int line, String text, @NonNull RenderAnimRes animRes, @NonNull View animView) {
                    super.onAnimText(renderer, token, line, text, animRes, animView);
                    if (listener != null) {
                        listener.onAnimText(renderer, token, line, text, animRes, animView);
                    }
                    callback.onSuccess(view);
                }

                @Override
                public void onAnimFinish(@NonNull AbstractRender<?, ?> renderer, String token, Object key, @NonNull RenderAnimRes animRes, @NonNull View animView) {
                    super.onAnimFinish(renderer, token, key, animRes, animView);
                    if (listener != null) {
                        listener.onAnimFinish(renderer, token, key, animRes, animView);
                    }
                    callback.onSuccess(view);
                }
            });
            view.setFillMode(2);
            view.play();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(view);
        }
    }

    /**
     * Keyed task that plays a car's effect and main animations together and finishes the car once
     * both have reported.
     */
    class CarAnimTask extends KeyedTaskRunner.KeyedTask {
        final AnimQueueManager manager;
        final RenderAnimData.Car car;
        final RenderAnimRes effectRes;
        final RenderAnimRes animRes;
        final CarBean carBean;

        CarAnimTask(
                AnimQueueManager manager, RenderAnimData.Car car,
                RenderAnimRes effectRes, CarBean carBean, RenderAnimRes animRes
        ) {
            this.manager = manager;
            this.car = car;
            this.effectRes = effectRes;
            this.carBean = carBean;
            this.animRes = animRes;
        }

        @Override
        public boolean isReady() {
            // True once the manager has stopped or another animation has become current.
            return manager.isStop() || car != manager.getCurrentAnim();
        }

        @Override
        public void run() {
            try {
                // the car counts as finished once both the effect and the main animation are done
                final AtomicBoolean effectLoaded = new AtomicBoolean(false);
                final AtomicBoolean renderLoaded = new AtomicBoolean(false);
                // The two AtomicBooleans are shared, and each callback is given them in swapped
                // order. The first callback sets effectLoaded and the second sets renderLoaded,
                // and each checks both. Example: with a null effect, effectLoaded is set at once,
                // and the car finishes only when the main view later sets renderLoaded.
                manager.loadCarView(car, manager.effectView, effectRes, new CarLayoutCallback(this), new CarFirstLoadCallback(this, effectLoaded, renderLoaded));
                manager.loadCarView(car, manager.renderView, animRes, null, new CarSecondLoadCallback(this, renderLoaded, effectLoaded));
            } catch (Exception e) {
                e.printStackTrace();
                // If starting either view throws, the car is finished so the queue can go on.
                manager.finishAnim(car);
            }
        }

        /**
         * Completion callback for the main view. Its "first" flag is renderLoaded.
         */
        class CarSecondLoadCallback extends ResultCallback<RenderView> {
            final CarAnimTask task;
            final AtomicBoolean first;
            final AtomicBoolean second;

            CarSecondLoadCallback(CarAnimTask task, AtomicBoolean first, AtomicBoolean second) {
                this.task = task;
                this.first = first;
                this.second = second;
            }

            @Override
            protected void onResult(boolean success, @Nullable RenderView data, int code, String msg) {
                super.onResult(success, data, code, msg);
                this.first.set(true);
                if (this.second.get() && this.first.get()) {
                    task.manager.finishAnim(task.car);
                }
            }
        }

        /**
         * Completion callback for the effect view. Its "first" flag is effectLoaded.
         */
        class CarFirstLoadCallback extends ResultCallback<RenderView> {
            final CarAnimTask task;
            final AtomicBoolean first;
            final AtomicBoolean second;

            CarFirstLoadCallback(CarAnimTask task, AtomicBoolean first, AtomicBoolean second) {
                this.task = task;
                this.first = first;
                this.second = second;
            }

            @Override
            protected void onResult(boolean success, @Nullable RenderView data, int code, String msg) {
                super.onResult(success, data, code, msg);
                this.first.set(true);
                if (this.first.get() && this.second.get()) {
                    task.manager.finishAnim(task.car);
                }
            }
        }

        /**
         * On the effect renderer's click event, whose config carries the animation bounds, sizes
         * the effect view to the width from t_2.o and keeps the bounds' aspect ratio.
         */
        class CarLayoutCallback extends NoopRenderListener {

            final CarAnimTask task;
            CarLayoutCallback(CarAnimTask task) {
                this.task = task;
            }

            @Override
            public void onAnimClick(@NonNull AbstractRender<?, ?> renderer, String token, @NonNull RenderConfig config, Object key, @NonNull RenderAnimRes animRes, @NonNull View view) {
                super.onAnimClick(renderer, token, config, key, animRes, view);
                Activity activity = task.manager.getActivity();
                if (activity != null) {
                    Rect bounds = config.getBounds();
                    task.manager.logAnim(task.car, "onAnimationConfig, bounds.width=" + bounds.width() + ",bounds.height=" + bounds.height());
                    int width = t_2.o(activity);
                    // Example: bounds of 750x500 with a width of 1080 give a height of
                    // 500/750*1080 = 720. A zero bounds width makes the float ratio infinite, or
                    // NaN when the height is also zero, and intValue turns that into
                    // Integer.MAX_VALUE or 0.
                    int height = Float.valueOf((float) bounds.height() / bounds.width() * width).intValue();
                    task.manager.logAnim(task.car, "onAnimationConfig, view.width=" + width + ",view.height=" + height);
                    FrameLayout.LayoutParams effectParams = (FrameLayout.LayoutParams)task.manager.effectView.getLayoutParams();
                    effectParams.width = width;
                    effectParams.height = height;
                    // The bottom margin adds the car's signed offset to the t_2.o value.
                    effectParams.bottomMargin = t_2.o(activity) + task.carBean.getSignedAndOffset();
                    task.manager.effectView.setLayoutParams(effectParams);
                }
            }
        }
    }

    /**
     * Reports only whether the layout's player exists and its page has loaded; it does not look at
     * the queue or the render views.
     */
    public boolean isAnimPlaying() {
        return animLayout != null && animLayout.getAnimationPlayer() != null && animLayout.getAnimationPlayer().isPageLoaded();
    }

    @Override
    public void destroy() {
        // Runs the base teardown first, then clears the gift download option, releases the player,
        // drops the listener, resets the queue and releases both render views.
        super.destroy();
        GiftManager.getInstance().setDownloadOption(null);
        if (animLayout != null) {
            animLayout.releasePlayer();
        }
        playerListener = null;
        if (animPlayer != null) {
            animPlayer.reset();
        }
        stopRenderViews();
    }

    @Override
    public void reset() {
        // Reloads the player's content before releasing the render views and resetting the base
        // queue.
        if (animLayout != null && animLayout.getAnimationPlayer() != null) {
            animLayout.reloadWebContent();
        }
        stopRenderViews();
        super.reset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        reset();
        SoundManager.getInstance().stopAll();
    }

    public interface ImageViewSetter {
        void setImage(ImageView target);
    }
}
