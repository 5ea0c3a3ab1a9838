package com.cydero.m95xiu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityModifyNameBinding;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.widget.BottomLineEditText;
import com.cydero.m95xiu.bean.ModifyNameBean;
import com.cydero.m95xiu.listener.ModifyNameListener;
import com.cydero.m95xiu.vm.ModifyNameViewModel;
import com.yalantis.ucrop.UCrop;

/**
 * Nickname, sex and avatar right after sign-up (LiveUtils.openModifyName). It is started for
 * result with the head image, nickname, sex, session_id and id extras; the outcome goes to the
 * static callback: the saved profile on success, or null when the user leaves without saving, so
 * the sign-up flow always goes on.
 */
@Route(path = "/95xiu/activity/modifyName", name = "完善资料")
public class ModifyNameActivity extends BaseMVVMAvtivity<ActivityModifyNameBinding, ModifyNameViewModel> implements ModifyNameListener {

    /**
     * Set by LiveUtils.openModifyName before the page starts; answered once, then cleared.
     */
    public static ResultCallback<ModifyNameBean> callback;

    @BindView(R.id.imgv_head)
    ImageView imgvHead;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.bltv_name)
    BottomLineEditText bltvName;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;

    private String headUrl;
    private String nickName;
    private int sex;
    private String sessionId;
    private int uid;

    private final ImageSelectCropActivity.ImageSelectCropCallback cropListener = new ImageSelectCropActivity.ImageSelectCropCallback() {
        @Override public void onImagePicked(boolean success, Uri uri) {}
        @Override public void onImageCaptured(boolean success, Uri uri) {}
        @Override public void onImageCropped(boolean success, Bitmap bitmap, String newPath) {
            if (success) {
                ImageCompressor.saveBitmapToPath(bitmap, newPath);
                vm().setImagePath(newPath);
                if (bitmap != null && imgvHead != null) {
                    imgvHead.setImageBitmap(bitmap);
                }
                if (ivTakePhoto != null) {
                    ivTakePhoto.setVisibility(View.GONE);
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
        return "完善资料";
    }

    @Override
    protected ModifyNameViewModel createViewModel() {
        return new ModifyNameViewModel(this);
    }

    @Override
    protected ActivityModifyNameBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_modify_name);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        headUrl = getIntent().getStringExtra("modify_name_head");
        nickName = getIntent().getStringExtra("modify_name_nick_name");
        sex = getIntent().getIntExtra("modify_name_sex", 1);
        sessionId = getIntent().getStringExtra("session_id");
        uid = getIntent().getIntExtra("id", 0);

        ImageHelper.loadCircleImage(this, headUrl, imgvHead, R.drawable.img_user_icon);
        bltvName.setText(nickName);
        if (nickName != null) {
            bltvName.setSelection(nickName.length());
        }
        // 1 male, 2 female
        if (sex == 2) {
            rbFemale.setChecked(true);
        } else {
            rbMale.setChecked(true);
        }
        vm().setGender(sex == 2 ? 2 : 1);
        rgSex.setOnCheckedChangeListener((group, checkedId) ->
                vm().setGender(checkedId == R.id.rb_female ? 2 : 1));
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.modify_name_value_first));
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgv_head) {
            ImageSelectCropActivity.startImageSelectCropActivity(this, cropListener);
        } else if (id == R.id.tv_complete) {
            String input = bltvName.getText() == null ? "" : bltvName.getText().toString().trim();
            int gender = rgSex.getCheckedRadioButtonId() == R.id.rb_female ? 2 : 1;
            vm().submitModifyInfo(input, gender, nickName, uid, sessionId);
        }
    }

    @Override
    public void onComplete(ModifyNameBean bean) {
        setResult(Activity.RESULT_OK);
        answer(bean);
        finish();
    }

    private void answer(ModifyNameBean bean) {
        ResultCallback<ModifyNameBean> cb = callback;
        callback = null;
        if (cb != null) {
            cb.onSuccess(bean);
        }
    }

    @Override
    public void finish() {
        // leaving without saving keeps the profile as it was; the flow goes on with null
        answer(null);
        ImageSelectCropActivity.clearOnImageSelectListener();
        super.finish();
    }
}
