/*
 * Screen with a single pay button that starts a payment with consume type 1 and shows the check
 * and pay outcomes as default messages.
 */
package com.cj.xinhai.show.pay.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cj.xinhai.show.pay.PayHelper;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.R2;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.PseCodes;
import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cj.xinhai.show.pay.listener.PayListeners;
import com.cj.xinhai.show.pay.listener.PayResultListener;
import com.welraro.android.sdk.util.SdkUtils;

public class MainActivity extends BasePayActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_main);


    }

    @Override
    public String getPageName() {
        return "支付的主界面";
    }

    /**
     * The annotation uses the R2 id for binding, while the body compares against the matching R
     * id.
     */
    @OnClick(R2.id.btn_pay)
    public void onClick(View v){

        if(v.getId()==R.id.btn_pay){
            // Only consume type is set; all other PayParams fields keep their defaults.
            PayParams payParams = new PayParams();
            payParams.setConsumeType(1);
            PayHelper.pay(this, payParams, new PayResultListener() {
                @Override
                public void onMoneyCheck(PseResult result, boolean money, int pay, Object data) {
                    // Forwards to PayListeners, passing this listener along with the result
                    // values.
                    PayListeners.notifyMoneyCheck(this, result, money, pay, data);
                }

                @Override
                public void onPay(PseResult result, int pay) {
                    PayListeners.notifyPay(this, result, pay);
                }

                @Override
                public void onMoneyCheckListener(PseResult result, boolean money, int pay, Object data, boolean online) {
                    // Unsuccessful check results show nothing; a successful one shows the success
                    // or failure text depending on money.
                    if (result != PseCodes.PseResult.PSE_SUCCESSED) {
                        return;
                    }
                    SdkUtils.showDefaultMessage(money ? "check 成功" : "check 失败");
                }

                @Override
                public void onPayListener(PseResult result, int pay, boolean online) {
                    // The pay argument is reused to hold a string resource id. Any result other
                    // than success or cancel maps to the failure text.
                    switch (result) {
                        case PSE_SUCCESSED:
                            pay = R.string.pay_success;
                            break;
                        case PSE_CANCLE:
                            pay = R.string.pay_cancel;
                            break;
                        default:
                            pay = R.string.pay_faild;
                            break;
                    }
                    SdkUtils.showDefaultMessage(SdkUtils.getAppString(pay));
                }
            });
        }
    }
}
