/*
 * Runs the comment side of a clip player: video description, anchor nickname, a live indicator and
 * a comment list that opens and closes through setVisibleAnim. The list view is built on its first
 * show and then reused. onRetry loads page 0 and onRefresh loads the next page from the player
 * view model; both fill the list and push the total count to the fragment's player panel.
 * commentPage is shared between them: onRetry resets it to 0 and each non-empty page advances it
 * by one. Tapping a comment offers a delete dialog to the video owner or the comment's author; the
 * chosen id is kept in selectedCommentId until deleteComment reads it. Taps that belong to other
 * screens are sent out as LiveEvent.ContextEvent posts on the EventBus.
 */
package com.cydero.m95xiu.avclip.panel;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.LiveModels.LayoutStatusEvent;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.vm.AvPlayerViewModel;
import com.cydero.m95xiu.avclip.widget.AvClipCommentListView;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.pagecallback.PlayerView;
import com.cydero.m95xiu.pagecallback.RoomInfoListener;
import com.cydero.m95xiu.play.model.CommentBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class AvClipCommentHolder extends BaseAvClipHolder<ViewDataBinding> implements RoomInfoListener, View.OnClickListener, View.OnTouchListener, AvClipCommentListView.CommentListener {
    View livingView;

    TextView nickNameView;

    TextView sayView;

    TextView descriptionView;

    FrameLayout commentParent;


    /**
     * The comment list view, null until the first show; many methods below dereference it without
     * a check.
     */
    private AvClipCommentListView mBottomView;

    private DynamicBean videoInfo;
    private AvPlayerViewModel playerViewModel;

    /**
     * Built lazily on the first delete tap and reused for every later one.
     */
    private NormalDialogFragment deleteDialog;
    // 默认不选择删除的
    private int selectedCommentId;

    private AvClipWatchQueActivity watchActivity;

    /**
     * Index of the next comment page to request.
     */
    private int commentPage;

    public AvClipCommentHolder(BaseMVVMFragment fragment, AvClipWatchQueActivity activity, ViewDataBinding binding, View mParent, AvPlayerViewModel vm) {
        super(fragment, activity, binding, mParent);
        moduelType = 0x01;
        this.playerViewModel = vm;
        this.videoInfo = vm.getPlayParams().bean;
        this.watchActivity = activity;
        initViews(binding);
    }


    @Override
    public boolean onBackPressed() {
        // Back is consumed only while the list is on screen; the close request goes out as a
        // ContextEvent and the base handler is not reached.
        if (isOnShowing()) {
            EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 1, 3));
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.fragment_av_player_say_tv) {
            EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 1, 2));

        } else if (viewId == R.id.fragment_av_player_living_iv || viewId == R.id.fl_living) {
            if (videoInfo != null) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__avclip_room");
                LiveJumpUtil.enterLiveRoom(watchActivity, videoInfo.getUid());
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getId();
        // Returning false leaves the touch to the view's normal handling.
        return false;
    }

    @Override
    public void setVisibleAnim(int type, int anim, Object data, long time) {
        int moduleType = type;
        // Type 2 while already showing or type 3 while hidden is dropped, so a repeated request
        // neither replays the animation nor rebuilds the list.
        if (moduleType == 2 && isOnShowing() || moduleType == 3 && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(type, anim, data, time);
        if (mParent != null) {
            mParent.clearAnimation();
        }

        // 2 shows the comment list, 3 hides it
        switch (moduleType) {
            case 3:
                // Before the first show there is no list view to hide.
                if (null == mBottomView) {
                    break;
                }
                mBottomView.setVisibilityEx(View.GONE);
                break;
            case 2:
                if (null == mBottomView) {
                    // Created once on the first show; later shows reuse it, and onRoomInfo keeps
                    // its uid current.
                    mBottomView = new AvClipCommentListView(mActivity, this);
                    mBottomView.setVideoUid(videoInfo.getUid());
                    setParent(mBottomView);
                }
                if (commentParent != null) {
                    // Clearing the container first leaves the list view as its only child, so a
                    // repeated show does not add it twice.
                    commentParent.removeAllViews();
                    commentParent.addView(mBottomView);
                }
                mBottomView.setVisibilityEx(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isOnShowing() {
        // isShown is true only when the view and all its ancestors are visible and it is attached,
        // so an unused or detached list counts as hidden.
        return mBottomView != null && mBottomView.isShown();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventKeyBoard(LayoutStatusEvent event) {
        // Only logs the previous and current layout status; the handler runs on the main thread.
        LogUtils.logWarnWithTag("LiveLayoutStatusEvent", "pre:" + event.previousStatus + "  cur:" + event.currentStatus);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommentBean bean = (CommentBean) adapter.getItem(position);
        // Deleting is offered only when the signed-in user owns the video or wrote the tapped
        // comment.
        if (bean != null && (videoInfo.getUid() == UserManager.getInstance().getUser().getuId() || bean.getUid() == UserManager.getInstance().getUser().getuId())) {
            selectedCommentId = bean.getId();
            if (deleteDialog == null) {
                deleteDialog = createDeleteDialog();
            }
            // The dialog is built once and reused; the added check keeps a second tap from
            // showing it again.
            if (!deleteDialog.isAdded()) {
                deleteDialog.show(mActivity.getSupportFragmentManager(), "NormalDialogFragment");
                // Running the pending transaction now makes isAdded true at once, so a quick
                // second tap already sees the dialog as added.
                mActivity.getSupportFragmentManager().executePendingTransactions();
            }
        }
    }

    /**
     * The confirm callback calls deleteComment, which reads selectedCommentId when the user
     * confirms, so the reused dialog always targets the most recently tapped comment.
     */
    private NormalDialogFragment createDeleteDialog() {
        NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {

            @Override
            public void onSureClick(View v) {
                deleteComment();
            }
        });
        dialog.setContentText(ResourceText.getRequestUrl(R.string.del_dialog_content));
        dialog.setSureText(ResourceText.getRequestUrl(R.string.common_sure));
        dialog.setCancelText(ResourceText.getRequestUrl(R.string.common_cancel));
        return dialog;
    }

    private void deleteComment() {
        if (playerViewModel != null) {
            // Sends the video id, the video owner's uid and the selected comment id.
            playerViewModel.requestVideoInfo(videoInfo.getId(), videoInfo.getUid(), selectedCommentId, new BaseHttpCallback<JSONObject>() {

                @Override
                protected String getTag() {
                    return "DEL_COMMENT_VIDEO";
                }

                @Override
                protected String getErrorMsg(boolean isSucess, JSONObject datas, boolean showToast, String errorMsg) {
                    // The base message is fetched with showToast false; the success text is
                    // returned only when that message is empty and httpResult is true, and the
                    // failure text in every other case.
                    String delResult = super.getErrorMsg(isSucess, datas, false, errorMsg);
                    return (TextUtils.isEmpty(delResult) && httpResult) ? "删除成功" : "删除失败";

                }

                @Override
                public void onHttpListener(boolean isSucess, JSONObject datas) {
                    super.onHttpListener(isSucess, datas);
                    // After a successful delete the list is reloaded from page 0 through onRetry,
                    // which also refreshes the count.
                    if (httpResult) {
                        onRetry();
                    }
                }
            });
        }
    }

    @Override
    public void onRoomInfo(DynamicCommentBean bean) {
        if (bean != null) {
            if (descriptionView != null) {
                // The description is hidden only in overlay mode with empty text; in every other
                // case it stays visible, even when empty.
                if (AppEnviron.isOverlayCurrent() && TextUtils.isEmpty(bean.getText())) {
                    descriptionView.setVisibility(View.GONE);
                } else {
                    descriptionView.setVisibility(View.VISIBLE);
                }
                descriptionView.setText(bean.getText());
            }
            // Copied onto the shared video bean because onRetry and onRefresh request comments by
            // this weibo id.
            videoInfo.setWeiboId(bean.getWeiboId());
            if (nickNameView != null) {
                nickNameView.setText("@" + bean.getNickname());
            }
            if (livingView != null) {
                livingView.setVisibility(bean.isOnline() ? View.VISIBLE : View.GONE);
            }
            // A list view created earlier gets the uid from the room bean, replacing the one it
            // was built with.
            if (mBottomView != null) {
                mBottomView.setVideoUid(bean.getUid());
            }
        }
    }

    /**
     * Reloads from the top: the page counter goes back to 0 and page 0 is requested. The list view
     * must exist already, since every branch of the response writes to it.
     */
    @Override
    public void onRetry() {
        if (playerViewModel != null && videoInfo != null) {
            commentPage = 0;
            playerViewModel.requestVideoExtra(videoInfo.getWeiboId(), videoInfo.getUid(), 0, new BaseHttpCallback<JSONObject>() {


                @Override
                protected String getTag() {
                    return "COMMENT_VIDEO";
                }

                @Override
                public void onHttpListener(boolean isSucess, JSONObject datas) {
                    super.onHttpListener(isSucess, datas);
                    if (httpResult) {
                        // With a non-empty list, a non-empty count goes to both the list header
                        // and the player panel; an empty or missing count leaves both untouched.
                        JSONArray comments = datas.optJSONArray("commentList");
                        if (ObjectUtils.isNotEmpty(comments)) {
                            String count = datas.optString("count");
                            if (!TextUtils.isEmpty(count)) {
                                mBottomView.setCommentCount(count);
                                if (fragment != null && fragment instanceof PlayerView) {
                                    if (((PlayerView) fragment).getPlayerPanel() != null) {
                                        ((PlayerView) fragment).getPlayerPanel().updateCommentCount(count);
                                    }
                                }
                            }
                            List<CommentBean> cbList = new ArrayList<>();
                            for (int j = 0; j < comments.length(); j++) {
                                JSONObject jo = comments.optJSONObject(j);
                                cbList.add(new CommentBean(jo));
                            }
                            // commentPage is still 0 here, so this is passed as the first page;
                            // afterwards commentPage is 1, ready for onRefresh.
                            mBottomView.setComments(cbList, commentPage == 0);
                            commentPage++;
                        } else {
                            // An empty result sets both counts to "0" and gives the list null as
                            // the first page.
                            mBottomView.setCommentCount("0");
                            if (fragment != null && fragment instanceof PlayerView) {
                                if (((PlayerView) fragment).getPlayerPanel() != null) {
                                    ((PlayerView) fragment).getPlayerPanel().updateCommentCount("0");
                                }
                            }
                            mBottomView.setComments(null, commentPage == 0);
                        }
                    } else {
                        // A failed request also gives the list null as the first page, so earlier
                        // comments are not kept.
                        mBottomView.setComments(null, commentPage == 0);
                    }

                }
            });
        }
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
    }

    @Override
    public void clear() {
        super.clear();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommentBean bean = (CommentBean) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_anchor_avatar || id == R.id.tv_name) {
            if (bean != null) {
                // Taps on the signed-in user's own avatar or name do nothing; other users' taps
                // post the comment bean in a ContextEvent.
                if (bean.getUid() == UserManager.getInstance().getUser().getuId()) {
                    return;
                }
                EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 2, 2, bean));
            }

        } else if (id == R.id.tv_content) {
            // 删除评论
            if (bean != null && (videoInfo.getUid() == UserManager.getInstance().getUser().getuId() || bean.getUid() == UserManager.getInstance().getUser().getuId())) {
                selectedCommentId = bean.getId();
                if (deleteDialog == null) {
                    deleteDialog = createDeleteDialog();
                }

                if (!deleteDialog.isAdded()) {
                    // Same delete flow as onItemClick, but the dialog is shown through SdkUtils
                    // with the same tag.
                    SdkUtils.showDialogFragmentWithTag(mActivity, deleteDialog, "NormalDialogFragment");
                    mActivity.getSupportFragmentManager().executePendingTransactions();
                }
            }

        }
    }

    @Override
    public void onRefresh(final MySmartRefreshLayout refreshLayout) {
        if (playerViewModel != null && videoInfo != null) {
            // Requests the page at commentPage; after onRetry that is page 1, which reaches
            // setComments with false because it is not page 0.
            playerViewModel.requestVideoExtra(videoInfo.getWeiboId(), videoInfo.getUid(), commentPage, new BaseHttpCallback<JSONObject>() {


                @Override
                protected String getTag() {
                    return "COMMENT_VIDEO";
                }

                @Override
                public void onHttpListener(boolean isSucess, JSONObject datas) {
                    super.onHttpListener(isSucess, datas);
                    if (refreshLayout != null) {
                        // Called on every response, before the result is checked, so the refresh
                        // layout is told the load has ended even when it fails.
                        refreshLayout.i();
                    }

                    if (httpResult) {
                        JSONArray commentList = datas.optJSONArray("commentList");
                        // An empty page or a failed request changes nothing and leaves commentPage
                        // as it was, so the next pull asks for the same page again.
                        if (ObjectUtils.isNotEmpty(commentList)) {
                            String count = datas.optString("count");
                            if (!TextUtils.isEmpty(count)) {
                                mBottomView.setCommentCount(count);
                                if (fragment != null && fragment instanceof PlayerView) {
                                    if (((PlayerView) fragment).getPlayerPanel() != null) {
                                        ((PlayerView) fragment).getPlayerPanel().updateCommentCount(count);
                                    }
                                }
                            }
                            List<CommentBean> cbList = new ArrayList<>();
                            for (int j = 0; j < commentList.length(); j++) {
                                JSONObject jo = commentList.optJSONObject(j);
                                cbList.add(new CommentBean(jo));
                            }
                            mBottomView.setComments(cbList, commentPage == 0);
                            commentPage++;
                        }
                    }

                }
            });
        }
    }

    @Override
    protected void initViews(ViewDataBinding binding) {
        super.initViews(binding);
        descriptionView = (TextView) binding.getRoot().findViewById(R.id.tv_description);
        commentParent = (FrameLayout) binding.getRoot().findViewById(R.id.fl_comment_parent);
        sayView = (TextView) binding.getRoot().findViewById(R.id.fragment_av_player_say_tv);
        nickNameView = (TextView) binding.getRoot().findViewById(R.id.fragment_av_player_anchor_nick_name_tv);
        // Which view serves as the live indicator depends on overlay mode; the other id is never
        // looked up.
        livingView = binding.getRoot().findViewById(AppEnviron.isOverlayCurrent() ? R.id.fragment_av_player_living_iv : R.id.fl_living);
        if (sayView != null) {
            sayView.setOnClickListener(this);
        }
        if (livingView != null) {
            livingView.setOnClickListener(this);
        }
        if (nickNameView != null) {
            // Placeholder until onRoomInfo sets the nickname from the room bean.
            nickNameView.setText("@" + videoInfo.getDisplayName());
        }
        // As in the anchor panel, play source 3 with a video status of 0 or 2 hides the whole
        // panel from the start.
        if (playerViewModel != null && videoInfo != null) {
            if (playerViewModel.getPlayParams().playFrom == 3
                    && (videoInfo.getStatus() == 0
                    || videoInfo.getStatus() == 2)) {
                if (mParent != null) {
                    mParent.setVisibility(View.GONE);
                }
            }
        }
    }
}
