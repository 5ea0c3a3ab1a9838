/*
 * Shows a fan club's name, avatar and badge and lets each be changed. Extras fill the fields that
 * initView renders. The name and badge rows route to their editors, which report success as a
 * CodeTextEvent handled by onEventUpdateData. The head row opens the image picker, and its crop
 * callback saves the picture and uploads it through LiveUtils.updateFansClub with 2. A successful
 * upload reloads the avatar from the returned text and posts a code-2 event. Name and badge events
 * update the shown text and then show a success message.
 */
package com.cydero.m95xiu;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.listener.ResultListener;
import com.cydero.m95xiu.util.LiveUtils;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/activity/fansGroupSetting", name = "真爱团设置")
public class FansGroupSettingActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_fans_group_name)
    TextView tvFansGroupName;
    @BindView(R.id.imgv_fans_head)
    ImageView imgvFansHead;
    @BindView(R.id.tv_badge)
    TextView tvBadge;

    /**
     * Stays empty until a crop succeeds; while it is empty, uploadAvatar sends no file part.
     */
    private String avatarPath = "";
    /**
     * Codes carried in CodeTextEvent: onEventUpdateData handles only 1 and 3, and this class posts
     * 2 after an avatar upload.
     */
    public static final int FANS_GROUP_SETTING_MODIFY_NAME_SUCCESS = 1;
    public static final int FANS_GROUP_SETTING_MODIFY_HEAD_SUCCESS = 2;
    public static final int FANS_GROUP_SETTING_MODIFY_BADGE_SUCCESS = 3;

    @Autowired(name = "fans_group_name") String name;
    @Autowired(name = "anchorId") int anchorId;
    @Autowired(name = "fans_group_avatar_url") String avatarUrl;
    @Autowired(name = "fans_group_badge_name") String badgeName;
    @Autowired(name = "fans_group_level") int level;
    @Autowired(name = "fans_group_img") String badgeImg;

    /**
     * Only the crop result is acted on; the pick, capture and error callbacks do nothing, and
     * customizeCrop returns null.
     */
    private ImageSelectCropActivity.ImageSelectCropCallback cropListener
            = new ImageSelectCropActivity.ImageSelectCropCallback() {
        @Override public void onImagePicked(boolean success, Uri uri) {}
        @Override public void onImageCaptured(boolean success, Uri uri) {}
        @Override public void onImageCropped(boolean success, Bitmap bitmap, String newPath) {
            if (success) {
                updateAvatar(bitmap, newPath);
            }
        }
        @Override public void onError(Throwable e) {}
        @Override public UCrop customizeCrop(@NonNull Uri sourceUri, @NonNull Uri destinationUri) {
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so that the bound views exist.
        DataBindingUtil.setContentView(this, R.layout.activity_fans_group_setting);

        initView();
    }

    @Override
    @OnClick({R.id.rlyt_modify_fans_group_name, R.id.rlyt_modify_fans_group_head, R.id
            .rlyt_fans_group_badge})
    public void onClick(View view) {
        if (view.getId() == R.id.rlyt_modify_fans_group_name) {
            // Each editor receives the current value and anchorId; the badge editor's injector
            // reads these same keys.
            RouteFactory.fansGroupModifyNameActivity(this).withString("fans_group_name", name).withInt("anchorId", anchorId)
                    .navigate();
        } else if (view.getId() == R.id.rlyt_modify_fans_group_head) {
            ImageSelectCropActivity.startImageSelectCropActivity(this,  cropListener);
        } else if (view.getId() == R.id.rlyt_fans_group_badge) {
            RouteFactory.fansGroupModifyBadgeActivity(this)
                    .withString("fans_group_badge_name", badgeName).withInt("anchorId", anchorId)
                    .navigate();
        }
    }

    private void initView() {
        ImageHelper.loadImage(this, avatarUrl, imgvFansHead, R.drawable.img_user_icon);
        tvFansGroupName.setText(name);
        // level becomes text by concatenation, for example 5 gives "5", and the badge is drawn
        // with dp2px(17f) pixels.
        tvBadge.setText(RichTextUtils.createFansBadgeText(this, level + "", badgeName, SizeUtils.dp2px(17f), 1, badgeImg));
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.fans_group_setting));
        }
    }

    @Override
    public String getPageName() {
        return ResourceText.getRequestUrl(R.string.fans_group_setting);
    }

    @Override
    public void finish() {
        // Clearing the picker's listener and dropping cropListener on finish keeps later crop
        // results from reaching this activity.
        ImageSelectCropActivity.clearOnImageSelectListener();
        if (cropListener != null) {
            cropListener = null;
        }
        super.finish();
    }

    /**
     * Delivered on the main thread, where the view updates below may run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateData(LiveEvents.CodeTextEvent event) {
        if (event == null) {
            return;
        }

        // Any other code, including 2 from an avatar upload, returns before the success message is
        // shown.
        switch (event.code) {
            case FANS_GROUP_SETTING_MODIFY_NAME_SUCCESS: {
                name = event.text;
                if(tvFansGroupName != null) {
                    tvFansGroupName.setText(name);
                }
                break;
            }
            case FANS_GROUP_SETTING_MODIFY_BADGE_SUCCESS: {
                badgeName = event.text;
                if(tvBadge != null) {
                    tvBadge.setText(RichTextUtils.createFansBadgeText(this, level + "", badgeName, SizeUtils.dp2px
                            (17f), 1, badgeImg));
                }
                break;
            }
            default:return;
        }
        // Reached only for codes 1 and 3.
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_modify_sucess));
    }

    //修改头像-----------------------------------------------------------------------------------------
    private void uploadAvatar() {
        HttpClient.FormPart part = null;
        if (!TextUtils.isEmpty(avatarPath)) {
            try {
                // The image is compressed to 144 by 144, and only the first byte array of the
                // result is sent.
                byte[][] data = ImageCompressor.compressToBytesSized(this, 144, 144, avatarPath);
                // The filename keeps its leading slash; for example "/a/b/c.jpg" gives "/c.jpg".
                String filename = avatarPath.substring(avatarPath.lastIndexOf("/"));
                part = new HttpClient.FormPart(data[0], filename, "image/jpg");
            } catch (Exception e) {
                // On any failure the error message is shown and nothing is uploaded.
                e.printStackTrace();
                SdkUtils.showDefaultMessage(e.getMessage());
                return;
            }
        }

        // With an empty avatarPath, part stays null and the update is still sent.
        LiveUtils.updateFansClub(this, 2, anchorId, "", part, "", new ResultListener() {
            @Override
            public void onResult(int result, String msg) {
                // On result 1, msg is used as the new avatar location: it is posted with code 2
                // and loaded into the head image.
                if (result == 1) {
                    LiveEvents.CodeTextEvent event = new LiveEvents.CodeTextEvent(FANS_GROUP_SETTING_MODIFY_HEAD_SUCCESS, msg);
                    EventBus.getDefault().post(event);
                    ImageHelper.loadImage(FansGroupSettingActivity.this, msg, imgvFansHead, R.drawable.img_user_icon);
                }
            }
        });
    }

    public void updateAvatar(Bitmap bm, String newPath) {
        // The bitmap is written to newPath first, because uploadAvatar reads the file at
        // avatarPath, not the bitmap.
        avatarPath = newPath;
        ImageCompressor.saveBitmapToPath(bm, newPath);
        uploadAvatar();
    }
}
