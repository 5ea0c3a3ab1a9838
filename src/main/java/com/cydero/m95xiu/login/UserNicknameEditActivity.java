/*
 * Lets the user change their nickname. onCreate chooses a tip from the dispatch state, the pay
 * flag, type and the remaining count, then prefills the editor with the current nickname. Tapping
 * the title bar's save action validates the trimmed text in onClick and hands it to
 * submitNickname. That method sends it either through UserManager.editNickname or through the libs
 * dispatcher's paid route. A successful save sets RESULT_OK and finishes; a failed one leaves the
 * screen open for another try.
 */
package com.cydero.m95xiu.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.common.ResultCallback;
import com.cydero.library.user.register.ToolManager;

import org.json.JSONObject;

@Route(name = "编辑用户昵称", path = "/95xiu/activity/userNicknameEdit")
public class UserNicknameEditActivity extends BaseActivity implements TitleBarView.OnTitleBarClickListener {
    @BindView(R.id.et_nickname)
    EditText etNickname;

    @BindView(R.id.btn_clear)
    ImageView btnClear;

    /**
     * Selects the paid submit path and the owned-tool tip, but only while dispatch is not ready.
     */
    @Autowired(name = "isneedpay")
    boolean mIsNeedPay;

    @Autowired(name = "modify_name_type")
    int type;

    @Autowired(name = "remain_count")
    int remainCount;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Upper bound on the trimmed nickname's length in chars: 10 chars pass and 11 are rejected in
     * onClick.
     */
    private static final int MAX_NICKNAME_LENGTH = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_nickname_edit);
        // The tip rules are checked in order. When dispatch is ready, type and remainCount decide;
        // otherwise the pay flag uses the owned count of tool 102; otherwise the user's anchor
        // status decides. These fields are read here, so the intent values must already be
        // injected by this point.
        if (FlavorsDispatcher.getInstance().isDispatchReady()) {
            // Types other than 1, 2 and 3 leave the tip as the layout defines it.
            switch (type) {
                case 3:
                    tvTip.setVisibility(View.GONE);
                    break;
                case 2:
                    tvTip.setText(DobyApp.app().getString(com.cydero.library.user.R.string.modify_name_value_only_one));
                    tvTip.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // A count of 0 or below shows the run-out text. Otherwise the count fills the
                    // string's placeholder; for example, remainCount 2 puts 2 into the text.
                    if (remainCount <= 0) {
                        tvTip.setText(DobyApp.app().getString(com.cydero.library.user.R.string.modify_name_value_run_out));
                    } else {
                        tvTip.setText(getString(com.cydero.library.user.R.string.modify_name_value, remainCount));
                    }
                    tvTip.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (mIsNeedPay) {
            int ownedCount = ToolManager.getInstance().getOrCreateUserTool(102).getDatavalue();
            if (ownedCount <= 0) {
                tvTip.setText(RouteFactory.libsDispatcher().getStringById(com.cydero.library.user.R.string.modify_name_value_first));
            } else {
                // The tip is built by concatenation: with 3 owned, it reads as the old-value text,
                // then "3", then the unit text.
                tvTip.setText(DobyApp.app().getString(com.cydero.library.user.R.string.modify_name_value_old) + ownedCount + DobyApp.app().getString(com.cydero.library.user.R.string.modify_name_value_unit));
            }
            tvTip.setVisibility(View.VISIBLE);
        } else {
            // Anchors and line-chat anchors see no tip; every other user sees the only-one text.
            if (UserManager.getInstance().getUser().isAnchor() || UserManager.getInstance().getUser().isLineChatAnchor()) {
                tvTip.setVisibility(View.GONE);
            } else {
                tvTip.setText(DobyApp.app().getString(com.cydero.library.user.R.string.modify_name_value_only_one));
                tvTip.setVisibility(View.VISIBLE);
            }
        }

        etNickname.setText(UserManager.getInstance().getUser().getuNickName());
        etNickname.setSelection(etNickname.getText().length());

        btnClear.setOnClickListener(v -> etNickname.setText(null));

        // Posting runs requestFocus on a later pass of the UI thread, after onCreate has returned.
        etNickname.post(() -> etNickname.requestFocus());
    }

    @Override
    protected void setTitleBar() {
        TitleBarView titleBarView = this.titleBarView;
        if (titleBarView != null) {
            titleBarView.setTitle("昵称");
            // R.string.save doubles as the action id that onClick compares against.
            titleBarView.setRightString(R.string.save);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }

    /**
     * 提交昵称
     */
    private void submitNickname(String nickname) {
        // The first two branches follow the same flow: show the loading dialog, call editNickname,
        // then dismiss the dialog on the result. Success sets RESULT_OK and finishes, while
        // failure leaves the activity open. The third branch handles paid changes while dispatch
        // is not ready and shows no loading dialog.
        if (FlavorsDispatcher.getInstance().isDispatchReady()) {
            LoadingDialogManager.getInstance().showDialog(this);
            UserManager.editNickname(this, nickname, new ResultCallback() {
                @Override
                public void onResult(boolean isSuccess, String msg, Object data) {
                    LoadingDialogManager.getInstance().dismissLatest(UserNicknameEditActivity.this);
                    if (isSuccess) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        } else if (!mIsNeedPay) {
            LoadingDialogManager.getInstance().showDialog(this);
            UserManager.editNickname(this, nickname, new ResultCallback() {
                @Override
                public void onResult(boolean isSuccess, String msg, Object data) {
                    LoadingDialogManager.getInstance().dismissLatest(UserNicknameEditActivity.this);

                    if (isSuccess) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onDismiss() {
                }
            });
        } else {
            RouteFactory.libsDispatcher().modifyNicknameWithPay(this, nickname, new com.welraro.android.sdk.task.ResultCallback<JSONObject>() {
                @Override
                public void onFail(int errCode, String msg) {
                    // Failure only runs the base handling, and the activity stays open.
                    super.onFail(errCode, msg);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    super.onSuccess(data);
                    // When the response reports that a tool was used, the local count for tool_id
                    // is set to the returned toolcount before finishing, so the next nickname
                    // screen's tip reads the new count.
                    if (data.optInt("is_use_tool") == 1) {
                        int toolId = data.optInt("tool_id");
                        int toolCount = data.optInt("toolcount");
                        ToolManager.getInstance().updateUserToolCount(toolId, toolCount);
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View actionView, int rightFuncType) {
        if (rightFuncType == R.string.save) {
            // Leading and trailing spaces are removed before every check, so "  ab " is both
            // checked and sent as "ab".
            String nickname = etNickname.getText().toString().trim();
            if (nickname.length() == 0 || TextUtils.isEmpty(nickname)) {
                SdkUtils.showDefaultMessage("新昵称不能为空");
            } else if (nickname.length() > MAX_NICKNAME_LENGTH) {
                SdkUtils.showDefaultMessage("新昵称不能超过" + MAX_NICKNAME_LENGTH + "个字");
            } else if (nickname.equals(UserManager.getInstance().getUser().getuNickName())) {
                SdkUtils.showDefaultMessage("新昵称不能与原昵称相同");
            } else {
                submitNickname(nickname);
            }
        }
    }

    @Override
    public String getPageName() {
        return "昵称";
    }
}
