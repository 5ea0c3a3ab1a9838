package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivitySuggestBinding;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;

import org.json.JSONObject;

/**
 * Complaints and suggestions, opened from the service center (type 99). The text is limited to
 * MAX_LENGTH characters, the counter below it follows the input, and submit sends it with the
 * user's uid and session; the page closes once the server takes it.
 */
@Route(path = "/95xiu/activity/suggest", name = "投诉与建议")
public class SuggestActivity extends BaseActivity {

    private static final int MAX_LENGTH = 200;

    @BindView(R.id.edtv_suggest)
    EditText edtvSuggest;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private boolean submitting;

    @Override
    public String getPageName() {
        return ResourceText.getRequestUrl(R.string.complaints_and_suggestions);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuggestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest);
        // the layout's submit button calls onClick through the bound activity
        binding.setActivity(this);
        edtvSuggest.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        edtvSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLimit();
            }
        });
        updateLimit();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.complaints_and_suggestions));
        }
    }

    private void updateLimit() {
        tvLimit.setText(edtvSuggest.length() + "/" + MAX_LENGTH);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        String content = edtvSuggest.getText() == null ? "" : edtvSuggest.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            SdkUtils.showDefaultMessage(edtvSuggest.getHint() == null ? "" : edtvSuggest.getHint().toString());
            return;
        }
        if (submitting) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.common_repeat_click_tip));
            return;
        }
        submitting = true;
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("content", content);
        HttpRequests.sendSimple("/app/customerserver/suggest.php", params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "RQ_SUGGEST";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                submitting = false;
                if (success && httpResult) {
                    finish();
                }
            }
        });
    }
}
