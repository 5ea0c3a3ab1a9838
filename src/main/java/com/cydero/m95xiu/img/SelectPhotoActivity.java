/*
 * Shows a grid of the device's image paths and lets the user toggle up to selectCount of them,
 * then returns the chosen paths as the activity result. onCreate sets the layout and calls
 * setupGallery, which builds an ImageAdapter over imageList and mSelectList and asks for image
 * permission; on grant the paths are queried and the grid refreshes. onSelected adds or removes
 * paths and updates the title bar counter. Every call to finish packs mSelectList, plus the
 * taken-photo index when there is one, into a RESULT_OK intent.
 */
package com.cydero.m95xiu.img;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.m95xiu.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片
 */
@Route(path = "/95xiu/activity/selectPhoto", name = "本地图片")
public class SelectPhotoActivity extends BaseActivity implements ImageAdapter.OnItemSelectedListener, TitleBarView.OnTitleBarClickListener {

    // 已选中的图片
    @Autowired(name = "return_img_urls")
    ArrayList<String> mSelectList;
    // 可选择的总个数
    @Autowired(name = "return_img_count")
    int selectCount;

    @BindView(R.id.gv_imgs)
    GridView gvImgs;
    @BindView(R.id.pg_bar)
    ProgressBar pgBar;

    // 手机图片列表
    private List<String> imageList;
    private ImageAdapter imageAdapter;

    private SafeHandler handler;

    /**
     * -1 means no photo was taken; onActivityResult sets it to the taken photo's index in
     * mSelectList, and finish adds that extra only when it is not negative.
     */
    private int takePhotoIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mSelectList is null when the launching Intent carried no list, and setupGallery needs a
        // list to hand to the adapter and to read its size.
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        // The layout is set before setupGallery touches gvImgs and pgBar.
        setContentView(R.layout.activity_img_gridview);
        setupGallery();
    }

    private void setupGallery() {
        imageList = new ArrayList<>();
        handler = new SafeHandler();
        imageAdapter = new ImageAdapter(this, imageList, mSelectList, selectCount);
        imageAdapter.setOnSelectedListener(this);
        gvImgs.setAdapter(imageAdapter);
        // 进度条
        pgBar.setIndeterminate(true);
        pgBar.setVisibility(View.VISIBLE);

        // Paths load only after permission is granted; both outcomes hide the progress bar, and on
        // denial the grid stays empty.
        PermissionHelper.requestImages(this, new PermissionHelper.PermissionCallback(true) {
            @Override
            public void onDenied(Context context, @Nullable List<String> grantedPermission, @NonNull List<String> deniedPermission, @Nullable List<String> permanentDeniedPermission) {
                super.onDenied(context, grantedPermission, deniedPermission, permanentDeniedPermission);
                pgBar.setVisibility(View.GONE);
            }

            @Override
            public void onGranted(Context context, List<String> grantedPermission) {
                super.onGranted(context, grantedPermission);
                List<String> pathList = ImageHelper.queryImagePaths(SelectPhotoActivity.this);
                // Paths are appended to the list created above and given to the adapter, then
                // notifyDataSetChanged redraws the grid.
                imageList.addAll(pathList);
                pgBar.setVisibility(View.GONE);
                imageAdapter.notifyDataSetChanged();
            }
        });
        if (titleBarView != null) {
            // Counter text: with 2 chosen out of 9 allowed, this shows 完成2/9.
            titleBarView.setRightText("完成" + mSelectList.size() + "/" + selectCount);
        }

    }

    @Override
    public void onSelected(int position) {
        // A tap on an already selected path removes it; any other path is added only while fewer
        // than selectCount are chosen.
        if (mSelectList.contains(imageList.get(position))) {
            mSelectList.remove(imageList.get(position));
        } else {
            // With selectCount 9 and 9 chosen, 9 > 8 shows the limit message and returns with no
            // refresh; with selectCount 0, 0 > -1 blocks every addition.
            if (mSelectList.size() > selectCount - 1) {
                SdkUtils.showDefaultMessage(getString(R.string.xiu_select_phone_limit, "" + selectCount));
                return;
            }
            mSelectList.add(imageList.get(position));
        }
        imageAdapter.notifyDataSetChanged();
        if (titleBarView != null) {
            titleBarView.setRightText("完成" + mSelectList.size() + "/" + selectCount);
        }
    }

    @Override
    public void finish() {
        // The result is RESULT_OK on every finish and carries the current selection even if
        // nothing changed.
        Intent intent = new Intent();
        intent.putStringArrayListExtra("return_img_urls", mSelectList);
        if (takePhotoIndex > -1) {
            intent.putExtra("return_img_take_photo_index", takePhotoIndex);
        }
        setResult(RESULT_OK, intent);
        // Pending callbacks are removed so none run after finishing; setting handler to null keeps
        // a second finish from doing this again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.finish();
    }

    @Override
    public void onClick(View clickView, int clickAble) {
        // Only the right-hand item labelled with common_complete ends the page; setTitleBar
        // registers that label and this listener.
        if (clickAble == R.string.common_complete) {
            finish();
        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("选择图片");
            titleBarView.setRightString(R.string.common_complete);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result with a non-empty photo path from the adapter adds that path, records
            // where indexOf finds it and finishes at once; requestCode is not consulted.
            if (imageAdapter != null && !TextUtils.isEmpty(imageAdapter.getPhotoPath())) {
                mSelectList.add(imageAdapter.getPhotoPath());
                takePhotoIndex = mSelectList.indexOf(imageAdapter.getPhotoPath());
                finish();
            }
        }
    }

    @Override
    public String getPageName() {
        return "本地图片";
    }
}
