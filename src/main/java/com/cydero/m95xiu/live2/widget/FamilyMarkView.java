/*
 * Shows a level number and a name from the view_family_mark layout, inflated directly into this
 * FrameLayout. ButterKnife binds the two TextViews right after inflation, so they are ready once
 * construction ends.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydero.library.baselive.R;

public class FamilyMarkView extends FrameLayout {
    @BindView(R.id.tv_family_level)
    TextView tv_leval;
    @BindView(R.id.tv_bad_name)
    TextView tv_name;

    public FamilyMarkView(Context context) {
        super(context);
        inflateView(context);
    }

    public FamilyMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    private void inflateView(Context context) {
        FrameLayout.inflate(context, R.layout.view_family_mark, this);
        // Binding must follow inflation, because the views are looked up among this view's
        // children.
        ButterKnife.bind(this, this);
    }

    public void setLevelAndName(int level, String markName) {
        // Appending an empty string turns the int into text, so setText does not treat it as a
        // string resource ID.
        tv_leval.setText(level + "");
        tv_name.setText(markName);
    }

    public String getMarkName() {
        // Returns the shown name with surrounding whitespace removed, not the exact string that
        // was passed in.
        return tv_name.getText().toString().trim();
    }

    public void setHeight(int height) {
        // Heights of zero or less, or unbound views, leave both layouts unchanged.
        if (tv_leval != null && tv_name != null && height > 0) {
            ViewGroup.LayoutParams layoutParams = tv_leval.getLayoutParams();
            layoutParams.height = height;
            tv_leval.setLayoutParams(layoutParams);
            layoutParams = tv_name.getLayoutParams();
            layoutParams.height = height;
            tv_name.setLayoutParams(layoutParams);
        }
    }
}
