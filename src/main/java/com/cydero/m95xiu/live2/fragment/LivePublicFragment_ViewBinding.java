/*
 * ButterKnife binding for LivePublicFragment. The constructor finds the chat container and the
 * chat list in the source view and stores them in the fragment's fields, and unbind clears both.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;

public class LivePublicFragment_ViewBinding implements Unbinder {
	private LivePublicFragment target;

	@UiThread
	public LivePublicFragment_ViewBinding(LivePublicFragment target, View source) {
		this.target = target;

		target.mChatMessagegParent = Utils.findRequiredViewAsType(source, R.id.rl_public_chat, "field 'mChatMessagegParent'", RelativeLayout.class);
		target.mChatMessageRv = Utils.findRequiredViewAsType(source, R.id.rv_public_chat, "field 'mChatMessageRv'", InterceptTouchRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LivePublicFragment target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mChatMessagegParent = null;
		target.mChatMessageRv = null;
	}
}
