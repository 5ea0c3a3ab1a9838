/*
 * Sends the network requests for a user's posts: deleting after a confirmation dialog, toggling a
 * like, publishing text with optional images, and replying to a video comment. Each request goes
 * through HttpRequests with a BaseHttpCallback subclass, whose onHttpListener turns the server's
 * result code into ResultCallback calls. The shared instance also holds the post id used for
 * replies, so setWeiboInfo must come before replyVideoComment, or the reply is sent with weibo_id
 * "0". A successful delete or send writes the returned post data into the current user's stored
 * JSON and saves it.
 */
package com.cydero.m95xiu.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.DynamicBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 动态
 */

public class DynamicManager {

    /**
     * Created eagerly; every caller shares this instance and its weiboId and extraId.
     */
    private static final DynamicManager INSTANCE = new DynamicManager();

    public static DynamicManager getInstance() {
        return INSTANCE;
    }


    /**
     * Nothing is sent until the user confirms the dialog; callback is referenced only inside
     * onSureClick.
     */
    public void deleteDynamic(final Context context, final DynamicBean dynamic, final ResultCallback2<String> callback) {
        FullDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                params.putString("weibo_id", dynamic.getId());
                params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
                HttpRequests.sendDefault("/circle/delete_weibo.php", params, new BaseHttpCallback<JSONObject>(context, true) {

                    @Override
                    protected String getErrorMsg(boolean listener, JSONObject data, boolean result, String httpMessage) {
                        // The message is chosen from httpResultInt, the result code the base class
                        // holds, not from the data argument.
                        return httpResultInt == 1 ? "删除成功" : "删除失败";
                    }

                    @Override
                    protected String getTag() {
                        return "RQ_DYNAMIC_DELETE";
                    }

                    @Override
                    public void onHttpListener(boolean listener, JSONObject data) {
                        super.onHttpListener(listener, data);
                        String msg = "删除失败";
                        int result = 0;
                        if (listener && ObjectUtils.isNotEmpty(data)) {
                            // Any result other than 1 becomes 0, so 2 or -1 both count as failure.
                            result = data.optInt("result", 0);
                            result = result == 1 ? 1 : 0;
                            msg = result == 1 ? "删除成功" : "删除失败";

                            if (result == 1) {
                                // On success, the reply's "msg" string becomes the user's stored
                                // dynamic JSON and is saved before callback runs.
                                String userInfo = data.optString("msg");
                                UserManager.getInstance().getUser().setuDynamicJSON(userInfo);
                                UserManager.getInstance().saveUserJson();

                                if (callback != null) {
                                    callback.onSuccess(msg);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFail(0, msg);
                                }
                            }
                        } else {
                            // A failed request or an empty reply gives code 0 with a fixed failure
                            // text.
                            if (callback != null) {
                                callback.onFail(0, "删除失败");
                            }
                        }
                    }
                });
                // The base handler runs after the request has been handed to HttpRequests.
                super.onSureClick(v);
            }
        });
        dialog.setContentText("确定删除该动态吗？");
        dialog.setTitleText("删除动态");
        SdkUtils.showDialogFragmentWithTag(context, dialog, "NormalDialogFragment");
    }

    /**
     * Toggles the like from the state read at call time: status 0 removes an existing like, 1 adds
     * one. dynamic must have an anchor, since its uid is sent.
     */
    public void praiseDynamic(final DynamicBean dynamic, final ResultCallback2<String> callback) {
        final boolean dinged = dynamic.isDinged();
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("video_id", dynamic.getVideoId());
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("weibo_id", dynamic.getId());
        params.putInt("weibo_type", dynamic.getType());
        params.putInt("status", dinged ? 0 : 1);
        params.putInt("anchor_id", dynamic.getAnchor().getUid());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendDefault("/circle/ding.php", params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected boolean checkResult(boolean listener, @NonNull JSONObject data) {
                // Only result 1 passes this check.
                httpResultInt = getResult(listener, data);
                return httpResultInt == 1;
            }

            @Override
            protected String getErrorMsg(boolean listener, JSONObject data, boolean result, String httpMessage) {
                String msg = super.getErrorMsg(listener, data, result, httpMessage);
                if (TextUtils.isEmpty(msg)) {
                    // A success text is supplied only when the base gives none and httpResult is
                    // set; the text depends on whether this call removed or added the like.
                    msg = httpResult ? ResourceText.getRequestUrl(dinged ? R.string.xiu_cancel_praise_sucess : R.string.xiu_praise_success) : msg;
                }
                return msg;
            }

            @Override
            protected String getTag() {
                return "RQ_DYNAMIC_PRAISE";
            }

            @Override
            public void onHttpListener(boolean listener, JSONObject data) {
                super.onHttpListener(listener, data);
                if (listener && ObjectUtils.isNotEmpty(data)) {
                    // The is_ding value, defaulting to "0", is what callback receives on both
                    // success and failure.
                    String msg = data.optString("is_ding", "0");
                    if (httpResult) {
                        int allDing = data.optInt("dingAll", 0);
                        // The count comes from dingAll, so a reply without that key sets the count
                        // to 0.
                        dynamic.setPraiseCount(allDing);
                        // The new state is the reverse of the one captured before the request, not
                        // of the object's current state, so two overlapping calls both set the
                        // same value.
                        dynamic.setIsDing(dinged ? 0 : 1);

                        if (callback != null) {
                            callback.onSuccess(msg);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(0, msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        // When there is no usable reply, a fixed text goes out with code 0.
                        callback.onFail(0, "赞 失败");
                    }
                }
            }
        });
    }


    /**
     * Picture access is asked for only when images pass ObjectUtils.isNotEmpty. With no images the send starts
     * straight away. A denial cancels the callback and sends nothing.
     */
    public void sendDynamic(Context context, final String content, final List<String> images, final ResultCallback2<String> callback) {
        PermissionHelper.PermissionCallback permissionCallback = new PermissionHelper.PermissionCallback(true) {

            @Override
            public void onDenied(Context context, @Nullable List<String> grantedPermissions, @NonNull List<String> deniedPermissions, @Nullable List<String> alwaysDeniedPermissions) {
                super.onDenied(context, grantedPermissions, deniedPermissions, alwaysDeniedPermissions);
                if (callback != null) {
                    callback.cancel();
                }
            }

            @Override
            public void onGranted(Context context, List<String> perms) {
                super.onGranted(context, perms);

                // Compression and part building run on the thread pool, even when onGranted was
                // called directly because there are no images.
                ThreadPool.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        HttpClient.RequestParams params = new HttpClient.RequestParams();
                        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
                        params.putString("from", "2");
                        params.putString("content", content);

                        if (ObjectUtils.isNotEmpty(images)) {
                            try {
                                // One compressed byte array is expected per path, in the same
                                // order; a null result or a different count stops the send.
                                byte[][] toBytes = ImageCompressor.compressToBytesDefault(context, images.toArray(new String[images.size()]));
                                if (toBytes == null || toBytes.length != images.size()) {
                                    throw new IllegalStateException("compress image wrong!");
                                }

                                for (int i = 0; i < toBytes.length; i++) {
                                    String path = images.get(i);
                                    byte[] bytes = toBytes[i];
                                    // The part name keeps the leading slash, so "/sdcard/a.jpg"
                                    // gives "/a.jpg". A path with no slash makes substring(-1)
                                    // throw, and the catch below handles it.
                                    String name = path.substring(path.lastIndexOf("/"));
                                    HttpClient.FormPart picPart = new HttpClient.FormPart(bytes, name, "image/*");
                                    // Parts are keyed image[0], image[1] and so on, matching each
                                    // path's index.
                                    params.putPart("image[" + i + "]", picPart);
                                }
                            } catch (Exception e) {
                                // Any failure while building shows the exception message and
                                // returns before a request is made, without calling callback.
                                e.printStackTrace();
                                SdkUtils.showDefaultMessage(e.getMessage());
                                return;
                            }
                        }
                        // The request itself is started through the app handler rather than on the
                        // pool thread.
                        LokApp.app().getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                HttpRequests.sendSimple("/circle/add_weibo.php", params, new BaseHttpCallback<JSONObject>() {
                                    @Override
                                    protected String getErrorMsg(boolean listener, JSONObject data, boolean result, String httpMessage) {
                                        // The base is always asked with result false; if it
                                        // returns nothing, the text is chosen from httpResultInt.
                                        String msg = super.getErrorMsg(listener, data, false, httpMessage);
                                        if (TextUtils.isEmpty(msg)) {
                                            switch (httpResultInt) {
                                                case 1:
                                                    msg = "发送成功";
                                                    break;
                                                case 100:
                                                    // 提交审批
                                                    msg = "提交审批中";
                                                    break;
                                                default:
                                                    msg = "发送动态失败";
                                                    break;
                                            }
                                        }
                                        return msg;
                                    }

                                    @Override
                                    protected String getTag() {
                                        return "RQ_SEND_DYNAMIC";
                                    }

                                    @Override
                                    public void onHttpListener(boolean listener, JSONObject data) {
                                        super.onHttpListener(listener, data);
                                        if (listener && ObjectUtils.isNotEmpty(data)) {
                                            int result = data.optInt("result", 0);
                                            // Both 1 and 100 count as accepted, so a post waiting
                                            // for review also reaches onSuccess.
                                            result = (result == 1 || result == 100) ? 1 : 0;
                                            if (result == 1) {
                                                JSONObject dynamicJson = data.optJSONObject("dynamic");
                                                if (dynamicJson != null) {
                                                    UserManager.getInstance().getUser().setuDynamicJSON(dynamicJson.toString());
                                                    UserManager.getInstance().saveUserJson();
                                                }

                                                if (callback != null) {
                                                    // The callback gets an empty string even on success.
                                                    // When the reply carries one, the stored dynamic is
                                                    // updated and saved before it is called.
                                                    callback.onSuccess("");
                                                }
                                            } else {
                                                if (callback != null) {
                                                    // Rejections and empty replies cancel the callback
                                                    // instead of calling onFail.
                                                    callback.cancel();
                                                }
                                            }
                                        } else {
                                            if (callback != null) {
                                                callback.cancel();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };

        if (ObjectUtils.isNotEmpty(images)) {
            PermissionHelper.requestImages(context, permissionCallback);
        } else {
            permissionCallback.onGranted(context, null);
        }
    }

    /**
     * Both start as "0" and change only through setWeiboInfo; weiboId is sent by
     * replyVideoComment.
     */
    private String extraId = "0";
    private String weiboId = "0";

    /**
     * 点评动态评论
     */
    public void replyVideoComment(Context context, int videoId, int reply_uid, int reply_comment_id, String content, final ResultCallback<String> callback) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("video_id", videoId);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("reply_uid", reply_uid);
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("comment", content);
        params.putInt("reply_comment_id", reply_comment_id);
        // The post id comes from the shared field, not from an argument.
        params.putString("weibo_id", weiboId);
        HttpRequests.sendDefault("/app/shortvideo/talk_video.php", params, new BaseHttpCallback<JSONObject>(context, true) {

            @Override
            protected boolean checkResult(boolean listener, @NonNull JSONObject data) {
                httpResultInt = getResult(listener, data);
                // Result 100 counts as success too, as in sendDynamic.
                return (httpResultInt == 1 || httpResultInt == 100);
            }

            @Override
            protected String getTag() {
                return "TALK_VIDEO";
            }

            @Override
            public void onHttpListener(boolean listener, JSONObject data) {
                super.onHttpListener(listener, data);
                if (listener && ObjectUtils.isNotEmpty(data)) {
                    if (callback != null) {
                        String msg = getErrorMsg(listener, data, "评论成功", "评论失败");
                        if (httpResult) {
                            callback.onSuccess(msg);
                        } else {
                            callback.onFail(0, msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        // Without a usable reply, the code passed is httpResultInt and the text is
                        // the common network error.
                        callback.onFail(httpResultInt, ResourceText.getRequestUrl(R.string.common_network_error));
                    }
                }
            }
        });
    }

    /**
     * Replaces both ids on the shared instance, which affects every later reply from any caller.
     */
    public void setWeiboInfo(String weiboId, String extra) {
        this.weiboId = weiboId;
        this.extraId = extra;
    }
}
