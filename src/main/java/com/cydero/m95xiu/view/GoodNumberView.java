/*
 * RelativeLayout that inflates good_number_item into itself and shows a picture, two texts and one
 * or two logos. Every constructor runs initView, which sets the background, inflates the layout
 * and binds the five view fields through ButterKnife. bindContent can therefore be called right
 * after construction.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;

public class GoodNumberView extends RelativeLayout {

    private Context context;
    @BindView(R.id.iv_picture)
    ImageView iv_picture;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.left_logo)
    ImageView left_logo;
    @BindView(R.id.right_logo)
    ImageView right_logo;

    public GoodNumberView(Context context) {
        super(context);
        initView(context);
    }

    public GoodNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setBackgroundResource(R.drawable.bg_privalege_white_shape);
        LayoutInflater.from(context).inflate(R.layout.good_number_item, this);
        ButterKnife.bind(this, this);
    }

    /**
     * left_ico must be a valid drawable id. right_logo is shown only when right_ico is above zero.
     * A zero or negative id leaves it as the layout set it, and it never hides a logo that an
     * earlier call made visible.
     */
    public void bindContent(int resId, String str1, String str2, int left_ico, int right_ico) {
        iv_picture.setImageResource(resId);
        tv_tip1.setText(str1);
        tv_tip2.setText(str2);
        left_logo.setImageResource(left_ico);
        if (right_ico>0){
            right_logo.setVisibility(VISIBLE);
            right_logo.setImageResource(right_ico);
        }
    }
}
