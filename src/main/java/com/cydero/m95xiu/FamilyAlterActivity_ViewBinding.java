/*
 * Connects a FamilyAlterActivity layout to the activity. Nine views are stored in the activity's
 * fields, and five views send their taps to the activity's single onClick: the forbid image, the
 * commit button, and the icon, name and signature rows. The commit button and the three rows are
 * looked up only to attach listeners and have no field on the activity. unbind clears the fields,
 * removes the five listeners and may be called only once.
 */
package com.cydero.m95xiu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public class FamilyAlterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind relies on this to catch a second call.
   */
  private FamilyAlterActivity target;

  private View viewImgvForbid;

  private View viewBtnCommit;

  private View viewRlFamilyIcon;

  private View viewRlFamilyName;

  private View viewRlFamilySignature;

  @UiThread
  public FamilyAlterActivity_ViewBinding(FamilyAlterActivity target) {
    // The search root is the whole window, so the content view must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyAlterActivity_ViewBinding(final FamilyAlterActivity target, View source) {
    this.target = target;

    View view;
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.ivFamilyIcon = Utils.findRequiredViewAsType(source, R.id.iv_family_icon, "field 'ivFamilyIcon'", ImageView.class);
    target.ivFamilyBadgeRight = Utils.findRequiredViewAsType(source, R.id.iv_family_badge_right, "field 'ivFamilyBadgeRight'", ImageView.class);
    // The badge is typed as FamilyMarkView, so the view at this id must be of that class, or the
    // lookup throws IllegalStateException.
    target.tvFamilyBadge = Utils.findRequiredViewAsType(source, R.id.tv_family_badge, "field 'tvFamilyBadge'", FamilyMarkView.class);
    target.tvFamilySignature = Utils.findRequiredViewAsType(source, R.id.tv_family_signature, "field 'tvFamilySignature'", TextView.class);
    // vFamilyJoin is kept as a plain View with no cast, so any view type at this id is accepted.
    target.vFamilyJoin = Utils.findRequiredView(source, R.id.v_family_join, "field 'vFamilyJoin'");
    view = Utils.findRequiredView(source, R.id.imgv_forbid, "field 'imgvForbid' and method 'onClick'");
    target.imgvForbid = Utils.castView(view, R.id.imgv_forbid, "field 'imgvForbid'", ImageView.class);
    viewImgvForbid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlytFamilyJoin = Utils.findRequiredViewAsType(source, R.id.rlyt_family_join, "field 'rlytFamilyJoin'", RelativeLayout.class);
    target.llQqTel = Utils.findRequiredViewAsType(source, R.id.ll_qq_tel, "field 'llQqTel'", LinearLayout.class);
    // This view has no field on the activity, so the only reference to it is viewBtnCommit, which
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewBtnCommit = view;
    // Every listener calls the same onClick, so it must branch on v's id. The debouncing listener
    // ignores taps on any debounced view until the re-enable posted after the previous accepted
    // tap has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_icon, "method 'onClick'");
    viewRlFamilyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_name, "method 'onClick'");
    viewRlFamilyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_family_signature, "method 'onClick'");
    viewRlFamilySignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAlterActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvFamilyName = null;
    target.ivFamilyIcon = null;
    target.ivFamilyBadgeRight = null;
    target.tvFamilyBadge = null;
    target.tvFamilySignature = null;
    target.vFamilyJoin = null;
    target.imgvForbid = null;
    target.rlytFamilyJoin = null;
    target.llQqTel = null;

    // These listeners are removed through the binding's own references because four of these views
    // are never stored on the activity.
    viewImgvForbid.setOnClickListener(null);
    viewImgvForbid = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewRlFamilyIcon.setOnClickListener(null);
    viewRlFamilyIcon = null;
    viewRlFamilyName.setOnClickListener(null);
    viewRlFamilyName = null;
    viewRlFamilySignature.setOnClickListener(null);
    viewRlFamilySignature = null;
  }
}
