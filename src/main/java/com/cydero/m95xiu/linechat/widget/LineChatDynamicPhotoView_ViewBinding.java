/*
 * Adds to the base view's bindings by finding the required imgv_photo_one view, storing it in
 * imgvPhotoOne and setting a debounced listener that forwards taps to the view's onClick. unbind
 * clears the field and detaches the listener before calling super.unbind. Calling it twice throws
 * IllegalStateException.
 */
package com.cydero.m95xiu.linechat.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;

public class LineChatDynamicPhotoView_ViewBinding extends LineChatDynamicBaseView_ViewBinding {
  private LineChatDynamicPhotoView target;

  /**
   * Keeps the photo view so unbind can remove its listener after the target's field is cleared.
   */
  private View view6893;

  @UiThread
  public LineChatDynamicPhotoView_ViewBinding(LineChatDynamicPhotoView target) {
    this(target, target);
  }

  @UiThread
  public LineChatDynamicPhotoView_ViewBinding(final LineChatDynamicPhotoView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One view serves as both field and click source, so the error description names both.
    view = Utils.findRequiredView(source, R.id.imgv_photo_one, "field 'imgvPhotoOne' and method 'onClick'");
    target.imgvPhotoOne = Utils.castView(view, R.id.imgv_photo_one, "field 'imgvPhotoOne'", ImageView.class);
    view6893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LineChatDynamicPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvPhotoOne = null;

    view6893.setOnClickListener(null);
    view6893 = null;

    super.unbind();
  }
}
