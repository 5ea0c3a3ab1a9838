/*
 * Extends ClearableEditText with a region-code label, a clickable arrow and a thin divider, added
 * only when AppEnviron.isAccountLocked() is true at construction. A tap on the arrow calls the
 * CodeClickListener, if one is set. When the extra views are not built their fields stay null, so
 * getCode returns "" and the setters do nothing.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;

public class PhoneCodeEditText extends ClearableEditText {

    private TextView codeView;
    private ImageView arrowView;
    private PhoneCodeEditText.CodeClickListener codeListener;


    public PhoneCodeEditText(Context context) {
        this(context, null);
    }


    public PhoneCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PhoneCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Checked once here, so a later change of this flag does not add or remove the views.
        if (AppEnviron.isAccountLocked()) {
            View verticalLine = new View(context);
            verticalLine.setBackgroundColor(getResources().getColor(R.color.cf0f0f0));
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(1f), LinearLayout.LayoutParams.MATCH_PARENT);
            lineParams.topMargin = SizeUtils.dp2px(5f);
            lineParams.bottomMargin = SizeUtils.dp2px(5f);
            // Index 1 requires the parent to hold at least one child already.
            addView(verticalLine, 1, lineParams);

            arrowView = new ImageView(context);
            arrowView.setImageResource(R.drawable.ic_arrow_grey);
            arrowView.setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0);
            LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            arrowParams.rightMargin = SizeUtils.dp2px(10f);
            // Inserted ahead of the existing children.
            addView(arrowView, 0, arrowParams);
            arrowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (codeListener != null) {
                        codeListener.onCodeClick();
                    }
                }
            });

            codeView = new TextView(context);
            codeView.setTextColor(getResources().getColor(R.color.c999999));
            codeView.setGravity(Gravity.CENTER);
            // Also inserted at index 0, so the order becomes code label, arrow, the former first
            // child, then the divider.
            addView(codeView, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 获取选中的地区
     */
    public String getCode() {
        // "" when the label was never created.
        return codeView != null ? codeView.getText().toString() : "";
    }

    /**
     * 设置选中的地区
     *
     * @param code 区号
     */
    public void setCode(String code) {
        if (codeView != null) {
            codeView.setText(code);
        }
    }

    /**
     * 设置地区选择监听器
     */
    public void setCodeListener(PhoneCodeEditText.CodeClickListener listener) {
        codeListener = listener;
    }

    /**
     * The arrow's selected state is the opposite of show.
     */
    public void setCodeTip(boolean show) {
        if (arrowView != null) {
            arrowView.setSelected(!show);
        }
    }

    /**
     * 点击地区选择视图的回调
     */
    public interface CodeClickListener {
        void onCodeClick();
    }
}
