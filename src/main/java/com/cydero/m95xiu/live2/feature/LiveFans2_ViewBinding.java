/*
 * Fills the view fields of LiveFans2 from the inflated panel root and sets them back to null on
 * unbind, which may run only once for each instance.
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

public class LiveFans2_ViewBinding implements Unbinder {
  private LiveFans2 target;

  @UiThread
  public LiveFans2_ViewBinding(LiveFans2 target, View source) {
    this.target = target;

    // The title, title content and tips views are looked up as optional and stay null when the
    // layout lacks them, and llContainer's plain findViewById likewise gives null.
    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.tv_live_fans_title, "field 'mTitleTv'", TextView.class);
    target.mTitleContentTv = Utils.findOptionalViewAsType(source, R.id.tv_dialog_title_content, "field 'mTitleContentTv'", TextView.class);
    target.llContainer = source.findViewById(R.id.ll_fans_container);
    target.mTitleTipsIb = Utils.findOptionalViewAsType(source, R.id.ib_dialog_tips, "field 'mTitleTipsIb'", ImageButton.class);
    // The pager and indicator are required, so a layout without them makes binding throw rather
    // than leave null fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.live_fans_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.live_fans_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFans2 target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTitleContentTv = null;
    target.llContainer = null;
    target.mTitleTipsIb = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;
  }
}
