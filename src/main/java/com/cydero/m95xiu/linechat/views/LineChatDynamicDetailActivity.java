/*
 * Shows one dynamic post with a paged list of its comments, and lets the user comment, reply to
 * another user's comment or delete their own. Pages load through a view model whose requestData
 * calls requestComments; on refresh it adds a title row and a count row before the comment rows.
 * The reply target lives in replyCommentId and replyUserId, which avatar or name taps set and
 * several paths reset to 0, and sendComment passes both to LineChatHelper.postComment. After a
 * post or delete succeeds, the page reloads, the bean's comment count moves by one, and a
 * ChatSnapshot carrying the new count is posted on the EventBus.
 */
package com.cydero.m95xiu.linechat.views;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.dobyfunction.i.SensitiveWordFilter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.LiveModels.LayoutStatusEvent;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.amain.listener.DynamicClickListener;
import com.cydero.m95xiu.linechat.adapter.LineChatDynamicDetailAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.bean.LineChatReplyMessage;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.linechatstate.LineChatCodes.ChatSnapshot;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.widget.InputView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/anchor/activity/linechat/lineChatDynamicDetail", name = "陪聊动态详情")
public class LineChatDynamicDetailActivity extends
    BaseMVVMRecyclerViewActivity<LineChatReplyMessage, ViewDataBinding, BaseActRecyclerViewModle<LineChatReplyMessage, ValueCallback2>> implements DynamicClickListener {


  @BindView(R.id.iv_input)
  InputView ivInput;
  @Autowired(name = "dynamic_bean")
  LineChatDynamicBean bean = null;
  @Autowired(name = "isPop")
  boolean isPopKeyBoard;

  @Autowired(name = "entry")
  int entry;

  @Autowired(name = "weibo_id")
  int did;

  /**
   * 动态动态适配器
   */
  private LineChatDynamicDetailAdapter adapter;

  /**
   * Id of the comment being replied to; 0 means the next send is a top-level comment.
   */
  private int replyCommentId;

  /**
   * User id of the replied-to comment's author, set and cleared together with replyCommentId.
   */
  private int replyUserId;

  /**
   * Set when the user taps one of their own comments; deleteComment reads it only when the dialog
   * is confirmed.
   */
  private int commentId;


  /**
   * Created lazily on the first delete request and reused for later ones.
   */
  private NormalDialogFragment deleteDialog;

  /**
   * The confirm callback calls deleteComment, which uses whatever commentId holds at the moment of
   * confirmation.
   */
  private NormalDialogFragment createDeleteDialog() {
    NormalDialogFragment tvDialog = NormalDialogFragment
        .newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
          @Override
          public void onSureClick(View view) {
            deleteComment();
          }
        });
    tvDialog.setContentText(ResourceText.getRequestUrl(R.string.del_dialog_content));
    tvDialog.setSureText(ResourceText.getRequestUrl(R.string.common_sure));
    tvDialog.setCancelText(ResourceText.getRequestUrl(R.string.common_cancel));
    return tvDialog;
  }

  /**
   * Sends the current uid and commentId; nothing changes on screen unless the response body is
   * non-empty and httpResult is true.
   */
  private void deleteComment() {
    RequestParams params = new RequestParams();
    params.putInt("uid", UserManager.getInstance().getUser().getuId());
    params.putInt("comment_id", commentId);
    HttpRequests
        .sendSimple("/anchor_chat/dynamic_comment_delete.php", params, new BaseHttpCallback<JSONObject>() {
          @Override
          protected String getTag() {
            return "LINE_CHAT_DYNAMIC_COMMENT_DELETE";
          }

          @Override
          public void onHttpListener(boolean success, JSONObject object) {
            // Runs before httpResult is read on the next line.
            super.onHttpListener(success, object);
            if (ObjectUtils.isNotEmpty(object) && httpResult) {
              vm().reloadPage();
              // The count drops locally by one, e.g. 5 becomes 4, and that value goes into the
              // broadcast snapshot.
              int commentCount = bean.getComment() - 1;
              bean.setComment(commentCount);
              notifyDataSetChanged();
              // Carries the post id and the new comment count to other EventBus subscribers.
              EventBus.getDefault().post(new ChatSnapshot(bean.getId(), false, 0, false, true, commentCount, 2));
            }
          }
        });
  }

  /**
   * 创建列表 ViewModel
   */
  @Override
  protected BaseActRecyclerViewModle<LineChatReplyMessage, ValueCallback2> createViewModel() {
    // Both the first load or refresh and every later page go through requestData to
    // requestComments.
    return new BaseActRecyclerViewModle<LineChatReplyMessage, ValueCallback2>(this) {
      @Override
      protected void requestData(boolean isRefresh, @NonNull Builder2 configBuilder2) {
        requestComments(isRefresh, configBuilder2);
      }

      // 请求评论
      private void requestComments(final boolean isRefresh, @NonNull final Builder2 configBuilder2) {
        RequestParams params = new RequestParams();
        // Lists comments of the current post for the logged-in uid.
        params.putInt("did", bean.getId());
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        loadPage(isRefresh, "/anchor_chat/dynamic_comment_list.php", params, configBuilder2.build(), new PagedHttpRequest<JSONObject>() {
          @Override
          public boolean isPageComplete(boolean httpResult, JSONObject object) {
            // An empty response adds no rows, not even the two header rows.
            if (ObjectUtils.isEmpty(object)) {
              return super.isPageComplete(httpResult, object);
            }
            try {
              // Header rows are added only on refresh: type 1 is the title, and type 2 carries
              // comment_count in its replyType. For example, a refresh with comment_count 3 and
              // three list entries yields five rows.
              if (isRefresh) {
                LineChatReplyMessage titleItem = new LineChatReplyMessage();
                titleItem.setItemType(1);
                getDataList().add(titleItem);

                //设置评论条数
                LineChatReplyMessage item = new LineChatReplyMessage();
                item.setItemType(2);
                item.setReplyType(object.optInt("comment_count"));
                getDataList().add(item);

                // Syncs the local count with the server's value and broadcasts it.
                if (bean != null) {
                  bean.setComment(object.optInt("comment_count"));
                  EventBus.getDefault().post(new ChatSnapshot(bean.getId(), false, 0, false, true, bean.getComment(), 2));
                }
              }
              // 评论列表
              JSONArray jsonArray = object.optJSONArray("list");
              // A missing or empty "list" adds no comment rows.
              if (ObjectUtils.isNotEmpty(jsonArray)) {
                for (int i = 0; i < jsonArray.length(); i++) {
                  JSONObject jsonObject = jsonArray.optJSONObject(i);
                  LineChatReplyMessage comment = new LineChatReplyMessage(jsonObject);
                  getDataList().add(comment);
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
              // On a refresh that throws, partial rows are discarded and only a title row and a
              // count row with no count set remain; on a later page, rows added before the
              // exception stay.
              if (isRefresh) {
                getDataList().clear();
                LineChatReplyMessage titleItem = new LineChatReplyMessage();
                titleItem.setItemType(1);
                getDataList().add(titleItem);
                LineChatReplyMessage blankItem = new LineChatReplyMessage();
                blankItem.setItemType(2);
                getDataList().add(blankItem);
              }
            }
            // Page completion is left to the base class whether or not parsing threw.
            return super.isPageComplete(httpResult, object);
          }
        });
      }
    };

  }

  @Override
  public String getPageName() {
    return "动态详情";
  }

  /**
   * Configures the comment input, then the list and adapter, then calls super.initViews and
   * initRecyclerView last.
   */
  @Override
  protected void initViews(Bundle savedInstanceState) {
    // 评论内容输入
    ivInput.setBroadCastImgBtnVisibility(View.GONE);
    ivInput.setEditTextHint("发表评论");
    ivInput.setSendBtnText("评论");
    ivInput.setBottomEmoTypelViewVisibility(View.GONE);
    ivInput.setSendImgImgBtnVisibility(View.GONE);
    ivInput.setOnInputViewListener(new InputView.InputViewListener() {
      @Override
      public void onBroadcastClick(View view) {

      }

      @Override
      public void onSend(String text, boolean emo) {
        // Keywords matched by the filter are replaced with "*" before sending.
        String value = SensitiveWordFilter.getInstance().replaceKeywords(text, 2, "*");
        sendCommentText(value);
      }

      @Override
      public void onImageSent(boolean showEmo, Bitmap bitmap, String text) {
        // Text is sent only when showEmo is true; the bitmap is not used.
        if (showEmo) {
          sendCommentText(text);
        }
      }

      @Override
      public void onPayloadSent(ResultHolder holder) {
        sendCommentText(holder.getPayload().toString());
      }

      public void onEmoTypeChanged(int emoIndex) {

      }

      @Override
      public void onEditTouch(View view, MotionEvent event) {
        // Touching the edit box while neither the keyboard nor the emoji panel shows starts a
        // fresh top-level comment; a reply target chosen while the keyboard is already open is
        // kept.
        if (!ivInput.isKeyboardShowing() && !ivInput.isEmojiPanelShowing()) {
          replyCommentId = 0;
          replyUserId = 0;
          ivInput.setEditTextHint("发表评论");
        }
      }
    });
    getSmartRefreshLayout().setBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.cffffffff));
    getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
    // The adapter gets the same data list the view model fills, plus the post bean.
    adapter = new LineChatDynamicDetailAdapter(this, getDatas(), bean);
    setBaseAdapter(adapter);
    adapter.setDynamicClickListener(this);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {// 点击头像、昵称回复评论，点击内容删除自己的评论
      @Override
      public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item can be null, which skips setting a reply target but still opens the keyboard.
        LineChatReplyMessage item = (LineChatReplyMessage) baseQuickAdapter.getItem(i);
        switch (view.getId()) {
          case R.id.imgv_avatar:
          case R.id.tv_name: {
            // A tap made while the keyboard or emoji panel is visible only closes it.
            if (hideKeyboardIfShown()) {
              return;
            }
            if (item != null) {
              if (item.getUid() == UserManager.getInstance().getUser().getuId()) { // 不能给自己回复
                return;
              }
              // These two values go to postComment on the next send.
              replyCommentId = item.getId();
              replyUserId = item.getUid();
              // With an empty nickname the hint is left as it was, even though a reply target is
              // now set.
              if (!TextUtils.isEmpty(item.getNickname())) {
                ivInput.setEditTextHint("回复 " + item.getNickname());
              }
            }
            ivInput.showSoftKeyboard();
            break;
          }
          case R.id.tv_content: {
            if (hideKeyboardIfShown()) {
              return;
            }
            // Only the current user's own comments can open the delete dialog.
            if (item != null && item.getUid() == UserManager.getInstance().getUser().getuId()) {
              commentId = item.getId();
              if (deleteDialog == null) {
                deleteDialog = createDeleteDialog();
              }
              // Prevents a second show while the dialog is already added.
              if (!deleteDialog.isAdded()) {
                deleteDialog.show(getSupportFragmentManager(), "NormalDialogFragment");
                // Executing the transaction at once makes isAdded true right away, so a quick
                // second tap does not show the dialog again.
                getSupportFragmentManager().executePendingTransactions();
              }
            }
            break;
          }
          default:
            break;
        }

      }
    });
    // Tapping anywhere on a row of one's own comment opens the same delete flow as tapping its
    // content.
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (hideKeyboardIfShown()) {
          return;
        }
        LineChatReplyMessage action = (LineChatReplyMessage) adapter.getItem(position);
        if (action != null) {
          if (action.getUid() == UserManager.getInstance().getUser().getuId()) {
            commentId = action.getId();
            if (deleteDialog == null) {
              deleteDialog = createDeleteDialog();
            }
            if (!deleteDialog.isAdded()) {
              deleteDialog.show(getSupportFragmentManager(), "NormalDialogFragment");
              getSupportFragmentManager().executePendingTransactions();
            }
          }
        }
      }
    });
    getRecyclerView().setAdapter(adapter);
    getSmartRefreshLayout().O(true);
    getSmartRefreshLayout().j(true);
    // Returning false lets the touch continue to the list, so it still scrolls while the keyboard
    // closes.
    getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
      }
    });
    // Runs only after the adapter and listeners are in place.
    super.initViews(savedInstanceState);
    initRecyclerView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawableResource(R.color.cF9f9f9);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the current chat held by LineChatManager when this screen is destroyed.
    LineChatManager.getInstance().setCurrentChat(null);
  }

  @Override
  public void onDynamicClickListener(View view, LineChatDynamicBean bean, int position) {
    switch (view.getId()) {
      // Only the comment-count view is handled: it clears any reply target and opens the keyboard
      // for a top-level comment.
      case R.id.ll_comment_num:

        // The reset and keyboard opening run in a posted Runnable rather than inside the click
        // handler.
        post(new Runnable() {
          @Override
          public void run() {
            replyCommentId = 0;
            replyUserId = 0;
            ivInput.setEditTextHint("发表评论");
            ivInput.showSoftKeyboard();
          }
        });
        break;
      default:
        break;
    }
  }

  @Subscribe
  @Override
  public void onEventLiveLayoutStatus(LayoutStatusEvent event) {
    // Status 0 clears the reply target and hint; statuses 1 and 2 scroll the list to the top; any
    // other value does nothing.
    switch (event.currentStatus) {
      case 0:
        replyCommentId = 0;
        replyUserId = 0;
        ivInput.setEditTextHint("发表评论");
        break;
      case 1:
      case 2:

        scrollTop();

        break;
      default:
        break;
    }
  }

  /**
   * Returns true only when it actually closed the keyboard or emoji panel, which lets click
   * handlers treat that tap as used up.
   */
  private boolean hideKeyboardIfShown() {
    if (ivInput != null && (ivInput.isEmojiPanelShowing() || ivInput.isKeyboardShowing())) {
      hideKeyboard();
      return true;
    }
    return false;
  }

  private void hideKeyboard() {
    if (ivInput != null) {
      ivInput.hideKeyboard();
      ivInput.hideEmojiPanel();
    }
  }

  @Override
  protected void onPause() {
    // Keyboard and emoji panel are closed before the base onPause runs.
    hideKeyboard();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // 延迟 200 毫秒后弹出键盘
    postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isPopKeyBoard) {
          ivInput.showSoftKeyboard();
        }
      }
    }, 200);

  }

  // 发表评论
  private void sendComment(int did, String content) {
    // A logged-out user's typed text is cleared, the login screen opens and a message is shown;
    // nothing is sent.
    if (!UserManager.getInstance().isLoggedIn()) {
      ivInput.getEditText().setText("");
      RouteFactory.loginActivity(this).navigation();
      SdkUtils.showLongMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.live_login_title)));
    } else {
      if (bean == null) {
        return;
      }
      // Null or empty content shows a message and sends nothing.
      if (content == null || "".equals(content)) {
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_comment_not_null));
        return;
      }
      // The post id goes as a string, and both reply ids are 0 for a top-level comment.
      LineChatHelper.postComment(LineChatDynamicDetailActivity.this, did + "", content, replyCommentId, replyUserId, new ResultCallback<String>() {
        @Override
        public void onSuccess(String result) {
          super.onSuccess(result);
          ivInput.getEditText().setText("");
          // Resets the reply target so the next send is a top-level comment.
          replyCommentId = 0;
          replyUserId = 0;
          ivInput.setEditTextHint("发表评论");
          ivInput.setSendBtnText("评论");
          vm().reloadPage();
          // The count rises locally by one, e.g. 4 becomes 5, before the snapshot is broadcast.
          bean.setComment(bean.getComment() + 1);
          notifyDataSetChanged();
          EventBus.getDefault().post(new ChatSnapshot(bean.getId(), false, 0, false, true, bean.getComment(), 2));
          // Tells the launching screen a comment was posted.
          setResult(RESULT_OK);
          ivInput.hideKeyboard();
          ivInput.hideEmojiPanel();
        }
      });
    }
  }

  // 发表评论文字
  private void sendCommentText(String comment) {
    // Nothing is sent when no post bean was injected.
    if (bean != null) {
      sendComment(bean.getId(), comment);
    }
  }

  @Override
  protected void setTitleBar() {
    TitleBarView titleBarView = this.titleBarView;
    // No title is set when there is no title bar.
    if (titleBarView != null) {
      titleBarView.setTitle(ResourceText.getRequestUrl(R.string.video_dynamic_detail));
    }
  }

  @Override
  protected ViewDataBinding createBinding() {
    // Sets the activity's content view from the layout and returns its binding.
    return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_dynamic_detail);
  }
}
