/*
 * Hosts a payment web page inside a WebController obtained from FlavorsDispatcher, and picks how
 * to open the URL from the PayParams pay type. The static jump2* helpers put url, title, PayParams
 * and sometimes oid into a Bundle under the same keys the @Autowired fields read, then start this
 * activity for a result with request code 0. init, run from onCreate and onNewIntent, rebuilds the
 * web view, registers a JavaScript bridge named "pay", then either posts a form body or loads the
 * URL. The page reports back through the bridge's result call, which posts an EventBus event and
 * finishes. For pay type 43 it reports instead through URLs seen in onPageFinished, which set the
 * result code that finish returns.
 */
package com.cj.xinhai.show.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.R2;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants.PayEvent;
import com.welraro.android.sdk.abs.web.WebClient;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.XiuWebView;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.DeviceInfo;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

@Route(name = "wap支付", path = "/pay/activity/payWebLoad")
public class PayWebLoadActivity extends CommonActivity {

    public static final String TAG = PayWebLoadActivity.class.getSimpleName();

    private static final long S_CACHE_TIME = 30 * 1000;

    /**
     * Replaced on every init; the previous one is detached from flWebview and cleared first, so
     * only one web view is attached at a time.
     */
    private WebController webview;
    @BindView(R2.id.fl_webview)
    FrameLayout flWebview;
    @BindView(R2.id.web_progress)
    ProgressBar webProgress;

    /**
     * Callback on DobyApp's handler; notifyLoadFinished cancels it and drops the reference once a
     * page counts as loaded.
     */
    private Runnable mLoadCompletedRunnable;

    /**
     * Required: init closes the screen when this is null. Its pay type picks the loading path: 43
     * and 46 each post their own form body, and any other type gets a plain GET.
     */
    @Autowired(name = "payparams")
    PayParams mParams;

    @Autowired(name = "web_url")
    String mUrl;

    @Autowired(name = "web_title")
    String title;

    @Autowired(name = "left_sub")
    String activity_title;

    /**
     * Only jump2BeibaoWeb passes this, and only the pay type 43 form body sends it.
     */
    @Autowired(name = "oid")
    String oid;

    @BindView(R2.id.tv_activity_center_title)
    TextView tvActivityCenterTitle;
    @BindView(R2.id.tv_center_title)
    TextView tvCenterTitle;

    /**
     * Passed to setResult in finish for pay type 43. It stays 0 (RESULT_CANCELED) unless
     * onPageFinished sees a success URL and sets RESULT_OK.
     */
    private int beibaoResult = 0;

    /**
     * Shows a generic failure message and returns false when any of the four inputs is null or
     * empty. The title comes from the flavor token rather than a fixed string, and left_sub is
     * never set, so the back title keeps its current text.
     */
    public static boolean jump2BeibaoWeb(Activity activity, String url, PayParams params, String oid) {
        if (activity == null || params == null || TextUtils.isEmpty(oid) || TextUtils.isEmpty(url)) {
            SdkUtils.showMessageRes(R.string.common_data_operation_failed);
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putString("web_title", FlavorsDispatcher.getInstance().getFlavorToken());
        bundle.putSerializable("payparams", params);
        bundle.putString("oid", oid);
        RouteFactory.payWebLoadActivity(activity).withExtras(bundle).navigateForResult(0);
        return true;
    }

    /**
     * Unlike the other checked helpers, params may be null here; init then shows the failure
     * message and finishes.
     */
    public static boolean jump2WeChatWap(Activity activity, PayParams params, String weChatUrl) {
        if (activity == null || TextUtils.isEmpty(weChatUrl)) {
            SdkUtils.showMessageRes(R.string.common_data_operation_failed);
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("web_url", weChatUrl);
        bundle.putString("web_title", "微信支付");
        bundle.putSerializable("payparams", params);
        RouteFactory.payWebLoadActivity(activity).withExtras(bundle).navigateForResult(0);
        return true;
    }

    /**
     * Does no checks and always returns true. The URL is HttpRequests.resolveUrl("") plus a fixed
     * PHP path, and init posts the order form to it only when the pay type is 46.
     */
    public static boolean jump2Ali(Activity activity, PayParams params) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", HttpRequests.resolveUrl("") + "/pay2/alipay2/wappay/user_pay_android.php");
        bundle.putString("web_title", "支付宝支付");
        bundle.putSerializable("payparams", params);
        RouteFactory.payWebLoadActivity(activity).withExtras(bundle).navigateForResult(0);
        return true;
    }

    /**
     * Requires activity, params, url and title; the caller's title is shown in the center title
     * bar.
     */
    public static boolean jump2Debit(Activity activity, PayParams params, String url, String title) {
        if (activity == null || params == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
            SdkUtils.showMessageRes(R.string.common_data_operation_failed);
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putString("web_title", title);
        bundle.putSerializable("payparams", params);
        RouteFactory.payWebLoadActivity(activity).withExtras(bundle).navigateForResult(0);
        return true;
    }

    private boolean isWeChat() {
        return mParams != null && mParams.getPayType() == 45;
    }

    /**
     * True only for pay type 43, which gets a POST body, the jumptosubmit script and a result code
     * from finish.
     */
    private boolean isBeibao() {
        return mParams != null && mParams.getPayType() == 43;
    }

    /**
     * True only for pay type 46, which selects the second form-post branch in init.
     */
    private boolean isAliPay() {
        return mParams != null && mParams.getPayType() == 46;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web_load);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the page for the new intent; init tears down the current web view before it
        // creates a new one.
        init();
    }

    private void init() {
        // Both params and URL are mandatory; without them the user sees a generic failure message
        // and the activity closes before any view setup.
        if (mParams == null || TextUtils.isEmpty(mUrl)) {
            SdkUtils.showMessageRes(R.string.common_data_operation_failed);
            finish();
            return;
        }
        // The back title closes the activity through finish, which also sets the pay type 43
        // result.
        tvActivityCenterTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The spinner stays until onPageFinished hides it.
        webProgress.setIndeterminate(true);
        webProgress.setVisibility(View.VISIBLE);
        // On a repeat init the old web view is removed and cleared, so views and bridges do not
        // pile up in the frame.
        if (null != webview) {
            flWebview.removeView(webview.getView());
            webview.clear();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            // Any exception while creating the web view shows its message and closes the screen,
            // since nothing can load without a view.
            webview = FlavorsDispatcher.getInstance().getConfigInfo(this);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
            finish();
            return;
        }
        flWebview.addView(webview.getView(), params);

        WapPayJsContactor contactor = new WapPayJsContactor(this, mParams);
        // Exposes the contactor to page scripts under the name returned by getName ("pay"), so the
        // page can call its result method.
        webview.addJavascriptInterface(contactor.getJsCallDispatcher(this, webview), contactor.getName());

        webview.setPageClient(new WebClient() {

            @Override
            public void onPageFinished(WebController wv, String url) {
                LogUtils.logWarnWithTag(TAG + "_onPageFinished", "url is:" + url);
                if (webProgress != null) {
                    webProgress.setVisibility(View.GONE);
                }
                // For pay type 43 the finished URL is matched by substring. checkout/done or
                // cbwebpaypalsuccess sets beibaoResult to RESULT_OK, which finish reads.
                // checkout/login and checkout/review only count as loaded. Every other type treats
                // any finished page as loaded.
                if (isBeibao()) {
                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("checkout/done") || url.contains("cbwebpaypalsuccess")) {
                            beibaoResult = Activity.RESULT_OK;
                        } else if (url.contains("checkout/login") || url.contains("checkout/review")) {
                            notifyLoadFinished();
                        }
                    }
                    // Runs only when the finished URL contains mUrl; pages at other URLs skip the
                    // submit script.
                    if (url.contains(mUrl)) {
                        if (webview != null) {

                            // 手动触发一次支付按钮的点击
                            webview.loadUrl("javascript:jumptosubmit()");
                        }
                    }
                } else {

                    notifyLoadFinished();
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebController wv, String url) {
                // Returning false lets the web view load every navigation itself.
                return false;
            }
        });
        // Title views are overwritten only with non-empty values; otherwise they keep the text
        // they already have.
        if (tvCenterTitle != null && !TextUtils.isEmpty(title)) {
            tvCenterTitle.setText(title);
        }
        if (tvActivityCenterTitle != null && !TextUtils.isEmpty(activity_title)){
            tvActivityCenterTitle.setText(activity_title);
        }

        if (!TextUtils.isEmpty(mUrl)) {
            // Pay type 43 posts uid, session_id, price and oid as a form body instead of loading
            // the URL with GET.
            if (isBeibao()) {
                StringBuilder strBuilder = new StringBuilder("");
                try {
                    // A missing or non-positive amount aborts before posting; for example, a
                    // getPayMoney() of 0 shows the failure message and finishes.
                    if (mParams == null || mParams.getPayMoney() <= 0) {
                        SdkUtils.showMessageRes(R.string.common_data_operation_failed);
                        finish();
                        return;
                    }
                    // Each value is URL-encoded as UTF-8; the "" prefix first turns numbers, and
                    // null, into strings.
                    strBuilder.append("uid=" + URLEncoder.encode("" + UserManager.getInstance().getUser().getuId(), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("session_id=" + URLEncoder.encode("" + UserManager.getInstance().getUser().getuSessionId(), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("price=" + URLEncoder.encode("" + mParams.getPayMoney(), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("oid=" + URLEncoder.encode(oid, "utf-8"));
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                // The body is already percent-encoded ASCII, so getBytes() with Android's default
                // UTF-8 charset sends it unchanged.
                webview.postUrl(mUrl, strBuilder.toString().getBytes());
            } else if (isAliPay()) {
                // Pay type 46 builds a form from the package name, version code, amount, user id,
                // session, consume type 1, IMEI and a coin purchase text used as both description
                // and subject.
                StringBuilder strBuilder = new StringBuilder("");
                try {
                    strBuilder.append("packname=" + URLEncoder.encode("" + SdkUtils.getPackageName2(DobyApp.app()), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("version_code=" + URLEncoder.encode("" + SdkUtils.getVersionCode(DobyApp.app()), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("total_fee=" + URLEncoder.encode("" + mParams.getPayMoney(), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("userid=" + URLEncoder.encode("" + UserManager.getInstance().getUser().getuId(), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("session_id=" + URLEncoder.encode(UserManager.getInstance().getUser().getuSessionId(), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("consume_type=" + URLEncoder.encode("1", "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("description=" + URLEncoder.encode(ResourceText.replaceGameAndCoin("#coin#购买"), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("imei=" + URLEncoder.encode(DeviceInfo.getImei(), "utf-8"));
                    strBuilder.append("&");
                    strBuilder.append("subject=" + URLEncoder.encode(ResourceText.replaceGameAndCoin("#coin#购买"), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Posts only when something was appended; if encoding fails on the first field, no
                // request is made and onPageFinished never hides the spinner.
                if (!TextUtils.isEmpty(strBuilder)) {
                    webview.postUrl(mUrl, strBuilder.toString().getBytes());
                }

            } else {
                // Every other pay type loads the URL with a plain GET.
                webview.loadUrl(mUrl);
            }
        }
    }

    /**
     * Cancels the pending load-complete callback and drops the reference; does nothing when none
     * is pending, so repeat calls are harmless.
     */
    private void notifyLoadFinished() {
        if (null != mLoadCompletedRunnable) {
            DobyApp.app().getHandler().removeCallbacks(mLoadCompletedRunnable);
            mLoadCompletedRunnable = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // The load state is reset before clear(), so the controller is not left marked as
            // loading after destroy.
            webview.getLoadState().setLoading(false);
            webview.clear();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webview != null) {
            // The web view is paused in onStop, not in onPause, and resumed in onResume.
            webview.onPause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webview != null) {
            webview.onResume();
        }
    }

    @Override
    public void finish() {
        // The back title, init failures and the bridge's result call all end here, so pay type 43
        // returns beibaoResult to the caller; other types set no result in this method.
        if (isBeibao()) {
            setResult(beibaoResult);
        }
        super.finish();
    }

    /**
     * JavaScript bridge object. It holds the activity only through a SoftReference, so the bridge
     * does not keep the activity alive, and it echoes payParams back in the result event.
     */
    private static class WapPayJsContactor implements XiuWebView.AllocJsCallDispatcher {
        SoftReference<Activity> activity;
        PayParams payParams;

        public WapPayJsContactor(Activity activity, PayParams payParams) {
            this.activity = new SoftReference<>(activity);
            this.payParams = payParams;
        }

        @Override
        public void init(Context context) {
        }

        @Override
        public Object getJsCallDispatcher(Activity activity, WebController lokSdkWebView) {
            return this;
        }

        @Override
        public void clear() {
        }

        @Override
        public String getName() {
            return "pay";
        }

        /**
         * Posts a WapPayResult carrying the original params, code and message, then finishes the
         * activity if it can still be reached. Any exception is printed rather than thrown back
         * into the script.
         */
        @JavascriptInterface
        @Keep
        public void result(int resultCode, String message) {
            try {
                EventBus.getDefault().post(new PayEvent.WapPayResult(payParams, resultCode, message));
                Activity ac = activity.get();
                if (ac != null) {
                    ac.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getPageName() {
        // The page name carries the pay type, for example "wap支付_43"; with no params it ends at
        // the underscore.
        return "wap支付_" + (mParams == null ? "" : mParams.getPayType());
    }
}
