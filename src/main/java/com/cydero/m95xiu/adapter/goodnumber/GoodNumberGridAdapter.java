/*
 * Lists GoodNumberItemBean entries, each row showing its number, its price followed by the coin
 * label, and a buy button. The adapter is the shared click handler for every buy button, and the
 * tapped row's position travels in the button's tag. On a tap, the current user's getIs_liang
 * value picks the dialog: "1" opens a KindTipDialog and any other value opens a routed
 * GoodNumberDialog. Either dialog is given listener to report the outcome. Items are cast to
 * GoodNumberItemBean despite the generic T, so the list must hold only that type.
 */
package com.cydero.m95xiu.adapter.goodnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.bean.GoodNumberItemBean;
import com.cydero.m95xiu.view.GoodNumberDialog;
import com.cydero.m95xiu.view.KindTipDialog;

import java.lang.ref.SoftReference;
import java.util.List;

public class GoodNumberGridAdapter<T> extends BaseAdapter implements View.OnClickListener {

    /**
     * Held softly so the adapter does not keep the Context alive; once it is cleared, getView
     * inflates nothing and buy taps do nothing.
     */
    private SoftReference<Context> contextRef;
    private List<T> items;
    private ResultCallback2<GoodNumberItemBean> listener;

    /**
     * Keeps the last dialog built; the KindTipDialog init callback reads kindTipDialog back from
     * this field.
     */
    private KindTipDialog kindTipDialog;
    private GoodNumberDialog dialog;

    public GoodNumberGridAdapter(Context context, List<T> items, ResultCallback2<GoodNumberItemBean> listener) {
        this.listener = listener;
        contextRef = new SoftReference<>(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (contentView == null) {
            Context context = contextRef.get();

            // If the Context is gone, no row is inflated and the null contentView is returned as
            // the row.
            if (context != null) {
                // The holder is stored as the view's tag so a recycled row finds it again in the
                // else branch.
                viewHolder = new ViewHolder(contentView = LayoutInflater.from(context).inflate(R.layout.good_number_item_layout, null));
                contentView.setTag(viewHolder);
            }
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }

        // The cast assumes every item is a GoodNumberItemBean; a null item leaves the row's views
        // as they were.
        GoodNumberItemBean itemBean = (GoodNumberItemBean) items.get(position);
        if (viewHolder != null && itemBean != null) {

            viewHolder.bt_number.setText(itemBean.num);
            viewHolder.tv_price.setText(itemBean.price + ResourceText.getText(R.string.common_coin));

            // The position rides in the tag so the one shared onClick can find which item was
            // tapped.
            viewHolder.bt_buy.setTag(position);
            viewHolder.bt_buy.setOnClickListener(this);
        }

        return contentView;
    }

    @Override
    public void onClick(View view) {

        // The id check keeps any other view from reaching the tag cast below.
        if (view.getId() != R.id.bt_buy) {
            return;
        }

        int position = (int) view.getTag();
        GoodNumberItemBean goodNumberItemBean = (GoodNumberItemBean) items.get(position);
        // Marks the item with isBuy "1" before any dialog is shown; the mark stays even if the
        // method returns early for a missing Context.
        goodNumberItemBean.isBuy = Integer.toString(1);

        // The user's getIs_liang chooses the branch: "1" shows KindTipDialog with tip and buy
        // texts; any other value routes to GoodNumberDialog, which carries the item as "content".
        final String isLiang = UserManager.getInstance().getUser().getIs_liang();
        Context context = contextRef != null ? contextRef.get() : null;
        FullDialogFragment dialogFragment = null;
        String tag = null;
        if (isLiang.equals("1")) {
            if (context == null) {
                return;
            }
            kindTipDialog = KindTipDialog.newInstance2();
            kindTipDialog.setContentText(ResourceText.getRequestUrl(R.string.kindly_tip_text));
            kindTipDialog.setSureText(ResourceText.getRequestUrl(R.string.dialog_good_number_buy));
            kindTipDialog.setSelectListener(listener);
            // The item is handed to the dialog only once onFinishInitView reports that its view is
            // ready.
            kindTipDialog.setResultListener(new CommonDialogFragment.ResultListener() {
                @Override
                public void onFinishInitView() {
                    kindTipDialog.setGoodNumber(goodNumberItemBean);
                }
            });
            dialogFragment = kindTipDialog;
            tag = "KindTipDialog";
        } else {
            if (context == null) {
                return;
            }
            // Built through the router with the item as a Serializable extra; the cast assumes the
            // route yields a GoodNumberDialog.
            dialog = (GoodNumberDialog)RouteFactory.goodNumberDialogFragment()
                    .withSerializable("content", goodNumberItemBean)
                    .navigation();
            dialog.setSuccessCallback(listener);
            dialogFragment = dialog;
            tag = "InputDialogFragment";
        }
        // Either branch reaches here with a dialog and its tag, because a missing Context returned
        // earlier.
        SdkUtils.showDialogFragmentWithTag(context, dialogFragment, tag);
    }

    /**
     * Field names and ids must match GoodNumberGridAdapter$ViewHolder_ViewBinding, which assigns
     * these three fields by id.
     */
    static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.bt_number)
        TextView bt_number;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.bt_buy)
        TextView bt_buy;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
