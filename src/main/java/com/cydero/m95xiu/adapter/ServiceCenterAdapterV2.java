/*
 * Binds a list of service-center entries to two row layouts: item type 0 is a contact row with
 * icon, title and subtitle, and item type 1 is a header with three buttons. Each row or button
 * click hands a SericeCenterBean to the one ItemClickListener set through setItemClickListener. If
 * no listener is set, clicks do nothing. The header buttons pass the header's nested online, call
 * or advice bean rather than the header bean itself.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.SericeCenterResultBean;

import java.util.List;

public class ServiceCenterAdapterV2 extends BaseMultiItemQuickAdapter<SericeCenterResultBean.SericeCenterBean, BaseViewHolder> {

    /**
     * Read when a click happens, not when a row is bound, so a listener set after rows are bound
     * still receives their clicks.
     */
    private ItemClickListener itemClickListener;

    public ServiceCenterAdapterV2(List<SericeCenterResultBean.SericeCenterBean> data) {
        super(data);
        // The value each bean returns from getItemType selects the layout, and convert switches on
        // the same values, so the two places must stay in step.
        this.addItemType(0, R.layout.item_service_center);
        this.addItemType(1, R.layout.item_service_center_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SericeCenterResultBean.SericeCenterBean item) {
        int viewType = item.getItemType();
        switch (viewType) {
            case 0:
                helper.setText(R.id.tv_title, item.getName());
                // The contact's type picks the fallback icon passed to loadImage and the field
                // that fills the subtitle: type 2 shows the QQ value, type 3 the phone, type 4 the
                // fb_id, and type 1 sets it to null. Any other type leaves the icon and subtitle
                // as the reused view last had them.
                switch (item.getType()) {
                    case 1:
                        ImageHelper.loadImage(this.mContext, item.getImg(), ((ImageView) helper.getView(R.id.iv_icon))
                                , R.drawable.ic_service_center_qq);
                        helper.setText(R.id.tv_sub_title, null);
                        break;
                    case 2:// qq
                        ImageHelper.loadImage(this.mContext, item.getImg(), ((ImageView) helper.getView(R.id.iv_icon))
                                , R.drawable.ic_service_center_qq);
                        helper.setText(R.id.tv_sub_title, item.getQq());
                        break;
                    case 3:// telephone
                        ImageHelper.loadImage(this.mContext, item.getImg(), ((ImageView) helper.getView(R.id.iv_icon))
                                , R.drawable.ic_service_center_call);
                        helper.setText(R.id.tv_sub_title, item.getPhone());
                        break;
                    case 4:
                        // For type 4 the fallback icon depends on isNoAction: false gives the
                        // facebook drawable and true gives the wechat one.
                        int def = !item.isNoAction() ? R.drawable.ic_service_center_facebook : R.drawable.ic_service_center_wechat;
                        ImageHelper.loadImage(this.mContext, item.getImg(), ((ImageView) helper.getView(R.id.iv_icon))
                                , def);
                        helper.setText(R.id.tv_sub_title, item.getFb_id());
                        break;
                    default:
                }
                // The lambda captures this row's bean, so rebinding a reused view replaces the
                // listener with one for its new bean.
                helper.itemView.setOnClickListener(view -> {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(item);
                    }
                });
                break;
            case 1:
                helper.t(R.id.btn_online, item.getOnlineBean() != null);
                helper.t(R.id.btn_call, item.getCallBean() != null);
                helper.t(R.id.btn_advice, item.getAdviceBean() != null);
                // The listeners are set on all three buttons whatever the nested beans are, so if
                // a nested bean is null and its button can still be clicked, onItemClick receives
                // null.
                helper.getView(R.id.btn_online).setOnClickListener(view -> {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(item.getOnlineBean());
                    }
                });
                helper.getView(R.id.btn_call).setOnClickListener(view -> {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(item.getCallBean());
                    }
                });
                helper.getView(R.id.btn_advice).setOnClickListener(view -> {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(item.getAdviceBean());
                    }
                });
                break;
            // Item types other than 0 and 1 bind nothing.
            default:
                return;
        }

    }

    /**
     * Implementers receive either a contact entry or one of a header's nested beans, and a header
     * button can pass null.
     */
    public interface ItemClickListener {
        void onItemClick(SericeCenterResultBean.SericeCenterBean bean);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
