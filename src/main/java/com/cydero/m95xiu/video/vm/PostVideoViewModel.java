/*
 * Handles publishing a short video: it checks the chosen file and the three upload settings read
 * from ShareData, asks the server for its time, uploads the video with a cover frame taken from
 * it, then saves the returned URLs with the user's text. Each step starts the next from its HTTP
 * callback, so the chain is uploadVideo, fetchUploadTime, uploadVideoFiles, saveVideoInfo. A
 * loading dialog opened in fetchUploadTime stays up through the chain and shows upload progress
 * through uploadHandler. onPause nulls that handler, and every later callback checks it before
 * touching the dialog or activity. forwardVideo is a separate path that saves a DynamicBean and
 * opens another screen.
 */
package com.cydero.m95xiu.video.vm;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.FormPart;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.example.userlibxiu95.utils.MagicParams;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.bean.UpdateProgressBean;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.linechatstate.LineChatCodes.BooleanFlag;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.video.cutoff.VideoContentView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 短视频发布
 */
public class PostVideoViewModel extends BaseViewModel<VideoContentView> {

	/**
	 * Read once in the constructor; uploadVideo refuses to start when any of them is empty.
	 */
	private String yunSpace, yunOperator, yunPassword;

	public PostVideoViewModel(VideoContentView host) {
		super(host);
		yunSpace = ShareData.getInstance().getShareContent();
		yunOperator = ShareData.getInstance().getToken();
		yunPassword = ShareData.getInstance().getShareUrl();
	}

	/**
	 * Shows the loading dialog and requests the server time for this user. On success with a
	 * "data" object, server_time (empty if absent) goes on to uploadVideoFiles, where it is sent
	 * and signed. Otherwise the dialog is dismissed, but only while uploadHandler is still set.
	 */
	private void fetchUploadTime(final String videoPath, final String remotePath) {
		RequestParams requestParams = new RequestParams();
		requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
		LoadingDialogs.showDefaultLoading(getActivity2());
		HttpRequests.sendSimple(ShareData.getInstance().getTimeUrl(), requestParams, new BaseHttpCallback<JSONObject>() {
			@Override
			protected String getTag() {
				return "UPLOAD_TIME";
			}

			@Override
			public void onHttpListener(boolean success, @Nullable JSONObject object) {
				super.onHttpListener(success, object);
				if (httpResult) {
					JSONObject data = object.optJSONObject("data");
					if (data != null) {
						String upTime = data.optString("server_time", "");
						uploadVideoFiles(videoPath, remotePath, upTime);
						return;
					}
				}
				if (uploadHandler != null) {
					LoadingDialogs.dismissLoading(getActivity2());
				}
			}
		});
	}

	/**
	 * Message codes for uploadHandler; the progress callback sends MSG_COMPLETE once the current
	 * size equals the total.
	 */
	public static final int MSG_PROGRESS = 1, MSG_COMPLETE = 2;

	/**
	 * Receives progress messages posted from the upload progress callback. It is set to null in
	 * onPause, and callbacks treat null as "screen gone, skip the UI".
	 */
	private Handler uploadHandler = new SafeHandler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_PROGRESS) {
				UpdateProgressBean progressBean = (UpdateProgressBean) msg.obj;
				// Computes a whole percentage in float and truncates it, e.g. 512 of 2048 bytes
				// gives 25%.
				String show = (int) ((float) progressBean.getCurrentBytes() / progressBean.getContentLength() * 100f) + "%";
				LoadingDialogs.showMessage(getActivity2(), ResourceText.getRequestUrlFormatted(R.string.post_video_upload_progress, show));
			}
		}
	};

	/**
	 * Drops queued progress messages and clears the handler, so later HTTP callbacks stop updating
	 * the dialog or finishing the activity.
	 */
	@Override
	public void onPause() {
		super.onPause();
		try {
			if (uploadHandler != null) {
				uploadHandler.removeCallbacksAndMessages(null);
				uploadHandler = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showMenu(View anchor) {
		KeyboardHelper.setSoftInputModeAndHide(host.getActivity(), anchor, 18);
	}

	/**
	 * Uses info.getAuthor() as the local video path. It writes a DynamicBean for that file to
	 * UPLOAD_DIR, then opens the video activity with the same bean, path and text. If writing
	 * throws, the exception is caught and no navigation happens.
	 */
	public void forwardVideo(VideoInfo info, String content) {
		if (info != null) {
			if (!TextUtils.isEmpty(info.getAuthor()) && FileHelper.isFileExists(info.getAuthor())) {
				try {
					DynamicBean dbean = new DynamicBean(-1, info.getAuthor(),info.getAuthor(),3, content, UserManager.getInstance().getUser().getuId());
					SdkUtils.writeObjectToFile(dbean, MainViewModle.UPLOAD_DIR);
					Bundle bundle = new Bundle();
					bundle.putString("content", content);
					bundle.putString("cut_path", info.getAuthor());
					bundle.putSerializable("myVideoBean", dbean);
					RouteFactory.myVideoActivity(host.getActivity()).withExtras(bundle).navigate();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				SdkUtils.showMessageRes(R.string.post_video_video_error);
			}
		}
	}

	/**
	 * Checks are applied in order and the first failure picks the message, e.g. a missing file
	 * reports the path error even when the settings are also empty. Only when all pass does the
	 * flow continue to fetchUploadTime.
	 */
	public void uploadVideo(String videoPath, String remotePath) {
		int resId = R.string.path_empty_or_does_not_exist;
		if (!TextUtils.isEmpty(videoPath) && FileHelper.isFileExists(videoPath)) {
			long size = FileHelper.getFileLength(videoPath);
			// The limit is exclusive: a file exactly at the maximum size is rejected.
			if (size >= ShareData.getInstance().getUploadMaxSize()) {
				resId = R.string.file_too_large;
			} else if (TextUtils.isEmpty(yunSpace)) {
				resId = R.string.yun_space_empty;
			} else if (TextUtils.isEmpty(yunOperator)) {
				resId = R.string.yun_operater_empty;
			} else if (TextUtils.isEmpty(yunPassword)) {
				resId = R.string.yun_operater_password_empty;
			} else {
				// When no remote path is given, one is built as "Android/" plus a day folder
				// (yyyyMMdd/) plus a timestamp name (yyyyMMddHHmmssSS).
				if (TextUtils.isEmpty(remotePath)) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd/");
					SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmssSS");
					Date date = new Date();
					remotePath = "Android/" + sdf.format(date) + sdf2.format(date);
				}
				// 需要抓取当前系统服务器时间
				fetchUploadTime(videoPath, remotePath);
				return;
			}
		}
		SdkUtils.showMessageRes(resId);
	}

	/**
	 * Sends one multipart request holding the video file and a JPEG cover made from a frame of it,
	 * signed with an MD5 of a fixed prefix, the uid and the server time. If no frame can be read,
	 * it shows a message and returns before any request is sent.
	 */
	private void uploadVideoFiles(String videoPath, final String remotePath, String upTime) {
		RequestParams requestParams = new RequestParams();
		requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
		requestParams.putString("type", "1");
		requestParams.putString("time", upTime);
		requestParams.putPart("video_path", new FormPart(MagicParams.videoName, "video/mp4", videoPath));
		Bitmap bit = null;
		try {
			bit = SdkUtils.getVideoFrame(videoPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (bit == null) {
			SdkUtils.showDefaultMessage("图片数据有误");
			return;
		}
		byte[] bytes = ImageCompressor.bitmapToBytes(bit);
		requestParams.putPart("image_path", new FormPart(bytes, MagicParams.videoName.replace(".mp4", ".jpg"), "image/jpeg"));
		// The sign must be built from the same upTime sent in "time", so both come from the single
		// fetchUploadTime response.
		requestParams.putString("sign", EncryptUtils.encryptMD5ToString("UPLOAD_SIGN_SALT_PLACEHOLDER" + UserManager.getInstance().getUser().getuId() + upTime));
		HttpRequests.sendFull(ShareData.getInstance().getUploadUrl(), requestParams, new BaseHttpCallback<JSONObject>() {
			@Override
			protected String getTag() {
				return "UPLOAD_VIDEO_INFO";
			}

			@Override
			public void onHttpListener(boolean success, JSONObject object) {
				super.onHttpListener(success, object);
				// Both URLs must be present before saving. If either is missing, the dialog is
				// simply dismissed with no message.
				if (httpResult) {
					JSONObject jsonObject = object.optJSONObject("data");
					String video = jsonObject == null ? "" : jsonObject.optString("video_path_url");
					String cover = jsonObject == null ? "" : jsonObject.optString("image_path_url");
					if (!TextUtils.isEmpty(video) && !TextUtils.isEmpty(cover)) {
						// 视频地址
						saveVideoInfo(video, cover);
					} else {
						if (uploadHandler != null) {
							LoadingDialogs.dismissLoading(getActivity2());
						}
					}
				} else {
					if (uploadHandler != null) {
						LoadingDialogs.dismissLoading(getActivity2());
					}
					SdkUtils.showMessageRes(R.string.file_upload_fail);
					// remotePath is used only here, to report the failed upload.
					LiveUtils.updateCurrentLive(remotePath, false);
				}
			}
		}, (currentSize, totalSize, completed) -> {
			// Reads the field into a local once, so a concurrent onPause cannot null it between
			// the check and obtainMessage.
			Handler handler = uploadHandler;
			if (handler != null) {
				Message message = handler.obtainMessage();
				message.what = totalSize == currentSize ? MSG_COMPLETE : MSG_PROGRESS;
				UpdateProgressBean progressBean = new UpdateProgressBean(currentSize, totalSize, totalSize == currentSize);
				message.obj = progressBean;
				message.sendToTarget();
			}
			// Multiplies as long before dividing, so large byte counts do not overflow int, e.g.
			// 300 of 1200 logs 25%.
			LogUtils.logWarnWithTag("upload95Video:", currentSize * 100l / totalSize + "%");
			LogUtils.logWarnWithTag("upload95Video:", currentSize + "::" + totalSize);
		});
	}

	/**
	 * Saves the uploaded URLs together with the text from the host view, under the user's uid and
	 * session id.
	 */
	private void saveVideoInfo(String videoUrl, String coverUrl) {
		RequestParams requestParams = new RequestParams();
		requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
		requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
		requestParams.putString("text", host.getVideoContent());
		requestParams.putString("video_path_url", videoUrl);
		requestParams.putString("image_path_url", coverUrl);
		HttpRequests.sendSimple("/app/shortvideo/save_video_info.php", requestParams, new BaseHttpCallback<JSONObject>() {
			@Override
			protected String getErrorMsg(boolean success, JSONObject object, boolean needUnitMsg, String errorMsg) {
				// The parent's message is fetched without unit text. When it is empty, a success
				// or failure string is chosen using the same test as onHttpListener.
				errorMsg = super.getErrorMsg(success, object, false, errorMsg);
				return TextUtils.isEmpty(errorMsg) ?
						ResourceText.getText(success && ObjectUtils.isNotEmpty(object) && httpResult ?
								R.string.post_video_upload_success : R.string.post_video_upload_fail) : errorMsg;
			}

			@Override
			protected String getTag() {
				return "SAVE_VIDEO_INFO";
			}

			@Override
			public void onHttpListener(boolean success, JSONObject object) {
				super.onHttpListener(success, object);
				// Nothing is done once onPause has run: no dismiss, no cleanup, no finish.
				if (uploadHandler == null) return;
				LoadingDialogs.dismissLoading(getActivity2());
				// On success, it clears the cached upload data written by forwardVideo, posts a
				// BooleanFlag(true) on EventBus and closes the screen.
				if (success && ObjectUtils.isNotEmpty(object) && httpResult) {
					// 删除无用文件
					FileHelper.delete(MainViewModle.UPLOAD_DIR);
					EventBus.getDefault().post(new BooleanFlag(true));
					getActivity2().finish();
				} else {
					LiveUtils.updateCurrentLive("", false);
				}
			}
		});
	}
}
