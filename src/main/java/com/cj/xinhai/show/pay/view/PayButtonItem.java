/*
 * A payment-option row that inflates view_pay_btn_item into this RelativeLayout and keeps
 * references to its icon, title and description views. Each constructor runs init, so the three
 * views exist before a caller fills them through setContent.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cj.xinhai.show.pay.R;

public class PayButtonItem extends RelativeLayout {


    ImageView iv;
    TextView tv_title, tv_desc;

    public PayButtonItem(Context context) {
        super(context);
        init(context);
    }


    public PayButtonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayButtonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * With attachToRoot true the layout is added under this view and this view is returned, so the
     * lookups below search the new children; a second call would attach a second copy.
     */
    public void init(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_pay_btn_item, this, true);

        tv_title = view.findViewById(R.id.lk_view_pay_btn_item_tv);
        tv_desc = view.findViewById(R.id.lk_view_pay_btn_item__desc_tv);
        iv = view.findViewById(R.id.lk_view_pay_btn_item_iv);


    }


    /**
     * res must be a drawable resource id, and each string goes straight to its TextView; a null
     * string shows as empty text.
     */
    public void setContent(int res,String title,String desc){
        iv.setImageResource(res);
        tv_title.setText(title);
        tv_desc.setText(desc);

    }



}
