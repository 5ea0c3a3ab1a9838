/*
 * Backs the settings screen: it holds the chosen content and display language codes and turns them
 * into label text. It flips several account switches on the server and reports the results to the
 * host view. Each toggle sends one request through postSystemSetting with a type code and the
 * wanted status. On a success whose code is 1, it stores the new state on UserManager or its user,
 * persists it with saveUserJson, and tells the host if one is still attached. Config events from
 * EventBus update the language fields and push fresh labels. Cache clearing finishes through the
 * handler message path.
 */
package com.cydero.m95xiu.amvvm.setting;

import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.bean.SettingSwitchResultBean;
import com.cydero.m95xiu.live2.util.LoadingDialogs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingViewModel extends BaseViewModel<SettingView> {

    public static final int CONTENT_ENGLISH = 1;       //内容的语言类型
    public static final int CONTENT_CHINESE = 2;
    public static final int LANGUAGE_ENGLISH = 1;       //展示的语言类型
    public static final int LANGUAGE_SIMPLIFIED = 2;
    public static final int LANGUAGE_TRADITIONAL = 3;
    /**
     * Both fields start at 0, which matches none of the constants, so the text getters fall back
     * to their defaults until a value is set.
     */
    public int contentType;
    public int languageType;
    /**
     * What code of the message posted when cache clearing succeeds, handled in handleMessage.
     */
    private static final int MSG_WHAT_CLEAR_CACHE = 0;


    public SettingViewModel(SettingView host) {
        super(host);
    }

    public int getContentType() {
        return contentType;
    }

    public int getLanguageType() {
        return languageType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    /**
     * Every message still goes on to super; the clear-cache message only adds the dismiss and the
     * success text before that.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_WHAT_CLEAR_CACHE) {
            LoadingDialogs.dismissLoading(getContext2());
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_clear_sucess));
        }
        return super.handleMessage(msg);
    }

    /**
     * Maps languageType to a string resource and returns its text via getRequestUrl.
     */
    public String getLanguageText() {
        // Any value outside the three constants, including the initial 0, gives the traditional
        // label; for example, languageType 5 returns the traditional text.
        int languageId = R.string.xiu_setting_language_traditional;
        switch (languageType) {
            case LANGUAGE_ENGLISH:
                languageId = R.string.xiu_setting_language_english;
                break;
            case LANGUAGE_TRADITIONAL:
                languageId = R.string.xiu_setting_language_traditional;
                break;
            case LANGUAGE_SIMPLIFIED:
                languageId = R.string.xiu_setting_language_simplified;
                break;
            default:
                break;
        }
        return ResourceText.getRequestUrl(languageId);
    }

    /**
     * Same scheme as getLanguageText, with Chinese content as the fallback: contentType 0 or 7
     * both yield the Chinese content label.
     */
    public String getContentText() {
        int contentId = R.string.xiu_setting_chinese_content;
        switch (contentType) {
            case CONTENT_ENGLISH:
                contentId = R.string.xiu_setting_english_content;
                break;
            case CONTENT_CHINESE:
                contentId = R.string.xiu_setting_chinese_content;
                break;
            default:
                break;
        }
        return ResourceText.getRequestUrl(contentId);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the host callbacks below touch
     * views on the right thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSettingConfigChanged(LiveEvent.PositionEvent event) {
        // With a null event or no host, nothing changes, not even the stored type field.
        if (event != null && host != null) {
            int type = event.x;
            int config = event.y;
            // Only x equal to 1 means content; any other x updates the language. For example, x=1,
            // y=2 sets contentType 2 and sends the Chinese content label, while x=0, y=1 sets
            // languageType 1 and sends the English label.
            if (type == 1) {
                contentType = config;
                ((SettingView) host).onContentChanged(getContentText());
            } else {
                languageType = config;
                ((SettingView) host).onLanguageChanged(getLanguageText());
            }

        }
    }

    /**
     * Passes the context and a callback to e.d; only the success path is handled here, and it ends
     * in handleMessage.
     */
    public void clearCache() {
        com.blankj.utilcode.util.e.d(getContext2(), new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                // Goes through the handler, so the loading dismissal and the toast run in
                // handleMessage rather than inside this callback.
                sendEmptyMessage2(MSG_WHAT_CLEAR_CACHE);
            }
        });
    }

    /**
     * Sends type 4 with the given status. A status of 1 means open; any other value is treated as
     * closed.
     */
    public void togglePraise(final int status) {
        postSystemSetting(4, status, new BaseHttpCallback<SettingSwitchResultBean>() {
            @Override
            protected String getTag() {
                return "asyncPraiseSetting";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, SettingSwitchResultBean entity, boolean isHandle, String errorStr) {
                // The base text is computed with isHandle forced to false, whatever value was
                // passed in.
                String error = super.getErrorMsg(isSuccess, entity, false, errorStr);
                // A switch-specific text is built only when the base check produced none and the
                // response arrived with a body.
                if (TextUtils.isEmpty(error) && isSuccess && ObjectUtils.isNotEmpty(entity)) {
                    if (entity.getCode() == 1) {
                        error = ResourceText.getRequestUrl(status == 1 ? R.string.xiu_open_parise_sucess : R.string.xiu_close_parise_sucess);
                    } else {
                        // On a non-1 code, the server's data string is preferred, with the generic
                        // failure text when it is empty.
                        error = ObjectUtils.isNotEmpty(entity.getData()) ? entity.getData() : ResourceText.getRequestUrl(R.string.common_operation_failed);
                    }
                }
                return error;
            }

            @Override
            public void onHttpListener(boolean isSuccess, SettingSwitchResultBean result) {
                super.onHttpListener(isSuccess, result);
                // Local state changes only for a successful, non-empty response with code 1; every
                // other outcome leaves UserManager untouched.
                if (isSuccess && ObjectUtils.isNotEmpty(result)) {
                    if (result.getCode() == 1) {
                        if (status == 1) {
                            // The praise flag is set on UserManager itself, while hide, mystical
                            // and knight are set on the user object.
                            UserManager.getInstance().setPraiseOpen(1);
                            if (host != null) {
                                ((SettingView) host).onSetPraise(true);
                            }
                        } else {
                            UserManager.getInstance().setPraiseOpen(0);
                            if (host != null) {
                                ((SettingView) host).onSetPraise(false);
                            }
                        }
                        // Persists the updated user after either branch, so the new flag survives
                        // a restart of the manager's state.
                        UserManager.getInstance().saveUserJson();
                    }
                }
            }
        });
    }


    /**
     * Sends type 7. The structure matches togglePraise, with the flag stored on the user as 1 or
     * 0.
     */
    public void toggleMystical(final int status) {
        postSystemSetting(7, status, new BaseHttpCallback<SettingSwitchResultBean>() {
            @Override
            protected String getTag() {
                return "asyncHideSetting";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, SettingSwitchResultBean entity, boolean isHandle, String errorStr) {
                String error = super.getErrorMsg(isSuccess, entity, false, errorStr);
                if (TextUtils.isEmpty(error) && isSuccess && ObjectUtils.isNotEmpty(entity)) {
                    if (entity.getCode() == 1) {
                        error = ResourceText.getRequestUrl(status == 1 ? R.string.xiu_set_mystical_sucess : R.string.xiu_set_not_mystical_sucess);
                    } else {
                        error = ObjectUtils.isNotEmpty(entity.getData()) ? entity.getData() : ResourceText.getRequestUrl(R.string.common_operation_failed);
                    }
                }
                return error;
            }

            @Override
            public void onHttpListener(boolean isSuccess, SettingSwitchResultBean result) {
                super.onHttpListener(isSuccess, result);
                // The three conditions are merged here; failure or a non-1 code changes nothing
                // locally.
                if (isSuccess && ObjectUtils.isNotEmpty(result) && result.getCode() == 1) {
                    if (status == 1) {
                        UserManager.getInstance().getUser().setIsUserMystical(1);
                        if (host != null) {
                            ((SettingView) host).onSetMystical(true);
                        }
                    } else {
                        UserManager.getInstance().getUser().setIsUserMystical(0);
                        if (host != null) {
                            ((SettingView) host).onSetMystical(false);
                        }
                    }
                    UserManager.getInstance().saveUserJson();
                }
            }
        });
    }

    /**
     * Sends type 2. Unlike the other switches, the listener here also shows the success or failure
     * text itself.
     */
    public void toggleKnight(final int status) {
        postSystemSetting(2, status, new BaseHttpCallback<SettingSwitchResultBean>() {

            @Override
            protected String getTag() {
                return "asyncKnightSetting";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, SettingSwitchResultBean entity, boolean isHandle, String errorStr) {
                String error = super.getErrorMsg(isSuccess, entity, false, errorStr);
                if (TextUtils.isEmpty(error) && isSuccess && ObjectUtils.isNotEmpty(entity)) {
                    if (entity.getCode() == 1) {
                        error = ResourceText.getRequestUrl(status == 1 ? R.string.xiu_open_knight_sucess : R.string.xiu_close_knight_sucess);
                    } else {
                        error = ObjectUtils.isNotEmpty(entity.getData()) ? entity.getData() : ResourceText.getRequestUrl(R.string.common_operation_failed);
                    }
                }
                return error;
            }

            @Override
            public void onHttpListener(boolean isSuccess, SettingSwitchResultBean result) {
                super.onHttpListener(isSuccess, result);
                if (isSuccess && ObjectUtils.isNotEmpty(result)) {
                    if (result.getCode() == 1) {
                        if (status == 1) {
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_open_knight_sucess));
                            UserManager.getInstance().getUser().setKnightStatus(1);
                            if (host != null) {
                                ((SettingView) host).onSetKnight(true);
                            }
                        } else {
                            // Closing stores knight status 2, not 0 as the other switches do, so
                            // code that reads this status must treat 2 as off.
                            UserManager.getInstance().getUser().setKnightStatus(2);
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_close_knight_sucess));
                            if (host != null) {
                                ((SettingView) host).onSetKnight(false);
                            }
                        }
                        UserManager.getInstance().saveUserJson();
                    } else {
                        // A non-1 code shows the server's data string, or the generic failure text
                        // when that is empty.
                        SdkUtils.showDefaultMessage(ObjectUtils.isNotEmpty(result.getData()) ? result.getData() : ResourceText.getRequestUrl(R.string.common_operation_failed));
                    }
                }

            }
        });
    }

    /**
     * Sends type 1; on success with code 1, the user's hide status becomes 1 or 0 and the host is
     * told.
     */
    public void toggleHide(final int status) {
        postSystemSetting(1, status, new BaseHttpCallback<SettingSwitchResultBean>() {

            @Override
            protected String getTag() {
                return "asyncHideSetting";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, SettingSwitchResultBean entity, boolean isHandle, String errorStr) {
                String error = super.getErrorMsg(isSuccess, entity, false, errorStr);
                if (TextUtils.isEmpty(error) && isSuccess && ObjectUtils.isNotEmpty(entity)) {
                    if (entity.getCode() == 1) {
                        error = ResourceText.getRequestUrl(status == 1 ? R.string.xiu_set_hide_sucess : R.string.xiu_set_not_hide_sucess);
                    } else {
                        error = ObjectUtils.isNotEmpty(entity.getData()) ? entity.getData() : ResourceText.getRequestUrl(R.string.common_operation_failed);
                    }
                }
                return error;
            }

            @Override
            public void onHttpListener(boolean isSuccess, SettingSwitchResultBean result) {
                super.onHttpListener(isSuccess, result);
                if (isSuccess && ObjectUtils.isNotEmpty(result) && result.getCode() == 1) {
                    if (status == 1) {
                        UserManager.getInstance().getUser().setHideStatus(1);
                        if (host != null) {
                            ((SettingView) host).onSetHide(true);
                        }
                    } else {
                        UserManager.getInstance().getUser().setHideStatus(0);
                        if (host != null) {
                            ((SettingView) host).onSetHide(false);
                        }
                    }
                    UserManager.getInstance().saveUserJson();
                }

            }
        });
    }

    /**
     * Sends type 3; the comment switch is stored on UserManager as 1 or 0.
     */
    public void toggleComment(final int status) {
        postSystemSetting(3, status, new BaseHttpCallback<SettingSwitchResultBean>() {

            @Override
            protected String getTag() {
                return "asyncCommentSetting";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, SettingSwitchResultBean entity, boolean isHandle, String errorStr) {
                String error = super.getErrorMsg(isSuccess, entity, false, errorStr);
                // Unlike the other switches, only the success text is built here; a non-1 code
                // gets its failure toast from the listener.
                if (TextUtils.isEmpty(error) && isSuccess && ObjectUtils.isNotEmpty(entity) && entity.getCode() == 1) {
                    error = ResourceText.getRequestUrl(status == 1 ? R.string.xiu_open_comment_sucess : R.string.xiu_close_comment_sucess);
                }
                return error;
            }

            @Override
            public void onHttpListener(boolean isSuccess, SettingSwitchResultBean result) {
                super.onHttpListener(isSuccess, result);
                if (isSuccess && ObjectUtils.isNotEmpty(result)) {
                    if (result.getCode() == 1) {
                        if (status == 1) {
                            UserManager.getInstance().setCommentSwitch(1);
                            if (host != null) {
                                ((SettingView) host).onSetComment(true);
                            }
                        } else {
                            UserManager.getInstance().setCommentSwitch(0);
                            if (host != null) {
                                ((SettingView) host).onSetComment(false);
                            }
                        }
                        UserManager.getInstance().saveUserJson();
                    } else {
                        // Same fallback as the other switches: the server data string if present,
                        // else the generic failure text.
                        SdkUtils.showDefaultMessage(ObjectUtils.isNotEmpty(result.getData()) ? result.getData() : ResourceText.getRequestUrl(R.string.common_operation_failed));
                    }
                }

            }
        });
    }


    /**
     * Shared by every toggle; static, so it reads the user from UserManager rather than from
     * instance state.
     */
    public static void postSystemSetting(int type, int status, BaseHttpCallback httpCallback) {
        RequestParams params = new RequestParams();
        // getUser() is dereferenced directly for both uid and session id, so a current user must
        // be present.
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("type", type);
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        // The status goes out unchanged as action; only the callbacks interpret 1 as on.
        params.putInt("action", status);
        // The response is handed to the supplied callback, which receives the getTag, getErrorMsg
        // and onHttpListener overrides above.
        HttpRequests.sendSimple("/app/user/system_setting.php", params, httpCallback);
    }


}
