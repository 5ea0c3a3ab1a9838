/*
 * Explains how to top up from a computer, choosing the explanation text by the current user's
 * register type. Register type 6 also opens a personal-info dialog whose callback updates the
 * account line and the activity result. The title comes from the title_name extra or a default
 * resource.
 */
package com.cj.xinhai.show.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.R2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.dialog.PersionalDialogFragment;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;

@Route(name = "电脑充值界面", path = "/pay/activity/pcPay")
public class PcPayActivity extends BasePayActivity implements DialogListener {

    @BindView(R2.id.tv_account)
    TextView tvAccount;
    @BindView(R2.id.tv_url)
    TextView tvUrl;

    @Autowired(name = "title_name")
    String title = ResourceText.getRequestUrl(R.string.pay_pc_charge_title);

    public TextView getAccountTextView() {
        return tvAccount;
    }

    public TextView getExplainTextView() {
        return tvUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_pay_layout);
        // Register type 6 shows the dialog, 2 and 5 share one text, 3 uses another, and any other
        // type falls back to the pc_pay_url text with the account line.
        if (UserManager.getInstance().getUser().getuRegisterType() == 6) {
            getExplainTextView().setText(SdkUtils.localizeLoginText(HttpRequests.replaceDomainPlaceholders(DobyApp.app().getString(R.string.pc_pay_url))));
            getAccountTextView().setText("你的账号是：" + UserManager.getInstance().getUser().getuName());
            PersionalDialogFragment dialogFragment = (PersionalDialogFragment) RouteFactory.persionalDialog().create();
            dialogFragment.show(getSupportFragmentManager(), "InputDialogFragment");
            // The listener is attached after show(); the dialog reports back through
            // onUpdateListener and onDismiss.
            dialogFragment.setUpdateListener(this);
        } else {
            if (UserManager.getInstance().getUser().getuRegisterType() == 2 ||
                    UserManager.getInstance().getUser().getuRegisterType() == 5) {
                // The ID suffix is added after localization and domain placeholder replacement,
                // for example the text followed by "（你的ID：123）".
                getExplainTextView().setText(SdkUtils.localizeLoginText(HttpRequests.replaceDomainPlaceholders(DobyApp.app().getString(R.string.pcpay_by_qqweibo)))
                        + "（你的ID：" + UserManager.getInstance().getUser().getuId() + "）");
            } else if (UserManager.getInstance().getUser().getuRegisterType() == 3) {
                getExplainTextView().setText(SdkUtils.localizeLoginText(HttpRequests.replaceDomainPlaceholders(DobyApp.app().getString(R.string.pcpay_by_sinaweibo)))
                        + "（你的ID：" + UserManager.getInstance().getUser().getuId() + "）");
            } else {
                getExplainTextView().setText(SdkUtils.localizeLoginText(HttpRequests.replaceDomainPlaceholders(DobyApp.app().getString(R.string.pc_pay_url))));
                getAccountTextView().setText("你的账号是：" + UserManager.getInstance().getUser().getuName());
            }
        }
    }

    @Override
    protected void setTitleBar() {
        TitleBarView titleBarView2 = titleBarView;
        if (titleBarView2 != null)
            titleBarView2.setTitle(title);
    }

    @Override
    public String getPageName() {
        return "电脑充值界面";
    }

    @Override
    public void onUpdateListener(boolean statu, String dialogFragmentTag, BaseUser user) {
        if (statu) {
            tvAccount.setText("您的帐号是：" + user.getuName());
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onDismiss() {
    }

    @OnClick(R2.id.btClose)
    public void onClick(View view) {
        finish();
    }
}
