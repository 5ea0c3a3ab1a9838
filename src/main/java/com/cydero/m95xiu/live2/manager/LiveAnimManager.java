/*
 * Routes live-room events to animation players that are created the first time they are needed,
 * and controls all of them together through pause, resume, stop and release. Gift, knight,
 * level-up and car animations go through enqueueAnim, which holds them in animQueue until the gift
 * player's web page reaches full progress. dispatchAnim then loads each animation's resources
 * asynchronously and gives the loaded animation to giftAnimPlayer. The LiveRequestHandler
 * callbacks either log or hand work to a shared KeyedTaskRunner.
 */
package com.cydero.m95xiu.live2.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Vibrator;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.welraro.android.sdk.task.KeyedTaskRunner;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultWrapper;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ChatUserBean;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.animationplayer.AnimationPlayer;
import com.cydero.m95xiu.live2.bean.FamilyNameBean;
import com.cydero.m95xiu.live2.bean.QueueUserBean;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.EmbedWebBean;
import com.cydero.m95xiu.live2.data.NameCountBean;
import com.cydero.m95xiu.live2.data.NamedValue;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.SeatBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.animation.AnimQueueManager;
import com.cydero.m95xiu.live2.manager.animation.BaseAnimator;
import com.cydero.m95xiu.live2.manager.animation.BigGiftShowManager;
import com.cydero.m95xiu.live2.manager.animation.CarShowEffect;
import com.cydero.m95xiu.live2.manager.animation.ChairSeatAnimator;
import com.cydero.m95xiu.live2.manager.animation.CollectionAnimator;
import com.cydero.m95xiu.live2.manager.animation.PaidChatManager;
import com.cydero.m95xiu.live2.widget.ChatSlideView;
import com.cydero.m95xiu.sound.SoundManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedList;
import java.util.Queue;

public class LiveAnimManager extends WorkerHandler implements LiveRequestHandler {
	private Activity activity;
	/**
	 * Keyed tasks submitted through resolveText and removed through showMessage; clear() empties
	 * it.
	 */
	private final KeyedTaskRunner animHelper = new KeyedTaskRunner();

	public LiveAnimManager(Activity activity) {
		this.activity = activity;

	}

	private CarShowEffect enterAnimPlayer;
	private CollectionAnimator collectionAnimPlayer;
	private ChairSeatAnimator seatAnimPlayer;
	/**
	 * Package-private so that CarResultConsumer can reach it through its outer reference; stays
	 * null until enqueueAnim receives its first animation.
	 */
	AnimQueueManager giftAnimPlayer; //展示礼物
	private BigGiftShowManager ribbonAnimPlayer;

	/**
	 * Null until the first animation arrives, and created together with giftAnimPlayer; it buffers
	 * animations while the gift player is not yet marked paused.
	 */
	protected Queue<RenderAnimData<?>> animQueue;

	/**
	 * Chooses a resource loader by animation kind and plays the result on giftAnimPlayer only when
	 * the loader succeeds. A failed or invalid load drops the animation silently. Data of any
	 * other kind is ignored.
	 */
	private void dispatchAnim(@NonNull final RenderAnimData<?> anim) {
		if (anim.isGiftAnim()) {   // 礼物.
			final RenderAnimData.Gift gift = (RenderAnimData.Gift) anim;
			if (gift.isBig()) {
				// Big gifts are resolved through the gift definition looked up by id; only a
				// successful result reaches onSuccess, which then plays it.
				GiftManager.getInstance().playGiftAnimation(GiftManager.getInstance().getGiftById(gift.getGiftId()), gift, new ResultCallback<RenderAnimRes>() {
					@Override
					public void onSuccess(RenderAnimRes renderRes) {
						super.onSuccess(renderRes);
						if (giftAnimPlayer != null) {
							giftAnimPlayer.playAnim(anim.setAnimRes(renderRes));
						}
					}
				});
			} else {
				// Small gifts load a compose resource keyed by the count as text, e.g. a count of
				// 99 requests "99"; the resource must be non-null and valid to play.
				AnimResManager.getInstance().loadComposeRes(gift.getCount() + "", new ResultCallback<JsonAnimRes>() {
					@Override
					public void onResult(boolean isSuccess, @Nullable JsonAnimRes bean, int code, String msg) {
						super.onResult(isSuccess, bean, code, msg);
						if (isSuccess && bean != null && bean.isValid()) {
							giftAnimPlayer.playAnim(gift.setAnimRes(bean));
						}
					}
				});
			}
		} else if (anim.isGuardJson()) {// 骑士.
			AnimResManager.getInstance().loadKnightRes(new ResultCallback<JsonAnimRes>() {
				@Override
				public void onResult(boolean isSuccess, @Nullable JsonAnimRes bean, int code, String msg) {
					super.onResult(isSuccess, bean, code, msg);
					if (isSuccess && bean != null && bean.isValid()) {
						giftAnimPlayer.playAnim(anim.setAnimRes(bean));
					}
				}
			});
		} else if (anim.isLevelUp()) {
			final RenderAnimData.Level level = (RenderAnimData.Level) anim;
			// Level-up effects are chosen by level-up type and the sender's new level; an invalid
			// or null SVGA resource is skipped.
			LevelResManager.getInstance().loadEffectSvga(
					level.getLevelUpType(), level.getSenderNewLevel(), new ResultCallback<SvgaAnimRes>() {
						@Override
						public void onSuccess(SvgaAnimRes svga) {
							super.onSuccess(svga);
							if (svga != null && svga.isValid()) {
								giftAnimPlayer.playAnim(anim.setAnimRes(svga));
							}
						}
					}
			);
		}else if (anim.isCarAnim()) {
			// 座驾
			RenderAnimData.Car car = (RenderAnimData.Car) anim;
			WSChater mChatUser = car.getData();
			// A missing chat user falls back to 0 for effect id, wealth level and effect version.
			int effectId = mChatUser != null ? mChatUser.getEffectId() : 0;
			int wealthLevel = mChatUser != null ? mChatUser.getWealthLev() : 0;
			int carId = car.getCarId();
			final CarAnimCallback carCallback = new CarAnimCallback(LiveAnimManager.this,effectId,wealthLevel,carId,car);
			ShowEffectManager manager = ShowEffectManager.getInstance();
			// Car playback starts only after the show-effect version update reports back through
			// CarAnimCallback.
			manager.updateVersion(mChatUser != null ? mChatUser.getEffectVersion() : 0, carCallback);
		}
	}

	/**
	 * Static nested callback that holds every value the car flow needs, including the manager
	 * reference, so that the Rx helper classes below can reach them without an implicit outer
	 * instance.
	 */
	static class CarAnimCallback extends ResultCallback<ShowEffectManager.ResultBean>
	{
		final LiveAnimManager outer;
		final int effectId;
		final int wealthLevel;
		final int carId;
		final RenderAnimData.Car car;
		CarAnimCallback(LiveAnimManager outer, int effectId, int wealthLevel, int carId, RenderAnimData.Car car)
		{
			this.outer = outer;
			this.effectId = effectId;
			this.wealthLevel = wealthLevel;
			this.carId = carId;
			this.car = car;
		}

		@Override
		protected void onResult(boolean b, @Nullable ShowEffectManager.ResultBean bean, int i, String msg) {
			// Runs whatever the version update's outcome was: the flag, bean and code are not
			// checked before both downloads start.
			super.onResult(b, bean, i, msg);
			// 特效资源与座驾资源都返回后再一起播放
			Observable.zip(
					Observable.create(new CarEffectSource(this)),
					Observable.create(new CarUserSource(this)),
					new CarResultCombiner(this)
			).observeOn(AndroidSchedulers.mainThread())
			 .subscribe(new CarResultConsumer(this), new CarErrorConsumer());
		}

		/**
		 * Receives the combined pair on the main thread, index 0 being the show effect and index 1
		 * the car. Only the car resource must be valid, so a car can play with a null show effect.
		 */
		static class CarResultConsumer implements Consumer<ResultWrapper<RenderAnimRes[]>>
		{
			final CarAnimCallback callback;
			CarResultConsumer(CarAnimCallback callback)
			{
				this.callback = callback;
			}

			@Override
			public void accept(ResultWrapper<RenderAnimRes[]> arrayResultWrapper) throws Exception {
				if (arrayResultWrapper != null && arrayResultWrapper.getData() != null && arrayResultWrapper.getData().length == 2) {
					RenderAnimRes mRenderAnimRes = arrayResultWrapper.getData()[0];
					RenderAnimRes mCarAnimRes = arrayResultWrapper.getData()[1];
					if (mCarAnimRes != null && mCarAnimRes.isValid()) {
						callback.car.setAnimRes(mCarAnimRes);
						callback.car.setShowEffectRes(mRenderAnimRes);
						callback.outer.giftAnimPlayer.playAnim(callback.car);
					}
				}
			}
		}

		/**
		 * Giving subscribe an error consumer keeps RxJava from sending a failure to its global
		 * error handler; here the failure is discarded.
		 */
		static class CarErrorConsumer implements Consumer<Throwable>
		{
			CarErrorConsumer()
			{

			}
			@Override
			public void accept(Throwable throwable) throws Exception {

			}
		}

		/**
		 * zip calls this once, with the single item from each source, and keeps the order effect
		 * first and car second that CarResultConsumer reads.
		 */
		static class CarResultCombiner implements BiFunction<ResultWrapper<RenderAnimRes>, ResultWrapper<RenderAnimRes>, ResultWrapper<RenderAnimRes[]>>
		{
			final CarAnimCallback callback;

			CarResultCombiner(CarAnimCallback callback)
			{
				this.callback = callback;
			}
			@Override
			public ResultWrapper<RenderAnimRes[]>apply(ResultWrapper<RenderAnimRes> renderAnimResResultWrapper, ResultWrapper<RenderAnimRes> renderAnimResResultWrapper2) throws Exception {
				return new ResultWrapper<>(new RenderAnimRes[]{
						renderAnimResResultWrapper.getData(), renderAnimResResultWrapper2.getData()
				});
			}
		}

		/**
		 * Wraps the effect download as a one-item Observable, so that zip waits for it.
		 */
		static class CarEffectSource implements ObservableOnSubscribe<ResultWrapper<RenderAnimRes>>
		{
			final CarAnimCallback callback;
			CarEffectSource(CarAnimCallback callback)
			{
				this.callback = callback;
			}

			@Override
			public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<ResultWrapper<RenderAnimRes>> emitter) throws Throwable {
				ShowEffectManager.getInstance().downloadEffect(callback.effectId, callback.wealthLevel, callback.carId, new CarEffectResultCallback(this,emitter));
			}

			static class CarEffectResultCallback extends ResultCallback<RenderAnimRes>
			{
				final CarEffectSource source;
				final ObservableEmitter<ResultWrapper<RenderAnimRes>> emitter;
				CarEffectResultCallback(CarEffectSource source, ObservableEmitter<ResultWrapper<RenderAnimRes>> emitter)
				{
					this.source = source;
					this.emitter = emitter;
				}

				@Override
				protected void onResult(boolean b, @Nullable RenderAnimRes renderAnimRes, int i, String s) {
					super.onResult(b, renderAnimRes, i, s);
					// Emits even on failure, possibly with null data. zip needs exactly one item
					// from each source, so the pair is always delivered and validity is judged
					// downstream.
					emitter.onNext(new ResultWrapper<>(renderAnimRes));
					emitter.onComplete();
				}
			}
		}

		/**
		 * Wraps the car download by id the same way, so zip pairs it with the effect result.
		 */
		static class CarUserSource implements ObservableOnSubscribe<ResultWrapper<RenderAnimRes>>
		{
			final CarAnimCallback callback;
			CarUserSource(CarAnimCallback callback)
			{
				this.callback = callback;
			}

			@Override
			public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<ResultWrapper<RenderAnimRes>> emitter) throws Throwable {
				CarManager.getInstance().downloadCarById(callback.carId, new CarUserResultCallback(this, emitter));
			}

			static class CarUserResultCallback extends ResultCallback<RenderAnimRes>
			{
				final CarUserSource source;
				final ObservableEmitter<ResultWrapper<RenderAnimRes>> emitter;
				CarUserResultCallback(CarUserSource source, ObservableEmitter<ResultWrapper<RenderAnimRes>> emitter)
				{
					this.source = source;
					this.emitter = emitter;
				}
				@Override
				protected void onResult(boolean b, @Nullable RenderAnimRes renderAnimRes, int i, String s) {
					super.onResult(b, renderAnimRes, i, s);
					// Same emit-then-complete contract as the effect source; a failed download
					// yields a null car resource, which CarResultConsumer rejects.
					emitter.onNext(new ResultWrapper<>(renderAnimRes));
					emitter.onComplete();
				}
			}
		}
	}

	//礼物动效播放器未就绪时先缓存到队列
	private void enqueueAnim(@NonNull RenderAnimData<?> anim) {
		// First call: build the player, queue this animation and wait for the page to load. Later
		// calls dispatch at once when the player is marked paused and queue otherwise. Example: A
		// arrives and is queued, B arrives before load and is queued, the page hits 100 and A then
		// B dispatch, and a later C is dispatched directly.
		if (giftAnimPlayer == null) {
			giftAnimPlayer = new AnimQueueManager(activity, R.id.animation_layout, "礼物动效", this, new AnimationPlayer.WebProgressListener() {
				@Override
				public void onPageProgress(WebView view, int progress) {
					// The queue is drained only if it holds items at the moment progress reaches
					// 100; setting paused to true is what makes later calls to enqueueAnim
					// dispatch directly.
					if (progress == 100) {
						if (animQueue != null && animQueue.size() > 0 && !giftAnimPlayer.isPaused()) {
							// Posted to this handler so that draining happens off the WebView
							// progress callback, in the order the animations were queued.
							post(() -> {
								giftAnimPlayer.setPaused(true);
								while (animQueue.size() > 0) {
									RenderAnimData<?> poll = animQueue.poll();
									if (poll != null) {
										dispatchAnim(poll);
									}
								}
							});
						}
					}
				}
			});
			animQueue = new LinkedList<>();
			animQueue.offer(anim);
			// If the player already reports an animation playing, the queue is drained without
			// waiting for page progress.
			if (giftAnimPlayer.isAnimPlaying()) {
				post(() -> {
					giftAnimPlayer.setPaused(true);
					while (animQueue.size() > 0) {
						RenderAnimData<?> poll = animQueue.poll();
						if (poll != null) {
							dispatchAnim(poll);
						}
					}
				});
			}
		} else {
			if (!giftAnimPlayer.isPaused()) {
				animQueue.offer(anim);
			} else {
				dispatchAnim(anim);
			}
		}
	}

	private PaidChatManager paidChatAnimPlayer;

	@SuppressLint("MissingPermission")
	private void cancelVibrator() {
		// Any exception, such as a missing vibrator service, is printed and not propagated, so the
		// clear and stop paths continue.
		try {
			((Vibrator) activity.getSystemService(activity.VIBRATOR_SERVICE)).cancel();//停止震动
		}catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Delegates to {@link KeyedTaskRunner#removeTask(String) }
	 */
	@Override
	public void showMessage(String key) {
		animHelper.removeTask(key);
	}

	@Override
	public void sendRequest(BaseAnimator<?> animator, String message, int size) {
		// Only logs the queue size that the animator reports when an animation is added.
		LogUtils.logWarnWithTag("live_anima_listener", message + ".onAddAnima,size=" + size);
	}

	/**
	 * Delegates to {@link KeyedTaskRunner#submitTask(KeyedTaskRunner.KeyedTask)}
	 */
	@Override
	public String resolveText(KeyedTaskRunner.KeyedTask what) {
		return animHelper.submitTask(what);
	}

	/**
	 * <p>
	 *         动画队列 处理完.
	 */
	@Override
	public void cancelRequest(BaseAnimator<?> animator, String message) {
		// Only logs that the named animator's queue has finished.
		LogUtils.logWarnWithTag("live_anima_listener", message + ".onAnimaFinish");
	}

	/**
	 * Runs onDestroy first, then stops vibration, drops pending keyed tasks and releases every
	 * player created so far; players never created are null and skipped. The fields are not reset
	 * afterwards.
	 */
	public void clear() {
		onDestroy();

		cancelVibrator();

		animHelper.clear();

		if (seatAnimPlayer != null) {
			seatAnimPlayer.release();
		}
		if (giftAnimPlayer != null) {
			giftAnimPlayer.release();
		}
		if (collectionAnimPlayer != null) {
			collectionAnimPlayer.release();
		}
		if (enterAnimPlayer != null) {
			enterAnimPlayer.release();
		}

		if (ribbonAnimPlayer != null) {
			ribbonAnimPlayer.release();
		}

		if (paidChatAnimPlayer != null) {
			paidChatAnimPlayer.release();
		}
		if (slideScreenView != null){
			slideScreenView.release();
		}
	}

	private ChatSlideView slideScreenView;

	public void handleAnimEvent(Object event) {
		if (event == null) {
			return;
		}
		// The gift switch gates every event type, including car entrances and seats, so after
		// clearCurrentAnim sets it to 0 every event is dropped until enableAnim sets it back to 1.
		if (UserManager.getInstance().getSettings().getGiftAnimSwitch() != 1)
			return;
		// 高级用户进场.
		if (event instanceof ChatUserBean) {
			// Entrance effects are skipped entirely when CarManager reports no support; the player
			// is not created in that case.
			if (!CarManager.getInstance().isSupported()){
				return;
			}
			if (enterAnimPlayer == null) {
				enterAnimPlayer = new CarShowEffect(activity, 0, "高级用户进场", this);
			}
			enterAnimPlayer.tryShowCar((ChatUserBean) event);
		}
		// 礼物动效/骑士.
		else if (event instanceof RenderAnimData) {
			// Knight, level-up and car animations also arrive as RenderAnimData and share the gift
			// queue.
			enqueueAnim((RenderAnimData<?>) event);
		}
		else if (event instanceof QueueUserBean) {
			// 付费发言
			if ((event instanceof EmbedWebBean)
					&& (3 == ((EmbedWebBean) event).getType())) {
				// Only embedded web beans of type 3 that are also QueueUserBean go to paid chat;
				// every other QueueUserBean falls through to the ribbon player.
				if (paidChatAnimPlayer == null) {
					paidChatAnimPlayer = new PaidChatManager(activity, R.id.fl_big_gift_anim_parent,
							"付费发言", this);
				}
				paidChatAnimPlayer.showPaidChat((EmbedWebBean) event);
				return;
			}

			// 飘带动画.
			if (ribbonAnimPlayer == null) {
				ribbonAnimPlayer = new BigGiftShowManager(
						activity, R.id.fl_big_gift_anim_parent, "飘带动画", this, R.id.vs_svga_header);
			}
			ribbonAnimPlayer.showGift((QueueUserBean) event);
		}
		else if (event instanceof NameCountBean) {
		}
		else if (event instanceof SeatBean) {
			// In feed mode, seat, gang-gathering and broadcast events are dropped before any
			// player is created.
			if (AppEnviron.feedEnabled) {
				return;
			}
			if (seatAnimPlayer == null) {
				seatAnimPlayer = new ChairSeatAnimator(activity, R.id.fl_chair_anim_parent, "抢座", this);
			}
			seatAnimPlayer.showSeat((SeatBean) event);
		}
		else if (event instanceof NamedValue) {
		}
		else if ((event instanceof String) && (event.equals("free"))) {
		}
		// 帮会集结
		else if (event instanceof FamilyNameBean) {
			if (AppEnviron.feedEnabled) {
				return;
			}
			if (collectionAnimPlayer == null) {
				collectionAnimPlayer = new CollectionAnimator(activity, R.id.fl_collection_parent, "帮会集结成功动画", this);
			}
			collectionAnimPlayer.showCollection((FamilyNameBean) event);

		} else if (event instanceof BroadcastMessage) {
			if (AppEnviron.feedEnabled) {
				return;
			}
			if (slideScreenView == null) {
				slideScreenView = new ChatSlideView(activity, R.id.fl_slideParent, "飘屏", this);
			}
			slideScreenView.showData((BroadcastMessage) event);
		}
	}

	/**
	 * Resumes every created player but leaves the settings switches alone, unlike enableAnim.
	 */
	public void resumeAnim() {
		LogUtils.logWarnWithTag("yxh", "resume animation");
		if (seatAnimPlayer != null) {
			seatAnimPlayer.resume();
		}
		if (giftAnimPlayer != null) {
			giftAnimPlayer.resume();
		}

		if (collectionAnimPlayer != null) {
			collectionAnimPlayer.resume();
		}
		if (enterAnimPlayer != null) {
			enterAnimPlayer.resume();
		}

		if (ribbonAnimPlayer != null) {
			ribbonAnimPlayer.resume();
		}

		if (paidChatAnimPlayer != null) {
			paidChatAnimPlayer.resume();
		}
		if (slideScreenView != null){
			slideScreenView.resume();
		}
	}

	/**
	 * Stops current playback and sound, then turns both animation switches off, so later events
	 * are refused at the start of handleAnimEvent.
	 */
	public void clearCurrentAnim() {
		LogUtils.logWarnWithTag("yxh", "clear current anim");
		cancelVibrator();

		SoundManager.getInstance().stopAll();

		//座位
		if (seatAnimPlayer != null) seatAnimPlayer.stopAnimation();
		//礼物动画:gift
		if (giftAnimPlayer != null) giftAnimPlayer.stopAnimation();
		//帮会集结成功动画：family
		if (collectionAnimPlayer != null) collectionAnimPlayer.stopAnimation();
		//高级用户进场：car
		if (enterAnimPlayer != null) enterAnimPlayer.stopAnimation();
		if (ribbonAnimPlayer != null) ribbonAnimPlayer.stopAnimation();
		if (paidChatAnimPlayer != null) paidChatAnimPlayer.stopAnimation();
		if (slideScreenView != null)slideScreenView.stopAnimation();
		// Writes the settings that getGiftAnimSwitch reads, so the off state outlasts this call
		// until enableAnim changes it.
		UserManager.getInstance().getSettings().setGiftAnimSwitch(0);
		UserManager.getInstance().getSettings().setCarAnimSwitch(0);
	}
	/**
	 * Counterpart to clearCurrentAnim: resumes every created player and turns both switches back
	 * on, so events are accepted again.
	 */
	public void enableAnim() {

		if (seatAnimPlayer != null) seatAnimPlayer.resume();
		if (giftAnimPlayer != null) giftAnimPlayer.resume();
		if (collectionAnimPlayer != null) collectionAnimPlayer.resume();
		if (enterAnimPlayer != null) enterAnimPlayer.resume();
		if (ribbonAnimPlayer != null) ribbonAnimPlayer.resume();
		if (paidChatAnimPlayer != null) paidChatAnimPlayer.resume();
		if (slideScreenView != null)slideScreenView.resume();
		UserManager.getInstance().getSettings().setGiftAnimSwitch(1);
		UserManager.getInstance().getSettings().setCarAnimSwitch(1);
	}
	/**
	 * Pauses only the players that exist; the switches are unchanged, so new events can still be
	 * queued or created during a pause.
	 */
	public void pauseAnim() {
		if (seatAnimPlayer != null) {
			seatAnimPlayer.pause();
		}
		if (giftAnimPlayer != null) {
			giftAnimPlayer.pause();
		}
		if (collectionAnimPlayer != null) {
			collectionAnimPlayer.pause();
		}
		if (enterAnimPlayer != null) {
			enterAnimPlayer.pause();
		}
		if (ribbonAnimPlayer != null) {
			ribbonAnimPlayer.pause();
		}

		if (paidChatAnimPlayer != null) {
			paidChatAnimPlayer.pause();
		}
		if (slideScreenView != null){
			slideScreenView.pause();
		}

	}

	/**
	 * Does nothing until the first BroadcastMessage has created the slide view.
	 */
	public void setSlideVisible(boolean show){
		if (slideScreenView != null){
			slideScreenView.setSlideVisible(show);
		}
	}
}
