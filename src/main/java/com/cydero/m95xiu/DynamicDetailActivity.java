/*
 * Shows one dynamic post with its comment list and a bottom input bar for writing comments. The
 * routed fields (the post, its id, the entry source and whether to raise the keyboard) are passed
 * to DynamicDetailViewModel, which also serves as click, touch and input listener for the list and
 * input. The view model calls back through the CommentView2 methods to set the post header, add an
 * empty-state row, reset the input hint, report a sent comment or ask for delete confirmation.
 * After a comment is sent, the post's comment count is raised locally and broadcast on the event
 * bus with the entry value.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.R2;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.DynamicDetailAdapterV2;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.contract.CommentView2;
import com.cydero.m95xiu.live2.widget.InputView;
import com.cydero.m95xiu.play.model.CommentBean;
import com.cydero.m95xiu.vm.DynamicDetailViewModel;

import java.util.List;

import common.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/95xiu/activity/dynamicDetail", name = "动态详情")
public class DynamicDetailActivity extends BaseMVVMRecyclerViewActivity<CommentBean, ViewDataBinding, DynamicDetailViewModel> implements CommentView2 {

    /**
     * Bound by the generated view binder; the input setup in initViews and the view model's
     * getInputView access depend on it.
     */
    @BindView(R2.id.iv_input)
    InputView ivInput;

    /**
     * Routed fields are filled from the intent extras of the same names; the initializers are the
     * fallbacks when an extra is missing.
     */
    @Autowired(name = "dynamic_bean")
    DynamicBean bean = null;
    @Autowired(name = "weibo_id")
    int weibo_id = 0;
    @Autowired(name = "isPop")
    boolean isPopKeyBoard = false;
    @Autowired(name = "entry")
    int entry = 0;

    /**
     * Created on first use by showDeleteDialog and reused afterwards, so every confirmation goes
     * through the same fragment.
     */
    private NormalDialogFragment deleteDialog;
    private DynamicDetailAdapterV2 adapter;
    /**
     * Set just before the dialog is shown and read when the user confirms, so the delete acts on
     * the most recently requested comment.
     */
    private int pendingDeleteId;

    private NormalDialogFragment createDeleteDialog() {
        NormalDialogFragment deleteDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                vm().deleteComment(pendingDeleteId);
            }
        });
        deleteDialog.setContentText(ResourceText.getRequestUrl(R.string.del_dialog_content));
        deleteDialog.setSureText(ResourceText.getRequestUrl(R.string.common_sure));
        deleteDialog.setCancelText(ResourceText.getRequestUrl(R.string.common_cancel));
        return deleteDialog;
    }

    @Override
    public void addDynamicTitle(DynamicBean bean) {
        // Stores the post even before the adapter exists; the adapter is updated only when
        // initViews has already created it.
        this.bean = bean;
        DynamicDetailAdapterV2 detailAdapterV2 = DynamicDetailActivity.this.adapter;
        if (detailAdapterV2 != null) {
            detailAdapterV2.setDynamic(bean);
        }
    }

    @Override
    public void addEmptyView(List<CommentBean> data) {
        // Appends a placeholder entry with item type 2 to the given list, for the adapter to show
        // as the empty state.
        CommentBean bean = new CommentBean();
        bean.setItemType(2);
        data.add(bean);
    }

    @Override
    public InputView getInputView() {
        return ivInput;
    }

    @Override
    public String getPageName() {
        return "动态详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivInput.setBroadCastImgBtnVisibility(View.GONE);
        resetInputHint();
        ivInput.setSendBtnText("评论");
        ivInput.setBottomEmoTypelViewVisibility(View.GONE);
        ivInput.setSendImgImgBtnVisibility(View.GONE);
        // The view model supplies the input listener, so sending and reply handling happen there
        // rather than in this activity.
        ivInput.setOnInputViewListener(vm().createInputListener());
        getSmartRefreshLayout().setBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.cffffffff));
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        // The adapter gets the shared data list, the current post and the entry value; a post set
        // later through addDynamicTitle is pushed to it with setDynamic.
        adapter = new DynamicDetailAdapterV2(this, getDatas(), bean, 4, entry);
        setBaseAdapter(adapter);
        adapter.setClickListener(vm());
        adapter.y1(vm());
        adapter.B1(vm());
        getRecyclerView().setAdapter(adapter);
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().j(true);
        // Touches on the list go to the view model as well as the adapter callbacks wired above.
        getRecyclerView().setOnTouchListener(vm());
        ivInput.setBottomLineVisibility(View.INVISIBLE);
        // Input and adapter are configured before the base setup runs, and initRecyclerView runs
        // only after it.
        super.initViews(savedInstanceState);
        initRecyclerView();
    }

    @Override
    protected DynamicDetailViewModel createViewModel() {
        // The view model receives the routed entry, id and post, so those fields must already hold
        // their intent values when this is called.
        return new DynamicDetailViewModel(this, entry, weibo_id, bean);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_dynamic_detail);
    }

    @Override
    protected void setTitleBar() {
       if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.video_dynamic_detail));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a post was passed and the FlavorsDispatcher check on its anchor's uid returns true,
        // a toast is shown and the screen closes at once; uid 1 selects the anchor message, any
        // other uid the user message.
        if (bean != null) {
            if (FlavorsDispatcher.getInstance().isDataValid(String.valueOf(bean.getAnchor().getUid()))) {
                ToastUtils.show(bean.getAnchor().getUid() == 1
                        ? com.cydero.library.baselive.R.string.block_anchor_tips
                        : com.cydero.library.baselive.R.string.block_user_tips);
                finish();
            }
        }
    }

    @Subscribe
    @Override
    public void onEventLiveLayoutStatus(LiveModels.LayoutStatusEvent event) {
        // Status 0 drops the reply target and restores the default hint; statuses 1 and 2 scroll
        // the list to the top; any other status is ignored.
        switch (event.currentStatus) {
            case 0:
                vm().clearReplyTarget();
                resetInputHint();
                break;
            case 1:
            case 2:
                scrollTop();
                break;
        }
    }

    @Override
    protected void onPause() {
        // The keyboard and emoji panel are closed before the activity pauses, so neither stays
        // open over the next screen.
        if (ivInput != null) {
            ivInput.hideKeyboard();
            ivInput.hidePanel();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard request waits 200 ms after resume, and only runs when the launch extra
        // asked for it.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isPopKeyBoard) {
                    ivInput.showSoftKeyboard();
                }
            }
        }, 200);
    }

    @Override
    public void onSentComment() {
        // The input is cleared and its hint and button text reset before the comment list is
        // reloaded.
        ivInput.getEditText().setText("");
        resetInputHint();
        ivInput.setSendBtnText("评论");
        vm().reloadPage();
        // The count is raised locally by one instead of being read back, then the adapter is
        // refreshed so the header shows it.
        bean.setCommentCount(bean.getCommentCount() + 1);
        notifyDataSetChanged();
        // Other screens learn the new comment count for this post id and entry through this event.
        EventBus.getDefault().post(new LiveEvent.RoomEvent(bean.getId(), false, 0, 0, true, bean.getCommentCount(), entry));
        // RESULT_OK tells the launching screen that a comment was added.
        setResult(RESULT_OK);
        ivInput.hideKeyboard();
        ivInput.hidePanel();
    }

    @Override
    public void resetInputHint() {
        ivInput.setEditTextHint("说点什么吧～");
    }


    @Override
    public void showDeleteDialog(int id) {
        // Stored before any show attempt, so even a call that finds the dialog already open
        // updates which comment will be deleted.
        pendingDeleteId = id;
        if (deleteDialog == null) {
            deleteDialog = createDeleteDialog();
        }
        // Skips show while the dialog is already added, so the same fragment instance is not
        // shown twice.
        if (!deleteDialog.isAdded()) {
            deleteDialog.show(getSupportFragmentManager(), "NormalDialogFragment");
            // Running the pending transaction right away makes isAdded true at once, so a quick
            // second call is also skipped.
            getSupportFragmentManager().executePendingTransactions();
        }
    }
}
