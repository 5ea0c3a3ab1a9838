/*
 * Connects LiveGuard2's view fields to views found under a source view and sets them back to null
 * on unbind. The two title views and llContainer may come back null when absent. The pager and
 * indicator are required. unbind works once per instance.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGuard2_ViewBinding implements Unbinder {
  private LiveGuard2 target;

  @UiThread
  public LiveGuard2_ViewBinding(LiveGuard2 target, View source) {
    this.target = target;

    // An optional lookup gives null when the id is missing, which matches the @Nullable fields.
    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.tv_live_guard_title, "field 'mTitleTv'", TextView.class);
    target.mTitleContentTv = Utils.findOptionalViewAsType(source, R.id.tv_dialog_title_content, "field 'mTitleContentTv'", TextView.class);
    target.llContainer = source.findViewById(R.id.ll_guard_container);
    // A required lookup throws if the view is missing or of another type, so the panel layout must
    // contain both of these.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.live_guard_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.live_guard_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGuard2 target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTitleContentTv = null;
    target.llContainer = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;
  }
}
