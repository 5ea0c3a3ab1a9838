/*
 * Implements ButterKnife's view binding for ModifyNameActivity. The constructor assigns six view
 * fields and puts debouncing click listeners on imgv_head and tv_complete. Both listeners forward
 * to the activity's onClick, so that method must tell the two views apart by id. imgv_head is both
 * a field and a click target, while tv_complete only takes clicks. unbind nulls every field,
 * removes both listeners and throws if called twice.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.widget.BottomLineEditText;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  /**
   * Both click views are kept here so that unbind can remove their listeners.
   */
  private View imgvHeadView;

  private View tvCompleteView;

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once untyped so it can receive the listener, then cast for the field.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgv_head, "field 'imgvHead' and method 'onClick'");
    target.imgvHead = Utils.castView(view, R.id.imgv_head, "field 'imgvHead'", ImageView.class);
    imgvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fields only, each typed by findRequiredViewAsType, which throws when
    // the id is missing or the type does not match.
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.bltvName = Utils.findRequiredViewAsType(source, R.id.bltv_name, "field \'bltvName\'", BottomLineEditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field \'rgSex\'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field \'rbMale\'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field \'rbFemale\'", RadioButton.class);
    // tv_complete is not stored on the activity and is bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNameActivity target = this.target;
    // A second unbind throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvHead = null;
    target.ivTakePhoto = null;
    target.bltvName = null;
    target.rgSex = null;
    target.rbMale = null;
    target.rbFemale = null;

    // The listeners are removed after the fields are nulled, using the views kept in this object,
    // so they no longer forward clicks to the activity.
    imgvHeadView.setOnClickListener(null);
    imgvHeadView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
