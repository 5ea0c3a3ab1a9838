/*
 * Dialog that shows a message with a checkbox below it, routed through ARouter with its message
 * passed as the "content" argument. When the base dialog inflates its content area, this class
 * adds the checkbox layout, then setupContent2 wires listeners and fills the text. The checked
 * field mirrors the checkbox through onCheckedChanged, and callers read it with isChecked().
 * Tapping the tip text toggles the checkbox as well.
 */
package com.welraro.android.sdk.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;

@Route(path = "/welraroSdk/fragment/checkBoxDialog", name = "包含checkbox提示对话框")
public class CheckBoxDialog extends FullDialogFragment implements CompoundButton.OnCheckedChangeListener {
    private View checkBoxView = null;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_cb_tip)
    TextView tvCbTip;
    @BindView(R2.id.cb)
    CheckBox cb;
    @Autowired(name = "content")
    String content;

    /**
     * Stays false until the user toggles the checkbox, since it is updated only by
     * onCheckedChanged.
     */
    protected boolean checked;

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onContentInflated(LinearLayout content) {
        // Inflates only into an empty container, so repeated calls never add a second checkbox
        // view, and only when needCheckBox() agrees.
        if(content != null && content.getChildCount()==0 && needCheckBox()) {
            checkBoxView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_check_box, null);
            content.addView(checkBoxView);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checked = isChecked;
    }

    @Override
    public void onClick(View v) {
        // performClick toggles the box, which fires onCheckedChanged and updates checked, so
        // tapping the tip and the box act the same.
        if(v.getId() == R.id.tv_cb_tip && cb != null) {
            cb.performClick();
        }
        super.onClick(v);
    }

    /**
     * Relies on the view bindings being in place; tvCbTip and cb are dereferenced without null
     * checks.
     */
    @Override
    public void setupContent2(LinearLayout layout) {
        tvCbTip.setOnClickListener(this);
        cb.setOnCheckedChangeListener(this);
        if(!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }
}
