/*
 * Shares a title, URL and picture through the Twitter composer. _share loads photoUrl
 * asynchronously; the first bitmap delivered, or the app icon when that bitmap is null, is scaled
 * if oversized and inserted into the device media store. The URI returned by the media store is
 * attached to a TweetComposer intent that is started for REQUEST_CODE. onActivityResult maps OK,
 * canceled and any other result to complete, cancel and error, and hides the soft keyboard 500 ms
 * later. loadCompleted makes the load callback act only once per instance.
 */
package com.cydero.m95xiu.flavor.socialization.share;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.e;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.IntentLauncher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.live2.socialization.share.BaseShare;
import com.cydero.m95xiu.live2.socialization.share.Builder;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.URL;

/**
 * Twitter分享
 * 
 */
public class TwitterShare extends BaseShare {
	private static final int REQUEST_CODE = 9041;
	/**
	 * Set by the first completed load and not reset here, so any later completion on this instance
	 * only logs and returns.
	 */
	boolean loadCompleted;
	BroadcastReceiver mReciever;

	public TwitterShare(@NonNull Builder builder) {
		super(builder);
	}

	/**
	 * 分享图片的最大宽高，超出则缩放
	 * */
	private static final int MAX_SIZE = 200;
	@Override
	protected void _share(@NonNull final Activity activity, final String title, final String url, final String photoUrl) {
		super._share(activity, title, url, photoUrl);
		ImageHelper.loadBitmap(activity, photoUrl, new ImageHelper.ImageLoadCallback(){
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap sourceBitmap) {
				if (loadCompleted){
					log("onLoadingComplete repeatedly!");
					return;
				}
				loadCompleted = true;
				// A null source falls back to the app icon from the application's resources. If
				// that conversion also yields null, the share fails with an error.
				Bitmap finalBitmap = sourceBitmap == null ? ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(DobyApp.app(), R.drawable.ic_app)) : sourceBitmap;
				if (finalBitmap == null){
					notifyError();
					return;
				}
				// An image taller or wider than MAX_SIZE goes to ImageUtils.scale with 200 by 200. One within
				// 200 on both sides is used as loaded.
				if (finalBitmap.getHeight() > MAX_SIZE || finalBitmap.getWidth() > MAX_SIZE){
					finalBitmap = ImageUtils.scale(finalBitmap, 200, 200);
				}
				try{
					// The bitmap is written to the media store with the title as both its name and
					// its description, and the returned string is parsed as the image URI. Any
					// exception here, including a malformed url passed to new URL, is reported
					// through notifyError with its message.
					String imagePath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), finalBitmap, title, title);
					Intent startIntent = new TweetComposer.Builder(activity)
							.text(title)
							.url(new URL(url))
							.image(Uri.parse(imagePath))
							.createIntent();
					activity.startActivityForResult(startIntent, REQUEST_CODE);
				}catch (Exception e){
					e.printStackTrace();
					notifyError(e.getMessage());
				}
			}
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
				// Reports the Glide message, or an empty string when no exception is given, and
				// leaves the return value to the default handling.
				notifyError(e != null ? e.getMessage() : "");
				return super.onLoadFailed(e, model, target, isFirstResource);
			}
		});
	}

	@Override
	public void clear() {
		super.clear();
		if (mReciever != null) {
			// Unregistering a receiver that is not registered throws on Android, so the exception
			// is caught and printed instead of breaking clear.
			try {
				builder.getActivity().unregisterReceiver(mReciever);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@NonNull
	@Override
	public String getName() {
		return "Twitter";
	}

	@Override
	public boolean isAppInstalled() {
		// Uses the same two conditions as the Twitter login provider; a disabled flavor returns
		// false without checking the package.
		return FlavorConfig.getInstance().isTwitterEnable() && e.B("com.twitter.android");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE) {
			// The keyboard is hidden 500 ms later on the dispatcher's handler, and the activity is
			// looked up when the task runs, not when it is posted.
			RouteFactory.libsDispatcher().getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					KeyboardHelper.hideSoftInputNotAlways(builder.getActivityUrgently());
				}
			}, 500);

			// The returned intent is logged under the tag "Twitter_share", built from getName().
			IntentLauncher.logIntent(getName() + "_share", data);
			// Only RESULT_OK counts as success; RESULT_CANCELED becomes a cancel, and every other
			// code becomes an error.
			if (resultCode == Activity.RESULT_OK) {
				log("resultCode is ok");
				notifyComplete();
			} else if (resultCode == Activity.RESULT_CANCELED) {
				log("resultCode is cancel");
				notifyCancel();
			} else {
				log("resultCode is fail");
				notifyError();
			}
		}
	}

	@NonNull
	@Override
	public String platform() {
		return "Twitter";
	}
}
