/*
 * Shows a fixed page of transfer instructions in Chinese and English, and sets the title bar to a
 * fixed name.
 */
package com.cj.xinhai.show.pay.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import butterknife.BindView;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.R2;
import com.welraro.android.sdk.view.TitleBarView;

public class PaypalActivity extends BasePayActivity {

    @BindView(R2.id.tv_paypal_content)
    TextView tvPaypalContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paypal);

        SpannableStringBuilder buildertext = new SpannableStringBuilder();
        // The Chinese block and then the English block go into one builder; the English block ends
        // with the exchange rate line.
        buildertext.append("请转账给PayPal账号 \n\n" + "payments@pay.example\n"+"并注明用户ID，谢谢！\n\n"+"客服QQ1：10000001 \n客服QQ2：10000002"+"\n\n");
        buildertext.append("Please transfer payment to PayPal \n\naccount : payments@pay.example \nwith your DemoShow user ID."+"\n\nCustomer Service QQ1: 10000001 \nCustomer Service QQ2: 10000002"+"\n\n1USD=6RMB");
        // SPANNABLE keeps the text as a Spannable so spans can be added later; none are applied
        // here.
        tvPaypalContent.setText(buildertext, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void setTitleBar() {
        // setTitleBar is a BasePayActivity hook; the local copy guards against a null title bar.
        TitleBarView titleBarView2 = titleBarView;
        if (titleBarView2 != null) {
            titleBarView2.setTitle("贝宝支付");
        }
    }

    @Override
    public String getPageName() {
        return "贝宝支付";
    }
}
