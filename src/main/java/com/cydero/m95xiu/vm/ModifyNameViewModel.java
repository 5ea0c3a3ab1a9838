/*
 * Validates a profile edit (nickname, gender, optional avatar) and posts it to
 * /myprofile/editinfo.php. It then writes the server's answer into the in-memory user, the user
 * database and the saved user JSON, and hands a ModifyNameBean to the host. The request reads the
 * gender and imagePath fields rather than arguments, so setGender and setImagePath must be called
 * before submitModifyInfo. A submitting flag blocks a second submit until the response callback
 * clears it.
 */
package com.cydero.m95xiu.vm;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.ModifyNameBean;
import com.cydero.m95xiu.listener.ModifyNameListener;

import org.json.JSONObject;

public class ModifyNameViewModel extends BaseViewModel<ModifyNameListener> {
    /**
     * Holds the name actually sent, kept as a field because the response callback builds the
     * ModifyNameBean from it.
     */
    private String nickName;
    /**
     * Empty means no new avatar was picked; a non-empty path adds an image part and defeats the
     * unchanged check.
     */
    private String imagePath = "";
    /**
     * Gender sent with the request; stays 1 until setGender changes it.
     */
    private int gender = 1;
    /**
     * True from the moment the request is sent until onHttpListener runs.
     */
    private boolean submitting;

    public ModifyNameViewModel(ModifyNameListener viewLifecycleOwner) {
        super(viewLifecycleOwner);
    }

    public void submitModifyInfo(String providedNickName, int providedGender, String originalNickName,
            int uid, String session_id) {
        if (submitting) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.common_repeat_click_tip));
            return;
        }

        nickName = providedNickName;
        // Counts as unchanged only when the stored gender equals providedGender, no image is set,
        // and a non-empty nickname equals the original. An empty nickname skips this check and
        // falls back to the original below, so with gender or image changed an empty field still
        // submits the old name.
        if (gender == providedGender && TextUtils.isEmpty(imagePath) &&
                (!TextUtils.isEmpty(nickName)
                && nickName.equals(originalNickName))) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_not_modify));
            return;
        }
        if (TextUtils.isEmpty(nickName)) {
            nickName = originalNickName;
        }
        // Reached with an empty name only when the provided and original names are both empty.
        if (TextUtils.isEmpty(nickName)) {
            SdkUtils.showDefaultMessage(
                    ResourceText.getRequestUrl(R.string.modify_name_empty_tip));
            return;
        }
        // Counts UTF-16 chars: "abcdefghij" (10) passes, any 11-char name is rejected.
        if (nickName.length() > 10) {
            SdkUtils.showDefaultMessage(
                    ResourceText.getRequestUrl(R.string.modify_name_length_tip));
            return;
        }

        HttpClient.RequestParams args = new HttpClient.RequestParams();
        // The logged-in user's values win: the uid argument is used only when the stored id is 0,
        // and session_id only when the stored session is empty.
        args.putString("uid", UserManager.getInstance().getUser().getuId() == 0 ? uid + "" : UserManager.getInstance().getUser().getuId() + "");
        args.putString("session_id", TextUtils.isEmpty(UserManager.getInstance().getUser().getuSessionId()) ? session_id : UserManager.getInstance().getUser().getuSessionId());
        args.putString("gender", gender + "");
        args.putString("nickname", nickName);
        if (!TextUtils.isEmpty(imagePath)) {
            try {
                // Compresses toward 144x144; only the first byte array of the result is sent.
                byte[][] data = ImageCompressor.compressToBytesSized(host.getContext(),
                        144,
                        144,
                        imagePath);
                // The name keeps its leading slash: "/sdcard/p/a.jpg" gives "/a.jpg". A path with
                // no slash gives index -1, so substring throws and lands in the catch below.
                String name = imagePath.substring(imagePath.lastIndexOf("/"));
                args.putPart("image", new HttpClient.FormPart(data[0], name, "image/*"));
            } catch (Exception e) {
                e.printStackTrace();
                SdkUtils.showDefaultMessage(e.getMessage());
                return;
            }
        }
        // Set only after every check has passed, so the early returns above never leave the form
        // locked.
        submitting = true;
        HttpRequests.sendSimple("/myprofile/editinfo.php", args,
                new BaseHttpCallback<JSONObject>(host.getContext(), true) {
                    @Override
                    protected String getTag() {
                        return "RQ_MSG_EDIT";
                    }

                    @Override
                    public void onHttpListener(boolean success, JSONObject content) {
                        // The base handler runs first; httpResult is read only after it.
                        super.onHttpListener(success, content);
                        // Cleared on every response, success or not, so the user can submit again.
                        submitting = false;
                        // The profile is touched only when httpResult is true and the body is
                        // non-empty.
                        if (httpResult && ObjectUtils.isNotEmpty(content)) {
                            UserManager.getInstance()
                                    .getUser()
                                    .setuSex(gender);
                            String headImage = content.optString("head_image", "");
                            // The avatar changes only when the server returns head_image; the
                            // in-memory user and the database row for this uid are both updated.
                            if (!TextUtils.isEmpty(headImage)) {
                                UserManager.getInstance()
                                        .getUser()
                                        .setuAvatarUrl(headImage);
                                com.cydero.library.user.database.manager.UserManager
                                        .getInstance()
                                        .updateAvatarUrl(
                                                UserManager.getInstance().getUser().getuId(),
                                                headImage);
                            }
                            // Overwritten on every success, with an empty string when
                            // review_head_image is absent.
                            UserManager.getInstance()
                                    .getUser()
                                    .setuVerifyAvatarUrl(content
                                            .optString("review_head_image", ""));
                            // Saved after all setters so the stored JSON includes the gender and
                            // avatar changes.
                            UserManager.getInstance().saveUserJson();

                            ModifyNameBean mnb = new ModifyNameBean(headImage,
                                    nickName,
                                    gender);
                            // The host may be gone by the time the response arrives.
                            if (null != host) {
                                host.onComplete(mnb);
                            }
                        }
                    }

                    @Override
                    protected String getErrorMsg(boolean result, JSONObject json,
                            boolean postResult,
                            String msg) {
                        // When the base yields no error text and the request succeeded, the
                        // success text is returned, so success is reported through this path.
                        String errorMsg = super.getErrorMsg(result, json, postResult, msg);
                        return TextUtils.isEmpty(errorMsg) && httpResult ?
                                ResourceText.getRequestUrl(R.string.xiu_modify_user_info_sucess)
                                : errorMsg;
                    }
                });
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
