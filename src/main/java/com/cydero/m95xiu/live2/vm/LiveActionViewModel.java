/*
 * Drives the live room's activity lookup and PK mini-game prompts for a ContestView host.
 * requestActivityGeneral posts the anchor id and a login-history flag to the activity endpoint and
 * relays the result to a ResultCallback. getLiveActivity filters the activities held by
 * LiveActivityManager through isActivityMatched and returns one of the matches. The PK handlers
 * share pkGameState: onPKStateChanged posts a start notice through sendPKGameMessage only on the
 * first status-1 event after a reset, and status 2 resets it. Game-stop and rank events are passed
 * straight to the host.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.view.callback.ContestView;

import java.util.ArrayList;

import org.json.JSONObject;

public class LiveActionViewModel extends BaseViewModel<ContestView> {
    /**
     * Only onPKStateChanged writes this, and only with the values 0 or 1, because it is assigned
     * the battle status inside the status-1 branch.
     */
    private int pkGameState; // 用来记录pk小游戏状态的标志位 0---未开始， 1---开始
    private LiveViewModel liveViewModel;

    public LiveActionViewModel(LiveViewModel liveViewModel, ContestView host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    @Override
    public void onCreate2(@Nullable Bundle bundle, @Nullable Intent intent) {
        super.onCreate2(bundle, intent);
    }

    /**
     * 请求直播间活动信息
     * @param anchorId 主播id
     * @param callback 结果回调
     */
    public void requestActivityGeneral(int anchorId, final ResultCallback<JSONObject> callback){
        RequestParams param = new RequestParams();
        param.putInt("anchor_id", anchorId);
        // The server receives 1 when the user has a login history on this device, and 0 otherwise.
        param.putInt("isRegisted", UserManager.getInstance().hasLoginHistory() ? 1 : 0);
        BaseHttpCallback<JSONObject> baseHttpCallback = new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "RQ_ACTIVITY_GENERAL";
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject tHttpResult) {
                // The branch below tests the inherited httpResult field, not the isSuccess
                // argument. A failure is reported as code 0 with an empty message. With a null
                // callback the request is still sent and the result is dropped.
                super.onHttpListener(isSuccess, tHttpResult);
                if(callback != null) {
                    if(httpResult) {
                        callback.onSuccess(tHttpResult);
                    } else {
                        callback.onFail(0, "");
                    }
                }
            }
        };
        HttpRequests.sendSimple("/app/phoneroom/activity_general.php", param, baseHttpCallback);
    }

    /**
     * 获取当前有效的直播间活动
     * @param liveViewModel 直播间vm
     * @return 有效的直播间活动
     */
    public ActiviteJSON.LiveActiviteBean getLiveActivity(LiveViewModel liveViewModel) {
        ArrayList<ActiviteJSON.LiveActiviteBean> matchedActList = null;
        ArrayList<ActiviteJSON.LiveActiviteBean> activitiesBeans = LiveActivityManager.getInstance().getActivities();
        // A null or empty activity list, or a list with no matches, returns null.
        if(activitiesBeans != null && activitiesBeans.size() > 0) {
            matchedActList = new ArrayList<>();
            for(ActiviteJSON.LiveActiviteBean actBean : activitiesBeans) {
                if(isActivityMatched(actBean, liveViewModel)) {
                    matchedActList.add(actBean);
                }
            }
            if(matchedActList.size() <= 0) {
                return null;
            }
            ActiviteJSON.LiveActiviteBean actBean = null;
            // Rank is only compared when exactly two activities match. For example, ranks 3 and 5
            // pick the second one (rank 5), while equal ranks pick the first. With one match, or
            // three or more, the first match is returned.
            if(matchedActList.size() == 2 && matchedActList.get(0).getRank() < matchedActList.get(1).getRank()) {
                actBean = matchedActList.get(1);
            } else {
                actBean = matchedActList.get(0);
            }
            return actBean;
        }
        return null;
    }

    /**
     * 判断当前直播间是否符合活动要求
     * @param actBean  直播间活动bean
     * @param liveViewModel 直播间ViewModel
     * @return 当前直播间是否符合活动要求
     */
    private boolean isActivityMatched(ActiviteJSON.LiveActiviteBean actBean, LiveViewModel liveViewModel) {
        if(actBean == null || liveViewModel == null) {
            return false;
        }
        // An activity_id of 1 always qualifies. An id of 2 qualifies only outside carousel mode,
        // and any other id never qualifies.
        boolean activityLivingCodition = (actBean.getActivity_id() == 1) || ((actBean.getActivity_id() == 2) && (liveViewModel != null && !liveViewModel.isCarouselMode()));
        ArrayList<String> roomIdList = actBean.getShow_roomids();
        // The room test passes when is_allroom is 1, or when show_roomids holds the anchor id as a
        // decimal string. For example, anchor 1024 is matched against the entry "1024".
        return activityLivingCodition
                && (actBean.getIs_allroom() == 1 || (roomIdList != null && !roomIdList.isEmpty() && roomIdList.contains(Integer.toString(liveViewModel.getAnchor3().getAnchorId()))));
    }

    /**
     * pk小游戏开启 提示信息
     */
        private void sendPKGameMessage(int type){
        // Types outside 1–4 yield empty text, so no message is built for them.
        String text = getPKGameText(type);
        if(TextUtils.isEmpty(text)){
            return;
        }
        // The text is formatted into the live_action_pk_game_msg resource and wrapped as a
        // broadcast message inside a typed payload. Nothing is delivered when host is null.
        TypedPayload payload = new TypedPayload();
        payload.setType(11);

        BroadcastMessage message = BroadcastMessage.create();
        message.setContent(ResourceText.getRequestUrlFormatted(R.string.live_action_pk_game_msg, text));
        message.setShowType(13);

        payload.setPayload(message);

        if(host != null){
            host.addPKMessage(payload);
        }
    }

    /**
     * Maps PK game types 1 to 4 to their string resources and returns an empty string for any
     * other type.
     */
    private String getPKGameText(int type){
        String text;
        if(type == 1){
            text = ResourceText.getRequestUrl(R.string.live_action_pk_game_1);
        } else if(type == 2){
            text = ResourceText.getRequestUrl(R.string.live_action_pk_game_2);
        } else if(type == 3){
            text = ResourceText.getRequestUrl(R.string.live_action_pk_game_3);
        }else if (type==4){
            text = ResourceText.getRequestUrl(R.string.live_action_pk_game_4);
        }else {
            text = "";
        }
        return text;
    }

    public void onPKStateChanged(PkBattle pkBattle) {
        if(pkBattle == null){
            return;
        }
        // Prompting only while the state is 0 stops repeated status-1 pushes during one game from
        // re-posting the notice. Status 2 re-arms it for the next game, and other statuses leave
        // the state as it is.
        if(pkBattle.getStatus() == 1) {
            // 第一次接收到内容才提示
            if(pkGameState == 0){
                sendPKGameMessage(pkBattle.getType());
            }
            pkGameState =  pkBattle.getStatus();
        } else if (pkBattle.getStatus() == 2) {
            pkGameState = 0;
        }
    }

    public void onPKGameEvent(PkInfo pkInfo) {
        if(pkInfo != null) {
            // Only status 4 stops the game on the host; every other PkInfo status is ignored.
            if(pkInfo.getStatus() == 4) {
                getHost().stopPKGame();
            }
        }
    }

    public void onRankUpdate(ActivityData data) {
        if(data != null) {
            // Null rank data is skipped; otherwise it is handed to the host unchanged.
            host.updateRank(data);
        }
    }

}
