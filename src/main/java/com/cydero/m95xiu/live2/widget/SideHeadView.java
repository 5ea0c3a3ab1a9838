/*
 * Builds the right-sidebar header with a game grid and an effect grid of ChatItemInfo entries. The
 * constructor inflates the layout, binds views through ButterKnife and picks column counts. It
 * then fills each grid from its own LiveSidebarProvider through a SideAdapter that reports taps
 * back to this view. onItemClick turns a tap into the tapped item and hands it to the listener set
 * by setSideItemListener. Each time the view becomes visible, refreshData copies provider items
 * into an adapter whenever the two differ.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FlavorConfig;
import com.cydero.library.baselive.LiveStates;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.adapter.SideAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;
import com.cydero.m95xiu.live2.bean.LiveSidebarProvider;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

/**
 * 右侧边栏头部view，游戏列表和特效列表
 */
public class SideHeadView extends FrameLayout implements SideAdapter.ItemClickListener {
    protected Context context;

    /**
     * Set only when the constructor's context is a LiveActivity, and viewModel is read from it at
     * the same moment; otherwise both stay null.
     */
    protected LiveActivity activity;

    protected LiveViewModel viewModel;

    /**
     * 游戏列表数据源
     */
    protected LiveSidebarProvider gameData;

    /**
     * 游戏列表适配器
     */
    protected SideAdapter<ChatItemInfo> gameAdapter;

    /**
     * 特效列表数据源
     */
    protected LiveSidebarProvider effectData;

    /**
     * 特效列表适配器
     */
    protected SideAdapter<ChatItemInfo> effectAdapter;

    @BindView(R2.id.gv_game)//游戏列表
    protected GridView gv_game;

    @BindView(R2.id.gv_effect)//特效
    protected GridView gv_effect;

    @BindView(R2.id.tv_game_title)
    protected TextView tv_game_title;//游戏标题

    @BindView(R2.id.tv_effect_title)
    protected TextView tv_effect_title;//特效标题

    protected RelativeLayout relativeContainer;

    /**
     * 排行榜图标
     */
    public static final int rankingIcon = R.drawable.bg_side_function_ranking;

    /**
     * 骑士榜图标
     */
    public static final int knightIcon = R.drawable.bg_side_function_kinght;

    /**
     * 广播图标
     */
    public static final int broadcastIcon = R.drawable.bg_side_function_boardcast;

    /**
     * 修改房名图标
     */
    public static final int modifyIcon = R.drawable.bg_side_function_modify;

    public SideHeadView(Context context) {
        this(context, null);
    }

    public SideHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (context != null && context instanceof LiveActivity) {
            activity = (LiveActivity) context;
            viewModel = activity.vm();
        }
        // Inflation and binding must come before any use of the bound fields below, and the layout
        // must contain every bound id, because ButterKnife's required lookups throw on a missing
        // view.
        inflate(this.context, R.layout.view_side_header_layout, this);
        ButterKnife.bind(this, this);

        // Both grids use the same rule on the value returned by t_2.p: 720 or more gives four
        // columns and less gives three, so 1080 yields 4 and 640 yields 3.
        int width = t_2.p(DobyApp.app());
        gv_game.setNumColumns(width >= 720 ? 4 : 3);
        gv_effect.setNumColumns(width < 720 ? 3 : 4);
        tvRecommendAnchor.setVisibility(View.GONE);
        // The layout's title text is passed through ResourceText.replaceGameAndCoin and written
        // back before the grids are set up.
        if (tv_game_title != null) {//游戏标题
            String title = tv_game_title.getText().toString();
            title = ResourceText.replaceGameAndCoin(title);
            tv_game_title.setText(title);
        }
        // In the Lele flavor the game title and grid are hidden and setupGameGrid is skipped, so
        // gameData and gameAdapter stay null; refreshData checks them for null before use.
        if (!FlavorConfig.getInstance().isLele()) {
            setupGameGrid();
        } else {
            tv_game_title.setVisibility(GONE);
            gv_game.setVisibility(GONE);
        }
        setupEffectGrid();
    }

    /**
     * Receives the tapped item through onSuccess; until a listener is set, taps are dropped.
     */
    private ResultCallback2<ChatItemInfo> itemListener;

    public void setSideItemListener(ResultCallback2<ChatItemInfo> listener) {
        itemListener = listener;
    }

    @Override
    public void onItemClick(View itemView, View child, int position) {
        // itemView is the grid the adapter reports, and its id chooses which adapter's list the
        // position indexes. A null list, a position at or past the list size, or no listener drops
        // the tap, so with 5 items position 5 is ignored.
        if (itemView == null) return;
        View view = itemView;
        int viewID = view.getId();
        if (viewID == R.id.gv_game) {
            if (gameAdapter.getItems() == null || gameAdapter.getItems().size() <= position)
                return;
            if (itemListener == null) return;
            itemListener.onSuccess(gameAdapter.getItems().get(position));
            return;
        }
        if (viewID == R.id.gv_effect) {
            if (effectAdapter.getItems() == null || effectAdapter.getItems().size() <= position)
                return;
            if (itemListener == null) return;
            itemListener.onSuccess(effectAdapter.getItems().get(position));
            return;
        }
    }

    /**
     * Runs only while the view is shown. For each grid, the adapter list is replaced with the
     * provider's items and the grid is redrawn only when hasChanged reports a difference, so
     * repeated calls with unchanged data cause no redraw.
     */
    public void refreshData() {
        if (!isShown()) return;
        if (gameAdapter != null && gameData != null) {
            if (gameData.hasChanged(gameAdapter.getItems())) {
                gameAdapter.getItems().clear();
                gameAdapter.getItems().addAll(gameData.getItems());
                gameAdapter.notifyDataSetChanged();
            }
        }
        if (effectAdapter != null && effectData != null) {
            if (effectData.hasChanged(effectAdapter.getItems())) {
                effectAdapter.getItems().clear();
                effectAdapter.getItems().addAll(effectData.getItems());
                effectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both setup methods build a provider (flag false for effects, true for games), wrap its
     * current items in a SideAdapter with the item layout and LiveStates.stateClosed, and register
     * this view as the click listener.
     */
    protected void setupEffectGrid() {
        effectData = new LiveSidebarProvider(activity, false);
        effectAdapter = new SideAdapter<ChatItemInfo>(activity, effectData.getItems(), R.layout.item_gv_side_effect, LiveStates.stateClosed, this);
        gv_effect.setAdapter(effectAdapter);
    }

    protected void setupGameGrid() {
        gameData = new LiveSidebarProvider(activity, true);
        gameAdapter = new SideAdapter<ChatItemInfo>(context, gameData.getItems(), R.layout.item_gv_side_game, LiveStates.stateClosed, this);
        gv_game.setAdapter(gameAdapter);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Every change to VISIBLE refreshes both grids; refreshData still returns early if an
        // ancestor keeps the view from being shown.
        if (visibility == VISIBLE) {
            refreshData();
        }
    }

    @BindView(R2.id.tv_recommend_anchor)
    TextView tvRecommendAnchor;

    /**
     * Takes a View visibility constant; the constructor starts this text as GONE.
     */
    public void setRecommendAnchorVisibility(int visibility) {
        tvRecommendAnchor.setVisibility(visibility);
    }
}
