/*
 * Fills the two grids of the inherited side panel from FruitSidebar data instead of the parent's
 * own setup. The effect grid is always built from a FruitSidebar created with false. The game grid
 * uses one created with true and is shown only when that source has items; otherwise the game
 * title and grid are hidden, so no empty section remains.
 */
package com.cydero.m95xiu.live2.zgame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cydero.library.baselive.LiveStates;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.fruit.bet.FruitSidebar;
import com.cydero.m95xiu.live2.adapter.SideAdapter;
import com.cydero.m95xiu.live2.widget.SideHeadView;

public class GameSideHeadView extends SideHeadView {

    public GameSideHeadView(Context context) {
        super(context);
    }

    public GameSideHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameSideHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupEffectGrid() {
        effectData = new FruitSidebar(activity, false);
        effectAdapter = new SideAdapter<>(activity, effectData.getItems(), R.layout.item_gv_side_effect, LiveStates.stateClosed, this);
        gv_effect.setAdapter(effectAdapter);
    }

    @Override
    protected void setupGameGrid() {
        gameData = new FruitSidebar(activity, true);
        // An empty game list leaves gameAdapter unset and hides both the title and the grid.
        if (gameData.getItems().size() > 0) {
            gameAdapter = new SideAdapter<>(context, gameData.getItems(),
                    com.cydero.library.livegame.R.layout.item_gv_side_game, LiveStates.stateClosed, this);
            gv_game.setAdapter(gameAdapter);
        }else{
            tv_game_title.setVisibility(View.GONE);
            gv_game.setVisibility(View.GONE);
        }
    }

}
