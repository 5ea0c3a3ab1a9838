/*
 * ButterKnife binding for LineChatUserInfoFragment. The constructor looks up each required view by
 * id, casts it to its field's type and assigns it to the target. It also sends clicks on back_tv,
 * btn_inform, imgv_voice, imgv_mode and rlyt_tab to target.onClick through
 * DebouncingOnClickListener, which drops extra clicks that arrive before its re-enable runs on the
 * next frame. The clickable views are also kept in this object, so unbind can remove their
 * listeners after nulling the target's fields. unbind works only once.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.android.subanchor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicCallView;
import com.cydero.m95xiu.view.ConflictViewPager;
import com.youth.banner.Banner;

public class LineChatUserInfoFragment_ViewBinding implements Unbinder {
  private LineChatUserInfoFragment target;

  /**
   * References to the five clickable views, held only so unbind can detach their listeners.
   */
  private View viewBackTv;

  private View viewBtnInform;

  private View viewImgvVoice;

  private View viewImgvMode;

  private View viewRlytTab;

  @UiThread
  public LineChatUserInfoFragment_ViewBinding(final LineChatUserInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the view is missing or has
    // the wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ConflictViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tpi, "field 'magicIndicator'", TabLayout.class);
    // Views that are both fields and click sources are looked up once and then cast, so the same
    // View gets the listener.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'back_tv' and method 'onClick'");
    target.back_tv = Utils.castView(view, R.id.back_tv, "field 'back_tv'", TextView.class);
    viewBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onClick(_view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inform, "field 'imgvInform' and method 'onClick'");
    target.imgvInform = Utils.castView(view, R.id.btn_inform, "field 'imgvInform'", ImageView.class);
    viewBtnInform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onClick(_view);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", Toolbar.class);
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.tv_anchor_name = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tv_anchor_name'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vHolder = Utils.findRequiredView(source, R.id.v_holder, "field 'vHolder'");
    target.rlytTitle = Utils.findRequiredViewAsType(source, R.id.rlyt_title, "field 'rlytTitle'", RelativeLayout.class);
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.vSubTitle = Utils.findRequiredView(source, R.id.v_sub_title, "field 'vSubTitle'");
    target.bnr = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bnr'", Banner.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.rlytHead = Utils.findRequiredViewAsType(source, R.id.rlyt_head, "field 'rlytHead'", RelativeLayout.class);
    target.imgvHead = Utils.findRequiredViewAsType(source, R.id.imgv_user_head, "field 'imgvHead'", ImageView.class);
    target.imgvState = Utils.findRequiredViewAsType(source, R.id.imgv_state, "field 'imgvState'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgv_voice, "field 'imgvVoice' and method 'onClick'");
    target.imgvVoice = Utils.castView(view, R.id.imgv_voice, "field 'imgvVoice'", ImageView.class);
    viewImgvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onClick(_view);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgv_mode, "field 'imgvMode' and method 'onClick'");
    target.imgvMode = Utils.castView(view, R.id.imgv_mode, "field 'imgvMode'", ImageView.class);
    viewImgvMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onClick(_view);
      }
    });
    target.lcvBotton = Utils.findRequiredViewAsType(source, R.id.lcv_bottom, "field 'lcvBotton'", LineChatDynamicCallView.class);
    // rlyt_tab is bound only for clicks, so it has no field on the target.
    view = Utils.findRequiredView(source, R.id.rlyt_tab, "method 'onClick'");
    viewRlytTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.onClick(_view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChatUserInfoFragment target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;
    target.back_tv = null;
    target.imgvInform = null;
    target.rl_title = null;
    target.llytTitle = null;
    target.tv_anchor_name = null;
    target.appBar = null;
    target.vHolder = null;
    target.rlytTitle = null;
    target.vTitle = null;
    target.vSubTitle = null;
    target.bnr = null;
    target.tvIndicator = null;
    target.rlytBanner = null;
    target.rlytHead = null;
    target.imgvHead = null;
    target.imgvState = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvNum = null;
    target.tvId = null;
    target.imgvVoice = null;
    target.tvDuration = null;
    target.tvRate = null;
    target.imgvMode = null;
    target.lcvBotton = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // refers to the fragment.
    viewBackTv.setOnClickListener(null);
    viewBackTv = null;
    viewBtnInform.setOnClickListener(null);
    viewBtnInform = null;
    viewImgvVoice.setOnClickListener(null);
    viewImgvVoice = null;
    viewImgvMode.setOnClickListener(null);
    viewImgvMode = null;
    viewRlytTab.setOnClickListener(null);
    viewRlytTab = null;
  }
}
