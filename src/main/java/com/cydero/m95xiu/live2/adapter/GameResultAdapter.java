/*
 * Turns each ranked game result into a list row: the rank picks the name and kill-count colours,
 * sets the level of a level-list background, and decides whether the numeric rank label appears.
 * Avatars are loaded as circles with the context kept by the constructor.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.WSGameRank;

import java.util.List;

public class GameResultAdapter extends BaseQuickAdapter<WSGameRank.Result, BaseViewHolder> {
    Context context;

    public GameResultAdapter(Context context, int layoutResId, @Nullable List<WSGameRank.Result> data) {
        super(layoutResId, data);
        this.context = context;
        // A blank view, full width and 34dp tall, is built from the same context and passed to u
        // while the adapter is constructed.
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(34.0F)));
        u(view);
    }


    @Override
    protected void G(BaseViewHolder item, WSGameRank.Result model) {
        if (model != null) {
            int rank=model.getRank();
            // Rank 1 gives #FFE346 and ranks above 3 give #596493. Everything else, including
            // ranks 2 and 3 or a zero rank, gives white, so rank 5 yields #596493.
            int nameColor=rank==1?Color.parseColor("#FFE346"):
                    rank>3?Color.parseColor("#596493"):Color.parseColor("#FFFFFF");
            int killColor=rank<4?Color.parseColor("#FFFFFF"):Color.parseColor("#596493");
            Drawable itemFLRoot=((ViewGroup) item.k(R.id.item_fl_root)).getBackground();
            // Only a LevelListDrawable reacts to the rank, by picking the child whose level range
            // covers it. Any other kind of background is left as it is.
            if(itemFLRoot instanceof LevelListDrawable){
                itemFLRoot.setLevel(rank);
            }
            ImageHelper.loadCircleImage(context,model.getHeadimg(), (ImageView) item.k(R.id.iv_head), R.drawable.img_user_icon);
            TextView tv_rank=(TextView) item.k(R.id.tv_rank);
            // Ranks 4 and above print the number as text. Lower ranks use GONE, so the label takes
            // no space in the row.
            if (rank>3){
                tv_rank.setVisibility(View.VISIBLE);
                tv_rank.setText(rank+"");
            }else {
                tv_rank.setVisibility(View.GONE);
            }
            TextView tv_name=(TextView) item.k(R.id.tv_name);
            tv_name.setTextColor(nameColor);
            tv_name.setText(model.getNickname());

            TextView tv_kill=(TextView) item.k(R.id.tv_honor);
            tv_kill.setTextColor(killColor);
            // The kill count gets a leading plus sign, so a count of 12 shows as +12.
            tv_kill.setText("+"+model.getKill());
        }
    }
}
