package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.cydero.library.user.bean.FamilyBean;

import java.util.List;

/**
 * Podium of the first three family ranks: second, first and third side by side. The slots are
 * bound into normalRankViewList in rank order (first, second, third), so setRank's index picks
 * the rank.
 */
public class NormalRankView2 extends LinearLayout {

    List<NormalRankViewItem2> normalRankViewList;
    private String pageName;

    public NormalRankView2(Context context) {
        super(context);
        setup(context);
    }

    public NormalRankView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public NormalRankView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        // podium order: second on the left, first in the middle, third on the right
        addSlot(context, R.id.rank_second);
        addSlot(context, R.id.rank_first);
        addSlot(context, R.id.rank_third);
        ButterKnife.bind(this, this);
    }

    private void addSlot(Context context, int id) {
        NormalRankViewItem2 item = new NormalRankViewItem2(context);
        item.setId(id);
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * index 0..2 is the rank (first, second, third); a null family shows the slot as empty.
     */
    public void setRank(FamilyBean family, int index) {
        if (normalRankViewList == null || index < 0 || index >= normalRankViewList.size()) {
            return;
        }
        normalRankViewList.get(index).bindFamily(family, index);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
