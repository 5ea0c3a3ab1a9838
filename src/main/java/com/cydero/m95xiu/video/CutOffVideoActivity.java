/*
 * Runs a screen for picking a segment of a video, with a player view, a horizontal strip of
 * thumbnails and a CutBoxView selection box over the strip. The view model does the work. It
 * builds thumbnails once video permission is granted, turns strip scroll and box handle positions
 * into the selected-seconds label and a start time, and handles button clicks. This activity
 * forwards events to it and seeks the player to that start time. The player follows the lifecycle:
 * it pauses in onPause, plays in onResume and stops in onDestroy. A true BooleanFlag event on
 * EventBus closes the screen, and the back key is ignored while a loading dialog shows.
 */
package com.cydero.m95xiu.video;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityCutoffVideoBinding;
import com.welraro.android.sdk.util.PermissionHelper;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.linechatstate.LineChatCodes.BooleanFlag;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.ui.CutBoxView;
import com.cydero.m95xiu.video.cutoff.CutOffVideoView;
import com.cydero.m95xiu.video.vm.CutOffVideoViewModel;
import com.cydero.m95xiu.view.TextureVideoPlayer;
import com.cydero.m95xiu.view.TextureVideoPlayerLayoutView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/anchor/activity/cutOffVideo", name = "小视频剪辑")
public class CutOffVideoActivity extends BaseMVVMAvtivity<ActivityCutoffVideoBinding, CutOffVideoViewModel> implements CutOffVideoView {

    /**
     * Filled from the Intent during injection. It must be supplied, because initViews reads its
     * cover without a check whenever the player view exists.
     */
    @Autowired(name = "videoInfo")
    VideoInfo mVideoInfo;

    /**
     * False unless the Intent carries the extra. The value is exposed through isLineChatManage.
     */
    @Autowired(name = "param_linechat_is_line_chat_manage")
    boolean isLineChatManage;

    @BindView(R.id.texture_video_player_layout_view)
    TextureVideoPlayerLayoutView textureVideoPlayerLayoutView;

    @BindView(R.id.tv_cut_video_second)
    TextView tvCutVideoSecond;

    @BindView(R.id.rv_cut_off_video)
    RecyclerView rvCutOffVideo;

    @BindView(R.id.cut_box_view)
    CutBoxView cutBoxView;

    @Override
    protected CutOffVideoViewModel createViewModel() {
        return new CutOffVideoViewModel(this);
    }

    @Override
    protected ActivityCutoffVideoBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_cutoff_video);
    }

    @Override
    public void adjustViewTexture(int videoWidth,int videoHeight,int mVideoRotationDegree) {
        textureVideoPlayerLayoutView.setTextureVideoPlayerRotation(mVideoRotationDegree);
        textureVideoPlayerLayoutView.setTextureVideoPlayerScaleX( (float) videoWidth / textureVideoPlayerLayoutView.getTextureVideoPlayerWidth() );
        textureVideoPlayerLayoutView.setTextureVideoPlayerScaleY( (float) videoHeight / textureVideoPlayerLayoutView.getTextureVideoPlayerHeight() );
    }

    @Override
    public String getPageName() {
        return "小视频剪辑";
    }

    @Override
    public TextureVideoPlayerLayoutView getTextureVideoPlayerLayoutView() {
        return textureVideoPlayerLayoutView;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Any exception from registering is swallowed so the screen still opens. Without
        // registration, the BooleanFlag close event is not received.
        try {
            EventBus.getDefault().register( this );
        }catch (Exception e) {
        }

        // Assumes the box's parent is a FrameLayout. The box is made as tall as one thumbnail is
        // wide, truncated to whole pixels.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)cutBoxView.getLayoutParams();
        layoutParams.height = (int)vm().getThumbWidth();
        cutBoxView.setLayoutParams(layoutParams);

        rvCutOffVideo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 30 dp before the first thumbnail and after the last, so the strip's ends
                // sit in from its edges.
                if(parent.getChildLayoutPosition( view ) == 0) {
                    outRect.left = SizeUtils.dp2px(30.0F);
                }
                // A one-item list gets both margins, because position 0 is also the last position.
                if( parent.getChildLayoutPosition( view ) == rvCutOffVideo.getAdapter().getItemCount()-1) {
                    outRect.right = SizeUtils.dp2px(30.0F);
                }
            }
        });

        rvCutOffVideo.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                rvCutOffVideo.computeVerticalScrollOffset();

                rvCutOffVideo.computeHorizontalScrollOffset();

                // Every scroll step recomputes the selection from the strip offset and box
                // position, then seeks the player to the new start time.
                tvCutVideoSecond.setText( vm().updateSelectedSecond( rvCutOffVideo, cutBoxView ) );

                if( textureVideoPlayerLayoutView != null ) {
                    textureVideoPlayerLayoutView.seekTo2( (int)vm().getStartTime() );
                }
            }
        });

        cutBoxView.setOnTouchChangeListener( new CutBoxView.TouchChangeListener() {
            @Override
            public void onLeftHandleMoved(float x) {
                // Moving either handle, or starting a drag, only updates the label. The player
                // seeks once the left handle is released, and releasing the right handle does
                // nothing.
                tvCutVideoSecond.setText( vm().updateSelectedSecond( rvCutOffVideo, cutBoxView ) );
            }

            @Override
            public void onRightHandleReleased() {

            }

            @Override
            public void onLeftHandleReleased() {
                if( textureVideoPlayerLayoutView != null ) {
                    textureVideoPlayerLayoutView.seekTo2( (int)vm().getStartTime() );
                }
            }

            @Override
            public void onRightHandleMoved(float y) {
                tvCutVideoSecond.setText( vm().updateSelectedSecond( rvCutOffVideo, cutBoxView ) );
            }

            @Override
            public void onDragStart() {
                tvCutVideoSecond.setText( vm().updateSelectedSecond( rvCutOffVideo, cutBoxView ) );
            }
        } );

        if( textureVideoPlayerLayoutView != null ) {

            textureVideoPlayerLayoutView.setOnVideoPlayingListener(new TextureVideoPlayer.VideoPlayingListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(int current, int duration) {
                    // Hands each progress report, with current time and duration, to the view
                    // model.
                    vm().onPlaybackProgress( current, duration );
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onError() {

                }

                @Override
                public void onCompletion() {

                }

                @Override
                public void onPrepared() {

                }

                @Override
                public void onClick(View v) {

                }

                @Override
                public void onVideoSizeChanged(int mVideoWidth,int mVideoHeight) {

                }

                @Override
                public void onRenderStart() {
                    vm().layoutTextureOnce();
                }
            });

            // The player is given the video's cover value as its URL.
            textureVideoPlayerLayoutView.setUrl( mVideoInfo.getCover() );


            // Thumbnails are built only after video permission is granted. If permission is
            // refused, nothing here builds them.
            PermissionHelper.requestVideo( this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted(Context context, List<String> list) {
                    super.onGranted(context, list);
                    vm().initThumbnails( rvCutOffVideo, cutBoxView );
                }
            });

        }

    }

    @Override
    public boolean isLineChatManage() {
        return isLineChatManage;
    }

    @Override
    protected void setHolderBackground() {
        // Makes the holder background transparent.
        super.setHolderBackgroundColor( ContextCompat.getColor( LokApp.app(), R.color.transparent ) );
    }

    @OnClick({R.id.btn_next_step, R.id.back_tv, R.id.tv_rotate})
    public void onClick(View v) {
        // Next-step, back and rotate clicks all go to the view model, which tells them apart by
        // view.
        vm().onClick( v );
    }

    @Override
    protected void setStatusBarFontColor() {
    }

    @Override
    protected void onDestroy() {

        // Stops the player and unregisters from EventBus before the base class tears down. A
        // failure in either step is only logged.
        try {
            if( textureVideoPlayerLayoutView != null ) {
                textureVideoPlayerLayoutView.stop();
            }
            EventBus.getDefault().unregister( this );
        }catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Subscribe
    public void onEventVideoUplpadChange(BooleanFlag event) {
        // Only a true flag closes the screen.
        if( event.flag ) this.finish();
    }


    /**
     * 加载中时拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if( keyCode == KeyEvent.KEYCODE_BACK ) {
            try{
                // Returning false without calling super leaves the back press unhandled, so the
                // screen stays open while loading.
                if( LoadingDialogs.isLoading( this) ) return false;
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        try {
            if( textureVideoPlayerLayoutView != null ) {
                // Pauses the player before the base class, so playback does not continue while the
                // screen is hidden.
                textureVideoPlayerLayoutView.pause();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            if( textureVideoPlayerLayoutView != null ) {
                // Resumes playback, then redraws the selected-seconds label from the current strip
                // and box positions. A failure is only logged.
                textureVideoPlayerLayoutView.play();
            }
            tvCutVideoSecond.setText( vm().updateSelectedSecond( rvCutOffVideo, cutBoxView ) );

        }catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

}
