package com.cydero.m95xiu;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.m95xiu.dynamic.DynamicManager;
import com.cydero.m95xiu.live2.adapter.ExpressionGridAdapter;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.view.ExpressionView;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Writing a dynamic (post): a text of up to MAX_LENGTH characters with expressions, and up to
 * three pictures. A picture slot opens the picker; its delete mark empties it and the pictures
 * after it move up. The title bar's button sends the post through DynamicManager and the page
 * closes once it is accepted.
 */
@Route(path = "/95xiu/activity/dynamicEdit", name = "发布动态")
public class DynamicEditActivity extends BaseActivity implements TitleBarView.OnTitleBarClickListener {

    private static final int MAX_LENGTH = 140;

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.iv_expression)
    ImageView ivExpression;
    @BindView(R.id.iv_picture1)
    ImageView ivPicture1;
    @BindView(R.id.iv_picture_delected1)
    ImageView ivPictureDelected1;
    @BindView(R.id.iv_picture2)
    ImageView ivPicture2;
    @BindView(R.id.iv_picture_delected2)
    ImageView ivPictureDelected2;
    @BindView(R.id.iv_picture3)
    ImageView ivPicture3;
    @BindView(R.id.iv_picture_delected3)
    ImageView ivPictureDelected3;
    @BindView(R.id.v_exp)
    ExpressionView vExp;

    /** cropped picture paths, in slot order */
    private final List<String> pictures = new ArrayList<>();
    private boolean sending;

    private final ImageSelectCropActivity.ImageSelectCropCallback cropListener = new ImageSelectCropActivity.ImageSelectCropCallback() {
        @Override public void onImagePicked(boolean success, Uri uri) {}
        @Override public void onImageCaptured(boolean success, Uri uri) {}
        @Override public void onImageCropped(boolean success, Bitmap bitmap, String newPath) {
            if (success && !TextUtils.isEmpty(newPath) && pictures.size() < 3) {
                ImageCompressor.saveBitmapToPath(bitmap, newPath);
                pictures.add(newPath);
                showPictures();
            }
        }
        @Override public void onError(Throwable e) {}
        @Override public UCrop customizeCrop(@NonNull Uri sourceUri, @NonNull Uri destinationUri) {
            return null;
        }
    };

    @Override
    public String getPageName() {
        return "发布动态";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_edit);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                    return;
                }
                tvLimit.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        tvLimit.setText(editContent.length() + "/" + MAX_LENGTH);
        editContent.setOnClickListener(v -> vExp.setVisibility(View.GONE));
        vExp.init();
        vExp.setOnEmoClickListener(new ExpressionGridAdapter.ExpressionClickListener() {
            @Override
            public void onExpressionDeleted(ExpressionBean expressionBean) {
                editContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onExpressionSelected(ExpressionBean expressionBean) {
                int start = Math.max(editContent.getSelectionStart(), 0);
                editContent.getText().insert(start, expressionBean.getText());
            }
        });
        vExp.setVisibility(View.GONE);
        showPictures();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("发布动态");
            titleBarView.setRightString(R.string.common_complete);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }

    @Override
    public void onClick(View view, int resId) {
        if (resId == R.string.common_complete) {
            send();
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_expression) {
            toggleExpressions();
        } else if (id == R.id.iv_picture1) {
            onPictureClick(0);
        } else if (id == R.id.iv_picture2) {
            onPictureClick(1);
        } else if (id == R.id.iv_picture3) {
            onPictureClick(2);
        } else if (id == R.id.iv_picture_delected1) {
            removePicture(0);
        } else if (id == R.id.iv_picture_delected2) {
            removePicture(1);
        } else if (id == R.id.iv_picture_delected3) {
            removePicture(2);
        }
    }

    private void toggleExpressions() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (vExp.getVisibility() == View.VISIBLE) {
            vExp.setVisibility(View.GONE);
            editContent.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editContent, 0);
            }
        } else {
            if (imm != null) {
                imm.hideSoftInputFromWindow(editContent.getWindowToken(), 0);
            }
            vExp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the first empty slot adds a picture; a filled slot keeps its picture.
     */
    private void onPictureClick(int index) {
        if (index == pictures.size()) {
            // each picture is kept in a file of its own (without a name, every crop is kept in the same file)
            Bundle extras = new Bundle();
            extras.putString("SAVE_IMG_NAME", "dynamic_" + System.currentTimeMillis() + ".png");
            ImageSelectCropActivity.startImageSelectCropActivity(this, extras, cropListener);
        }
    }

    private void removePicture(int index) {
        if (index < pictures.size()) {
            pictures.remove(index);
            showPictures();
        }
    }

    /**
     * Filled slots show their picture and a delete mark, the first empty slot shows the add image,
     * the slots after it are hidden.
     */
    private void showPictures() {
        ImageView[] slots = {ivPicture1, ivPicture2, ivPicture3};
        ImageView[] marks = {ivPictureDelected1, ivPictureDelected2, ivPictureDelected3};
        for (int i = 0; i < slots.length; i++) {
            if (i < pictures.size()) {
                slots[i].setVisibility(View.VISIBLE);
                slots[i].setImageBitmap(android.graphics.BitmapFactory.decodeFile(pictures.get(i)));
                marks[i].setVisibility(View.VISIBLE);
            } else if (i == pictures.size()) {
                slots[i].setVisibility(View.VISIBLE);
                slots[i].setImageResource(R.drawable.img_add_picture);
                marks[i].setVisibility(View.GONE);
            } else {
                slots[i].setVisibility(View.INVISIBLE);
                marks[i].setVisibility(View.GONE);
            }
        }
    }

    private void send() {
        String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content) && pictures.isEmpty()) {
            SdkUtils.showDefaultMessage("请输入动态内容");
            return;
        }
        if (sending) {
            return;
        }
        sending = true;
        DynamicManager.getInstance().sendDynamic(this, content, new ArrayList<>(pictures), new ResultCallback2<String>() {
            private boolean called;

            @Override
            public void cancel() {
                called = true;
                sending = false;
            }

            @Override
            public boolean isCalled() {
                return called;
            }

            @Override
            public void onFail(int errCode, String message) {
                called = true;
                sending = false;
            }

            @Override
            public void onSuccess(String s) {
                called = true;
                sending = false;
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        ImageSelectCropActivity.clearOnImageSelectListener();
        super.finish();
    }
}
