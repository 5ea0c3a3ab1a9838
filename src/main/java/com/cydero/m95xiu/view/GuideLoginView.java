/*
 * Login prompt bar with a tip text, a login button that calls LoginStats.promptLogin, and an
 * optional extra tip area. initView inflates layout_guide_login, binds the views, then reads the
 * loginTip and showLike attributes. showLike decides whether rlyt_tip starts visible, and an empty
 * tip falls back to guide_login_tip. Both texts go through SdkUtils.localizeLoginText, and
 * hideTip, showTip and setTip change the view later.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.decorate.LoginStats;

/**
 * 未登录情况下
 * 显示登录引导
 */
public class GuideLoginView extends ConstraintLayout {
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rlyt_tip)
    View rlytTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private Context context;
    private String tip;
    private boolean showLike;

    public GuideLoginView(Context context) {
        super(context);
        initView(context, null);
    }

    public GuideLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GuideLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        inflate(context, R.layout.layout_guide_login, this);
        ButterKnife.bind(this, this);

        // A view built in code has no attributes, so tip stays null and showLike stays false. It
        // therefore gets the default tip with rlyt_tip hidden.
        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GuideLoginView, 0, 0);
            tip = ta.getString(R.styleable.GuideLoginView_loginTip);
            showLike = ta.getBoolean(R.styleable.GuideLoginView_showLike, false);
            // After recycle the TypedArray goes back to the framework and must not be read again.
            ta.recycle();
        }

        rlytTip.setVisibility(showLike ? VISIBLE : GONE);

        if (TextUtils.isEmpty(tip))
            tip = ResourceText.getRequestUrl(R.string.guide_login_tip);

        tvTip.setText(SdkUtils.localizeLoginText(tip));
        tvLogin.setText(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.common_login)));

        // In overlay mode the background is left as it is and padding goes at the top (12 through
        // SizeUtils.dp2px). Otherwise the background is white and padding goes at the bottom (16).
        if (AppEnviron.isOverlayCurrent()) {
            setPadding(0, SizeUtils.dp2px(12), 0, 0);
        } else {
            setBackgroundResource(R.color.white);
            setPadding(0, 0, 0, SizeUtils.dp2px(16));
        }

    }

    public void hideTip() {
        if (rlytTip != null)
            rlytTip.setVisibility(GONE);
    }

    public void showTip() {
        if (rlytTip != null)
            rlytTip.setVisibility(VISIBLE);
    }

    @OnClick(R.id.tv_login)
    public void onClick(View view) {
        // The id check repeats the @OnClick id, so only tv_login clicks open the login prompt.
        int id = view.getId();
        if (id == R.id.tv_login) {
            LoginStats.promptLogin(context);
        }
    }

    /**
     * Unlike initView, this sets the text exactly as given, without localizeLoginText and without
     * the default for empty text.
     */
    public void setTip(String text) {
        if (tvTip != null) {
            tvTip.setText(text);
        }
    }
}
