/*
 * Edits the user's signature. onCreate inflates the layout, and setupEditor prefills the editor
 * with the stored signature, caps it at LIMIT_WORDS chars and keeps a remaining-count label in
 * step. The save action trims the text, turns newlines into spaces and posts it with the user id
 * to the signature endpoint. When the server accepts it with code 1, the new signature goes into
 * the local user record, RESULT_OK is set and the screen closes.
 */
package com.cydero.m95xiu.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.widget.TextLengthLimiter;

import org.json.JSONObject;

@Route(name = "编辑用户签名", path = "/95xiu/activity/userSignatureEdit")
public class UserSignatureEditActivity extends BaseActivity implements TitleBarView.OnTitleBarClickListener {
    /**
     * Shared by the input filter, the length limiter and the remaining-count label, so changing it
     * moves all three together.
     */
    public static final int LIMIT_WORDS = 50;

    @BindView(R.id.edit_content)
    EditText editContent;

    @BindView(R.id.btn_clear)
    ImageView btnClear;

    @BindView(R.id.tv_world_limit)
    TextView tvWorldLimit;

    private void showRemainingWords(int remaining) {
        tvWorldLimit.setText("还剩 " + remaining + " 个字");
    }

    private void setupEditor() {
        editContent.setFocusable(true);
        // LengthFilter stops input beyond 50 chars and counts spaces and newlines too.
        editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LIMIT_WORDS)});
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getuSignature())) {
            editContent.setText(UserManager.getInstance().getUser().getuSignature());
            editContent.setSelection(editContent.length());
            editContent.selectAll();
            // The label uses the trimmed length, so " hi " gives 50 - 2 = 48, while the filter
            // counts the untrimmed text.
            showRemainingWords(LIMIT_WORDS - editContent.getText().toString().trim().length());
        } else {
            showRemainingWords(LIMIT_WORDS);
        }
        // The watcher is added after the prefill, so the prefill's label comes from the lines
        // above. Later changes, such as the setText below or the clear button, reach the label
        // through onRemainingChanged.
        editContent.addTextChangedListener(new TextLengthLimiter(editContent, LIMIT_WORDS) {
            @Override
            public void onRemainingChanged(int remaining) {
                showRemainingWords(remaining);
            }
        });
        editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes an action only when it carries an Enter key event; a null event or any
                // other key returns false.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        editContent.setText(UserManager.getInstance().getUser().getuSignature());
        // Leaves the cursor after the last character.
        editContent.setSelection(editContent.getText().length());

        btnClear.setOnClickListener(v -> editContent.setText(null));

        editContent.post(() -> editContent.requestFocus());
    }

    public void asyncCommitSignature(String newSignature) {
        RequestParams params = new RequestParams();
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("sig_data", newSignature);
        HttpRequests.sendSimple("/user/edit_signature.php", params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected boolean checkResult(boolean isSuccess, @NonNull JSONObject jsonObject) {
                // httpResultInt keeps the parsed result code for the later callbacks; both 1 and
                // 100 count as success here.
                httpResultInt = getResult(isSuccess, jsonObject);
                return httpResultInt == 1 || httpResultInt == 100;
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, JSONObject jsonObject, boolean isTips, String msg) {
                // Passing false for isTips takes the base message without tips. Only when that
                // message is empty does the result code choose a resource string, with 0 and
                // unknown codes giving the commit-failure text.
                String errorHint = super.getErrorMsg(isSuccess, jsonObject, false, msg);
                if (TextUtils.isEmpty(errorHint)) {
                    switch (httpResultInt) {
                        case 0:
                        default:
                            errorHint = StringUtils.getString(R.string.xiu_commit_fail);
                            break;
                        case 1:
                            errorHint = StringUtils.getString(R.string.xiu_commit_sucess);
                            break;
                        case 100:
                            errorHint = StringUtils.getString(com.cj.xinhai.show.pay.R.string.http_result_verify);
                            break;
                    }
                }
                return errorHint;
            }

            @Override
            protected String getTag() {
                return "RQ_USER_SIGNATURE";
            }

            @Override
            public void onHttpListener(boolean isFormalSuccess, JSONObject jsonObject) {
                super.onHttpListener(isFormalSuccess, jsonObject);
                // Only code 1 stores the signature locally and sets RESULT_OK. Code 100 still
                // finishes but leaves both the local signature and the activity result unchanged.
                if (httpResult) {
                    if (httpResultInt == 1) {
                        UserManager.getInstance().getUser().setuSignature(newSignature);
                        UserManager.getInstance().saveUserJson();
                        setResult(RESULT_OK);
                    }

                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View actionView, int rightFuncType) {
        if (rightFuncType == R.string.save) {
            // Trims first, then turns each newline into a space, so " a\nb " becomes "a b"; input
            // of only whitespace ends up empty and is rejected.
            String signature = editContent.getText().toString().trim().replace('\n', ' ');
            if (TextUtils.isEmpty(signature)){
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.common_content_not_null));
            } else {
                asyncCommitSignature(signature);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_signature_edit);
        setupEditor();
    }

    @Override
    public String getPageName() {
        return "签名";
    }

    @Override
    protected void setTitleBar() {
        TitleBarView titleBarView = this.titleBarView;
        if (titleBarView != null) {
            titleBarView.setTitle("签名");
            titleBarView.setRightString(R.string.save);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }
}
