/*
 * Queues chat users as they enter a room and plays two render animations for each one, a user
 * effect and a car effect, in two RenderViews inflated from view stubs. tryShowCar filters users
 * by their settings and enqueues them. The base animator then calls startAnimation, which hands an
 * EffectLoader to ShowEffectManager.updateVersion. EffectLoader downloads both resources in
 * parallel, submits a keyed task through the handler on the main thread and plays both views with
 * playRenderAnim, calling finishItem once both views have reported. The R.id.tag_anim_res tag on
 * each view marks whether it currently holds a resource, and clearRenders and updateVisibility
 * rely on it.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.task.KeyedTaskRunner;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.ValueHolder;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ChatUserBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.manager.ShowEffectManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;
import com.cydero.m95xiu.live2.widget.render.AbstractRender;
import com.cydero.m95xiu.live2.widget.render.LiveGiftRenderer;
import com.cydero.m95xiu.live2.widget.render.NoopRenderListener;
import com.cydero.m95xiu.live2.widget.render.RenderConfig;
import com.cydero.m95xiu.live2.widget.render.RenderView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Animator over ChatUserBean items; its view fields and animTaskId are read and written by the
 * inner EffectLoader through its owner reference.
 */
public class CarShowEffect extends BaseAnimator<ChatUserBean> {

    /**
     * Null until findRenderViews inflates vs_render_view_user; it stays null if that stub or the
     * activity is missing.
     */
    RenderView userRenderView;

    RenderView carRenderView;

    /**
     * Id returned by handler.resolveText when the play task is submitted; clearRenders passes it
     * back to handler.showMessage.
     */
    String animTaskId;

    public CarShowEffect(Activity activity, int id, String logTag, @NonNull LiveRequestHandler handler) {
        super(activity, id, logTag, handler);
    }

    /**
     * Shared teardown for onFinished, onDetach, resetState and onRecycle: releases both renders,
     * drops the resource tag so updateVisibility treats the views as empty, and hides them.
     */
    private void clearRenders() {
        handler.showMessage(animTaskId);

        if (userRenderView != null) {
            userRenderView.releaseRender();
            userRenderView.setTag(R.id.tag_anim_res, null);
            userRenderView.setVisibility(View.GONE);
        }
        if (carRenderView != null) {
            carRenderView.releaseRender();
            carRenderView.setTag(R.id.tag_anim_res, null);
            carRenderView.setVisibility(View.GONE);
        }
    }

    /**
     * Reports renderView through callback.onSuccess when playback ends, reports error text or
     * finishes, or at once when nothing can be played; a thrown exception calls callback.cancel
     * instead.
     */
    final void playRenderAnim(@NonNull final ChatUserBean item,
                               final RenderView renderView, RenderAnimRes res,
                               @NonNull final NoopRenderListener listener,
                               @NonNull final ResultCallback2<RenderView> callback) {
        try {
            // Reporting success even when the view or resource is missing lets the caller set its
            // done flag, so the queued item can still finish.
            if (renderView == null || res == null || !res.isValid()) {
                callback.onSuccess(renderView);
                LogUtils.logWarnWithTag("test_load_show_effect", "playRenderAnim fail,renderView=" + renderView + ",res=" + res);
                return;
            }
            // The tag is set before playing so updateVisibility keeps this view visible while it
            // holds a resource.
            renderView.setTag(R.id.tag_anim_res, res);

            // The renderer reads its data from item: avatar URL, nickname and car id, with
            // getUserWealthLevel answered by the item's seat index.
            renderView.playWithListener(res, new LiveGiftRenderer() {
                @Override
                protected int getGravity() {
                    return Gravity.START | Gravity.CENTER_VERTICAL;
                }

                @Override
                protected String getUserAvatarUrl() {
                    return item.getAvatarUrl();
                }

                @Override
                protected int getUserWealthLevel() {
                    return item.getSeatIndex();
                }

                @Override
                protected String getUserNickName() {
                    return item.getNickname();
                }

                @Override
                protected int getUserCarId() {
                    return item.getCarId();
                }
            });
            renderView.resume();

            renderView.setFillMode(2);
            // Wraps the caller's listener: each event runs the base handling, logs, then forwards.
            // onAnimEnd, onAnimText and onAnimFinish each also report the view through callback.
            renderView.addListener(new NoopRenderListener() {
                @Override
                public boolean onAnimIntercept(@NonNull AbstractRender<?, ?> render, String s, Object obj, @NonNull RenderAnimRes res, @NonNull View v) {
                    // The caller's listener is called only for its side effects; the value
                    // returned here is the base class result.
                    listener.onAnimIntercept(render, s, obj, res, v);
                    return super.onAnimIntercept(render, s, obj, res, v);
                }

                @Override
                public void onAnimEnd(@NonNull AbstractRender<?, ?> render, String s, Object obj, @NonNull RenderAnimRes res, @NonNull View v) {
                    super.onAnimEnd(render, s, obj, res, v);
                    CarShowEffect.this.logMessage(item, "advance.render.onAnimationEnd," + render + ",res=" + res);
                    listener.onAnimEnd(render, s, obj, res, v);
                    callback.onSuccess(renderView);
                }

                @Override
                public void onAnimFrame(@NonNull AbstractRender<?, ?> render, String s, Object obj, @NonNull RenderAnimRes res, @NonNull View v) {
                    super.onAnimFrame(render, s, obj, res, v);
                    CarShowEffect.this.logMessage(item, "advance.render.onAnimationStart," + render + ",res=" + res);
                    listener.onAnimFrame(render, s, obj, res, v);
                }

                @Override
                public void onAnimClick(@NonNull AbstractRender<?, ?> render, String s, @NonNull RenderConfig obj, Object obj2, @NonNull RenderAnimRes res, @NonNull View v) {
                    super.onAnimClick(render, s, obj, obj2, res, v);
                    listener.onAnimClick(render, s, obj, obj2, res, v);
                }

                @Override
                public void onAnimText(@NonNull AbstractRender<?, ?> render, String s, int error, String msg, @NonNull RenderAnimRes res, @NonNull View v) {
                    super.onAnimText(render, s, error, msg, res, v);
                    CarShowEffect.this.logMessage(item, "advance.render.onAnimationError,error=" + error + ",msg=" + msg);
                    listener.onAnimText(render, s, error, msg, res, v);
                    callback.onSuccess(renderView);
                }

                @Override
                public void onAnimFinish(@NonNull AbstractRender<?, ?> render, String s, Object obj, @NonNull RenderAnimRes res, @NonNull View v) {
                    super.onAnimFinish(render, s, obj, res, v);
                    CarShowEffect.this.logMessage(item, "advance.render.onAnimationCancel," + render + ",res=" + res);
                    listener.onAnimFinish(render, s, obj, res, v);
                    callback.onSuccess(renderView);
                }
            });

            // Playback starts only after the renderer and listener are attached, so the callbacks
            // above are in place for the first events.
            renderView.play();//开始播放效果

        } catch (Exception e) {
            e.printStackTrace();
            // Cancels instead of reporting success, so the caller's onResult-based done flag is
            // not set by this path.
            callback.cancel();
        }
    }

    @Override
    public void tryShowCar(ChatUserBean chat) {
        if (UserManager.getInstance().isPrimarySettingEnabled()
                && UserManager.getInstance().getSettings().getCarAnimSwitch() == 1) {
            // getCarBean may return null, and then the queue level is left unchanged.
            CarBean carBean = CarManager.getInstance().getCarBean(chat.getCarId());
            if (carBean !=null) {
                // Example: seat index 12 with a car whose isStatusAboveTwo is true gets queue
                // level 0 before enqueueing; seat index 10 keeps its level.
                if (chat.getSeatIndex() > 10 && carBean.isStatusAboveTwo()) {
                    chat.setQueueLevel(0);
                }
            }
            enqueueItem(chat);
        }
    }

    @Override
    protected String describeItem(@Nullable ChatUserBean item) {
        return item != null ? (item.getNickname() + "(" + item.getUserId() + ")" + item.getCarId() + "入场!" + "--" + item) : super.describeItem(item);
    }

    @Override
    protected void onFinished(@NonNull ChatUserBean item) {
        // The base bookkeeping runs first, then both views are torn down.
        super.onFinished(item);
        clearRenders();
    }

    @Override
    protected boolean startAnimation(@NonNull Activity activity, @NonNull final ChatUserBean item, @Nullable ViewGroup anchorLayout) {
        logMessage(item, "startAniming");
        if (UserManager.isSelf(item) && RoomJumper.isStudioActivity(activity)) {
            return false;
        }

        // The item's charm value is passed to updateVersion; the download begins only when
        // EffectLoader's onResult runs.
        ShowEffectManager.getInstance().updateVersion(item.getCharmValue(), new EffectLoader(this, item, activity));
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clearRenders();
    }

    @Override
    public void resetState() {
        clearRenders();
        super.resetState();
    }

    @Override
    protected void findRenderViews() {
        Activity activity = getActivity();
        if (activity != null) {
            ViewStub carVS = activity.findViewById(R.id.vs_render_view_car);
            if (carVS != null) {
                carRenderView = (RenderView) carVS.inflate();
            }

            ViewStub giftVS = activity.findViewById(R.id.vs_render_view_user);
            if (giftVS != null) {
                userRenderView = (RenderView) giftVS.inflate();
            }
        }
    }

    @Override
    protected boolean updateVisibility(boolean isHidden) {
        if (userRenderView != null) {
            boolean b = userRenderView.getTag(R.id.tag_anim_res) != null;
            userRenderView.setVisibility(b ? View.VISIBLE : View.GONE);
            if (b) {
                userRenderView.setAlpha(isHidden ? 0.01F : 1.0F);
            }
        }

        if (carRenderView != null) {
            boolean b = carRenderView.getTag(R.id.tag_anim_res) != null;
            carRenderView.setVisibility(b ? View.VISIBLE : View.GONE);
            if (b) {
                carRenderView.setAlpha(isHidden ? 0.01F : 1.0F);
            }
        }

        return super.updateVisibility(isHidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        resetState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveChatListSizeChanged(LiveEvents.GiftRankEvent event) {
    }

    @Override
    public void onRecycle() {
        clearRenders();
        super.onRecycle();
    }

    /**
     * Loader bound to one user. Its onResult goes on to download both effects whether or not
     * updateVersion succeeded.
     */
    class EffectLoader extends ResultCallback<ShowEffectManager.ResultBean> {

        final CarShowEffect owner;
        final ChatUserBean user;
        final Activity activity;

        EffectLoader(CarShowEffect owner, ChatUserBean user, Activity activity) {
            this.owner = owner;
            this.user = user;
            this.activity = activity;
        }

        @Override
        protected void onResult(boolean success, @Nullable ShowEffectManager.ResultBean obj, int error, String msg) {
            super.onResult(success, obj, error, msg);

            // load the user effect and the car effect together, then play both on the main thread
            Observable.zip(Observable.create(new ObservableOnSubscribe<ValueHolder<RenderAnimRes>>() {
                @Override
                public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<ValueHolder<RenderAnimRes>> emitter) throws Throwable {
                    // A holder is emitted even on failure, so zip still completes and the item is
                    // not left waiting; the resource inside may be null.
                    ShowEffectManager.getInstance().downloadEffect(user.getRank(), user.getSeatIndex(), user.getCarId(), new ResultCallback<RenderAnimRes>() {
                        @Override
                        protected void onResult(boolean isSuccess, @Nullable RenderAnimRes obj, int error, String msg) {
                            super.onResult(isSuccess, obj, error, msg);
                            LogUtils.logWarnWithTag("test_load_show_effect", "isSuccess=" + isSuccess + ",obj=" + obj + ",error=" + ",msg=" + msg);
                            emitter.onNext(new ValueHolder<>(obj));
                            emitter.onComplete();
                        }
                    });
                }
            }), Observable.create(new ObservableOnSubscribe<ValueHolder<RenderAnimRes>>() {
                @Override
                public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<ValueHolder<RenderAnimRes>> emitter) throws Throwable {
                    // The car resource is downloaded by car id alone and also emitted whatever the
                    // outcome.
                    CarManager.getInstance().downloadCarById(user.getCarId(), new ResultCallback<RenderAnimRes>() {
                        @Override
                        protected void onResult(boolean isSuccess, @Nullable RenderAnimRes obj, int error, String msg) {
                            super.onResult(isSuccess, obj, error, msg);
                            emitter.onNext(new ValueHolder<>(obj));
                            emitter.onComplete();
                        }
                    });
                }
            }), new BiFunction<ValueHolder<RenderAnimRes>, ValueHolder<RenderAnimRes>, ValueHolder<RenderAnimRes[]>>() {
                @Override
                public ValueHolder<RenderAnimRes[]> apply(ValueHolder<RenderAnimRes> r1, ValueHolder<RenderAnimRes> r2) throws Exception {
                    // Fixed positions: index 0 is the user effect and index 1 is the car effect,
                    // matching the two playRenderAnim calls below.
                    return new ValueHolder<>(new RenderAnimRes[]{r1.getValue(), r2.getValue()});
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ValueHolder<RenderAnimRes[]>>() {
                        // Per-load flags, set by each view's callback. Example: the car ends
                        // first, so carDone is true and userDone is false and only the car view is
                        // released; when the user view ends both are true and finishItem runs.
                        boolean userDone;
                        boolean carDone;

                        // Releases the finished view, and only when both flags are set finishes
                        // the user so the queue can move on.
                        void finishView(RenderView view) {
                            if (view != null) {
                                view.setTag(R.id.tag_anim_res, null);
                                view.releaseRender();
                                view.setVisibility(View.GONE);
                            }

                            if (userDone && carDone) {
                                owner.finishItem(user);
                            }
                        }

                        @Override
                        public void accept(final ValueHolder<RenderAnimRes[]> value) throws Exception {
                            // Plays only if this user is still the current item and both resources
                            // arrived as a two-entry array; otherwise the item is finished at
                            // once.
                            if (user == owner.getCurrentItem()
                                    && value != null
                                    && value.getValue() != null
                                    && value.getValue().length == 2) {
                                try {
                                    // The returned task id is stored so clearRenders can pass it
                                    // to handler.showMessage. isReady reports true once the owner
                                    // is stopped or the current item has changed.
                                    owner.animTaskId = owner.handler.resolveText(new KeyedTaskRunner.KeyedTask() {
                                        @Override
                                        public boolean isReady() {
                                            return owner.isStop() || user != owner.getCurrentItem();
                                        }

                                        @Override
                                        public void run() {
                                            // One listener is shared by both views. On intercept
                                            // it shows the view's parent, with alpha 0.01 when
                                            // effects are hidden and 1.0 otherwise.
                                            NoopRenderListener listener = new NoopRenderListener() {
                                                @Override
                                                public boolean onAnimIntercept(@NonNull AbstractRender<?, ?> render, String s, Object obj, @NonNull RenderAnimRes res, @NonNull View v) {
                                                    owner.logMessage(user, "advance.render.onAnimationReady," + render + ",res=" + res);
                                                    ViewGroup parent = (ViewGroup) v.getParent();
                                                    if (parent != null) {
                                                        parent.setVisibility(View.VISIBLE);
                                                        parent.setAlpha(owner.isEffectHidden() ? 0.01F : 1.0F);
                                                    }
                                                    return super.onAnimIntercept(render, s, obj, res, v);
                                                }

                                                @Override
                                                public void onAnimClick(@NonNull AbstractRender<?, ?> render, String s, @NonNull RenderConfig config, Object o, @NonNull RenderAnimRes res, @NonNull final View v) {
                                                    super.onAnimClick(render, s, config, o, res, v);
                                                    // Only the user view is resized: its width comes
                                                    // from t_2.o(activity) and its height keeps the
                                                    // aspect ratio of the config bounds.
                                                    if (v.getParent() == owner.userRenderView) {
                                                        try {
                                                            Rect rect = config.getBounds();
                                                            owner.logMessage(user, "onAnimationConfig, bounds.width=" + rect.width() + ",bounds.height=" + rect.height());
                                                            int width = t_2.o(activity);
                                                            // Example: bounds 750x1334 with width 1080 give
                                                            // 1334/750*1080 = 1920.96, truncated by intValue to
                                                            // 1920.
                                                            int height = Float.valueOf((rect.height() / (float) rect.width()) * width).intValue();
                                                            owner.logMessage(user, "onAnimationConfig, view.width=" + width + ",view.height=" + height);

                                                            // setSizeForAll is applied through
                                                            // ShareConstraintLayout params, so the cast expects
                                                            // userRenderView to sit in that layout; any
                                                            // exception here is printed and ignored.
                                                            ShareConstraintLayout.LayoutParams params = (ShareConstraintLayout.LayoutParams) owner.userRenderView.getLayoutParams();
                                                            params.setSizeForAll(owner.userRenderView, width, height);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            };

                                            // User effect at index 0 plays in userRenderView; its
                                            // callback sets userDone before finishView checks both
                                            // flags.
                                            owner.playRenderAnim(user, owner.userRenderView, value.getValue()[0], listener, new ResultCallback<RenderView>() {
                                                @Override
                                                protected void onResult(boolean success, @Nullable RenderView obj, int error, String msg) {
                                                    super.onResult(success, obj, error, msg);
                                                    owner.logMessage(user, "user anim is finish.");
                                                    userDone = true;
                                                    finishView(obj);
                                                }
                                            });

                                            // Car effect at index 1 plays in carRenderView with
                                            // the same listener; its callback sets carDone.
                                            owner.playRenderAnim(user, owner.carRenderView, value.getValue()[1], listener, new ResultCallback<RenderView>() {
                                                @Override
                                                protected void onResult(boolean success, @Nullable RenderView obj, int error, String msg) {
                                                    super.onResult(success, obj, error, msg);
                                                    owner.logMessage(user, "car anim is finish.");
                                                    carDone = true;
                                                    finishView(obj);
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The user is no longer current or the resources are incomplete,
                                // so the item is finished without playing.
                                owner.finishItem(user);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Any error in the download chain finishes the item, so the queue does
                            // not wait on it.
                            owner.finishItem(user);
                        }
                    });
        }
    }
}
