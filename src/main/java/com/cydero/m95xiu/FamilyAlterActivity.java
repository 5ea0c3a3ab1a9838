package com.cydero.m95xiu;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.view.EditableDialogFragment;
import com.yalantis.ucrop.UCrop;

import org.json.JSONObject;

/**
 * Family settings for its leader (opened from the family head view): icon, name and signature can
 * be changed, the badge is shown but fixed, and the forbid switch closes or opens the family to
 * new members. Commit sends only what changed, with the family id, to the register endpoint.
 */
@Route(path = "/95xiu/activity/familyAlter", name = "帮会设置")
public class FamilyAlterActivity extends BaseActivity {

    @BindView(R.id.tv_family_name)
    TextView tvFamilyName;
    @BindView(R.id.iv_family_icon)
    ImageView ivFamilyIcon;
    @BindView(R.id.iv_family_badge_right)
    ImageView ivFamilyBadgeRight;
    @BindView(R.id.tv_family_badge)
    FamilyMarkView tvFamilyBadge;
    @BindView(R.id.tv_family_signature)
    TextView tvFamilySignature;
    @BindView(R.id.v_family_join)
    View vFamilyJoin;
    @BindView(R.id.imgv_forbid)
    ImageView imgvForbid;
    @BindView(R.id.rlyt_family_join)
    RelativeLayout rlytFamilyJoin;
    @BindView(R.id.ll_qq_tel)
    LinearLayout llQqTel;

    private FamilyBean family;
    private String iconPath = "";
    private String oldName = "";
    private String oldSignature = "";
    private boolean oldForbid;
    private boolean forbidJoin;
    private boolean submitting;

    private final ImageSelectCropActivity.ImageSelectCropCallback cropListener = new ImageSelectCropActivity.ImageSelectCropCallback() {
        @Override public void onImagePicked(boolean success, Uri uri) {}
        @Override public void onImageCaptured(boolean success, Uri uri) {}
        @Override public void onImageCropped(boolean success, Bitmap bitmap, String newPath) {
            if (success) {
                // newPath is where the cropped picture is to be kept, as the other callers keep it
                ImageCompressor.saveBitmapToPath(bitmap, newPath);
                iconPath = newPath;
                if (bitmap != null && ivFamilyIcon != null) {
                    ivFamilyIcon.setImageBitmap(bitmap);
                }
            }
        }
        @Override public void onError(Throwable e) {}
        @Override public UCrop customizeCrop(@NonNull Uri sourceUri, @NonNull Uri destinationUri) {
            return null;
        }
    };

    @Override
    public String getPageName() {
        return "帮会设置";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_alter);
        family = UserManager.getInstance().getUser().getUserFamily();
        if (family != null) {
            oldName = family.getFamilyName() == null ? "" : family.getFamilyName();
            oldSignature = family.getDescription() == null ? "" : family.getDescription();
            tvFamilyName.setText(oldName);
            tvFamilySignature.setText(oldSignature);
            tvFamilyBadge.setLevelAndName(family.getFamilyLevel(), family.getBadgeName());
            ImageHelper.loadImage(this, family.getFamilyUrl(), ivFamilyIcon, R.drawable.img_user_icon);
        }
        // the badge and the contact rows are set when the family is created and stay fixed here
        ivFamilyBadgeRight.setVisibility(View.GONE);
        llQqTel.setVisibility(View.GONE);
        // only the leader opens or closes the family to new members
        boolean leader = family != null && family.getMemberType() == 1;
        rlytFamilyJoin.setVisibility(leader ? View.VISIBLE : View.GONE);
        vFamilyJoin.setVisibility(leader ? View.VISIBLE : View.GONE);
        // the "sys_gang_forbidjoin" flag of the last family detail
        oldForbid = UserManager.getInstance().isCommentOpen();
        forbidJoin = oldForbid;
        imgvForbid.setSelected(forbidJoin);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("帮会设置");
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_family_icon) {
            ImageSelectCropActivity.startImageSelectCropActivity(this, cropListener);
        } else if (id == R.id.rl_family_name) {
            showInput("帮会名称", tvFamilyName.getText().toString(), 8, 0, content -> tvFamilyName.setText(content));
        } else if (id == R.id.rl_family_signature) {
            showInput("帮会宣言", tvFamilySignature.getText().toString(), 30, 0, content -> tvFamilySignature.setText(content));
        } else if (id == R.id.imgv_forbid) {
            forbidJoin = !forbidJoin;
            imgvForbid.setSelected(forbidJoin);
        } else if (id == R.id.btn_commit) {
            commit();
        }
    }

    private interface InputResult {
        void onInput(String content);
    }

    private void showInput(String title, String content, int maxLength, int inputType, InputResult result) {
        EditableDialogFragment dialog = (EditableDialogFragment) RouteFactory.editableDialogFragment()
                .withString("title", title)
                .withString("content", content)
                .withInt("Length_filter", maxLength)
                .withInt("input_type", inputType)
                .navigation();
        if (dialog == null) {
            return;
        }
        dialog.setResultListener(new InputDialogFragment.EmptyResultListener() {
            @Override
            public void onResult(boolean isPositive, String text) {
                if (isPositive && text != null) {
                    result.onInput(text.trim());
                }
            }
        });
        SdkUtils.showDialogFragmentWithTag(this, dialog, "EditableDialogFragment");
    }

    private void commit() {
        if (family == null) {
            finish();
            return;
        }
        String name = tvFamilyName.getText().toString().trim();
        String signature = tvFamilySignature.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SdkUtils.showDefaultMessage("请输入帮会名称");
            return;
        }
        if (TextUtils.isEmpty(iconPath) && name.equals(oldName) && signature.equals(oldSignature) && forbidJoin == oldForbid) {
            SdkUtils.showDefaultMessage("未做任何修改");
            return;
        }
        if (submitting) {
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("family_id", family.getId());
        params.putString("action", "alter");
        params.putString("family_name", name);
        params.putString("description", signature);
        params.putString("forbid_join", forbidJoin ? "1" : "0");
        if (!TextUtils.isEmpty(iconPath)) {
            try {
                byte[][] data = ImageCompressor.compressToBytesSized(this, 144, 144, iconPath);
                params.putPart("image", new HttpClient.FormPart(data[0], iconPath.substring(iconPath.lastIndexOf("/") + 1), "image/*"));
            } catch (Exception e) {
                e.printStackTrace();
                SdkUtils.showDefaultMessage(e.getMessage());
                return;
            }
        }
        submitting = true;
        HttpRequests.sendSimple(ApiEndpoints.FAMILY_REGISTER, params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "FAMILY_ALTER";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                submitting = false;
                if (success && httpResult) {
                    family.setFamilyName(name);
                    family.setDescription(signature);
                    String url = data.optString("family_url", "");
                    if (!TextUtils.isEmpty(url)) {
                        family.setFamilyUrl(url);
                    }
                    UserManager.getInstance().getUser().setUserFamily(family);
                    UserManager.getInstance().saveUserJson();
                    UserManager.getInstance().setCommentOpen(forbidJoin ? 1 : 0);
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        ImageSelectCropActivity.clearOnImageSelectListener();
        super.finish();
    }
}
