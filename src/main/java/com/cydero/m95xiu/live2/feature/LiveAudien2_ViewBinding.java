/*
 * Copies the audience panel's views from an inflated root into LiveAudien2's fields and clears
 * them again on unbind.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveAudien2_ViewBinding implements Unbinder {
  private LiveAudien2 target;

  @UiThread
  public LiveAudien2_ViewBinding(LiveAudien2 target, View source) {
    this.target = target;

    // Plain findViewById with no type check; this field is typed as View.
    target.llContainer = source.findViewById(R.id.ll_audience_container);
    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.tv_dialog_title, "field 'mTitleTv'", TextView.class);
    target.mTitleContentTv = Utils.findOptionalViewAsType(source, R.id.tv_dialog_title_content, "field 'mTitleContentTv'", TextView.class);
    target.mTitleTipsIb = Utils.findOptionalViewAsType(source, R.id.ib_dialog_seat_tips, "field 'mTitleTipsIb'", ImageButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dialog_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.dialog_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAudien2 target = this.target;
    // Unbinding works once. A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.mTitleTv = null;
    target.mTitleContentTv = null;
    target.mTitleTipsIb = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;
  }
}
