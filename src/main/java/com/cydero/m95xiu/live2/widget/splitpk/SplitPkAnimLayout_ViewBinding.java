/*
 * Resolves SplitPkAnimLayout's four bound views by id from a source view and assigns them to its
 * package-private fields. unbind nulls those fields again, and it can do so only once.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;
import com.opensource.svgaplayer.SVGAImageView;

public class SplitPkAnimLayout_ViewBinding implements Unbinder {
  private SplitPkAnimLayout target;

  @UiThread
  public SplitPkAnimLayout_ViewBinding(SplitPkAnimLayout target) {
    // Using the target as its own source matches ButterKnife.bind(this, this) in the layout's
    // initView.
    this(target, target);
  }

  @UiThread
  public SplitPkAnimLayout_ViewBinding(SplitPkAnimLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or has the
    // wrong type, so a layout change surfaces at bind time.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_split_pk_tools_anim_image, "field 'mRlContent'", MoveRelativeLayout.class);
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircleIv'", ImageView.class);
    target.mSplitPkToolsAnimImage = Utils.findRequiredViewAsType(source, R.id.split_pk_tools_anim_image, "field 'mSplitPkToolsAnimImage'", SplitPkToolsAnimImage.class);
    target.splitPkToolsAnimReplace = Utils.findRequiredViewAsType(source, R.id.split_pk_tools_anim_replace, "field 'splitPkToolsAnimReplace'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitPkAnimLayout target = this.target;
    // A second unbind throws an IllegalStateException. After unbind, the null checks in
    // SplitPkAnimLayout.reset keep it from dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlContent = null;
    target.mCircleIv = null;
    target.mSplitPkToolsAnimImage = null;
    target.splitPkToolsAnimReplace = null;
  }
}
