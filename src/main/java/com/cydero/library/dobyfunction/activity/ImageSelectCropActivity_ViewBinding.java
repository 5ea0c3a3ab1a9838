/*
 * Connects ImageSelectCropActivity to its layout: it looks up the container view and four
 * clickable views, then routes each click through a debouncing listener to the activity's single
 * onClick, which dispatches on the view id. unbind reverses all of this and may run only once.
 */
package com.cydero.library.dobyfunction.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydero.library.dobyfunction.R;

public class ImageSelectCropActivity_ViewBinding implements Unbinder {
  private ImageSelectCropActivity target;

  private View takePhotoView;

  private View locationPictureView;

  private View cancelView;

  private View emptyView;

  @UiThread
  public ImageSelectCropActivity_ViewBinding(ImageSelectCropActivity target) {
    // With no explicit root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSelectCropActivity_ViewBinding(final ImageSelectCropActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired* helpers throw when the id is missing or, for the typed call, of
    // the wrong class, naming the field or method in the message.
    target.rl_image_select_crop = Utils.findRequiredViewAsType(source, R.id.rl_image_select_crop, "field 'rl_image_select_crop'", RelativeLayout.class);
    // Each view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onClick'");
    takePhotoView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the camera
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_picture, "method 'onClick'");
    locationPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_emtpy, "method 'onClick'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectCropActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_image_select_crop = null;

    // Removing the listeners drops their reference to the activity, which is captured by the inner
    // classes.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    locationPictureView.setOnClickListener(null);
    locationPictureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
