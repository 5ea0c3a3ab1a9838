/*
 * Drives the video trimming screen: it fills a horizontal strip with one thumbnail per 3 s of
 * video, turns the strip's scroll offset and the CutBoxView's start and width into a start and end
 * time, and loops playback inside that range. Rotate clicks lay out the texture at 0, 90, 180 or
 * 270 degrees and store that angle for the cut. startCut runs FileCuter on an io thread with the
 * combined rotation and a size capped by computeCutSize. The cutter's callback reports progress
 * and, on completion, either returns the VideoInfo to the caller or opens the post screen.
 * initThumbnails and a rotation or layout call must come before startCut, because they set
 * startTime, endTime and rotation.
 */
package com.cydero.m95xiu.video.vm;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a95.filemedia.FileCuter;
import com.a95.filemedia.FileRetriever;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.CutOffVideoAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.BitmapHolder;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.ui.CutBoxView;
import com.cydero.m95xiu.video.cutoff.CutOffVideoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CutOffVideoViewModel extends BaseViewModel<CutOffVideoView> {
    private FileCuter fileCuter;
    /**
     * Each thumbnail covers 3000 ms, so one second of video spans thumbWidth / 3 pixels in the
     * strip and the seekbar.
     */
    private final int thumbInterval = 3000;// 缩略图间隔
    private FileCuter.CallBack cutCallback;
    private float thumbWidth;
    private Disposable thumbDisposable, cutDisposable;
    /**
     * Width caps in pixels for the cut output, applied in computeCutSize: 576 for portrait and 416
     * for landscape or square video.
     */
    private final float portraitMaxWidth = 576f, landscapeMaxWidth = 416f;
    /**
     * Cutter callbacks are posted through this handler. It is set to null in onPause and never
     * recreated, so any progress or completion that arrives after a pause is dropped.
     */
    private Handler handler = new SafeHandler<>();
    /**
     * True while a cut is running, so that repeated clicks on next step do not start a second cut.
     */
    private boolean cutting = false;
    /**
     * Starts as the cut cache directory; the constructor appends the output file name.
     */
    private String outputPath = FileCacheHelper.getCutVideoDir();
    /**
     * Index 0 to 3 of the next rotation step that onClick applies.
     */
    private int rotateState = 0;
    /**
     * Cleared after the first successful layoutTextureOnce, so the texture is laid out
     * automatically only once.
     */
    private boolean needLayout = true;
    /**
     * 选中的第几秒开始剪切视频  单位：ms
     */
    private long startTime;
    /**
     * 单位：s
     */
    private long durationSeconds;
    /**
     * User rotation in degrees last passed to layoutTexture. startCut adds it to the video's own
     * rotation.
     */
    private int rotation;
    /**
     * End of the selected range in ms, set by updateSelectedSecond and capped at the video length.
     */
    private long endTime;

    public CutOffVideoViewModel(CutOffVideoView host) {
        super(host);
        // One fifth of the width left after subtracting 60dp from t_2.p's value, so five
        // thumbnails fill that width.
        thumbWidth = (t_2.p(LokApp.app()) - SizeUtils.dp2px(60.0F)) / 5;
        if (host.getVideoInfo() != null) {
            FileHelper.createOrExistsDir(outputPath);
            // File name from getDate: an empty value gives the current millis plus ".mp4", "clip"
            // becomes "clip.mp4", and "clip.mp4" is kept as it is.
            outputPath += TextUtils.isEmpty(host.getVideoInfo().getDate()) ? System.currentTimeMillis() + ".mp4" : (host.getVideoInfo().getDate().endsWith(".mp4") ? host.getVideoInfo().getDate() : (host.getVideoInfo().getDate() + ".mp4"));
        }
        fileCuter = new FileCuter();
        // Status 0 reports progress in pa and status 1 reports completion. The callback always
        // returns 0, and all UI work is posted through handler.
        cutCallback = new FileCuter.CallBack() {
            @Override
            public int onCutFileStatus(int status, int pa) {
                LogUtils.logWarnWithTag("onCutFileStatus", "status: " + status + " pa: " + pa);
                if (status == 1 && pa == 0) {
                    LogUtils.logWarnWithTag("onCutFileStatus", "cut done sucess");
                }
                // Progress messages are shown only below 100%, and only while handler still
                // exists.
                if (handler != null && status == 0 && pa < 100) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogs.showMessage(host.getActivity(), "剪辑中...\n" + pa + "%");
                        }
                    });
                }
                // On completion the cutter is released and VideoInfo is passed on with isRecord
                // false. This callback, not the cut stream, moves the user to the next screen.
                if (status == 1) {
                    Runnable doneRunnable = new Runnable() {

                        @Override
                        public void run() {
                            LoadingDialogs.dismissLoading(host.getActivity());
                            fileCuter.release();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("videoInfo", host.getVideoInfo());
                            bundle.putBoolean("isRecord", false);
                            // In line-chat mode the timestamp is overwritten with the selected
                            // whole seconds in ms before the VideoInfo goes back as RESULT_OK.
                            if (host.isLineChatManage()) {
                                host.getVideoInfo().setTimestamp(getDurationSeconds()*1000);
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                host.getActivity().setResult(Activity.RESULT_OK, intent);
                                finishHost();
                            } else {
                                RouteFactory.postVideoActivity(host.getActivity()).withExtras(bundle).start();
                            }
                        }
                    };
                    if (handler != null) {
                        handler.post(doneRunnable);
                    }
                }
                return 0;
            }
        };
    }

    /**
     * 组装视频信息
     *
     * @param width      宽
     * @param height     高
     * @param Rotation   旋转角度
     * @param duration   媒体时长
     * @param mMips      帧率
     * @param audioCode   acode
     * @param videoCode   vcode
     */
    private void formatVideoInfo(String width, String height, String Rotation, String mEndOfAudio, String capacity, String hasAudio, String progress, String mCacheSize, String duration, String mMips, String audioCode, String videoCode) {
        StringBuilder v = new StringBuilder();
        v.append("宽：").append(width)
                .append("\n高：").append(height)
                .append("\n时长：").append(duration)
                .append("\n帧率：").append(mMips)
                .append("\n旋转角度：").append(Rotation)
                .append("\nacode：").append(audioCode)
                .append("\nvcode：").append(videoCode);
    }

    /**
     * 监听播放进程
     */
    public void onPlaybackProgress(int duration, int currentPosition) {
        // Keeps playback inside the selection by seeking back to startTime once the position
        // reaches endTime. Both values come from updateSelectedSecond.
        if (duration > 0 && currentPosition >= endTime && host.getTextureVideoPlayerLayoutView() != null) {
            host.getTextureVideoPlayerLayoutView().seekTo2((int) startTime);
        }
    }

    public void layoutTextureOnce() {
        if (needLayout) {
            // A zero dimension leaves needLayout true, so a later call tries again.
            if (host.getVideoInfo().getWidth()==0||host.getVideoInfo().getHeight()==0){
                return;
            }
            layoutTexture(host.getVideoInfo().getWidth(), host.getVideoInfo().getHeight(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerWidth(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerHeight(), 0);
            needLayout = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Removing pending posts and nulling handler stops the cutter callback from updating
            // the UI. Disposing the streams stops thumbnail decoding and delivery of the cut
            // result.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (thumbDisposable != null) {
            thumbDisposable.dispose();
        }
        if (cutDisposable != null) {
            cutDisposable.dispose();
        }
    }

    /**
     * Decodes frames on an io thread and hands them to the adapter on the main thread, one
     * BitmapHolder per placeholder index created in initThumbnails.
     */
    private void loadThumbnails(CutOffVideoAdapter adapter, FileRetriever mmr, int tNum, int tw, int th) {
        Observable<BitmapHolder> observable = Observable.create(new ObservableOnSubscribe<BitmapHolder>() {
            @Override
            public void subscribe(ObservableEmitter<BitmapHolder> emitter) throws Throwable {
                try {
                    for (int i = 0; i < tNum; i++) {
                        long ss = System.currentTimeMillis();
                        // The frame time is i * 3000 ms in microseconds. The long cast keeps large
                        // indexes from overflowing int: i = 800 gives 2,400,000,000.
                        Bitmap frameAtTime = mmr.getFrameAtTime(0, i * (long) thumbInterval * 1000, 3, tw, th);
                        LogUtils.logWarnWithTag("difftime", "subscribe: " + (System.currentTimeMillis() - ss));
                        emitter.onNext(new BitmapHolder(i, frameAtTime));
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        });
        thumbDisposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<BitmapHolder>() {
            @Override
            public void accept(@NonNull BitmapHolder bitmapHolder) {
                if (bitmapHolder != null && bitmapHolder.getBitmap() != null) {
                    // getViewCount is used as the rotation in degrees, so a nonzero value rotates
                    // each frame to match the video's own rotation.
                    if (host.getVideoInfo().getViewCount() != 0) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(host.getVideoInfo().getViewCount());
                        bitmapHolder.setBitmap(Bitmap.createBitmap(bitmapHolder.getBitmap(), 0, 0, bitmapHolder.getBitmap().getWidth(), bitmapHolder.getBitmap().getHeight(), matrix, true));
                    }
                    // Frames for which the retriever returns null are skipped, so their
                    // placeholder stays empty.
                    adapter.d1(bitmapHolder.getIndex(), bitmapHolder);
                }
            }
        }).subscribe();
    }

    /**
     * 布局TextureVideoPlayerLayoutView
     *
     * @param videoWidth    视频宽
     * @param videoHeight   视频高
     * @param viewWidth     容器宽
     * @param viewHeight    容器高
     * @param InitialRotate 旋转角度
     */
    public void layoutTexture(int videoWidth, int videoHeight, int viewWidth, int viewHeight, int InitialRotate) {
        // A zero dimension would divide by zero in the scale factors below, so the call returns
        // and rotation keeps its previous value.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        rotation = InitialRotate;
        float needWidth;
        float needHeight;
        // Both branches scale to the container width. At 0 or 180 degrees a 1920x1080 video in a
        // 1080-wide view becomes 1080x607. At 90 or 270 degrees it becomes 1920x1080, with the
        // container width as the height.
        if (videoWidth > videoHeight) {
            float sfr = viewWidth / (videoWidth * 1f);
            float sfr2 = viewWidth / (videoHeight * 1f);
            if (InitialRotate == 0 || InitialRotate == 180) {
                needWidth = viewWidth * 1f;
                needHeight = videoHeight * sfr;
            } else if (InitialRotate == 90 || InitialRotate == 270) {
                needWidth = videoWidth * sfr2;
                needHeight = viewWidth * 1f;
            } else {
                // Angles other than multiples of 90 give a 0x0 size.
                needWidth = 0;
                needHeight = 0;
            }
        } else {
            float sfr = viewWidth / (videoWidth * 1f);
            float sfr2 = viewWidth / (videoHeight * 1f);
            if (InitialRotate == 0 || InitialRotate == 180) {
                needWidth = viewWidth * 1f;
                needHeight = videoHeight * sfr;
            } else if (InitialRotate == 90 || InitialRotate == 270) {
                needHeight = viewWidth * 1f;
                needWidth = videoWidth * sfr2;
            } else {
                needWidth = 0;
                needHeight = 0;
            }
        }
        host.adjustViewTexture((int) needWidth, (int) needHeight, InitialRotate);
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_next_step) {
            if (host.getVideoInfo() != null) {
                startCut();
            }

        } else if (viewId == R.id.back_tv) {
            finishHost();
        } else if (viewId == R.id.tv_rotate) {
            if (host.getVideoInfo() != null) {
                // Each click steps the angle 0→90→180→270→0. rotateState holds the next step and
                // wraps after 3.
                switch (rotateState) {
                    case 0:
                        layoutTexture(host.getVideoInfo().getWidth(), host.getVideoInfo().getHeight(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerWidth(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerHeight(), 90);
                        break;
                    case 1:
                        layoutTexture(host.getVideoInfo().getWidth(), host.getVideoInfo().getHeight(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerWidth(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerHeight(), 180);
                        break;
                    case 2:
                        layoutTexture(host.getVideoInfo().getWidth(), host.getVideoInfo().getHeight(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerWidth(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerHeight(), 270);
                        break;
                    case 3:
                        layoutTexture(host.getVideoInfo().getWidth(), host.getVideoInfo().getHeight(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerWidth(), host.getTextureVideoPlayerLayoutView().getTextureVideoPlayerHeight(), 0);
                        break;
                }
                rotateState++;
                if (rotateState == 4) {
                    rotateState = 0;
                }
            }
        }
    }

    /**
     * Output size for the cut. A 90 or 270 degree rotation swaps width and height first. A width
     * above the cap is scaled down to the cap, with the height scaled by the same ratio and
     * rounded up. Both sides are then rounded up to even numbers. The result is also written into
     * VideoInfo as a "WxH" string.
     */
    public int[] computeCutSize(int rotation) {
        int videoWidth = host.getVideoInfo().getWidth();
        int videoHeight = host.getVideoInfo().getHeight();
        // XOR swap of the two locals without a temporary; it also works when both values are
        // equal.
        if (rotation == 90 || rotation == 270) {
            // 旋转，宽、高互换
            videoHeight = videoHeight ^ videoWidth;
            videoWidth = videoWidth ^ videoHeight;
            videoHeight = videoHeight ^ videoWidth;
        }
        int[] size = new int[2];
        if (videoWidth < videoHeight) {
            // 竖屏, 过大才裁剪
            if (videoWidth > portraitMaxWidth) {
                float dw = videoWidth / portraitMaxWidth;
                videoWidth = (int) portraitMaxWidth;
                videoHeight = (int) Math.ceil(videoHeight / dw);
            }
        } else {
            if (videoWidth > landscapeMaxWidth) {
                float dw = videoWidth / landscapeMaxWidth;
                videoWidth = (int) landscapeMaxWidth;
                videoHeight = (int) Math.ceil(videoHeight / dw);
            }
        }
        // 宽和高都取2的倍数
        if (videoWidth % 2 == 1) {
            videoWidth++;
        }
        if (videoHeight % 2 == 1) {
            videoHeight++;
        }
        size[0] = videoWidth;
        size[1] = videoHeight;
        host.getVideoInfo().setDuration(videoWidth + "x" + videoHeight);
        return size;
    }

    /**
     * 选择的时间
     */
    public SpannableStringBuilder updateSelectedSecond(RecyclerView mRcyPhotos, CutBoxView seekbar) {
        mRcyPhotos.computeHorizontalScrollRange();
        mRcyPhotos.getResources().getDimension(R.dimen.cut_img_width);
        // Pixels per second of video, because each thumbnail of thumbWidth pixels covers 3 s.
        float thumbDimension = (thumbWidth / 3.0F);
        float offset = mRcyPhotos.computeHorizontalScrollOffset() / thumbDimension;
        // Start in ms is (strip scroll + seekbar start x) / pixels per second. With 60 px/s, a
        // scroll of 120 and a start x of 30, startTime is 2500 ms.
        startTime = (long) (offset * 1000 + (seekbar.getCurrentStartX() / thumbDimension * 1000));
        float selectedSeconds = seekbar.getFloatWidth() / thumbDimension;
        durationSeconds = (int) selectedSeconds;
        // With a 600 px seekbar at 60 px/s the selection is 10 s, so endTime is 12500 ms, and
        // durationSeconds truncates to whole seconds.
        endTime = (long) (selectedSeconds * 1000 + startTime);
        //起始时间最多到视频结束前5秒
        if (startTime > host.getVideoInfo().getTimestamp() - 5000) {
            startTime = host.getVideoInfo().getTimestamp() - 5000;
        }
        if (endTime > host.getVideoInfo().getTimestamp()) {
            endTime = host.getVideoInfo().getTimestamp();
        }
        // With a start of 2500 ms and an end capped at 10000 ms, the duration becomes min(10, 7) =
        // 7 s.
        durationSeconds = Math.min(durationSeconds, (endTime - startTime) / 1000);
        LogUtils.logWarnWithTag("calculateSecond", "---Second:" + startTime + "-" + endTime);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ResourceText.getRequestUrlFormatted(R.string.choose_second, durationSeconds));
        // Colours the text from index 3 to one before its end, but only when
        // AppEnviron.isOverlayOutdated() returns true.
        if (AppEnviron.isOverlayOutdated()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#D25455")), 3, spannableStringBuilder.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Validates the source, opens the cutter, then cuts on an io thread. Completion and navigation
     * come through cutCallback, while the stream only resets cutting or shows a failure.
     */
    public void startCut() {
        if (cutting) {
            return;
        }
        if (FileHelper.isFileExists(host.getVideoInfo().getCover())) {
            // getTitle is parsed as the MediaStore video id used to build the content URI.
            Uri video_media = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(host.getVideoInfo().getTitle()));
            int fdd = k_2.Y(getContext2(), video_media);
            LogUtils.logDebug("video_media ==========> " + fdd + ":" + video_media);
            // A negative init2 result means the cutter rejected the source, so the descriptor is
            // closed and the video is reported as unsupported. After a successful init2 the
            // descriptor is not closed here.
            if (fileCuter.init2(fdd, cutCallback, "mp4") >= 0) {
                try {
                    if (host.getTextureVideoPlayerLayoutView() != null) {
                        host.getTextureVideoPlayerLayoutView().pause();
                    }
                    // Stops any thumbnail decoding that is still running before the cut starts.
                    if (thumbDisposable != null) {
                        thumbDisposable.dispose();
                    }
                    cutting = true;
                    LoadingDialogs.showLiveLoadingDialog(host.getActivity(), true);
                    // The video's own rotation, taken from getViewCount on the calling thread
                    // before the io work starts.
                    int videoRotation = host.getVideoInfo().getViewCount();
                    Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                            try {
                                long ss = System.currentTimeMillis();
                                int[] size = computeCutSize(rotation);
                                // The sum of the video's and the user's rotation is reduced to 0,
                                // 90, 180 or 270. For example, 270 + 180 gives 90, and any other
                                // remainder becomes 0.
                                int rota = (videoRotation + rotation) % 360;
                                switch (rota) {
                                    case 90:
                                        rota = 90;
                                        break;
                                    case 180:
                                        rota = 180;
                                        break;
                                    case 270:
                                        rota = 270;
                                        break;
                                    default:
                                        rota = 0;
                                        break;
                                }
                                // startTime and endTime are in ms, so multiplying by 1000 passes
                                // microseconds to the cutter.
                                fileCuter.cut_file(rota, outputPath, startTime * 1000, endTime * 1000, size[0], size[1]);
                                LogUtils.logWarnWithTag("difftime", "subscribe: " + (System.currentTimeMillis() - ss));
                                // After the cut, the output path is stored through setAuthor on
                                // the VideoInfo that the completion callback passes on.
                                host.getVideoInfo().setAuthor(outputPath);
                                emitter.onNext("done");
                            } catch (Exception e) {
                                emitter.onError(e);
                                e.printStackTrace();
                                cutting = false;
                            }
                            emitter.onComplete();
                        }
                    });

                    // onNext only clears cutting on the main thread. The error branch closes the
                    // loading dialog and shows the failure, while cutting itself is reset inside
                    // subscribe's catch.
                    cutDisposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String bitmapHolder) throws Exception {
                            cutting = false;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable e) throws Exception {
                            // A cut that throws ends here: the loading dialog closes and the
                            // failure shows.
                            LoadingDialogs.dismissLoading(host.getActivity());
                            SdkUtils.showMessageRes(R.string.cut_off_fail);
                        }
                    });
                } catch (Exception e) {
                    // Setup failed before the stream was subscribed, so the dialog is closed,
                    // cutting is reset and the descriptor is released.
                    LoadingDialogs.dismissLoading(host.getActivity());
                    e.printStackTrace();
                    SdkUtils.showMessageRes(R.string.cut_off_fail);
                    cutting = false;
                    closeFd(fdd);
                }
            } else {
                SdkUtils.showMessageRes(R.string.video_is_not_supported);
                closeFd(fdd);
            }
        } else {
            SdkUtils.showMessageRes(R.string.path_empty);
        }
    }

    /**
     * 单位秒
     */
    public long getDurationSeconds() {
        // Whole seconds of the current selection, truncated and capped by updateSelectedSecond.
        return durationSeconds;
    }

    /**
     * Negative values mean no descriptor was opened. Otherwise adoptFd takes ownership of the raw
     * descriptor so that close() releases it.
     */
    private static void closeFd(int fd) {
        if (fd < 0) {
            return;
        }
        try {
            ParcelFileDescriptor.adoptFd(fd).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public float getThumbWidth() {
        return thumbWidth;
    }

    /**
     * 开始剪辑的时间 单位毫秒
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Builds the thumbnail strip. It sizes the seekbar when all thumbnails fit, defers the first
     * time calculation until after layout, and starts decoding frames.
     */
    public void initThumbnails(RecyclerView recyclerView, CutBoxView seekbar) {
        if (FileHelper.isFileExists(host.getVideoInfo().getCover())) {
            FileRetriever fileRetriever = new FileRetriever();
            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(host.getVideoInfo().getTitle()));
            int result = fileRetriever.init2(k_2.Y(getContext2(), videoUri), "mp4");
            if (result < 0) {
                SdkUtils.showMessageRes(R.string.video_is_not_supported);
            } else {
                try {
                    long timestamp = host.getVideoInfo().getTimestamp();
                    // For a 10000 ms video this gives tNum = ceil(10000 / 3000) = 4 thumbnails,
                    // with a 1000 ms remainder for the last one.
                    long remainder = timestamp % thumbInterval;
                    int tNum = (int) Math.ceil(timestamp / ((float) thumbInterval));
                    int tw = (int) thumbWidth;
                    // The thumbnail height follows the video's aspect ratio and is rounded up to
                    // an even number.
                    int th = (int) (tw / (float) host.getVideoInfo().getWidth() * host.getVideoInfo().getHeight());
                    if (th % 2 == 1) {
                        th += 1;
                    }
                    // Placeholders with null bitmaps fix the item count, so loadThumbnails can
                    // fill each slot by index.
                    List<BitmapHolder> bitmapHolders = new ArrayList<>();
                    for (int i = 0; i < tNum; i++) {
                        bitmapHolders.add(new BitmapHolder(i, null));
                    }
                    CutOffVideoAdapter adapter = new CutOffVideoAdapter(R.layout.item_cut_off_video, bitmapHolders, remainder, tw);
                    LinearLayoutManager manager = new LinearLayoutManager(host.getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(adapter);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) seekbar.getLayoutParams();
                    // The seekbar is resized only when more than tNum thumbnails fit in t_2.o's
                    // width. Otherwise it keeps its layout width.
                    if (t_2.o(host.getActivity()) / tw > tNum) {
                        if (remainder > 0) {
                            // The last thumbnail counts only for its remainder. With thumbWidth
                            // 180, tNum 4 and a 1000 ms remainder, the width is 540 + 60 = 600.
                            layoutParams.width = (int) (thumbWidth * (tNum - 1) + thumbWidth / 3.0F * remainder / 1000f);
                        } else {
                            layoutParams.width = (int) (tNum * tw);
                        }
                        seekbar.setLayoutParams(layoutParams);
                    }
                    // Posted so that the calculation runs later on the UI thread, after the layout
                    // change queued above, and reads the seekbar's new width.
                    seekbar.post(new Runnable() {
                        @Override
                        public void run() {
                            updateSelectedSecond(recyclerView, seekbar);
                        }
                    });
                    loadThumbnails(adapter, fileRetriever, tNum, tw, th);
                } catch (Exception e) {
                    e.printStackTrace();
                    SdkUtils.showMessageRes(R.string.failed_to_get_thumbnail);
                }
            }
        } else {
            SdkUtils.showMessageRes(R.string.path_empty);
        }
    }
}
