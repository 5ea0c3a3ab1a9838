/*
 * Combines many view callback interfaces into one contract for the live playing screen, and adds
 * methods for display state, dialogs, socket status, anchor changes, fans status and effects. A
 * class implementing it must implement every method of all the extended interfaces. A signature
 * declared in more than one of them is satisfied by a single implementation.
 */
package com.cydero.m95xiu.live2.view.callback;

import android.text.Spanned;
import android.view.View;

import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSChater;

public interface LivePlayingView extends MvvmView,
    ComboView,
    GiftView,
    BroadcastView,
    HourRankView2,
    PkInfoView,
    BottomActionView,
    PlainMarker,
    NoOpView,
    ChatMessageView,
    PlaceholderView, PassiveView, ChatBarView, SlidePanelView, VideoView2, DanmuView, EmptyMarkerView,
    HitEggView, BroadcastChatView,
    AudienceListView, FansChartsView, MoneyChangeListener,
    RedPackView, GuardView, SoftInputView, LinkMicView, ResultView, SplitPkView2,
    FunGameView, BapingView, SplitPkView, RoomJumper, ContestView, GiftComboView, SendGiftGuideView,
    ShootingView, FarmView, PopupView, ParticleEffectView, GameView2, TreasureBoxView {
    /**
     * The overloads are chosen at compile time: setDisplayEnum(1, 5) calls the long version,
     * because widening int to long is preferred over boxing to Object, while a String or other
     * object argument picks the Object version.
     */
    boolean setDisplayEnum(int state);

    boolean setDisplayEnum(int state, Object data);

    boolean setDisplayEnum(int state, long data);

    boolean setDisplayEnum(int state, Object data, long dummy);

    void showChatDialog(String name);

    void showNotification();

    void showKickDialog(String msg, int delay);

    void shareApp();

    void onAnchorLivingEndEvent(int stopCode, int playCode);

    void onAnchorChanged(AnchorBean anchor, boolean sameAnchor);

    void updateAnchorResource(AnchorBean.Resource liveActivityResource);

    void showAnchorInfoDialog();

    void showChatDialog(WSChater chater);

    String socketInfo();

    void onSocketOpen();

    void onSocketClose();

    void onFansStatusChanged(boolean followed, boolean changed, boolean dobyAnchor);

    void whisperChater(WSChater chater);

    void onAnchorLivingEnd();

    void whisperAnchor();

    boolean isSocketConnect();

    void onToolsUpdate();

    /**
     * Varargs: callers may pass no views, which gives an empty array, or pass a View[] directly.
     */
    void location(View... views);

    void onWebResponse(String url, String responseBody);

    /**
     * Together with the String overload below, a bare null argument is ambiguous between the
     * Spanned and String versions and does not compile, so it needs a cast; the int overload
     * cannot take null.
     */
    void showFriendlyTipDialog(Spanned desc);

    void addEffectFace(RenderAnimData.Gift gift);

    void notifyBackgroundUpdated();

    void onFansStatusReceived(boolean isFans);

    void finishFromCheckInstance();

    void rechargeCoins();

    @Override
    void rechargeCoins(boolean f);

    boolean isStudio();

    void updateRealUserCount(int allUserCount);

    void addEffectAnim(Object density);

    AnchorBean getAnchorV2();

    void showFriendlyTipDialog(String desc);

    void showFriendlyTipDialog(int i);

    boolean isGame();

    void login();

    void showBuyCarDialog(int freePrivate);

    void showBySvipDialog(int freePrivate);
}
