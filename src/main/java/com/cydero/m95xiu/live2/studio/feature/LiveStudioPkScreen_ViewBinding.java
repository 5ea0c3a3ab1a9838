package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.feature.LivePkScreen_ViewBinding;

/**
 * Binds the optional split parent for LiveStudioPkScreen after the base PK bindings, and clears it
 * before the base unbind.
 */
public class LiveStudioPkScreen_ViewBinding extends LivePkScreen_ViewBinding {
  private LiveStudioPkScreen target;

  @UiThread
  public LiveStudioPkScreen_ViewBinding(LiveStudioPkScreen target, View source) {
    super(target, source);

    this.target = target;

    // An optional lookup leaves the field null when the id is absent, and applySplitWidth checks
    // for that.
    target.fl_split_parent = Utils.findOptionalViewAsType(source, R.id.fl_split_parent, "field 'fl_split_parent'", 
        FrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveStudioPkScreen target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_split_parent = null;

    super.unbind();
  }
}
