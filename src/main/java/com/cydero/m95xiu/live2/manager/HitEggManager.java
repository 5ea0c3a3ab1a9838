/*
 * Decides when the logged-in user should trigger an anchor-info request for the egg game, and
 * passes egg hits and results between the socket session and the view. tryAutoHit reads the
 * per-day id lists in LiveConfig and skips a user who has already played or made a request in the
 * recorded day. When there is no record for today, it resets both lists and saves the date before
 * requesting. The view and view model come from the caller and are held for the manager's whole
 * lifetime.
 */
package com.cydero.m95xiu.live2.manager;

import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public class HitEggManager {

    private LivePlayingView hitEggView;
    private LiveViewModel viewModel;

    public static final String MANUAL_LABEL = "手动打开砸蛋";
    public static final String AUTO_LABEL = "自动打开砸蛋";

    public HitEggManager(LivePlayingView view, LiveViewModel viewModel) {
        this.hitEggView = view;
        this.viewModel = viewModel;
    }

    public void setAutoEnabled(boolean b) {

    }

    public void tryAutoHit() {
        if (UserManager.getInstance().isLoggedIn()) {
            // The uid is turned into a string before each contains check; only a user found in
            // neither list goes on to the request.
            if (LiveConfig.getInstance().isHitEggToday()) { // 今天已有记录，跳过玩过或请求过的用户
                BaseUser user = UserManager.getInstance().getUser();
                LogUtils.logWarnWithTag("hit_test","------今天玩过的id---" + LiveConfig.getInstance().getHitEggPlayIds());
                if (LiveConfig.getInstance().getHitEggPlayIds().contains(user.getuId()+"")) {
                    return;
                }
                // 玩过游戏判断完，再判断一次，发起请求
                LogUtils.logWarnWithTag("hit_test","---------今天请求过的id---" + LiveConfig.getInstance().getHitEggRequestIds());
                if (LiveConfig.getInstance().getHitEggRequestIds().contains(user.getuId()+"")) {// 今天已发起过请求
                    return;
                }

                LiveSocketSession liveSocketSession = viewModel.getModel();
                if (liveSocketSession != null) {
                    liveSocketSession.requestAnchorInfo();
                }
            } else {
                // 清路有效请求缓存，并保存时间
                LiveConfig.getInstance().addHitEggRequestId("");
                LiveConfig.getInstance().addHitEggPlayId("");
                LiveConfig.getInstance().saveHitEggRequestDate();

                // Reached after adding empty ids to both lists and saving the request date; a null
                // session skips the request, but the reset has already been stored.
                LiveSocketSession liveSocketSession = viewModel.getModel();
                if (liveSocketSession != null) {
                    liveSocketSession.requestAnchorInfo();
                }
            }
        }
    }

    public void clearDisappearAnim() {
        hitEggView.clearHitEggDisappearAnim();
    }

    public void sendHitEgg(int count) {
        // With no session the hit count is dropped without notice.
        LiveSocketSession liveSocketSession = viewModel.getModel();
        if (liveSocketSession != null) {
            liveSocketSession.sendHitEgg(count);
        }
    }

    public void showHitResult(GiftPackage result) {
        hitEggView.setHitEggResult(result);
    }
}
