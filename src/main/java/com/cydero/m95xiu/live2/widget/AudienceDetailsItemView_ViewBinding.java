/*
 * Binds the five child views of AudienceDetailsItemView to its fields and clears them again.
 * Construction looks each view up by R.id under the source view and assigns it; unbind nulls the
 * same fields and the stored target.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class AudienceDetailsItemView_ViewBinding implements Unbinder {
  private AudienceDetailsItemView target;

  @UiThread
  public AudienceDetailsItemView_ViewBinding(AudienceDetailsItemView target) {
    // Uses the target itself as the root to search for the child views.
    this(target, target);
  }

  @UiThread
  public AudienceDetailsItemView_ViewBinding(AudienceDetailsItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, naming the field in
    // the message.
    target.layout_audience_details_item_rv = Utils.findRequiredViewAsType(source, R.id.layout_audience_details_item_rv, "field 'layout_audience_details_item_rv'", RecyclerView.class);
    target.layout_audience_details_item_empty_tv = Utils.findRequiredViewAsType(source, R.id.layout_audience_details_item_empty_tv, "field 'layout_audience_details_item_empty_tv'", TextView.class);
    target.layout_audience_details_item_arrow_iv = Utils.findRequiredViewAsType(source, R.id.layout_audience_details_item_arrow_iv, "field 'layout_audience_details_item_arrow_iv'", ImageView.class);
    target.layout_audience_details_item_title_tv = Utils.findRequiredViewAsType(source, R.id.layout_audience_details_item_title_tv, "field 'layout_audience_details_item_title_tv'", TextView.class);
    target.layout_audience_details_item_sub_title_tv = Utils.findRequiredViewAsType(source, R.id.layout_audience_details_item_sub_title_tv, "field 'layout_audience_details_item_sub_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudienceDetailsItemView target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_audience_details_item_rv = null;
    target.layout_audience_details_item_empty_tv = null;
    target.layout_audience_details_item_arrow_iv = null;
    target.layout_audience_details_item_title_tv = null;
    target.layout_audience_details_item_sub_title_tv = null;
  }
}
