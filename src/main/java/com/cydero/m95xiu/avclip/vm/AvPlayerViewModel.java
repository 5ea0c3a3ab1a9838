/*
 * Backs a short-video player fragment by forwarding user actions to a ShortVideoApi built on the
 * same PlayerView. onCreate parses the fragment arguments into PlayArgs, requiring a bean, and
 * then asks the API to load anchor info. If parsing fails, it shows a message and closes the host
 * instead. The other public methods check login, a null argument or the coin balance before
 * delegating to the API. Most lifecycle overrides only add a log line, while onDetach also calls
 * clear.
 */
package com.cydero.m95xiu.avclip.vm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.shortvideo.api.ShortVideoApi;
import com.cydero.m95xiu.pagecallback.PlayerView;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.cydero.m95xiu.util.ShareData;

import org.json.JSONObject;

public class AvPlayerViewModel extends BaseFragmentViewModel<PlayerView> {
    public static final String KEY_AV_BEAN = "av_bean";
    private ShortVideoApi playerPresenter;
    private PlayArgs playParams;
    private static final String TAG5 = AvPlayerViewModel.class.getSimpleName();

    public AvPlayerViewModel(PlayerView view) {
        super(view);
        extend();
        // One API instance is created per view model, and it shares the host view passed in here.
        playerPresenter = new ShortVideoApi(view);
    }

    /**
     * Does nothing for a logged-out user or a null bean. Otherwise it sends the opposite of the
     * bean's isDing state: 0 when it is set and 1 when it is not.
     */
    public void reportPlayProgress(int anchorId, int videoId, DynamicCommentBean bean) {
        if (!LoginStats.checkLogin(getContext2())) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (playerPresenter != null) {
            playerPresenter.dingVideo(anchorId, videoId, bean.isDing() ? 0 : 1);
        }
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        LogUtils.logWarnWithTag(TAG5, "onCreate method call!!");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logWarnWithTag(TAG5, "onResume method call!!");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        LogUtils.logWarnWithTag(TAG5, "onStart method call!!");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logWarnWithTag(TAG5, "onStop method call!!");
    }

    @Override
    public void clear() {
        super.clear();
        LogUtils.logWarnWithTag(TAG5, "clear method call!!");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear runs after the base onDetach, so its log line also appears on detach.
        clear();
        LogUtils.logWarnWithTag(TAG5, "onDetach method call!!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, Bundle bundle) {
        super.onCreate(savedInstanceState, bundle);
        LogUtils.logWarnWithTag(TAG5, "onFragementCreate method call!!");
        try {
            // requireBean is the only requirement checked here. Any exception skips loadAnchorInfo
            // and closes the host.
            playParams = new PlayArgs(bundle).requireBean();
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_can_not_play));
            finishHost();
            return;
        }
        // Reached only after playParams was built, so loadAnchorInfo never receives null from this
        // path.
        playerPresenter.loadAnchorInfo(playParams);
    }

    /**
     * Forwards to postComment with the comment text and paging values, and the callback receives
     * the result.
     */
    public void requestPlayList(final int anchorId, int videoId, String comment, final int commPage, int pageSize, BaseHttpCallback<JSONObject> callback) {
        if (playerPresenter != null) {
            playerPresenter.postComment(anchorId, videoId, comment, commPage, pageSize, callback);
        }
    }

    /**
     * Forwards to deleteComment for the given comment id.
     */
    public void requestVideoInfo(int anchorId, int videoId, int commentId, BaseHttpCallback<JSONObject> callback) {
        if (playerPresenter != null) {
            playerPresenter.deleteComment(anchorId, videoId, commentId, callback);
        }
    }

    /**
     * Forwards to loadComments for a single comment page.
     */
    public void requestVideoExtra(int anchorId, int videoId, int commPage, BaseHttpCallback<JSONObject> callback) {
        if (playerPresenter != null) {
            playerPresenter.loadComments(anchorId, videoId, commPage, callback);
        }
    }

    public PlayArgs getPlayParams() {
        return playParams;
    }

    @Override
    public PlayerView getHost() {
        return host;
    }

    /**
     * Stops silently when the room state is 0, when the user is not logged in, or when there is no
     * API. The gift found for the room state sets the price, and with no gift the balance is not
     * checked and loadGifts runs. Example: a balance of 50 against a price of 100 shows the
     * not-enough-coins message and opens payment, and loadGifts is not called.
     */
    public void playWithCoinCheck(int anchorId, int videoId) {
        if (ShareData.getInstance().getRoomState() == 0) return;
        if (!LoginStats.checkLogin(getContext2())) return;
        if (playerPresenter == null) return;
        GiftBean lastGift = GiftManager.getInstance().getLoadedGift(ShareData.getInstance().getRoomState());
        if (lastGift != null) {
            if (UserManager.getInstance().getUser().getuCoin() < GiftManager.getInstance().getGiftPrice(lastGift)) {
                SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.xiu_coin_not_enough_1)));
                PurchaseHelper.payWithDefaults(getActivity2(), new MoneyChangeListener() {
                    @Override
                    public void onMoneyChanged(boolean user, String coin) {

                    }
                });
                return;
            }
        }
        playerPresenter.loadGifts(anchorId, videoId);
    }

    /**
     * Forwards the selected value unchanged to followVideo.
     */
    public void reportPlayEvent(int anchorId, int videoId, int selected) {
        if (playerPresenter != null) {
            playerPresenter.followVideo(anchorId, videoId, selected);
        }
    }

}
