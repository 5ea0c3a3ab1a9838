/*
 * Binds FamilyMassRewardFragment's six view fields: the constructor looks up each id in the source
 * view, checks its type and assigns it to the target, and unbind clears them again. The target is
 * held only until unbind, and a second unbind call is rejected.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.view.FamilyDayRecordView;
import com.viewpagerindicator.CirclePageIndicator;

public class FamilyMassRewardFragment_ViewBinding implements Unbinder {
  private FamilyMassRewardFragment target;

  @UiThread
  public FamilyMassRewardFragment_ViewBinding(FamilyMassRewardFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from the layout or its
    // view has another type.
    target.tv_family_level = Utils.findRequiredViewAsType(source, R.id.tv_family_level, "field 'tv_family_level'", TextView.class);
    target.tv_family_current_mass_tips = Utils.findRequiredViewAsType(source, R.id.tv_family_current_mass_tips, "field 'tv_family_current_mass_tips'", TextView.class);
    target.vp_box = Utils.findRequiredViewAsType(source, R.id.vp_box, "field 'vp_box'", ViewPager.class);
    target.cvpi = Utils.findRequiredViewAsType(source, R.id.cvpi, "field 'cvpi'", CirclePageIndicator.class);
    target.ll_family_mass_reward = Utils.findRequiredViewAsType(source, R.id.ll_family_mass_reward, "field 'll_family_mass_reward'", LinearLayout.class);
    target.familyDayRecordView = Utils.findRequiredViewAsType(source, R.id.day_record_view, "field 'familyDayRecordView'", FamilyDayRecordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMassRewardFragment target = this.target;
    // Clearing the target first makes a second call fail here instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_family_level = null;
    target.tv_family_current_mass_tips = null;
    target.vp_box = null;
    target.cvpi = null;
    target.ll_family_mass_reward = null;
    target.familyDayRecordView = null;
  }
}
