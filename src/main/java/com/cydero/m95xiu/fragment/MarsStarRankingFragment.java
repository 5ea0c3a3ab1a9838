/*
 * Shows a star ranking list of anchors for the chart code injected as type, with a flagged tip row
 * above it. createViewModel starts the view model on that code. A row click tracks
 * u_click__find_star and may open the room with a mode 6 bundle tagged by a new requestId.
 * onEventLivingResult, delivered on the main thread through EventBus, hands the current list,
 * adapter, layout manager and that requestId to LiveUtils. requestId is the only state the click
 * handler and the subscriber share.
 */
package com.cydero.m95xiu.fragment;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.databinding.FragmentRankingBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.MarsStarRankingAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.vm.RankingStarViewModel;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 火星明星榜
 */
@Route(name = "火星明星榜", path = "/95xiu/fragment/marsRankingStar")
public class MarsStarRankingFragment extends RankingFragment<AnchorBean, RankingStarViewModel> {

    /**
     * Chart code from the chartsType argument, such as day, week, month or super when opened from
     * MarsRankingFragment.
     */
    @Autowired(name = "chartsType")
    String type;
    /**
     * Null before any click; replaced by a new random UUID each time a room is opened.
     */
    private String requestId;

    @Override
    protected void onBindingCreated(FragmentRankingBinding binding) {
        super.onBindingCreated(binding);
        getClassicsHeader().E(R.color.transparent);
    }

    @Override
    protected BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnchorBean, ? extends BaseViewHolder> baseQuickAdapter = new MarsStarRankingAdapter(getDatas());
        // On click, the event is tracked first. The room opens only when AppEnviron.internalBuild
        // is false.
        baseQuickAdapter.B1((adapter, view, position) -> {
            StatisticsHelper.trackEvent(LokApp.app(),"u_click__find_star");
            if (!AppEnviron.internalBuild) {
                // requestId is assigned inside the argument expression, so it is stored before the
                // bundle is built and the later event sees the same id.
                RoomJumper.openAnchorRoomChecked(getContext(), getDatas().get(position),
                        LivePlayingViewModel.BundleFactory.createMode6Args(getDatas(), vm().getSelectedOption().getCode(), position,
                                requestId = UUID.randomUUID().toString()));
            }
        });
        return baseQuickAdapter;
    }

    @Override
    protected void bindTip(TextView tvTip) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(ResourceText.getText(com.fenretia.android.xiu.R.string.ranking_tip_receive));
        tvTip.setGravity(Gravity.CENTER_VERTICAL);
        Drawable flag = ResourcesCompat.getDrawable(getResources(), com.fenretia.android.xiu.R.drawable.ic_flag_global_anchor, null);
        if (flag != null) {
            // Bounds must be set because setCompoundDrawables uses them; a drawable with empty
            // bounds draws nothing. Here they are 80 by 21 dp.
            flag.setBounds(0, 0, SizeUtils.dp2px(80f), SizeUtils.dp2px(21f));
            tvTip.setCompoundDrawables(flag, null, null, null);
        }
        tvTip.setCompoundDrawablePadding(SizeUtils.dp2px(10f));
        tvTip.setPadding(SizeUtils.dp2px(2f), 0, SizeUtils.dp2px(12f), 0);
        tvTip.setBackgroundResource(com.fenretia.android.xiu.R.drawable.bg_mars_tip);
        // ARGB: alpha 0x99 is 153 of 255, so white at about 60 percent opacity.
        tvTip.setTextColor(0x99ffffff);
        tvTip.setTextSize(11);

        // Needs MarginLayoutParams from the parent, otherwise ClassCastException; WRAP_CONTENT
        // width lets the tip shrink to its text and flag.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvTip.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = SizeUtils.dp2px(3f);
        layoutParams.bottomMargin = SizeUtils.dp2px(3f);
        tvTip.setLayoutParams(layoutParams);
    }

    @Override
    protected RankingStarViewModel createViewModel() {
        return new RankingStarViewModel(this, true) {
            @Override
            public PairBean pickDefaultOption(List<PairBean> charts) {
                // Skips the charts list and returns an empty label with the injected code, so the
                // first load uses the tab's period.
                return new PairBean("", MarsStarRankingFragment.this.type);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        LiveUtils.applyAnchorListResultWithTop(getDatas(), 0,
                event, getBaseAdapter(), getLayoutManager(), requestId,
                3);
    }
}
