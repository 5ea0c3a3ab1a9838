/*
 * Shows a horizontally scrolling, page-snapping list of shooting roles inside the host's
 * select-role container and turns button taps into seat-lock requests or a recharge prompt. The
 * constructor finds the container, inflates the layout into it, binds views and builds the adapter
 * over playerList. bindData refills that same list in place. animateVisibility records fromMain,
 * which back() and the background click read to choose the screen to return to.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.adapter.LooperLayoutManager;
import com.cydero.m95xiu.live2.adapter.ShootSelectRoleAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.view.callback.ShootingView;

import java.util.ArrayList;
import java.util.List;

public class LiveShootSelectRole {

    /**
     * Supplies the root view searched for the container and the activity used inside the item
     * click handler.
     */
    private final ShootingView host;
    private LiveActivity activity;

    private LooperLayoutManager layoutManager;
    private ShootSelectRoleAdapter roleAdapter;
    /**
     * The adapter holds this exact list instance, so it must be changed in place and never
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<ShootingPlayerBean.PlayerBean> playerList = new ArrayList<>();

    /**
     * Set by ButterKnife.bind in setupList; it is null before that call and after unbind.
     */
    @BindView(R2.id.rv_layout_shoot_select_role)
    RecyclerView recyclerView;

    private final ViewGroup container;

    public LiveShootSelectRole(ShootingView host) {
        this.host = host;
        // The container must exist in the host's root, since getContext() on the next line
        // dereferences it.
        container = (ViewGroup) host.root().findViewById(R.id.fl_shoot_select_role);
        // Throws ClassCastException unless the container's context is a LiveActivity.
        activity = (LiveActivity) getContext();
        setupList();
    }

    @NonNull
    private Context getContext() {
        return container.getContext();
    }

    private void setupList() {
        // With attachToRoot true, inflate adds the layout to the container and returns the
        // container, so binding searches the whole container.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_shoot_select_role, container, true));
        layoutManager = new LooperLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        roleAdapter = new ShootSelectRoleAdapter(R.layout.item_shoot_select_role, playerList);
        roleAdapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_shoot_select_role_button) {
                    LiveActivity activity = (LiveActivity) host.getActivity();
                    // Used or already-unlocked players skip the coin check and are sent with code
                    // 1.
                    if (playerList.get(position).isUsed() || playerList.get(position).isUnlock()) {
                        activity.vm().getModel().sendSeatLock(1, playerList.get(position).getPlayer_id());
                        return;
                    } else if (playerList.get(position).getGold() > UserManager.getInstance().getUser().getuCoin()) {
                        SdkUtils.showDefaultMessage(ResourceText.getText(R.string.common_coin_not_enough));
                        activity.rechargeCoins(true);
                        return;
                    } else {
                        activity.vm().getModel().sendSeatLock(2, playerList.get(position).getPlayer_id());
                        return;
                    }
                } else if (view.getId() == R.id.tv_layout_shoot_select_role_left_arrow) {
                    // The arrows scroll by the t_2.p amount for this context, and the snap helper
                    // then settles on the nearest item.
                    recyclerView.smoothScrollBy(-t_2.p(getContext()), 0);
                    return;
                } else if (view.getId() == R.id.tv_layout_shoot_select_role_right_arrow) {
                    recyclerView.smoothScrollBy(t_2.p(getContext()), 0);
                    return;
                }
            }
        });
        recyclerView.setAdapter(roleAdapter);
        // PagerSnapHelper makes each fling stop with a single item snapped in place.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(recyclerView);
    }

    public void bindData(ShootingPlayerBean bean) {
        // A null list leaves the current items shown, while an empty list clears them.
        if (bean.getList() != null) {
            playerList.clear();
            playerList.addAll(bean.getList());
            roleAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    public ViewGroup getContainer() {
        return container;
    }


    public boolean isShowing() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }


    /**
     * Set only by animateVisibility and false by default, so back() before any show calls
     * setDisplayEnum(22).
     */
    private boolean fromMain;

    public void back() {
        if (fromMain) {
            activity.showShootMain();
        } else {
            activity.setDisplayEnum(22);
        }
    }

    public void animateVisibility(int visibility, boolean fromMain) {
        if (container == null) {
            return;
        }

        // A repeated call with the current visibility returns here without updating fromMain.
        if (container.getVisibility() == visibility) {
            return;
        }
        this.fromMain = fromMain;

        if (visibility == View.VISIBLE) {
            // Visibility is set before the animation so the container is drawn while it animates
            // in.
            container.setVisibility(View.VISIBLE);
            SdkUtils.startRotateAnimation(container, 1f, 0f, null);
        } else {
            // GONE is applied only in onAnimationEnd, so the hide animation can play before the
            // view disappears.
            SdkUtils.startRotateAnimation(container, 0f, -1f, new LiveChatHelper.ClearAnimationListener(container) {
                @Override
                public void onAnimationEnd(Animation animation) {
                    container.clearAnimation();
                    container.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Tapping the background does the same as back().
     */
    @OnClick(R2.id.cl_layout_shoot_select_role)
    public void onClick(View view) {
        if (view.getId() == R.id.cl_layout_shoot_select_role) {
            if (fromMain) {
                activity.showShootMain();
            } else {
                activity.setDisplayEnum(22);
            }
        }
    }
}
