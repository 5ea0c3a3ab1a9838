/*
 * Builds the goddess ranking page: a RankingStarAdapter over the shared data list, a
 * PodiumDecoration with the goddess drawable, a RankingGoddessViewModel and a tip from a string
 * resource. A tap records a statistics event and, unless AppEnviron.feedEnabled is set, opens the
 * anchor's room. The room receives arguments built from the whole list, the selected menu option's
 * code, the position and a fresh request id. BeanIndexEvent results are handled on the main thread
 * and applied to this list together with that request id.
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
import com.cydero.m95xiu.vm.RankingGoddessViewModel;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/fragment/rankingGoddess", name = "女神榜单")
public class RankingGoddessFragment extends RankingFragment<AnchorBean, RankingGoddessViewModel> {
    
    /**
     * Request id of the latest room launch from this page. It stays null until the first launch
     * and is replaced by a new random UUID on each one. onEventLivingResult passes it along with
     * every result event.
     */
    private String requestId;
    
    @Override
    public String getTipText() {
        return ResourceText.getText(R.string.ranking_tip_goddess);
    }
    
    @Override
    protected BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnchorBean, BaseViewHolder> adapter = new RankingStarAdapter(getDatas(), false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded on every tap, even when feedEnabled keeps the room from opening.
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__find_goddess");
                if (!AppEnviron.feedEnabled) {
                    // requestId is assigned inside this argument list, so it changes only when a
                    // room is actually opened.
                    RoomJumper.openAnchorRoomChecked(
                            getContext(),
                            getDatas().get(position),
                            LivePlayingViewModel.BundleFactory.createMode8Args(
                                    getDatas(),
                                    vm().getSelectedOption().getCode(),
                                    position,
                                    requestId = UUID.randomUUID().toString()
                            ));
                }
            }
        });
        adapter.y0(false);
        return adapter;
    }
    
    @Override
    protected PodiumDecoration createPodiumDecoration() {
        return new PodiumDecoration(getResources(), R.drawable.bg_podium_goddess, -29237, -4208387);
    }
    
    @Override
    protected RankingGoddessViewModel createViewModel() {
        return new RankingGoddessViewModel(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        // Uses whatever requestId holds now, which is null if no room has been opened from this
        // page yet.
        LiveUtils.applyAnchorListResultWithTop(getDatas(), 0, event, getBaseAdapter(), getLayoutManager(), requestId, 3);
    }
}
