package com.cydero.m95xiu.linechat.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLineChatManageBinding;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorSettingResultBean;
import com.cydero.m95xiu.linechat.vm.LineChatManageViewModel;
import com.cydero.m95xiu.view.EditableDialogFragment;

/**
 * The anchor's line-chat management page: call title, the online switch, and the entries to the
 * cover, profile and dynamic pages. Entries not opened yet (cover, profile) or with newer dynamics
 * than last seen are shown selected. The last settings are kept in LineChatManageViewModel's cache
 * file and shown at once while the server copy loads.
 */
@Route(path = "/anchor/activity/linechat/manage", name = "陪聊管理")
public class LineChatManageActivity extends BaseMVVMAvtivity<ActivityLineChatManageBinding, LineChatManageViewModel> implements LineChatSettingView {

    TextView tvTitle;
    ImageButton ibSwitch;
    TextView tvCover;
    TextView tvData;
    TextView tvList;

    /**
     * dynamics_version of the last settings shown; -1 until settings arrive.
     */
    private int dynamicsVersion = -1;

    @Override
    protected LineChatManageViewModel createViewModel() {
        return new LineChatManageViewModel(this);
    }

    @Override
    protected ActivityLineChatManageBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_manage);
    }

    @Override
    public String getPageName() {
        return "陪聊管理";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Object cached = SdkUtils.readObjectFromFile(LineChatManageViewModel.CACHE_PATH);
        if (cached instanceof LineChatAnchorSettingResultBean.DataBean) {
            onSettingDataChange((LineChatAnchorSettingResultBean.DataBean) cached);
        }
        vm().loadSettingInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshEntryMarks();
    }

    public void onClick(View v) {
        vm().onViewClick(v, ibSwitch.isSelected() ? 1 : 0);
    }

    private void refreshEntryMarks() {
        if (tvCover == null) {
            return;
        }
        tvCover.setSelected(!PrefsUtils.getBooleanDefault("is_clicked_cover"));
        tvData.setSelected(!PrefsUtils.getBooleanDefault("is_clicked_data"));
        int seenVersion = PrefsUtils.getIntDefaultOr(UserManager.getInstance().getUser().getuId() + "_dynamics_version", -1);
        tvList.setSelected(dynamicsVersion > seenVersion);
    }

    @Override
    public void onSettingDataChange(LineChatAnchorSettingResultBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        titleChange(dataBean.getAnchor_title());
        lineChatViewStatus(dataBean.getLive_status() == 1);
        dynamicsVersion = dataBean.getDynamics_version();
        refreshEntryMarks();
    }

    @Override
    public void lineChatViewStatus(boolean isOpen) {
        ibSwitch.setSelected(isOpen);
    }

    @Override
    public void showTitleDialog() {
        EditableDialogFragment dialog = (EditableDialogFragment) RouteFactory.editableDialogFragment()
                .withString("title", "标题")
                .withString("content", getTitleContent())
                .withInt("Length_filter", 20)
                .navigation();
        if (dialog == null) {
            return;
        }
        dialog.setResultListener(new InputDialogFragment.EmptyResultListener() {
            @Override
            public void onResult(boolean isPositive, String content) {
                if (isPositive) {
                    vm().updateTitle(content);
                }
            }
        });
        SdkUtils.showDialogFragmentWithTag(this, dialog, "EditableDialogFragment");
    }

    @Override
    public void showHelpDialog() {
        NormalDialogFragment dialog = NormalDialogFragment.newInstance();
        dialog.setTitleText("陪聊状态");
        dialog.setContentText("开启后用户可以向你发起语音或视频通话，关闭后不会再收到通话邀请。");
        dialog.setCancelVisible(View.GONE);
        SdkUtils.showDialogFragmentWithTag(this, dialog, "NormalDialogFragment");
    }

    @Override
    public String getTitleContent() {
        return tvTitle.getText().toString().trim();
    }

    @Override
    public void titleChange(String content) {
        tvTitle.setText(content);
    }
}
