package com.cydero.m95xiu.linechat.views;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLineChatDynamicPublishBinding;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.linechat.adapter.LineChatManageUploadAdapter;
import com.cydero.m95xiu.linechat.vm.LineChatDynamicPublishViewModel;
import com.cydero.m95xiu.live2.adapter.ExpressionGridAdapter;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.view.ExpressionView;

/**
 * Publishing a line-chat dynamic: a text with pictures (up to nine, reorderable by dragging) or a
 * video, shot or picked locally. The title bar's publish button is enabled while the view model
 * reports something publishable; leaving with unpublished content asks first.
 */
@Route(path = "/anchor/activity/linechat/dynamicPublish", name = "发布陪聊动态")
public class LineChatDynamicPublishActivity extends BaseMVVMAvtivity<ActivityLineChatDynamicPublishBinding, LineChatDynamicPublishViewModel> implements LineChatDynamicPublishView {

    /**
     * Longest text a dynamic may carry; the counter shows "length/limit".
     */
    private static final int maxContentLength = 140;

    ImageView ivExpression;
    EditText etContent;
    TextView tvLength;
    TextView tvVideo;
    TextView tvPicture;
    RecyclerView rvPicture;
    RecyclerView rvVideo;
    ExpressionView expressionView;
    NestedScrollView scrollView;

    private LineChatManageUploadAdapter pictureAdapter;
    private LineChatManageUploadAdapter videoAdapter;

    /**
     * The publish button of the title bar; null until setTitleBar has run with a title bar.
     */
    private View publishView;

    @Override
    protected LineChatDynamicPublishViewModel createViewModel() {
        return new LineChatDynamicPublishViewModel(this);
    }

    @Override
    protected ActivityLineChatDynamicPublishBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_dynamic_publish);
    }

    @Override
    public String getPageName() {
        return "发布陪聊动态";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        pictureAdapter = new LineChatManageUploadAdapter(R.layout.item_line_chat_manage_upload, vm().getPictureBeans());
        videoAdapter = new LineChatManageUploadAdapter(R.layout.item_line_chat_manage_upload, vm().getVideoBeans());

        // Pictures can be reordered by dragging; the order sent follows the grid.
        com.chad.library.adapter.base.listener.a dragListener = new com.chad.library.adapter.base.listener.a() {
            @Override
            public void a(RecyclerView.ViewHolder source, int pos) {
                vm().syncPictureUrls(source, pos);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void b(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void c(RecyclerView.ViewHolder source, int from) {

            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragAndSwipeCallback(pictureAdapter));
        itemTouchHelper.attachToRecyclerView(rvPicture);
        pictureAdapter.Q1(itemTouchHelper);
        pictureAdapter.e2(dragListener);

        pictureAdapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                vm().onPictureItemClick(adapter, view, position);
            }
        });
        pictureAdapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vm().openPictureBrowser(adapter, view, position);
            }
        });
        videoAdapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                vm().onVideoItemClick(adapter, view, position);
            }
        });
        videoAdapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vm().openVideoPreview(adapter, view, position);
            }
        });

        rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        rvPicture.setAdapter(pictureAdapter);
        rvVideo.setAdapter(videoAdapter);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxContentLength) {
                    s.delete(maxContentLength, s.length());
                    return;
                }
                tvLength.setText(s.length() + "/" + maxContentLength);
                dataChange(vm().canPublish());
            }
        });
        tvLength.setText(etContent.length() + "/" + maxContentLength);
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expressionView.setVisibility(View.GONE);
            }
        });

        expressionView.setOnEmoClickListener(new ExpressionGridAdapter.ExpressionClickListener() {
            @Override
            public void onExpressionDeleted(ExpressionBean expressionBean) {
                etContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onExpressionSelected(ExpressionBean expressionBean) {
                int start = Math.max(etContent.getSelectionStart(), 0);
                etContent.getText().insert(start, expressionBean.getText());
            }
        });
        expressionView.setVisibility(View.GONE);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("发布动态");
            titleBarView.showDivider();
            titleBarView.setRightDrawable(R.drawable.icon_line_chat_dynamic_publish_disable);
            titleBarView.setOnTitleBarClickListener(new TitleBarView.OnTitleBarClickListener() {
                @Override
                public void onClick(View view, int type) {
                    if (type == R.drawable.icon_line_chat_dynamic_publish_disable
                            || type == R.drawable.icon_line_chat_dynamic_publish_enable) {
                        vm().onToolbarClick(view, type);
                    }
                }
            });
            if (!titleBarView.getTvRights().isEmpty()) {
                publishView = (View) titleBarView.getTvRights().get(0);
            }
        }
    }

    public void onClick(View v) {
        vm().onToolbarClick(v, -1);
    }

    /**
     * Leaving with unpublished content asks first; the view model shows the dialog.
     */
    @Override
    public void finish() {
        if (vm().canExit()) {
            super.finish();
        }
    }

    @Override
    public void pictureNotifyDataSetChanged() {
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowPictureEmptyAdd() {
        tvPicture.setVisibility(View.VISIBLE);
        rvPicture.setVisibility(View.GONE);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHidePictureEmptyAdd() {
        tvPicture.setVisibility(View.GONE);
        tvVideo.setVisibility(View.GONE);
        rvPicture.setVisibility(View.VISIBLE);
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShowVideoEmptyAdd() {
        tvVideo.setVisibility(View.VISIBLE);
        rvVideo.setVisibility(View.GONE);
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * A post carries pictures or a video, so the picture entry goes away with the video one.
     */
    @Override
    public void onHideVideoEmptyAdd() {
        tvVideo.setVisibility(View.GONE);
        tvPicture.setVisibility(View.GONE);
        rvVideo.setVisibility(View.VISIBLE);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void videoNotifyDataSetChanged() {
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataChange(boolean isChange) {
        if (titleBarView != null) {
            titleBarView.setRightDrawable(isChange ? R.drawable.icon_line_chat_dynamic_publish_enable : R.drawable.icon_line_chat_dynamic_publish_disable);
            if (!titleBarView.getTvRights().isEmpty()) {
                publishView = (View) titleBarView.getTvRights().get(0);
            }
        }
        if (publishView != null) {
            publishView.setEnabled(isChange);
        }
    }

    @Override
    public String getContent() {
        return etContent == null ? "" : etContent.getText().toString().trim();
    }

    @Override
    public void showExpressionViwe() {
        if (expressionView.getVisibility() == View.VISIBLE) {
            expressionView.setVisibility(View.GONE);
            KeyboardUtils.showSoftInput(etContent);
        } else {
            KeyboardUtils.hideSoftInput(etContent);
            expressionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGiveUpDialog() {
        NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                // Marked as done so canExit lets the page close.
                vm().setPublished(true);
                finish();
            }
        });
        dialog.setContentText(getString(R.string.line_chat_manage_modify_dialog_content));
        SdkUtils.showDialogFragmentWithTag(this, dialog, "NormalDialogFragment");
    }

    @Override
    public void showDelPictureDialog(final BaseQuickAdapter adapter, final int position) {
        NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                vm().removePicture(adapter, position);
            }
        });
        dialog.setContentText(getString(R.string.line_chat_dynamic_publish_del_picture_content));
        SdkUtils.showDialogFragmentWithTag(this, dialog, "NormalDialogFragment");
    }

    @Override
    public void showDelVideoDialog(final BaseQuickAdapter adapter, final int position) {
        NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                vm().removeVideo(adapter, position);
            }
        });
        dialog.setContentText(getString(R.string.line_chat_dynamic_publish_del_video_content));
        SdkUtils.showDialogFragmentWithTag(this, dialog, "NormalDialogFragment");
    }

    /**
     * Offers shooting a video or picking a local one.
     */
    @Override
    public void showVideoDialog() {
        NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                vm().onVideoSelectClick(v);
            }

            @Override
            public void onCancelClick(View v) {
                super.onCancelClick(v);
                vm().openVideoSelector(v);
            }
        });
        dialog.setSureText(getString(R.string.line_chat_dynamic_publish_video_shoot));
        dialog.setCancelText(getString(R.string.line_chat_dynamic_publish_video_location));
        SdkUtils.showDialogFragmentWithTag(this, dialog, "NormalDialogFragment");
    }
}
