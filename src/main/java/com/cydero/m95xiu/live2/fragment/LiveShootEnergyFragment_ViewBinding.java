/*
 * ButterKnife binding for LiveShootEnergyFragment. The constructor looks up the shared layout's
 * web view and stores it in mXiuWebView, throwing if the view is missing or of another type.
 * unbind sets the field back to null.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;

public class LiveShootEnergyFragment_ViewBinding implements Unbinder {
	private LiveShootEnergyFragment target;

	@UiThread
	public LiveShootEnergyFragment_ViewBinding(LiveShootEnergyFragment target, View source) {
		this.target = target;

		target.mXiuWebView = Utils.findRequiredViewAsType(source, R.id.wb_fragment_shoot_description, "field 'mXiuWebView'", XiuWebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LiveShootEnergyFragment target = this.target;
		// A second unbind throws, because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mXiuWebView = null;
	}
}
