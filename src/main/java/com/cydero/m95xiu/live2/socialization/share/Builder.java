/*
 * Collects share parameters through chained setters, creates a ShareApi for a named method and
 * receives the share's outcome. create ignores calls made within the throttle window, loads the
 * implementation class by name and constructs it reflectively, passing this Builder so the api can
 * read the getters. Builder is itself the ShareCallback: each outcome may show the result message,
 * is forwarded to the user callback, and then the api is cleared. RoomShareBuilder and
 * AnchorShareBuilder derive the getters from the object given to setTarget, and AnchorShareBuilder
 * can report a finished task before completing.
 */
package com.cydero.m95xiu.live2.socialization.share;

import android.app.Activity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.Throttler;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public class Builder implements ShareCallback {
    /**
     * Static, so one throttle window applies across all Builder instances.
     */
    private static final Throttler timeIntervalUtil = new Throttler(2000L);
    /**
     * 活动上下文
     */
    protected WeakReference<Activity> activity;
    protected String image;
    /**
     * 显示样式
     */
    protected int shareStyle;
    /**
     * 分享完成后自动完成任务
     */
    protected boolean isAutoTask;
    /**
     * 分享回调
     */
    protected ShareCallback callback;
    /**
     * 分享接口
     */
    protected ShareApi api;
    /**
     * 不显示消息
     */
    protected boolean isSilent = true;
    /**
     * 透传对象
     */
    private Object target;
    /**
     * 分享内容
     */
    private String title;
    /**
     * 跳转连接
     */
    private String url;

    /**
     * Returns null when throttled. Otherwise, a class found by name is built through a public
     * constructor taking a Builder. If no class is found or construction throws, the stack trace
     * is printed and api keeps whatever it held before, which is returned.
     */
    @Nullable
    public ShareApi create(String method) {
        // 防频繁
        if (timeIntervalUtil.isThrottled()) {
            return null;
        }
        Class<?> clazz = FlavorsDispatcher.getInstance().loadFlavorClass(method);
        if (clazz != null) {
            try {
                Constructor constructor = clazz.getConstructor(Builder.class);
                api = (ShareApi) constructor.newInstance(this);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return api;
    }

    public Activity getActivity() {
        return activity != null ? activity.get() : null;
    }

    @Nullable
    public Activity getActivityUrgently() {
        // Falls back to the top of the activity stack when the weak reference is empty or was
        // never set.
        Activity act = getActivity();
        if (act != null) {
            return act;
        }
        return ActivityStack.getInstance().getTopActivity();
    }

    public String getImage() {
        return image;
    }

    public int getShareStyle() {
        return shareStyle;
    }

    public Object getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public boolean isType(String methodName) {
        // False until create has produced an api.
        return api != null && api.isType(methodName);
    }

    @CallSuper
    @Override
    public void onCancel(@NonNull ShareResult result, @NonNull Builder builder) {
        // Cancel never shows a message, whatever isSilent says; the user callback runs first, then
        // the api is cleared.
        if (callback != null) {
            callback.onCancel(result, builder);
        }
        if (api != null) {
            api.clear();
        }
    }

    @CallSuper
    @Override
    public void onComplete(@NonNull ShareResult result, @NonNull Builder builder) {
        // isSilent defaults to true, so the message appears only after setSilent(false).
        if (!this.isSilent()) {
            SdkUtils.showDefaultMessage(result.getMessage());
        }
        if (callback != null) {
            callback.onComplete(result, builder);
        }
        if (api != null) {
            api.clear();
        }
    }

    @CallSuper
    @Override
    public void onError(@NonNull ShareResult result, @NonNull Builder builder) {
        // Delegates with forceShowMessage set to false, so isSilent alone decides.
        onError(result, builder, false);
    }

    @CallSuper
    @Override
    public void onError(@NonNull ShareResult result, @NonNull Builder builder, boolean forceShowMessage) {
        // forceShowMessage shows the message even when silent; the user callback gets the
        // two-argument onError and never sees the flag.
        if (!this.isSilent() || forceShowMessage) {
            SdkUtils.showDefaultMessage(result.getMessage());
        }
        if (callback != null) {
            callback.onError(result, builder);
        }
        if (api != null) {
            api.clear();
        }
    }

    public Builder setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public Builder setAutoTask(boolean autoTask) {
        isAutoTask = autoTask;
        return this;
    }

    public Builder setCallback(ShareCallback callback) {
        this.callback = callback;
        return this;
    }

    public Builder setImage(String image) {
        this.image = image;
        return this;
    }

    public Builder setShareStyle(int shareStyle) {
        this.shareStyle = shareStyle;
        return this;
    }

    public Builder setSilent(boolean silent) {
        isSilent = silent;
        return this;
    }

    public Builder setTarget(Object target) {
        this.target = target;
        return this;
    }

    public Builder setTitle(String title) {
        this.title = title;
        return this;
    }

    public Builder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Expects setTarget to receive a DynamicCommentBean; the getters cast it on each call, so any
     * other type throws ClassCastException and null throws NullPointerException.
     */
    public static class RoomShareBuilder extends Builder {

        @Override
        public String getImage() {
            return getBean().getImageUrl();
        }

        @Override
        public int getShareStyle() {
            // A non-zero style set explicitly wins; otherwise the style is 2 when the account is
            // locked, else 0.
            if (shareStyle != 0) {
                return shareStyle;
            }
            return AppEnviron.isAccountLocked() ? 2 : 0;
        }

        @Override
        public String getTitle() {
            return ShareHelper.buildShortVideoShareMessage(getBean());
        }

        @Override
        public String getUrl() {
            // The url depends on the api's name, so before create it falls back to the value from
            // setUrl.
            return api != null ? ShareHelper.buildWeiboShareUrl(getBean().getWeiboId(), api.getName()) : super.getUrl();
        }

        private DynamicCommentBean getBean() {
            return (DynamicCommentBean) getTarget();
        }
    }

    /**
     * Expects an AnchorBean target; without an explicit style, it uses 1 when the account is
     * locked.
     */
    public static class AnchorShareBuilder extends Builder {

        @NonNull
        private AnchorBean getAnchor() {
            return (AnchorBean) getTarget();
        }

        @Override
        public String getImage() {
            return getAnchor().getHeadUrl();
        }

        @Override
        public int getShareStyle() {
            if (shareStyle != 0) {
                return shareStyle;
            }
            return AppEnviron.isAccountLocked() ? 1 : 0;
        }

        @Override
        public String getTitle() {
            return ShareHelper.buildLiveShareMessage(getAnchor());
        }

        @Override
        public String getUrl() {
            return api != null ? ShareHelper.buildLiveShareUrl(api.getName(), getAnchor()) : super.getUrl();
        }

        @Override
        public void onComplete(@NonNull final ShareResult result, @NonNull final Builder builder) {
            // With auto-task on and a logged-in user, the base completion (message, callback, api
            // clear) waits for the task request to answer, and runs whether or not the request
            // succeeded.
            if (isAutoTask && UserManager.getInstance().isLoggedIn()) {
                RequestParams params = new RequestParams();
                // Release and non-release builds send different task ids.
                params.putString("task_id", AppEnviron.isReleaseBuild() ? "405" : "102");
                HttpRequests.sendSimple("/app/newtask/taskfinish.php", params, new BaseHttpCallback<JSONObject>() {
                    @Override
                    public void onHttpListener(boolean successful, JSONObject response) {
                        super.onHttpListener(successful, response);
                        if (successful) {
                            // Marks the result handled before the callback sees it, so isHandled
                            // tells the callback that the task was recorded.
                            result.setHandled(true);
                            Activity activity = AnchorShareBuilder.this.getActivity();
                            if (activity instanceof LiveActivity) {
                                // 标记任务完成
                                try {
                                    // Any exception from the lookup or the report, including a
                                    // null api, is caught and printed so that completion still
                                    // goes ahead.
                                    int typeCode = ShareHelper.getShareTypeCode(AnchorShareBuilder.this.api.getName());
                                    ((LiveActivity) activity).vm().reportShare(typeCode);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        AnchorShareBuilder.super.onComplete(result, builder);
                    }

                    @Override
                    protected String getTag() {
                        return "NOTICE_TASK_URL";
                    }
                });
            } else {
                super.onComplete(result, builder);
            }
        }
    }
}
