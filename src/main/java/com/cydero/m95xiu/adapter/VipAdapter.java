/*
 * Shows one row per VIP price option and runs the purchase flow for the tapped option. getView
 * fills in price, discount, months and an open or continue-open label, and tags the buy area with
 * its VipPriceBean. onClick checks login and the static VipFragment.marketClicked flag, then opens
 * MarketBuyVipDialog with this adapter as its PayListener. The dialog calls back toPay, which
 * chooses one of three PurchaseHelper calls by the bean's title. On success the list is refreshed,
 * buyListener is told, and a success dialog is shown for selectedVip, which was set in onClick.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.fragment.VipFragment;
import com.cydero.m95xiu.live2.bean.VipPriceBean;
import com.cydero.m95xiu.view.BuyVipSuccessTipDialog;
import com.cydero.m95xiu.view.MarketBuyVipDialog;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;

import java.util.List;

import org.json.JSONObject;

/**
 * Class name:com.cydero.m95xiu.adapter.VipAdapter<p>
 * Use: 购买vip的adapter</p>
 */
public class VipAdapter extends BaseAdapter implements View.OnClickListener, MarketBuyVipDialog.PayListener {

    private Context context;
    private List<VipPriceBean> vips;
    /**
     * Set when a row is tapped and passed to the success dialog. toPay takes price and months from
     * its own bean argument, so the two values come from different calls.
     */
    private VipPriceBean selectedVip;
    /**
     * Optional. After any successful purchase it receives the server reply, after
     * notifyDataSetChanged has run.
     */
    private ResultCallback2<JSONObject> buyListener;

    public VipAdapter(Context context, List<VipPriceBean> vips) {
        this.context = context;
        this.vips = vips;
    }

    public void setBuyListener(ResultCallback2<JSONObject> buyListener) {
        this.buyListener = buyListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return vips == null ? 0 : vips.size();
    }

    @Override
    public Object getItem(int i) {
        return vips == null ? null : vips.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Shared by all rows: each getView call overwrites it with the holder of the row being bound,
     * so it is only meaningful during that call.
     */
    private ViewHolder holder;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflating with a null parent means the layout root's own layout params are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.vip_adapter_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.rl_buy.setOnClickListener(this);
        // The tag carries the bean to onClick, which casts it back to VipPriceBean.
        holder.rl_buy.setTag(vips.get(i));
        VipPriceBean priceBean = vips.get(i);
        if (null != priceBean) {
            // A discount of 0 hides the label. Any other value shows it followed by 折, so 8
            // becomes 8折.
            if (priceBean.getDiscount() == 0) {
                holder.tv_save.setVisibility(View.GONE);
            } else {
                holder.tv_save.setText(priceBean.getDiscount() + "折");
                holder.tv_save.setVisibility(View.VISIBLE);
            }
            String month = ResourceText.getRequestUrl(R.string.good_number_month);
            holder.tv_month.setText(priceBean.getMonths() + month);
            // A final price above 0 shows as the price plus the coin text, with the open label. A
            // price of 0 or below shows -- instead.
            if (priceBean.getFinalPrice() > 0) {
                holder.tv_price.setText(priceBean.getFinalPrice()
                        + ResourceText.getText(R.string.common_coin));
                holder.tv_buy.setText(ResourceText.getRequestUrl(R.string.text_open));
                // The label changes to continue-open if any of the user's tools has the vipType
                // that matches this row's title: 普通VIP is 1, 尊贵VIP is 2 and 钻石VIP is 3. The title
                // must be non-null and match those strings exactly, and getUser() must return a
                // user here.
                List<MineToolBean> mineToolBeans = UserManager.getInstance().getUser()
                        .getmToolBeans();
                if (null != mineToolBeans) {
                    for (int j = 0; j < mineToolBeans.size(); j++) {
                        MineToolBean toolBean = mineToolBeans.get(j);
                        if (toolBean != null) {
                            if (priceBean.title.equals("普通VIP")
                                    && toolBean.getVipType() == 1) {
                                holder.tv_buy.setText(ResourceText.getRequestUrl(R.string.text_continue_open));
                            } else if (priceBean.title.equals("尊贵VIP")
                                    && toolBean.getVipType() == 2) {
                                holder.tv_buy.setText(ResourceText.getRequestUrl(R.string.text_continue_open));
                            } else if (priceBean.title.equals("钻石VIP")
                                    && toolBean.getVipType() == 3) {
                                holder.tv_buy.setText(ResourceText.getRequestUrl(R.string.text_continue_open));
                            }
                        }
                    }
                }
            } else {
                holder.tv_price.setText("--" + ResourceText.getText(R.string.common_coin));
                holder.tv_buy.setText(ResourceText.getRequestUrl(R.string.text_open));
            }
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only taps on the buy area are handled. getView attaches this same listener to rl_buy.
        if (v.getId() == R.id.rl_buy) {
            if (!LoginStats.checkLogin(context)) {
                return;
            }
            // When the static marketClicked flag is false, a tip message is shown and no dialog
            // opens.
            if (VipFragment.marketClicked) {
                VipPriceBean bean = (VipPriceBean) v.getTag();
                selectedVip = bean;
                MarketBuyVipDialog dialog = (MarketBuyVipDialog) RouteFactory.marketBuyVipDialogFragment()
                        .withSerializable("vip_bean", bean)
                        .navigation();
                // This adapter becomes the dialog's PayListener, so confirming in the dialog leads
                // to toPay.
                dialog.setPayListener(this);
                SdkUtils.showDialogFragmentWithTag(context, dialog, "MarketBuyVipDialog");
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.vip_firendly_tip_text));
            }
        }
    }

    @Override
    public void toPay(VipPriceBean bean) {
        if (null == bean) {
            return;
        }
        int finalPrice = bean.getFinalPrice();
        final int months = bean.getMonths();

        // 开通VIP
        switch (bean.title) {
            case "普通VIP":
                buyNormalVip(finalPrice, months);
                break;
            case "尊贵VIP":
                buySuperVip(finalPrice, months);
                break;
            case "钻石VIP":
                buyDiamondVip(finalPrice, months);
                break;
        }
    }

    private void buyNormalVip(int finalPrice, final int months) {
        PurchaseHelper.buyVip(context, finalPrice, months, new ResultCallback<JSONObject>() {

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
            }

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Rebinds every row so the open or continue-open labels are recomputed from the
                // user's current tools.
                notifyDataSetChanged();
                if (buyListener != null) {
                    buyListener.onSuccess(object);
                }
                BuyVipSuccessTipDialog dialog = (BuyVipSuccessTipDialog) RouteFactory.buyVipSuccessTipDialogFragment()
                        .withSerializable("vip_bean", selectedVip)
                        .navigation();
                // This path shows the dialog under the tag InputDialogFragment, while the other
                // two purchase paths use BuyVipSuccessTipDialog.
                SdkUtils.showDialogFragmentWithTag(context, dialog, "InputDialogFragment");
            }
        });
    }

    private void buySuperVip(int finalPrice, final int months) {
        // Same success flow as buyNormalVip, but the purchase goes through buySvip.
        PurchaseHelper.buySvip(context, finalPrice, months, new ResultCallback<JSONObject>() {

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
            }

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                notifyDataSetChanged();
                if (buyListener != null) {
                    buyListener.onSuccess(object);
                }
                BuyVipSuccessTipDialog dialog = (BuyVipSuccessTipDialog) RouteFactory.buyVipSuccessTipDialogFragment()
                        .withSerializable("vip_bean", selectedVip)
                        .navigation();
                SdkUtils.showDialogFragmentWithTag(context, dialog, "BuyVipSuccessTipDialog");
            }
        });
    }

    private void buyDiamondVip(int finalPrice, final int months) {
        // Same flow through buyDvip. onFail only calls the base handler, so this adapter adds
        // nothing on failure.
        PurchaseHelper.buyDvip(context, finalPrice, months, new ResultCallback<JSONObject>() {

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
            }

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                notifyDataSetChanged();
                if (buyListener != null) {
                    buyListener.onSuccess(object);
                }
                BuyVipSuccessTipDialog dialog = (BuyVipSuccessTipDialog) RouteFactory.buyVipSuccessTipDialogFragment()
                        .withSerializable("vip_bean", selectedVip)
                        .navigation();
                SdkUtils.showDialogFragmentWithTag(context, dialog, "BuyVipSuccessTipDialog");
            }
        });
    }

    static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.rl_buy)
        RelativeLayout rl_buy;
        @BindView(R.id.tv_save)
        TextView tv_save;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_buy)
        TextView tv_buy;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
