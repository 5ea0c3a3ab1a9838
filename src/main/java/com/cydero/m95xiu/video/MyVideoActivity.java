/*
 * Lists the user's videos in a three-column grid, with an edit mode for selecting and deleting
 * them, an upload button and a progress bar for uploads. Item taps go to MyVideoViewModel. Child
 * clicks either update the selection state or start uploading an item whose status is -1. The view
 * model reaches back through the overridden callbacks (editModeChange, checkItem, updateProgress,
 * showRoundCornerProgressBar, onComplete) to update the controls. Edit mode is toggled from the
 * title bar's right text and left with the back key. A new intent carrying extras puts the
 * injected bean at the top and uploads the injected cut path.
 */
package com.cydero.m95xiu.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityMyVideoBinding;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.MyVideoAdapter;
import com.cydero.m95xiu.linechatstate.LineChatCodes.BooleanFlag;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.video.cutoff.VideoEditView;
import com.cydero.m95xiu.video.vm.MyVideoViewModel;
import com.cydero.m95xiu.view.RoundCornerProgressBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/anchor/activity/myVideo", name = "我的视频", extras = 1)
public class MyVideoActivity extends BaseMVVMRecyclerViewActivity<DynamicBean, ActivityMyVideoBinding, MyVideoViewModel> implements TitleBarView.OnTitleBarClickListener, VideoEditView{
    @Autowired(name = "content")
    String videoContent;
    @Autowired(name = "cut_path")
    String videoPath;
    @BindView(R.id.rcpb_video_update)
    RoundCornerProgressBar rcpbVideoUpdate;
    @BindView(R.id.ib_my_video_upload)
    ImageButton ibMyVideoUpload;
    @BindView(R.id.tv_upload_video)
    TextView tvUploadVideo;
    @BindView(R.id.tv_delete_video)
    TextView tvDeleteVideo;
    @Autowired(name = "myVideoBean")
    DynamicBean noUploadBean;
    private MyVideoAdapter adapter;
    /**
     * 初始化视图
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        getClassicsHeader().E(R.color.cf0f0f0);
        getClassicsFooter().E(R.color.cf0f0f0);
        getSmartRefreshLayout().j(true);
        getSmartRefreshLayout().w(false);
        adapter = new MyVideoAdapter(R.layout.item_my_video, getDatas());
        adapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are forwarded unchanged, so selection or playback rules live in the view
                // model.
                vm().onItemClick(adapter, view, position);
            }
        });
        adapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                // Routes by the clicked child's id. The check box refreshes the selection UI, and
                // the status label starts an upload.
                int id = view.getId();
                if (id == R.id.item_my_video_ib_check) {
                    checkItem(position);
                } else if (id == R.id.item_my_video_status_tv) {
                    // Only items with status -1 may be uploaded from here. Because the item is
                    // then set to 3, a second tap returns at this check instead of uploading
                    // twice.
                    if (getDatas().get(position).getStatus() != -1) return;
                    vm().uploadToYun(getDatas().get(position).getPath(), getDatas().get(position).getRemark());
                    // The item's status is changed locally and the whole list is redrawn, without
                    // waiting for the upload to report back.
                    getDatas().get(position).setStatus(3);
                    notifyDataSetChanged();
                }
            }
        });
        // The span count of 3 must match the modulo 3 in the decoration below.
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(gm));
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemSpace = SizeUtils.dp2px(2.0F);
                int lineSpace = SizeUtils.dp2px(2.0F);

                int position = parent.getChildAdapterPosition(view);
                // Spreads one gap across three columns so each cell loses equal width. With
                // itemSpace of 6px, columns 0 to 2 get left/right of 0/4, 2/2 and 4/0. Each cell
                // loses 4px, and neighbours are 6px apart.
                outRect.left = (position % 3) * itemSpace / 3;
                outRect.right = itemSpace - (position % 3 + 1) * itemSpace / 3;

                // Cells from the second row onward get top spacing.
                if (position >= 3) { //三个item后添加lineSpace的数据
                    outRect.top = lineSpace;
                }

            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        initRecyclerView();
        super.initViews(savedInstanceState);
    }

    /**
     * A request for GONE is applied directly. A request for VISIBLE is turned into GONE once five
     * items with status 0 are found. For example, statuses 0,1,0,0,0,0 reach a count of 5 at the
     * sixth item and hide the button. With a null list, the requested visibility is applied.
     */
    private void updateUploadButton(int visibility) {
        if (visibility == View.VISIBLE) {
            List<DynamicBean> datas = getDatas();
            int count = 0;
            if (datas != null) {
                for (DynamicBean data : datas) {
                    // Short-circuit evaluation means count only grows for items whose status is 0.
                    if (data.getStatus() == 0 && ++count >= 5) {
                        ibMyVideoUpload.setVisibility(View.GONE);
                        return;
                    }
                }
            }
        }
        ibMyVideoUpload.setVisibility(visibility);
    }

    @Override
    public void checkDataEmptyView() {
        DynamicBean currentUserLive = LiveUtils.getCurrentUserLive();
        // tvUploadVideo ends up hidden on every branch, so only the image button is ever offered
        // for uploading here.
        if (checkShowRefreshGuide()) {
            tvUploadVideo.setVisibility(View.GONE);
            updateUploadButton(View.VISIBLE);
        } else {
            // In edit mode with no current user live, the upload button is left as it is.
            if (currentUserLive == null && adapter.isEditMode()) {
                tvUploadVideo.setVisibility(View.GONE);
            } else {
                updateUploadButton(View.VISIBLE);
                tvUploadVideo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void checkItem(int position) {
        // The delete button is enabled only while at least one video is selected.
        setTvDeleteVideoContent(vm().getSelectedCount() > 0);
        // The payload makes the adapter receive a partial rebind for just this cell instead of a
        // full one.
        adapter.notifyItemChanged(position, "unUpate img");
    }

    @Override
    public void editModeChange(boolean isEdit) {
        // Entering edit mode swaps the title action to cancel, shows a disabled delete button and
        // hides the upload button. Leaving edit mode reverses each of these.
        if (isEdit) {
            if (null != titleBarView) titleBarView.setRightText(ResourceText.getRequestUrl(R.string.common_cancel));
            setTvDeleteVideoContent(false);
            tvDeleteVideo.setVisibility(View.VISIBLE);
            updateUploadButton(View.GONE);
            getSmartRefreshLayout().j(false);
            getSmartRefreshLayout().O(false);
        }else {
            if (null != titleBarView) titleBarView.setRightText(getString(R.string.change_account_edit));
            setTvDeleteVideoContent(false);
            tvDeleteVideo.setVisibility(View.GONE);
            updateUploadButton(View.VISIBLE);
            getSmartRefreshLayout().j(true);
            getSmartRefreshLayout().O(true);
        }
        // The adapter's mode is set before the range rebind, so every rebound cell sees the new
        // mode.
        adapter.setEditMode(isEdit);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "unUpate img");
    }

    @Override
    protected MyVideoViewModel createViewModel() {
        return new MyVideoViewModel(this);
    }

    @Override
    protected ActivityMyVideoBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_video);
    }

    @Override
    protected void setTitleBar() {
        if (null != titleBarView) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.my_video));
            titleBarView.setRightString(R.string.change_account_edit);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }

    @Override
    public String getPageName() {
        return "我的视频";
    }

    @Override
    public void onComplete(boolean isSuccess, String fileUrl) {
        // The bar is reset to 10 and hidden, and the upload button is hidden, whatever isSuccess
        // is.
        if (rcpbVideoUpdate.getVisibility() != View.GONE) {
            rcpbVideoUpdate.setProgress(10);
            rcpbVideoUpdate.setVisibility(View.GONE);
        }
        if (ibMyVideoUpload.getVisibility() != View.GONE) {
            updateUploadButton(View.GONE);
        }
    }

    @Override
    public void setTvDeleteVideoContent(boolean isClickable) {
        tvDeleteVideo.setEnabled(isClickable);
        // The label always shows the current selected count, whether or not the button is enabled.
        tvDeleteVideo.setText(getString(R.string.my_video_delete_video_count, vm().getSelectedCount()));
        if (isClickable) {
            tvDeleteVideo.setBackgroundResource(R.drawable.my_video_del_selector);
            tvDeleteVideo.setTextColor(Color.parseColor("#EE5A5A"));
        }else {
            tvDeleteVideo.setBackgroundResource(R.color.cc2c2c2);
            tvDeleteVideo.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAvListResult(PlayArgs args) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updateProgress(float progress) {
        // Progress never moves backwards. Because onComplete leaves the bar at 10, values below 10
        // are ignored on the next upload.
        if (progress < rcpbVideoUpdate.getProgress()) return;
        rcpbVideoUpdate.setProgress(progress);
    }

    @OnClick({R.id.tv_upload_video, R.id.tv_delete_video, R.id.ib_my_video_upload})
    public void onClick(View view) {
        int id = view.getId();
        // Both upload controls lead to the same gallery picker.
        if (id == R.id.ib_my_video_upload || id == R.id.tv_upload_video) {
            vm().openGallery();
        } else if (id == R.id.tv_delete_video) {
            vm().deleteSelectedVideos();
        }
    }

    @Override
    public String getVideoContent() {
        // Holds the injected "content" extra, which is null when the launching intent lacked it.
        return videoContent;
    }

    /**
     * titleBar点击回调
     */
    @Override
    public void onClick(View view, int rightTextId) {
        // Any other right-text id is ignored. The new mode is the opposite of the adapter's
        // current one.
        if (rightTextId == R.string.change_account_edit) {
            viewModel.setEditMode(!adapter.isEditMode());
        }
    }

    @Override
    public void showRoundCornerProgressBar() {
        rcpbVideoUpdate.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventVideoUplpadChange(BooleanFlag booleanFlag) {
        if (booleanFlag.flag) {
            refresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While editing, back leaves edit mode and is consumed. Otherwise the default back
        // handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && adapter.isEditMode()) {
            vm().setEditMode(!adapter.isEditMode());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadDataFinish(boolean isSuccess, List<DynamicBean> datas, boolean isFinish, int page) {
        // The upload controls are re-evaluated before the base class handles the loaded page.
        checkDataEmptyView();
        super.onLoadDataFinish(isSuccess, datas, isFinish, page);
    }


    /**
     * Called when a new intent is delivered.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without extras are ignored entirely.
        if (intent.getExtras() != null) {
            // The bean is added at the top only if it is not already listed. contains relies on
            // DynamicBean's equals.
            if (null != noUploadBean && (getDatas().isEmpty() || !getDatas().contains(noUploadBean))) {
                getDatas().add(0, noUploadBean);
                notifyDataSetChanged();
            }
            if (getRecyclerView() != null) {
                getRecyclerView().scrollToPosition(0);
            }
            checkDataEmptyView();
            // The upload uses videoPath with an empty remark, unlike the per-item upload, which
            // passes the item's remark.
            vm().uploadToYun(videoPath, "");
        }
    }
}
