/*
 * Shows a wealth ranking list for the chart code injected as type, using MarsWealthRankingAdapter
 * and a tip row. Unlike the star and popular pages, a row click tracks no event and builds no
 * request bundle. It keeps no requestId, and no EventBus handler is declared here.
 */
package com.cydero.m95xiu.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.databinding.FragmentRankingBinding;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.MarsWealthRankingAdapter;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.vm.RankingWealthViewModel;

import java.util.List;

/**
 * 火星财富榜
 */
@Route(name = "火星财富榜", path = "/95xiu/fragment/marsRankingWealth")
public class MarsWealthRankingFragment extends RankingFragment<AnchorBean, RankingWealthViewModel> {

    /**
     * Period code from the chartsType argument; createViewModel makes it the view model's starting
     * chart.
     */
    @Autowired(name = "chartsType")
    String type;

    @Override
    protected void onBindingCreated(FragmentRankingBinding binding) {
        super.onBindingCreated(binding);
        getClassicsHeader().E(R.color.transparent);
    }

    @Override
    protected BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> baseQuickAdapter = new MarsWealthRankingAdapter(getDatas());
        // Opens the tapped anchor's room with only the anchor, and only when
        // AppEnviron.internalBuild is false.
        baseQuickAdapter.B1((adapter, view, position) -> {
            if (!AppEnviron.internalBuild) {
                RoomJumper.openBaseAnchorRoom(getContext(), getDatas().get(position));
            }
        });
        return baseQuickAdapter;
    }

    /**
     * No flag drawable here. The tip is shaped by wide side padding and a fixed height of
     * SizeUtils.dp2px(21f), the same value the other pages use for the flag height.
     */
    @Override
    protected void bindTip(TextView tvTip) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(ResourceText.getText(com.fenretia.android.xiu.R.string.ranking_tip_consume));
        tvTip.setGravity(Gravity.CENTER_VERTICAL);
        tvTip.setBackgroundResource(com.fenretia.android.xiu.R.drawable.bg_mars_tip);
        tvTip.setTextColor(0x99ffffff);
        tvTip.setTextSize(11);
        // 47 dp on each side widens the background evenly around the text.
        tvTip.setPadding(SizeUtils.dp2px(47f), 0, SizeUtils.dp2px(47f), 0);

        // The parent must give MarginLayoutParams, otherwise the cast throws ClassCastException;
        // setLayoutParams applies the edits.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvTip.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = SizeUtils.dp2px(21f);
        layoutParams.topMargin = SizeUtils.dp2px(3f);
        layoutParams.bottomMargin = SizeUtils.dp2px(3f);
        tvTip.setLayoutParams(layoutParams);
    }

    @Override
    protected RankingWealthViewModel createViewModel() {
        return new RankingWealthViewModel(this, true) {
            @Override
            public PairBean pickDefaultOption(List<PairBean> charts) {
                // Returns an empty label with the injected code and ignores the fetched charts
                // list when choosing the default.
                return new PairBean("", MarsWealthRankingFragment.this.type);
            }
        };
    }

}
