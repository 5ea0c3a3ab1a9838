/*
 * Shows a sheet for picking an avatar image from the camera or the gallery, checks that it is at
 * least 144×144, and sends it to uCrop for a square crop. A static callback set by
 * startImageSelectCropActivity gets a result at each stage: capture or pick, crop, or error.
 * onActivityResult drives the flow: a camera or gallery result starts the crop and keeps the
 * activity open, and the crop result or any other outcome ends in finish().
 */
package com.cydero.library.dobyfunction.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.R2;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import common.ui.toast.ToastHelper;

@Route(
        name = "选择头像",
        path = "/function/activity/imageSelectCrop"
)
public class ImageSelectCropActivity extends BaseActivity {

    /**
     * 相机
     */
    private static final int REQUEST_CAMERA_IMG_CODE = 100;
    /*选择本地图片*/
    private static final int REQUEST_LOCATION_IMG_CODE = 101;
    public static final int REQUEST_CROP_IMG_CODE = 102;

    /**
     * 144 plays two roles: the smallest source size that startCrop accepts and the largest size of
     * the cropped output.
     */
    public static final int S_HEAD_DES_W = 144;//头像裁剪的宽
    public static final int S_HEAD_DES_H = 144;//头像裁剪的高

    @BindView(R2.id.rl_image_select_crop)
    RelativeLayout rl_image_select_crop;

    /**
     * Optional file name for the camera output and for the path reported after cropping; an empty
     * value gives "crop123456789.png".
     */
    @Autowired(name = "SAVE_IMG_NAME")
    String saveImgName;

    /**
     * Static, so a callback set before navigation reaches the new instance. It stays referenced
     * until the next start call or clearOnImageSelectListener.
     */
    private static ImageSelectCropCallback listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select_crop);
        com.blankj.utilcode.util.b.c(rl_image_select_crop, null).start();
    }

    @OnClick({R2.id.tv_take_photo, R2.id.tv_location_picture, R2.id.tv_cancel, R2.id.v_emtpy})
    public void onClick(View view) {
        int id = view.getId();
        // The cancel button and the empty area around the sheet both close it; "v_emtpy" is the id
        // as declared.
        if (id == R.id.tv_take_photo) {
            openCamera();
        } else if (id == R.id.tv_location_picture) {
            openGallery();
        } else if (id == R.id.tv_cancel || id == R.id.v_emtpy) {
            finish();
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // After permission is granted, the camera is told to write to getSaveImgUri, and the same
        // URI is read back in onActivityResult because data is not used for camera results. If no
        // camera app resolves, nothing starts and the sheet stays open.
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context context, List<String> permissions) {
                super.onGranted(context, permissions);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getSaveImgUri());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    try {
                        startActivityForResult(intent, REQUEST_CAMERA_IMG_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "android.permission.CAMERA");
    }

    /**
     * 打开图库
     */
    private void openGallery() {
        PermissionHelper.requestImages(this, new PermissionHelper.PermissionCallback(true) {
            @Override
            public void onGranted(Context context, List<String> permissions) {
                super.onGranted(context, permissions);
                Intent intent = new Intent(Intent.ACTION_PICK);
                // ACTION_PICK on the external images collection; the chosen URI comes back in
                // data.getData().
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                if (intent.resolveActivityInfo(getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    try {
                        startActivityForResult(intent, REQUEST_LOCATION_IMG_CODE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 图片选择与裁剪回调
     */
    public interface ImageSelectCropCallback extends Serializable {

        /**
         * 拍照获取新图片回调
         */
        void onImageCaptured(boolean succeed, Uri imageUri);

        /**
         * 选择图片回调
         */
        void onImagePicked(boolean succeed, Uri imageUri);

        /**
         * 裁剪完成回调
         */
        void onImageCropped(boolean succeed, Bitmap croppedBitmap, String croppedFilePath);

        /**
         * 错误回调
         */
        void onError(Throwable error);

        /**
         * 裁切配置实现参考 {@link ImageSelectCropActivity#startCrop(Activity, Uri, int, int)}
         */
        @Nullable
        UCrop customizeCrop(@NonNull Uri originCropUri, @NonNull Uri targetCropUri);

    }

    public static void clearOnImageSelectListener() {
        if (listener != null) {
            listener = null;
        }
    }

    private float calculateMaxScale(Uri oldUri, float containerWidth, float containerHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only bounds are decoded, so no pixel memory is allocated. A content URI without a file
        // path is read through the content resolver instead.
        options.inJustDecodeBounds = true;
        String path = FileUtils.getPath(this, oldUri);
        if (!TextUtils.isEmpty(path)) {
            BitmapFactory.decodeFile(path, options);
        } else {
            try {
                InputStream stream = getContentResolver().openInputStream(oldUri);
                BitmapFactory.decodeStream(stream, null, options);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        int maxBitmapSize = BitmapLoadUtils.calculateMaxBitmapSize(this);
        // Both sides are divided by uCrop's sample size for the device's maximum bitmap size
        // before they are compared. Example: a 1080×1920 image with sample size 1 gives
        // min(1080/144, 1920/144) = min(7.5, 13.33) = 7.5.
        int outOfSize = BitmapLoadUtils.calculateInSampleSize(options, maxBitmapSize, maxBitmapSize);
        int outWidth = options.outWidth / outOfSize;
        int outHeight = options.outHeight / outOfSize;
        return Math.min(outWidth / containerWidth, outHeight / containerHeight);
    }

    /**
     * 裁切
     *
     * @param activity        onActivityResult Activity
     * @param oldUri          原始文件路径
     * @param containerWidth  指定输出容器宽度
     * @param containerHeight 指定输出容器高度
     */
    private boolean startCrop(Activity activity, Uri oldUri, int containerWidth, int containerHeight) {
        float maxScale = calculateMaxScale(oldUri, containerWidth, containerHeight);
        // A ratio under 1 means one side is smaller than the target. For example, 100×300 gives
        // min(0.69, 2.08) = 0.69, which shows the toast and returns false, so onActivityResult
        // finishes.
        if (maxScale < 1) {
            ToastHelper.show("上传的图片尺寸必须大于等于 " + containerWidth + "x" + containerHeight);
            return false;
        }
        // Writes to SampleCropImage.png in the cache dir with a 1:1 ratio and output no larger
        // than the container.
        UCrop uCrop = UCrop.of(oldUri, Uri.fromFile(new File(activity.getCacheDir(), "SampleCropImage.png")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(containerWidth, containerHeight);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(90);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setCircleDimmedLayer(true);
        options.setToolbarColor(0xFFFFFFFF);
        options.setToolbarWidgetColor(0xFF000000);
        // Caps uCrop's zoom at the ratio computed above.
        options.setMaxScaleMultiplier(maxScale);
        uCrop = uCrop.withOptions(options);
        if (listener != null) {
            // A non-null UCrop from the callback replaces the whole configuration built above,
            // including the max scale, so the caller must set its own options.
            UCrop customizedUCrop = listener.customizeCrop(oldUri,
                    Uri.fromFile(new File(activity.getCacheDir(), "SampleCropImage.png")));
            if (customizedUCrop != null) {
                uCrop = customizedUCrop;
            }
        }
        uCrop.start(activity);
        return true;
    }

    public static void startImageSelectCropActivity(Context context, Bundle extras, ImageSelectCropCallback onImageSelectListener) {
        // The callback must be stored before navigation, since the launched activity reads the
        // static field and nothing is passed in the route.
        listener = onImageSelectListener;
        RouteBuilder routeBuilder = RouteFactory.imageSelectCropActivity(context);
        routeBuilder.withExtras(extras);
        routeBuilder.navigate();
    }

    public static void startImageSelectCropActivity(Context context, ImageSelectCropCallback onImageSelectListener) {
        startImageSelectCropActivity(context, null, onImageSelectListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK and the crop's RESULT_ERROR produce no callback. Every path
        // ends in finish(), except a started crop: the sheet stays to get the crop's result.
        boolean cropping = false;
        if (resultCode == Activity.RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
            Uri uri;
            // An error result takes the RESULT_ERROR case whatever the request code was; otherwise
            // the request code chooses the branch.
            switch (resultCode == UCrop.RESULT_ERROR ? UCrop.RESULT_ERROR : requestCode) {
                case REQUEST_CAMERA_IMG_CODE: {
                    uri = getSaveImgUri();
                    // The crop starts before the capture callback, and onImageCaptured reports
                    // true even when the image was too small and no crop started.
                    cropping = startCrop(this, uri, S_HEAD_DES_W, S_HEAD_DES_H);
                    if (listener != null) {
                        listener.onImageCaptured(true, uri);
                    }
                }
                break;
                case REQUEST_LOCATION_IMG_CODE: {
                    // A missing data intent reports onImagePicked(false, null), and cropping stays
                    // false, so the sheet closes.
                    if (null != data) {
                        uri = data.getData();
                        cropping = startCrop(this, uri, S_HEAD_DES_W, S_HEAD_DES_H);
                        if (listener != null) {
                            listener.onImagePicked(true, uri);
                        }
                    } else if (listener != null) {
                        listener.onImagePicked(false, null);
                    }
                }
                break;
                case UCrop.REQUEST_CROP: {
                    Uri croppedUri = UCrop.getOutput(data);
                    if (croppedUri != null) {
                        // The path is decoded so that escaped characters become a file system path
                        // that BitmapFactory can open. The reported file path, however, comes from
                        // getSaveImgUri, not from the crop output.
                        String croppedPath = Uri.decode(croppedUri.getEncodedPath());
                        if (listener != null) {
                            listener.onImageCropped(true, BitmapFactory.decodeFile(croppedPath), getCropOutputFile().getAbsolutePath());
                        }
                    } else {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.function_crop_fail));
                        if (listener != null) {
                            listener.onImageCropped(false, null, null);
                        }
                    }
                }
                break;
                case UCrop.RESULT_ERROR: {
                    final Throwable cropError = UCrop.getError(data);
                    if (null != cropError) {
                        SdkUtils.showDefaultMessage(cropError.getMessage());
                        if (listener != null) {
                            listener.onError(cropError);
                        }
                    } else {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.function_crop_fail));
                    }
                }
                break;
            }
        }
        // cropping is true only while uCrop is open; its result comes back here and then takes the
        // finish() path.
        if (!cropping) {
            finish();
        }
    }

    private File getCropOutputFile() {
        // Turns the save URI back into a file through FileCacheHelper, so it names the same file
        // that the camera wrote.
        return new File(FileCacheHelper.getUriPath(getSaveImgUri()));
    }

    private Uri getSaveImgUri() {
        return FileCacheHelper.getImageUri(TextUtils.isEmpty(saveImgName) ? "crop123456789.png" : saveImgName);
    }

    private void deleteCropFile() {
        File file = getCropOutputFile();
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void finish() {
        // Runs b.f on the container before the real finish, then replaces the transition with no
        // enter animation and anim_down_alpha_out for the exit.
        com.blankj.utilcode.util.b.f(rl_image_select_crop, null).start();
        super.finish();
        overridePendingTransition(0, R.anim.anim_down_alpha_out);
    }

    @Override
    public String getPageName() {
        return "选择头像";
    }

    @Override
    protected void setHolderBackground() {
        // Transparent, so the screen behind the sheet stays visible.
        super.setHolderBackgroundColor(ContextCompat.getColor(DobyApp.app(), R.color.transparent));
    }


}
