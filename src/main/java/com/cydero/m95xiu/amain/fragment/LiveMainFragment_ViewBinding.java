/*
 * Binds LiveMainFragment's @BindView fields by looking each id up in the inflated source view, and
 * clears them again in unbind. Required ids must exist in the layout or the lookup throws, while
 * the like icon, right frame, banner and unread count are optional and may be left null, which is
 * why the fragment null-checks those. The constructor must run before the fragment uses any bound
 * view, and unbind may run only once per instance.
 */
package com.cydero.m95xiu.amain.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cj.xinhai.show.pay.view.BannerView;
import com.fenretia.android.xiu.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveMainFragment_ViewBinding implements Unbinder {
  private LiveMainFragment target;

  @UiThread
  public LiveMainFragment_ViewBinding(LiveMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.iv_live_main_message = Utils.findRequiredViewAsType(source, R.id.iv_live_main_message, "field 'iv_live_main_message'", ImageView.class);
    // The optional lookups leave the field null when the layout has no such id, instead of
    // failing.
    target.iv_live_main_like = Utils.findOptionalViewAsType(source, R.id.iv_live_main_like, "field 'iv_live_main_like'", ImageView.class);
    target.fl_live_main_right = Utils.findOptionalViewAsType(source, R.id.fl_live_main_right, "field 'fl_live_main_right'", FrameLayout.class);
    target.iv_search = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search'");
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    target.fragment_live_main_vp = Utils.findRequiredViewAsType(source, R.id.fragment_live_main_vp, "field 'fragment_live_main_vp'", ViewPager.class);
    target.iv_game = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'iv_game'", ImageView.class);
    target.iv_headlines_gift = Utils.findRequiredViewAsType(source, R.id.iv_headlines_gift, "field 'iv_headlines_gift'", ImageView.class);
    // The login and reward icons are bound as required, so this layout must contain both ids.
    target.imgvLogin = Utils.findRequiredViewAsType(source, R.id.imgv_login, "field 'imgvLogin'", ImageView.class);
    target.imgvReward = Utils.findRequiredViewAsType(source, R.id.imgv_reward, "field 'imgvReward'", ImageView.class);
    target.mBannerView = Utils.findOptionalViewAsType(source, R.id.nbv, "field 'mBannerView'", BannerView.class);
    target.main_appbarlayout = Utils.findRequiredViewAsType(source, R.id.main_appbarlayout, "field 'main_appbarlayout'", AppBarLayout.class);
    target.ssl_start = Utils.findRequiredView(source, R.id.ssl_start, "field 'ssl_start'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.ivStartRecord = Utils.findRequiredViewAsType(source, R.id.iv_startRecord, "field 'ivStartRecord'", ImageView.class);
    target.tvNum = Utils.findOptionalViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.topMi = Utils.findRequiredViewAsType(source, R.id.fragment_live_main_top_mi, "field 'topMi'", MagicIndicator.class);
    target.titleHolder = Utils.findRequiredView(source, R.id.doby_statusbar_title_holder_id, "field 'titleHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMainFragment target = this.target;
    // A second unbind on the same instance fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before the view fields are released.
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view tree after
    // unbinding.
    target.iv_live_main_message = null;
    target.iv_live_main_like = null;
    target.fl_live_main_right = null;
    target.iv_search = null;
    target.rl_title = null;
    target.fragment_live_main_vp = null;
    target.iv_game = null;
    target.iv_headlines_gift = null;
    target.imgvLogin = null;
    target.imgvReward = null;
    target.mBannerView = null;
    target.main_appbarlayout = null;
    target.ssl_start = null;
    target.tvProgress = null;
    target.ivStartRecord = null;
    target.tvNum = null;
    target.topMi = null;
    target.titleHolder = null;
  }
}
