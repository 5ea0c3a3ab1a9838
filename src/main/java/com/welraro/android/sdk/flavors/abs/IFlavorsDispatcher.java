/*
 * Aggregate dispatcher contract: one object answers configuration, payment, charge, user, text,
 * tracking, task, data and activity-lifecycle queries. The same object also drives setup, activity
 * callbacks, dialogs and flow creation. Context and Activity arguments tie each call to the
 * caller's lifecycle. Many operations hand back FlowController objects, which the caller then
 * advances and finishes. Only signatures are fixed here, so call order and threading rules come
 * from the implementers.
 */
package com.welraro.android.sdk.flavors.abs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.welraro.android.sdk.abs.ActivityDispatcher;
import com.welraro.android.sdk.widget.CommonDialogFragment;

/**
 * Combines eleven capability interfaces with ARouter's IProvider, so a single implementation
 * object serves all of them and can be registered as an ARouter provider.
 */
public interface IFlavorsDispatcher extends IProvider, ConfigLoader, ChargeHandler, EventTracker, UserInfoProvider,
        TextDisplayer, PayInfoProvider, ConfigProvider, ActivityLifecycleHandler, DataQuery, TaskReporter, ModeSwitcher {

    void startFlavor(Context context);

    boolean isDispatchReady();

    void showConfirmDialog(Context context, int type, CommonDialogFragment.ResultListener listener);

    void showAlertDialog(Context context, int type, CommonDialogFragment.ResultListener listener);

    /**
     * AnalyticsSdk is not among the extended interfaces, so analytics is reached through this
     * accessor rather than called on the dispatcher itself.
     */
    AnalyticsSdk getAnalyticsSdk();

    void setupFlavor(Context context);

    void resumeFlavorActivity(Activity activity);

    void onFlavorBack(@NonNull Activity activity, int code);

    void onFlavorPermission(@NonNull Activity activity, int code);

    void startFlavorActivity(Activity activity);

    Class<?> loadFlavorClass(String name);

    void onFlavorResult(Activity activity, int requestCode, int resultCode);

    void finishFlavorActivity(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    ActivityDispatcher getConfigProvider();

    void preloadFlavor(Context context);

    String getFlavorVersion();

    String getFlavorName(Context context);

    void attachFlavor(Context context);

    boolean isFlavorReady();

    boolean isFlavorEnabled(Context context);

    int getFlavorType();

    void releaseFlavor(Context context);

    void showFlavorDialog(Context context, String text, int type, boolean cancelable);

    boolean isFlavorSupported(Context context);

    String getFlavorToken();

    String getFlavorChannel(Context context);

    void initFlavor(Context context, Bundle bundle);

    String getFlavorTitle(Context context);

    Class<?> getFlavorClass(int type);

    String getFlavorDesc(Context context);

    /**
     * Factory methods, each returning a FlowController for one kind of flow bound to the given
     * Activity; createDetailFlow additionally receives a data object.
     */
    FlowController createDetailFlow(Activity activity, Object data);

    FlowController createRewardFlow(Activity activity);

    FlowController createChargeFlow(Activity activity);

    FlowController createRechargeFlow(Activity activity);

    FlowController createPayFlow(Activity activity);

    FlowController createLoginFlow(Activity activity);

    FlowController createSettingsFlow(Activity activity);

    FlowController createShareFlow(Activity activity);

    FlowController createSwitchFlow(Activity activity);

    /**
     * Redeclared from PayInfoProvider with identical signatures, so an implementer still writes a
     * single method for each.
     */
    @Override
    int getPayIconRes(int type);

    @Override
    String getPayName(int type);

    @Override
    String getPayDesc(int type);

    Object handleFlavorIntent(Activity activity, Intent intent);

    Object handleFlavorData(Activity activity, Object first, Object second);

    void setDebugMode(boolean enabled);

    Object handleFlavorResult(Activity activity, Object first, Object second);

    void bindFragmentActivity(FragmentActivity activity, boolean isPush);

    boolean handleFlavorLaunch(Intent intent, @Nullable Bundle bundle);

    boolean isSpecialPayFlavor();

    boolean isFlavorAvailable();

    void checkInitShanyan(Activity activity);

    void setPushType(String pushType);

    int getReviewState();

    String getReviewValue();
}
