/*
 * Reusable list row that inflates the shared item layout into this FrameLayout and binds its icon,
 * title, subtitle, action text and two divider views. Styled XML attributes are read first, then
 * the layout is inflated, then divider color, height and side margins are applied to both
 * dividers. The setContent*, setExplainVsb and setGoContent methods fill the bound views, and each
 * guards against views the layout lacks. The divider setters only store values, which take effect
 * the next time initDividerParams runs.
 */
package com.cj.xinhai.show.pay.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.R2;
import com.welraro.android.sdk.util.ImageHelper;

public class MoveItemView extends FrameLayout {
    /**
     * Divider height in pixels from XML; the default 0 keeps the layout's own height.
     */
    protected int divider_high;
    protected int divider_color;
    protected int divider_margin_left;
    protected int divider_margin_right;
    protected boolean divider_top;
    protected boolean divider_bottom;
    /**
     * Nullable because binding is optional: a layout without this id leaves the field null, and
     * every user checks for that.
     */
    @Nullable
    @BindView(R2.id.iv_icon)
    ImageView iv_icon;
    @Nullable
    @BindView(R2.id.tv_main_title)
    TextView tv_main_title;
    @Nullable
    @BindView(R2.id.tv_subtitle)
    TextView tv_subtitle;
    @Nullable
    @BindView(R2.id.v_divider_top)
    View v_divider_top;
    @Nullable
    @BindView(R2.id.v_divider_bottom)
    View v_divider_bottom;
    @Nullable
    @BindView(R2.id.tv_go)
    TextView tv_go;
    protected Context mContext;

    /**
     * No attributes here, so divider settings stay 0 or false and the layout's own divider styling
     * is kept.
     */
    public MoveItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * initAttrs must run before initView, because initView applies the divider values that
     * initAttrs reads.
     */
    public MoveItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    public MoveItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Missing attributes fall back to 0 or false, and the TypedArray is recycled as soon as
        // the values are copied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.move_item);
        divider_high = a.getDimensionPixelOffset(R.styleable.move_item_divider_high, 0);
        divider_color = a.getColor(R.styleable.move_item_divider_color, 0);
        divider_margin_left = a.getDimensionPixelOffset(R.styleable.move_item_divider_margin_left, 0);
        divider_margin_right = a.getDimensionPixelOffset(R.styleable.move_item_divider_margin_right, 0);
        divider_top = a.getBoolean(R.styleable.move_item_divider_top, false);
        divider_bottom = a.getBoolean(R.styleable.move_item_divider_bottom, false);
        a.recycle();
    }

    public ImageView getIv_icon() {
        return iv_icon;
    }

    @Deprecated
    public TextView getTv_go() {
        return tv_go;
    }

    public TextView getTv_main_title() {
        return tv_main_title;
    }

    public TextView getTv_subtitle() {
        return tv_subtitle;
    }

    public View getV_divider_bottom() {
        return v_divider_bottom;
    }

    public View getV_divider_top() {
        return v_divider_top;
    }

    /**
     * Casts to LinearLayout.LayoutParams, so each divider's parent in the layout must be a
     * LinearLayout. Margins are always set, so unset margins become 0. With divider_high 12 the
     * height becomes 12 px, while 0 leaves it unchanged.
     */
    protected void initDividerParams(View divider) {
        if (divider == null) return;
        // 0 means no color was set; opaque ARGB colors are negative ints
        if (divider_color != 0) {
            divider.setBackgroundColor(divider_color);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) divider.getLayoutParams();
        if (divider_high > 0) {
            params.height = divider_high;
        }
        params.setMargins(divider_margin_left, 0, divider_margin_right, 0);
        divider.setLayoutParams(params);
    }

    /**
     * Subclasses override this and the base constructors call it, so an override runs before the
     * subclass's own field initializers.
     */
    protected void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.move_item, this);
        ButterKnife.bind(this, view);
        initDividerParams(v_divider_top);
        initDividerParams(v_divider_bottom);
    }

    public boolean isDivider_bottom() {
        return divider_bottom;
    }

    public boolean isDivider_top() {
        return divider_top;
    }

    public void setContent(int iconRes, int mainTitleRes) {
        // Resolves the string through mContext, which initView set during construction.
        setContent(iconRes, mContext.getResources().getString(mainTitleRes));
    }

    public void setContent(int iconRes, String mainTitle) {
        setContentIcon(iconRes);
        setContentTitle(mainTitle);
    }

    public void setContent(String iconUrl, String mainTitle) {
        setContentIcon(iconUrl);
        setContentTitle(mainTitle);
    }

    /**
     * Like setContent, but keeps the builder's spans. A nonzero icon only sets the image and does
     * not restore visibility, so an icon hidden by an earlier 0 stays hidden.
     */
    public void setContentByColor(int iconRes, SpannableStringBuilder ssb) {
        if (iconRes != 0 && iv_icon != null) {
            iv_icon.setImageResource(iconRes);
        } else if (iv_icon != null) {
            iv_icon.setVisibility(GONE);
        }
        if (tv_main_title != null) {
            tv_main_title.setText(ssb, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * An icon id of 0 hides the icon instead of clearing it.
     */
    public void setContentIcon(int iconRes) {
        if (iv_icon == null) return;
        if (iconRes != 0) {
            iv_icon.setImageResource(iconRes);
        } else {
            iv_icon.setVisibility(GONE);
        }
    }

    /**
     * Loads the URL with a placeholder. The context is cast to Activity, and a failure there or
     * during loading is caught and printed. An empty URL leaves the current icon as it is.
     */
    public void setContentIcon(String iconUrl) {
        if (iv_icon != null && !TextUtils.isEmpty(iconUrl)) {
            try {
                ImageHelper.loadImageWithPlaceholder((Activity) getContext(), iconUrl, iv_icon, R.drawable.bg_list_normal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setContentTitle(int mainTitleRes) {
        setContentTitle(mContext.getResources().getString(mainTitleRes));
    }

    public void setContentTitle(String mainTitle) {
        if (tv_main_title != null) {
            tv_main_title.setText(mainTitle, TextView.BufferType.SPANNABLE);
        }
    }

    public void setDivider_bottom(boolean divider_bottom) {
        this.divider_bottom = divider_bottom;
    }

    /**
     * Like the other divider setters, this stores the value only; it takes effect when
     * initDividerParams next runs.
     */
    public void setDivider_color(int divider_color) {
        this.divider_color = divider_color;
    }

    public void setDivider_high(int divider_high) {
        this.divider_high = divider_high;
    }

    public void setDivider_margin_left(int divider_margin_left) {
        this.divider_margin_left = divider_margin_left;
    }

    public void setDivider_margin_right(int divider_margin_right) {
        this.divider_margin_right = divider_margin_right;
    }

    public void setDivider_top(boolean divider_top) {
        this.divider_top = divider_top;
    }

    /**
     * Always makes the subtitle visible, and 0 clears its text instead of hiding it.
     */
    public void setExplainVsb(int subTitleRes) {
        if (tv_subtitle == null) return;
        tv_subtitle.setVisibility(VISIBLE);
        if (subTitleRes != 0) {
            tv_subtitle.setText(mContext.getResources().getString(subTitleRes));
        } else {
            tv_subtitle.setText("");
        }
    }

    public void setGoContent(String content) {
        if (tv_go != null) {
            tv_go.setText(content);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setV_divider_bottomVisible(int vsb) {
        if (v_divider_bottom != null) {
            v_divider_bottom.setVisibility(vsb);
        }
    }

    public void setV_divider_topVisible(int vsb) {
        if (v_divider_top != null) {
            v_divider_top.setVisibility(vsb);
        }
    }
}
