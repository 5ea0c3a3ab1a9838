/*
 * Lets the user rename the fan-club badge. initView shows the current badgeName and sets a hint
 * and an input filter on the edit box. The title bar's complete action calls submitBadgeName,
 * which rejects empty, unchanged or over-three-character input with a message. Otherwise it sends
 * the name through LiveUtils.updateFansClub with 3 and anchorId. On result 1 it shows the returned
 * text, finishes, and posts a CodeTextEvent with FANS_GROUP_SETTING_MODIFY_BADGE_SUCCESS, which
 * FansGroupSettingActivity handles to redraw its badge.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.listener.ResultListener;
import com.cydero.m95xiu.util.LiveUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/95xiu/activity/fansGroupModifyBadge", name = "修改团徽名称")
public class FansGroupModifyBadgeActivity extends BaseActivity implements View.OnClickListener,
        TitleBarView.OnTitleBarClickListener {

    @BindView(R.id.edtv_fans_group_name)
    EditText edtvFansGroupName;
    @BindView(R.id.tv_old)
    TextView tvOld;
    @BindView(R.id.tv_tip)
    TextView tvTips;

    /**
     * Both are read from the launching Intent by the generated injector; badgeName is null when
     * the extra is absent.
     */
    @Autowired(name = "fans_group_badge_name") String badgeName;
    @Autowired(name = "anchorId") int anchorId;

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onClick(View view, int titleResId) {
        // Only the complete action on the right of the title bar submits; other title clicks are
        // ignored.
        if (titleResId == R.string.common_complete) {
            submitBadgeName();
        }
    }

    private void submitBadgeName(){
        String newBadgeName = edtvFansGroupName.getText().toString();
        // Checks run in order: empty, then equal to the current badgeName, then longer than 3
        // characters. For example, retyping the current name gets the not-same message even though
        // its length is valid.
        if (TextUtils.isEmpty(newBadgeName)) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_fans_group_badge));
        } else if(newBadgeName.equals(badgeName)){
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_badge_not_same));
        } else if(newBadgeName.length() > 3){
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_badge_name_word));
        } else {
            //上传
            LiveUtils.updateFansClub(this, 3, anchorId, "", null,
                    newBadgeName, new ResultListener() {
                        @Override
                        public void onResult(int result, String msg) {
                            // Only 1 counts as success; any other result leaves the screen open
                            // and shows nothing from this callback.
                            if (result == 1) {
                                tvOld.setText(msg);
                                finish();
                                // finish() only requests closing, so the event is still posted
                                // after it; the message text becomes the new badge in the settings
                                // screen.
                                LiveEvents.CodeTextEvent event = new LiveEvents.CodeTextEvent(
                                        FansGroupSettingActivity.FANS_GROUP_SETTING_MODIFY_BADGE_SUCCESS, msg);
                                EventBus.getDefault().post(event);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView touches the bound views.
        DataBindingUtil.setContentView(this, R.layout.activity_fans_group_modify_badge);
        initView();
    }

    private void initView() {
        // The hint is drawn at size 13 through LiveUtils.createSizedSpannedString.
        edtvFansGroupName.setHint(LiveUtils.createSizedSpannedString("请输入新团徽(2个字)", 13));
        SdkUtils.setEditTextFilter(edtvFansGroupName, "[^(\u4e00-\u9fa5)]", 2);
        tvOld.setText(badgeName);
        tvTips.setText(ResourceText.getText(R.string.fans_group_modify_badge_explain));
    }

    @Override
    public String getPageName() {
        return ResourceText.getRequestUrl(R.string.fans_group_modify_badge_title);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.fans_group_modify_badge_title));
            // Registering this activity as the listener routes the complete action to
            // onClick(View, int).
            titleBarView.setRightString(R.string.common_complete);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }
}
