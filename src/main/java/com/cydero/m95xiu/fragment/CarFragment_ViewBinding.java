/*
 * Connects CarFragment's twelve @BindView fields to views found by id under a source view, and
 * clears them again. The constructor looks up each id with ButterKnife's Utils.findRequiredView or
 * findRequiredViewAsType, which throw when a view is missing or of the wrong type; the quoted text
 * names the field in that error. unbind can run once per binding: it nulls the stored target
 * first, so a second call throws IllegalStateException, then sets every bound field to null. After
 * that, CarFragment code reading these fields sees null until a new binding is built.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.LoadingView;
import com.cydero.m95xiu.live2.widget.render.RenderView;
import com.cydero.m95xiu.view.WrapTabLayout;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null once unbind has run, which marks the binding as cleared.
   */
  private CarFragment target;

  /**
   * Must run on the UI thread, and source must contain every listed id.
   */
  @UiThread
  public CarFragment_ViewBinding(CarFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.clPreview = Utils.findRequiredView(source, R.id.cl_preview, "field 'clPreview'");
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.avCar = Utils.findRequiredViewAsType(source, R.id.av_car, "field 'avCar'", RenderView.class);
    target.lvLoading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lvLoading'", LoadingView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    target.tlCategory = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'tlCategory'", WrapTabLayout.class);
    target.vpCar = Utils.findRequiredViewAsType(source, R.id.vp_car, "field 'vpCar'", ViewPager.class);
  }

  /**
   * Subclasses overriding unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusBar = null;
    target.clPreview = null;
    target.ivCar = null;
    target.avCar = null;
    target.lvLoading = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivCoin = null;
    target.tvPrice = null;
    target.btnBuy = null;
    target.tlCategory = null;
    target.vpCar = null;
  }
}
