/*
 * Drives the short-video recording screen: it creates a LivePushController that records into a new
 * .mp4 file and a beauty panel bound to it. Button clicks switch camera, open panels, delete the
 * take or finish. The recorder's timestamp callback keeps recordedDuration current, and
 * finishRequested decides what a stop means. When finishing, onStopSuccess passes the file on,
 * either as a result to the caller or to the post-video screen. Otherwise the file is deleted when
 * the screen is destroyed. A background MediaStore query finds the newest gallery .mp4 and posts
 * it to the view as a thumbnail through thumbHandler.
 */
package com.cydero.m95xiu.video.vm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioBeauty;
import com.cydero.m95xiu.live2.util.LiveVideoLayoutManager;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.video.RecordingBeautyController;
import com.cydero.m95xiu.video.cutoff.LocationVideoView;

import java.io.File;

public class RecordingVideoViewModel extends BaseViewModel<LocationVideoView> {

	/**
	 * Created once, on the first startRecording call. Every method checks it for null, since
	 * clicks and lifecycle calls can come before that.
	 */
	private LivePushController recorder;
	private String recordPath;
	/**
	 * The last value the recorder passed to onTimestampListener. The finish check compares it with
	 * 5 * 1000.
	 */
	private long recordedDuration;
	private SafeHandler thumbHandler;
	private static final int MSG_LOAD_VIDEO = 1;
	private LiveStudioBeauty beautyPanel;

	/**
	 * Set only by a finish request. When true, the next onStopSuccess hands the file on and
	 * onDestroy2 keeps it. onPause and delete reset it, so their stops only end the take.
	 */
	private boolean finishRequested = false;// 是否需要完成发布

	public RecordingVideoViewModel(LocationVideoView host) {
		super(host);
		// Bound to the host. It skips the message when getTarget() returns null.
		thumbHandler = new SafeHandler<LocationVideoView>(host) {
			@Override
			public void handleMessage(Message msg) {
				LocationVideoView lvv = getTarget();
				if (lvv != null) {
					if (msg.what == MSG_LOAD_VIDEO) {
						VideoInfo videoInfo = (VideoInfo) msg.obj;
						// Under scoped storage it loads the content URI stored in note; otherwise
						// it loads the file path stored in cover (see queryLatestVideo).
						lvv.loadLocationVideoImg(MediaFileUtils.isScopedStorage() ? videoInfo.getNote() : videoInfo.getCover());
					}
				}
			}
		};
	}

	@Override
	public void onPause() {
		super.onPause();
		if (recorder != null) {
			finishRequested = false;
			// finishRequested is cleared first, so this stop does not trigger returnRecordedVideo.
			recorder.stopShortVideo();
			recorder.clear();
		}
	}

	@Override
	public void onDestroy2() {
		super.onDestroy2();
		// Keeps the file only when a finish was requested, because it is then handed to the next
		// screen.
		if (!TextUtils.isEmpty(recordPath) && !finishRequested) {
			FileHelper.delete(recordPath);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (recorder != null) {
			// Same muxer call as resumeRecord, issued before the preview pauses.
			recorder.pauseShortVideoMuxer(true);
		}
		if (recorder != null) {
			recorder.pausePreview();
		}
	}

	public void loadLatestVideo() {
		ThreadPool.getExecutor().execute(new Runnable() {
			@Override
			public void run() {
				try {
					VideoInfo videoInfo = queryLatestVideo();
					if (videoInfo != null) {
						// The what value 1 equals MSG_LOAD_VIDEO. The query runs on the pool
						// because queryLatestVideo throws on the main thread.
						thumbHandler.obtainMessage(1, videoInfo).sendToTarget();
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	public void onStop() {
		super.onStop();
		if (recorder != null) {
			recorder.resumePreview();
		}
		if (beautyPanel != null) {
			beautyPanel.resetStickerControl();
		}
	}

	public String getRecordPath() {
		return recordPath;
	}

	/**
	 * Stores the video size as "width x height" text, e.g. "1280x720", in the duration field of
	 * videoInfo. Any failure is logged and leaves the field untouched.
	 */
	public void readVideoResolution(VideoInfo videoInfo, String videoPath) {
		try {
			MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
			mediaMetadataRetriever.setDataSource(videoPath);
			videoInfo.setDuration(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
					+ "x" + mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
			mediaMetadataRetriever.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (beautyPanel != null) {
			beautyPanel.releaseStickerControl();
		}
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_finish || id == R.id.layout_recording_top_bar_next_step_tv) {
			// Takes shorter than 5 * 1000 in the recorder's timestamp units are refused with a
			// message and nothing stops.
			if (recordedDuration < 5 * 1000) {
				SdkUtils.showDefaultMessage("只能上传大于5秒视频");
				return;
			}
			// Set before stopping, so onStopSuccess sees it and calls returnRecordedVideo.
			finishRequested = true;
			if (recorder != null)
				recorder.stopShortVideo();
		} else if (id == R.id.tv_back) {
			beautyPanel.setVisibleAnim(3, 28, null);
		} else if (id == R.id.iv_cfg_camera_beauty || id == R.id.view_recording_video_switch_camera_ib) {
			if (recorder != null)
				recorder.switchCamera();
		} else if (id == R.id.ib_tags || id == R.id.tv_tags) {
			beautyPanel.setVisibleAnim(2, 30, null);
		} else if (id == R.id.ib_beauty || id == R.id.tv_beauty) {
			beautyPanel.setVisibleAnim(2, 24, null);
		} else if (id == R.id.ib_delete) {
			// Stops the take without finishing, deletes the file and zeroes the duration. The
			// recorder and recordPath stay in place for a new take.
			if (!TextUtils.isEmpty(recordPath)) {
				finishRequested = false;
				if (recorder != null) {
					recorder.stopShortVideo();
				}
				FileHelper.delete(recordPath);
				recordedDuration = 0;
			}
		}
	}

	/**
	 * 读取最新的视频
	 * 只能在子线程调用,会阻塞线程
	 */
	public VideoInfo queryLatestVideo() throws IllegalAccessException {
		// Blocks on ContentResolver queries, so main-thread calls are refused with an exception.
		if (ThreadPool.isMainThread()) { // 主线程
			throw new IllegalAccessException("pls dont execute this method in main thread!");
		}
		String[] thumbColumns = {MediaStore.Images.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
		String[] mThumbColumns = {
				MediaStore.Video.VideoColumns.TITLE,
				MediaStore.Video.VideoColumns.DURATION,
				MediaStore.Video.VideoColumns.ARTIST,
				MediaStore.Video.VideoColumns._ID,
				MediaStore.Video.VideoColumns.DATA,
				MediaStore.Video.VideoColumns.MIME_TYPE,
				MediaStore.Video.VideoColumns.DISPLAY_NAME,
				MediaStore.Video.VideoColumns.HEIGHT,
				MediaStore.Video.VideoColumns.WIDTH,
				MediaStore.Video.VideoColumns.DATE_MODIFIED
		};
		//查询外部存储
		String sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc";
		Cursor mCursor = host.getActivity().getContentResolver().query(
				MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mThumbColumns, null, null, sortOrder);
		if (mCursor == null) {
			return null;
		}
		VideoInfo videoInfo = null;
		//遍历所有视频
		if (mCursor.moveToFirst()) {
			do {
				try {
					int idx = mCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
					String path = mCursor.getString(idx);
					// A path with no dot yields the whole path as the suffix, so it only matches
					// when the path is exactly "mp4".
					String suffix = path.substring(path.lastIndexOf(".") + 1);
					if ("mp4".equalsIgnoreCase(suffix)) {
						if (path.contains("other/95xiu/"))//拍摄路径下录制的
						{
							// Inside do-while, continue still runs moveToNext, so the next row is
							// tried.
							continue;
						}
						VideoInfo info = new VideoInfo();
						//获取该视频的_id属性
						int id = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
						Cursor thumbCursor = host.getActivity().getContentResolver().query(
								MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id, null, null);
						if (thumbCursor != null && thumbCursor.moveToFirst()) {
							info.setDesc(thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA)));
						}
						if (thumbCursor != null) {
							thumbCursor.close();
						}
						info.setAuthor(path);
						info.setCover(path); // without scoped storage the thumbnail loads from the file
						if (MediaFileUtils.isScopedStorage()) {
							// Under scoped storage, a content URI built from the _ID is also
							// stored, for thumbHandler.
							info.setNote(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build().toString());
						}
						videoInfo = info;
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} while (mCursor.moveToNext());
		}
		mCursor.close();
		return videoInfo;
	}

	public void setPanelVisibleAnim(int panelId, int type) {
		beautyPanel.setVisibleAnim(panelId, type, null);
	}

	/**
	 * Packs the recorded file, duration and resolution for the next screen. From line-chat
	 * management it returns them as the activity result; otherwise it opens the post-video screen.
	 * Either way the host is finished.
	 */
	public void returnRecordedVideo() {
		VideoInfo videoInfo = new VideoInfo();
		videoInfo.setAuthor(recordPath);
		videoInfo.setTimestamp(recordedDuration);
		readVideoResolution(videoInfo, recordPath);
		Bundle args = new Bundle();
		args.putParcelable("videoInfo", videoInfo);
		args.putBoolean("isRecord", true);
		if (host.isLineChatManage()) {// 连麦管理,聊天页面中
			Intent data = new Intent();
			data.putExtras(args);
			host.getActivity().setResult(Activity.RESULT_OK, data);
			finishHost();
		} else {
			RouteFactory.postVideoActivity(host.getContext()).withExtras(args).navigate();
		}
		finishHost();
	}

	public void switchCamera() {
		if (recorder != null)
			recorder.switchCamera();
	}

	/**
	 * Sends pauseShortVideoMuxer(false); the argument passed in is not read.
	 */
	public void pauseRecord(long recordedDuration) {
		if (recorder != null)
			recorder.pauseShortVideoMuxer(false);
	}

	public void requestFinish() {
		finishRequested = true;
		if (recorder != null)
			recorder.stopShortVideo();
	}

	/**
	 * Sends pauseShortVideoMuxer(true); the argument passed in is not read.
	 */
	public void resumeRecord(long recordedDuration) {
		if (recorder != null) {
			recorder.pauseShortVideoMuxer(true);
		}
	}

	/**
	 * Makes sure the record file exists again and starts a new recording into it.
	 */
	public void deleteRecordedFile() {
		if (recorder != null) {
			FileHelper.createOrExistsFile(recordPath);
			recorder.startShortVideoRecord();
		}
	}

	/**
	 * Only the first call builds the recorder and file path; later calls reuse them. The beauty
	 * panel, though, is rebuilt on every call and bound to the current recorder.
	 */
	public void startRecording(ViewGroup container) {
		if (recorder == null) {
			AnchorBean anchorBean = AnchorBean.empty();
			anchorBean.setLiveMode(2);
			LiveVideoLayoutManager layoutManager = new LiveVideoLayoutManager(host.getActivity(), anchorBean);
			// A fresh name under the recording video directory, ending in ".mp4".
			recordPath = FileCacheHelper.getRecordingVideoDir() + com.blankj.utilcode.util.g.a() + ".mp4";
			FileHelper.createOrExistsFile(recordPath);
			recorder = new LivePushController(host.getActivity(), container, null, LivePushController.PushConfigFactory.createShortVideoConfig(recordPath),
					layoutManager, new LivePushController.DefaultPushCallback()) {
				@Override
				public void onStartSuccess() {
					super.onStartSuccess();
				}

				@Override
				public void onStopSuccess(File file) {
					super.onStopSuccess(file);
					// Only a stop asked for by finish continues to returnRecordedVideo; other
					// stops end here.
					if (RecordingVideoViewModel.this.finishRequested) {
						RecordingVideoViewModel.this.returnRecordedVideo();
					}
				}

				@Override
				public void onTimestampListener(long mAuInPtsUs) {
					// Saved before calling super, so the minimum-length check in onClick reads the
					// newest value.
					RecordingVideoViewModel.this.recordedDuration = mAuInPtsUs;
					super.onTimestampListener(mAuInPtsUs);
				}
			};
			recorder.initPreview();

		}
		beautyPanel = new RecordingBeautyController((BaseMVVMAvtivity) host.getActivity(), recorder);
	}
}
