/*
 * Shares a title and URL to LINE by opening a line.me share link with ACTION_VIEW under
 * REQUEST_CODE. The text is encoded with URLEncoder before it is appended as the query value. A
 * result carrying that request code is logged according to its result code and then reported as
 * complete in every case.
 */
package com.cydero.m95xiu.flavor.socialization.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.e;
import com.welraro.android.sdk.task.ResultCallback2;
import com.cydero.m95xiu.live2.socialization.share.BaseShare;
import com.cydero.m95xiu.live2.socialization.share.Builder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Line分享
 * 
 */
public class LineShare extends BaseShare {
	/**
	 * onActivityResult uses this code to recognize the result of the share it started.
	 */
	private static final int REQUEST_CODE = 9521;

	public LineShare(@NonNull Builder builder) {
		super(builder);
	}
	
	@Override
    protected void init(@NonNull ResultCallback2<Boolean> callback) {
        callback.onSuccess(true);
    }
	@Override
	protected void _share(@NonNull Activity activity, String title, String url, String photoUrl) {
		super._share(activity, title, url, photoUrl);
		try {
			String text = title + "\n" + url;
			String encodedText = URLEncoder.encode(text, "UTF-8");
			Uri uri = Uri.parse("https://line.me/R/share?text=" + encodedText);
			log("share uri=" + uri);
			activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), REQUEST_CODE);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			notifyError(e.getMessage());
		}
	}

	@NonNull
	@Override
	public String getName() {
		return "Line";
	}

	@Override
	public boolean isAppInstalled() {
		return e.B("jp.naver.line.android");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE){
	        // The result code only decides which line is logged; all three branches fall through
	        // to the same completion.
	        switch (resultCode) {
	        case Activity.RESULT_OK:
	        	//无法判断分享是成功还是失败还是cancel
	        	log("onActivityResult ok");
	            break;
	        case Activity.RESULT_CANCELED:
	        	log("onActivityResult cancel");
	            break;
	        default:
	        	log("onActivityResult fail");
	        	break;
	        }
	        //这里的回调无法区分成功还是失败，先认为调用完成就是成功了
	        notifyComplete();
		}
	}

	@NonNull
	@Override
	public String platform() {
		return "Line";
	}
}
