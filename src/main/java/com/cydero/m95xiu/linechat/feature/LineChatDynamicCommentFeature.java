/*
 * Comment input for the dynamic screen. The input view is inflated lazily from commentViewStub.
 * Sending from it posts the text through LineChatHelper.postComment with the reply target
 * currently held. On success the comment list is reloaded through onRetry and the panel hides
 * itself. setVisibleAnim with mode 2 opens the panel and can take a LineChatReplyMessage that sets
 * the hint and reply target; mode 3 closes it and resets the target to zero.
 */
package com.cydero.m95xiu.linechat.feature;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.avclip.widget.AvClipInputView;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatReplyMessage;
import com.cydero.m95xiu.linechat.views.LineChatDynamicActivity;
import com.cydero.m95xiu.linechat.vm.LineChatDynamicViewModel;
import com.cydero.m95xiu.live2.widget.InputView;

import org.greenrobot.eventbus.EventBus;

public class LineChatDynamicCommentFeature<T extends ViewDataBinding> extends BaseFeature<T> {
    /**
     * Must be set before lazyInitView runs; if it is null, no input view is inflated and
     * isOnShowing stays false.
     */
    public ViewStubProxy commentViewStub;
    private AvClipInputView inputView;
    LineChatDynamicActivity dynamicActivity;
    /**
     * Reply target passed to postComment; set from a LineChatReplyMessage on show and reset to 0
     * on hide.
     */
    private int replyId;
    private int replyIndex;

    public LineChatDynamicCommentFeature(LineChatDynamicActivity lineChatDynamicActivity, T t, View view) {
        super(lineChatDynamicActivity, t, view);
        this.dynamicActivity = lineChatDynamicActivity;
        initViews(t);
    }

    private void sendComment(String str) {
        LineChatDynamicViewModel lineChatDynamicViewModel;
        LineChatContact currentItem;
        // The send is dropped silently when the activity, its view model or the current item is
        // missing.
        if (!(this.dynamicActivity == null || (lineChatDynamicViewModel = (LineChatDynamicViewModel) this.dynamicActivity.vm()) == null || (currentItem = lineChatDynamicViewModel.getCurrentItem()) == null)) {
            LineChatHelper.postComment(this.dynamicActivity, currentItem.getLevelText(), str, this.replyId, this.replyIndex, new ResultCallback<String>() {
                @Override
                public void onSuccess(String str) {
                    super.onSuccess(str);
                    // On success the comment list reloads through onRetry when it exists, and the
                    // panel then hides with mode 3.
                    if (!(LineChatDynamicCommentFeature.this.dynamicActivity == null || LineChatDynamicCommentFeature.this.dynamicActivity.getLineChatDynComment() == null)) {
                        LineChatDynamicCommentFeature.this.dynamicActivity.getLineChatDynComment().onRetry();
                    }
                    LineChatDynamicCommentFeature.this.setVisibleAnim(3, 2, null, 0);
                }
            });
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(T t) {
    }

    @Override
    public boolean isOnShowing() {
        // Shown means the inflated input view is VISIBLE (0); before inflation this is false.
        return this.inputView != null && this.inputView.getVisibility() == 0;
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        if (this.commentViewStub != null) {
            try {
                // Any exception while inflating is printed and leaves inputView unset, so the
                // feature then acts as never shown.
                this.inputView = (AvClipInputView) this.commentViewStub.getViewStub().inflate();
                setParent(this.inputView);
                this.replyIndex = 0;
                this.inputView.setOnInputViewListener(new InputView.InputViewListener() {
                    @Override
                    public void onSend(String str, boolean z) {
                        LineChatDynamicCommentFeature.this.sendComment(str);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (!isOnShowing()) {
            return false;
        }
        // Back does not hide the panel here; it posts a ContextEvent on the EventBus and consumes
        // the press.
        EventBus.getDefault().post(new LiveEvent.ContextEvent(this.mActivity, 2, 3));
        return true;
    }

    @Override
    public void setVisibleAnim(int i, int i2, Object obj, long j) {
        // Skips a show (2) while already showing and a hide (3) while hidden.
        if ((i != 2 || !isOnShowing()) && (i != 3 || isOnShowing())) {
            super.setVisibleAnim(i, i2, obj, j);
            if (this.mParent != null) {
                this.mParent.clearAnimation();
            }
            if (i == 2) {
                if (this.inputView != null) {
                    // An Integer argument becomes the second value for setPanelVisible, and null
                    // or any other object gives 0. For a reply message the hint becomes "回复 " plus
                    // the nickname, which is skipped when the nickname is empty, and the reply id
                    // and uid become the reply target.
                    int intValue = (obj == null || !(obj instanceof Integer)) ? 0 : ((Integer) obj).intValue();
                    if (obj != null) {
                        if (obj instanceof LineChatReplyMessage) {
                            LineChatReplyMessage lineChatReplyMessage = (LineChatReplyMessage) obj;
                            if (!TextUtils.isEmpty(lineChatReplyMessage.getNickname())) {
                                this.inputView.setEditTextHint("回复 " + lineChatReplyMessage.getNickname());
                            }
                            this.replyId = lineChatReplyMessage.getReplyId();
                            this.replyIndex = lineChatReplyMessage.getUid();
                        } else if (obj instanceof Integer) {
                            intValue = ((Integer) obj).intValue();
                        }
                    }
                    this.inputView.setPanelVisible(0, intValue);
                }
            } else if (i == 3 && this.inputView != null) {
                int intValue2 = (obj == null || !(obj instanceof Integer)) ? 0 : ((Integer) obj).intValue();
                // Hiding clears the reply target, so the next comment sent without a reply message
                // carries 0 and 0.
                this.replyId = 0;
                this.replyIndex = 0;
                this.inputView.setPanelVisible(8, intValue2);
            }
        }
    }
}
