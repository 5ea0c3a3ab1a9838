package com.cydero.m95xiu.balance.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;

/**
 * Spacing around balance rows. Which layout is used depends on AppEnviron.isOverlayOutdated().
 */
public class BalanceItemSpace extends RecyclerView.ItemDecoration{

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(AppEnviron.isOverlayOutdated()){
            // Positions 0 and 2 get no bottom gap. Every other row gets t_2.a(5) above and below.
            if(parent !=null&&(parent.getChildAdapterPosition(view)==0||parent.getChildAdapterPosition(view)==2)){
                if(parent.getChildAdapterPosition(view)==0){
                    outRect.top= t_2.a(5);
                }else if(parent.getChildAdapterPosition(view)==2){
                    outRect.top= t_2.a(0);
                }

                outRect.left= t_2.a(10);
                outRect.right= t_2.a(10);
                outRect.bottom= t_2.a(0);
            }else{
                outRect.left= t_2.a(10);
                outRect.top= t_2.a(5);
                outRect.right= t_2.a(10);
                outRect.bottom= t_2.a(5);
            }

        }else{
            int pos =parent.getChildAdapterPosition(view);
            int hSpace =t_2.a(15);
            int vSpace;
            // Checked in order: position 0, then 1, then the last row. In a one- or two-item list
            // the earlier rules win.
            if(pos==0){
                vSpace =hSpace;
                outRect.set(hSpace,vSpace,hSpace,vSpace);
                return;
            }
            if(1==pos){
                vSpace =t_2.a(3);
                int vBottomSpace =t_2.a(5);
                outRect.set(hSpace,vSpace,hSpace,vBottomSpace);
                return;
            }

            if(pos==state.getItemCount()-1){
                vSpace =t_2.a(5);
                int vBottomSpace =t_2.a(10);
                outRect.set(hSpace,vSpace,hSpace,vBottomSpace);
                return;
            }
            vSpace =t_2.a(5);
            outRect.set(hSpace,vSpace,hSpace,vSpace);
            return;
        }
    }
}
