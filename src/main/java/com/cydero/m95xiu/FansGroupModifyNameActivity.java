package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.util.LiveUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened from the fans group settings with the current name ("fans_group_name") and anchorId as
 * extras. The new name is uploaded as action 1 of the fans club update; on success the settings
 * screen gets FANS_GROUP_SETTING_MODIFY_NAME_SUCCESS with the saved name.
 */
@Route(path = "/95xiu/activity/fansGroupModifyName", name = "修改真爱团名称")
public class FansGroupModifyNameActivity extends BaseActivity implements View.OnClickListener,
        TitleBarView.OnTitleBarClickListener {

    private static final int MAX_NAME_LENGTH = 6;

    @BindView(R.id.tv_old)
    TextView tvOld;
    @BindView(R.id.edtv_fans_group_name)
    EditText edtvFansGroupName;

    String name;
    int anchorId;

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onClick(View view, int titleResId) {
        if (titleResId == R.string.common_complete) {
            submitName();
        }
    }

    private void submitName() {
        String newName = edtvFansGroupName.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            SdkUtils.showDefaultMessage(edtvFansGroupName.getHint() == null ? "" : edtvFansGroupName.getHint().toString());
        } else if (newName.equals(name)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_not_modify));
        } else {
            LiveUtils.updateFansClub(this, 1, anchorId, newName, null, "", (result, msg) -> {
                if (result == 1) {
                    tvOld.setText(msg);
                    finish();
                    LiveEvents.CodeTextEvent event = new LiveEvents.CodeTextEvent(
                            FansGroupSettingActivity.FANS_GROUP_SETTING_MODIFY_NAME_SUCCESS, msg);
                    EventBus.getDefault().post(event);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getIntent().getStringExtra("fans_group_name");
        anchorId = getIntent().getIntExtra("anchorId", 0);
        DataBindingUtil.setContentView(this, R.layout.activity_fans_group_modify_name);
        edtvFansGroupName.setHint(LiveUtils.createSizedSpannedString("请输入新团名(" + MAX_NAME_LENGTH + "个字以内)", 13));
        SdkUtils.setEditTextFilter(edtvFansGroupName, "[^(a-zA-Z0-9\u4e00-\u9fa5)]", MAX_NAME_LENGTH);
        tvOld.setText(name);
    }

    @Override
    public String getPageName() {
        return "修改真爱团名称";
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("修改真爱团名称");
            titleBarView.setRightString(R.string.common_complete);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }
}
