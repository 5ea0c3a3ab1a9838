/*
 * Phone top-up card payment screen. The user picks an amount from seven radio buttons, picks an
 * operator in a spinner, and types a card number and password. onCreate wires the radio buttons to
 * onCheckedChanged, which keeps one button checked and records its amount in selectMoney; the
 * spinner writes an operator code into payAsType through cardTypes. On submit, onClick checks the
 * amount, then checkPhoneCardInput, then builds a PhoneCardPayParams from params and the inputs
 * and passes it to a recharge FlowController. params arrives through ARouter injection and is
 * carried across recreation in the saved instance state.
 */
package com.cj.xinhai.show.pay.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.paytype.PayTypes;
import com.cj.xinhai.show.pay.params.PhoneCardPayParams;
import com.cj.xinhai.show.pay.view.TextWatcher2CleanEt;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.flavors.abs.FlowController;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.helpers.ResourceText;

@Route(path = "/pay/activity/payAsPhoneCard", name = "手机卡充值")
public class PayAsPhoneCardActivity extends BasePayActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Operator codes held in payAsType; onClick turns them into the SZX, TELECOM and UNICOM card
     * type strings.
     */
    public static final int PAY_AS_CARD_CHINA_MOBILE = 1;
    public static final int PAY_AS_CARD_CHINA_UNION = 2;
    public static final int PAY_AS_CARD_CHINA_TELECOM = 3;

    @BindView(R.id.rb_10)
    RadioButton rb10;

    @BindView(R.id.rb_20)
    RadioButton rb20;

    @BindView(R.id.rb_30)
    RadioButton rb30;

    @BindView(R.id.rb_50)
    RadioButton rb50;

    @BindView(R.id.rb_100)
    RadioButton rb100;

    @BindView(R.id.rb_300)
    RadioButton rb300;

    @BindView(R.id.rb_500)
    RadioButton rb500;

    @BindView(R.id.lk_pay_recharge_card_spinner)
    Spinner lkPayRechargeCardSpinner;

    @BindView(R.id.lk_pay_recharge_card_clear_num)
    Button lkPayRechargeCardClearNum;

    @BindView(R.id.lk_pay_recharge_card_clear_psw)
    ImageView lkPayRechargeCardClearPsw;

    private EditText et_pwd;
    private EditText et_no;
    /**
     * Matches rbtns by index, so index 4 (rb100) gives 100; both arrays must keep the same order
     * and length.
     */
    private int[] selectMoneys = new int[]{10, 20, 30, 50, 100, 300, 500};
    /**
     * Zero means no amount chosen yet; submit refuses any value of zero or below.
     */
    private int selectMoney = 0;


    /**
     * Stays mobile until the spinner reports a selection.
     */
    private int payAsType = PAY_AS_CARD_CHINA_MOBILE;

    @Autowired(name = "PAY_PHONE_CARD_PARAMS")
    PayParams params;
    public final static String SZX = "SZX"; //移动
    public final static String UNICOM = "UNICOM";//联通
    public final static String TELECOM = "TELECOM";//电信
    /**
     * Maps spinner position to operator code: positions 0 to 2 are mobile, 3 is union and 4 is
     * telecom. It needs at least as many entries as lk_phone_operators, or onItemSelected indexes
     * past its end.
     */
    public int[] cardTypes = {1, 1, 1, 2, 3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pay_as_phone_card);
        et_pwd = findViewById(R.id.et_pwd);
        et_no = findViewById(R.id.et_no);

        // Each watcher is given the clear control of its field, the password icon and the number
        // button.
        et_pwd.addTextChangedListener(new TextWatcher2CleanEt(lkPayRechargeCardClearPsw));
        et_no.addTextChangedListener(new TextWatcher2CleanEt(lkPayRechargeCardClearNum));

        // This order must match selectMoneys, because onCheckedChanged uses the shared index to
        // find the amount.
        rbtns = new RadioButton[7];
        rbtns[0] = rb10;
        rbtns[1] = rb20;
        rbtns[2] = rb30;
        rbtns[3] = rb50;
        rbtns[4] = rb100;
        rbtns[5] = rb300;
        rbtns[6] = rb500;
        for (RadioButton rbtn : rbtns) {
            // Every button reports here; onCheckedChanged, not a group, keeps only one of them
            // checked.
            rbtn.setOnCheckedChangeListener(this);
        }

        phoneArray = this.getResources().getStringArray(R.array.lk_phone_operators);

        phoneArrayAdapter = new PhoneArrayAdapter(this.getApplicationContext(), phoneArray);
        lkPayRechargeCardSpinner.setAdapter(phoneArrayAdapter);


        lkPayRechargeCardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 3 gives cardTypes[3] = 2, the union code.
                payAsType = cardTypes[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private String phoneArray[];
    private PhoneArrayAdapter phoneArrayAdapter;
    private RadioButton[] rbtns;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The setChecked(false) calls below call this listener again with isChecked false, and
        // this early return stops that from looping.
        if (!isChecked) return;
        int length = rbtns.length;
        for (int i = 0; i < length; i++) {
            RadioButton rb = rbtns[i];
            // Buttons are matched by id. Checking rb_50 (index 3) sets selectMoney to 50 and
            // unchecks any other checked button.
            if (buttonView.getId() == rb.getId()) {
                selectMoney = selectMoneys[i];
            } else {
                if (rb.isChecked())
                    rb.setChecked(false);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the params saved below when the activity is recreated, replacing whatever
            // injection put there.
            this.params = (PayParams) savedInstanceState.getSerializable("PAY_PHONE_CARD_PARAMS");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("PAY_PHONE_CARD_PARAMS", params);
        super.onSaveInstanceState(outState);

    }


    @OnClick({R.id.btn_pay_as_phone_card_submit, R.id.lk_pay_recharge_card_clear_num, R.id.lk_pay_recharge_card_clear_psw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_as_phone_card_submit: {
                // The amount is checked before the card fields, so a missing amount is reported
                // first.
                if (selectMoney <= 0) {
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.pay_select_sum));
                    return;
                }
                String no = et_no.getText().toString();
                String pwd = et_pwd.getText().toString();
                // checkPhoneCardInput shows its own message, so this path returns silently.
                if (!checkPhoneCardInput(no, pwd)) {
                    return;
                }
                FlowController flow = FlavorsDispatcher.getInstance().createRechargeFlow(this);
                PhoneCardPayParams phoneCardPayParams = new PhoneCardPayParams();
                // assignValue is given the injected params before the amount, card number and
                // password are set on top.
                phoneCardPayParams.assignValue(this.params);
                phoneCardPayParams.setPayMoney(selectMoney);
                phoneCardPayParams.setCardNo(no);
                phoneCardPayParams.setCardPsw(pwd);
                // With no default branch, a payAsType outside the three codes leaves the card type
                // unset.
                switch (payAsType) {
                    case PAY_AS_CARD_CHINA_MOBILE:
                        phoneCardPayParams.setCardType(SZX);
                        break;
                    case PAY_AS_CARD_CHINA_TELECOM:
                        phoneCardPayParams.setCardType(TELECOM);
                        break;
                    case PAY_AS_CARD_CHINA_UNION:
                        phoneCardPayParams.setCardType(UNICOM);
                        break;
                }
                flow.handleFlow(phoneCardPayParams);
                // Reports the payment event after the flow has been handed the parameters.
                PayTypes.reportPayWithInfo(DobyApp.app(), "u_pay_phonecard", params, "s_手机卡选择金额");
            }
            break;
            case R.id.lk_pay_recharge_card_clear_num: {
                // Empties the card number, and its watcher then gets the new empty text.
                et_no.setText("");
            }
            break;

            case R.id.lk_pay_recharge_card_clear_psw: {
                // Last case in the switch, so it needs no break.
                et_pwd.setText("");
            }
        }
    }


    /**
     * Spinner adapter that shows operator names at 15sp, white in the open dropdown and dark gray
     * in the closed spinner.
     */
    static class PhoneArrayAdapter extends ArrayAdapter<String> {
        private Context mContext;
        private String[] mPhoneArray;


        public PhoneArrayAdapter(Context pContext, String[] phoneArray) {
            super(pContext, android.R.layout.simple_spinner_item, phoneArray);
            this.mContext = pContext;
            this.mPhoneArray = phoneArray;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates a new one only when none is.
            if (convertView == null) {
                convertView = LayoutInflater
                        .from(mContext)
                        .inflate(
                                android.R.layout.simple_spinner_dropdown_item,
                                parent, false);
            }
            TextView tv = (TextView) convertView
                    .findViewById(android.R.id.text1);
            tv.setText(mPhoneArray[position]);
            tv.setTextSize(15);
            tv.setTextColor(Color.WHITE);

            return convertView;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Same reuse rule as the dropdown rows, but with the closed-spinner item layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        android.R.layout.simple_spinner_item, parent, false);
            }
            TextView tv = (TextView) convertView
                    .findViewById(android.R.id.text1);
            tv.setText(mPhoneArray[position]);
            tv.setTextSize(15);
            tv.setTextColor(Color.parseColor("#ff444444"));

            return convertView;
        }
    }

    @Override
    protected void setTitleBar() {
        // The title bar may be absent, and then no title or back handling is set.
        if (titleBarView != null) {

            titleBarView.setTitle(ResourceText.getText(R.string.pay_phone_card));

            titleBarView.setLeftListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Closes the screen and records an exit event for the same category used on
                    // submit.
                    finish();
                    StatisticsHelper.trackEventWithLabel(DobyApp.app(), "u_pay_phonecard",
                            "s_退出手机卡选择金额");
                }
            });
        }
    }

    /**
     * 检查输入手机卡号和密码顾虑
     *
     * @return 输入是否有效
     */
    private boolean checkPhoneCardInput(String no, String pwd) {
        // The first failing rule wins: empty number, number under 10 characters, empty password,
        // then password under 8 characters. A 5-character number gets the length error whatever
        // the password is, and a valid number with "1234567" gets the password length error.
        int resId;
        if (TextUtils.isEmpty(no)) {
            resId = R.string.pay_input_card_num;
        } else if (no.length() < 10) {
            resId = R.string.pay_card_length_error;
        } else if (TextUtils.isEmpty(pwd)) {
            resId = R.string.pay_input_password;
        } else if (pwd.length() < 8) {
            resId = R.string.pay_password_length_error;
        } else return true;
        SdkUtils.showDefaultMessage(ResourceText.getText(resId));
        return false;
    }

    @Override
    public String getPageName() {
        // The page name comes from a string resource, so it follows the app's language.
        return ResourceText.getText(R.string.pay_phone_card_charge);
    }
}
