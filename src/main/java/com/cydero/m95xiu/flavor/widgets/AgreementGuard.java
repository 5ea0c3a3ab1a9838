package com.cydero.m95xiu.flavor.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.m95xiu.view.AgreementView;

public class AgreementGuard {

    private Context context;
    private View view;
    private AgreementView agreementView;

    private static AgreementGuard instance;

    /**
     * 单例模式
     */
    public static AgreementGuard getInstance(Context context) {
        // Later calls get the same instance; a different Activity context replaces the kept
        // context and rebinds the agreement view.
        if (instance == null) {
            synchronized (AgreementGuard.class) {
                if (instance == null) {
                    instance = new AgreementGuard(context);
                }
            }
        } else if (context instanceof Activity && instance.context != context) {
            synchronized (AgreementGuard.class) {
                instance.context = context;
                instance.bindAgreementView();
            }
        }
        return instance;
    }

    public AgreementGuard(Context context) {
        this.context = context;
        bindAgreementView();
    }

    /**
     * 绑定View
     */
    private void bindAgreementView() {
        // The view is looked up at construction and when getInstance gets another activity, and
        // only for an Activity context. Otherwise agreementView stays null.
        if (context != null && context instanceof Activity) {
            agreementView = ((Activity) context).findViewById(R.id.v_agreement);
        }
    }

    /**
     * 是否同意了平台用户协议
     */
    public boolean isAgreementAccepted() {
        // With no agreement view bound, this returns true and shows no message.
        if (agreementView != null && !agreementView.isChecked()) {
            SdkUtils.showDefaultMessage("请仔细阅读平台用户协议");
            return false;
        }
        return true;
    }


}
