package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.m95xiu.live2.util.SpanUtils;

/**
 * One VIP tier on the "my privilege" screen (1 VIP, 2 SVIP, 3 DVIP): the tier's icon and name on
 * its background, and the days left once the user holds that tier.
 */
public class MyToolsItemView extends LinearLayout {

    private Context context;
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvTime;
    private int vipType;

    public MyToolsItemView(Context context) {
        super(context);
        init(context);
    }

    public MyToolsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyToolsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvTime = new TextView(context);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(tvTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Gives the item its tier look; until setContent is called the tier shows as not held.
     */
    public void setVipStyle(int backgroundRes, int vipType) {
        this.vipType = vipType;
        setBackgroundResource(backgroundRes);
        switch (vipType) {
            case 1:
                tvName.setText("普通VIP");
                ivIcon.setImageResource(R.drawable.mine_vip);
                break;
            case 2:
                tvName.setText("尊贵VIP");
                ivIcon.setImageResource(R.drawable.mine_svip);
                break;
            case 3:
                tvName.setText("钻石VIP");
                ivIcon.setImageResource(R.drawable.mine_dvip);
                break;
        }
        tvTime.setText("未开通");
    }

    /**
     * Shows the days left of the tier the bean stands for; a bean of another tier is ignored.
     */
    public void setContent(MineToolBean bean) {
        if (bean == null || (vipType != 0 && bean.getVipType() != vipType)) {
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder("有效期剩");
        sb.append(SpanUtils.coloredTextRes(context, bean.getRemainDay() + "", R.color.car_time_limit));
        sb.append("天");
        tvTime.setText(sb, TextView.BufferType.SPANNABLE);
    }
}
