/*
 * Binds LiveStudioDeployBeauty's four panel fields from a source view after the superclass binds
 * its own fields. unbind clears them before it calls the superclass.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.ui.BeautyControlView;
import com.cydero.m95xiu.ui.StickerControlView;

public class LiveStudioDeployBeauty_ViewBinding extends LiveStudioBeauty_ViewBinding {
  private LiveStudioDeployBeauty target;

  @UiThread
  public LiveStudioDeployBeauty_ViewBinding(LiveStudioDeployBeauty target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail at bind time if the id is missing from the source view or has the
    // wrong type.
    target.mStickerParent = Utils.findRequiredViewAsType(source, R.id.rl_tags_parent, "field 'mStickerParent'", 
        ViewGroup.class);
    target.mBeautyParent = Utils.findRequiredViewAsType(source, R.id.rl_beauty_parent, "field 'mBeautyParent'", 
        ViewGroup.class);
    target.mStickerControlView = Utils.findRequiredViewAsType(source, R.id.sticker_control_view, "field 'mStickerControlView'", 
        StickerControlView.class);
    target.mBeautyControlView = Utils.findRequiredViewAsType(source, R.id.beauty_control, "field 'mBeautyControlView'", 
        BeautyControlView.class);
  }

  @Override
  public void unbind() {
    LiveStudioDeployBeauty target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStickerParent = null;
    target.mBeautyParent = null;
    target.mStickerControlView = null;
    target.mBeautyControlView = null;

    super.unbind();
  }
}
