/*
 * Header showing one month's earnings: each constructor inflates the header layout into this view
 * and binds its seven text views, after which bindIncome writes one income record into them.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.linechat.bean.LineChatEarningsBean;

public class LineChatEarningsHeaderView extends ConstraintLayout {

    @BindView(R.id.item_line_chat_earnings_date_tv)
    TextView tvDate;
    @BindView(R.id.item_line_chat_earnings_total_tv)
    TextView tvTotal;
    @BindView(R.id.item_line_chat_earnings_voice_tv)
    TextView tvVoice;
    @BindView(R.id.item_line_chat_earnings_video_tv)
    TextView tvVideo;
    @BindView(R.id.item_line_chat_earnings_gift_tv)
    TextView tvGift;
    @BindView(R.id.item_line_chat_earnings_orders_tv)
    TextView tvOrders;
    @BindView(R.id.item_line_chat_earnings_free_orders_tv)
    TextView tvFreeOrders;

    public LineChatEarningsHeaderView(Context context) {
        super(context);
        initView();
    }

    public LineChatEarningsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LineChatEarningsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's views as children, which must happen
     * before ButterKnife.bind can find them by id.
     */
    private void initView(){
        ViewGroup.inflate(getContext(), R.layout.item_line_chat_earnings_top,this);
        ButterKnife.bind(this,this);
    }

    /**
     * Needs a non-null income; yearMonth is only inserted into the date string resource, not
     * parsed.
     */
    public void bindIncome(LineChatEarningsBean.DataBean.IncomeBean income,String yearMonth){
        tvDate.setText(getResources().getString(R.string.line_chat_earnings_top_date,yearMonth));
        // Prefixing an empty string turns each numeric value into text, e.g. 1200 becomes "1200".
        tvTotal.setText(""+income.getAll_gold());
        tvVoice.setText(""+income.getAudio_income());
        tvVideo.setText(""+income.getVideo_income());
        tvGift.setText(""+income.getGift_income());
        tvOrders.setText(income.getAll_count());
        tvFreeOrders.setText(""+income.getFree_time());
    }
}
