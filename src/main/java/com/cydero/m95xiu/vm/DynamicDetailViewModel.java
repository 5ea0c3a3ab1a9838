/*
 * Drives a post-detail screen: a paged comment list, a header for the post, and a comment input
 * with an optional reply target. requestData picks one of two paged endpoints by dynamicType, and
 * both page handlers add a type-1 item to the list on refresh; the weibo path also replaces
 * dynamicInfo from the response. Tapping an avatar or name stores replyToId and replyToUid.
 * Sending a comment passes them to DynamicManager. Tapping the comment count, touching the edit
 * box and a successful send each clear them. Touches and clicks first close an open input panel or
 * keyboard. A tap on the user's own comment opens a delete dialog, and a successful deleteComment
 * reloads the page.
 */
package com.cydero.m95xiu.vm;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.dobyfunction.i.SensitiveWordFilter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.DynamicManager;
import com.cydero.m95xiu.dynamic.contract.CommentView2;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.widget.InputView;
import com.cydero.m95xiu.login.DynamicView;
import com.cydero.m95xiu.play.model.CommentBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicDetailViewModel extends BaseActRecyclerViewModle<CommentBean, CommentView2> implements
        View.OnTouchListener,
        BaseQuickAdapter.k_2,
        BaseQuickAdapter.i_2,
        DynamicView.OnDynamicClickListener {

    /**
     * The value 5 selects the weibo path in requestData; any other value selects the short-video
     * path.
     */
    private int dynamicType;
    /**
     * Never null once the constructor returns; replaced by parseDynamicInfo on each weibo refresh.
     */
    private DynamicBean dynamicInfo;
    /**
     * Sent only by the weibo path, as weibo_id; the video path uses dynamicInfo.getId() instead.
     */
    private int dynamicId;
    /**
     * replyToUid and replyToId hold the comment being answered; 0 in both is the no-target value
     * that clearReplyTarget restores.
     */
    private int replyToUid;
    private int replyToId;

    public DynamicDetailViewModel(CommentView2 host, int dynamicType, int dynamicId, DynamicBean dynamicBean) {
        super(host);
        this.dynamicType = dynamicType;
        this.dynamicId = dynamicId;
        this.dynamicInfo = dynamicBean;
        if (dynamicBean == null) {
            // A null bean is replaced by one built from null, so dynamicInfo itself is never null.
            dynamicInfo = new DynamicBean(null);
        }
    }

    @Override
    protected void requestData(boolean pullToRefresh, @NonNull Builder2 builder) {
        // 类型5按动态id加载评论，其余按短视频加载
        if (dynamicType != 5) {
            loadVideoComments(pullToRefresh, builder);
        } else {
            loadWeiboComments(pullToRefresh, builder);
        }
    }

    private void loadWeiboComments(final boolean pullToRefresh, @NonNull Builder2 builder) {
        RequestParams params = new RequestParams();
        params.putInt("weibo_id", dynamicId);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // Only the weibo path sets the builder's start page to 2 before building; the video path
        // keeps the builder's default.
        builder.setStartPage(2);
        loadPage(pullToRefresh, "/app/mesgenews/weibo_info.php", params, builder.build(), new PagedHttpRequest<JSONObject>() {
            @Override
            public boolean isPageComplete(boolean ok, JSONObject rqResult) {
                try {
                    if (pullToRefresh) {
                        // On refresh only, the post header is parsed first; it also adds the
                        // type-1 item, so that item comes before the comments.
                        parseDynamicInfo(rqResult);
                    }
                    JSONObject weiboComment = rqResult.optJSONObject("weibo_comment");
                    // If weibo_comment is absent, optJSONObject returns null and this call throws;
                    // the catch below then handles it.
                    JSONArray commentList = weiboComment.optJSONArray("commentList");
                    if (ObjectUtils.isNotEmpty(commentList)) {
                        rqResult.optString("count");
                        for (int i = 0; i < commentList.length(); i++) {
                            JSONObject item = commentList.optJSONObject(i);
                            CommentBean commentBean = new CommentBean(item, true);
                            getDataList().add(commentBean);
                        }
                    } else if (pullToRefresh) {
                        getHost().addEmptyView(getDataList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pullToRefresh) {
                        getDataList().clear();
                        CommentBean emptyView = new CommentBean();
                        emptyView.setItemType(1);
                        getDataList().add(emptyView);
                    }
                }
                // The page outcome comes from the superclass whatever happened while parsing.
                return super.isPageComplete(ok, rqResult);
            }
        });
    }

    private void loadVideoComments(final boolean pullToRefresh, @NonNull Builder2 builder) {
        RequestParams params = new RequestParams();
        // The video path sends no session_id, and its ids come from dynamicInfo, so they reflect
        // the bean passed in.
        params.putString("weibo_id", dynamicInfo.getId());
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("anchor_id", dynamicInfo.getAnchor().getAnchorId());
        loadPage(pullToRefresh, "/app/shortvideo/comment_video.php", params, builder.build(), new PagedHttpRequest<JSONObject>() {
            @Override
            public boolean isPageComplete(boolean ok, JSONObject rqResult) {
                try {
                    if (pullToRefresh) {
                        // Adds the type-1 head item that parseDynamicInfo adds on the weibo path,
                        // keeping both lists the same shape on refresh.
                        CommentBean emptyView = new CommentBean();
                        emptyView.setItemType(1);
                        getDataList().add(emptyView);
                    }
                    JSONArray commentList = rqResult.optJSONArray("commentList");
                    if (ObjectUtils.isNotEmpty(commentList)) {
                        rqResult.optString("count");
                        for (int i = 0; i < commentList.length(); i++) {
                            JSONObject item = commentList.optJSONObject(i);
                            CommentBean commentBean = new CommentBean(item, true);
                            getDataList().add(commentBean);
                        }
                    } else if (pullToRefresh) {
                        getHost().addEmptyView(getDataList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pullToRefresh) {
                        getDataList().clear();
                        CommentBean emptyView = new CommentBean();
                        emptyView.setItemType(1);
                        getDataList().add(emptyView);
                    }
                }
                return super.isPageComplete(ok, rqResult);
            }
        });
    }

    /**
     * Replacing dynamicInfo here means later deleteComment and sendComment calls use the server's
     * post data; a missing weibo_info is passed to DynamicBean as null.
     */
    private void parseDynamicInfo(JSONObject rqData) {
        JSONObject json = rqData.optJSONObject("weibo_info");
        dynamicInfo = new DynamicBean(json);
        getHost().addDynamicTitle(dynamicInfo);
        CommentBean emptyView = new CommentBean();
        emptyView.setItemType(1);
        getDataList().add(emptyView);
    }

    // 回复和编辑的操作事件
    @Override
    public void onDynamicAction(View view, DynamicBean dynamicBean, int position) {
        int id = view.getId();
        if (id == R.id.ll_comment_num) {
            // The reply reset, hint reset and keyboard display run as a posted task rather than
            // inline.
            postTask(new Runnable() {
                @Override
                public void run() {
                    //1 更新参数，2 清除一些数据,3 显示软键盘
                    clearReplyTarget();
                    getHost().resetInputHint();
                    getHost().getInputView().showSoftKeyboard();
                }
            });
        } else if (id == R.id.tv_dynamic_delete) {
            // 删除动态
            EventBus.getDefault().post(dynamicBean);
            // No delete request is sent here; the bean is posted on the default EventBus and the
            // host is finished.
            finishHost();
        }
    }

    /**
     * While the input panel or keyboard is open, a tap on the content, avatar or name only closes
     * them. Otherwise, a content tap on the user's own comment opens the delete dialog, and an
     * avatar or name tap on someone else's comment sets the reply target.
     */
    @Override
    public void h(BaseQuickAdapter adapter, View view, int position) {
        CommentBean commentBean = (CommentBean) adapter.getItem(position);
        InputView inputView = getHost().getInputView();

        int id = view.getId();
        if (id == R.id.tv_content) {// 内容区域

            if (inputView == null || (!inputView.isPanelShowing() && !inputView.isKeyboardShowing())) {
                if (commentBean != null && UserManager.getInstance().isLoggedIn()) {
                    if (commentBean.getUid() == UserManager.getInstance().getUser().getuId()
                            || commentBean.getUid() == UserManager.getInstance().getUser().getuId()) {
                        //提示是否删除该评论
                        getHost().showDeleteDialog(commentBean.getId());
                    }
                }
            } else {
                inputView.hidePanel();
                inputView.hideKeyboard();
            }
        } else if (id == R.id.imgv_avatar || id == R.id.tv_name) {

            if (inputView == null || (!inputView.isPanelShowing() && !inputView.isKeyboardShowing())) {
                if (commentBean != null) {
                    // Tapping one's own avatar or name returns before the keyboard opens; a null
                    // item still opens the keyboard with the target unchanged.
                    if (commentBean.getUid() == UserManager.getInstance().getUser().getuId()) {
                        return;
                    }
                    replyToId = commentBean.getId();
                    replyToUid = commentBean.getUid();
                    // With an empty nickname the target is still set, but the previous hint stays.
                    if (inputView != null && !TextUtils.isEmpty(commentBean.getNickname())) {
                        // 回复某个人
                        inputView.setEditTextHint("回复 " + commentBean.getNickname());
                    }
                }
                if (inputView != null) {
                    inputView.showSoftKeyboard();
                }
            } else {
                inputView.hidePanel();
                inputView.hideKeyboard();
            }
        }
    }

    /**
     * 删除评论
     */
    public void deleteComment(int commentId) {
        RequestParams params = new RequestParams();
        // Always uses the short-video delete endpoint with dynamicInfo's video and anchor ids,
        // whichever path loaded the list.
        params.putInt("video_id", dynamicInfo.getVideoId());
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("anchor_id", dynamicInfo.getAnchor().getAnchorId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("comment_id", commentId);

        HttpRequests.sendDefault("/app/shortvideo/delComment_video.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getErrorMsg(boolean isVerify, JSONObject rqResult, boolean isJsonOk, String jsonErrorMsg) {
                // As in the exchange callback, isJsonOk is forced to false, and an empty message
                // falls back to a success or failure text chosen by httpResult.
                String errorMsg = super.getErrorMsg(isVerify, rqResult, false, jsonErrorMsg);
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = httpResult ? "删除成功" : "删除失败";
                }
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "DEL_COMMENT_VIDEO";
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject object) {
                super.onHttpListener(isSuccess, object);
                if (isSuccess && httpResult) {
                    // A successful delete reloads the whole list instead of removing the one item.
                    reloadPage();// 刷新数据
                }
            }
        });
    }

    public InputView.InputViewListener createInputListener() {
        // Image, payload and text sends each go through sendComment; an image is sent only when
        // isShow is true, and a payload is sent as its toString text.
        return new InputView.InputViewListener() {

            @Override
            public void onInputLengthChanged(int length) {
            }

            @Override
            public void onImageSent(boolean isShow, Bitmap gifBmp, String gifPath) {
                if (isShow) {
                    sendComment(gifPath);
                }
            }

            @Override
            public void onPayloadSent(ResultHolder resultHolder) {
                sendComment(resultHolder.getPayload().toString());
            }

            @Override
            public void onBroadcastClick(View v) {
            }

            @Override
            public void onEditTouch(View view, MotionEvent event) {
                InputView inputView = getHost().getInputView();
                // A touch on the edit box while neither keyboard nor panel is open drops any reply
                // target and hint, so the next send goes to the post itself; the input view is not
                // null-checked here.
                if (!inputView.isKeyboardShowing() && !inputView.isPanelShowing()) {
                    clearReplyTarget();
                    getHost().resetInputHint();
                }
            }

            @Override
            public void onSend(String text, boolean isNobleName) {
                // Only typed text goes through the sensitive-word filter, with "*" as the
                // replacement; images and payloads skip it.
                String sensitiveFirstStr = SensitiveWordFilter.getInstance().replaceKeywords(text, 2, "*");
                sendComment(sensitiveFirstStr);
            }

        };
    }

    // 清空目标
    public void clearReplyTarget() {
        replyToId = 0;
        replyToUid = 0;
    }

    /**
     * Order of checks: login first, then dynamicInfo, then setWeiboInfo, and only then the content
     * check.
     */
    public void sendComment(String content) {
        InputView inputView = getHost().getInputView();
        if (!UserManager.getInstance().isLoggedIn()) {
            // A logged-out user has the typed text cleared, is sent to login and sees a message;
            // nothing is sent.
            inputView.getEditText().setText("");
            RouteFactory.loginActivity(getContext2()).navigate();
            SdkUtils.showLongMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.live_login_title)));
            return;
        }

        if (dynamicInfo == null) {
            return;
        }

        // Runs before the content check, so it runs even when the content is empty.
        DynamicManager.getInstance().setWeiboInfo(dynamicInfo.getId(), "0");

        // Null or "" shows the not-null message; whitespace-only text passes this check.
        if (content != null && !"".equals(content)) {
            // The current reply target is sent with the comment; only the success callback is
            // overridden, and it clears the target, so after a failed send the target stays.
            DynamicManager.getInstance().replyVideoComment(getContext2(), dynamicInfo.getVideoId(), replyToUid, replyToId, content, new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    clearReplyTarget();
                    getHost().onSentComment();
                }
            });


        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_comment_not_null));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 触摸时关闭输入框和录音框
        InputView inputView = getHost().getInputView();
        if (inputView != null) {
            inputView.hidePanel();
            inputView.hideKeyboard();
        }
        // Returning false leaves the touch unconsumed, so the view still handles it after the
        // input is closed.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InputView inputView = getHost().getInputView();

        // A first tap while the input is open only closes it, and no delete dialog appears.
        if (inputView != null && (inputView.isPanelShowing() || inputView.isKeyboardShowing())) {
            inputView.hidePanel();
            inputView.hideKeyboard();
            return;
        }
        CommentBean commentBean = (CommentBean) adapter.getItem(position);
        // Same ownership check as the content tap in h: only a logged-in user's own comment opens
        // the delete dialog.
        if (commentBean != null && UserManager.getInstance().isLoggedIn()) {
            if (commentBean.getUid() == UserManager.getInstance().getUser().getuId()
                    || commentBean.getUid() == UserManager.getInstance().getUser().getuId()) {
                //提示是否删除该评论
                getHost().showDeleteDialog(commentBean.getId());
            }
        }

    }
}
