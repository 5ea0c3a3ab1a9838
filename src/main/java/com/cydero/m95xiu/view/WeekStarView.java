/*
 * Shows one week-star ranking row. The rank number is always shown. After it comes either a
 * waiting placeholder when no anchor is given, or the anchor's display name, a level badge and a
 * count. anrMode chooses which level the badge shows and whether the live indicator may appear.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.opensource.svgaplayer.SVGAImageView;

public class WeekStarView extends ConstraintLayout {

    @BindView(R.id.tv_ranking)
    TextView tvRanking;

    @BindView(R.id.lav_living)
    SVGAImageView lavLiving;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_wait)
    TextView tvWait;

    public WeekStarView(Context context) {
        super(context);
        initView();
    }

    public WeekStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WeekStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ViewGroup.inflate(getContext(), R.layout.view_week_star, this);
        ButterKnife.bind(this, this);
    }

    /**
     * With a null anchor, only the rank and tvWait stay visible. Otherwise the name comes from
     * MysticalBadge.buildDisplayName, and any anchor whose getIsMystical is above 0 gets no badge.
     */
    public void bindAnchor(boolean anrMode, int rank, AnchorBean anchor) {
        tvRanking.setText(String.valueOf(rank));
        if (anchor == null) {
            tvWait.setVisibility(VISIBLE);
            tvNickname.setVisibility(GONE);
            tvCount.setVisibility(GONE);
            lavLiving.setVisibility(GONE);
        } else {
            tvWait.setVisibility(GONE);
            tvNickname.setVisibility(VISIBLE);
            tvCount.setVisibility(VISIBLE);
            tvNickname.setText(MysticalBadge.buildDisplayName(anchor));
            // In anrMode the badge uses getAnr_lev with setResType(true), and the live indicator
            // follows isLiving. Otherwise the badge uses getWealth_lev and the indicator is always
            // hidden.
            if (anrMode) {
                if (anchor.getIsMystical() > 0) {
                    // Clearing the drawables explicitly matters: a view bound again would
                    // otherwise keep the badge from its previous anchor.
                    tvNickname.setCompoundDrawables(null, null, null, null);
                } else {
                    // setCompoundDrawables draws the drawable at the bounds it already carries, so
                    // the bounds of the built drawable decide the badge's size.
                    tvNickname.setCompoundDrawables(LevelResManager.createRequest(getContext())
                        .setLevel(anchor.getAnr_lev())
                        .setResType(true).build().getDrawable(), null,null,null);
                }
                if (anchor.isLiving()) {
                    lavLiving.setVisibility(VISIBLE);
                } else {
                    lavLiving.setVisibility(GONE);
                }
            } else {
                if (anchor.getIsMystical() > 0) {
                    tvNickname.setCompoundDrawables(null, null, null, null);
                } else {
                    tvNickname.setCompoundDrawables(LevelResManager.createRequest(getContext())
                        .setLevel(anchor.getWealth_lev())
                        .build().getDrawable(), null, null, null);
                }
                lavLiving.setVisibility(GONE);
            }
            // The count is shown with one trailing space appended; for example, 25 appears as "25
            // ".
            tvCount.setText(anchor.getAnr_otherNum() + " ");
        }
    }
}
