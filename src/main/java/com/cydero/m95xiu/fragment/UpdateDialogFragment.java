/*
 * Shows a dialog that cannot be cancelled by touch, offering an update described by the JSON
 * string jsonStr. onCreate parses that string into updateInfo and derives the version code and
 * cache file name. initViews fills in the version and formatted notes for modes 0 and 1. The
 * update button installs a cached APK, starts a download or opens the store page in mode 0, and
 * opens the "data" URL in mode 1. Every dismissal, including a cancel, records a date for the
 * current mode through runModeAction. getUpdateInfo stands in an empty object when parsing failed,
 * so each field then takes its default.
 */
package com.cydero.m95xiu.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.e;
import com.blankj.utilcode.util.IntentLauncher;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.animation.rich.IndentSpan;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.BaseDialogFragment;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.download.DownloadHelper;
import com.cydero.library.dobyfunction.download.DownloadIntentService;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

@Route(name = "国际版后门升级", path = "/95xiu/fragment/updateDialog1")
public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.llyt_frame)
    LinearLayout llytFrame = null;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.mTV_currentVersionText)
    TextView tvVersion;
    @BindView(R.id.mTV_text)
    TextView mContentTV;

    private View contentView = null;

    /**
     * Only 0 and 1 have behaviour. With any other value the notes stay empty, the update button
     * only dismisses, and no date is recorded.
     */
    @Autowired(name = "params_update_mode")
    int mode = 0;

    @Autowired(name = "params_update_json")
    String jsonStr;

    /**
     * Stays null when jsonStr is not valid JSON, and getUpdateInfo covers that case.
     */
    private JSONObject updateInfo;

    private int versionCode;
    /**
     * App name, version code and channel joined, e.g. "App", 12 and "ch" give "App12ch". Both the
     * cache check and the download resolve it through DownloadHelper.getApkPath, so they point at
     * the same file.
     */
    private String apkPath;

    @Override
    protected boolean isDismissible() {
        return false;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before the content is inflated, because Android accepts
        // requestFeature only before content is added.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);
        }

        contentView = inflater.inflate(R.layout.dialog_update, container, false);
        return contentView;
    }

    @Override
    public void initViews() {
        if (contentView != null) {
            mContentTV.setMovementMethod(ScrollingMovementMethod.getInstance());
            switch (mode) {
                case 0:
                case 1:
                    // The optString default makes this show just "V" when the info has no name.
                    tvVersion.setText("V" + getUpdateInfo().optString("name", ""));
                    String content = getUpdateInfo().optString("upgrade_content", "");
                    // Each newline is doubled, and the second newline of each pair is shrunk to
                    // 2dp. For "a\nb" the result is "a\n\nb", with the match spanning 1 to 3 and
                    // the span covering 2 to 3, which leaves a thin gap between paragraphs.
                    content = content.replaceAll("\n", "\n\n");
                    SpannableString span = new SpannableString(content);
                    Matcher matcher = Pattern.compile("\n\n").matcher(content);
                    while (matcher.find()) {
                        span.setSpan(new AbsoluteSizeSpan(2, true), matcher.start() + 1, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // One IndentSpan of 17dp with the ic_update_indent drawable covers the whole
                    // text.
                    span.setSpan(new IndentSpan(SizeUtils.dp2px(17.0F), ResourcesCompat.getDrawable(getResources(), R.drawable.ic_update_indent, null)), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mContentTV.setText(span);
                    break;
            }
            // Tapping the outer frame dismisses the dialog, the same as cancel.
            llytFrame.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            btnUpdate.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // For mode 1 the URL is opened from the main activity. An exception skips the dismiss
        // below and is only logged.
        if (id == R.id.btn_update) {
            try {
                switch (mode) {
                    case 0:
                        startUpdate();
                        break;
                    case 1:
                        String data = getUpdateInfo().optString("data", "");
                        IntentLauncher.openUrl(LokApp.app().getXiuMainActivity(), data);
                        break;
                }
                // dismiss leads to onDismiss, which records the date for the current mode.
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.btn_cancel || id == R.id.llyt_frame) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // On a JSONException updateInfo stays null, so versionCode becomes 0 and every other
            // field takes its default.
            updateInfo = new JSONObject(this.jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        versionCode = getUpdateInfo().optInt("version", 0);
        apkPath = SdkUtils.getAppName(DobyApp.app()) + versionCode + DeviceInfo.loadChannel(DobyApp.app());
    }

    private void startUpdate() {
        // A missing jump_shop counts as 2 and takes the in-app path. Any other value opens the
        // store page for this package.
        if (getUpdateInfo().optInt("jump_shop", 2) == 2) {
            try {
                // When a cached file passes the check, it is installed and no download is started.
                if (!installCachedApk()) {
                    startDownload(getUpdateInfo().optString("data", ""));
                }
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                StatisticsHelper.uploadThrowable(LokApp.app(), e);
                // Any failure on the in-app path is reported and shown to the user as an update
                // failure message.
                SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_update_fail));
            }
        } else {
            IntentLauncher.openStorePage(getHostContext(), SdkUtils.getPackageName2(LokApp.app()));
        }
    }

    private void startDownload(String apklink) {
        if (null != apklink) {
            try {
                LogUtils.logVerboseWithTag("bb", "start download verdion");
                Context cxt = getContext();
                Intent notificationIntent = new Intent(cxt, DownloadIntentService.class);
                // The version code, link and target path go to DownloadIntentService as the extras
                // id, url and path.
                notificationIntent.putExtra("id", versionCode);
                notificationIntent.putExtra("url", apklink);
                notificationIntent.putExtra("path", DownloadHelper.getApkPath(this.apkPath));
                cxt.startService(notificationIntent);
            } catch (Exception ex) {
                LogUtils.logInfoWithTag("Exception", "MainActivityUpdateDlgException: "
                        + ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    private JSONObject getUpdateInfo() {
        // A new empty object is returned on each call while parsing has failed, so the opt calls
        // give their defaults.
        return this.updateInfo == null ? new JSONObject() : this.updateInfo;
    }

    /**
     * 先尝试读缓存文件安装
     */
    private boolean installCachedApk() {
        try {
            String filePath = DownloadHelper.getApkPath(apkPath);
            // The file is installed only when this check passes. Any exception is reported and
            // treated as having no cached file.
            if (e.A(getHostContext(), filePath)) {
                IntentLauncher.installApk(getHostContext(), new File(filePath));
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            StatisticsHelper.uploadThrowable(LokApp.app(), ex);
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs before the base dismissal, so every close path records the date for the current
        // mode.
        runModeAction();
        super.onDismiss(dialog);
    }

    /**
     * 设置不同标记(类型的动作)
     */
    private void runModeAction() {
        try {
            // Mode 0 records the update date and mode 1 the backdoor date. Failures are logged and
            // reported, so they do not block the dismissal.
            switch (mode) {
                case 0:
                    LibraryConfig.recordUpdateDate();
                    break;
                case 1:
                    LibraryConfig.recordBackdoorDate();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(LokApp.app(), e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() must return a dialog here, since its window is used directly.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setAttributes(windowParams);
    }
}
