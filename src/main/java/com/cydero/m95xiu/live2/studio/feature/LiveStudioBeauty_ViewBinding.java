/*
 * Optional lookups let binding succeed on a layout that lacks any of these ids, leaving that field
 * null, so code in LiveStudioBeauty has to check each field for null before use. unbind sets all
 * six back to null and works only once.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;
import com.cydero.m95xiu.ui.BeautyControlView;
import com.cydero.m95xiu.ui.StickerControlView;

/**
 * Fills LiveStudioBeauty's six fields by id from source through Utils.findOptionalViewAsType. The field names
 * and ids must stay in step with that class.
 */
public class LiveStudioBeauty_ViewBinding implements Unbinder {
  private LiveStudioBeauty target;

  @UiThread
  public LiveStudioBeauty_ViewBinding(LiveStudioBeauty target, View source) {
    this.target = target;

    // A view found under one of these ids but of another class still makes the lookup throw;
    // optional covers only absence.
    target.mStickerParent = Utils.findOptionalViewAsType(source, R.id.rl_tags_parent, "field 'mStickerParent'", ViewGroup.class);
    target.mBeautyParent = Utils.findOptionalViewAsType(source, R.id.rl_beauty_parent, "field 'mBeautyParent'", ViewGroup.class);
    target.mStickerControlView = Utils.findOptionalViewAsType(source, R.id.sticker_control_view, "field 'mStickerControlView'", StickerControlView.class);
    target.mBeautyControlView = Utils.findOptionalViewAsType(source, R.id.beauty_control, "field 'mBeautyControlView'", BeautyControlView.class);
    target.mBtnBack = Utils.findOptionalViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.id_drawerlayout, "field 'drawerLayout'", SlidingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudioBeauty target = this.target;
    // The first unbind clears target, so a second call throws rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStickerParent = null;
    target.mBeautyParent = null;
    target.mStickerControlView = null;
    target.mBeautyControlView = null;
    target.mBtnBack = null;
    target.drawerLayout = null;
  }
}
