/*
 * Shows a bottom sheet of in-app purchase items in a three-column grid that cannot scroll, along
 * with the user's coin balance and an optional link to more payment options. onActivityCreated
 * sizes the sheet from the row count saved last time, creates an InAppPayHelper and shows the
 * loading overlay. The helper's onSkusLoaded callback sorts the SKUs by price, resizes the sheet,
 * saves the new row count and refills the skus list the adapter displays. Tapping an item copies
 * its price, SKU and coins into params and starts the purchase. onDismiss releases the helper and
 * the callbacks registered while the sheet was open.
 */
package com.cydero.m95xiu.flavor.pay.inapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.cj.xinhai.show.pay.constants2.PseCodes;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PayTypes;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.activity.ActivityCallback;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.animation.ViewAnimWrapper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.anchorapply.config.InterPrefs;
import com.cydero.m95xiu.anchorapply.support.PayConfigManager;
import com.cydero.m95xiu.flavor.pay.BillingSkuWrapper;
import com.cydero.m95xiu.flavor.pay.InAppPayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as an ActivityCallback on the hosting CommonActivity between onActivityCreated
 * and onDismiss.
 */
public class InAppBottomSheetDialogFragment extends BaseBottomFullDialogFragment implements ActivityCallback {
    private static final String TAG = InAppBottomSheetDialogFragment.class.getSimpleName();
    /**
     * Number of grid columns; also used to turn a SKU count into rows and an adapter position into
     * a column.
     */
    private static final int spanCount = 3;

    /**
     * Vertical gap above every row after the first, also counted per extra row in calcSheetHeight;
     * read once from app resources when the fragment is constructed.
     */
    private int itemTopSpacing = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.inapp_bottom_item_top);

    /**
     * Filled by the ARouter injector; each item tap overwrites its price, pay type, SKU and coins
     * before the purchase starts.
     */
    @Autowired(name = "payparams")
    PayParams params;

    @BindView(R.id.cl_dialog)
    ConstraintLayout cl_dialog;

    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.rv_items)
    RecyclerView rv_items;
    @BindView(R.id.fl_loading)
    FrameLayout fl_loading;

    /**
     * Replaced on each animateHeight call that actually animates.
     */
    private ViewAnimWrapper animWrapper;

    private CommonActivity activity;

    /**
     * Same list instance the adapter shows; onSkusLoaded refreshes it in place and the click
     * handler indexes it by adapter position.
     */
    private List<BillingSkuWrapper> skus;
    private BaseQuickAdapter<BillingSkuWrapper, BaseViewHolder> adapter;


    /**
     * Created once in onActivityCreated and released with finish in onDismiss; the click handler
     * and onSkusLoaded fall back to handlePayFailure when it is null.
     */
    private InAppPayHelper payHelper;


    /**
     * fl_loading is nulled when the view binding is unbound, so these toggles do nothing once the
     * view is gone.
     */
    private void hideLoading() {
        if (fl_loading != null) {
            fl_loading.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (fl_loading != null) {
            fl_loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Derives the sheet height from the row count. For cols = 4 it adds two extra rows of item
     * height plus itemTopSpacing to the base height; for cols = 1 it subtracts one such row.
     * Without a context it returns 0.
     */
    private int calcSheetHeight(int cols) {
        int h = 0;
        Context context = getContext();
        if (context != null) {
            Resources res = context.getResources();
            int totalHeight = res.getDimensionPixelOffset(R.dimen.inapp_bottom_total_height);
            int headHeight = res.getDimensionPixelOffset(R.dimen.inapp_bottom_item_h) + itemTopSpacing;
            // the base height already holds two rows
            h = totalHeight + headHeight * (cols - 2);
        }
        return h;
    }

    /**
     * With a helper, the failure is reported through notifyPayFailed. Without one, it shows the
     * failure message, reports it, and tells the PayActivityV2 callback, if set, that the result
     * is PSE_FAILED with pay type 42.
     */
    private void handlePayFailure() {
        if (payHelper != null) {
            payHelper.notifyPayFailed();
        } else {
            SdkUtils.showMessageIfNotEmpty(getContext(), SdkUtils.getAppString(R.string.pay_faild));
            PayTypes.reportPayWithInfo(getContext(), "u_pay_inapp", params, ResourceText.getText(R.string.common_s_pay_faild));
            if (PayActivityV2.getOnPayCallback() != null) {
                PayActivityV2.getOnPayCallback().onPayComplete(PseCodes.PseResult.PSE_FAILED, ConnectionTypes.TransportType.CTE_NULL, 42, null);
            }
        }
    }

    /**
     * Skips the animation when there is no view or the measured height already matches. Otherwise
     * it animates the wrapper's "height" property over 100 ms with deceleration; the listener only
     * logs.
     */
    private void animateHeight(View v, int newHeight) {
        if (v == null || v.getMeasuredHeight() == newHeight) {
            return;
        }
        animWrapper = new ViewAnimWrapper(v);
        ObjectAnimator anim = ObjectAnimator.ofInt(animWrapper, "height", newHeight);
        anim.setDuration(100);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                LogUtils.logWarnWithTag("ObjectAnimator", "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LogUtils.logWarnWithTag("ObjectAnimator", "onAnimationEnd");
            }
        });
        anim.start();
    }


    @Override
    public int getResultCode() {
        return 0;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    /**
     * Inflates the sheet layout straight into the base container with attachToRoot true, unless
     * the base reports the dialog as invalid.
     */
    @Override
    protected void onLayoutCreated(LinearLayout container) {
        super.onLayoutCreated(container);
        if (isDialogInvalid()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_inapp_bottom_sheet, container, true);
    }

    @Override
    public void setupContent(LinearLayout container) {
        tv_dollar.setText("" + UserManager.getInstance().getUser().getuCoin());
        // When more-pay is disabled, the link is emptied, its icon is removed and no click
        // listener is set, so onClick never receives tv_more.
        if (!PayConfigManager.getInstance().isMorePayEnabled()) {
            tv_more.setText("");
            tv_more.setCompoundDrawables(null, null, null, null);
        } else {
            tv_more.setOnClickListener(this);
        }

        // Scrolling is disabled both ways, so every row shows only because calcSheetHeight sizes
        // the sheet for them.
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_items.setLayoutManager(manager);

        final int itemWidth = getResources().getDimensionPixelOffset(R.dimen.inapp_bottom_item_w);
        final int rootPadding = getResources().getDimensionPixelOffset(R.dimen.inapp_bottom_padding_lr);
        // Splits the leftover width into six parts. For example, if t_2.p returns 1080, with 40
        // padding and 300-wide items: (1080 - 80 - 900) / 6 = 16 after integer division.
        final int itemSpacing = (t_2.p(getContext()) - rootPadding * 2 - itemWidth * spanCount) / (spanCount * 2);
        rv_items.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Positions 0 to 2 form the first row and get no top gap. In each row the left
                // offset grows with the column: 0, then itemSpacing, then twice itemSpacing.
                outRect.top = position >= spanCount ? itemTopSpacing : 0;
                outRect.left = itemSpacing * (parent.getChildAdapterPosition(view) % spanCount);
                LogUtils.logWarnWithTag("getItemOffsets", "position=" + position + ",right=" + outRect.right + ",bottom=" + outRect.bottom + ",left=" + outRect.left + ",top=" + outRect.top);
            }
        });

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // The grid stays empty until onSkusLoaded fills this list.
        skus = new ArrayList<>();
        rv_items.setAdapter(adapter = new SkuAdapter(skus));
        // position can index skus directly because skus is the adapter's own data list; the work
        // runs only when r_2.l(skus) holds.
        adapter.B1((adapter, view, position) -> {
            if (r_2.l(skus)) {
                BillingSkuWrapper sku = skus.get(position);
                // A purchase needs a non-null item, params and helper, and the helper's SKU list
                // must fail the r_2.f check; otherwise the tap ends in handlePayFailure.
                if (sku != null && params != null && (payHelper != null && !r_2.f(payHelper.getSkuList()))) {
                    LogUtils.logWarnWithTag(TAG, "---> you click a sku " + sku.getSkuType());
                    // params is updated in place before purchase is called with it, so the same
                    // object carries the last tapped item.
                    params.setPayMoney(InAppPayHelper.toPayMoney(sku));
                    params.setPayType(42);
                    params.setInAppSku(sku.getSkuType());
                    params.setCoin(payHelper.getCoin(sku.getSkuType()));
                    payHelper.purchase(params);
                } else {
                    handlePayFailure();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FlavorsDispatcher.getInstance().reportTaskSize("pay_type_inapp", 0f, "clickPay");
        // The result callback added here is removed in onDismiss.
        activity = (CommonActivity) getActivity();
        if (activity != null) {
            activity.addActivityResultCallback(this);
        }
        if (cl_dialog != null) {
            // Uses the row count saved by the previous load, so the sheet opens at its last size
            // before SKUs arrive; onSkusLoaded rewrites the stored value.
            cl_dialog.getLayoutParams().height = calcSheetHeight(InterPrefs.getInstance().getInappDialogCols());
        }
        // The guard means the helper and its listener are built only once per fragment instance,
        // even if this method runs again.
        if (payHelper == null) {
            payHelper = InAppPayHelper.create(getActivity(), true, true, new InAppPayHelper.PayPageListener() {

                @Override
                public void onCoinsUpdated(int leftAmount) {
                    SdkUtils.showMessageRes(R.string.pay_success);
                    if (tv_dollar != null) {
                        tv_dollar.setText("" + leftAmount);
                    }
                    // Keeps the cached user balance in step with the label, because setupContent
                    // reads it from UserManager.
                    UserManager.getInstance().getUser().setuCoin(leftAmount);
                }

                @Override
                public void onSkusLoaded(@Nullable List<BillingSkuWrapper> wrappers) {
                    if (rootView != null) {
                        // Posting to rootView runs the UI work on its message queue; if rootView
                        // is null, nothing is posted.
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                // The helper may be released before the posted task runs; in that
                                // case the load counts as a failed payment.
                                if (payHelper == null) {
                                    handlePayFailure();
                                    return;
                                }
                                // A null list only shows the load-failure message; the old items
                                // stay because the refill below needs a non-empty list.
                                if (wrappers == null) {
                                    SdkUtils.showMessageRes(R.string.common_load_fail);
                                }
                                if (adapter != null && skus != null && wrappers != null && !wrappers.isEmpty()) {
                                    // bubble sort, ascending by price
                                    for (int i = 0; i < wrappers.size() - 1; i++) {
                                        for (int j = 0; j < wrappers.size() - i - 1; j++) {
                                            // Swaps only on a strictly greater priceMicros, so
                                            // items with equal prices keep the order the helper
                                            // delivered; the passed list is sorted in place.
                                            if (wrappers.get(j).getPriceMicros() > wrappers.get(j + 1).getPriceMicros()) {
                                                BillingSkuWrapper temp = wrappers.get(j);
                                                wrappers.set(j, wrappers.get(j + 1));
                                                wrappers.set(j + 1, temp);
                                            }
                                        }
                                    }
                                    if (rootView != null && rv_items != null && cl_dialog != null) {
                                        // Rounds up: 7 SKUs give 7 / 3 = 2 rows, plus one for the
                                        // remainder, so 3.
                                        int cols = wrappers.size() / spanCount;
                                        if (wrappers.size() % spanCount > 0) {
                                            cols++;
                                        }
                                        animateHeight(cl_dialog, calcSheetHeight(cols));
                                        // Saved so that onActivityCreated opens the next sheet at
                                        // this height.
                                        InterPrefs.getInstance().setInappDialogCols(cols);
                                    }
                                    // Refilling the same list instance keeps the adapter's data
                                    // reference valid for notifyDataSetChanged.
                                    skus.clear();
                                    skus.addAll(wrappers);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
            showLoading();
            if (payHelper != null) {
                // The filter marks every result except PSE_SUCCESSED for interception.
                payHelper.setInterceptor(new InAppPayHelper.PayInterceptor.Filter() {
                    @Override
                    public boolean shouldIntercept(PseCodes.PseResult result, ConnectionTypes.TransportType type) {
                        return result != PseCodes.PseResult.PSE_SUCCESSED;
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        // The sheet closes first. Then purchaseOrRecharge opens with 3, passing the context as the
        // MoneyChangeListener if it implements that interface, otherwise null.
        if (vId == R.id.tv_more) {
            dismiss();
            MoneyChangeListener moneyChangeListener = null;
            Context context = getContext();
            if (context instanceof MoneyChangeListener) {
                moneyChangeListener = (MoneyChangeListener) context;
            }
            PurchaseHelper.purchaseOrRecharge(rootView.getContext(), 3, moneyChangeListener);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets pay type 42 on injected params when the fragment is created; each item tap sets the
        // same value again.
        if (params != null) {
            params.setPayType(42);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logWarnWithTag(TAG, "onDestroyView");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        LogUtils.logWarnWithTag(TAG, "onDismiss");
        // Clears the shared static pay callback, releases the helper and unregisters the result
        // callback, undoing what the sheet set up.
        PayActivityV2.setOnPayCallback(null);
        if (payHelper != null) {
            payHelper.finish();
        }
        if (activity != null) {
            activity.removeActivityResultCallback(this);
        }
    }

    /**
     * Fills each SKU row with the coin, price and discount texts that payHelper looks up by SKU
     * type.
     */
    private class SkuAdapter extends BaseQuickAdapter<BillingSkuWrapper, BaseViewHolder> {

        public SkuAdapter(List<BillingSkuWrapper> data) {
            super(R.layout.layout_inapp_bottom_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillingSkuWrapper item) {
            // Only the last position gets the top-item background.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.itemView.setBackgroundResource(R.drawable.bg_inapp_bottom_sheet_top_item);
            }
            // Without a helper, the row keeps the layout's default texts.
            if (payHelper == null) {
                return;
            }
            TextView tvCoin = helper.getView(R.id.tv_coin);
            tvCoin.setText("" + payHelper.getCoin(item.getSkuType()));
            TextView tvPrice = helper.getView(R.id.tv_price);
            tvPrice.setText(payHelper.getPriceText(item.getSkuType()));
            String discount = payHelper.getDiscountText(item.getSkuType());
            TextView tvDiscount = helper.getView(R.id.tv_discount);
            // An empty or null discount hides the label; otherwise the label shows it with a
            // leading plus sign.
            if (!TextUtils.isEmpty(discount)) {
                tvDiscount.setText("+" + discount);
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setVisibility(View.GONE);
            }
        }
    }
}
