/*
 * Sets the gaps around each row of a RecyclerView, picking one of two schemes on each call from
 * AppEnviron.isOverlayOutdated(). The first scheme uses 10dp sides with small top and bottom gaps.
 * The second uses 15dp sides and varies top and bottom by position, giving the first and last rows
 * more room.
 */
package com.cydero.m95xiu.balance.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;

public class BalanceItemSpace extends RecyclerView.ItemDecoration{

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(AppEnviron.isOverlayOutdated()){
            // Positions 0 and 2 get no bottom gap. Every other row gets SizeUtils.dp2px(5) above and below.
            if(parent !=null&&(parent.getChildAdapterPosition(view)==0||parent.getChildAdapterPosition(view)==2)){
                // Of the two special rows, position 0 keeps a 5dp top gap and position 2 gets
                // none.
                if(parent.getChildAdapterPosition(view)==0){
                    outRect.top= SizeUtils.dp2px(5);
                }else if(parent.getChildAdapterPosition(view)==2){
                    outRect.top= SizeUtils.dp2px(0);
                }

                outRect.left= SizeUtils.dp2px(10);
                outRect.right= SizeUtils.dp2px(10);
                outRect.bottom= SizeUtils.dp2px(0);
            }else{
                outRect.left= SizeUtils.dp2px(10);
                outRect.top= SizeUtils.dp2px(5);
                outRect.right= SizeUtils.dp2px(10);
                outRect.bottom= SizeUtils.dp2px(5);
            }

        }else{
            // A view with no adapter position yields -1 here; while items are present it matches
            // no check and gets the 5dp default.
            int pos =parent.getChildAdapterPosition(view);
            int hSpace =SizeUtils.dp2px(15);
            int vSpace;
            // Checks run in this order, so in a one-item list position 0 takes the 15dp frame, not
            // the last-row gaps.
            if(pos==0){
                vSpace =hSpace;
                outRect.set(hSpace,vSpace,hSpace,vSpace);
                return;
            }
            if(1==pos){
                vSpace =SizeUtils.dp2px(3);
                int vBottomSpace =SizeUtils.dp2px(5);
                outRect.set(hSpace,vSpace,hSpace,vBottomSpace);
                return;
            }

            // Example: with 4 items, position 3 is last and gets 5dp above and 10dp below, while
            // position 2 gets 5dp on both sides.
            if(pos==state.getItemCount()-1){
                vSpace =SizeUtils.dp2px(5);
                int vBottomSpace =SizeUtils.dp2px(10);
                outRect.set(hSpace,vSpace,hSpace,vBottomSpace);
                return;
            }
            vSpace =SizeUtils.dp2px(5);
            outRect.set(hSpace,vSpace,hSpace,vSpace);
            return;
        }
    }
}
