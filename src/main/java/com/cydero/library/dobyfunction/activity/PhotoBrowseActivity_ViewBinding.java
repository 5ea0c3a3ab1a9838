/*
 * Binds PhotoBrowseActivity's views by id and routes clicks on the save, delete and back controls
 * to its onClick method. The one-argument constructor searches the window's decor view. Each
 * required lookup throws if the view is missing or has the wrong type. The three clickable views
 * are kept in fields so that unbind can detach their listeners and release the activity's view
 * references.
 */
package com.cydero.library.dobyfunction.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welraro.android.sdk.widget.PhotoViewPager;
import com.cydero.library.dobyfunction.R;

public class PhotoBrowseActivity_ViewBinding implements Unbinder {
  private PhotoBrowseActivity target;

  private View saveView;

  private View deleteView;

  private View backView;

  @UiThread
  public PhotoBrowseActivity_ViewBinding(PhotoBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoBrowseActivity_ViewBinding(final PhotoBrowseActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", PhotoViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to the
    // activity's onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.activity_photo_browse_top_rl, "field 'llTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_photo_browse_delete_ib, "field 'ibDelete' and method 'onClick'");
    target.ibDelete = Utils.castView(view, R.id.activity_photo_browse_delete_ib, "field 'ibDelete'", ImageButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_photo_browse_back_ib, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.activity_photo_browse_back_ib, "field 'ibBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.activity_photo_browse_tag_tv, "field 'tvTag'", TextView.class);
    // Bound as a plain View because the activity only changes its layout params.
    target.vPlaceHolder = Utils.findRequiredView(source, R.id.activity_photo_browse_placeholder, "field 'vPlaceHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoBrowseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.pager = null;
    target.tvSave = null;
    target.tvIndicator = null;
    target.llTop = null;
    target.ibDelete = null;
    target.ibBack = null;
    target.tvTag = null;
    target.vPlaceHolder = null;

    // Listeners are removed so the views no longer call back into the activity.
    saveView.setOnClickListener(null);
    saveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
