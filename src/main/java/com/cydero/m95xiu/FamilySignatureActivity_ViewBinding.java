/*
 * Binds FamilySignatureActivity's editContent and tvWorldLimit to their layout views and clears
 * both again on unbind.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;

public class FamilySignatureActivity_ViewBinding implements Unbinder {
	private FamilySignatureActivity target;

	@UiThread
	public FamilySignatureActivity_ViewBinding(FamilySignatureActivity target) {
		// Looks the views up under the window's decor view, so the activity's content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FamilySignatureActivity_ViewBinding(FamilySignatureActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type.
		target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
		target.tvWorldLimit = Utils.findRequiredViewAsType(source, R.id.tv_world_limit, "field 'tvWorldLimit'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		FamilySignatureActivity target = this.target;
		// Because target is cleared right after this check, a second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.editContent = null;
		target.tvWorldLimit = null;
	}
}
