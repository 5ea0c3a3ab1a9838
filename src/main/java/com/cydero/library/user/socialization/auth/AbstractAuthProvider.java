/*
 * Base class for third-party login providers. authorize() checks support and installation, then
 * runs init(). When init succeeds it shows a loading dialog, logs out silently if asked, and calls
 * authorizeEx(), which hooks activity results, hands an activity to the subclass's _authorize and
 * arms a two-minute timeout. Subclasses report the outcome through the notify* methods. Each one
 * posts work that records a LoginStats event and calls the builder's callback, and every one
 * except notifyProcess then runs clear(). The builder supplies the context, callback and loading
 * flag that these steps read.
 */
package com.cydero.library.user.socialization.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.welraro.android.sdk.activity.AbstractActivityCallback;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.user.R;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.decorate.UpdateChecker;
import com.cydero.library.user.register.ToolManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * T is the builder type the concrete provider is built with. Builder.create looks up a public
 * constructor whose single parameter is exactly the builder's runtime class, so every subclass
 * needs one.
 */
public abstract class AbstractAuthProvider<T extends Builder> extends WorkerHandler implements AuthProvider {
    @NonNull
    protected T builder;
    /**
     * Null while no hook is registered with the hosting CommonActivity. clear() sets it back to
     * null once it has removed the hook.
     */
    private AbstractActivityCallback mActivityResultCallback;
    private static final String TAG = AbstractAuthProvider.class.getSimpleName();

    public AbstractAuthProvider(@NonNull T builder) {
        this.builder = builder;
    }

    /**
     * Pending timeout task. Once it is set, authorizeEx does nothing, so one provider instance
     * starts the external authorization at most once.
     */
    Runnable runnable;

    /**
     * Only a CommonActivity context can deliver results here. For any other context no hook is
     * added, and onActivityResult is never reached this way.
     */
    private void addActivityResultCallback() {
        Context context = builder.getContext();
        if ((mActivityResultCallback == null) && (context instanceof CommonActivity)) {
            ((CommonActivity)context).addActivityResultCallback(mActivityResultCallback = new AbstractActivityCallback() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    AbstractAuthProvider.this.onActivityResult(requestCode, resultCode, data);
                }
            });
        }
    }

    /**
     * The result hook is added before _authorize so that a result coming back from the launched
     * flow can be received. The timeout is assigned only after _authorize returns, so if
     * _authorize throws, runnable stays null. Any exception is shown to the user and reported
     * through notifyFail(String).
     */
    private void authorizeEx(){
        try
        {
            if(runnable==null){
                addActivityResultCallback();
                Activity activity=builder.getActivityUrgently();
                if(activity==null){
                    notifyFail();
                    return;
                }
                _authorize(activity);
                // TimeUnit.MINUTES.toMillis(2) gives 120000 ms. When it fires, notifyFail reports
                // the timeout and the usual clear() follows.
                postDelayed(runnable=new Runnable()
                {
                    @Override
                    public void run()
                    {
                        log("登录超时");
                        notifyFail("登录超时");
                    }
                },TimeUnit.MINUTES.toMillis(2));
            }
        }catch (Exception e){
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
            log("授权出错："+e.getMessage());
            notifyFail(e.getMessage());
        }
    }

    /**
     * Overrides must call super to keep the _authorize stat event, then start the platform's own
     * flow with the given activity.
     */
    @CallSuper
    protected void _authorize(@NonNull Activity activity) {
        log("start authorize");
        LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "_authorize");
    }

    /**
     * Subclasses return whether they dropped a stored token; the default reports nothing cleared.
     */
    protected boolean _clearCurrentAccessToken() {
        return false;
    }

    /**
     * Any earlier dialog is dismissed first. An unsupported or missing app fails with force=true,
     * so DefaultAuthCallback shows the message even for a silent builder. The real authorization
     * starts only from init's onSuccess.
     */
    @Override
    public void authorize() {
        if(!TextUtils.isEmpty(eventTriggerId())){
            StatisticsHelper.trackEvent(DobyApp.app(),eventTriggerId());
        }
        LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "auth_start");
        dismissProgressDialog();
        if(!isSupport()){
            LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "not_support");
            notifyFail(StringUtils.getString(R.string.unsupport_program),true);
            return;
        }
        if(!isAppInstalled()){
            LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "not_installed");
            notifyFail(StringUtils.getString(R.string.uninstalled_program),true);
            return;
        }

        init(new ResultCallback<Object>(){
            @Override
            public void onFail(int error, String msg) {
                super.onFail(error,msg);
                LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "init_fail", "msg", msg);
                log("init fail!error="+error+",msg="+msg);
                // The default init fails with an empty message, so the init_program_fail string is
                // shown instead.
                notifyFail(TextUtils.isEmpty(msg)? StringUtils.getString(R.string.init_program_fail):msg);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                log("init success!");
                LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "init_success", "is_login_out", isLoginOut()+"");
                showProgressDialog();
                // isLoginOut defaults to true, so unless a subclass overrides it, the current user
                // is logged out before each new authorization.
                if(isLoginOut()){
                    UserManager.getInstance().logoutSilently(builder.getContext());
                }
                authorizeEx();
            }
        });

    }

    /**
     * Runs at the end of every terminal notify* call and from clearCurrentAccessToken(true). If
     * getContext() now returns null or a non-CommonActivity, the cast fails, the exception is
     * printed and mActivityResultCallback stays set.
     */
    @Override
    public void clear() {
        log("clear execute");
        LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "clear");
        dismissProgressDialog();
        post(this::onDestroy);
        if (mActivityResultCallback != null) {
            try {
                ((CommonActivity)builder.getContext()).removeActivityResultCallback(mActivityResultCallback);
                mActivityResultCallback = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean clearCurrentAccessToken() {
        return clearCurrentAccessToken(true);
    }

    @Override
    public final boolean clearCurrentAccessToken(boolean clear) {
        log("clearCurrentAccessToken,clear="+clear);
        boolean hand = _clearCurrentAccessToken();
        if (clear) {
            clear();
        }
        return hand;
    }

    /**
     * The dialog is handled when either the provider or the builder asks for loading;
     * showProgressDialog uses the same condition.
     */
    protected void dismissProgressDialog() {
        LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "dismissProgressDialog");
        if (isShowLoading() || builder.isShowLoading()) {
            post(()->LoadingDialogManager.getInstance().dismissLatest(builder.getContext()));
        }
    }

    /**
     * An empty id, which is the default, skips the StatisticsHelper event in notifyComplete.
     */
    protected String eventCompleteId(){
        return "";
    }

    /**
     * These base parameters go with every LoginStats event. For example, registerType 3 and name X
     * give {auth_register_type="3", auth_register_name=X}.
     */
    protected Map<String, String> eventParams() {
        Map<String, String> arg = new HashMap<>();
        arg.put("auth_register_type", "" + registerType());
        arg.put("auth_register_name", getName());
        return arg;
    }

    /**
     * An empty id, which is the default, skips the StatisticsHelper event at the start of
     * authorize().
     */
    protected String eventTriggerId(){
        return "";
    }

    @Override
    @NonNull
    public abstract String getName();

    /**
     * Succeeds with null only when UpdateChecker reports the app available; otherwise it fails
     * with code 0 and an empty message.
     */
    protected void init(@NonNull ResultCallback2<?> callback) {
        if(UpdateChecker.getInstance().isAvailable(DobyApp.app().getApplicationContext())){
            callback.onSuccess(null);
        }else{
            callback.onFail(0, "");
        }
    }

    protected boolean isAppInstalled() {
        return true;
    }

    protected boolean isLoginOut() {
        return true;
    }

    /**
     * Provider-level loading switch, combined by OR with builder.isShowLoading().
     */
    protected boolean isShowLoading() {
        return false;
    }

    public boolean isSupport() {
        return true;
    }

    @Override
    public boolean isType(int type) {
        return registerType() == type;
    }

    @Override
    public boolean isType(String type) {
        return getName().equals(type);
    }

    /**
     * Each message gets the provider name appended, for example "clear execute,cur auth=X_auth".
     */
    protected void log(String msg){
        LogUtils.logWarnWithTag(TAG,msg+",cur auth="+getName()+"_auth");
    }

    /**
     * The callback runs, then clear(), inside one posted task, so the dialog and hook are removed
     * only after the callback returns.
     */
    protected void notifyCancel() {
        log("notifyCancel");
        post(()->{
            LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "notifyCancel");
            AuthCallback callback = this.builder.getCallback();
            if (callback != null) {
                callback.onCancel(AuthResponse.cancel(),builder);
            }
            clear();
        });
    }

    /**
     * Reports AuthResponse.success() with its default localized message.
     */
    protected void notifyComplete() {
        log("notifyComplete");
        notifyComplete(AuthResponse.success());
    }

    protected void notifyComplete(@NonNull AuthResponse response) {
        log("notifyComplete, response=" + response);
        post(()->{
            if(!TextUtils.isEmpty(eventCompleteId())){
                StatisticsHelper.trackEvent(DobyApp.app(),eventCompleteId());
            }
            LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "notifyComplete");
            // User tools are cleared before the callback runs, so the callback already sees them
            // gone.
            ToolManager.getInstance().clearUserTools();
            AuthCallback callback = this.builder.getCallback();
            if (callback != null) {
                callback.onComplete(response,builder);
            }
            clear();
        });
    }

    /**
     * Reports through onFail with the default failure response, while notifyFail(String, boolean)
     * goes through onFailMessage.
     */
    protected void notifyFail() {
        log("notifyFail");
        post(()->{
            LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "notifyFail");
            AuthCallback callback = this.builder.getCallback();
            if (callback != null) {
                callback.onFail(AuthResponse.failure(),builder);
            }
            clear();
        });
    }

    protected void notifyFail(String msg) {
        log("notifyFail,msg="+msg);
        notifyFail(msg, false);
    }

    /**
     * force is passed on to onFailMessage, and msg is localized only here, when the response is
     * built.
     */
    protected void notifyFail(String msg,boolean force) {
        log("notifyFail,msg=" + msg+",forceShowMsg="+force);
        post(()->{
            LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "notifyFail", "msg", msg,"forceShowMsg",force+"");
            AuthCallback callback = this.builder.getCallback();
            if (callback != null) {
                callback.onFailMessage(AuthResponse.failureWithMessage(SdkUtils.localizeLoginText(msg)), builder,force);
            }
            clear();
        });
    }

    /**
     * Progress reports do not call clear(), so the dialog, timeout and result hook all stay
     * active.
     */
    protected void notifyProcess(int stateCode) {
        log("notifyProcess,stateCode=" + stateCode);
        post(()->{
            LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "notifyProcess", "stateCode", stateCode + "");
            AuthCallback callback = this.builder.getCallback();
            if (callback != null) {
                callback.onProgress(AuthResponse.ofProcessState(stateCode),builder);
            }
        });
    }

    /**
     * Unlike the one-argument form, this records no LoginStats event.
     */
    protected void notifyProcess(int stateCode, String msg) {
        log("notifyProcess,stateCode=" + stateCode + ",msg=" + msg);
        post(()->{
            AuthCallback callback = this.builder.getCallback();
            if (callback != null) {
                callback.onProgress(AuthResponse.ofProcessStateWithMessage(stateCode, msg),builder);
            }
        });
    }

    /**
     * Called through the hook for every result the activity receives, not only this provider's
     * requests. Overrides must call super and should filter on requestCode.
     */
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult,requestCode="+requestCode+",resultCode="+resultCode+",data="+data);
        LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "onActivityResult","requestCode", requestCode + "","resultCode", resultCode + "");
    }

    @Override
    @NonNull
    public abstract String platform();

    @Override
    public abstract int registerType();

    protected void showProgressDialog() {
        LoginStats.trackEvent("u_reg__welcome_auth", eventParams(), "action", "showProgressDialog");
        if (isShowLoading() || builder.isShowLoading()) {
            post(()-> LoadingDialogManager.getInstance().showDialogWithOptions(builder.getContext(), SdkUtils.getAppString(R.string.common_please_wait),
                    false, false, false, null));
        }
    }

}
