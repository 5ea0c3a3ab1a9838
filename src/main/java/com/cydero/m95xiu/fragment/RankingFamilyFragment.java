/*
 * Builds the family ranking page on top of RankingFragment. It supplies a RankingFamilyAdapter
 * over the shared data list, a PodiumDecoration with the family podium drawable and its own
 * gradient colours, and a RankingFamilyViewModel bound to this fragment. Tapping a row opens the
 * family detail screen for that row's id.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.adapter.RankingFamilyAdapter;
import com.cydero.m95xiu.vm.RankingFamilyViewModel;

@Route(path = "/95xiu/fragment/rankingFamily", name = "帮会榜单")
public class RankingFamilyFragment extends RankingFragment<FamilyBean, RankingFamilyViewModel> {
    
    @Override
    protected BaseQuickAdapter<FamilyBean, ? extends BaseViewHolder> createAdapter() {
        BaseQuickAdapter<FamilyBean, BaseViewHolder> adapter = new RankingFamilyAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the same getDatas() list the adapter was built on. A
                // null entry is skipped, so that tap navigates nowhere.
                FamilyBean familyBean = getDatas().get(position);
                if (familyBean != null) {
                    RouteFactory.familyDetailActivity(getContext())
                            .withString("family_id", familyBean.getId())
                            .navigation();
                }
            }
        });
        adapter.y0(false);
        return adapter;
    }
    
    @Override
    protected PodiumDecoration createPodiumDecoration() {
        // The last two arguments are the gradient's start and end colours, which PodiumDrawable
        // reads when it paints the background.
        return new PodiumDecoration(getResources(), R.drawable.bg_podium_family, -7938839, -2557222);
    }
    
    @Override
    protected RankingFamilyViewModel createViewModel() {
        return new RankingFamilyViewModel(this);
    }
}
