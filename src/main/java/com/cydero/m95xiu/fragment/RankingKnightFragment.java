/*
 * Builds the knight ranking page: a RankingWealthAdapter over the shared data list, a
 * PodiumDecoration with the knight drawable, a RankingKnightViewModel and a tip read from a string
 * resource. A tap opens the tapped anchor's room through RoomJumper.openBaseAnchorRoom unless
 * AppEnviron.feedEnabled is set. Unlike the goddess and popular pages, it builds no list
 * arguments, keeps no request id and handles no result events.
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
import com.cydero.m95xiu.vm.RankingKnightViewModel;

@Route(path = "/95xiu/fragment/rankingKnight", name = "男神榜单")
public class RankingKnightFragment extends RankingFragment<AnchorBean, RankingKnightViewModel> {
    
    @Override
    public String getTipText() {
        return ResourceText.getText(R.string.ranking_tip_knight);
    }
    
    @Override
    protected BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnchorBean, BaseViewHolder> adapter = new RankingWealthAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!AppEnviron.feedEnabled) {
                    // The tapped anchor is looked up by click position in getDatas(), the same
                    // list the adapter displays.
                    RoomJumper.openBaseAnchorRoom(getContext(), getDatas().get(position));
                }
            }
        });
        adapter.y0(false);
        return adapter;
    }
    
    @Override
    protected PodiumDecoration createPodiumDecoration() {
        return new PodiumDecoration(getResources(), R.drawable.bg_podium_knight, -9399816, -8870151);
    }
    
    @Override
    protected RankingKnightViewModel createViewModel() {
        return new RankingKnightViewModel(this);
    }
}
