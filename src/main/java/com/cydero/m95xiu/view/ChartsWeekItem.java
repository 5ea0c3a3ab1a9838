/*
 * Shows one row of a weekly chart: a rank badge, a name with a level icon, a sent or received
 * count and, for received rows, a live-status icon. Each constructor inflates charts_week_item
 * into this layout and binds the fields, so bindItem can be called right after construction and
 * again with new data. bindItem rewrites the visibility of every part on each call, which lets one
 * row switch between the filled and waiting states.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.SpanUtils;

public class ChartsWeekItem extends RelativeLayout {

    /**
     * Kept for inflating the layout and for building level drawables and colored text.
     */
    private Context context;

    @BindView(R.id.iv_living)
    ImageView iv_living;

    @BindView(R.id.iv_go)
    ImageView iv_go;

    @BindView(R.id.tv_anchor_name)
    TextView tv_anchor_name;

    @BindView(R.id.tv_receive)
    TextView tv_receive;

    @BindView(R.id.tv_wait)
    TextView tv_wait;

    @BindView(R.id.iv_rank)
    ImageView iv_rank;

    public ChartsWeekItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ChartsWeekItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ChartsWeekItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.charts_week_item, this);
        // Binding must follow inflation, because the fields are looked up among the children just
        // added.
        ButterKnife.bind(this, this);
    }

    /**
     * @param receive 是否显示收到的（否则显示送出的）
     * @param rank 排行
     * @param anchorBean 为空时显示等待
     */
    public void bindItem(boolean receive, int rank, AnchorBean anchorBean) {
        // Only ranks 1 to 3 have a badge. Any other rank sets nothing, so iv_rank keeps its
        // previous image.
        switch (rank) {
            case 1:
                iv_rank.setImageResource(R.drawable.number_one);
                break;
            case 2:
                iv_rank.setImageResource(R.drawable.number_two);
                break;
            case 3:
                iv_rank.setImageResource(R.drawable.number_three);
                break;
        }

        if (anchorBean != null) {
            tv_anchor_name.setVisibility(View.VISIBLE);
            tv_receive.setVisibility(View.VISIBLE);
            iv_living.setVisibility(View.VISIBLE);
            tv_wait.setVisibility(View.GONE);

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Received rows use the anchor level with setResType(true) and show the live-status
            // icon. Sent rows use the wealth level and show iv_go instead.
            if (receive) {
                if (anchorBean.isMystical()) {
                    // Mystical entries get no level icon. The earlier drawable is removed
                    // explicitly so a reused row does not keep it.
                    tv_anchor_name.setCompoundDrawables(null, null, null, null);
                } else {
                    tv_anchor_name.setCompoundDrawables(LevelResManager.createRequest(context)
                            .setLevel(anchorBean.getAnr_lev()).setResType(true).build().getDrawable(), null, null, null);
                }
                tv_anchor_name.setText(MysticalBadge.buildDisplayName(anchorBean));

                ssb.append("收到：");
                iv_living.setVisibility(VISIBLE);
                iv_go.setVisibility(GONE);

                // Offline shows pc_offine. When live, mode 1 shows pc and any other mode shows
                // phone.
                if (!anchorBean.isLiving()) {
                    iv_living.setImageResource(R.drawable.pc_offine);
                } else {
                    if (anchorBean.getLiveMode() == 1) {
                        iv_living.setImageResource(R.drawable.pc);
                    } else {
                        iv_living.setImageResource(R.drawable.phone);
                    }
                }
            } else {
                if (anchorBean.isMystical()) {
                    tv_anchor_name.setCompoundDrawables(null, null, null, null);
                } else {
                    tv_anchor_name.setCompoundDrawables(LevelResManager.createRequest(context)
                            .setLevel(anchorBean.getWealth_lev()).build().getDrawable(), null, null, null);
                }
                tv_anchor_name.setText(MysticalBadge.buildDisplayName(anchorBean));
                ssb.append("送出：");
                iv_living.setVisibility(GONE);
                iv_go.setVisibility(VISIBLE);
            }

            // Both branches show anr_otherNum. With 12, a received row reads 收到：12个, and only 12个
            // is colored c885CB9.
            String reward = anchorBean.getAnr_otherNum() + "个";
            ssb.append(SpanUtils.coloredTextRes(context, reward, R.color.c885CB9));
            tv_receive.setText(ssb, TextView.BufferType.SPANNABLE);
        } else {
            tv_anchor_name.setVisibility(View.GONE);
            tv_receive.setVisibility(View.GONE);
            iv_living.setVisibility(View.GONE);
            iv_go.setVisibility(View.GONE);

            tv_wait.setVisibility(View.VISIBLE);
        }
    }
}
