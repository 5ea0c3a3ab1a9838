/*
 * Shows and loads the comment panel for the dynamic post that the activity's view model marks as
 * current. On the first show, setVisibleAnim creates an AvClipCommentListView with this class as
 * its listener and places it in fl_comment_parent, and later calls reuse that same view. onRetry,
 * which also runs on each LineChatHolder event, requests page 0 and replaces the list, while
 * onRefresh requests the page held in commentPage and appends to it. Both share commentPage: a
 * non-empty first page sets it to 1 and each non-empty later page adds one, so requests go 0, 1, 2
 * and so on.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.avclip.widget.AvClipCommentListView;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.bean.LineChatReplyMessage;
import com.cydero.m95xiu.linechat.views.DynamicPlayView;
import com.cydero.m95xiu.linechat.views.LineChatDynamicActivity;
import com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.play.model.CommentBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class LineChatDynComment<T extends ViewDataBinding> extends BaseFeature<T> implements DynamicPlayView, AvClipCommentListView.CommentListener {

    /**
     * Typed reference to the owning activity, kept beside the base class's mActivity for vm() and
     * for reaching the overlap feature.
     */
    LineChatDynamicActivity activity;

    /**
     * Binds the views during construction, so fl_comment_parent is set, or left null when the
     * layout lacks it, before any show call.
     */
    public LineChatDynComment(LineChatDynamicActivity activity, T binding, View view) {
        super(activity, binding, view);
        this.activity = activity;
        initViews(binding);
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * Host frame for the comment list; it is optional, so every use in this class checks it for
     * null.
     */
    @BindView(6669)
    @Nullable
    FrameLayout fl_comment_parent;

    /**
     * Created on the first show and kept after that; it is null until then, and every use in this
     * class guards against that.
     */
    private AvClipCommentListView commentView;

    /**
     * Tapping a comment's avatar or name posts a ContextEvent carrying that comment, unless the
     * comment's uid equals the logged-in user's uid, in which case the tap does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentBean bean = (LineChatReplyMessage) adapter.getItem(position);
        int id = view.getId();
        if ((id == R.id.iv_anchor_avatar || id == R.id.tv_name) && bean != null) {
            if (bean.getUid() == UserManager.getInstance().getUser().getuId())
                return;
            EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 2, 2, bean));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void initViews(T binding) {
        ButterKnife.bind(this, mParent);
    }

    /**
     * False until the list view has been created; View.isShown also needs every ancestor visible
     * and the view attached to a window.
     */
    @Override
    public boolean isOnShowing() {
        return commentView != null && commentView.isShown();
    }

    /**
     * While the panel shows, back posts a ContextEvent and is consumed here instead of reaching
     * the base class.
     */
    @Override
    public boolean onBackPressed() {
        boolean onShowing = isOnShowing();
        if (onShowing) {
            EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 1, 3));
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Runs on the main thread for each LineChatHolder event and reloads comments from the start;
     * delivery needs this object registered with the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatDynamicChange(LineChatCodes.LineChatHolder holder) {
        onRetry();
    }

    // Reloads the comment list from the first page.
    @Override
    public void onRetry() {
        // Nothing is sent when the activity, its view model or the current item is null, and
        // commentPage keeps its value in that case.
        if (activity != null) {

            LineChatDynamicViewModel vm = activity.vm();
            if (vm != null) {
                LineChatContact item = activity.vm().getCurrentItem();
                if (item != null) {
                    // Reset before sending; it becomes 1 only if this first page arrives
                    // non-empty, so a failed or empty load leaves the next onRefresh requesting
                    // page 0 again.
                    commentPage = 0;
                    HttpClient.RequestParams params = new HttpClient.RequestParams();
                    // The post id sent as did comes from the current item's getLevelText().
                    params.putString("did", item.getLevelText());
                    params.putInt("uid", UserManager.getInstance().getUser().getuId());
                    params.putInt("page", commentPage);
                    HttpRequests.sendDefault("/anchor_chat/dynamic_comment_list.php", params,
                        new BaseHttpCallback<JSONObject>() {

                        @Override
                        protected String getTag() {
                            return "LINE_CHAT_DYNAMIC_COMMENT_LIST";
                        }

                        @Override
                        public void onHttpListener(boolean httpResult, JSONObject apidata) {
                            super.onHttpListener(httpResult, apidata);
                            // Three outcomes: a non-empty list replaces the comments and updates
                            // the counts, an empty list sets the count to "0" and clears the
                            // comments, and a failed request clears the comments and keeps the
                            // count.
                            if (this.httpResult) {
                                JSONArray jsonArray = apidata.optJSONArray("list");
                                if (ObjectUtils.isNotEmpty(jsonArray)) {
                                    // optInt gives 0 when comment_count is absent, and that 0 is
                                    // still written to the view, the feed item and the overlap.
                                    int count = apidata.optInt("comment_count");
                                    if (commentView != null) {
                                        commentView.setCommentCount(count + "");
                                    }
                                    LineChatDynamicBean currentDynamic = DynamicFeed.getInstance().getCurrentDynamic();
                                    if (currentDynamic != null) {
                                        currentDynamic.setComment(count);
                                    }
                                    // Keeps the praise and comment figures on the overlap feature
                                    // in step with the new count.
                                    activity.getLineChatDynOverlap().refreshPraiseAndComment();
                                    List<CommentBean> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject optJSONObject = jsonArray.optJSONObject(i);
                                        list.add(new LineChatReplyMessage(optJSONObject));
                                    }
                                    // Passing true replaces the current list; onRefresh passes
                                    // false to append.
                                    if (commentView != null)
                                        commentView.setComments(list, true);
                                    commentPage = 1;
                                    return;
                                }
                                if (commentView == null) {
                                    return;
                                }
                                commentView.setCommentCount("0");
                            } else {
                                if (commentView == null) {
                                    return;
                                }
                            }
                            commentView.setComments(null, true);
                        }
                    });
                }
            }
        }
    }

    /**
     * Action 2 shows the panel and action 3 hides it; a show while showing or a hide while hidden
     * returns before anything changes, and so does a null mParent.
     */
    @Override
    public void setVisibleAnim(int action, int meaning, Object anchorId, long roomId) {
        boolean onShowing = isOnShowing();
        if ((action == 2 && onShowing) || (action == 3 && !onShowing)) {
            return;
        }
        if (mParent == null)
            return;

        super.setVisibleAnim(action, meaning, anchorId, roomId);
        // Cancels any animation still running on the parent before the visibility changes.
        mParent.clearAnimation();
        switch (action) {
            case 3:
                if (commentView == null) {
                    return;
                }
                commentView.setVisibilityEx(View.GONE);
                break;
            case 2:
                if (commentView == null) {
                    commentView = new AvClipCommentListView(mActivity, this);
                    setParent(commentView);
                }
                if (fl_comment_parent != null) {
                    // Clearing the frame first detaches a commentView already held in this frame,
                    // because addView throws for a child that still has a parent.
                    fl_comment_parent.removeAllViews();
                    fl_comment_parent.addView(commentView);
                }
                if (commentView == null) {
                    return;
                }
                commentView.setVisibilityEx(View.VISIBLE);
                break;
        }

    }

    /**
     * Starts at 0, so an onRefresh before any onRetry asks for page 0.
     */
    private int commentPage = 0;

    // Loads the next page of comments and appends it to the list.
    @Override
    public void onRefresh(MySmartRefreshLayout refreshLayout) {
        if (activity != null) {

            LineChatDynamicViewModel vm = activity.vm();
            if (vm != null) {
                LineChatContact item = activity.vm().getCurrentItem();
                if (item != null) {
                    HttpClient.RequestParams params = new HttpClient.RequestParams();
                    params.putString("did", item.getLevelText());
                    params.putInt("uid", UserManager.getInstance().getUser().getuId());
                    // Sends the page number as it stands now; it only advances on a non-empty
                    // response, e.g. with commentPage 3 a response holding items makes it 4, while
                    // an empty one leaves 3 for the next pull.
                    params.putInt("page", commentPage);
                    HttpRequests.sendDefault("/anchor_chat/dynamic_comment_list.php", params,
                        new BaseHttpCallback<JSONObject>() {

                        @Override
                        protected String getTag() {
                            return "LINE_CHAT_DYNAMIC_COMMENT_LIST";
                        }

                        @Override
                        public void onHttpListener(boolean httpResult, JSONObject apidata) {
                            super.onHttpListener(httpResult, apidata);
                            if (refreshLayout != null) {
                                // Called for every response, successful or not, before the result
                                // is checked.
                                refreshLayout.i();
                            }
                            if (this.httpResult) {
                                JSONArray jsonArray = apidata.optJSONArray("list");
                                // An empty or failed page leaves the list, the counts and
                                // commentPage unchanged.
                                if (ObjectUtils.isNotEmpty(jsonArray)) {
                                    int count = apidata.optInt("comment_count");
                                    if (commentView != null) {
                                        commentView.setCommentCount(count + "");
                                    }
                                    LineChatDynamicBean currentDynamic = DynamicFeed.getInstance().getCurrentDynamic();
                                    if(currentDynamic!=null) {
                                        currentDynamic.setComment(count);
                                    }
                                    activity.getLineChatDynOverlap().refreshPraiseAndComment();
                                    List<CommentBean> list = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject optJSONObject = jsonArray.optJSONObject(i);
                                        list.add(new LineChatReplyMessage(optJSONObject));
                                    }
                                    if (commentView != null)
                                        commentView.setComments(list, false);
                                    commentPage++;
                                }
                            }
                        }
                    });
                }
            }
        }
    }
}
