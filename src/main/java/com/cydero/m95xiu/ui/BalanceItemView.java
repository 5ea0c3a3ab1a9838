/*
 * A single balance cell with a description TextView and a number TextView stacked vertically. The
 * constructors inflate the item layout and bind both text fields. The setters then write text, and
 * setType restyles the pair for one of two sizes. The branch setType takes is chosen by
 * AppEnviron.isOverlayOutdated. The outdated path changes size, colour, weight, gravity and
 * margins of both texts. The other path only resizes the number and sets the description's
 * margins.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;

public class BalanceItemView extends LinearLayout {
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private Context context;
    /**
     * Style codes accepted by setType; any other value leaves the view unchanged.
     */
    public static final int TYPE_LARGE = 0;
    public static final int TYPE_SMALL = 1;

    public BalanceItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BalanceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BalanceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // A null context skips inflation and binding, leaving tvDes and tvNum null; the text
        // setters below check each field before use.
        if (context != null) {
            inflate(context, R.layout.view_item_anchor_balance, this);
            ButterKnife.bind(this, this);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Sets both texts in one call; each one is skipped on its own if its view was not bound.
     */
    public void setTexts(String desText, String numText) {
        if (tvDes != null) {
            tvDes.setText(desText);
        }
        if (tvNum != null) {
            tvNum.setText(numText);
        }
    }

    public void setDesText(String desText) {
        if (tvDes != null) {
            tvDes.setText(desText);
        }
    }

    public void setNumText(String numText) {
        if (tvNum != null) {
            tvNum.setText(numText);
        }
    }

    /**
     * @param type
     * {@link #TYPE_LARGE}
     * {@link #TYPE_SMALL}
     */
    public void setType(int type) {
        // The branch is read from AppEnviron on every call, so the same type can give different
        // styling when the overlay state differs.
        if (AppEnviron.isOverlayOutdated()) {
            LinearLayout.LayoutParams layoutParams;
            switch (type) {
                // Large gives a bold 20sp description in c333333, centred horizontally over a 12sp
                // normal number in c999999, and zeroes the description's left margin.
                case TYPE_LARGE:
                    tvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    tvDes.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.c333333));
                    tvDes.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    layoutParams = (LinearLayout.LayoutParams) tvDes.getLayoutParams();
                    layoutParams.setMargins(0, layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
                    layoutParams.gravity=Gravity.CENTER_HORIZONTAL;
                    tvDes.setLayoutParams(layoutParams);
                    tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvNum.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.c999999));
                    tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
                    layoutParams2.gravity=Gravity.CENTER_HORIZONTAL;
                    // These margins come from tvDes's params, not tvNum's own. tvNum thus takes
                    // tvDes's top margin plus SizeUtils.dp2px(5), and tvDes's right and bottom margins.
                    layoutParams2.setMargins(0, layoutParams.topMargin+ SizeUtils.dp2px(5),layoutParams.rightMargin,layoutParams.bottomMargin);
                    tvNum.setLayoutParams(layoutParams2);
                    break;
                // Small swaps the emphasis: a 12sp normal c999999 description and a 16sp bold
                // c333333 number, both left-aligned. Margins are not touched, so any margins set
                // by an earlier large call remain.
                case TYPE_SMALL:
                    tvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvDes.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.c999999));
                    tvDes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    layoutParams = (LinearLayout.LayoutParams) tvDes.getLayoutParams();
                    layoutParams.gravity=Gravity.LEFT;
                    tvDes.setLayoutParams(layoutParams);
                    tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvNum.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.c333333));
                    tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    layoutParams2 = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
                    layoutParams2.gravity=Gravity.LEFT;
                    tvNum.setLayoutParams(layoutParams2);
                    break;
            }
        } else {
            TextView view;
            LinearLayout.LayoutParams params;
            switch (type) {
                case TYPE_LARGE:
                    // Here only the number size and the description's margins change, and every
                    // margin other than top is reset to zero. E.g. large gives a 26sp number and a
                    // 10dp top margin; small gives 16sp and 14dp.
                    tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    params = ((LinearLayout.LayoutParams) tvDes.getLayoutParams());
                    params.setMargins(0, SizeUtils.dp2px(10), 0, 0);
                    view = tvDes;
                    break;
                case TYPE_SMALL:
                    tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    params = ((LinearLayout.LayoutParams) tvDes.getLayoutParams());
                    params.setMargins(0, SizeUtils.dp2px(14), 0, 0);
                    view = tvDes;
                    break;
                default:
                    return;
            }
            // Reapplying the edited params makes the view request a new layout with the new
            // margins.
            view.setLayoutParams(params);
        }
    }
}
