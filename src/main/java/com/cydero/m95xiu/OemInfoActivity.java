/*
 * Shows the installed version name and code, plus an ICP code when the flavor supplies one, and
 * lets the user close the page or check for an update. The update check runs only on Wi-Fi with
 * enough free storage and posts version and device details to the server. When the server reports
 * a newer version that has data, the response goes through UpdateHandler, which shows an update
 * dialog only if the activity has not been collected. OemInfoActivity_ViewBinding fills the
 * TextView fields, and data binding sets the layout.
 */
package com.cydero.m95xiu;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.blankj.utilcode.util.ExternalStorageHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityOemInfoBinding;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.fragment.UpdateDialogFragment;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

@Route(name = "Oem版本信息", path = "/95xiu/activity/oemInfo")
public class OemInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The message code that UpdateHandler answers by showing the update dialog.
     */
    private static final int MSG_SHOW_UPDATE = 0;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_icp)
    TextView tvIcp;
    private ActivityOemInfoBinding binding;

    /**
     * Returns early when data binding produced no binding. If the package lookup fails, both
     * version texts are blanked. The ICP line is hidden when the flavor gives an empty code.
     * Example: versionName 3.2 and versionCode 320 show V3.2 and 版本号：320.
     */
    private void initView() {
        if (binding == null) {
            return;
        }
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (packageInfo != null) {
                String oemVersionName = packageInfo.versionName;
                int oemVersionCode = packageInfo.versionCode;
                tvVersionName.setText("V" + oemVersionName);
                tvVersionCode.setText("版本号：" + oemVersionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            tvVersionName.setText("");
            tvVersionCode.setText("");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(FlavorConfig.getInstance().getIcpCode())) {
            tvIcp.setVisibility(View.GONE);
        } else {
            tvIcp.setVisibility(View.VISIBLE);
            tvIcp.setText(FlavorConfig.getInstance().getIcpCode());
        }
    }

    @Override
    public String getPageName() {
        return "关于我们";
    }

    /**
     * The close icon and the update text both come here. The update path reads the package name
     * and version through the application context, and any failure while starting the check is
     * only logged.
     */
    @OnClick({R.id.iv_close, R.id.tv_update})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.tv_update) {
            try {
                checkForUpdate(LokApp.app().getPackageName(),
                        SdkUtils.getVersionName(LokApp.app()),
                        SdkUtils.getVersionCode(LokApp.app()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateHandler = new UpdateHandler(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oem_info);
        binding.setActivity(this);
        initView();
    }


    /**
     * Kept in a field so the response callback can post to it. The handler holds the activity only
     * through a weak reference.
     */
    private UpdateHandler updateHandler;

    /**
     * Does nothing at all off Wi-Fi, and shows a low-storage message when less than 12 MB is free.
     */
    private void checkForUpdate(String packageName, String versionName, final int versionCode) {
        if (!NetworkStateHelper.isWifiConnected(LokApp.app())) {
            return;
        }
        if (ExternalStorageHelper.getExternalFreeSpaceMb(LokApp.app().getApplicationContext()) < 12L) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_sd_not_enough_to_update));
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("packageName", packageName);
        params.putString("versionName", versionName);
        params.putString("versionCode", "" + versionCode);
        params.putString("phone_model", DeviceInfo.getPhoneModel());
        params.putInt("system_version", com.blankj.utilcode.util.e.v());
        HttpRequests.sendDefault("/api/update_android.php", params,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected boolean checkResult(boolean isSuccess, JSONObject responseObject) {
                        // A result field means success only when it is above 0, and that outcome
                        // is also stored in httpResult for the later callbacks. A response with no
                        // result field passes.
                        if (responseObject.has("result")) {
                            httpResult = responseObject.optInt("result") > 0;
                            return httpResult;
                        }
                        return true;
                    }

                    @Override
                    protected String getErrorMsg(boolean isSuccess, JSONObject responseObject, boolean checkResult, String msg) {
                        // Gets the base message with checkResult forced to false. If that message
                        // is empty and the result was not positive, the new-version text replaces
                        // it.
                        msg = super.getErrorMsg(isSuccess, responseObject, false, msg);
                        if (TextUtils.isEmpty(msg) && !httpResult) {
                            msg = ResourceText.getText(R.string.xiu_new_version);
                        }
                        return msg;
                    }

                    @Override
                    protected String getTag() {
                        return "RQ_VERSION_UPDATE";
                    }

                    @Override
                    public void onHttpListener(boolean isSuccess, final JSONObject responseObject) {
                        super.onHttpListener(isSuccess, responseObject);
                        try {
                            // Queues a dialog only when the result was positive, the server
                            // version is strictly greater than the installed code, and data is not
                            // empty. A non-numeric version throws, is caught, and nothing is
                            // shown. Example: with installed code 320, server version 321 plus
                            // data shows the dialog, and 320 does not.
                            if (httpResult && Integer.parseInt(responseObject.optString
                                    ("version", "0")) > versionCode &&
                                    !TextUtils.isEmpty(responseObject.optString("data", ""))) {
                                Bundle extras = new Bundle();
                                extras.putString("params_update_json", responseObject
                                        .toString());
                                if (updateHandler != null) {
                                    // Posting through the handler runs the dialog on the main
                                    // looper, because the handler was built in onCreate. It also
                                    // lets the work be dropped if the activity is gone.
                                    updateHandler.sendMessage(updateHandler.obtainMessage(MSG_SHOW_UPDATE, extras));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 防止Handler，Activity造成内存泄漏
     */
    private static class UpdateHandler extends Handler {
        private final WeakReference<OemInfoActivity> activityRef;

        public UpdateHandler(OemInfoActivity activity) {
            activityRef = new WeakReference<OemInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the message is dropped without showing anything.
            OemInfoActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_SHOW_UPDATE:
                        Bundle bundle = (Bundle) msg.obj;
                        if (bundle != null) {
                            try {
                                // Any failure while creating or showing the dialog is logged and
                                // reported through StatisticsHelper.
                                UpdateDialogFragment df1 = (UpdateDialogFragment) RouteFactory.updateDialog1Fragment().withExtras(bundle).navigate();
                                df1.show(activity.getSupportFragmentManager(), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatisticsHelper.uploadThrowable(LokApp.app(), e);
                            }
                        }
                        break;
                }
            }
        }
    }
}
