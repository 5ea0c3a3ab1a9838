/*
 * Plays a looping Lottie animation for festival gifts, queued by gift id with a running count per
 * id. IntFlagEvent posts, such as those from postFestivalEvent, arrive at onEventFestival, which
 * inflates the stub on first use, adjusts the count and calls loadFestival. loadFestival takes the
 * first queued gift and builds a composition from its URL or from its local JSON file and image
 * folder, and playComposition loops it. On each repeat the first count is checked, and once it is
 * zero or absent resetFestival drops that entry, hides the view and loads the next one. The
 * loading flag stops a second load from starting while one is in flight, and showPending lets a
 * later hide cancel a delayed show.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.welraro.android.sdk.OrderedQueueMap;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.LiveModels.LayoutStatusEvent;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.LiveResourceManager;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.io.File;
import java.io.FileInputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FestivalFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> {

    private final static String TAG = FestivalFeature.class.getSimpleName();
    private ViewStub festivalStub;
    private DobyAnimationView animView;
    private LiveActivity activity;
    /**
     * Maps gift id to how many are still pending. The first entry is the gift that plays, and it
     * keeps looping while its count stays above zero.
     */
    private OrderedQueueMap<Integer, Integer> giftCounts;
    /**
     * True from the start of a composition load until playComposition or resetFestival runs, so
     * loadFestival does not start a second load in between.
     */
    private boolean loading;
    /**
     * Set when a delayed show is posted and cleared by any later hide, so the 200 ms runnable only
     * makes the view visible if nothing hid it meanwhile.
     */
    private boolean showPending;

    public FestivalFeature(LiveActivity activity, T rootView, View parent) {
        super(activity, rootView, parent);
        this.activity = activity;
        initViews(rootView);
    }

    /**
     * Has a side effect: when the first entry is missing or its count is zero or below, it calls
     * resetFestival, which drops that entry and moves on to the next. Callers use the result only
     * to stop their own work.
     */
    private boolean isFestivalEmpty() {
        boolean festivalEmpty = (giftCounts == null || giftCounts.firstValue() == null || giftCounts.firstValue() <= 0);
        if (festivalEmpty) {
            //礼物队列空，停止当前动画
            resetFestival();
        }
        return festivalEmpty;
    }

    /**
     * Inflates the stub once, on the first festival event, and returns false only if initViews
     * found no stub. After a true result both animView and giftCounts are non-null.
     */
    private boolean ensureViews() {
        if (festivalStub == null) return false;
        if (animView == null) {
            animView = (DobyAnimationView) festivalStub.inflate();
            // Points mParent at the inflated view, so setVisibleAnim, setEffectEnable and the
            // layout handler act on the animation view itself.
            this.mParent = animView;
            animView.enableMergePathsForKitKatAndAbove(true);
            animView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                // Because playComposition loops, each repeat re-checks the first count and stops
                // playback once it is no longer positive.
                @Override
                public void onAnimationRepeat(Animator animation) {
                    isFestivalEmpty();
                }
            });
            animView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Animated fraction as a whole percent for the log, e.g. 0.437 becomes 43.
                    int progress = (int) (animation.getAnimatedFraction() * 100f);
                    LogUtils.logWarnWithTag("json_anim", " 动画进度" + progress + "%");
                }
            });
        }
        if (giftCounts == null) {
            giftCounts = new OrderedQueueMap<>();
        }
        return true;
    }

    /**
     * Removes the first entry (the gift just played or just failed), cancels and hides the view,
     * then at once tries the next entry. Each call removes one entry, so the resetFestival and
     * loadFestival chain ends when the queue is empty.
     */
    private void resetFestival() {
        if (giftCounts != null) {
            giftCounts.pollFirstKey();
        }
        loading = false;
        if (animView != null) {
            animView.cancelAnimation();
            animView.setVisibility(View.GONE);
        }
        loadFestival();
    }

    /**
     * @param giftId  礼物id
     * @param visible 是否显示（true：显示）
     */
    public static void postFestivalEvent(int giftId, boolean visible) {
        // Posts only when the id is a festival gift, DeviceInfo.isFlagSet() is true and the user's
        // car animation switch equals 1. Otherwise the call does nothing.
        if (GiftManager.getInstance().isFestivalGiftId(giftId) && DeviceInfo.isFlagSet() && UserManager.getInstance().getSettings().getCarAnimSwitch() == 1) {
            EventBus.getDefault().post(new LiveEvents.IntFlagEvent(giftId, visible));
        }
    }

    /**
     * Callback for both load paths. giftResDir is null on the URL path, so no image delegate is
     * set there. A null composition means the load failed and the gift is skipped. If the queue
     * emptied while loading, the composition is discarded.
     */
    private void playComposition(@Nullable LottieComposition composition, @Nullable final File giftResDir) {
        loading = false;
        if (composition == null) {//加载失败
            resetFestival();
            return;
        }
        if (isFestivalEmpty()) return;
        if (animView != null) {
            try {
                animView.setComposition(composition);
                if (giftResDir != null) {
                    // Images are decoded from giftResDir joined with the name from asset.getFileName(). Any
                    // failure yields null for that image instead of ending playback.
                    animView.setImageAssetDelegate(new ImageAssetDelegate() {
                        @Override
                        public Bitmap fetchBitmap(LottieImageAsset asset) {
                            try {
                                String dir = giftResDir.getAbsolutePath();
                                String fileName = asset.getFileName();
                                return BitmapFactory.decodeFile(dir.concat(File.separator).concat(fileName));
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    });
                }
                animView.setVisibility(View.VISIBLE);
                // Loops until the repeat listener or an event finds the count used up and
                // resetFestival cancels it.
                animView.loop(true);
                animView.playAnimation();
            } catch (Exception e) {
                e.printStackTrace();
                resetFestival();
            }
        }
    }

    /**
     * Starts at most one load, and only when the view exists, is idle and the queue has a positive
     * first count. A gift with a festival URL is fetched from the network. Otherwise its JSON file
     * and image folder must both exist locally. Any other outcome, including a missing GiftBean,
     * calls resetFestival, which skips to the next queued gift.
     */
    private void loadFestival() {
        if (loading) return;
        if (animView == null || animView.isAnimating()) {
            return;
        }
        if (giftCounts == null || giftCounts.isEmpty()) {
            return;
        }
        if (giftCounts.firstValue() == null) {
            resetFestival();
            return;
        }
        if (isFestivalEmpty()) return;
        GiftBean giftBean = GiftManager.getInstance().getLoadedGift(giftCounts.firstKey());
        if (giftBean == null) {
            resetFestival();
            return;
        }
        if (giftBean.hasFestivalUrl()) {
            loading = true;
            try {
                // Returns at once. The listeners run later and lead to playComposition or
                // resetFestival, and loading stays true until then.
                LottieCompositionFactory.fromUrl(getContext(), giftBean.getFestivalUrl())
                        .addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition composition) {
                                playComposition(composition, null);
                            }
                        })
                        .addFailureListener(new LottieListener<Throwable>() {
                            @Override
                            public void onResult(Throwable throwable) {

                                resetFestival();
                            }
                        });
                return;
            } catch (Exception e) {
                e.printStackTrace();
                resetFestival();
                return;
            }
        }
        //判断资源文件是否存在
        File jsonFile = LiveResourceManager.getInstance().getGiftJsonFile(giftBean.getGiftIdInt());
        final File giftResDir = LiveResourceManager.getInstance().getGiftFileById(giftBean.getGiftIdInt());
        if (jsonFile.exists() && giftResDir.exists()) {
            loading = true;
            try {
                // The second argument is the composition cache key, one per gift id, e.g.
                // "festival12" for gift 12.
                LottieCompositionFactory.fromJsonInputStream(new FileInputStream(jsonFile), "festival" + giftBean.getGiftIdInt())
                        .addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition composition) {
                                playComposition(composition, giftResDir);
                            }
                        })
                        .addFailureListener(new LottieListener<Throwable>() {
                            @Override
                            public void onResult(Throwable throwable) {
                                resetFestival();
                            }
                        });
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when either local file is missing or opening the JSON threw; that gift is
        // dropped.
        resetFestival();
    }

    /**
     * Going offline empties the whole queue before resetting, so nothing further is loaded. Coming
     * online does nothing here.
     */
    public void onAnchorState(boolean online) {
        if (!online) {
            if(giftCounts != null) {
                giftCounts.clear();
            }
            resetFestival();
        }
    }

    /**
     * Follows the effect setting: off hides the festival view at once, on shows it again only
     * while an animation is playing.
     */
    public void setEffectEnable(boolean enable) {
        if (mParent != null) {
            mParent.setVisibility(enable && animView != null && animView.isAnimating() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(T rootView) {
        festivalStub = rootView.getRoot().findViewById(R.id.vs_festival);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    //主播切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if (!event.flag) {
            onAnchorState(false);
        }
    }

    //节日礼物数量变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFestival(LiveEvents.IntFlagEvent event) {
        // Ignores events for ids that are not festival gifts.
        if (event == null || !GiftManager.getInstance().isFestivalGiftId(event.index)) return;
        if (!ensureViews()) return;
        if (giftCounts == null || animView == null) return;
        // A visible event adds one and a hidden event subtracts one. E.g. two visible events for
        // gift 5 give {5: 2}. Two hidden events then bring it to 1 and then 0. At 0 the entry is
        // removed, or, if gift 5 is first and playing, resetFestival stops it and moves on. A
        // hidden event for an id not in the map is ignored.
        if (giftCounts.containsKey(event.index)) {
            int sum;
            if (event.visible) {
                sum = giftCounts.get(event.index) + 1;
            } else {
                sum = giftCounts.get(event.index) - 1;
            }
            if (sum <= 0) {
                if (animView.isAnimating() && giftCounts.firstKey().equals(event.index)) {
                    resetFestival();
                } else {
                    giftCounts.remove(event.index);
                }
            } else {
                giftCounts.put(event.index, sum);
            }
        } else if (event.visible) {
            giftCounts.put(event.index, 1);
        }
        // Called after every change so that a newly queued gift starts when the view is idle. It
        // returns at once if something is already loading or playing.
        loadFestival();
    }

    @Subscribe
    public void onEventLiveLayoutStatus(LayoutStatusEvent event) {
        // Statuses 1 and 2 hide the view and cancel any pending show. Any other status shows it
        // again after 200 ms, but only with the switch on and an animation running.
        switch (event.currentStatus) {
            case 1:
            case 2: {
                showPending = false;
                if (mParent != null) {
                    mParent.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default:
                if (UserManager.getInstance().getSettings().getCarAnimSwitch() == 1) {
                    if (animView != null && animView.isAnimating()) {
                        if (mParent != null) {
                            showPending = true;
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (showPending) {
                                        mParent.setVisibility(View.VISIBLE);
                                    }
                                }
                            }, 200L);
                        }
                    }
                }
                break;
        }
    }


    @Override
    public void setVisibleAnim(int visible, int anim_pos, Object data, long delay) {
        // Any value-3 call cancels a pending delayed show, even when it returns early below.
        if (visible == 3) showPending = false;
        // A value of 2 while already showing, or 3 while not showing, is ignored.
        if ((visible == 2) && isOnShowing()) return;
        if ((visible == 3) && !isOnShowing()) return;
        super.setVisibleAnim(visible, anim_pos, data, delay);
        if (mParent == null) return;
        mParent.clearAnimation();
        switch (visible) {
            case 2: {
                // Value 2 makes the view visible after 200 ms if the switch is on and no hide came
                // first. Value 3 sets it to GONE at once.
                if (UserManager.getInstance().getSettings().getCarAnimSwitch() == 1) {
                    showPending = true;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (showPending) {
                                mParent.setVisibility(View.VISIBLE);
                            }

                        }
                    }, 200);
                }
                break;
            }
            case 3: {
                mParent.setVisibility(View.GONE);
                break;
            }
        }
    }


}
