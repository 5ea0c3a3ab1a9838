/*
 * Shows a ranked list of anchors from RankingWealthViewModel, with its own podium artwork, colours
 * and tip text. Unless feed mode is on, tapping a row opens that anchor's room with only the
 * tapped bean. No request id, statistic or event handling is involved, unlike the star ranking.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.RankingWealthAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.vm.RankingWealthViewModel;

@Route(path = "/95xiu/fragment/rankingWealth", name = "财富榜单")
public class RankingWealthFragment extends RankingFragment<AnchorBean, RankingWealthViewModel> {
    private static final String TAG = "RankingWealthFragment";

    @Override
    public String getTipText() {
        return ResourceText.getText(R.string.ranking_tip_send);
    }

    @Override
    protected BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> createAdapter() {
        final BaseQuickAdapter<AnchorBean, BaseViewHolder> adapter = new RankingWealthAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // With feed mode enabled the tap does nothing. Otherwise only the bean at the
                // tapped position is passed, with no list or position args.
                if (!AppEnviron.feedEnabled) {
                    RoomJumper.openBaseAnchorRoom(getContext(), getDatas().get(position));
                }
            }
        });
        adapter.y0(false);
        return adapter;
    }

    @Override
    protected RankingFragment.PodiumDecoration createPodiumDecoration() {
        return new RankingFragment.PodiumDecoration(getResources(), R.drawable.bg_podium_wealth, 0xFFFEA92F, 0xFFFF7A3B);
    }

    @Override
    protected RankingWealthViewModel createViewModel() {
        return new RankingWealthViewModel(this);
    }
}
