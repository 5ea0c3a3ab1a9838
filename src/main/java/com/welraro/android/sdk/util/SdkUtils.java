/*
 * Gathers the SDK's static Android helpers: clipboard copying, toasts, resource and package
 * lookups, status-bar styling, date- and build-gated checks, dialog display, animation factories,
 * Java serialization, receiver registration and storage warnings. The only shared state is two
 * static PackageInfo caches, filled by the first successful lookup and reused by the version, name
 * and signature helpers. Many helpers reach the application through DobyApp.app() instead of the
 * passed context, and many swallow exceptions and fall back to "", null, 0 or false. Every string
 * toast goes through showToast, which drops empty text and anything shown during hot reload.
 */
package com.welraro.android.sdk.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.b;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.toast.ToastManager;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class SdkUtils {

    /**
     * Reads a string entry from the application's manifest meta-data, with three outcomes: the
     * value, null when there is no meta-data bundle or the key is absent, and "" when the
     * application info could not be loaded at all.
     */
    public static String getMetaData(String key) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = DobyApp.app().getPackageManager()
                    .getApplicationInfo(DobyApp.app().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (appInfo != null) {
            // Bundle.getString returns null for a missing key, so callers must handle null as well
            // as "".
            return appInfo.metaData == null ? null : appInfo.metaData.getString(key);
        }
        // Reached only when getApplicationInfo threw, which leaves appInfo null.
        return "";
    }

    public static void copyTextWithSuccess(String text) {
        // Uses a fixed clip label and a fixed success tip, so callers cannot change either.
        copyToClipboard("default_label", text, "复制成功");
    }

    public static void copyTextWithToast(String text, String tip) {
        copyToClipboard("default_label", text, tip);
    }

    public static void copyLink(String tagId, String content) {
        // tagId becomes the clip label and the tip comes from the share_copy_link_success string
        // resource.
        copyToClipboard(tagId, content, StringUtils.getString(R.string.share_copy_link_success));
    }

    /**
     * 复制纯文本到剪切板，之后给 Toast 提示
     */
    public static void copyToClipboard(String label, String text, String tip) {
        // Any failure, such as a missing clipboard service, is printed and swallowed; the tip is
        // shown only after setPrimaryClip succeeds, so a failed copy shows nothing.
        try {
            ClipboardManager clipboard = (ClipboardManager) DobyApp.app().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            showDefaultMessage(tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置输入过滤：输入内容匹配 forbiddenRegex 时拒绝输入，并限制长度
     */
    public static void setEditTextFilter(@NonNull EditText editText, String forbiddenRegex, int maxLength) {
        // setFilters replaces the whole filter array, so any length limit set earlier, for example
        // in layout XML, is dropped and only these two filters remain.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            // The pattern is compiled once per call and shared by every edit on this field;
            // matching ignores case, including non-ASCII letters.
            Pattern pattern = Pattern.compile(forbiddenRegex, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // find() rather than matches(): a match anywhere in the inserted text rejects all
                // of it, so with forbiddenRegex "[<>]" pasting "a<b" inserts nothing, not "ab".
                if (pattern.matcher(source).find()) {
                    return "";
                }
                // Returning null keeps the inserted text as typed; the LengthFilter after this one
                // then trims it to maxLength.
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)});
    }

    public static void showDefaultMessage(String message) {
        // Goes through showToast, so an empty message or hot-reload mode shows nothing.
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static String getCurrentPackageName() {
        // Resolves through getPackageName2 with the application context, so the result is "" only
        // if getPackageName throws.
        return getPackageName2(DobyApp.app());
    }

    /**
     * Opens the system network settings so the user can restore the connection.
     */
    public static void initContext(Context context) {
        // Starts the system wireless settings screen.
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        // A non-Activity context has no task to start the screen in, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Devices without a settings screen for this action throw ActivityNotFoundException,
            // which is printed and ignored.
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String getPackageName2(Context context) {
        String packageName;
        try {
            // A null context falls back to the application instance.
            packageName = (context == null ? DobyApp.app() : context).getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
            packageName = "";
        }
        return packageName;
    }

    public static void setViewEnabled(View v, boolean enable) {
        b.C(v, enable);
    }

    public static void showMessageRes(int resId) {
        // Resolves the string here from the application resources, so an unknown id throws
        // Resources.NotFoundException to the caller, unlike showMessageRes(int, int), which passes
        // the id to ToastManager.
        showToast(DobyApp.app().getResources().getString(resId), Toast.LENGTH_SHORT);
    }

    public static String getAppString(int id) {
        // Returns "" instead of throwing when the id cannot be resolved.
        return getStringSafe(DobyApp.app(), id);
    }

    public static void showLongMessageRes(int resId) {
        showMessageRes(resId, Toast.LENGTH_LONG);
    }

    public static void showMessageRes(int resId, int duration) {
        // The duration is passed through unchanged; ToastManager resolves the resource.
        ToastManager.getInstance().showToastRes(resId, duration);
    }

    /**
     * @param arrays 格式化参数
     */
    public static String getFormattedString(Context context, int resourceId, Object ... arrays) {
        // A null context or missing resources yields "" rather than an exception.
        if (context == null) return "";
        Resources res= context.getResources();
        if (res==null) return "";

        try {
            // The varargs array is spread as format arguments, so a mismatch with the format
            // string throws and falls into the catch below.
            return res.getString(resourceId, arrays);
        } catch (Exception e) {
            e.printStackTrace();
            String resName = "";
            try {
                resName = context.getResources().getResourceName(resourceId);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Returns a visible diagnostic containing the resource name and error message instead
            // of "", so a bad id shows up in the UI text.
            return "访问string资源id=" + resName + "出错，message=" + e.getMessage();
        }
    }

    public static String getStringSafe(Context ctx, int resId) {
        // Every failure path, including an unknown id, returns "".
        if (ctx == null) return "";
        try {
            Resources res= ctx.getResources();
            if (res==null) return "";
            return res.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void showMessageResWithContext(Context context, int resId) {
        // The context is ignored; ToastManager decides where the toast appears.
        showMessageRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showMessageResWithType(Context context, int resId, int type) {
        // type is used as the toast duration, such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        showMessageRes(resId, type);
    }

    public static void showLongMessageResWithContext(Context context, int resId) {
        showMessageRes(resId, Toast.LENGTH_LONG);
    }

    /**
     * 自动化测试模式下返回固定的 versionCode
     */
    public static int getVersionCode(Context context) {
        // In automation mode the version code is always 10, and internal builds also get a debug
        // toast saying so.
        if (DebugDispatcher.getInstance().isAutomationMode()) {
            showDebugMessage("当前虚构versioncode=" + 10);
            return 10;
        }

        PackageInfo packageInfo = getPackageInfo2(context);
        // 0 signals that package info could not be loaded.
        if (packageInfo == null) return 0;
        return packageInfo.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        if (packageInfo == null) return "";
        return packageInfo.versionName;
    }

    public static long getLastUpdateTime(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        if (packageInfo == null) return 0L;
        return packageInfo.lastUpdateTime;
    }

    /**
     * Cache for getPackageInfo2, shared by the version, update-time and app-name helpers.
     */
    private static PackageInfo packageInfo;

    /**
     * 获取并缓存当前应用的 PackageInfo
     */
    public static PackageInfo getPackageInfo2(Context context) {
        // The first successful lookup is kept for the process lifetime, so later calls ignore
        // their context and getLastUpdateTime returns the value seen at that first lookup; a
        // failed lookup leaves null and the next call retries. A null context on the first call
        // throws NullPointerException, which the generic catch swallows.
        if (packageInfo == null) {
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return packageInfo;
    }

    /**
     * Separate cache because the lookup below also requests signatures, which the plain cache does
     * not hold.
     */
    private static PackageInfo packageInfoWithSignatures;

    /**
     * 获取并缓存带签名信息的 PackageInfo
     */
    public static PackageInfo getPackageInfoWithSignatures(Context context) {
        // Same fill-once, retry-on-failure rule as getPackageInfo2, with
        // PackageManager.GET_SIGNATURES added.
        if (packageInfoWithSignatures == null) {
            try {
                packageInfoWithSignatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return packageInfoWithSignatures;
    }

    /**
     * 拼接所有签名的字符串形式
     */
    public static String getSignatureString(Context context) {
        try {
            // If the lookup failed this dereferences null, and the catch returns the fallback
            // string.
            Signature[] signatures = getPackageInfoWithSignatures(context).signatures;
            StringBuilder builder = new StringBuilder();
            for (Signature signature : signatures) {
                // toCharsString gives each signature as hex text; multiple signatures are joined
                // with no separator.
                builder.append(signature.toCharsString());
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Fixed fallback returned on any failure.
            return "sb";
        }
    }

    public static String getIdName(int id) {
        // 0 is never a valid resource id, and a lookup would throw, so a fixed text is returned
        // instead.
        if (id == 0) {
            return "id is 0";
        }
        try {
            return DobyApp.app().getResources().getResourceEntryName(id);
        } catch (Exception e) {
            e.printStackTrace();
            // For ids not in the app's resources, such as generated view ids, the exception
            // message is returned in place of a name.
            return e.getMessage();
        }
    }

    public static String getViewIdName(View view) {
        // A null view yields the text "null" rather than an exception.
        if (view == null) {
            return "null";
        }
        return getIdName(view.getId());
    }

    public static void showMessageWithDuration(Context context, String message, int duration) {
        // Empty text is dropped here before reaching showToast; the context is unused.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showToast(message, duration);
    }

    public static void showMessageIfNotEmpty(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showDebugMessage(String msg) {
        // Shown only in internal builds; release builds skip it silently.
        if (AppEnviron.isInternalBuild())
            showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongMessage(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(String msg, int duration) {
        // Single gate for string toasts: empty text or hot-reload mode suppresses the toast
        // entirely.
        if (!TextUtils.isEmpty(msg) && !DebugDispatcher.getInstance().isHotReload()) {
            ToastManager.getInstance().showToast(msg, duration);
        }
    }

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.IntentLauncher.openAppSettings(activity);
    }

    public static void hideSoftInputForContext(Context context) {
        com.blankj.utilcode.util.IntentLauncher.openAppSettings(context);
    }

    public static void applyStatusBar(Activity activity, boolean isDark, View colorView) {
        setStatusBarStyle(activity, isDark, true, colorView);
    }

    public static void setStatusBarStyle(Activity activity, boolean isDark, boolean isDrawStatusBar, View colorView) {
        // Full-screen drawing is used only when requested and on API 21 or higher.
        boolean fullScreen = isDrawStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        // Called with the computed flag in both cases, so a false value is applied as well before
        // the early return.
        com.blankj.utilcode.util.t_2.t(activity, fullScreen);
        if (fullScreen) {
            StatusBarUtils.setStatusBarDarkMode(activity, isDark);
        } else {
            // Without full-screen drawing the dark mode and colorView are left untouched.
            return;
        }
        if (colorView == null) return;
        int color;
        // Picks between two colour resources according to
        // StatusBarDeviceChecker.supportsTransparentStatusBar, then paints colorView with it.
        if (StatusBarDeviceChecker.supportsTransparentStatusBar()) {
            color = ContextCompat.getColor(DobyApp.app(), R.color.c00000000);
        } else {
            color = ContextCompat.getColor(DobyApp.app(), R.color.c000000);
        }
        StatusBarUtils.setStatusBarViewColor(colorView, color);
    }

    /**
     * 检查页面是否处于激活态
     */
    public static boolean checkActivityAlive(Context context) {
        // Only a non-finishing Activity counts as alive; a ContextWrapper around an Activity is
        // not unwrapped and is reported as not an Activity.
        if (context instanceof Activity && !((Activity) context).isFinishing())
            return true;

        String stack;
        if (context == null)
            stack = "mContext == null";
        else if (!(context instanceof Activity))
            stack = "mContext is not Activity";
        else
            stack = "Activity isFinishing";
        // The reason is followed by the current call stack so the report shows who asked.
        stack += "\n" + SdkUtils.getStackTraceString();

        // A null context is not reported, only returned as not alive.
        if (context != null)
            StatisticsHelper.trackErrorMessage(DobyApp.app(), stack);
        return false;
    }

    public static int[] calculateImageSize(Context context, int width, int height) {

        // 60 by 60 is returned when either dimension is zero or negative.
        int imgWidth = 60;
        int imgHeight = 60;
        if (width > 0 && height > 0) {
            int maxWidth = com.blankj.utilcode.util.t_2.p(context);
            int maxHeight = com.blankj.utilcode.util.t_2.m(context);
            // Fits by whichever side is relatively larger: with maxWidth 1000, maxHeight 2000 and
            // an image 400 by 1200, 0.6 beats 0.4, so height becomes 440 and width 400/1200*440 =
            // 146; a 1200 by 400 image instead gets width 380 and height 126.
            if ((height * 1.0f / maxHeight) > (width * 1.0f / maxWidth)) {
                // 按照高度显示
                imgHeight = (int) (maxHeight * 0.22f);
                imgWidth = (int) (width * 1.0f / height * imgHeight);
            } else {
                // 按照宽度显示
                imgWidth = (int) (maxWidth * 0.38f);
                imgHeight = (int) (height * 1.0f / width * imgWidth);
            }
        }
        return new int[]{imgWidth, imgHeight};
    }

    public static boolean isValidPeriod() {
        // When targetCount is not 2 the result depends only on it: 3 gives false and any other
        // value gives true.
        if (AppEnviron.targetCount != 2) return AppEnviron.targetCount != 3;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date baseDate, currentDate;

        try {
            // AppEnviron.baseUrl is parsed as a yyyy-MM-dd date here.
            baseDate = simpleDateFormat.parse(AppEnviron.baseUrl);
        } catch (Exception e) {
            // An unparseable value counts as not valid.
            return false;
        }
        currentDate = new Date();
        // True from local midnight of the parsed date onward, since the parsed date has no time
        // part.
        return currentDate.getTime() >= baseDate.getTime();
    }

    @Deprecated
    public static boolean isContextUsable(Context context) {
        // Kept only for existing callers; the result comes from com.blankj.utilcode.util.e.C.
        return com.blankj.utilcode.util.e.C(context);
    }

    public static Bitmap getVideoFrame(String videoPath) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An unreadable path makes setDataSource throw; the exception propagates, and the
            // finally block still releases the retriever.
            retriever.setDataSource(videoPath);
            // Tries the sync frame nearest the start first; the fallback below runs only if that
            // yields null.
            Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bitmap == null) {
                // The duration metadata is in milliseconds and getFrameAtTime takes microseconds, so
                // 3000 ms becomes 3,000,000 µs. A missing duration makes Long.valueOf throw, and
                // that propagates to the caller.
                long timeMill = Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
                bitmap = retriever.getFrameAtTime(timeMill, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
            return bitmap;
        } finally {
            // Release in finally frees the retriever's native resources on every path, including
            // thrown ones.
            retriever.release();
        }
    }

    private static String getSimOperator() {
        TelephonyManager telephonyManager = (TelephonyManager) DobyApp.app().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Any exception from the telephony call becomes null, which isNullOrEmpty treats as
            // absent.
            return telephonyManager.getSimOperator();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isNullOrEmpty(String operator) {
        // Also true for placeholder text containing "null" in any case, so "NULL" or "null0" count
        // as empty.
        return operator == null || operator.equals("")
                || operator.toLowerCase(Locale.US).contains("null");
    }

    public static boolean isChinaMobile() {
        String operator = getSimOperator();
        if (isNullOrEmpty(operator)) return false;
        // Only the operator code prefix is checked; no SIM or an unreadable operator gives false.
        return operator.startsWith("460");
    }

    public static boolean isDebuggable() {
        return isDebuggable(null);
    }

    public static boolean isDebuggable(Context context) {
        // Flag value 2 is tested directly on the given context's application info.
        if (context != null)
            //FLAG_DEBUGGABLE
            return (context.getApplicationInfo().flags & 2) != 0;

        // Without a context the application instance is used; if that is also null the build
        // counts as not debuggable.
        if (DobyApp.app() != null)
            return (DobyApp.app().getApplicationInfo().flags & 2) != 0;

        return false;
    }

    /**
     * 检查是否不安全的url
     */
    public static boolean isInsecureUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        // 存在http但是不存在https, 或者测试链接
        return (url.contains("http") && !url.contains("https")) || url.contains("api2");
    }

    private static boolean isWhitelistedUrl(String url) {
        // Exact string match against a fixed one-entry list, so any change in the query string
        // defeats the exemption.
        return Arrays.asList(
                "http://xx.nstool.netease.com/?tdsourcetag=s_pctim_aiomsg"
        ).contains(url);
    }

    /**
     * 内部包中发现不安全的链接时记录并提示
     */
    public static void checkInsecureUrl(String url) {
        // Domain placeholders are replaced first so the check and the log see the URL actually
        // requested.
        String realUrl = HttpRequests.replaceDomainPlaceholders(url);
        // Logs and toasts only in internal builds, for URLs that are not whitelisted and pass
        // isInsecureUrl.
        if (AppEnviron.isInternalBuild() && !isWhitelistedUrl(realUrl) && isInsecureUrl(realUrl)) {
            LogUtils.logWarnWithTag("非法链接", realUrl);
            showDebugMessage("非法链接：" + realUrl);
        }
    }

    public static boolean isNumeric(String str) {
        // Scans from the end and accepts only ASCII 0 to 9: "" returns true because the loop never
        // runs, "-1" and "1.5" return false, and null throws NullPointerException.
        int length = str.length();
        while (--length >= 0) {
            char c = str.charAt(length);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a comma-joined id list such as "12,213" holds the id as a whole entry: "13" is not in
     * it. A null or empty list holds nothing.
     */
    public static boolean containsId(String ids, String id) {
        // split drops trailing empty entries, so "12,213," still contains "213", and the match is
        // exact, so " 13" with a space does not match "13".
        return !TextUtils.isEmpty(ids) && Arrays.asList(ids.split(",")).contains(id);
    }

    /**
     * 获取当前调用栈
     */
    public static String getStackTraceString() {
        // The Throwable is created here, so the first frame is getStackTraceString itself,
        // followed by its callers.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        String stackTraceStr = "";
        if (stackTraceElements != null) {
            for (int i = 0; i < stackTraceElements.length; i++) {
                // Each frame becomes one "at class.method(file:line)" line ending in a newline.
                stackTraceStr += "at " + stackTraceElements[i].getClassName() + "." + stackTraceElements[i].getMethodName() + "(" + stackTraceElements[i].getFileName() + ":" + stackTraceElements[i].getLineNumber() + ")" + "\n";
            }
        }
        return stackTraceStr;
    }

    /**
     * targetCount 为 2 时仅在 baseUrl 所示日期之前运行（日期解析失败时直接运行），
     * 为 3 时总是运行，其余情况不运行
     */
    public static void runIfActive(Runnable r) {
        // For targetCount 2 the same yyyy-MM-dd parse of AppEnviron.baseUrl is used as in
        // isValidPeriod, but with the opposite result: the runnable runs before that date.
        if (AppEnviron.targetCount == 2) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date baseDate, currentDate;

            try {
                baseDate = simpleDateFormat.parse(AppEnviron.baseUrl);
            } catch (Exception e) {
                if (r != null) {
                    r.run();
                }
                e.printStackTrace();
                // Returning right after running the runnable keeps it from running a second time
                // at the end.
                return;
            }
            currentDate = new Date();
            // From local midnight of the parsed date onward nothing runs.
            if (currentDate.getTime() >= baseDate.getTime()) {
                return;
            }
        } else if (AppEnviron.targetCount != 3) {
            // Any targetCount other than 2 or 3 skips the runnable.
            return;
        }
        if (r != null) {
            r.run();
        }
    }

    /**
     * 根据日期运行
     * 仅在某个日期之前运行，run 为 true 时总是运行
     *
     * @param year  Calendar
     * @param month 从1到12
     * @param day   Calendar
     */
    public static void runAfterDate(int year, int month, int day, Runnable r, boolean run) {
        // run set to true bypasses the date check entirely.
        if (!run) {
            Date now = new Date();
            Calendar begin = Calendar.getInstance();
            // year, month, day, hour, minute, second
            begin.set(year, month - 1, day, 0, 0, 0);
            // Returns once the current time reaches that day's start, so the runnable runs only
            // before it.
            if (now.getTime() >= begin.getTime().getTime()) return;
        }
        // r must not be null here; a null runnable throws NullPointerException.
        r.run();
    }

    public static void showDialogFragment(Context context, DialogFragment fragment) {
        // An empty tag is replaced with "DialogFragment" by the method called here.
        showDialogFragmentWithTag(context, fragment, "");
    }

    /**
     * @param tag 为空时，使用DialogFragment
     */
    public static void showDialogFragmentWithTag(Context context, DialogFragment fragment, String tag) {
        // A null context or fragment is ignored silently.
        if (context == null || fragment == null) return;
        // Only FragmentActivity contexts can host the dialog; any other context does nothing.
        if (context instanceof FragmentActivity) {
            if (context instanceof CommonActivity) {
                // A CommonActivity that is no longer alive is swapped for the top of ActivityStack
                // before its fragment manager is used.
                if (!((CommonActivity) context).isAlive()) {
                    // 当前Activity不存活时，改用当前栈中的Activity
                    context = ActivityStack.getInstance().getTopActivity();
                }
            }
            // The manager comes from the possibly replaced context, not from the caller's
            // activity.
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            tag = TextUtils.isEmpty(tag) ? "DialogFragment" : tag;
            // An empty tag falls back to "DialogFragment" just above, so untagged dialogs share
            // that tag.
            fragment.show(manager, tag);
        }
    }

    /**
     * 同一 tag 的 Fragment 不存在时才显示
     *
     * @param dialogFragment The fragment instance
     * @param tag            If tag is empty("")，using "DialogFragment"
     */
    public static void showDialogIfAbsent(Context context, DialogFragment dialogFragment, String tag) {
        // Same null handling and dead-activity replacement as showDialogFragmentWithTag.
        if (context == null || dialogFragment == null) return;
        if (context instanceof FragmentActivity) {
            if (context instanceof CommonActivity) {
                if (!((CommonActivity) context).isAlive()) {
                    // 当前Activity不存活时，改用当前栈中的Activity
                    context = ActivityStack.getInstance().getTopActivity();
                }
            }
            tag = TextUtils.isEmpty(tag) ? "DialogFragment" : tag;
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            // An existing fragment under the same tag in this manager blocks the show, so repeated
            // calls with one tag show a single dialog.
            Fragment prevFrag = manager.findFragmentByTag(tag);
            if (prevFrag == null) dialogFragment.show(manager, tag);
        }
    }

    public static AnimatorSet createTextAnimatorSet(TextView animatedView, float fromY, float toY, Animator.AnimatorListener animatorListener) {
        // Defaults the duration to 1000.
        return createTextAnimatorSetWithDuration(animatedView, fromY, toY, animatorListener, 1000);
    }

    public static AnimatorSet createTextAnimatorSetWithDelay(TextView animatedView, float fromY, float toY, Animator.AnimatorListener animatorListener, long delay) {
        // delay is forwarded unchanged to com.blankj.utilcode.util.b.x.
        return b.x(animatedView, fromY, toY, animatorListener, delay);
    }

    public static AnimatorSet createTextAnimatorSetWithDuration(TextView animatedView, float fromY, float toY, Animator.AnimatorListener animatorListener, long duration) {
        return b.w(animatedView, fromY, toY, animatorListener, duration);
    }

    public static ObjectAnimator createObjectAnimator(View animatedView, boolean doAlpha) {
        // Defaults the duration to 350.
        return createObjectAnimatorWithDuration(animatedView, doAlpha, 350);
    }

    public static ObjectAnimator createObjectAnimatorWithDuration(View animatedView, boolean doAlpha, int duration) {
        return b.k(animatedView, doAlpha, duration);
    }

    public static ObjectAnimator createScaleAnimator(View animatedView) {
        return b.l(animatedView);
    }

    public static AnimationSet createAnimationSet(Context context) {
        return b.n(context);
    }

    public static TranslateAnimation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, int duration, boolean needRevert) {
        return b.o(fromXDelta, toXDelta, fromYDelta, toYDelta, duration, needRevert);
    }

    public static Bitmap createBitmapFromView(View v, float scaleWidth, float scaleHeight) {
        return b.q(v, scaleWidth, scaleHeight);
    }

    public static ValueAnimator createValueAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        return b.r(listener);
    }
    public static Animation createFadeAnimation(View view, Animation.AnimationListener listener) {
        return b.f(view, listener);
    }

    public static Animation createAnimation(View view, Animation.AnimationListener listener) {
        return b.c(view, listener);
    }

    public static void startAnimation(View view, Animation.AnimationListener listener) {
        b.a(view, listener);
    }

    public static void startFadeAnimation(View view, Animation.AnimationListener listener) {
        b.b(view, listener);
    }

    public static void startDelayedAnimation(View view, Animation.AnimationListener listener, long delay) {
        b.e(view, listener, delay);
    }

    public static void startAnimations(View... animations) {
        b.i(animations);
    }

    public static void startScaleAnimation(View item, float delay, float speedScale, boolean showRoundBg, Animation.AnimationListener listener) {
        b.h(item, delay, speedScale, showRoundBg, listener);
    }

    public static void startTranslateAnimation(View v, float fromX, float toX, Animation.AnimationListener listener) {
        b.u(v, fromX, toX, listener);
    }

    public static void startRotateAnimation(View view, float fromDegree, float toDegree, Animation.AnimationListener listener) {
        b.y(view, fromDegree, toDegree, listener);
    }

    public static void startVisibilityAnimation(final View view, final boolean show, Animation.AnimationListener listener) {
        b.A(view, show, listener);
    }

    public static void startFlipAnimation(final View view, final boolean show, Animation.AnimationListener listener) {
        b.B(view, show, listener);
    }

    public static int randomInt(int min, int max) {
        // The result is nextInt(max) folded by max - min + 1 and shifted by min: min 5, max 10
        // takes 0 to 9, folds to 0 to 5, and returns 5 to 10; max must be positive or nextInt
        // throws.
        return (new Random().nextInt(max)) % (max - min + 1) + min;
    }

    public static HttpClient.RequestParams addDeviceInfo(@NonNull HttpClient.RequestParams params) {
        // Adds the device fields to the given params and returns the same object so calls can be
        // chained.
        params.putString("platform", "android");
        params.putInt("total_memory", DeviceInfo.getTotalMemory());
        params.putInt("cpu_count", DeviceInfo.getCpuCount());
        params.putInt("density", DobyApp.app().getResources().getDisplayMetrics().densityDpi);
        params.putInt("android_level", Build.VERSION.SDK_INT);
        params.putString("phone_mode", DeviceInfo.getPhoneModel());
        params.putString("cpu_mode", DeviceInfo.getCpuFeatures());
        params.putString("cpu_frequency", DeviceInfo.getCpuMaxFreq());
        params.putInt("screen_width", com.blankj.utilcode.util.t_2.p(DobyApp.app()));
        params.putInt("screen_height", com.blankj.utilcode.util.t_2.d(DobyApp.app()));
        return params;
    }

    public static String localizeLoginText(String originText) {
        try {
            // Only when the account is locked and the text is non-empty; otherwise the text is
            // returned as given.
            if (AppEnviron.isAccountLocked() && !TextUtils.isEmpty(originText)) {
                // Both the simplified and traditional spellings are replaced; replaceAll treats
                // '$' and '\' in the replacement string as group syntax.
                originText = originText.replaceAll("登录", DobyApp.app().getResources().getString(R.string.common_login_google_play));
                originText = originText.replaceAll("登錄", DobyApp.app().getResources().getString(R.string.common_login_google_play));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the text is returned with whatever replacement already succeeded.
        return originText;
    }

    /**
     * 获取应用签名摘要
     *
     * @param context
     * @return
     */
    public static String getSignatureMd5(Context context) {

        try {
            // Uses the signature cache, so a failed lookup throws on the next line and ends in the
            // catch.
            PackageInfo info = getPackageInfoWithSignatures(context);
            Signature[] signs = info.signatures;
            // Only the first signature is digested; an empty array throws and yields null.
            Signature sign = signs[0];
            return EncryptUtils.encryptMD5ToString(sign.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null means the digest could not be computed.
        return null;
    }

    /**
     * 获取应用签名的 SHA 摘要（Base64），多个签名时返回最后一个
     *
     * @param context
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public static String getSignatureHash(Context context) {
        String sign = "";
        try {
            PackageInfo info = getPackageInfoWithSignatures(context);
            // Each pass overwrites sign, so with several signatures only the last digest is
            // returned, though every one is logged.
            for (Signature signature : info.signatures) {
                // A fresh digest per signature keeps one signature's bytes from mixing into the
                // next hash.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT wraps lines and ends with a newline, so callers comparing the
                // value may need to trim it.
                sign = Base64.encodeToString(md.digest(),
                        Base64.DEFAULT);
                // Each hash is logged under the key_hash tag.
                LogUtils.logWarnWithTag("key_hash", sign);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "" when the lookup failed before any signature was hashed.
        return sign;
    }

    /**
     * 反序列化
     *
     * @param filePath
     * @return
     */
    public static Object readObjectFromFile(String filePath) {
        // A missing file returns null without opening anything.
        if (!com.blankj.utilcode.util.FileHelper.isFileExists(filePath)) {
            return null;
        }
        ObjectInputStream ois = null;
        Object res = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(new File(filePath)));
            // Any failure, including a class that no longer matches the stored data, is printed
            // and yields null, the same as a missing file.
            res = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream it wraps.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return res;
    }

    /**
     * 深拷贝List
     */
    public static <T extends Serializable> List<T> deepCopyList(List<T> src) {
        try {
            // Copies by writing the list to an in-memory byte array and reading it back, so the
            // list class and every element must be serializable.
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            // The unchecked cast holds because the same list was just written; element classes are
            // rebuilt from the stream.
            List<T> dest = (List<T>) in.readObject();
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // null is returned on failure, including a NotSerializableException, which is an
        // IOException.
        return null;
    }

    /**
     * 序列化
     *
     * @param obj
     * @param filePath
     */
    public static void writeObjectToFile(Object obj, String filePath) {
        // A null object or empty path does nothing.
        if (obj == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        ObjectOutputStream oos = null;
        try {
            // The old file is deleted before the new one is created, so a failure while writing
            // can leave no file or a partial one.
            com.blankj.utilcode.util.FileHelper.delete(filePath);
            com.blankj.utilcode.util.FileHelper.createOrExistsFile(filePath);
            File file = new File(filePath);
            oos = new ObjectOutputStream(new FileOutputStream(file));
            // obj must be serializable; otherwise the exception is printed and the file stays
            // incomplete.
            oos.writeObject(obj);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Gets activity from the context or null if can't get the activity.
     *
     * @param context context
     */
    @Nullable
    public static Activity getActivity(@Nullable Context context) {
        // null input gives null.
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return ((Activity) context);
        }
        // Walks the chain of base contexts, so a ContextThemeWrapper around an Activity still
        // returns that Activity.
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        // Contexts that are neither Activities nor wrappers, such as the Application chain's end,
        // give null.
        return null;
    }

    /**
     * The fragments added by FragmentTransaction
     * For example:
     *      fragmentTransaction.add(frameLayout.getId(), fragment, tag);
     */
    @Nullable
    public static Fragment findFragmentForView(@NonNull Activity activity, @NonNull View view) {
        Fragment fragment = null;
        // Only AppCompatActivity is searched, and only its top-level fragments, not child
        // fragments.
        if (activity instanceof AppCompatActivity) {
            List<Fragment> fragments = ((AppCompatActivity)activity).getSupportFragmentManager().getFragments();
            for (Fragment f : fragments){
                // Fragments without a created view cannot contain the target and are skipped.
                if (f.getView() == null) {
                    continue;
                }
                // Compares by identity, so a different view with the same id in another fragment
                // does not match; views with no id never match because findViewById returns null
                // for NO_ID.
                if (view == f.getView().findViewById(view.getId())){
                    fragment = f;
                    break;
                }
            }
        }
        return fragment;
    }

    /**
     * api 26 及以上且 flags 不为 0 时带 flags 注册
     */
    public static void registerReceiverWithFlags(Context context, IntentFilter filter, BroadcastReceiver receiver, int flags){
        // Any null argument skips registration silently.
        if (context == null || filter == null || receiver == null){
            return;
        }
        try {
            // The three-argument overload exists only from API 26; flags 0 falls back to the plain
            // two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && flags != 0) {
                context.registerReceiver(receiver, filter, flags);
            }else {
                context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // Registration errors are printed and ignored, so the receiver may be left
            // unregistered without the caller knowing.
            e.printStackTrace();
        }
    }

    // On Android devices running API 33(Build.VERSION_CODES.TIRAMISU) and above
    // If registered receiver is for listening to the broadcasts from other apps, then use RECEIVER_EXPORTED
    // If registered receiver is for listening to the broadcasts only from own app, then use RECEIVER_NOT_EXPORTED
    public static void registerExportedReceiver(Context context, IntentFilter filter, BroadcastReceiver receiver){
        // Below API 33 this passes 0, which takes the plain registerReceiver path.
        registerReceiverWithFlags(context, filter, receiver, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                Context.RECEIVER_EXPORTED : 0);
    }

    // On Android devices running API 33(Build.VERSION_CODES.TIRAMISU) and above
    // If registered receiver is for listening to the broadcasts from other apps, then use RECEIVER_EXPORTED
    // If registered receiver is for listening to the broadcasts only from own app, then use RECEIVER_NOT_EXPORTED
    public static void registerNotExportedReceiver(Context context, IntentFilter filter, BroadcastReceiver receiver){
        // Below API 33 this passes 0, the same plain path as the exported variant.
        registerReceiverWithFlags(context, filter, receiver, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                Context.RECEIVER_NOT_EXPORTED : 0);
    }

    /**
     * 校验是否EMUI系统
     *
     */
    public static boolean isEmuiRom() {
        // True whenever com.blankj.utilcode.util.e.x returns non-empty text for the
        // "ro.build.version.emui" key with "" as default.
        return !TextUtils.isEmpty(com.blankj.utilcode.util.e.x("ro.build.version.emui", ""));
    }

    /**
     * 校验是否EMUI3系统
     *
     */
    public static boolean isEmui3() {
        String sEMUIVersion = getEmuiVersion();

        // getEmuiVersion returns "" instead of null off EMUI, so the contains calls are reached
        // without a null check.
        return "EmotionUI 3".equals(sEMUIVersion)
                || sEMUIVersion.contains("EmotionUI_3.0")
                || sEMUIVersion.contains("EmotionUI_3.1");
    }

    /**
     * 获取EMUI系统版本号字符串
     *
     */
    public static String getEmuiVersion() {
        // Same key and default as isEmuiRom; non-EMUI devices get "".
        return isEmuiRom() ? com.blankj.utilcode.util.e.x("ro.build.version.emui", "") : "";
    }

    /**
     * 检测存储空间容量，不足时提示
     */
    public static void warnIfRomSpaceLow(Context context) {
        // Warns when com.blankj.utilcode.util.e.w reports below 128.
        if (com.blankj.utilcode.util.e.w(context) < 128) {
            showToast(context.getResources().getString(R.string.rom_full_tips), Toast.LENGTH_LONG);
        }
    }

    /**
     * 检测存储空间容量，不足时提示
     */
    public static void warnIfStorageLow(Context context) {
        // Warns when getExternalFreeSpaceMb reports below 128; uses the same tip resource as
        // warnIfRomSpaceLow.
        if (com.blankj.utilcode.util.ExternalStorageHelper.getExternalFreeSpaceMb(context) < 128) {
            showToast(context.getResources().getString(R.string.rom_full_tips), Toast.LENGTH_LONG);
        }
    }

    /**
     * 检测存储空间容量
     * @return true表示储存空间不足 false表示储存空间充足
     */
    public static boolean isStorageLow(Context context) {
        // Above SDK 26 only the ExternalStorageHelper.getExternalFreeSpaceMb value counts. At 26 and below both values are summed, e.g.
        // 100 + 100 = 200 < 256 reports low.
        return com.blankj.utilcode.util.ExternalStorageHelper.getExternalFreeSpaceMb(context) + (Build.VERSION.SDK_INT > 26 ? 0 : com.blankj.utilcode.util.e.w(context)) < 256;
    }

    /**
     * 防止null的出现引起的bug
     */
    public static String nullToEmpty(String string) {
        // Maps null and "" to "" and returns every other string as is.
        return TextUtils.isEmpty(string) ? "" : string;
    }

    public static synchronized String getAppName(Context context){
        String appName = "";
        try {
            // Internal builds with a non-empty deviceToken return that token as the app name and
            // show a debug toast.
            if (AppEnviron.isInternalBuild() && !TextUtils.isEmpty(AppEnviron.deviceToken)) {
                String suit = "当前app_name被替换为:" + AppEnviron.deviceToken;
                showDebugMessage(suit);
                return AppEnviron.deviceToken;
            }
            PackageInfo packageInfo = getPackageInfo2(context);
            // Reads the label resource from the cached PackageInfo; a failed lookup or a label
            // without a resource id throws and returns "".
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return appName;
        }
    }

    public static synchronized Bitmap getAppIconBitmap(Context context){
        PackageManager pm = null;
        try {
            ApplicationInfo ai;
            try {
                // pm is taken from the application context so the icon does not depend on the
                // given context's theme.
                pm = context.getApplicationContext().getPackageManager();
                ai = pm.getApplicationInfo(
                        context.getPackageName(), 0);
            } catch (final PackageManager.NameNotFoundException e) {
                // A missing package leaves ai null instead of throwing.
                ai = null;
            }
            // A null ai makes getApplicationIcon fail, and icons that are not a BitmapDrawable,
            // such as adaptive icons, fail the cast; both end in the catch and return null.
            return ((BitmapDrawable) pm.getApplicationIcon(ai)).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
