/*
 * Runs as an Android service that owns the line-chat socket connection, a ChatInviteConnector
 * built for the current anchor id, and relays its events. Socket events arrive in onEvent, which
 * updates the connection flag, call time and current chat id, may open the chat screen for an
 * incoming invite, and then always passes the event to the LineChatManager created at
 * construction. Network changes, EventBus events and start commands all go through
 * checkSocketConnect, which creates, rebuilds or restarts the connector. State changes are pushed
 * to a LineChatNotificationManager, which must exist before any call that can reach releaseChat or
 * refreshState.
 */
package com.cydero.m95xiu.linechat.service;

import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.event.BackgroundEvent;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechat.invite.ChatInviteConnector;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.notification.LineChatNotificationManager;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.live.chat.model.ChatEndInfo;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.SocketMessages;
import com.cydero.m95xiu.live2.util.LiveChatHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/anchor/service/linechat", name = "陪聊服务")
public class LineChatService extends Service
    implements LineChatCallback, FilteredSocket.SocketListener, NetworkListener {

  private static final String TAG = LineChatService.class.getSimpleName();

  /**
   * Start time taken from the ServerTimeSync of the connect event; it keeps its old value when
   * that event carries no object, and it is the base for the start time set on each invite.
   */
  private long callTime;
  /**
   * Set true by the first non-end socket event and cleared on disconnect, on a non-Wi-Fi network
   * and on release; every flip is followed by a notification refresh.
   */
  private boolean socketActive;
  private boolean startFromConfig; // 是否由配置启动
  // 当前语聊的chatId, 为0时表示没有进行中的语聊电话
  private int currentChatId;

  // model
  ChatInviteConnector chatModel;

  /**
   * Returned from onBind so a bound client in the same process gets this service as a
   * LineChatCallback.
   */
  public class LocalBinder extends Binder {
    public LineChatCallback getService() {
      return LineChatService.this;
    }
  }

  public boolean isSocketIdle() {
    return !socketActive;
  }

  LineChatService.LocalBinder binder;
  /**
   * Created in onCreate; releaseChat, refreshState and the event handlers all use it, so nothing
   * that reaches them may run before onCreate.
   */
  @NonNull LineChatNotificationManager stateNotifier;
  /**
   * Built when the service object is constructed, so it is already set when onCreate hands it to
   * the notification manager.
   */
  LineChatManager chatManager = LineChatHelper.createServiceCallback();

  /**
   * 释放语聊连接
   */
  private void releaseChat() {
    // The connector is disarmed before the reference is dropped, and its callback cleared, so a
    // late event from it no longer reaches this service.
    if (chatModel != null) {
      chatModel.setInitialized(false);
      chatModel.markFailed();
      chatModel.setCallback(null);
      chatModel = null;
    }
    socketActive = false;
    refreshState();
  }

  private void refreshState() {
    stateNotifier.enqueueCall();
  }

  // 网络状态变化通知
  @Override public void onNetworkChanged(int type, boolean isWifi, boolean is2G, boolean is3G, boolean is4G) {
    // Only a network change that lands on Wi-Fi triggers a connection check; on Wi-Fi the existing
    // or just-created connector is then also told the network is up.
    if(NetReceiver.isNetworkChanged(type) && isWifi) {
      checkSocketConnect();
    }
    if (!isWifi) {
      // The flag is tested first so a repeated non-Wi-Fi report does not queue another
      // notification refresh.
      if (socketActive) {
        socketActive = false;
        refreshState();
      }
    } else {
      // Failures from the connector are printed and swallowed so a network callback never throws.
      try {
        if (null != chatModel) {
          chatModel.onNetworkConnected();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void onText(String message) {
  }

  @Override public void onEvent(int what, int arg1, Object object) {
    // This runs before the switch, so even a disconnect code that is not an end code can flip the
    // flag on just before its own case clears it.
    if (LiveChatHelper.isNotEndCode(what) && !socketActive) {
      socketActive = true;
      refreshState();
    }
    switch (what) {
      case -20:// 账号失效
        // The cast and lookup sit in the try, so an object that is null or not a JSONObject only
        // skips the message, and the code below still runs.
        try {
          JSONObject jsonObject = (JSONObject) object;
          String msg = jsonObject.optString("mMsgContent", getString(R.string.live_account_invalid));
          if (!TextUtils.isEmpty(msg)) {
            SdkUtils.showDefaultMessage(msg);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        AnchorBean anchorBean = chatManager.getAnchor();
        // During a running chat nothing is changed here; otherwise the service stops itself unless
        // the bound anchor is the logged-in user, in which case only the online flag is turned
        // off.
        if (!chatManager.isChatRunning()) {
          if (anchorBean == null || anchorBean.getUid() != UserManager.getInstance().getUser().getuId()) {
            this.stopSelf();
          } else {
            LineChatHelper.setOnline(false);
          }
        }
        LogUtils.logWarnWithTag("linechat_ban_anchor",
            "receive from service 999,arg=" + arg1 + ",uid=" + UserManager.getInstance().getUser().getuId() + ",anchorId=" + (anchorBean ==
                null ? "null" : anchorBean.getUid()) + ",isChatRunning=" + chatManager.isChatRunning());
        break;
      case 78:
        LogUtils.logWarnWithTag("linechat_ban_anchor",
            "receive from service,arg=" + arg1 + ",uid=" + UserManager.getInstance().getUser().getuId() + ",isChatRunning=" + chatManager
                .isChatRunning());
        // arg1 is compared to the logged-in user id, and the message and online-setting change are
        // skipped while a chat is running.
        if (arg1 == UserManager.getInstance().getUser().getuId()) {
          if (!chatManager.isChatRunning()) {  // 语聊通话中不弹toast
            SdkUtils.showMessageRes(R.string.live_account_invalid_offline, 1);
            LineChatHelper.updateOnlineSetting(false, null);
          }
        }
        break;

      // 连接中断
      case -1:
      // Both codes take the same path: the connector gets state 2 and the connection flag is
      // cleared.
      case 2147483644:
        LogUtils.logDebugWithTag(TAG, "socket 通讯中断");
        if (chatModel != null) {
          chatModel.setState(2);
        }

        if (socketActive) {
          socketActive = false;
          refreshState();
        }
        break;
      // 连接成功
      case -2:
        LogUtils.logDebugWithTag(TAG, "socket 通讯已连接");
        // A null object leaves callTime unchanged, so later invites use the previous connect time.
        ServerTimeSync serverTimeSync = (ServerTimeSync) object;
        if (serverTimeSync != null) {
          callTime = serverTimeSync.getStartTime();
        }
        LogUtils.logWarnWithTag("timeTag", "WEB_SOCK_OPEN recordCallTime:" + callTime);
        if (chatModel != null) {
          chatModel.setState(1);
        }
        break;
      // 语聊结束
      case 87:
        ChatEndInfo bean = (ChatEndInfo) object;
        // Only status 2 clears the current chat id; other statuses leave it as it is.
        if (bean != null && bean.getStatus() == 2) {
          currentChatId = 0;
        }
        break;

      // 语聊邀请
      case 86:
        ChatOrderInfo inviteBean = (ChatOrderInfo) object;
        if (null != inviteBean) {
          inviteBean.getSender();
          WSChater receiver = inviteBean.getReceiver();
          // The start time is callTime plus half the gap to elapsedRealtime, for example callTime
          // 4000 and elapsedRealtime 10000 give a gap of 6000 and a start time of 7000.
          long diff = SystemClock.elapsedRealtime() - callTime;
          long timeDiff = callTime + diff / 2;
          inviteBean.setStartTime(timeDiff);
          LogUtils.logWarnWithTag("timeTag",
              "WEB_SOCK_LIVE_LINECHAT_INVITE comebakDiff:" + (SystemClock.elapsedRealtime() - callTime));
          int inviteStatus = inviteBean.getStatus();
          // Status 3 clears the current chat id, statuses 1 and 4 may open the chat screen, and
          // any other status only gets the start time set.
          if (inviteStatus == 3) {
            // 用户取消呼叫
            LogUtils.logDebugWithTag("linechat_notification_invite_6810_bug", "cancel from user chatId=" + inviteBean.getChatId());
            currentChatId = 0;
          } else if (inviteStatus == 1 || inviteStatus == 4) {
            if (inviteStatus == 1) {
              // 正常的呼入
              LogUtils.logDebugWithTag("linechat_notification_invite_6810_bug", "invite from user chatId=" + inviteBean.getChatId());
            }
            LogUtils.logDebugWithTag("linechat_notification_6810_bug", "WEB_SOCK_LIVE_LINECHAT_INVITE ， lineChatInviteBean is:" + inviteBean);
            // 开发者模式不显示通话界面
            if (!AppEnviron.isDeveloperMode() && receiver != null && receiver.getUid() == UserManager.getInstance().getUser().getuId()) {
              // 同一个邀请只处理一次
              if (!chatManager.isInviteHandled(inviteBean.getChatId())) {
                // The chat id is recorded before the screen is opened, so isCurrentChat and
                // onPayload already see it even if navigation throws.
                currentChatId = inviteBean.getChatId();
                // XiuMainActivity不存在时, 直接从service启动
                ContextWrapper xiuTask = LokApp.app().getXiuMainActivity();
                // Without the main activity the service itself is the context that starts the
                // screen.
                if (xiuTask == null) {
                  xiuTask = this;
                }
                // A navigation failure is printed and swallowed, and the event is still forwarded
                // below.
                try {
                  RouteFactory.lineChatActivity(xiuTask)
                      .put("anchor_msg", AnchorBean.fromWSChater(receiver, 2))
                      .put("param_linechat_invite", inviteBean)
                      .putBoolean("param_linechat_dial", true)
                      .navigate();
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }
          }
        }
        break;
    }
    // Every event, handled above or not, reaches the manager, with the connector possibly null.
    chatManager.handleSocketMessage(chatModel, what, arg1, object);
  }

  // 结束语聊通话
  @Override public void onChatOver(int chatId, int overType) {
    logInfo("overChatCall, chatId=" + chatId + ",overType=" + overType + ",model=" + (chatModel != null && chatModel.isConnected()));
    // When no connector exists the request is only logged.
    if (chatModel != null) {
      chatModel.overChatCall(chatId, overType);
    }
  }

  // 处理语聊邀请
  @Override public void onChatInvite(int chatId, int status) {
    logInfo("dealChatInvite, chatId=" + chatId + ",status=" + status + ",model=" + (chatModel != null && chatModel.isConnected()));
    if (chatModel != null) {
      chatModel.dealChatInvite(chatId, status);
    }
  }

  @Override public void checkSocketConnect() {
    int anchorId;

    // The anchor id comes from the manager's anchor if there is one, is 0 when line chat is
    // unavailable, and otherwise is the logged-in user id.
    BaseAnchorBean anchorBean = chatManager.getAnchor();
    if (anchorBean != null) {
      anchorId = anchorBean.getAnchorId();
    } else if (LineChatHelper.isLineChatUnavailable()) {
      anchorId = 0;
    } else {
      anchorId = UserManager.getInstance().getUser().getuId();
    }

    logInfo("checkSocketConnect, anchorId=" + anchorId);
    // Id 0 releases any connector, and the other branches create one, rebuild it for a different
    // room, or restart a session that is no longer alive.
    if (0 == anchorId) {
      releaseChat();
    } else if (null == chatModel) {
      logInfo("checkSocketConnect, lineChatModel is null");
      // The room id is the anchor id as text, and the callback is set before connect so no early
      // event is lost.
      chatModel = new ChatInviteConnector(anchorId + "", 0);
      chatModel.setCallback(this);
      chatModel.connect();
    } else if (!chatModel.matchesRoomId(anchorId)) { // 房间已不是此房间了, 重建
      logInfo("checkSocketConnect, is not the same RoomId, rebuild it");
      // The rebuild ends in the create branch, because releaseChat leaves the connector null.
      reconnect();
    } else if (!chatModel.isAlive()) {
      logInfo("checkSocketConnect, isDisconnect reConnetWebSocket");
      chatModel.restartSession();
    }
  }

  @Override public void updateLineChatState(LineChatCodes.LineChatSession chatState) {
    stateNotifier.enqueueChat(chatState);
  }

  /**
   * Since 0 stands for no chat in progress, passing 0 also matches while no chat is running.
   */
  @Override public boolean isCurrentChat(int chatId) {
    return chatId == currentChatId;
  }

  @Override public boolean isSocketConnected() {
    return chatModel != null && chatModel.isConnected();
  }

  @Override public boolean onCustomEvent(String action, JSONObject data, boolean checkDisconnected) {
    return false;
  }

  @Override public void reconnect() {
    // Release first so the following check creates a fresh connector for the current anchor id.
    releaseChat();
    checkSocketConnect();
  }

  @Override public void onPayload(JSONObject args) {
    // 不是本人房间的连接时, 补上当前语聊的chatId
    if (currentChatId != 0 && args != null && chatModel != null && !chatModel.matchesRoomId(UserManager.getInstance().getUser().getuId())) {
      // The chat id is added only when a chat is in progress and the connector's room is not the
      // user's own uid.
      try {
        args.put("chat_id", currentChatId);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override public void logMessage(String msg) {
    logInfo(msg);
  }

  /**
   * Outgoing requests are delegated to SocketMessages together with this service.
   */
  @Override public void onRequest(@NonNull ResultCallback2<Message> cb, Message event, int type, int eventCode, Object eventData) {
    SocketMessages.deliver(this, cb, event, type, eventCode, eventData);
  }

  @Override public boolean isGameShown(int gameType) {
    return SocketMessages.isBlocked(this, gameType);
  }

  @Override public ChatInviteConnector getChatModel() {
    return chatModel;
  }

  @Override public IBinder onBind(Intent intent) {
    logInfo("onBind call");
    // The binder is made once and the same object is returned to every later bind.
    if (binder == null) {
      binder = new LocalBinder();
    }
    return binder;
  }

  @Override public void onCreate() {
    logInfo("onCreate call,thread=");
    EventBus.getDefault().register(this);
    NetReceiver.addListener(this);
    stateNotifier = new LineChatNotificationManager(this, chatManager);
    // Runs after stateNotifier is created, because the check can reach releaseChat and its
    // refresh.
    checkSocketConnect();
  }

  @Override public void onDestroy() {
    logInfo("onDestroy call");
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    stopForeground(true);
    // Release happens after unregistering from EventBus, so no bus event reaches the connector
    // while it is torn down.
    releaseChat();
    NetReceiver.removeListener(this);
    stateNotifier.cancelTimer();
  }

  @Override public boolean onUnbind(Intent intent) {
    return super.onUnbind(intent);
  }

  /**
   * No thread mode is given, so EventBus delivers this on the posting thread, unlike the two
   * handlers below.
   */
  @Subscribe public void onEventBackground(BackgroundEvent event) {
    logInfo("onEventBackground call, isInBackground=" + ActivityStack.getInstance().isInBackground());
    stateNotifier.enqueueCall();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLineChatOnlineStateChanged(LiveEvent.FlagEvent state) {
    logInfo("onEventLineChatOnlineStateChanged call, is online=" + state.flag);
    stateNotifier.enqueueCall();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLineChatStateChanged(LineChatCodes.LineChatSession state) {
    logInfo("onEventLineChatStateChanged call, event=" + state);
    stateNotifier.enqueueChat(state);
    // A waiting state that is not a dial-in drops the connection after the notification has been
    // queued.
    if (state.isWaiting() && !state.dialIn) {
      releaseChat();
    }
  }

  public void logInfo(String msg) {
    LogUtils.logWarnWithTag(TAG, msg + ",thread=" + ThreadPool.currentThreadName());
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // Each start command replaces the current chat id, with 0 when the intent has no such extra.
    currentChatId = intent.getIntExtra("param_linechat_service_chatid", 0);
    startFromConfig = intent.getBooleanExtra("start_from_config", false);
    // The connection is checked first, then the foreground placeholder is shown and a refresh is
    // queued.
    checkSocketConnect();
    stateNotifier.startForegroundPlaceholder();
    stateNotifier.enqueueCall();
    logInfo("onStartCommand call flags = " + flags + ",startId=" + startId + ",mCurChatId=" + currentChatId + ",isStartFromConfig=" + startFromConfig);
    // The system restarts the service after it is killed and delivers the last intent again, so
    // these extras are read again on restart.
    return Service.START_REDELIVER_INTENT;
  }
}
