/*
 * Acts as the launch screen: onCreate reads any jump parameters from the intent, may close at once
 * when this is not the task root, sets the layout, and then drives startup through messages on a
 * SafeHandler. MSG_CHECK_NET repeats every second until it passes, then startNextStep posts
 * MSG_INIT_PRESENTER, which creates the WelcomeSession once and requests permissions before
 * presenter.checkInitAndLogin runs. The session answers through onRevertifyCallbackListener, which
 * may show a splash poster before sending MSG_JUMP_MAIN with the login type. MSG_JUMP_MAIN routes
 * onward and sets readyToJump, so a later onStop or onNewIntent closes this screen. finish and
 * onDestroy drop pending messages and null the handler, so each post site checks it for null
 * first.
 */
package com.cydero.m95xiu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.IntentLauncher;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.blankj.utilcode.util.ExternalStorageHelper;
import com.cj.lib.register.RegisterReciever;
import com.cj.lib.register.agreement.DeviceIdFetcher;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.event.RegisterEvent;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ViewDebugUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.login2.SessionUpdater;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.cydero.m95xiu.sound.SoundManager;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.util.SplashPosterHelper;
import com.cydero.m95xiu.view.AgreementDialogFragment;
import com.cydero.m95xiu.view.LoadingView;

import java.lang.ref.SoftReference;
import java.util.List;

import monitor.broadcast.watch.core.ReceiverMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 欢迎界面
 */

@Route(path = "/95xiu/activity/welcome", name = "启动界面")
public class WelcomeActivity extends BaseActivity implements WelcomeSession.RevertifyListener,
    AgreementDialogFragment.AgreementListener {
  /**
   * Key under which MSG_JUMP_MAIN stores transitParam in the Bundle handed to the next screen.
   */
  public static final String sBrParam = "br_params";
  /**
   * Message codes for the SafeHandler below; MSG_NONE is accepted and ignored.
   */
  private static final int MSG_NONE = -1;
  private static final int MSG_JUMP_MAIN = 1;
  private static final int MSG_CHECK_NET = 2;
  private static final int MSG_INIT_PRESENTER = 3;
  @BindView(R.id.view_container)View rlParent;
  @BindView(R.id.vs_splash)ViewStub vs_splash;
  private RegisterReciever registerReceiver;
  /**
   * Holds the no-network dialog so MSG_CHECK_NET reshows the same one instead of stacking a second
   * copy, and so onPause or a passing check can dismiss it.
   */
  private SoftReference<NormalDialogFragment> dialogRef;
  /**
   * The handler reads the activity through this reference and does nothing once it is cleared;
   * onCreate sets it before resumeFlow posts the first message.
   */
  private SoftReference<WelcomeActivity> activityRef;
  private NotifyTransitActivity.TransitParams transitParam;
  /**
   * True once a connectivity check has passed; resumeFlow then goes straight to startNextStep
   * instead of checking again.
   */
  private boolean netReady;
  private WelcomeSession presenter;
  @BindView(R.id.iv_icon) @Nullable
  ImageView ivIcon;
  @BindView(R.id.iv_name) @Nullable
  ImageView ivName;
  @BindView(R.id.test) @Nullable
  TextView test;
  @BindView(R.id.loading_view) @Nullable
  LoadingView loadingView;
  /**
   * Set when MSG_JUMP_MAIN runs; from then on onStop and onNewIntent close this activity.
   */
  private boolean readyToJump;
  /**
   * True between onStop and the next onResume, so MSG_JUMP_MAIN can close this screen right after
   * routing when it is already hidden.
   */
  private boolean stopped;
  private ValueAnimator animator;
  private SplashPosterHelper loader;
  private SafeHandler handler = new SafeHandler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      final WelcomeActivity activity = activityRef.get();
      if (null == activity) {
        return false;
      }
      switch (msg.what) {
        case MSG_JUMP_MAIN:
          // Marked before routing so later lifecycle calls know the jump has been issued.
          readyToJump = true;
          LogUtils.logWarnWithTag("multi_welcome", "welcome.ready.go.main" + activity.transitParam);
          LoginStats.trackSimpleEvent("u_reg__welcome_jump_main");
          final Bundle data = new Bundle();
          // arg1 is the login type from sendLoginMessage: 1, 2, or 0 for any other value.
          data.putInt("login_type", msg.arg1);
          data.putBoolean("restart_app", getIntent().getBooleanExtra("restart_app", false));
          data.putSerializable(sBrParam, activity.transitParam);
          // When the anchor dispatcher reports it is running, this screen closes without routing
          // anywhere.
          if(AnchorDispatcher.getInstance().isRunning()){
            LogUtils.logDebugWithTag("linechat_notification", "welcomeactivity and hasLineChatActivity ， finish welcome");
            WelcomeActivity.this.finish();
            return false;
          }else if((AppEnviron.isOverlayReady() || AppEnviron.isAccountLocked()) && msg.arg1 != 1) {
            LoginStats.trackSimpleEvent("u_reg__welcome_jump_main", "go", "login");
            FlavorsDispatcher.getInstance().initFlavor(WelcomeActivity.this, data);
          } else {
            LoginStats.trackSimpleEvent("u_reg__welcome_jump_main", "go", "main");
            RouteFactory.mainActivity(activity).with(data).withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation();
          }
          if(stopped) finish();
          break;
        case MSG_CHECK_NET:
          // Passes when the protocol is not agreed yet, so no network is needed, or when the
          // device is connected; any open no-network dialog is then dismissed before the device id
          // request and the next step.
          if (!LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed() || NetworkStateHelper.isConnected(activity)) {
            if (dialogRef != null) {
              NormalDialogFragment frag = dialogRef.get();
              if (frag != null) {
                try {
                  frag.dismiss();
                } catch (Exception e) {
                  e.printStackTrace();
                }
                // Cleared so a later failure builds a fresh dialog.
                dialogRef = null;
              }
            }
            DeviceIdFetcher.getInstance().requestDeviceId(activity);
            netReady = true;
            startNextStep();
          } else {
            // On failure the dialog is shown and the same message is queued again after one
            // second, so the check polls until it passes or finish clears the handler.
            netReady = false;
            LoginStats.trackSimpleEvent("u_reg__welcome_net_fail");
            try {
              NormalDialogFragment frag = dialogRef != null ? dialogRef.get() : null;
              if (frag != null) {
                // Reshown only when not visible, so the fragment is not added twice under the same
                // tag.
                if (!frag.isVisible()) {
                  frag.show(getSupportFragmentManager(), "NormalDialogFragment");
                }
              } else {
                NormalDialogFragment normalDialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                  @Override public void onCancelClick(View view) {
                    activity.finish();
                  }

                  @Override public void onSureClick(View view) {
                    SdkUtils.showMessageRes(R.string.revertify_network);
                    SdkUtils.initContext(WelcomeActivity.this);
                  }
                });
                normalDialogFragment.setNotFocusable(true);
                normalDialogFragment.setContentText(ResourceText.getRequestUrl(R.string.revertify_network));
                normalDialogFragment.setCancelIconVisible(View.GONE);
                // Not cancelable, so back presses and outside taps leave it up while polling
                // continues.
                normalDialogFragment.setCancelable(false);
                normalDialogFragment.show(getSupportFragmentManager(), "NormalDialogFragment");
                dialogRef = new SoftReference<>(normalDialogFragment);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            if (handler != null) {
              handler.sendEmptyMessageDelayed(MSG_CHECK_NET, 1000L); //定期check
            }
          }
          break;
        case MSG_INIT_PRESENTER:
          // resumeFlow, startNextStep and onAgree can all post this message, so this check keeps
          // the session to a single instance.
          if (presenter != null) {
            break; // 只会进行一次
          }
          presenter = new WelcomeSession(activity, 1, activity);
          PermissionHelper.requestPermission(activity, new PermissionHelper.PermissionCallback(false) {
            // Keeps checkInitAndLogin to one call even if a permission result arrives more than
            // once.
            boolean fetched;

            @Override
            public void handleResult(Context context, boolean hasPermission, @Nullable List<String> allGranted, @NonNull List<String> allDenied,
                                     @Nullable List<String> allNeverAsk) {
              super.handleResult(context, hasPermission, allGranted, allDenied, allNeverAsk);
              fetchInfoOnce();
              // The welcome permission flag is recorded only when the protocol has been agreed.
              if (RouteFactory.libsDispatcher().isProtocolAgreed()) {
                LokApp.app().setWelcomePermission(context, true);
              }
            }

            private void fetchInfoOnce() {
              if (!fetched) {
                LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "start");
                presenter.checkInitAndLogin();
              }
              fetched = true;
            }
          }, SessionUpdater.getRequiredPermissions());
          break;
        case MSG_NONE:
          break;
      }
      return false;
    }
  });

  /** 跳转参数是否属于无需任务栈根检查的类型 */
  private boolean isTaskRootExcluded() {
    // A live room or short video with its id, or a line chat invite or anchor, lets a non-root
    // welcome screen keep running instead of closing; && binds before ||, so isLiveRoom needs
    // hasAnchorId.
    return transitParam != null
        && (transitParam.isLiveRoom() && transitParam.hasAnchorId()
        || (transitParam.isShortVideo() && transitParam.hasVideoId())
        || transitParam.isLineChatInvite() || transitParam.isLineChatAnchor());
  }

  @Override protected boolean isSupportActivitySwipeBack() { return false; }

  @Override protected boolean isSupportDebugException() { return false; }

  @Override protected void setStatusBarColor() {}

  @Override protected void setStatusBarFontColor() {}

  /**
   * The flavor handler's result wins; only when it returns null is a browser link checked, and
   * that one is kept only if it has a browser type, so a null result leaves any earlier
   * transitParam in place.
   */
  private void checkJumpParam(Intent intent, boolean isOnCreate) {
    NotifyTransitActivity.TransitParams params = (NotifyTransitActivity.TransitParams)
        FlavorsDispatcher.getInstance().handleFlavorIntent(this, intent);

    LogUtils.logWarnWithTag("multi_welcome", "checkBrowserJump.checkJumpFromPush.param="+params);

    if (params != null) {
      transitParam = params;
      return;
    }

    params = NotifyTransitActivity.checkFromBrowser(intent);
    LogUtils.logWarnWithTag("multi_welcome", "checkBrowserJump.checkFromBrowser.browserParam="+params);
    if (params != null && params.hasBrType()) {
      transitParam = params;
    }
  }

  private void initSdk() {
    //初始化各个组件的默认方法
    AppEnviron.isMockMode();
  }

  /**
   * Maps the session type to arg1 of MSG_JUMP_MAIN: 1 and 2 pass through and anything else becomes
   * 0, so type 5 is sent as 0.
   */
  private void sendLoginMessage(int loginType) {

    if (loginType == 1) {
      if (handler != null) {
        handler.sendMessage(handler.obtainMessage(MSG_JUMP_MAIN, 1, 0));
      }
    } else if (loginType == 2) {
      if (handler != null) {
        handler.sendMessage(handler.obtainMessage(MSG_JUMP_MAIN, 2, 0));

      }
    } else {
      if (handler != null) {
        handler.sendMessage(handler.obtainMessage(MSG_JUMP_MAIN, 0, 0));
      }
    }

  }

  private void resumeFlow() {
    SoundManager.getInstance().initAsync(LokApp.app());
    // Does nothing while a check or session step is queued or once the session exists, so the
    // onCreate call and repeated onResume calls do not queue duplicate steps.
    if (handler != null
        && !handler.hasMessages(MSG_INIT_PRESENTER)
        && !handler.hasMessages(MSG_CHECK_NET)
        && null == presenter) {
      if (netReady) {
        startNextStep();
      } else {
        handler.sendEmptyMessage(MSG_CHECK_NET);
      }
    }
  }

  private void startNextStep() {
    // Special channels whose protocol is not yet agreed hand off to the flavor dispatcher instead
    // of starting the session here.
    if (!UserManager.getInstance().getProtocol().isAgreed() &&
        DeviceInfo.isSpecialChannel()) {
      FlavorsDispatcher.getInstance().onFlavorResult(this, 0, 0);
    } else {
      if (handler != null) {
        handler.sendEmptyMessage(MSG_INIT_PRESENTER);
      }
    }
  }

  public void createShortCut(int srcId, int desId) {
    com.blankj.utilcode.util.e.b(this, srcId, desId);
  }

  @Override
  public String getPageName() {
    return "欢迎界面";
  }

  @Override
  public void finish() {
    // Stops the loading view, pending messages, animator and session before closing; nulling the
    // handler makes every later post skip through its null check.
    try {
      if (null != loadingView) {
        loadingView.cancelAnimation();
        loadingView = null;
      }
      if (null != handler) {
        handler.removeCallbacksAndMessages(null);
        handler = null;
      }
      if (animator != null) {
        animator.cancel();
      }
      if (presenter != null) {
        presenter.releaseHandler();
        presenter = null;
      }
      // Also unregistered in onDestroy; both calls sit inside try blocks.
      EventBus.getDefault().unregister(this);
    } catch (Exception e) {
      e.printStackTrace();
      StatisticsHelper.uploadThrowable(LokApp.app(), e);
    }
    super.finish();
  }

  public void initView() {
    // Pads the root container by the bottom system inset so content sits above the navigation bar.
    ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new androidx.core.view.OnApplyWindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(View v,@NonNull WindowInsetsCompat insets) {
            rlParent.setPadding(0,0,0,insets.getSystemWindowInsetBottom());
            return insets.consumeStableInsets();
          }
        });
    try {
      if (test != null) {
        // A measure spec of 0 is UNSPECIFIED, so the measured height is the text's natural height.
        test.measure(0,0);
        int h=test.getMeasuredHeight();
        // Stores, under the hasLineSpace key, whether the measured height of the test text reaches
        // SizeUtils.dp2px(18.0F).
        boolean mHasLineSpacingExtra=(h >= SizeUtils.dp2px(18.0F));
        PrefsUtils.putBoolean("hasLineSpace", "hasLineSpace", mHasLineSpacingExtra);
        LogUtils.logWarnWithTag("hasLineSpace","h="+h +",hasLineSpace="+ (h >= SizeUtils.dp2px(18.0F)));
      }
      if(ivIcon!=null) {
        // Non-release builds with the logo enabled get the alternate logo; all others get the
        // standard icon.
        if (AppEnviron.isLogoEnabled() && !AppEnviron.isReleaseBuild())
          ivIcon.setImageResource(R.drawable.ic_app_logo);
        else
          ivIcon.setImageResource(R.drawable.ic_app);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // A welcome-gray value of 1 sets the whole window to zero saturation, which is grayscale.
    if (ShareData.getInstance().getWelcomeGray() == 1){
      ViewDebugUtils.setViewSaturation(getWindow().getDecorView(),0.0f);
    }
  }

  @Override
  public void onAgree(boolean isAgree, int type, int id) {
    LoginStats.trackSimpleEvent("u_reg__welcome_protocol", "action", "onAgree", "isAgree", isAgree + "", "type", type+"", "id", id + "");
    // Agreeing saves the agreement and posts the session step directly, without going through the
    // network check.
    if (isAgree) {
      UserManager.getInstance().getProtocol().setAgreeWithFlag(this, true, true);
      if (handler != null) {
        handler.sendEmptyMessage(MSG_INIT_PRESENTER);
      }
    } else {
      com.blankj.utilcode.util.e.K();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    LokApp.app().setWelcomeThrough(this, true);
    DobyApp.app().setWelcomeTime(System.currentTimeMillis());
    // With network mock on, verbose mode is turned off and the thread blocks here until a debugger
    // attaches.
    if (DebugDispatcher.getInstance().isNetworkMock()) {
      DebugDispatcher.getInstance().setVerboseMode(false);
      Debug.waitForDebugger();
    }

    checkJumpParam(getIntent(), true);

    LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "isTaskRoot =" + isTaskRoot() + ",isTaskRootExclude="+isTaskRootExcluded());
    // With splash disabled, a non-root screen without excluded jump parameters closes at once;
    // super.onCreate still runs first because the framework requires it even when finishing right
    // away.
    if (!FlavorConfig.getInstance().isSplashEnabled()
            && !isTaskRoot() && !isTaskRootExcluded()) {
      LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "!isTaskRoot && !isTaskRootExclude finish!");
      super.onCreate(savedInstanceState);
      this.finish();
      return;
    }

    LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "welcome.onCreate,restart_app="+getIntent().getBooleanExtra("restart_app", false)+",before setWelcomeThrough value is "+LokApp.app().isWelcomeThrough());

    try {
      EventBus.getDefault().register(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    LogUtils.logWarnWithTag("base_bar_height","actionbar_height:" + ImmersionBar.getActionBarHeight(this) + "NavigationBar_height:" + ImmersionBar.getNavigationBarHeight(this) + "StatusBar_height:" + ImmersionBar.getStatusBarHeight(this));
    StatisticsHelper.trackEvent(LokApp.app(),"u_switch__welcome");
    LoginStats.trackSimpleEvent("u_reg__welcome_start");
    // Set before resumeFlow so handler messages can reach this activity.
    activityRef = new SoftReference<>(this);

    IntentLauncher.logIntentExtras("welcome_extras", getIntent());

    LokApp.app(this);
    initSdk(); //初始化必要的资源
    // Runs after the app and SDK setup above and before setContentView and the view binding that
    // follows.
    super.onCreate(savedInstanceState);
    ReceiverMonitor.install(LokApp.app(), new ReceiverMonitor.OverflowListener() {
      @Override public void onOverflow(int count, int sum) {
        SdkUtils.showDebugMessage("too many broadcast registed " + sum);
      }
    });
    // Non-release builds that are not account-locked use the alternate layout.
    int layoutId=(!AppEnviron.isReleaseBuild() && !AppEnviron.isAccountLocked()) ? R.layout.new_activity_welcome2: R.layout.new_activity_welcome;
    setContentView(layoutId);

    LogUtils.logWarnWithTag("shan_yan_try_api", "checkInitShanyan from welcome.");
    FlavorsDispatcher.getInstance().checkInitShanyan(this);

    // Unregistered on a successful RegisterEvent or in onDestroy, whichever comes first; both
    // sites null the field so the other skips it.
    registerReceiver = LiveUtils.registerNetworkReceiver(this, registerReceiver);
    initView();
    resumeFlow();
  }

  @Override protected void onDestroy() {
    try {
      if (null != registerReceiver) {
        unregisterReceiver(registerReceiver);
        registerReceiver = null;
      }
      EventBus.getDefault().unregister(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (null != handler) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }

    if (loader != null) {
      loader.cancelCountDown();
    }
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventRegister(RegisterEvent event) {
    if (event != null && event.success) {
      try {
        if (null != registerReceiver) {
          unregisterReceiver(registerReceiver);
          registerReceiver = null;
        }
      } catch (Exception e) {
        e.printStackTrace();
        StatisticsHelper.uploadThrowable(LokApp.app(), e);
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Skips the superclass key handling altogether and reports every key as unhandled.
    return false;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    LogUtils.logWarnWithTag(CommonActivity.class.getSimpleName(), "welcome.onNewIntent,restart_app="+getIntent().getBooleanExtra("restart_app", false));

    checkJumpParam(intent, false);
    // If the jump has already been issued, the new intent closes this screen without a transition
    // animation.
    if(readyToJump){
      finish();
      IntentLauncher.disableTransition(this);
    }

    super.onNewIntent(intent);
  }

  @Override protected void onPause() {
    super.onPause();
    // Dismisses the no-network dialog on leaving; if the check still fails afterwards,
    // MSG_CHECK_NET builds a new one.
    if (null != dialogRef) {
      NormalDialogFragment frag = dialogRef.get();
      if (frag != null) {
        try {
          frag.dismiss();
        } catch (Exception e) {
          e.printStackTrace();
        }
        dialogRef = null;
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Clears the flag set in onStop, then resumes the startup chain if no step is pending.
    stopped=false;
    resumeFlow();
  }

  @Override public boolean onRevertifyBeforeRequest(HttpClient.RequestParams requestParams) {
    return false;
  }

  @Override
  public void onRevertifyCallbackListener(@NonNull WelcomeSession presenter, final int type) {
    // Shows the not-enough-storage toast when ExternalStorageHelper.getExternalFreeSpaceMb(this) is below 500. The flow continues either
    // way.
    if (ExternalStorageHelper.getExternalFreeSpaceMb(this) < 500L) {
      SdkUtils.showToast(ResourceText.getRequestUrl(R.string.xiu_sd_not_enough), Toast.LENGTH_LONG);
    }
    // Without jump parameters a splash poster is inflated from the stub and the login message is
    // sent only from its onSuccess; with parameters the jump is sent at once.
    if(transitParam==null) {
      //渲染并显示启动页，然后再完成验证动作
      loader = SplashPosterHelper.create(vs_splash);
      loader.showPoster(this, type, new ResultCallback<Integer>() {
        @Override
        public void onSuccess(Integer result) {
          super.onSuccess(result);
          sendLoginMessage(type);
        }
      });
    }else {
      sendLoginMessage(type);
    }
  }

  @Override public void onRevertifyGoodsCallbackListener(boolean b) {
  }

  @Override
  protected void onStop() {
    super.onStop();
    stopped=true;
    // Once the jump is issued, leaving the foreground closes this screen.
    if(readyToJump){
      finish();
    }

  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }
}
