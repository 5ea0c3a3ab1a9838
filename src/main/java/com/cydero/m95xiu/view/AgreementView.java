/*
 * Shows an agreement checkbox beside one line of tappable text built from up to three tips. The
 * first tip toggles the checkbox, and the third opens the privacy policy. The second opens the
 * service agreement when a third tip exists, and the user agreement otherwise. Tips come from XML
 * attributes or setTips, and each such change rebuilds the text through refreshText. Callers check
 * consent with validateAgreement, which also shows a prompt, or with isChecked; the checkbox
 * starts checked.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.util.LiveUtils;

/**
 * 用户协议视图。
 */
public class AgreementView extends LinearLayout {

    // 视图。
    private CheckBox checkBox;
    private TextView agreementTextView;

    // 内容。
    private String firstTip;
    private String secondTip;
    private String thirdTip;

    /**
     * Kept for the agreement pages opened by the click listeners.
     */
    private Context context;

    // 样式。
    private int firstColor;
    // -1：未设置，使用默认高亮色。
    private int accentColor = -1;

    /**
     * 文本点击监听。
     */
    private OnClickListener checkClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A hidden or missing checkbox leaves the state unchanged.
            if (checkBox != null && checkBox.getVisibility() == VISIBLE) {
                setChecked(!isChecked());
            }
        }
    };
    /**
     * 用户协议/服务协议 点击监听。
     */
    private OnClickListener protocolClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The target is chosen on each tap from the current thirdTip.
            if (!TextUtils.isEmpty(thirdTip)) {
                LiveUtils.openServiceAgreement(context);
            } else {
                LiveUtils.openUserAgreement(context);
            }

        }
    };
    /**
     * 隐私政策 点击监听。
     */
    private OnClickListener privacyClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            LiveUtils.openPrivacyPolicy(context);
        }
    };

    public AgreementView(Context context) {
        super(context);
        init(context, null);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflate(context, R.layout.view_agreement, this);
        checkBox = findViewById(R.id.cb_agreement);
        agreementTextView = findViewById(R.id.tv_agreement);
        // A transparent highlight keeps tapped spans from showing a colored background.
        agreementTextView.setHighlightColor(this.context.getResources().getColor(android.R.color.transparent));

        // Without attrs, as when built from code, the tips stay null and firstColor stays 0 until
        // setFirstColor is called.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AgreementView, 0, 0);
            firstTip = typedArray.getString(R.styleable.AgreementView_firstTip);
            secondTip = typedArray.getString(R.styleable.AgreementView_secondTip);
            thirdTip = typedArray.getString(R.styleable.AgreementView_thirdTip);
            firstColor = typedArray.getColor(R.styleable.AgreementView_firstColor, ContextCompat.getColor(LokApp.app(),R.color.c999999));
            typedArray.recycle();
        }

        // Only the firstTip set here passes through localizeLoginText; tips given to setTips do
        // not.
        firstTip = SdkUtils.localizeLoginText(firstTip);
        checkBox.setChecked(true);
        refreshText();
    }

    private int getAccentColor() {
        // -1 marks an unset accent, which resolves to the color cfee728.
        if (accentColor == -1) {
            return ContextCompat.getColor(LokApp.app(), R.color.cfee728);
        }
        return accentColor;
    }

    /**
     * 验证是否已同意用户协议。
     *
     * @return 已同意→{@code true}，未同意→{@code false}。
     */
    public boolean validateAgreement() {
        // Returns true when the checkbox or context is missing, unlike isChecked, which returns
        // false without a checkbox. A hidden but unchecked box still fails and shows the prompt.
        if (checkBox != null && context != null && !checkBox.isChecked()) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.agreement_please_read));
            return false;
        }
        return true;
    }

    /**
     * 是否已同意协议。
     */
    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    /**
     * 设置相关Tips（协议/隐私）。
     */
    public void setTips(String firstTip, String secondTip, String thirdTip) {
        this.firstTip = firstTip;
        this.secondTip = secondTip;
        this.thirdTip = thirdTip;
        refreshText();
    }

    /**
     * 重置字符串。
     */
    private void refreshText() {
        if (agreementTextView != null) {
            SpannableStringBuilder str = new SpannableStringBuilder();
            // Empty tips fall back to the agreement_common and agreement_user_secret strings. The
            // first span uses firstColor, and the others use the accent color.
            str.append(SpanUtils.clickableText(TextUtils.isEmpty(firstTip) ? ResourceText.getText(R.string.agreement_common) : firstTip, firstColor, checkClickListener, null, false));
            str.append(" ");
            str.append(SpanUtils.clickableText(TextUtils.isEmpty(secondTip) ? ResourceText.getText(R.string.agreement_user_secret) : secondTip, getAccentColor(), protocolClickListener, null, false));
            // The third span is joined with no separator, so any spacing must be in the tip text.
            if (!TextUtils.isEmpty(thirdTip)) {
                str.append(SpanUtils.clickableText(thirdTip, getAccentColor(), privacyClickListener, null, false));
            }
            agreementTextView.setText(str);
            // LinkMovementMethod passes taps on the text to the listeners attached to its spans.
            agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 设置高亮文字颜色。
     */
    public void setAccentColor(int color) {
        // Only stored. The text takes the new color at the next setTips.
        accentColor = color;
    }

    /**
     * 设置勾选框背景。
     */
    public void setCheckBackground(int drawable) {
        // drawable is a drawable resource id, resolved against the application context.
        if (checkBox != null) {
            checkBox.setBackground(ContextCompat.getDrawable(LokApp.app(), drawable));
        }
    }

    /**
     * 设置勾选框可见性。
     */
    public void setCheckVisibility(int visibility) {
        if (checkBox != null) {
            checkBox.setVisibility(visibility);
        }
    }

    /**
     * 设置勾选状态。
     */
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    /**
     * 设置非高亮字样颜色。
     */
    public void setFirstColor(int color) {
        // Only stored. It is applied at the next setTips.
        firstColor = color;
    }

    /**
     * 设置勾选框状态变更监听。
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * 设置文字大小。
     *
     * @param textSize 文字大小（sp）。
     */
    public void setTextSize(float textSize) {
        if (agreementTextView != null) {
            agreementTextView.setTextSize(textSize);
        }
    }

}
