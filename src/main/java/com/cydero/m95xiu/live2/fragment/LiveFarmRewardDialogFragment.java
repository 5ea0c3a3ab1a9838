/*
 * Shows a farm reward panel with a grid of gifts under a total line, three fertilize-level buttons
 * and a fertilize button. showResult can fill the gift list and total text at any time.
 * onViewCreated wires the adapter and span lookup to that same list, so results can arrive before
 * or after the view exists. Taps go through onClick, which marks the chosen level through
 * selectFertilizeButton and reports levels, close taps and fertilize requests to the listener. The
 * button labels depend on the highlight flag and are rebuilt when it changes.
 */
package com.cydero.m95xiu.live2.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.view.ScrollbarDecoration;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.m95xiu.live2.adapter.FarmRewardAdapter;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.feature.LIveFarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/baselive/dialog/liveFarmReward", name = "恶龙帮助")
public class LiveFarmRewardDialogFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R2.id.farm_dialog_close)
    ImageView farmClose;
    @BindView(R2.id.farm_dialog_reward_list)
    RecyclerView farmRewardList;
    @BindView(R2.id.farm_btn_fertilize_1)
    TextView farmBtnFertilize1;
    @BindView(R2.id.farm_btn_fertilize_10)
    TextView farmBtnFertilize10;
    @BindView(R2.id.farm_btn_fertilize_60)
    TextView farmBtnFertilize60;
    @BindView(R2.id.farm_btn_fertilize)
    ImageView farmBtnFertilize;

    private FarmRewardAdapter rewardAdapter;
    /**
     * Shared by reference with the adapter and the span lookup. It is only cleared and refilled,
     * never replaced, so both always read the current gifts.
     */
    private final List<FarmResult.GiftInfo> gifts = new ArrayList<>();
    @Autowired(name = "farm_is_highlight")
    boolean isHighlight;
    @Autowired(name = "farm_select_type") int fertilizeType;
    /**
     * Optional; each callback is skipped while it is null.
     */
    private FarmRewardListener listener;
    /**
     * Kept so that a result shown before the adapter exists still reaches the adapter in
     * onViewCreated.
     */
    private String integralText;

    /**
     * The level button currently marked as selected, or null before any selection.
     */
    private View selectedButton;

    @Override
    public String getPageName() {
        return "阳光农场奖励";
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_farm_reward, container, false);
    }

    public void setHighlight(boolean highlight) {
        // Only a real change relabels the buttons, and relabeling reads the bound button views.
        if (isHighlight != highlight) {
            isHighlight = highlight;
            refreshButtonTexts();
        }
    }

    public void setListener(FarmRewardListener listener) {
        this.listener = listener;
    }

    public void showResult(@NonNull FarmResult result) {
        // The integral is appended after the fixed prefix; an integral of 50 ends the text with
        // 50.
        integralText = "财富值+" + result.getIntegral();
        gifts.clear();
        // Arrays.asList wraps the returned array, and addAll copies its elements into the shared
        // list.
        gifts.addAll(Arrays.asList(result.getGifts()));

        // Before onViewCreated the adapter is null, and the data waits in gifts and integralText.
        if (rewardAdapter != null) {
            rewardAdapter.setTotalText(integralText);
            rewardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.farm_dialog_close) {
            if (listener != null) listener.onCloseClick();
        } else if (viewId == R.id.farm_btn_fertilize_1) {
            // Levels 1, 2 and 3 map to the 1, 10 and 60 buttons. The listener is told even when
            // the tapped button is already selected, because the early return in
            // selectFertilizeButton does not stop the call that follows it.
            selectFertilizeButton(view, 1);
            if (listener != null) listener.onFertilizeSelected(1);
        } else if (viewId == R.id.farm_btn_fertilize_10) {
            selectFertilizeButton(view, 2);
            if (listener != null) listener.onFertilizeSelected(2);
        } else if (viewId == R.id.farm_btn_fertilize_60) {
            selectFertilizeButton(view, 3);
            if (listener != null) listener.onFertilizeSelected(3);
        } else if (viewId == R.id.farm_btn_fertilize) {
            // Disabled on the tap, before the listener runs; this class does not enable it again.
            farmBtnFertilize.setEnabled(false);
            if (listener != null) listener.onFertilizeRequested();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        farmClose.setOnClickListener(this);

        // The adapter gets the shared gifts list and the stored total text, which is still null if
        // no result has been shown yet.
        rewardAdapter = new FarmRewardAdapter(getContext(), gifts);
        rewardAdapter.setTotalText(integralText);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // The span lookup reads the same list, so the layout follows later showResult calls.
        layoutManager.setSpanSizeLookup(new GiftSpanSizeLookup(gifts));
        farmRewardList.setLayoutManager(layoutManager);
        farmRewardList.setAdapter(rewardAdapter);

        Drawable thumb = ResourcesCompat.getDrawable(getResources(), R.drawable.live_farm_reward_thumb, null);
        // Apply the thumb if loaded
        if (thumb != null) {
            // The scrollbar insets are 4dp left and right and 7dp top and bottom, and the last
            // argument is also 4dp.
            int vert = SizeUtils.dp2px(7.0F);
            int hori = SizeUtils.dp2px(4.0F);
            farmRewardList.addItemDecoration(new ScrollbarDecoration(
                            thumb,
                            new Rect(hori, vert, hori, vert),
                            SizeUtils.dp2px(4.0F))
            );
        }

        // Labels are built here, once the buttons are bound; setHighlight relies on the same
        // views.
        refreshButtonTexts();

        farmBtnFertilize1.setOnClickListener(this);
        farmBtnFertilize10.setOnClickListener(this);
        farmBtnFertilize60.setOnClickListener(this);
        farmBtnFertilize.setOnClickListener(this);
        // 记录此时 询问时选中的施肥
        switch (fertilizeType) {
            // Restores the routed level. Values other than 1 to 3, including the default 0, leave
            // nothing selected, and this path never calls the listener.
            case 1:
                selectFertilizeButton(farmBtnFertilize1, 1);
                break;
            case 2:
                selectFertilizeButton(farmBtnFertilize10, 2);
                break;
            case 3:
                selectFertilizeButton(farmBtnFertilize60, 3);
                break;
        }
    }

    private void refreshButtonTexts() {
        // The label index is the level minus one: 0, 1 and 2 for levels 1, 2 and 3.
        farmBtnFertilize1.setText(LIveFarm.buildFertilizeLabel(getContext(), 0, isHighlight));
        farmBtnFertilize10.setText(LIveFarm.buildFertilizeLabel(getContext(), 1, isHighlight));
        farmBtnFertilize60.setText(LIveFarm.buildFertilizeLabel(getContext(), 2, isHighlight));
    }

    /**
     * Grid width in spans; a span size equal to this fills a whole row.
     */
    private static final int SPAN_COUNT = 3;

    private static class GiftSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final List<FarmResult.GiftInfo> gifts;
        private GiftSpanSizeLookup(@NonNull List<FarmResult.GiftInfo> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int getSpanSize(int position) {
            // Position 0 fills a row, and a single gift also makes every position full width;
            // otherwise items take one span, three per row. With 5 gifts, position 0 sits alone
            // and positions 1 to 3 share the next row.
            if (position == 0) {
                return SPAN_COUNT;
            } else if (1 == gifts.size()) {
                return SPAN_COUNT;
            } else {
                return 1;
            }
        }
    }

    /**
     * 弹窗操作回调
     */
    public interface FarmRewardListener {
        void onCloseClick();
        /**
         * 选中施肥档次
         * @param type 施肥档次 1、2、3
         */
        void onFertilizeSelected(int type);

        /** 发起施肥请求 */
        void onFertilizeRequested();
    }

    /**
     * Returns early for the button that is already selected, leaving fertilizeType unchanged.
     * Otherwise it unmarks the old button, marks the new one and stores its level.
     */
    private void selectFertilizeButton(View selectedButton, int fertilizeType) {
        if (this.selectedButton == selectedButton) {
            return;
        }
        // 设置选中样式
        if (this.selectedButton != null) {
            this.selectedButton.setSelected(false);
        }
        this.selectedButton = selectedButton;
        this.selectedButton.setSelected(true);
        this.fertilizeType = fertilizeType;
    }
}
