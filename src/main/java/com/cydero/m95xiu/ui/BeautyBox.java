package com.cydero.m95xiu.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;

/**
 * 美颜组件：图标 + 文字的一个美颜项，由 BeautyBoxGroup 管理选中。
 * Open means the item's effect is on (the open icon shows); checked/select means it is the item
 * being adjusted (its image gets the group's highlight background).
 */
public class BeautyBox extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.beauty_box_img)
    ImageView boxImg;
    @BindView(R.id.beauty_box_text)
    TextView boxText;
    @BindView(R.id.beauty_box_gap)
    View boxGap;

    private Drawable openDrawable;
    private Drawable closeDrawable;
    /**
     * The image background the box was inflated with; resetBackgroundImg puts it back.
     */
    private Drawable defaultBackground;
    private boolean checked;
    private boolean open;
    private OnBoxCheckedChangeListener checkedChangeListener;

    public interface OnBoxCheckedChangeListener {
        void onBoxCheckedChanged(BeautyBox box, boolean isChecked);
    }

    public BeautyBox(Context context) {
        this(context, null);
    }

    public BeautyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_beauty_box, this);
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BeautyBox);
        String text = a.getString(R.styleable.BeautyBox_text_normal);
        openDrawable = a.getDrawable(R.styleable.BeautyBox_drawable_open_normal);
        closeDrawable = a.getDrawable(R.styleable.BeautyBox_drawable_close_normal);
        checked = a.getBoolean(R.styleable.BeautyBox_checked, false);
        a.recycle();

        boxText.setText(text);
        boxGap.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        defaultBackground = boxImg.getBackground();
        updateImage();
        setSelected(checked);
        setOnClickListener(this);
    }

    /**
     * A tap makes this box the checked one and tells the group.
     */
    @Override
    public void onClick(View v) {
        checked = true;
        setSelected(true);
        if (checkedChangeListener != null) {
            checkedChangeListener.onBoxCheckedChanged(this, true);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setSelect(boolean select) {
        checked = select;
        setSelected(select);
    }

    public void setOpen(boolean open) {
        this.open = open;
        updateImage();
    }

    public void setBackgroundImg(int resId) {
        boxImg.setBackgroundResource(resId);
    }

    public void resetBackgroundImg() {
        boxImg.setBackground(defaultBackground);
    }

    public void setOnCheckedChangeListener(OnBoxCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    private void updateImage() {
        Drawable d = open ? openDrawable : closeDrawable;
        boxImg.setImageDrawable(d != null ? d : (open ? closeDrawable : openDrawable));
    }
}
