/*
 * Holds a backpack split cell. Its frame is used as the inherited selectView, and three views are
 * bound by required lookups. refresh and onComboChanged do nothing, so this cell has no highlight
 * loop.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.base.LiveActivity;

public class Live2GiftSplitViewHolder extends GiftItemHolder {

    @BindView(R2.id.iv_split_pk_backpack)
     ImageView iv_split_pk_backpack;
    @BindView(R2.id.tv_tip_split_pk_backpack)
     TextView tv_tip_split_pk_backpack;
    @BindView(R2.id.tv_name_split_pk_backpack)
     TextView tv_name_split_pk_backpack;
     /**
      * Not annotated, so the binding class never sets or clears it; the constructor assigns it
      * along with selectView.
      */
     FrameLayout flSplitBackpack;

    public Live2GiftSplitViewHolder(View itemView, LiveActivity<?,?> Activity) {
        super(itemView, Activity);
        // Assigned before bind so selectView is set even though the binding leaves this frame
        // alone.
        selectView = flSplitBackpack = itemView.findViewById(R.id.fl_split_pk_backpack);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onComboChanged() {

    }
}
