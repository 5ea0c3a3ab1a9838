/*
 * Asks the user to confirm buying a car in a normal dialog. setCarInfo stores the car and callback
 * and writes the price into the message; a tv_sure click then shows a message or starts the
 * purchase through PurchaseHelper, and dismisses the dialog either way. A successful purchase
 * reports the stored car, not the server's JSON, to the callback.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.db.entity.CarBean;

import org.json.JSONObject;

//选择座驾种类提示框
@Route(path = "/baselive/dialog/carKindTipDialog",name = "购买座驾提示框")
public class CarKindTipDialog extends NormalDialogFragment {

    /**
     * Must be set through setCarInfo before tv_sure is clicked.
     */
    private CarBean selectedCar;

    private ResultCallback2<CarBean> callback;


    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.tv_sure){
            // Status 2 is checked first, so such a car shows the no-car message even if it is
            // buyable.
            if (selectedCar.getStatus() == 2) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_no_car));
            } else {
                if (selectedCar.isBuyable()) {
                    buyCar();
                } else {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_not_buy_car));
                }
            }

            // Runs after buyCar too, which has already dismissed; the parent handler then receives
            // every click.
            dismiss();
        }
        super.onClick(v);
    }

    /**
     * 购买座驾
     */
    private void buyCar() {
        dismiss();
        // The purchase is not started when the dialog is no longer valid after dismissing.
        if (isDialogInvalid()) {
            return;
        }
        PurchaseHelper.buyCar(getContext(),Integer.valueOf(selectedCar.getPrice()),selectedCar.getId().intValue(), 1, new ResultCallback<JSONObject>() {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(JSONObject values) {
                super.onSuccess(values);

                if(callback!=null){
                    callback.onSuccess(selectedCar);
                }
            }
        });
    }

    /**
     * 购买座驾信息
     *
     * @param carBean 购买座驾信息
     */
    public void setCarInfo(CarBean carBean, ResultCallback2<CarBean> callback) {
        // A null car leaves the earlier car and callback unchanged. richText must already exist
        // when this is called.
        if (carBean == null) {
            return;
        }
        selectedCar =carBean;
        this.callback = callback;
        richText.setText(ResourceText.getRequestUrl(R.string.dialog_car_kind_tip_1) +selectedCar.getPrice() + ResourceText.getText(R.string.dialog_car_kind_tip_2));
    }

}
