/*
 * Settings row that inflates a fixed layout into itself and shows a left label plus either a
 * right-side text and image or a switch, chosen by the sv_style attribute. Attribute values are
 * read before init runs, because init applies them to the bound views. The one-argument
 * constructor skips reading, so such a row gets the field defaults. Help-icon taps and switch taps
 * both go through onClick, which forwards them to the listeners set by setOnHelpClickListener and
 * setSettingClicklistener.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.widget.DobySwitcher;

/**
 * 设置项
 */
public class SettingItemView extends RelativeLayout {

    protected Context context;
    /**
     * Values of the sv_style attribute. Any other value matches neither style, so init leaves the
     * right side as it was inflated.
     */
    private static final int STYLE_NORMAL = 0;
    private static final int STYLE_SWITCH = 1;

    @BindView(R.id.tv_left)
    @Nullable
    TextView tvLeft;

    @BindView(R.id.imgv_right)
    @Nullable
    ImageView imgvRight;

    @BindView(R.id.iv_help)
    @Nullable
    ImageView ivHelp;

    @BindView(R.id.sw_status)
    @Nullable
    DobySwitcher swStatus;

    @BindView(R.id.tv_right)
    @Nullable
    TextView tvRight;

    @BindView(R.id.v_sep)
    @Nullable
    View vSep;

    private String leftText;
    private Drawable rightDrawable;
    private String rightText;
    private int style;
    private boolean showSeparator;
    private boolean showRight;
    private int rightMargin;
    private OnRightClickListener settingClickListener;
    private OnClickListener helpClickListener;

    public SettingItemView(Context context) {
        // Attributes are not read here. leftText stays null, style stays 0 (normal), and
        // showSeparator and showRight stay false, which hides the separator.
        super(context);
        init(context);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        init(context);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.setting_item);
        leftText = ta.getString(R.styleable.setting_item_sv_left_content);
        rightText = ta.getString(R.styleable.setting_item_sv_right_content);
        rightDrawable = ta.getDrawable(R.styleable.setting_item_sv_bg_right);
        showRight = ta.getBoolean(R.styleable.setting_item_sv_show_right, true);
        showSeparator = ta.getBoolean(R.styleable.setting_item_sv_show_sep, true);
        // Defaults to 24dp converted to pixels, for example 72 px at a display density of 3.
        rightMargin = ta.getDimensionPixelSize(R.styleable.setting_item_sv_margin_right,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        style = ta.getInt(R.styleable.setting_item_sv_style, STYLE_NORMAL);
        ta.recycle();
    }

    private boolean isNormalStyle() {
        return style == STYLE_NORMAL;
    }

    private boolean isSwitchStyle() {
        return style == STYLE_SWITCH;
    }

    public void hideRightImage() {
        if (imgvRight != null) {
            imgvRight.setVisibility(View.GONE);
        }
    }

    public void hideRightText() {
        if (tvRight != null) {
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * The attribute constructors call this after readAttributes, so the fields below already hold
     * the XML values. In normal style, the right text and the right image are each set only when
     * their attribute was supplied, and then shown only if showRight is true. Otherwise they keep
     * the visibility from the layout.
     */
    protected void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);
        ButterKnife.bind(this, view);

        tvLeft.setText(leftText);
        vSep.setVisibility(showSeparator ? VISIBLE : GONE);

        if (isNormalStyle()) {
            if (swStatus != null) {
                swStatus.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(rightText)) {
                tvRight.setText(rightText);
                tvRight.setVisibility(showRight ? VISIBLE : GONE);
            }
            if (rightDrawable != null) {
                imgvRight.setImageDrawable(rightDrawable);
                imgvRight.setVisibility(showRight ? VISIBLE : GONE);
            }

            // The right margin from sv_margin_right is applied only when
            // AppEnviron.isOverlayOutdated() returns true.
            if (AppEnviron.isOverlayOutdated()) {
                setMarginRight(rightMargin);
            }
        } else if (isSwitchStyle()) {
            tvRight.setVisibility(GONE);
            imgvRight.setVisibility(GONE);
            if (swStatus != null) {
                swStatus.setVisibility(VISIBLE);
                // The switch is wired here rather than by binding, so its taps reach onClick with
                // the sw_status id, and only in switch style.
                swStatus.setOnClickListener(this::onClick);
            }
        }
    }

    public boolean isShowRight() {
        return showRight;
    }

    /**
     * Turns tvRight into a 12dp square with the tip background and shows it. Any text it already
     * holds stays set.
     */
    public void showRedDot() {
        if (tvRight == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvRight.getLayoutParams();
        if (lp == null) return;
        lp.width = SizeUtils.dp2px(12f);
        lp.height = SizeUtils.dp2px(12f);
        tvRight.setLayoutParams(lp);
        tvRight.setBackgroundResource(R.drawable.bg_mine_tip);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void showRightImage() {
        if (imgvRight != null) {
            imgvRight.setVisibility(View.VISIBLE);
        }
    }

    public void showRightText() {
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_help)
    public void onClick(View view) {

        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgv_status:
            case R.id.sw_status:
                if (settingClickListener != null) {
                    settingClickListener.onRightClick((View) view.getParent());
                }
                break;
            case R.id.iv_help:
                if (helpClickListener != null) {
                    helpClickListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

    public void setHelpVisibility(int visibility) {
        if (ivHelp != null) {
            ivHelp.setVisibility(visibility);
        }
    }

    /**
     * Changes only the right margin of the right image and keeps its other margins. Does nothing
     * if the image or its layout params are absent.
     */
    public void setMarginRight(int rightMargin) {
        if (imgvRight == null)
            return;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgvRight.getLayoutParams();
        if (lp == null)
            return;
        lp.setMargins(lp.leftMargin, lp.topMargin, rightMargin, lp.bottomMargin);
        imgvRight.setLayoutParams(lp);
    }


    public void setOnHelpClickListener(OnClickListener helpClickListener) {
        this.helpClickListener = helpClickListener;
    }

    public void setRightBackground(int resId) {
        imgvRight.setImageDrawable(ContextCompat.getDrawable(context, resId));
    }

    public void setRightText(String text) {
        if (tvRight != null) {
            tvRight.setText(text);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        tvRight.setVisibility(selected ? View.VISIBLE : View.GONE);
        imgvRight.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void setSettingClicklistener(OnRightClickListener settingClicklistener) {
        this.settingClickListener = settingClicklistener;
    }

    /**
     * Leaves the switch untouched when it already shows the requested state.
     */
    public void setStatus(boolean status) {
        if (swStatus != null && swStatus.isChecked() != status) {
            swStatus.setChecked(status);
        }
    }

    public void setStatusSwitchable(boolean switchable) {
        if (swStatus != null) {
            swStatus.setSwitchable(switchable);
        }
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }
}
