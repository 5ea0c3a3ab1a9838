/*
 * Runs the live room's bottom menu. It sends button taps and long presses to LiveViewModel, shows
 * the gift shortcut and the free-gift counter, and plays the free-gift guide, flight, burst and
 * particle effects that callers request through playFreeGiftAnim. initViews binds the views,
 * registers the menu view model as a receiver and gift listener on the activity's LiveGift2 (clear
 * removes both), and applies red-tip and free-gift values cached before the views existed.
 * Main-thread EventBus handlers hide or show the menu on layout changes, restyle it on size
 * changes and re-run init on backpack changes. tryFinish can stop an exit with a confirm dialog,
 * and it limits how often that dialog appears per room per day using RoomBeanManager.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.LiveModels.LayoutStatusEvent;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.db.entity.RoomBean;
import com.cydero.m95xiu.living.manager.RoomBeanManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;
import com.cydero.m95xiu.live2.fragment.LiveMoreDialogFragment;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.vm.LiveMenuViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.AppleProgressView;
import com.cydero.m95xiu.live2.widget.BombImageView;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.l_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.TimeZone;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppleGiftLiveMenu<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements ChatBarView, View.OnClickListener, View.OnLongClickListener, LiveMenuActions {
  private LiveActivity liveActivity;
  public ImageView giftIcon;
  public TextView giftCountBadge;
  public ImageButton shortcutButton;
  public TextView freeGiftCountView;
  private SVGAImageView appleView;
  private ValueAnimator flyAnimator;
  /**
   * Cached so that initViews can apply a visibility set by setRedTipVisibility before redTipView
   * was bound. It starts as GONE.
   */
  private int redTipVisibility = View.GONE;
  /**
   * Cached count that initViews writes into freeGiftCountView when setFreeGiftCount ran before the
   * view existed.
   */
  private int freeGiftCount = 0;
  protected long startTime = 0;
  protected TextView whisperTipsView;
  public AppleProgressView appleProgressView;
  /**
   * Holds the most recent show or hide request for the apple guide. The flight's end listener and
   * the guide's item callback both read it, so whichever request came last decides the final
   * state.
   */
  private boolean appleGuideShowing;
  public TextView moneyCountView;
  public ImageView coinIcon;
  public ImageView giftShortcutIcon;
  public View redTipView;
  public ImageView extraIcon;
  public ImageView bottomIcon;
  public BombImageView bombView;
  public SlidingLayout slidingLayout;
  public RelativeLayout menuLayout;
  private LiveViewModel liveViewModel;
  private LiveMenuViewModel menuViewModel;
  private com.cydero.m95xiu.live2.widget.particle.FloatingParticle.ParticleLauncher particleManager;
  /**
   * Time the user entered the room or the anchor was last refreshed. tryFinish shows its exit
   * dialog only after 60000 ms have passed since this time.
   */
  private long enterTime;
  /**
   * The gift the shortcut was last asked to show. The image-load callback compares against it so
   * that a load for an older gift cannot overwrite a newer one.
   */
  private GiftBean shortcutGift;
  private static final String TAG = AppleGiftLiveMenu.class.getSimpleName();

  public AppleGiftLiveMenu(@NonNull LiveActivity context, @NonNull T dataBinding, @Nullable View view) {
    super(context, dataBinding, view);
    liveActivity = context;
    liveViewModel = context.vm();
    menuViewModel = liveViewModel.getMenuViewModel();
  }

  /**
   * Moves the apple guide onto the progress view over 960 ms. Both views must already be on
   * screen, because their screen positions are read first. Horizontal travel uses flyAnimator with
   * a decelerate curve, while vertical travel, shrinking to 0.34 scale and fading out use
   * appleView.animate().
   */
  private void startFlyAnimation() {
    if (appleView != null && appleProgressView != null) {
      // Reuses the shared two-int buffer. The first view's coordinates are copied into locals
      // before the second read overwrites the buffer.
      int[] location = this.locationBuffer;
      appleView.getLocationOnScreen(location);
      int x1 = location[0];
      int y1 = location[1];
      appleProgressView.getLocationOnScreen(location);
      int x2 = location[0];
      int y2 = location[1];
      // Cancelling a flight that is still running also fires that flight's end listener, so its
      // show or hide step runs before the new flight begins.
      if (flyAnimator != null) {
        flyAnimator.cancel();
      }

      // Only the x distance goes through the ValueAnimator. The y distance is applied by the view
      // property animator below with the same 960 ms duration.
      ValueAnimator moveAnim = (flyAnimator = ValueAnimator.ofFloat(0, (x2 - x1))).setDuration(960);
      flyAnimator.setInterpolator(new DecelerateInterpolator());
      flyAnimator.addUpdateListener((valueAnim) -> {
        Float f = (Float) valueAnim.getAnimatedValue();
        appleView.setTranslationX(f);
      });
      // After the flight, the guide is shown again, which resets its position, scale and alpha, or
      // hidden, depending on the latest request.
      flyAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          if (appleGuideShowing) {
            showAppleGuide();
          } else {
            hideAppleGuide();
          }
        }
      });
      moveAnim.start();
      appleView.animate()
          .translationY((y2 - y1))
          .scaleX(0.34f)
          .scaleY(0.34f)
          .alpha(0f)
          .setDuration(960).start();
    }
  }

  /**
   * Clears the request flag at once, but does not hide a guide that is still flying. In that case
   * the flight's end listener reads the cleared flag and calls this method again.
   */
  private void hideAppleGuide() {
    appleGuideShowing = false;
    if (appleView != null && (flyAnimator == null || !flyAnimator.isRunning())) {
      appleView.r();
      appleView.setVisibility(View.GONE);
    }
  }

  /**
   * Launches particles from the progress view to the tv_make_coin view using the free-gift image.
   * Nothing happens if either view is missing. With true a single particle is sent with no delay
   * at scale 1; with false a burst of five is sent.
   */
  private void showGiftParticles(boolean type) {
    View makeCoinView = liveActivity.findViewById(R.id.tv_make_coin);
    if(appleProgressView != null && makeCoinView != null) {
      int[] buffer = this.locationBuffer;
      appleProgressView.getLocationOnScreen(buffer);
      float x1 = buffer[0];
      float y1 = buffer[1];
      makeCoinView.getLocationOnScreen(buffer);
      float x2 = buffer[0];
      float y2 = buffer[1];
      if (particleManager == null) {
        particleManager = new com.cydero.m95xiu.live2.widget.particle.FloatingParticle.ParticleLauncher();
      }
      if (type) {
        com.cydero.m95xiu.live2.widget.particle.FloatingParticle p = new com.cydero.m95xiu.live2.widget.particle.FloatingParticle(liveActivity, liveViewModel.getFreeGiftUrl(), appleProgressView.getWidth(), appleProgressView.getHeight());
        particleManager.launch(p, 0, x1, y1, x2, y2, 1.f, false);
        liveActivity.addParticle(p);
      } else {
        // The five burst particles are spaced 100 ms apart (0, 100, 200, 300, 400). Their scales
        // follow 1 - (i%3)*0.1, which gives 1.0, 0.9, 0.8, 1.0, 0.9.
        for (int i = 0; i < 5; i++) {
          com.cydero.m95xiu.live2.widget.particle.FloatingParticle p = new com.cydero.m95xiu.live2.widget.particle.FloatingParticle(liveActivity, liveViewModel.getFreeGiftUrl(), appleProgressView.getWidth(), appleProgressView.getHeight());
          particleManager.launch(p, i * 100, x1, y1, x2, y2, 1.f - (i%3)*0.1f, true);
          liveActivity.addParticle(p);
        }
      }
    }
  }

  /**
   * Counts of 1000 or more get a fixed width from SizeUtils.dp2px(35.0F); smaller counts wrap their content.
   * The layout params must be RelativeLayout params or the cast throws.
   */
  private void updateCountWidth(TextView textView, int count) {
    RelativeLayout.LayoutParams lps;
    if (count >= 1000) {
      lps = (RelativeLayout.LayoutParams) textView.getLayoutParams();
      lps.width = SizeUtils.dp2px(35.0F);
    } else {
      lps = (RelativeLayout.LayoutParams) textView.getLayoutParams();
      lps.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
    }
    textView.setLayoutParams(lps);
  }

  /**
   * Sets the request flag, then lazily inflates the guide and resets any transform left by an
   * earlier flight. If the stub cannot be found, the method returns with the flag still set.
   */
  private void showAppleGuide() {
    appleGuideShowing = true;
    if (appleView == null) {
      // The stub is inflated only once. Afterwards appleView is non-null, so this lookup is
      // skipped.
      ViewStub appleGuideStub = (ViewStub) liveActivity.findViewById(R.id.vs_apple_guid);
      if (appleGuideStub != null) {
        appleView = (SVGAImageView) appleGuideStub.inflate();
      }
      if (appleView == null) {
        return;
      }
    }
    appleView.setTranslationX(0f);
    appleView.setTranslationY(0f);
    // A pivot of (0,0) makes the flight's 0.34 scale shrink toward the view's top-left corner,
    // which is the point whose screen position was measured.
    appleView.setPivotX(0f);
    appleView.setPivotY(0f);
    appleView.setScaleX(1f);
    appleView.setScaleY(1f);
    appleView.setAlpha(1f);
    // Tapping the guide sets the menu view model's gift number to 2.
    appleView.setOnClickListener(view -> menuViewModel.setGiftNum(2));

    i_2.i.d().H(liveActivity);
    URL url = null;
    try {
      url = new URL(AnimResManager.getInstance().getFreeGiftAppleUrl());
    } catch (MalformedURLException e1) {
      e1.printStackTrace();
    }
    // If the free-gift apple URL is malformed, only the stack trace is printed and the guide stays
    // hidden.
    if (url != null) {
      i_2.i.d().B(url, new i_2.d() {

        @Override
        public void onError() {

        }

        @Override
        public void c(@NonNull l_2 videoItem) {
          // Applies the received item only if the guide is still wanted. A hide that arrives
          // before this callback keeps the view hidden.
          if (appleGuideShowing) {
            appleView.setVisibility(View.VISIBLE);
            appleView.setVideoItem(videoItem);
            appleView.setLoops(0);
            appleView.E();
          }
        }
      }, null);

    }

  }

  /**
   * Makes the menu container visible. The shortcut button is also shown, but only when the type is
   * 22 or 5.
   */
  private void showMenu(int type) {
    if (mParent != null) {
      mParent.setVisibility(View.VISIBLE);
    }
    if (shortcutButton != null && (22 == type || 5 == type)) {
      shortcutButton.setVisibility(View.VISIBLE);
    }
  }

  public ImageView getGiftIcon() {
    return giftIcon;
  }

  /**
   * Removes the two listeners that initViews registered on LiveGift2, so the menu view model is no
   * longer held by the gift component.
   */
  @Override
  public void clear() {
    super.clear();
    LiveGift2 liveGift = liveActivity.getLiveGift();
    if (liveGift != null && liveViewModel != null) {
      liveGift.removeReceiverListener(liveViewModel.getMenuViewModel());
      liveGift.removeGiftListener(liveViewModel.getMenuViewModel());
    }
  }

  public void refreshAnchor(AnchorBean anchorBean) {
    // Restarts the 60-second dwell timer that tryFinish checks, and hides the red tip for the new
    // anchor.
    enterTime = System.currentTimeMillis();
    if (redTipView != null) {
      redTipView.setVisibility(View.GONE);
    }
  }

  public void onRefreshState() {

  }

  protected void onMoreItemSelected(ChatItemInfo item) {
    if (null != liveActivity) {
      liveActivity.onItemClick(item);
    }
  }

  public void hideSlidingLayout() {
    if (slidingLayout != null) {
      slidingLayout.hideSidebar();
    }

  }

  @Override
  protected void initViews(T dataBinding) {
    // Starts the dwell timer that tryFinish uses, then applies the cached red-tip and free-gift
    // values.
    enterTime = System.currentTimeMillis();
    if (redTipView != null) {
      redTipView.setVisibility(redTipVisibility);
    }
    if (freeGiftCountView != null) {
      freeGiftCountView.setText(freeGiftCount + "");
      LiveThemeUtil.bindAppleProgress(liveActivity.vm(), appleProgressView, menuViewModel.getCurrentCount());
    }
    // The container is looked up by id, and the show, hide and animation code below depends on it.
    mParent = liveActivity.findViewById(R.id.rl_menu);
    LiveGift2 liveGift = liveActivity.getLiveGift();
    // Registers the menu view model as both receiver and gift listener. clear must remove them
    // again.
    if (liveGift != null && liveViewModel != null) {
      liveGift.addReceiverListener(liveViewModel.getMenuViewModel());
      liveGift.addGiftListener(liveViewModel.getMenuViewModel());
    }

    if (menuViewModel != null) {
      // Restores the shortcut from the gift and count the view model already holds.
      showGiftShortCut(menuViewModel.getGiftItem(), menuViewModel.getGiftCount());
    }
    if (appleProgressView != null) {
      appleProgressView.loadDrawables(liveViewModel.getFreeGiftUrl(), liveViewModel.getFreeGiftGreyUrl());
    }
    LiveThemeUtil.styleMenuViews(liveActivity.vm(),
        moneyCountView, giftIcon, coinIcon, giftShortcutIcon, appleProgressView, bottomIcon, extraIcon, menuLayout, giftCountBadge);
    if (giftCountBadge != null) {
      giftCountBadge.setTypeface(LiveChatHelper.loadBebasTypeface());
    }

    // The whisper tip is inflated once and starts hidden. It is shown by showWhisperTips and
    // hidden by onClickWhisperTips.
    ViewStub tipsStub = (ViewStub) mActivity.findViewById(R.id.vs_whisper_tips);
    if (tipsStub != null) {
      whisperTipsView = (TextView) tipsStub.inflate();
      whisperTipsView.setOnClickListener(this);
      whisperTipsView.setVisibility(View.GONE);
    }

  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.imgv_public_chat) {
      liveViewModel.onPublicChatClick();

    } else if (id == R.id.imgv_private_chat) {
      redTipView.setVisibility(View.GONE);
      liveViewModel.onPrivateChatClick();

    } else if (id == R.id.imgv_gift) {
      liveViewModel.onGiftListClick();

    } else if (id == R.id.imgv_shortcut) {
      liveViewModel.onGiftShortcutClick();

    } else if (id == R.id.imgv_apple) {
      liveViewModel.sendFreeGift(false);

    } else if (id == R.id.imgv_more) {
      // When AppEnviron reports the overlay as outdated, the view model handles "more". Otherwise
      // a dialog fragment opens, and the item the user picks is passed to
      // liveActivity.onItemClick.
      if (AppEnviron.isOverlayOutdated()) {
        liveViewModel.getMenuViewModel().onMoreClick();
      } else {
        LiveMoreDialogFragment moreFragment = (LiveMoreDialogFragment) RouteFactory.moreDialog().navigate();
        moreFragment.setSelectListener(new ResultCallback<ChatItemInfo>() {

          @Override
          public void onSuccess(ChatItemInfo obj) {
            super.onSuccess(obj);
            onMoreItemSelected(obj);
          }
        });
        SdkUtils.showDialogFragmentWithTag(liveActivity, moreFragment, "LiveMoreDialogFragment");
      }

    } else if (id == R.id.layout_whisper_tips_content_tv) {
      liveViewModel.onWhisperTipsClick();
    }
  }

  @Override
  public void onClickGift() {
    liveActivity.setDisplayEnum(21);
  }

  @Override
  public void onClickMore() {

  }

  @Override
  public void onClickPrivateChat() {
    // A user who is not logged in is sent to display 3 instead of the chat display.
    if(!UserManager.getInstance().isLoggedIn()) {
      liveActivity.setDisplayEnum(3);
    } else {
      liveActivity.setDisplayEnum(13);
    }
  }

  @Override
  public void onClickPublicChat() {
    if(!UserManager.getInstance().isLoggedIn()) {
      liveActivity.setDisplayEnum(3);
    } else {
      liveActivity.setDisplayEnum(16);
    }
  }

  @Override
  public void onClickShortcut() {

  }

  @Override
  public void onClickWhisperTips() {
    if(whisperTipsView != null) {
      whisperTipsView.setVisibility(View.GONE);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBackpackItemChangedEvent(Event.UserBackpackEvent userBackpackEvent) {
    init();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLiveLayoutStatus(LayoutStatusEvent event) {
    // Statuses 1 and 2 make the menu INVISIBLE, so it keeps its layout space. Any other status
    // posts showMenu(5) after 1 ms, and that also reveals the shortcut button.
    int currentStatus = event.currentStatus;
    if (currentStatus == 1 || currentStatus == 2) {
      if (mParent != null) {
        mParent.setVisibility(View.INVISIBLE);
      }
    } else {
      postDelayed(new Runnable() {
        @Override
        public void run() {
          showMenu(5);
        }
      }, 1);

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLiveUiChange(LiveEvents.SizeFlagEvent liveUiChangeEvent) {
    LiveThemeUtil.styleMenuViews(liveActivity.vm(), moneyCountView, giftIcon, coinIcon,
        giftShortcutIcon, appleProgressView, bottomIcon, extraIcon, menuLayout, giftCountBadge);
    onRefreshState();
  }

  @Override
  public boolean onLongClick(View view) {
    if (view.getId() == R.id.imgv_apple) {
      liveViewModel.sendFreeGift(true);
      return true;
    }
    return false;
  }

  /**
   * Re-runs init after the socket opens. The delay is 1000 ms for a logged-in user and 150 ms
   * otherwise.
   */
  public void onSocketOpen() {
    postDelayed(new Runnable() {
      @Override
      public void run() {
        init();
      }
    }, UserManager.getInstance().isLoggedIn() ? 1000 : 150);
  }

  @Override
  public void playFreeGiftAnim(int type) {
    LogUtils.logInfoWithTag("LiveMenu", "playFreeGiftAnim:" + type);
    // Codes: 1 fills the progress, 2 shows the guide, 3 hides it, 4 flies it to the progress view,
    // 5 sends one particle, 6 plays the bomb plus a five-particle burst. Any other code does
    // nothing.
    switch (type) {
      case 1:
        if (appleProgressView != null) {
          appleProgressView.playFull();
        }
        break;
      case 2:
        showAppleGuide();
        break;
      case 3:
        hideAppleGuide();
        break;
      case 4:
        startFlyAnimation();
        break;
      case 5:
        showGiftParticles(true);
        break;
      case 6:
        if (bombView != null) {
          bombView.playBomb();
        }
        showGiftParticles(false);
        break;
    }
  }

  @Override
  public void setFreeGiftCount(int count) {
    // The count is stored even when the view is not bound yet, so that initViews can apply it
    // later.
    freeGiftCount = count;
    if (freeGiftCountView != null) {
      freeGiftCountView.setText(freeGiftCount + "");
      LiveThemeUtil.bindAppleProgress(liveActivity.vm(), appleProgressView, menuViewModel.getCurrentCount());
    }
  }

  @Override
  public void setFreeGiftProgress(int type, int progress) {

    // The type argument is ignored, so only the progress value reaches the view.
    if (appleProgressView != null) {
      appleProgressView.setProgress(progress);
    }
  }

  @Override
  public void setRedTipVisibility(int flag) {
    redTipVisibility = flag;
    if (redTipView != null) {
      redTipView.setVisibility(redTipVisibility);
    }
  }

  @Override
  public void setVisibleAnim(int status, int fromMenuDisplayEnum, Object data, long delay) {
    // Ignore requests that would not change the current visibility
    if (status == 2 && isOnShowing() ||
        status == 3 && !isOnShowing()) {
      return;
    }

    super.setVisibleAnim(status, fromMenuDisplayEnum, data, delay);

    if (mParent == null) {
      return;
    }
    // Stops any animation still running on the container before its visibility is set.
    mParent.clearAnimation();
    switch (status) {
      case 2:
        // Showing passes fromMenuDisplayEnum on as the type, so the shortcut button appears only
        // for 22 or 5.
        showMenu(fromMenuDisplayEnum);
        break;

      case 3:
        mParent.setVisibility(View.INVISIBLE);
        break;
      default:
        break;
    }
  }

  @Override
  public void showGiftShortCut(GiftBean giftItem, int giftCount) {
    // Returns early without recording the gift if either view is missing.
    if (giftShortcutIcon == null || giftCountBadge == null) {
      return;
    }
    shortcutGift = giftItem;
    // Shows the default image with no click handler until the new gift's bitmap arrives, so
    // tapping during the load does nothing.
    giftShortcutIcon.setImageResource(R.drawable.show_result_gift_default);
    giftShortcutIcon.setOnClickListener(null);
    // The badge is shown only for counts above 1. For example, 1 hides it, 5 wraps its content,
    // and 1200 gets the fixed 35dp width.
    giftCountBadge.setVisibility(giftCount > 1 ? View.VISIBLE : View.GONE);
    giftCountBadge.setText(String.valueOf(giftCount));
    updateCountWidth(giftCountBadge, giftCount);
    if (giftItem == null) {
      return;
    }
    ImageHelper.loadBitmap(mActivity, giftItem.getGiftImage(), new ImageHelper.ImageLoadCallback() {
      @Override
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Discards the result if another showGiftShortCut call has replaced the gift in the
        // meantime.
        if (shortcutGift != giftItem) {
          return;
        }
        giftShortcutIcon.setOnClickListener(AppleGiftLiveMenu.this);
        if (loadedImage != null) {
          giftShortcutIcon.setImageBitmap(loadedImage);
        }
      }
    });
  }

  @Override
  public void showRankPK(boolean status) {

  }

  @Override
  public void showWhisperTips() {
    if(whisperTipsView != null) {
      int[] pos = new int[2];
      // Uses the gift icon's x position in the window as the tip's left margin, so the tip lines
      // up with the icon.
      giftIcon.getLocationInWindow(pos);
      ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) whisperTipsView.getLayoutParams();
      lps.setMargins(pos[0], 0, 0, 0);
      whisperTipsView.setLayoutParams(lps);
      whisperTipsView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public boolean tryFinish(Activity activity) {
    // Returns true only when it shows the exit dialog. This needs a logged-in user, a room switch
    // not in progress, a user free-gift value above 0, fewer than getFreeGiftExitTipTimes dialogs
    // today in this room, and more than 60 s since enterTime.
    boolean couldFinish = false;
    if (UserManager.getInstance().isLoggedIn() && !liveActivity.vm().isSwitchingRoom()) {
      int roomId = liveViewModel.getAnchor().getAnchorId();
      final int maxTipTimes = LiveConfig.getInstance().getFreeGiftExitTipTimes();
      RoomBeanManager roomManager = RoomBeanManager.getInstance();
      long roomKey = roomId;
      RoomBean room = roomManager.findById(roomKey);
      if (room == null) {
        room = new RoomBean();
        room.setRoomId(roomKey);
      }
      // The room record's roomType field is used as the count of exit dialogs already shown. A new
      // RoomBean is created when none is stored.
      int count = room.getRoomType();
      long lastUpdate = room.getLastUpdate();
      long currentTime = System.currentTimeMillis();
      final int MILLIS_INTERVAL = 24 * 60 * 60 * 1000;//一天毫秒
      // Reset the counter when the last hint was shown on another day
      TimeZone tz = TimeZone.getDefault();
      // Compares local calendar days by shifting each time by its zone offset and dividing by
      // 86400000. For example, with a zero offset, 86399999 falls on day 0 and 86400000 on day 1,
      // so the count is reset.
      if (lastUpdate > 0 && ((lastUpdate + tz.getOffset(lastUpdate)) / MILLIS_INTERVAL)
          != ((currentTime + tz.getOffset(currentTime)) / MILLIS_INTERVAL)) {
        room.setRoomType(0);
        RoomBeanManager.getInstance().saveRoom(room);
        count = 0;
      }
      if (UserManager.getInstance().getUser().getuFreeGift() > 0 && count < maxTipTimes && currentTime - enterTime > 60000) {
        couldFinish = true;
        // The count and time are saved before the dialog appears, so a dialog the user cancels
        // still counts toward the daily limit.
        room.setRoomType(++count);
        room.setLastUpdate(currentTime);
        RoomBeanManager.getInstance().saveRoom(room);

        // Confirming the dialog calls finishV2 on the activity.
        FullDialogFragment mDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
          @Override
          public void onSureClick(View v) {
            super.onSureClick(v);
            liveActivity.finishV2();
          }
        });

        String text = ResourceText.getRequestUrl(R.string.exit_hint_content);
        String replaceStr = ResourceText.getRequestUrl(R.string.live_util_livemessageparseutil_2);
        if(liveViewModel != null) {
          String roomName = liveViewModel.getFreeGiftName();
          if(!TextUtils.isEmpty(roomName)) {
            // Puts the free-gift name in place of the placeholder string. quoteReplacement keeps
            // any $ or \ in the name from being treated as group references.
            text = text.replaceAll(replaceStr, Matcher.quoteReplacement(roomName));
          }
        }
        mDialog.setContentText(text);
        mDialog.setSureText(ResourceText.getRequestUrl(R.string.common_sure));
        mDialog.setCancelText(ResourceText.getRequestUrl(R.string.common_cancel));
        SdkUtils.showDialogFragment(liveActivity, mDialog);
      }
    }
    return couldFinish;
  }

  /**
   * Returns to display 5 on dismiss. When the user data changed, it syncs coins to the game web
   * view, tracks the sidebar account event and resets the personal-menu time and the shown flag.
   */
  private DialogListener userUpdateListener = new DialogListener() {
    @Override
    public void onDismiss() {
      liveActivity.setDisplayEnum(5);
    }

    @Override
    public void onUpdateListener(boolean isChanged, String message, BaseUser bean) {
      if (isChanged) {
        if (liveActivity.isGame() && liveActivity instanceof GameView) {
          GameView gameView = (GameView) liveActivity;
          if (gameView != null) {
            gameView.syncCoinsToWebview();
          }
        }
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_sidebar_account");
        UserManager.getInstance().setPersonalTime(System.currentTimeMillis());
        UserManager.getInstance().setPersonalMenuShown(false);
      }
    }
  };

  /**
   * Shared by startFlyAnimation and showGiftParticles to read screen positions without allocating
   * a new array.
   */
  private final int[] locationBuffer = new int[2];

  /**
   * The argument is ignored, and the progress view is rebound from the view model's current count.
   */
  public void updateAnchorResource(AnchorBean.Resource anchorResource) {
    if(liveActivity != null) {
      LiveThemeUtil.bindAppleProgress(liveActivity.vm(), appleProgressView, menuViewModel.getCurrentCount());
    }
  }
}
