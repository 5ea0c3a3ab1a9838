package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.welraro.android.sdk.widget.XiuWebView;

/**
 * Asks the user to accept the user agreement and privacy policy. The content (a web page of
 * getAgreementUrl() by default) goes into fl_webview; "agree" and "not" close the dialog and report
 * the choice to the ResultCallback and to a host activity that is an AgreementListener, together
 * with the type and id the dialog was opened with.
 */
@Route(path = "/95xiu/fragment/agreementDialogFragment", name = "用户协议")
public class AgreementDialogFragment extends DobyDialogFragment implements View.OnClickListener {

    private static final String ARG_TYPE = "agreement_type";
    private static final String ARG_ID = "agreement_id";

    @Autowired(name = "url")
    String mUrl;
    @Autowired(name = "web_title")
    String title;

    @BindView(R.id.textView)
    TextView tvTitle;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.fl_webview)
    FrameLayout fl_webview;
    @BindView(R.id.btn_not)
    TextView btnNot;
    @BindView(R.id.btn_agree)
    Button btnAgree;

    XiuWebView webView;

    private ResultCallback<Boolean> resultCallback;

    /**
     * Told of the user's choice; type and id are the values the dialog was opened with.
     */
    public interface AgreementListener {
        void onAgree(boolean isAgree, int type, int id);
    }

    public void setResultCallback(ResultCallback<Boolean> callback) {
        this.resultCallback = callback;
    }

    /**
     * Stores the two values handed back in onAgree.
     */
    public void setArgs(int type, int id) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_ID, id);
        setArguments(args);
    }

    public void setDialogParams(int type, int id) {
        setArgs(type, id);
    }

    public String getAgreementUrl() {
        return mUrl;
    }

    public String getDialogTitle() {
        return title;
    }

    public String getAgreementTitle() {
        return getDialogTitle();
    }

    public int getLayoutResId() {
        return R.layout.dialog_agreement;
    }

    /**
     * The default content is a web view showing getAgreementUrl(); a failed load is retried by
     * AgreementWebViewClient.
     */
    public View createContentView() {
        webView = new XiuWebView(getContext());
        webView.setWebViewClient(new AgreementWebViewClient(this, webView));
        return webView;
    }

    public View createAgreementView() {
        return createContentView();
    }

    public void requestAgreement() {
        String url = getAgreementUrl();
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void onAgreementShown() {
        requestAgreement();
    }

    public void onAgreementDismissed() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The choice must be made with one of the two buttons.
        setCancelable(false);
        if (tvTitle != null) {
            String text = getAgreementTitle();
            if (!TextUtils.isEmpty(text)) {
                tvTitle.setText(text);
            }
        }
        if (fl_webview != null) {
            View content = createAgreementView();
            if (content != null) {
                fl_webview.addView(content);
            }
        }
        if (btnNot != null) {
            btnNot.setOnClickListener(this);
        }
        if (btnAgree != null) {
            btnAgree.setOnClickListener(this);
        }
        onAgreementShown();
    }

    @Override
    public void onClick(View v) {
        boolean agree = v.getId() == R.id.btn_agree;
        dismiss();
        Bundle args = getArguments();
        int type = args != null ? args.getInt(ARG_TYPE) : 0;
        int id = args != null ? args.getInt(ARG_ID) : 0;
        if (resultCallback != null) {
            resultCallback.onSuccess(agree);
        }
        if (getActivity() instanceof AgreementListener) {
            ((AgreementListener) getActivity()).onAgree(agree, type, id);
        }
    }

    @Override
    public void onDestroyView() {
        onAgreementDismissed();
        super.onDestroyView();
    }
}
