package com.cydero.m95xiu;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
 * Registration form of a new family, opened once the family is paid for (create status 0 or 3):
 * icon, name, badge, signature, phone and QQ. Every row is required; commit sends the form with
 * the icon to the register endpoint, after which the family waits for audit.
 */
@Route(path = "/95xiu/activity/familyCreate", name = "创建帮会")
public class FamilyCreateActivity extends BaseActivity {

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
    @BindView(R.id.tv_family_tel)
    TextView tvFamilyTel;
    @BindView(R.id.tv_family_qq)
    TextView tvFamilyQq;

    private String iconPath = "";
    private String badgeName = "";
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
        return "创建帮会";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_create);
        // a family registered before and sent back by the audit (status 3) is shown again
        FamilyBean family = UserManager.getInstance().getUser().getUserFamily();
        if (family != null) {
            tvFamilyName.setText(family.getFamilyName());
            tvFamilySignature.setText(family.getDescription());
            badgeName = family.getBadgeName() == null ? "" : family.getBadgeName();
            ImageHelper.loadImage(this, family.getFamilyUrl(), ivFamilyIcon, R.drawable.img_user_icon);
        }
        tvFamilyBadge.setLevelAndName(1, badgeName);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("创建帮会");
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_family_icon) {
            ImageSelectCropActivity.startImageSelectCropActivity(this, cropListener);
        } else if (id == R.id.rl_family_name) {
            showInput("帮会名称", tvFamilyName.getText().toString(), 8, 0, content -> tvFamilyName.setText(content));
        } else if (id == R.id.rl_family_badge) {
            showInput("帮会徽章", badgeName, 2, 0, content -> {
                badgeName = content;
                tvFamilyBadge.setLevelAndName(1, badgeName);
            });
        } else if (id == R.id.rl_family_signature) {
            showInput("帮会宣言", tvFamilySignature.getText().toString(), 30, 0, content -> tvFamilySignature.setText(content));
        } else if (id == R.id.rl_family_tel) {
            showInput("联系电话", tvFamilyTel.getText().toString(), 11, InputType.TYPE_CLASS_PHONE, content -> tvFamilyTel.setText(content));
        } else if (id == R.id.rl_family_qq) {
            showInput("QQ", tvFamilyQq.getText().toString(), 12, InputType.TYPE_CLASS_NUMBER, content -> tvFamilyQq.setText(content));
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
        String name = tvFamilyName.getText().toString().trim();
        String signature = tvFamilySignature.getText().toString().trim();
        String tel = tvFamilyTel.getText().toString().trim();
        String qq = tvFamilyQq.getText().toString().trim();
        if (TextUtils.isEmpty(iconPath) || TextUtils.isEmpty(name) || TextUtils.isEmpty(badgeName)
                || TextUtils.isEmpty(signature) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(qq)) {
            SdkUtils.showDefaultMessage("请完善帮会资料");
            return;
        }
        if (submitting) {
            return;
        }
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("family_name", name);
        params.putString("badge_name", badgeName);
        params.putString("description", signature);
        params.putString("tel", tel);
        params.putString("qq", qq);
        try {
            byte[][] data = ImageCompressor.compressToBytesSized(this, 144, 144, iconPath);
            params.putPart("image", new HttpClient.FormPart(data[0], iconPath.substring(iconPath.lastIndexOf("/") + 1), "image/*"));
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
            return;
        }
        submitting = true;
        HttpRequests.sendSimple(ApiEndpoints.FAMILY_REGISTER, params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "FAMILY_REGISTER";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                submitting = false;
                if (success && httpResult) {
                    FamilyBean family = FamilyBean.parseFromJson(data.optJSONObject("family_info"));
                    if (family != null) {
                        UserManager.getInstance().getUser().setUserFamily(family);
                        UserManager.getInstance().saveUserJson();
                    }
                    // registered: the family now waits for audit
                    RouteFactory.familyAuditActivity(FamilyCreateActivity.this).navigate();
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
