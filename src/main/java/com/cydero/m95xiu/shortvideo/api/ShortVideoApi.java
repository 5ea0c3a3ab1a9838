/*
 * Wraps the short-video HTTP endpoints for a player screen. Each method builds RequestParams with
 * the current user's uid and session_id from UserManager, then sends them through
 * HttpRequests.sendDefault. Comment posting, deletion and listing pass the caller's own
 * BaseHttpCallback through unchanged. Anchor info, gifts, follow and ding parse the response here
 * and push the result to the PlayerView given to the constructor. Follow and ding use one endpoint
 * and one request tag and differ only in the type parameter. No state is kept beyond the view
 * reference.
 */
package com.cydero.m95xiu.shortvideo.api;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.dobyfunction.base.BasePlaceholder;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.play.model.FollowListResponse;
import com.cydero.m95xiu.play.model.GoldResponse;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.cydero.m95xiu.play.model.VideoInfo2;
import com.cydero.m95xiu.pagecallback.PlayerView;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;

import org.json.JSONObject;

public class ShortVideoApi extends BasePlaceholder {
    /**
     * Receives every result parsed in this class, and also supplies the Context for the login
     * check in followVideo.
     */
    private final PlayerView view;

    public ShortVideoApi(PlayerView view){
        this.view = view;
    }

    /**
     * 请求播放主播信息
     */
    public void loadAnchorInfo(PlayArgs bean){
        // The id and uid come from the PlayArgs' inner bean. A null result is dropped, so the view
        // gets no call at all in that case; only onSuccess is overridden here.
        LiveUtils.fetchShortVideoDetail(bean.bean.getId(), bean.bean.getUid(), new ResultCallback<DynamicCommentBean>() {
            @Override
            public void onSuccess(DynamicCommentBean dynamicCommentBean) {
                super.onSuccess(dynamicCommentBean);
                if (dynamicCommentBean != null){
                    view.onRoomInfo(dynamicCommentBean);
                }
            }
        });
    }

    /**
     * The caller supplies the callback and parses the response itself. reply_uid and
     * reply_comment_id pick the comment being answered, and weibo_id is sent alongside video_id.
     */
    public void postComment(int video_id,int reply_uid,String comment,int reply_comment_id,int weibo_id,BaseHttpCallback<JSONObject> listener){
        RequestParams params = new RequestParams();
        params.putInt("video_id",video_id);
        params.putInt("uid",UserManager.getInstance().getUser().getuId());
        params.putInt("reply_uid",reply_uid);
        params.putString("session_id",UserManager.getInstance().getUser().getuSessionId());
        params.putString("comment",comment);
        params.putInt("reply_comment_id",reply_comment_id);
        params.putInt("weibo_id",weibo_id);
        HttpRequests.sendDefault("/app/shortvideo/talk_video.php", params, listener);
    }

    /**
     * The server receives the weibo_id argument under the key video_id, together with the anchor
     * and comment ids; the response goes untouched to the caller's listener.
     */
    public void deleteComment(int weibo_id,int anchor_id,int comment_id,BaseHttpCallback<JSONObject> listener){
        RequestParams params = new RequestParams();
        params.putInt("video_id",weibo_id);
        params.putInt("uid",UserManager.getInstance().getUser().getuId());
        params.putInt("anchor_id",anchor_id);
        params.putString("session_id",UserManager.getInstance().getUser().getuSessionId());
        params.putInt("comment_id",comment_id);
        HttpRequests.sendDefault("/app/shortvideo/delComment_video.php", params, listener);
    }

    /**
     * 获取评论接口
     *
     * @param anchor_id  目标id
     * @param page       页数
     * @param listener   回调
     */
    public void loadComments(int weibo_id,int anchor_id, int page, BaseHttpCallback<JSONObject> listener) {
        // Paging follows the page number the caller tracks; this method keeps no page state of its
        // own.
        RequestParams params = new RequestParams();
        params.putInt("weibo_id",weibo_id);
        params.putInt("uid",UserManager.getInstance().getUser().getuId());
        params.putInt("anchor_id",anchor_id);
        params.putString("session_id",UserManager.getInstance().getUser().getuSessionId());
        params.putInt("page",page);
        HttpRequests.sendDefault("/app/shortvideo/comment_video.php", params, listener);
    }

    /**
     * 加载礼物接口
     *
     * @param anchorId   主播ID
     */
    public void loadGifts(int videoId, int anchorId) {
        RequestParams params = new RequestParams();
        params.putInt("video_id", videoId);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("anchor_id", anchorId);
        // The gifts field carries the shared room state from ShareData rather than a value passed
        // in by the caller.
        params.putInt("gifts",ShareData.getInstance().getRoomState());
        params.putString("session_id",UserManager.getInstance().getUser().getuSessionId());

        HttpRequests.sendDefault("/app/shortvideo/gifts_video.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "GIFTS_VIDEO";
            }
            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                // super.onHttpListener runs first because the httpResult flag tested next is
                // inherited from BaseHttpCallback. The view is notified only when that flag is
                // true, so a failed request produces no view callback.
                super.onHttpListener(success, json);
                if (httpResult) {
                    GoldResponse response=new GoldResponse(json);
                    view.onGiftResult(response);
                }
            }
        });
    }
    public void followVideo(int video_id,int anchor_id,int status) {
        // Returns silently when LoginStats reports that the user must log in, so no request is
        // sent and the view gets no follow result.
        if (LoginStats.needsLogin(view.getContext()))
            return;
        RequestParams params = new RequestParams();
        params.putInt("video_id", video_id);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("anchor_id", anchor_id);
        // type=follow selects following on the same ding_video.php endpoint that dingVideo uses
        // with type=ding; status is passed through unchanged.
        params.putString("type","follow");
        params.putInt("status",status);
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendDefault("/app/shortvideo/ding_video.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "SHORT_VIDEO_DING";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                // Needs both transport success and the second check; otherwise onFollowList is
                // not called at all.
                if ( success && ObjectUtils.isNotEmpty(json) ) {
                    view.onFollowList(new FollowListResponse(json));
                }
            }
        });
    }

    /**
     * 顶视频接口
     *
     * @param video_id 视频ID
     * @param anchor_id 主播ID
     * @param status    顶的状态
     */
    public void dingVideo(int video_id, int anchor_id, int status) {
        RequestParams params = new RequestParams();
        params.putInt("video_id", video_id);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("anchor_id", anchor_id);
        params.putString("type","ding");
        params.putInt("status",status);
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendDefault("/app/shortvideo/ding_video.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "SHORT_VIDEO_DING";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject json) {
                super.onHttpListener(success, json);
                if ( success && ObjectUtils.isNotEmpty(json) ) {
                    // optInt falls back to 0 when result is missing. optJSONObject returns null
                    // for a missing videoInfo, and that null goes straight to the VideoInfo2
                    // constructor.
                    int result = json.optInt("result", 0);
                    VideoInfo2 videoInfo = new VideoInfo2(json.optJSONObject("videoInfo"));

                    view.onPraiseResult(result, videoInfo);
                }
            }
        });
    }
}
