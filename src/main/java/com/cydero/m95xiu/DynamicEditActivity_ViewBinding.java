/*
 * Connects the views of a DynamicEditActivity layout to the activity's fields, and sends taps on
 * the expression icon, the three picture icons and the three delete icons to the activity's single
 * onClick. The constructor looks up each view by id in the source tree and casts it to its type.
 * It stores the view on the target, and for each clickable view it also keeps its own reference so
 * the listener can be removed later. unbind undoes all of this and may be called only once per
 * binding.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.ExpressionView;

public class DynamicEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * cleared, which is how a second unbind call is caught.
   */
  private DynamicEditActivity target;

  /**
   * Each viewIv field holds the clickable view apart from the target's field, so unbind can still
   * remove the listener after the target's fields are nulled.
   */
  private View viewIvExpression;

  private View viewIvPicture1;

  private View viewIvPictureDelected1;

  private View viewIvPicture2;

  private View viewIvPictureDelected2;

  private View viewIvPictureDelected3;

  private View viewIvPicture3;

  @UiThread
  public DynamicEditActivity_ViewBinding(DynamicEditActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicEditActivity_ViewBinding(final DynamicEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if no view has this id or the view is
    // not an EditText, so a layout missing the id fails here instead of leaving a null field.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    // The untyped lookup comes first because the same view is used twice: cast to ImageView on the
    // target, and kept as a View whose listener is set now and removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'ivExpression' and method 'onClick'");
    target.ivExpression = Utils.castView(view, R.id.iv_expression, "field 'ivExpression'", ImageView.class);
    viewIvExpression = view;
    // All seven clickable views share target.onClick, so onClick must tell them apart by v's id.
    // The debouncing listener ignores taps on any debounced view until the re-enable it posts
    // after an accepted tap has run, so a double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture1, "field 'ivPicture1' and method 'onClick'");
    target.ivPicture1 = Utils.castView(view, R.id.iv_picture1, "field 'ivPicture1'", ImageView.class);
    viewIvPicture1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_delected1, "field 'ivPictureDelected1' and method 'onClick'");
    target.ivPictureDelected1 = Utils.castView(view, R.id.iv_picture_delected1, "field 'ivPictureDelected1'", ImageView.class);
    viewIvPictureDelected1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture2, "field 'ivPicture2' and method 'onClick'");
    target.ivPicture2 = Utils.castView(view, R.id.iv_picture2, "field 'ivPicture2'", ImageView.class);
    viewIvPicture2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_delected2, "field 'ivPictureDelected2' and method 'onClick'");
    target.ivPictureDelected2 = Utils.castView(view, R.id.iv_picture_delected2, "field 'ivPictureDelected2'", ImageView.class);
    viewIvPictureDelected2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture3, "field 'ivPicture3' and method 'onClick'");
    target.ivPicture3 = Utils.castView(view, R.id.iv_picture3, "field 'ivPicture3'", ImageView.class);
    viewIvPicture3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture_delected3, "field 'ivPictureDelected3' and method 'onClick'");
    target.ivPictureDelected3 = Utils.castView(view, R.id.iv_picture_delected3, "field 'ivPictureDelected3'", ImageView.class);
    viewIvPictureDelected3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vExp is only looked up, with no listener, so unbind just nulls the field.
    target.vExp = Utils.findRequiredViewAsType(source, R.id.v_exp, "field 'vExp'", ExpressionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicEditActivity target = this.target;
    // A second unbind call throws here before it touches any already-cleared reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // After this, activity code that reads these fields gets null, so any use of them after unbind
    // throws NullPointerException.
    target.editContent = null;
    target.tvLimit = null;
    target.ivExpression = null;
    target.ivPicture1 = null;
    target.ivPictureDelected1 = null;
    target.ivPicture2 = null;
    target.ivPictureDelected2 = null;
    target.ivPicture3 = null;
    target.ivPictureDelected3 = null;
    target.vExp = null;

    // Removing each listener breaks the chain from the view, through the anonymous listener, back
    // to the activity.
    viewIvExpression.setOnClickListener(null);
    viewIvExpression = null;
    viewIvPicture1.setOnClickListener(null);
    viewIvPicture1 = null;
    viewIvPictureDelected1.setOnClickListener(null);
    viewIvPictureDelected1 = null;
    viewIvPicture2.setOnClickListener(null);
    viewIvPicture2 = null;
    viewIvPictureDelected2.setOnClickListener(null);
    viewIvPictureDelected2 = null;
    viewIvPicture3.setOnClickListener(null);
    viewIvPicture3 = null;
    viewIvPictureDelected3.setOnClickListener(null);
    viewIvPictureDelected3 = null;
  }
}
