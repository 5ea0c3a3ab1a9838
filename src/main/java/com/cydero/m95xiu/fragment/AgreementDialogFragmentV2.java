/*
 * Shows the service and privacy agreement text, fetched over HTTP, in a TextView whose links open
 * a web page. requestAgreement logs an event and passes a fixed URL to loadAgreement, which
 * enqueues an OkHttp GET. A successful response is buffered in full, decoded and set on the UI
 * thread as link text that uses linkClickListener. A failure, or an empty body, waits 3 seconds,
 * shows an error text and asks DomainManager to refresh the domain through a PrivacyUrlCallback
 * built from the loader and the same URL. tvContent comes from createContentView and must exist
 * before any callback runs.
 */
package com.cydero.m95xiu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.view.AgreementDialogFragment;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

@Route(name = "用户服务和隐私政策", path = "/95xiu/fragment/agreementDialogFragmentV2")
public class AgreementDialogFragmentV2 extends AgreementDialogFragment {
    private TextView tvContent;

    private final View.OnClickListener linkClickListener = v -> {
        String linkUrl = (String) v.getTag();
        Bundle args = new Bundle();
        args.putString("web_url", linkUrl + "?packname=" + v.getContext().getPackageName());
        RouteFactory.webLoadActivity(v.getContext()).withBundle(args).navigation();
    };

    /**
     * Callback of the agreement request; PrivacyUrlCallback reloads through outer.
     */
    abstract class ContentLoader implements Callback {
        /**
         * Gives subclasses a named reference to the enclosing fragment instance.
         */
        final AgreementDialogFragmentV2 outer = AgreementDialogFragmentV2.this;
    }

    /**
     * Builds the fragment and applies the given width and gravity through setDialogParams before
     * it is shown.
     */
    public static AgreementDialogFragmentV2 newInstance(int width, int gravity) {
        AgreementDialogFragmentV2 fragment = new AgreementDialogFragmentV2();
        fragment.setDialogParams(width, gravity);
        return fragment;
    }

    final void loadAgreement(String url) {
        LogUtils.logDebug("ServiceAndPrivacy ======> " + url);
        new OkHttpClient()
                .newCall(new Request.Builder().url(url).get().build())
                .enqueue(new ContentLoader() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // The fail event records the exception message, or a fixed text when e is
                        // null.
                        LoginStats.trackSimpleEvent("u_reg__welcome_protocol", "action", "syn_data",
                                "result", "fail", "msg", e != null ? e.getMessage() : "e is null.");
                        // OkHttp runs this callback off the main thread, so the view update is
                        // posted to tvContent and runs 3000 ms later.
                        tvContent.postDelayed(() -> {
                            if (AppEnviron.isDebugOrDebugger()) {
                                // Debug builds show the raw exception message, while other builds
                                // show a generic busy message.
                                tvContent.setText(e.getMessage());
                            } else {
                                tvContent.setText("网络繁忙，请稍后再试");

                            }
                            // Inside the lambda, this is the enclosing anonymous ContentLoader, so
                            // the domain callback receives the loader itself together with the
                            // original URL.
                            DomainManager.getInstance().refreshDomain(new PrivacyUrlCallback(this, url));
                        }, 3000);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        final ResponseBody body = response.body();
                        // A missing body gives -1. The server can also report -1 for an unknown
                        // length, which the check further down lets through.
                        final long contentLength = body == null ? -1L : body.contentLength();
                        if (body == null || !HttpHeaders.hasBody(response)) {
                            // A missing body is routed through onFailure, so it gets the same
                            // delayed message and domain refresh as a network error.
                            onFailure(call, new IOException("no response body"));
                            return;
                        }
                        BufferedSource source = body.source();
                        // Requesting Long.MAX_VALUE bytes makes the source read until the stream
                        // ends, so the buffer below holds the whole body.
                        source.request(Long.MAX_VALUE);

                        final Buffer buffer = source.getBuffer();
                        // Only a declared length of exactly 0 counts as empty. Both -1 and any
                        // positive length are parsed.
                        if (contentLength != 0) {
                            tvContent.post(() -> {
                                LoginStats.trackSimpleEvent("u_reg__welcome_protocol", "action", "syn_data", "result", "success");
                                // The body is always decoded as UTF-8, whatever charset the
                                // response headers name.
                                Charset charset = Charset.forName("UTF-8");
                                tvContent.setText(RichTextUtils.parseLinkText(buffer.readString(charset), linkClickListener));
                            });
                        } else {
                            onFailure(call, new IOException("no response body"));
                        }
                    }
                });
    }

    @Override
    public String getAgreementUrl() {
        // Appends the current package name as the packname query parameter to the agreement
        // endpoint.
        return ApiEndpoints.PIPG_URL + "?packname=" + SdkUtils.getCurrentPackageName();
    }

    @Override
    public String getDialogTitle() {
        return ResourceText.getText(R.string.agreement_dialog_title);
    }

    @Override
    public void requestAgreement() {
        LoginStats.trackSimpleEvent("u_reg__welcome_protocol");
        // The {domain} placeholder in the template is replaced before the request is built.
        loadAgreement("https://img.{domain}/upload/service_privacy/serviceAndPrivacy.txt?v=1".replace("{domain}", "liveshow.example"));
    }

    @Override
    public View createContentView() {
        tvContent = new TextView(getContext());
        tvContent.setTextSize(14);
        tvContent.setTextColor(Color.BLACK);
        tvContent.setLineSpacing(SizeUtils.dp2px(4), 1);
        tvContent.setPadding(SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This call replaces the scrolling method set just above, so LinkMovementMethod is the one
        // in effect and it handles taps on the link spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        return tvContent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_agreement_v2;
    }

}
