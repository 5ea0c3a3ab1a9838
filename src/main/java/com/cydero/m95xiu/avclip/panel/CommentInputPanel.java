/*
 * Manages the comment input over a clip. The input lives in a ViewStub that lazyInitView inflates,
 * and setVisibleAnim then shows or hides it. When it is shown with a CommentBean it becomes a
 * reply to that comment. The reply target is held in replyId and replyUserId, set on show and
 * cleared on hide, and sendComment passes it to the view model's requestPlayList together with the
 * text. A positive result refreshes the fragment's bottom bar and hides the input, while a result
 * of -1 starts the phone-binding check.
 */
package com.cydero.m95xiu.avclip.panel;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.avclip.vm.AvPlayerViewModel;
import com.cydero.m95xiu.avclip.widget.AvClipInputView;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.widget.InputView;
import com.cydero.m95xiu.play.model.CommentBean;
import com.cydero.m95xiu.pagecallback.PlayerView;
import com.cydero.m95xiu.pagecallback.RoomInfoListener;
import com.cydero.m95xiu.util.LiveUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CommentInputPanel extends BaseAvClipHolder<ViewDataBinding> implements RoomInfoListener, View.OnClickListener, View.OnTouchListener {

    private AvClipInputView inputView;


    private ViewStubProxy viewStubProxy;

    private AvPlayerViewModel viewModel;
    private DynamicBean videoInfo;
    private AvClipWatchQueActivity activity;
    /**
     * Id of the comment being answered; 0 means a plain comment. It is set from a CommentBean on
     * show and reset on hide.
     */
    private int replyId;
    private int replyUserId;

    public CommentInputPanel(BaseMVVMFragment fragment, AvClipWatchQueActivity activity, ViewDataBinding viewDataBinding, View parent, AvPlayerViewModel viewModel) {
        super(fragment, activity, viewDataBinding, parent);
        moduelType = 1;

        this.viewModel = viewModel;
        videoInfo = viewModel.getPlayParams().bean;
        this.activity = activity;
        initViews(viewDataBinding);
    }


    @Override
    public void onRoomInfo(DynamicCommentBean currentLive) {

    }

    @Override
    public void clear() {
        super.clear();

    }

    @Override
    protected void initViews(ViewDataBinding view) {
        super.initViews(view);

        // Only the stub is wrapped here. inputView stays null until lazyInitView inflates it, so
        // isOnShowing reports false and setVisibleAnim skips its show and hide branches until
        // then.
        viewStubProxy = new ViewStubProxy((ViewStub) view.getRoot().findViewById(R.id.vs_input));
        viewStubProxy.setContainingBinding(view);

    }

    @Override
    public boolean isOnShowing() {
        return inputView != null && inputView.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();

        // A ViewStub can be inflated only once, so this must run a single time. The inflated root
        // becomes the module's parent view for the base-class animations.
        View inputViewStub = viewStubProxy.getViewStub().inflate();
        inputView = (AvClipInputView) inputViewStub;
        setParent(inputViewStub);

        replyUserId = 0;
        inputView.setOnInputViewListener(new InputView.InputViewListener() {
            @Override
            public void onSend(String text, boolean isBacked) {
                sendComment(text);
            }
        });

    }

    /**
     * Uses the current reply target, so text typed after opening a reply goes to that comment
     * until the input is hidden.
     */
    private void sendComment(String content) {
        if (viewModel != null && videoInfo != null) {
            viewModel.requestPlayList(videoInfo.getId(), replyUserId, content, replyId  , videoInfo.getWeiboId()
                    , new BaseHttpCallback<JSONObject>() {
                        @Override
                        protected boolean checkResult(boolean httpSuccess, @NonNull JSONObject result) {
                            httpResultInt = getResult(httpSuccess, result);
                            return httpResultInt > 0;
                        }

                        @Override
                        protected String getTag() {
                            return "TALK_VIDEO";
                        }

                        @Override
                        public void onHttpListener(boolean httpSuccess, JSONObject result) {
                            super.onHttpListener(httpSuccess, result);
                            // On success, the bottom bar's onRetry is called when the fragment is
                            // a PlayerView, and then the input is hidden, which also clears the
                            // reply target.
                            if (httpResult) {
                                if (fragment != null && fragment instanceof PlayerView) {
                                    if (((PlayerView) fragment).getBottomBar() != null) {
                                        ((PlayerView) fragment).getBottomBar().onRetry();
                                    }
                                }
                                // hide the input after a successful comment
                                setVisibleAnim(3, 2, null, 0);
                            }else if(httpResultInt == -1) {
                                // 未绑定手机
                                LiveUtils.checkBindPhone(viewModel.getContext2(), 1, false
                                        , null,
                                        new ResultCallback<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                super.onSuccess(s);
                                            }

                                            @Override
                                            public void onFail(int errorCode, String message) {
                                                super.onFail(errorCode, message);
                                            }
                                        }
                                );
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            default:
                break;
        }
        // Returning false consumes no touch, so events still reach the views' other handlers.
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed only while the input is visible; when it is hidden, false
        // lets the caller handle back.
        if (isOnShowing()) {
            // ask for this module to be hidden
            EventBus.getDefault().post(new LiveEvent.ContextEvent(mActivity, 2, 3));
            return true;
        }
        return false;
    }

    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setVisibleAnim(int behavior, int fromModule, Object object, long delayMillis) {
        // behavior 2 shows the input, 3 hides it
        if ((behavior == 2 && isOnShowing())
                || behavior == 3 && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(behavior, fromModule, object, delayMillis);
        if (mParent != null)
            mParent.clearAnimation();
        switch (behavior) {
            case 2:
                if (inputView != null) {
                    int tabId = 0;
                    if (object != null) {
                        // A CommentBean turns the input into a reply. A non-empty nickname goes
                        // into the hint after the reply prefix, and the bean's id and uid become
                        // the reply target; for example, comment 55 by uid 9 gives replyId 55 and
                        // replyUserId 9.
                        if (object instanceof CommentBean) {
                            CommentBean commentBean = ((CommentBean) object);
                            if(!TextUtils.isEmpty(commentBean.getNickname())) {
                                inputView.setEditTextHint("回复 "+commentBean.getNickname());
                            }
                            replyId = commentBean.getId();
                            replyUserId = commentBean.getUid();

                        } else if (object instanceof Integer) {
                            tabId = (int) object;
                        }
                    }
                    inputView.setPanelVisible(View.VISIBLE, tabId);
                }
                break;
            case 3:
                if (inputView != null) {
                    int tabId = 0;
                    if (object != null) {

                         if (object instanceof Integer) {
                            tabId = (int) object;
                        }
                    }

                    // Clearing the target here makes the next show without a CommentBean post a
                    // plain comment.
                    replyId=0;
                    replyUserId = 0;
                    inputView.setPanelVisible(View.GONE, tabId);
                }
                break;
            default:
                break;
        }
    }
}
