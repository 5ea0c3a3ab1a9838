/*
 * Connects a FamilyDetailFragment to the views of its inflated layout and later releases them,
 * following Butter Knife's Unbinder contract. The constructor runs on the UI thread once the
 * layout exists and fills nine fragment fields. unbind is then called once to null them again.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.FamilyHeadView;
import com.viewpagerindicator.CirclePageIndicator;

public class FamilyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private FamilyDetailFragment target;

  @UiThread
  public FamilyDetailFragment_ViewBinding(FamilyDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested class, naming the quoted field in the message. A layout change therefore fails
    // here rather than on first use.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.mFamilyHeadView = Utils.findRequiredViewAsType(source, R.id.view_family, "field 'mFamilyHeadView'", FamilyHeadView.class);
    target.tv_elite_all = Utils.findRequiredViewAsType(source, R.id.tv_elite_all, "field 'tv_elite_all'", TextView.class);
    target.tv_anchor_all = Utils.findRequiredViewAsType(source, R.id.tv_anchor_all, "field 'tv_anchor_all'", TextView.class);
    target.vp_anchor = Utils.findRequiredViewAsType(source, R.id.vp_anchor, "field 'vp_anchor'", ViewPager.class);
    target.cvpi = Utils.findRequiredViewAsType(source, R.id.cvpi, "field 'cvpi'", CirclePageIndicator.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.tv_record_all = Utils.findRequiredViewAsType(source, R.id.tv_record_all, "field 'tv_record_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDetailFragment target = this.target;
    // Unbinding twice is a usage error, so it fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollview = null;
    target.mFamilyHeadView = null;
    target.tv_elite_all = null;
    target.tv_anchor_all = null;
    target.vp_anchor = null;
    target.cvpi = null;
    target.ll_star = null;
    target.ll_record = null;
    target.tv_record_all = null;
  }
}
