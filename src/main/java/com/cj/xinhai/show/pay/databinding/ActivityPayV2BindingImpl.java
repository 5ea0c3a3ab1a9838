/*
 * Concrete binding for activity_pay_v2, which locates the layout's views once in the constructor
 * and fills them in executeBindings. Views found by id are listed in sViewsWithIds, while slots 0
 * to 4 of the bindings array hold views carrying binding tags, which mapBindings also fills.
 * Pending work is kept in mDirtyFlags under the object's lock: invalidateAll sets bit 0x2 and
 * requests a rebind, and executeBindings takes and clears the flags. When 0x2 was set, it then
 * writes two resource texts with game and coin names substituted and shows or hides the
 * feedback-service text. No binding expression reads PayParams.
 */
package com.cj.xinhai.show.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cj.xinhai.show.pay.BR;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.view.FbServiceTextView;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.util.statusbar.DobyWindowInsetLayout;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.youth.banner.Banner;

public class ActivityPayV2BindingImpl extends ActivityPayV2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and slots 5 to 35 are filled this way,
    // one per id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.doby_statusbar_title_holder_id, 5);
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.smart_refreshlayout, 7);
    sViewsWithIds.put(R.id.ns_scroll, 8);
    sViewsWithIds.put(R.id.ll_scroll_content, 9);
    sViewsWithIds.put(R.id.head_anim_view, 10);
    sViewsWithIds.put(R.id.pay_user_name, 11);
    sViewsWithIds.put(R.id.tv2, 12);
    sViewsWithIds.put(R.id.pay_money, 13);
    sViewsWithIds.put(R.id.banner, 14);
    sViewsWithIds.put(R.id.rv_money, 15);
    sViewsWithIds.put(R.id.ll_et_group, 16);
    sViewsWithIds.put(R.id.et_pay_money, 17);
    sViewsWithIds.put(R.id.tv_et_currency, 18);
    sViewsWithIds.put(R.id.tv_coin_des, 19);
    sViewsWithIds.put(R.id.tv_show_info, 20);
    sViewsWithIds.put(R.id.lk_fra_pay_center_choose_pay_way_tip, 21);
    sViewsWithIds.put(R.id.rv_ac_paycore, 22);
    sViewsWithIds.put(R.id.bt_confirm, 23);
    sViewsWithIds.put(R.id.fl_all_pay_charge_discount, 24);
    sViewsWithIds.put(R.id.ll_has_disount, 25);
    sViewsWithIds.put(R.id.tv_user_level, 26);
    sViewsWithIds.put(R.id.tl_table, 27);
    sViewsWithIds.put(R.id.tr_dis_title, 28);
    sViewsWithIds.put(R.id.tv_pay_once_des, 29);
    sViewsWithIds.put(R.id.ll_no_pay_charge_discount, 30);
    sViewsWithIds.put(R.id.tv_discount_limit, 31);
    sViewsWithIds.put(R.id.tv_user_level_no_discount, 32);
    sViewsWithIds.put(R.id.tv_pay_charge_discount_explian, 33);
    sViewsWithIds.put(R.id.smart_header, 34);
    sViewsWithIds.put(R.id.bt_confirm2, 35);
  }

  // views
  @NonNull
  private final DobyWindowInsetLayout mboundView0;

  /**
   * A tagged view without a field in the parent class, which receives the charge_get_other_coins
   * text.
   */
  @NonNull
  private final TextView mboundView2;

  // Number of pending bindings
  private long mDirtyFlags = -1;

  public ActivityPayV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the size of the bindings array, covering slots 0 to 35, one more than the highest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityPayV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Each cast reads the slot
    // assigned to that view; for example, bindings[14] is the banner, as sViewsWithIds records.
    super(bindingComponent, root, 0
        , (Banner) bindings[14]
        , (Button) bindings[23]
        , (Button) bindings[35]
        , (View) bindings[5]
        , (EditText) bindings[17]
        , (FrameLayout) bindings[24]
        , (ImageView) bindings[10]
        , (TextView) bindings[21]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[9]
        , (NestedScrollView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (RecyclerView) bindings[22]
        , (RecyclerView) bindings[15]
        , (LoadingHeader) bindings[34]
        , (MySmartRefreshLayout) bindings[7]
        , (View) bindings[6]
        , (TableLayout) bindings[27]
        , (TableRow) bindings[28]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[19]
        , (RichTextView) bindings[31]
        , (TextView) bindings[18]
        , (TextView) bindings[33]
        , (TextView) bindings[29]
        , (FbServiceTextView) bindings[4]
        , (TextView) bindings[20]
        , (RichTextView) bindings[26]
        , (RichTextView) bindings[32]
        );
    // Clears the binding tags that mapBindings used to find the tagged views, so those tags do not
    // stay on the views.
    this.rootLayout.setTag(null);
    this.mboundView0 = (DobyWindowInsetLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.coinExampleText.setTag(null);
    this.fbServiceText.setTag(null);
    // Stores this binding on the root, so a later bind on the same root returns this instance.
    setRootTag(root);
    // Marks the bindings dirty and schedules the first executeBindings, so the texts and
    // visibility are set without any variable being assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings acts on, and it replaces the initial -1, which had
        // every bit set.
        mDirtyFlags = 0x2L;
    }
    // requestRebind schedules executeBindings rather than running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the -1 held before invalidateAll first runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the payParams id is recognised, and any other id returns false so the caller can tell
    // the variable is unknown here.
    if (BR.payParams == variableId) {
      setPayParams((PayParams) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setPayParams(@Nullable PayParams payParams) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mPayParams = payParams;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report returns false and nothing is
    // rebound.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags inside the lock, so a change during binding sets fresh bits
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int fbServiceTextVisibility = 0;
        if ((dirtyFlags & 0x2L) != 0) {

                    // Read on every pass that has 0x2 set, so a rebind after invalidateAll picks
                    // up the current restricted state.
                    boolean restrictedMode = AppEnviron.isRestricted();
                    if((dirtyFlags & 0x2L) != 0) {
                        if(restrictedMode) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                    // the feedback service entry is hidden in restricted mode or when pay is enabled
                    boolean hideFbService = restrictedMode || FlavorsDispatcher.getInstance().isPayEnabled();
                    if((dirtyFlags & 0x2L) != 0) {
                        if(hideFbService) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // Example: not restricted and pay enabled makes hideFbService true, giving
                    // GONE; not restricted with pay disabled gives VISIBLE.
                    fbServiceTextVisibility = hideFbService ? View.GONE : View.VISIBLE;
        }
    // Without 0x2 nothing is written, so the default visibility of 0 is only applied together with
    // a computed value.
    if ((dirtyFlags & 0x2L) != 0) {

        // Each text is loaded from a string resource through the view's own Resources and then
        // passed through ResourceText.replaceGameAndCoin before it is set.
        TextViewBindingAdapter.setText(this.mboundView2, ResourceText.replaceGameAndCoin(this.mboundView2.getResources().getString(R.string.charge_get_other_coins)));
        TextViewBindingAdapter.setText(this.coinExampleText, ResourceText.replaceGameAndCoin(this.coinExampleText.getResources().getString(R.string.charge_coin_example)));
        this.fbServiceText.setVisibility(fbServiceTextVisibility);
    }
  }
}
