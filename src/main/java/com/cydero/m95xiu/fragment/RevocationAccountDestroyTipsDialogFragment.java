/*
 * A full-screen dialog that lets a user cancel a pending account destruction. The uid and session
 * id arrive as route arguments. The layout is inflated into the base container with a fixed width.
 * An optional message and result callback are set by the caller before the dialog is shown.
 * Tapping the request text posts uid and session_id to the cancel endpoint, reports the outcome to
 * the callback, and then dismisses the dialog whatever the result.
 */
package com.cydero.m95xiu.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import org.json.JSONObject;

@Route(path = "/95xiu/fragment/revocationDestroyDialog", name = "撤销账号注销Dialog")
public class RevocationAccountDestroyTipsDialogFragment extends BaseFullDialogFragment {


    /**
     * Filled by the generated Autowired injector; holds 0 if the argument is absent.
     */
    @Autowired(name = "uid")
    int uId;

    @Autowired(name = "session_id")
    String sessionId;

    @BindView(R.id.tv_revocation_account_destroy_tips)
    TextView tvContent;

    @BindView(R.id.tv_revocation_destroy_request)
    TextView TvRequest;

    /**
     * Optional text set through setContent; when empty, the layout's own text for tvContent is
     * kept.
     */
    private String content;
    /**
     * May be null, in which case the request still runs and the dialog still dismisses, but nobody
     * is told the result.
     */
    private ResultCallback<Boolean> callback;



    /**
     * Skips inflation when the host is finishing. Width comes from the tip_dialog_width dimension;
     * -2 is WRAP_CONTENT for the height.
     */
    @Override
    protected void onLayoutCreated(LinearLayout viewContainer) {
        if (viewContainer != null && !isHostFinishing()) {
            View view = getLayoutInflater().inflate(R.layout.dialog_revocation_account_destroy_tips, null);
            view.setOnClickListener(this);
            viewContainer.addView(view, new LinearLayout.LayoutParams(
                    getHostActivity().getResources().getDimensionPixelSize(R.dimen.tip_dialog_width),
                    -2));
            viewContainer.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Reads content at this moment, so setContent must be called before this runs for the text to
     * appear.
     */
    @Override
    public void setupContent(LinearLayout viewContainer) {
        TvRequest.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    public void setCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Only the request text's id is handled; any other click just goes to the superclass handler.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_revocation_destroy_request:
                RequestParams requestParams = new RequestParams();
                requestParams.putInt("uid", uId);
                requestParams.putString("session_id", sessionId);
                HttpRequests.sendSimple("/user/revocation_account_cancel.php", requestParams,
                        new BaseHttpCallback<JSONObject>() {
                            @Override
                            protected String getErrorMsg(boolean isAborted, JSONObject jsonObject, boolean resultFail, String responseErrorMessage) {
                                String errorMsg = super.getErrorMsg(isAborted, jsonObject, false, responseErrorMessage);
                                if (TextUtils.isEmpty(errorMsg)) {
                                    errorMsg = ResourceText.getRequestUrl(httpResult ? R.string.xiu_cancel_sucess : R.string.xiu_cancel_fail);
                                }
                                return errorMsg;
                            }

                            @Override
                            protected String getTag() {
                                return "REVOCATION_ACCOUNT_CANCEL";
                            }

                            @Override
                            public void onHttpListener(boolean success, JSONObject jsonObject) {
                                super.onHttpListener(success, jsonObject);
                                if (success) {
                                    if (httpResult) {
                                        if (callback != null) {
                                            callback.onSuccess(true);
                                        }
                                    } else {
                                        if (callback != null) {
                                            callback.onFail(0, "撤销失败");
                                        }
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onFail(0, "撤销失败");
                                    }
                                }
                                dismiss();
                            }
                        });
                break;
        }
    }
}
