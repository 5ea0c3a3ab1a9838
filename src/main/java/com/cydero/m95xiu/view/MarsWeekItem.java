/*
 * Renders one row of a weekly ranking: a rank medal for places 1 to 3, and either an anchor's
 * name, level badge, count and live-mode icon, or a waiting placeholder when no anchor is given.
 * The layout is inflated into the view and bound in every constructor, so bindAnchor can be called
 * right after creation, and it may be called again on the same view.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.MysticalBadge;

public class MarsWeekItem extends RelativeLayout {
    @BindView(R.id.iv_living)
    ImageView iv_living;
    @BindView(R.id.iv_rank)
    ImageView iv_rank;
    private Context mContext;
    @BindView(R.id.tv_anchor_name)
    TextView tv_anchor_name;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_wait)
    TextView tv_wait;

    public MarsWeekItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public MarsWeekItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MarsWeekItem(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        inflate(this.mContext, R.layout.mars_week_item, this);
        ButterKnife.bind(this, this);
    }

    // receive: true shows the anchor's received count and live state, false the sender's count
    public void bindAnchor(boolean receive, int mPosition, AnchorBean anchorBean) {
        ImageView imageView = this.iv_rank;
        // Positions outside 1 to 3 leave iv_rank with whatever image it already held.
        switch (mPosition) {
            case 1:
                imageView.setImageResource(R.drawable.number_one);
                break;
            case 2:
                imageView.setImageResource(R.drawable.number_two);
                break;
            case 3:
                imageView.setImageResource(R.drawable.number_three);
                break;
        }
        if (anchorBean != null) {
            // 0 and 8 are View.VISIBLE and View.GONE; an anchor shows the name and count rows and
            // hides the waiting text.
            this.tv_anchor_name.setVisibility(0);
            this.tv_receive.setVisibility(0);
            this.iv_living.setVisibility(0);
            this.tv_wait.setVisibility(8);
            StringBuilder strbud = new StringBuilder();
            if (receive) {
                // Mystical anchors get no level drawable, which also clears one left from an
                // earlier bind.
                if (anchorBean.isMystical()) {
                    this.tv_anchor_name.setCompoundDrawables(null, null, null, null);
                } else {
                    // The received view badges the anchor level with setResType(true), while the
                    // sent branch below uses the wealth level without it.
                    this.tv_anchor_name.setCompoundDrawables(LevelResManager.createRequest(this.mContext).setLevel(anchorBean.getAnr_lev()).setResType(true).build().getDrawable(), null, null, null);
                }
                this.tv_anchor_name.setText(MysticalBadge.buildDisplayName(anchorBean));
                strbud.append("收到：");
                this.iv_living.setVisibility(0);
                if (anchorBean.isLiving()) {
                    // Live mode 1 selects the pc icon; any other mode selects the phone icon.
                    this.iv_living.setImageResource(anchorBean.getLiveMode() == 1 ? R.drawable.pc : R.drawable.phone);
                } else {
                    this.iv_living.setImageResource(R.drawable.mars_pc_offline);
                }
            } else {
                if (anchorBean.isMystical()) {
                    this.tv_anchor_name.setCompoundDrawables(null, null, null, null);
                } else {
                    this.tv_anchor_name.setCompoundDrawables(LevelResManager.createRequest(this.mContext).setLevel(anchorBean.getWealth_lev()).build().getDrawable(), null, null, null);
                }
                this.tv_anchor_name.setText(MysticalBadge.buildDisplayName(anchorBean));
                strbud.append("送出：");
                // The sent view never shows a live icon.
                this.iv_living.setVisibility(8);
            }
            // Both branches share the same count getter, so with a count of 12 the label reads
            // 收到：12个 or 送出：12个.
            strbud.append(anchorBean.getAnr_otherNum()).append("个");
            this.tv_receive.setText(strbud);
            return;
        }
        // With no anchor only tv_wait stays visible among these four; the rank medal set above
        // remains.
        this.tv_anchor_name.setVisibility(8);
        this.tv_receive.setVisibility(8);
        this.iv_living.setVisibility(8);
        this.tv_wait.setVisibility(0);
    }
}
