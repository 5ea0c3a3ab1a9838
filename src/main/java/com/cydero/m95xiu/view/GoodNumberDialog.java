/*
 * Confirmation dialog for buying the item held in a GoodNumberItemBean. The bean travels in the
 * arguments Bundle under "content": newInstance creates an empty Bundle, setBean stores the bean
 * in it, and setupContent2 reads it back through applyArguments to fill the views.
 * onContentInflated adds view_good_number to the base dialog's content area. Confirming calls
 * PurchaseHelper.buyProps, and a success passes the same bean to the callback set with
 * setSuccessCallback.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.GoodNumberItemBean;

import org.json.JSONObject;

@Route(path = "/95xiu/fragment/goodNumberDialog", name = "靓号购买")
public class GoodNumberDialog extends FullDialogFragment {

    @Autowired(name = "content")
    GoodNumberItemBean mBean;

    @BindView(R.id.tv_good_number)
    TextView tv_good_number;
    @BindView(R.id.tv_price)
    TextView tv_price;

    private ResultCallback2<GoodNumberItemBean> successCallback;
    private View inflatedView = null;

    /**
     * Returns at once when isDialogInvalid reports true. price and num must be decimal integer
     * strings, or Integer.parseInt throws NumberFormatException before any request is made.
     */
    private void buyGoodNumber(){
        if (isDialogInvalid()){
            return;
        }
        PurchaseHelper.buyProps(getContext(), Integer.parseInt(mBean.price), Integer.parseInt(mBean.num), 1, new ResultCallback<JSONObject>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The success message appears only when a callback was registered, so without one
                // a successful purchase shows nothing here.
                if (successCallback != null){
                    successCallback.onSuccess(mBean);
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_buy_good_number_success));
                }
            }
        });
    }

    /**
     * The empty Bundle is needed because setBean ignores a null arguments Bundle and would
     * otherwise have nowhere to store the bean.
     */
    public static GoodNumberDialog newInstance(){
        GoodNumberDialog dialog = new GoodNumberDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);

        return  dialog;
    }

    private void applyArguments() {
        Bundle args = getArguments();
        if (args != null) {
            mBean = (GoodNumberItemBean) args.getSerializable("content");
        }
        // Both branches put the same text on the title, when the base class provides one, and on
        // the confirm button. isBuy equal to "1" picks tip_1 and any other value picks tip_2.
        // mBean must be non-null here, or this line throws NullPointerException.
        if (mBean.isBuy.equals("1")){
            if (tvTitle!=null){
                tvTitle.setText(ResourceText.getRequestUrl(R.string.dialog_good_number_tip_1));
            }
            tv_sure.setText(ResourceText.getRequestUrl(R.string.dialog_good_number_tip_1));
        } else {
            if (tvTitle!=null){
                tvTitle.setText(ResourceText.getRequestUrl(R.string.dialog_good_number_tip_2));
            }
            tv_sure.setText(ResourceText.getRequestUrl(R.string.dialog_good_number_tip_2));
        }
        // good_number_text is formatted with num and parsed as HTML, so any markup in that string
        // resource shapes the display.
        tv_good_number.setText(Html.fromHtml(LokApp.app().getString(R.string.good_number_text, mBean.num)));
        tv_price.setText(mBean.price+ResourceText.getText(R.string.common_coin));
    }

    public void setSuccessCallback(ResultCallback2<GoodNumberItemBean> callback){
        this.successCallback = callback;
    }

    /**
     * Takes effect only if it runs before applyArguments reads the Bundle. A null bean or a
     * missing Bundle is ignored.
     */
    public void setBean(GoodNumberItemBean bean){
        Bundle args = getArguments();
        if (args!=null && bean!=null){
            args.putSerializable("content", bean);
        }
    }

    @Override
    protected void onContentInflated(LinearLayout layout) {
        if (layout != null) {
            if (!isHostFinishing()){
                // Inflated with no parent and then added. Nothing is added while the host is
                // finishing.
                inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.view_good_number, null);
                layout.addView(inflatedView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_cancel:
            case R.id.tv_cancel:
                dismiss();
                break;
            // The dialog is dismissed right after the purchase request starts, without waiting for
            // the result.
            case R.id.tv_sure:
                buyGoodNumber();
                dismiss();
                break;
        }
    }

    @Override
    public void setupContent2(LinearLayout layout) {
        applyArguments();
    }
}
