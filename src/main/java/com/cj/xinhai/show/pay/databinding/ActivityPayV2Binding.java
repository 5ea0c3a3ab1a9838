/*
 * Declares the data-binding holder for the activity_pay_v2 layout: one final field for each view
 * the code reaches, plus the bindable PayParams variable. The constructor receives views that a
 * concrete subclass has already located and cast, and that subclass also implements setPayParams
 * and the binding logic. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout resource. Both bind overloads end in the base bind with the same layout id.
 * Overloads that take no component pass DataBindingUtil's default one.
 */
package com.cj.xinhai.show.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.view.FbServiceTextView;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract, so the concrete binding class supplies the setter and executeBindings, while callers
 * hold this type.
 */
public abstract class ActivityPayV2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btConfirm2;

  @NonNull
  public final View statusbarTitleHolder;

  @NonNull
  public final EditText etPayMoney;

  @NonNull
  public final FrameLayout flAllPayChargeDiscount;

  @NonNull
  public final ImageView headAnimView;

  @NonNull
  public final TextView lkChoosePayWayTip;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llEtGroup;

  @NonNull
  public final LinearLayout llHasDiscount;

  @NonNull
  public final LinearLayout llNoPayChargeDiscount;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payUserName;

  @NonNull
  public final RecyclerView rvAcPaycore;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final LoadingHeader smartHeader;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TableLayout tlTable;

  @NonNull
  public final TableRow trDisTitle;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView coinExampleText;

  @NonNull
  public final TextView tvCoinDes;

  @NonNull
  public final RichTextView tvDiscountLimit;

  @NonNull
  public final TextView tvEtCurrency;

  @NonNull
  public final TextView tvPayChargeDiscountExplain;

  @NonNull
  public final TextView tvPayOnceDes;

  @NonNull
  public final FbServiceTextView fbServiceText;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final RichTextView tvUserLevel;

  @NonNull
  public final RichTextView tvUserLevelNoDiscount;

  /**
   * Backing field for the layout's payParams variable, whose BR id setVariable in the concrete
   * class matches.
   */
  @Bindable
  protected PayParams mPayParams;

  /**
   * Takes each view already found and cast by the subclass, in the same order as the fields;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityPayV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btConfirm, Button btConfirm2, View statusbarTitleHolder,
      EditText etPayMoney, FrameLayout flAllPayChargeDiscount, ImageView headAnimView,
      TextView lkChoosePayWayTip, RelativeLayout rootLayout, LinearLayout llEtGroup,
      LinearLayout llHasDiscount, LinearLayout llNoPayChargeDiscount, LinearLayout llScrollContent,
      NestedScrollView nsScroll, TextView payMoney, TextView payUserName, RecyclerView rvAcPaycore,
      RecyclerView rvMoney, LoadingHeader smartHeader, MySmartRefreshLayout smartRefreshLayout,
      View titleBar, TableLayout tlTable, TableRow trDisTitle, TextView tv2,
      TextView coinExampleText, TextView tvCoinDes, RichTextView tvDiscountLimit,
      TextView tvEtCurrency, TextView tvPayChargeDiscountExplain, TextView tvPayOnceDes,
      FbServiceTextView fbServiceText, TextView tvShowInfo, RichTextView tvUserLevel,
      RichTextView tvUserLevelNoDiscount) {
    // The base class must be initialised first, because it keeps the root view and the local field
    // count used for observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btConfirm = btConfirm;
    this.btConfirm2 = btConfirm2;
    this.statusbarTitleHolder = statusbarTitleHolder;
    this.etPayMoney = etPayMoney;
    this.flAllPayChargeDiscount = flAllPayChargeDiscount;
    this.headAnimView = headAnimView;
    this.lkChoosePayWayTip = lkChoosePayWayTip;
    this.rootLayout = rootLayout;
    this.llEtGroup = llEtGroup;
    this.llHasDiscount = llHasDiscount;
    this.llNoPayChargeDiscount = llNoPayChargeDiscount;
    this.llScrollContent = llScrollContent;
    this.nsScroll = nsScroll;
    this.payMoney = payMoney;
    this.payUserName = payUserName;
    this.rvAcPaycore = rvAcPaycore;
    this.rvMoney = rvMoney;
    this.smartHeader = smartHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tlTable = tlTable;
    this.trDisTitle = trDisTitle;
    this.tv2 = tv2;
    this.coinExampleText = coinExampleText;
    this.tvCoinDes = tvCoinDes;
    this.tvDiscountLimit = tvDiscountLimit;
    this.tvEtCurrency = tvEtCurrency;
    this.tvPayChargeDiscountExplain = tvPayChargeDiscountExplain;
    this.tvPayOnceDes = tvPayOnceDes;
    this.fbServiceText = fbServiceText;
    this.tvShowInfo = tvShowInfo;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelNoDiscount = tvUserLevelNoDiscount;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the value also schedules a
   * rebind.
   */
  public abstract void setPayParams(@Nullable PayParams payParams);

  @Nullable
  public PayParams getPayParams() {
    // Returns whatever the last setPayParams call stored, or null before any call.
    return mPayParams;
  }

  @NonNull
  public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the chain ends in the two-argument form, so the result
    // has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root, if given,
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and inflateInternal inflates R.layout.activity_pay_v2 and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityPayV2Binding>inflateInternal(inflater, R.layout.activity_pay_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityPayV2Binding>inflateInternal(inflater, R.layout.activity_pay_v2, null, false, component);
  }

  public static ActivityPayV2Binding bind(@NonNull View view) {
    // For a view already inflated from activity_pay_v2, such as the content view of an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view and layout id, and the cast
    // relies on the view coming from activity_pay_v2.
    return (ActivityPayV2Binding)bind(component, view, R.layout.activity_pay_v2);
  }
}
