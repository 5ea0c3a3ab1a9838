/*
 * Connects UserInfoSubFragment's annotated fields to the views of its inflated layout. It looks
 * each view up by id and casts it to the field's type. It also attaches debounced click listeners
 * to the family and fans group containers, and those listeners forward to the fragment's onClick.
 * unbind reverses all of this and works only once; a second call throws IllegalStateException.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public class UserInfoSubFragment_ViewBinding implements Unbinder {
  private UserInfoSubFragment target;

  /**
   * The two clickable containers are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewFamily;

  private View viewFansGroup;

  @UiThread
  public UserInfoSubFragment_ViewBinding(final UserInfoSubFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so every bound id must exist
    // in fragment_user_info_sub.
    view = Utils.findRequiredView(source, R.id.cl_fragment_user_info_sub_family, "field 'cl_fragment_user_info_sub_family' and method 'onClick'");
    target.cl_fragment_user_info_sub_family = Utils.castView(view, R.id.cl_fragment_user_info_sub_family, "field 'cl_fragment_user_info_sub_family'", ConstraintLayout.class);
    viewFamily = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap opens the family or
    // fans group page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fmv_fragment_user_info_sub = Utils.findRequiredViewAsType(source, R.id.fmv_fragment_user_info_sub, "field 'fmv_fragment_user_info_sub'", FamilyMarkView.class);
    target.iv_fragment_user_info_sub_family_job = Utils.findRequiredViewAsType(source, R.id.iv_fragment_user_info_sub_family_job, "field 'iv_fragment_user_info_sub_family_job'", ImageView.class);
    target.tv_fragment_user_info_sub_family_name = Utils.findRequiredViewAsType(source, R.id.tv_fragment_user_info_sub_family_name, "field 'tv_fragment_user_info_sub_family_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_user_info_fans_group, "field 'cl_user_info_fans_group' and method 'onClick'");
    // The fans group container is stored as a plain View, so it needs no cast, unlike the family
    // container.
    target.cl_user_info_fans_group = view;
    viewFansGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_fans_group_name = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_name, "field 'tv_fans_group_name'", TextView.class);
    target.tv_fans_group_name_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_name_count, "field 'tv_fans_group_name_count'", TextView.class);
    target.rv_fans_group_top = Utils.findRequiredViewAsType(source, R.id.rv_fans_group_top, "field 'rv_fans_group_top'", RecyclerView.class);
    target.tv_fans_group_top = Utils.findRequiredViewAsType(source, R.id.tv_fans_group_top, "field 'tv_fans_group_top'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NestedScrollView.class);
    target.tv_user_info_id = Utils.findRequiredViewAsType(source, R.id.tv_user_info_id, "field 'tv_user_info_id'", TextView.class);
    target.tv_fragment_user_info_sub_liang = Utils.findRequiredViewAsType(source, R.id.tv_fragment_user_info_sub_liang, "field 'tv_fragment_user_info_sub_liang'", TextView.class);
    target.iv_fragment_user_info_sub_liang = Utils.findRequiredViewAsType(source, R.id.iv_fragment_user_info_sub_liang, "field 'iv_fragment_user_info_sub_liang'", ImageView.class);
    target.tv_user_info_signature = Utils.findRequiredViewAsType(source, R.id.tv_user_info_signature, "field 'tv_user_info_signature'", TextView.class);
    target.rv_anchor_label = Utils.findRequiredViewAsType(source, R.id.rv_anchor_label, "field 'rv_anchor_label'", RecyclerView.class);
    target.rvUserInfoCard = Utils.findRequiredViewAsType(source, R.id.rv_user_info_card, "field 'rvUserInfoCard'", RecyclerView.class);
    target.ll_anchor_label = Utils.findRequiredViewAsType(source, R.id.ll_anchor_label, "field 'll_anchor_label'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoSubFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_fragment_user_info_sub_family = null;
    target.fmv_fragment_user_info_sub = null;
    target.iv_fragment_user_info_sub_family_job = null;
    target.tv_fragment_user_info_sub_family_name = null;
    target.cl_user_info_fans_group = null;
    target.tv_fans_group_name = null;
    target.tv_fans_group_name_count = null;
    target.rv_fans_group_top = null;
    target.tv_fans_group_top = null;
    target.mScrollView = null;
    target.tv_user_info_id = null;
    target.tv_fragment_user_info_sub_liang = null;
    target.iv_fragment_user_info_sub_liang = null;
    target.tv_user_info_signature = null;
    target.rv_anchor_label = null;
    target.rvUserInfoCard = null;
    target.ll_anchor_label = null;

    // Listeners are removed after the fields are nulled; viewFamily and viewFansGroup still hold
    // the views at this point.
    viewFamily.setOnClickListener(null);
    viewFamily = null;
    viewFansGroup.setOnClickListener(null);
    viewFansGroup = null;
  }
}
