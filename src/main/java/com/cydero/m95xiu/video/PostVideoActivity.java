package com.cydero.m95xiu.video;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityPostVideoBinding;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.video.cutoff.VideoContentView;
import com.cydero.m95xiu.video.vm.PostVideoViewModel;
import com.cydero.m95xiu.view.TextureVideoPlayerLayoutView;

import java.io.File;

/**
 * Last step of a short video: the clip (recorded, or picked and cut) shows as its first frame,
 * tapping it plays it, and the user writes a text. Posting hands the clip and text on to "my
 * videos", which uploads them. Leaving without posting drops a recorded clip's file.
 */
@Route(path = "/anchor/activity/postVideo", name = "发布小视频")
public class PostVideoActivity extends BaseMVVMAvtivity<ActivityPostVideoBinding, PostVideoViewModel> implements VideoContentView {

    /** the clip; its path travels in the author field */
    @Autowired(name = "videoInfo")
    VideoInfo videoInfo;

    /** true for a clip recorded here, false for one picked from the device */
    @Autowired(name = "isRecord")
    boolean isRecord;

    @BindView(R.id.iv_video_screenshot)
    ImageView ivVideoScreenshot;
    @BindView(R.id.texture_video_player_layout_view)
    TextureVideoPlayerLayoutView textureVideoPlayerLayoutView;
    @BindView(R.id.et_post_content)
    EditText etPostContent;
    @BindView(R.id.ll_bottom_post_video)
    LinearLayout llBottomPostVideo;
    @BindView(R.id.root_post_video)
    RelativeLayout rootPostVideo;

    private boolean posted;

    @Override
    protected PostVideoViewModel createViewModel() {
        return new PostVideoViewModel(this);
    }

    @Override
    protected ActivityPostVideoBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_post_video);
    }

    @Override
    public String getPageName() {
        return "发布小视频";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        String path = getVideoPath();
        if (TextUtils.isEmpty(path)) {
            SdkUtils.showDefaultMessage(getString(R.string.post_video_video_error));
            return;
        }
        try {
            Bitmap frame = SdkUtils.getVideoFrame(path);
            if (frame != null) {
                ivVideoScreenshot.setImageBitmap(frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textureVideoPlayerLayoutView.setUrl(path);
        textureVideoPlayerLayoutView.setClickToToggle(true);
        textureVideoPlayerLayoutView.setVisibility(View.GONE);
    }

    private String getVideoPath() {
        return videoInfo == null ? null : videoInfo.getAuthor();
    }

    @Override
    public String getVideoContent() {
        return etPostContent == null ? "" : etPostContent.getText().toString().trim();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_video_screenshot) {
            // the first frame gives way to the playing clip
            ivVideoScreenshot.setVisibility(View.GONE);
            textureVideoPlayerLayoutView.setVisibility(View.VISIBLE);
            textureVideoPlayerLayoutView.play();
        } else if (id == R.id.texture_video_player) {
            textureVideoPlayerLayoutView.onClick(view);
        } else if (id == R.id.back_tv) {
            finish();
        } else if (id == R.id.btn_post_video) {
            textureVideoPlayerLayoutView.pause();
            posted = true;
            vm().forwardVideo(videoInfo, getVideoContent());
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (textureVideoPlayerLayoutView != null) {
            textureVideoPlayerLayoutView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (textureVideoPlayerLayoutView != null) {
            textureVideoPlayerLayoutView.stop();
        }
        // a recorded clip that was not posted is only a temporary file
        if (!posted && isRecord && !TextUtils.isEmpty(getVideoPath())) {
            File file = new File(getVideoPath());
            if (file.exists() && !file.delete()) {
                file.deleteOnExit();
            }
        }
        super.onDestroy();
    }
}
