/*
 * Supplies the parts of an agreement dialog whose shared behaviour lives in
 * AgreementDialogFragment: the agreement URL, the title, the layout and a centred AgreementView.
 * newInstance passes width and height through setArgs before the fragment is shown. The shown and
 * dismissed callbacks do nothing here.
 */
package com.cydero.m95xiu.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.cydero.m95xiu.view.AgreementDialogFragment;
import com.cydero.m95xiu.view.AgreementView;

@Route(name = "用户服务和隐私政策",path = "/95xiu/fragment/simpleAgreementDialogFragment")
public class SimpleAgreementDialogFragment extends AgreementDialogFragment {
    /**
     * The width and height are only handed to setArgs; how they size the dialog is decided by the
     * base class.
     */
    public static SimpleAgreementDialogFragment newInstance(int width, int height){
        SimpleAgreementDialogFragment fragment = new SimpleAgreementDialogFragment();
        fragment.setArgs(width, height);
        return fragment;
    }

    @Override
    public String getAgreementUrl() {
        // The URL is the PIPG_URL endpoint with the current package name appended as the packname
        // query parameter, e.g. "?packname=" followed by the running app's package.
        return ApiEndpoints.PIPG_URL + "?packname=" + SdkUtils.getCurrentPackageName();
    }

    @Override
    public String getAgreementTitle() {
        return ResourceText.getText(R.string.agreement_dialog_warn);
    }

    @Override
    public void onAgreementShown() {

    }

    @Override
    public View createAgreementView() {
        // The view needs a context, so this must run while the fragment is attached.
        AgreementView view = new AgreementView(getContext());
        view.setFirstColor(Color.BLACK);
        view.setTextSize(14.0F);
        view.setAccentColor(ContextCompat.getColor(LokApp.app(), R.color.cfffed428));

        String backColor;
        String backNormal;
        // When the account is locked, only the secret-agreement label is passed and the second
        // link text is null. Otherwise the service and privacy labels are passed as the two texts.
        if(AppEnviron.isAccountLocked()){
            backNormal = ResourceText.getText(R.string.agreement_user_secret);
            backColor = null;
        }else {
            backNormal = ResourceText.getText(R.string.agreement_user_service);
            backColor = ResourceText.getText(R.string.agreement_user_privacy);
        }

        view.setTips("是否同意", backNormal, backColor);
        // The box is pre-checked and then hidden, so the user cannot uncheck it in this dialog.
        view.setChecked(true);
        view.setCheckVisibility(View.GONE);
        // Wrap-content size with centre gravity places the view in the middle of a FrameLayout
        // parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_agreement_simple;
    }

    @Override
    public void onAgreementDismissed() {

    }
}
