/*
 * Reloads the agreement page into the fragment's web view whenever loading fails, by scheduling
 * one delayed retry through retryLoad. Errors from the older callback always retry. Errors from
 * the newer callback retry only for the main frame, so failing sub-resources do not reload the
 * page.
 */
package com.cydero.m95xiu.view;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.XiuWebView;

class AgreementWebViewClient extends XiuWebView.XiuWebViewClient {
	final AgreementDialogFragment fragment;
	AgreementWebViewClient(AgreementDialogFragment agreementDialogFragment, XiuWebView xiuWebView) {
		// XiuWebViewClient is an inner class of XiuWebView, so its constructor needs that
		// enclosing instance.
		xiuWebView.super();
		this.fragment = agreementDialogFragment;
	}

	private Runnable pendingRetry;

	// Reloads the agreement page after a short delay
	private void retryLoad(WebView view) {
		if(view != null) {
			// Waits 3000 ms, then reads the agreement URL again at load time. Each reported error
			// replaces any load still pending.
			if(pendingRetry != null) {
				view.removeCallbacks(pendingRetry);
			}
			pendingRetry = () -> view.loadUrl(fragment.getAgreementUrl());
			view.postDelayed(pendingRetry, 3 * 1000L);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		LogUtils.logDebug("AgreementDialog =========> a:" + errorCode + description);
		// Retries on the fragment's webView rather than on the view passed in.
		retryLoad(fragment.webView);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		LogUtils.logDebug("AgreementDialog =========> " + error);
		if(request.isForMainFrame()) {
			retryLoad(fragment.webView);
		}
	}
}
