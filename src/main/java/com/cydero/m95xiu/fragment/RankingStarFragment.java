/*
 * Shows a ranked list of anchors from RankingStarViewModel, decorated with a podium and a tip
 * text. Tapping a row always records a click statistic. Unless feed mode is on, the tap also opens
 * that anchor's room, passing the whole list, the selected option code, the position and a fresh
 * request id. The request id is kept so that a later BeanIndexEvent, delivered on the main thread,
 * can be applied back to this list through LiveUtils.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.RankingStarAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.vm.RankingStarViewModel;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/fragment/rankingStar", name = "明星榜单")
public class RankingStarFragment extends RankingFragment<AnchorBean, RankingStarViewModel> {
    /**
     * Stays null until the first row tap. Each tap replaces it with a new random UUID, so only the
     * id of the most recent room opening is handed to LiveUtils with incoming events.
     */
    private String requestId;

    @Override
    public String getTipText() {
        return ResourceText.getText(R.string.ranking_tip_receive);
    }

    @Override
    protected BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> createAdapter() {
        final BaseQuickAdapter<AnchorBean, BaseViewHolder> adapter = new RankingStarAdapter(getDatas(), false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__find_star");
                if (!AppEnviron.feedEnabled) {
                    // The assignment inside the argument list creates the id before the args are
                    // built, so the room args and the field hold the same value.
                    RoomJumper.openAnchorRoomChecked(getContext(), getDatas().get(position), LivePlayingViewModel.BundleFactory.createMode6Args(getDatas(), getViewModel().getSelectedOption().getCode(), position, requestId = UUID.randomUUID().toString()));
                }
            }
        });
        adapter.y0(false);
        return adapter;
    }

    @Override
    protected RankingFragment.PodiumDecoration createPodiumDecoration() {
        return new RankingFragment.PodiumDecoration(getResources(), R.drawable.bg_podium_star, 0xFF9D62F9, 0xFFDE59EE);
    }

    @Override
    protected RankingStarViewModel createViewModel() {
        return new RankingStarViewModel(this);
    }

    /**
     * Runs on the main thread because LiveUtils receives the adapter and layout manager along with
     * the list and the current requestId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        LiveUtils.applyAnchorListResultWithTop(getDatas(), 0, event, getBaseAdapter(), getLayoutManager(), requestId, 3);
    }

}
