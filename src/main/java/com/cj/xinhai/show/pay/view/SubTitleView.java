/*
 * A checkable block that shows a title and a subtitle, set up from the SubTitleView XML
 * attributes. The two- and three-argument constructors first read those attributes into fields
 * with initAttrs. Then init inflates view_subtitleview, takes its first child as the
 * CheckableRelativeLayout that holds the checked state, binds the two text views inside it, and
 * applies only the attributes that were actually given. The other methods pass check state and
 * listeners on to that parent or change the two texts. Each of them does nothing when its target
 * is null.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.xinhai.show.pay.R;

/**
 * 副标题的模块化的控件
 */
public class SubTitleView extends FrameLayout {

    /**
     * Every check-related method here delegates to this parent, so it alone holds the checked
     * state and the listener.
     */
    private CheckableRelativeLayout mParent;

    private String stv_title_text;
    private float stv_title_text_size;
    private ColorStateList stv_title_text_color;

    private String stv_sub_title_text;

    private float stv_sub_title_text_size;
    private ColorStateList stv_sub_title_text_color;

    private Drawable stv_outer_bg;

    //副标题顶部的外边距
    private int stv_title_extra;

    /**
     * Passed to the parent's setType; initAttrs uses -1 to mean the attribute was absent.
     */
    private int type;

    private boolean checkDefault;

    @BindView(R.id.tv_title)
    CheckedTextView tv_title;

    @BindView(R.id.tv_sub_title)
    CheckedTextView tv_sub_title;


    /**
     * This constructor skips initAttrs, so the fields keep Java defaults. type is then 0, not -1,
     * so init calls setType(0), and checkDefault is false.
     */
    public SubTitleView(Context context) {
        super(context);
        init();
    }

    public SubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public SubTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubTitleView);
        stv_title_text = typedArray.getString(R.styleable.SubTitleView_stv_title_text);
        // A default of 0 stands for "not set", so init leaves the layout's own size in place;
        // getDimension returns pixels.
        stv_title_text_size = typedArray.getDimension(R.styleable.SubTitleView_stv_title_text_size, 0);
        stv_title_text_color = typedArray.getColorStateList(R.styleable.SubTitleView_stv_title_text_color);


        stv_sub_title_text = typedArray.getString(R.styleable.SubTitleView_stv_sub_title_text);
        stv_sub_title_text_size = typedArray.getDimension(R.styleable.SubTitleView_stv_sub_title_text_size, 0);
        stv_sub_title_text_color = typedArray.getColorStateList(R.styleable.SubTitleView_stv_sub_title_text_color);


        stv_outer_bg = typedArray.getDrawable(R.styleable.SubTitleView_stv_outer_bg);

        stv_title_extra = typedArray.getDimensionPixelOffset(R.styleable.SubTitleView_stv_title_extra, 0);

        type = typedArray.getInt(R.styleable.SubTitleView_stv_type, -1);
        checkDefault = typedArray.getBoolean(R.styleable.SubTitleView_stv_check, false);

        // The TypedArray is recycled once every value has been copied out, and it must not be read
        // after this.
        typedArray.recycle();
    }

    private void init() {

        // Inflating with this as root attaches the layout and returns this, so child 0 is the
        // layout's root view; it must be a CheckableRelativeLayout or the cast throws.
        ViewGroup vp = (ViewGroup) inflate(getContext(), R.layout.view_subtitleview, this);

        mParent = (CheckableRelativeLayout) vp.getChildAt(0);

        // Fills tv_title and tv_sub_title through SubTitleView_ViewBinding, searching inside
        // mParent; binding throws if either id is missing there.
        ButterKnife.bind(this, mParent);

        if (stv_outer_bg != null) {
            mParent.setBackgroundDrawable(stv_outer_bg);
        }

        if (type != -1) {
            mParent.setType(type);
        }

        // Always applied, so without stv_check the block starts unchecked.
        mParent.setChecked(checkDefault);


        if (!TextUtils.isEmpty(stv_title_text)) {
            tv_title.setText(stv_title_text);
        }
        if (stv_title_text_size != 0) {
            // The pixel unit is needed because the stored size is already in pixels; the default
            // sp unit would scale it a second time.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, stv_title_text_size);
        }
        if (stv_title_text_color != null) {
            tv_title.setTextColor(stv_title_text_color);
        }


        // The subtitle starts hidden whatever the attributes say, and setSubText only changes its
        // text, so callers make it visible through getSubTitle.
        tv_sub_title.setVisibility(GONE);

        if (!TextUtils.isEmpty(stv_sub_title_text)) {
            tv_sub_title.setText(stv_sub_title_text);
        }
        if (stv_sub_title_text_size != 0) {
            tv_sub_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, stv_sub_title_text_size);
        }
        if (stv_sub_title_text_color != null) {
            tv_sub_title.setTextColor(stv_sub_title_text_color);
        }

        if (stv_title_extra != 0) {
            // The cast requires the subtitle's parent in the layout to be a LinearLayout. Only the
            // top margin is set, so a value of 8 px puts 8 px above the subtitle and zeroes the
            // other margins.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_sub_title.getLayoutParams();
            layoutParams.setMargins(0, stv_title_extra, 0, 0);
        }

    }


    public CheckableRelativeLayout getCheckableParent() {
        return mParent;
    }

    public TextView getSubTitle() {
        return tv_sub_title;
    }

    public TextView getTitle() {
        return tv_title;
    }

    public boolean isChecked() {
        if (mParent != null) {
            return mParent.isChecked();
        }
        return false;
    }

    public void setChecked(boolean checked) {
        if (mParent != null) {
            mParent.setChecked(checked);
        }
    }

    public void setMainText(String str) {
        if (tv_title != null) {
            tv_title.setText(str);
        }
    }


    /**
     * The listener is stored on the parent, so its callback receives the CheckableRelativeLayout,
     * not this view.
     */
    public void setOnCheckChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        if (mParent != null) {
            mParent.setOnCheckChangedListener(onCheckedChangedListener);
        }
    }

    public void setSubText(String str) {
        if (tv_sub_title != null) {
            tv_sub_title.setText(str);
        }
    }


    public void toggle() {
        if (mParent != null) {
            mParent.toggle();
        }
    }

    public interface OnCheckedChangedListener {

        void onCheckedChanged(CheckableRelativeLayout checkableParent, boolean checked);
    }
}
