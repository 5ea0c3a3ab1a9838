/*
 * Builds a vertical panel that inflates a tip line and three ranked slots, binds them, and fills
 * one slot at a time. Each setMember call passes a member, its position and a long-press callback.
 * setup runs from every constructor, so the binding and the three-slot array exist before any
 * setMember call.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.UserInfoBean;

import java.util.List;

public class FamilyManagerRankView extends LinearLayout {

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindViews({R.id.rank_first,R.id.rank_second,R.id.rank_third})
    List<FamilyManagerViewItem> familyManagerViewList;
    private FamilyManagerViewItem[] rankItems;
    private Context context;


    public FamilyManagerRankView(Context context) {
        super(context);
        this.context = context;
        setup(context);
    }

    public FamilyManagerRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public FamilyManagerRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context)
    {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setClickable(false);
        setBackgroundColor(getResources().getColor(R.color.main_content_bg_f7fbff));
        inflate(context, R.layout.item_family_leader,this);
        ButterKnife.bind(this,this);
        // The three bound slots are copied in binding order (first, second, third), so location 0,
        // 1 and 2 select them in that order.
        rankItems = new FamilyManagerViewItem[3];
        familyManagerViewList.toArray(rankItems);
    }

    public void setMember(UserInfoBean member,int location, FamilyManagerViewItem.ItemLongClickListener longClickListener)
    {
        // A location outside 0 to 2, or any exception while binding, is caught and printed rather
        // than thrown, so steps before the failure may already have run for that slot.
        try {
            // Slots are shown only when set, so a slot never passed here keeps the visibility the
            // layout gave it.
            rankItems[location].setVisibility(VISIBLE);
            rankItems[location].bindMember(member, location);
            rankItems[location].setItemLongClickListener(longClickListener);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the tip text so a caller can change or hide it.
     */
    public View getTipView() {
        return tv_tips;
    }
}
