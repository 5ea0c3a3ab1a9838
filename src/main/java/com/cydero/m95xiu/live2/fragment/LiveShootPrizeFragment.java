/*
 * Shows the shooting game's prize gifts, lets the user pick a shot count, and on "go" returns to
 * the previous screen. onActivityCreated depends on onBindingCreated having run first, because it
 * uses the adapter and the radio-group listener set up there. onActivityCreated reads the
 * arguments, refills the prize list, sizes the list and the wealth label for one gift or several,
 * checks the radio button for the passed type, and writes the prices for the passed matchType.
 * Once a 500 ms lock has lapsed, the go button navigates up and posts a BroadcastEvent carrying
 * type on the default EventBus.
 */
package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentShootPrizeBinding;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.adapter.ShootPrizeAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveShootPrizeFragment extends BaseMVVMFragment<FragmentShootPrizeBinding,BaseFragmentViewModel> {

    @BindView(R2.id.rv_fragment_shoot_prize)
    RecyclerView recyclerView;
    @BindView(R2.id.rg_fragment_shoot_prize_shooting_count)
    RadioGroup rgShootingCount;
    @BindView(R2.id.rb_fragment_shoot_prize_shooting_1)
    RadioButton rbShooting1;
    @BindView(R2.id.rb_fragment_shoot_prize_shooting_10)
    RadioButton rbShooting10;
    @BindView(R2.id.rb_fragment_shoot_prize_shooting_100)
    RadioButton rbShooting100;
    @BindView(R2.id.tv_fragment_shoot_prize_wealth)
    TextView tvWealth;

    private LiveActivity liveActivity;
    /**
     * Set in onBindingCreated; all three click branches navigate through it.
     */
    private NavController navController;

    private ShootPrizeAdapter adapter;
    /**
     * ShootPrizeAdapter is built over this same list, so the list is refilled in place (clear,
     * then addAll) and the adapter is told with notifyDataSetChanged, instead of the list being
     * replaced.
     */
    private List<ShootingGameBean.PrizeGiftsBean> prizes = new ArrayList<>();
    /**
     * Used only when exactly one gift is passed.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    /**
     * A five-column grid, used for any other gift count, including zero.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
    /**
     * Also written by the radio-group listener, and sent as the payload of BroadcastEvent.
     */
    private int type;               // 1-1个，2-10个，3-100个
    /**
     * Value 1 gives a per-shot price of 250 and value 2 gives 500; any other value leaves the
     * radio button texts unchanged.
     */
    private int matchType;          // 1、2对应不同价格
    private int playerId;           // 玩家ID
    private int integral;           // 积分
    /**
     * True only for exactly one gift. It picks the linear layout, a 150dp list height and a 24dp
     * top margin, instead of the grid, 176dp and 14dp.
     */
    private boolean single;
    /**
     * Set on creation and after each go click, and cleared 500 ms after onActivityCreated. Taps in
     * the first half-second are ignored, and a second go tap on the same instance posts nothing
     * until onActivityCreated runs again.
     */
    private boolean locked;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Locked before anything else, so the go button stays inert until the delayed unlock
        // fires, whether or not arguments are present.
        locked = true;
        if (args != null) {
            // When arguments exist, gifts must be present; a size of 1 selects the single-gift
            // layout.
            List<ShootingGameBean.PrizeGiftsBean> gifts = args.getParcelableArrayList("gifts");
            single = (gifts.size() == 1);

            // 礼物不超过10个时隐藏滚动条
            recyclerView.setScrollbarFadingEnabled(gifts.size() <= 10);
            recyclerView.setScrollBarFadeDuration(0);

            ConstraintLayout.LayoutParams paramsWealth = (ConstraintLayout.LayoutParams) tvWealth.getLayoutParams();
            // Only the top margin changes: 24dp for a single gift and 14dp otherwise, converted to
            // pixels.
            paramsWealth.setMargins(paramsWealth.leftMargin, SizeUtils.dp2px(single ? 24.0F : 14.0F), paramsWealth.rightMargin, paramsWealth.bottomMargin);
            tvWealth.setLayoutParams(paramsWealth);

            recyclerView.setLayoutManager(single ? linearLayoutManager : gridLayoutManager);
            // 单个礼物与多个礼物时列表高度不同
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = SizeUtils.dp2px(single ? 150.0F : 176.0F);
            recyclerView.setLayoutParams(params);
            // Every bean is flagged with the same single value before the adapter sees it.
            for (int i = 0; i < gifts.size(); i++) {
                gifts.get(i).setSingle(single);
            }
            prizes.clear();
            prizes.addAll(gifts);
            adapter.notifyDataSetChanged();

            // getInt reads missing keys as 0. A type of 0 leaves every radio button unchecked by
            // the code below, and a matchType of 0 leaves the price texts as they are.
            matchType = args.getInt("matchType");
            type = args.getInt("type");
            playerId = args.getInt("playerId");
            integral = args.getInt("integral");
            tvWealth.setText(getString(R.string.shoot_prize_wealth, integral));

            // 根据type选中对应档位
            if (type > 0) {
                // Checking a button fires the listener set in onBindingCreated, which writes the
                // same value back into type.
                if (type == 1) {
                    rgShootingCount.check(R.id.rb_fragment_shoot_prize_shooting_1);
                } else if (type == 2) {
                    rgShootingCount.check(R.id.rb_fragment_shoot_prize_shooting_10);
                } else if (type == 3) {
                    rgShootingCount.check(R.id.rb_fragment_shoot_prize_shooting_100);
                }
            }

            // 价格
            if (matchType == 1) {
                // Prices step by tens from a base of 250: 250 for one shot, 2500 for ten, 25000
                // for a hundred. Each formatted string passes through
                // ResourceText.replaceGameAndCoin before display.
                rbShooting1.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 250)));
                rbShooting10.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 2500)));
                rbShooting100.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 25000)));
            } else if (matchType == 2) {
                // The same tenfold steps from a base of 500: 500, 5000 and 50000.
                rbShooting1.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 500)));
                rbShooting10.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 5000)));
                rbShooting100.setText(ResourceText.replaceGameAndCoin(getString(R.string.fragment_shoot_main_shooting_price, 50000)));
            }
        }

        // Scheduled even without arguments, so the go button unlocks 500 ms after creation in
        // every case.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                locked = false;
            }
        }, 500L);
    }

    @OnClick({R2.id.tv_fragment_shoot_prize_back, R2.id.tv_fragment_shoot_prize_description, R2.id.btn_fragment_shoot_prize_shooting_go})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_fragment_shoot_prize_back) {
            try {
                navController.navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tv_fragment_shoot_prize_description) {
            try {
                navController.navigate(R.id.action_shoot_prize_to_shoot_description);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btn_fragment_shoot_prize_shooting_go) {
            // Ignored while locked; see the locked field.
            if (locked) { return; }
            try {
                // A failed navigateUp is only printed, so the relock and the event post still
                // happen.
                navController.navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
            locked = true;
            // Sends the current type: 1, 2 or 3 once a button has been checked, or 0 if none was
            // ever checked.
            EventBus.getDefault().post(new LiveEvents.BroadcastEvent((type)));
        }
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return null;
    }

    @Override
    protected FragmentShootPrizeBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shoot_prize, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentShootPrizeBinding mBinding) {
        liveActivity = (LiveActivity) getBaseActivity();
        super.onBindingCreated(mBinding);
        // Looked up from this fragment's nav host and used by every branch of onClick.
        navController = NavHostFragment.findNavController(this);
        // Keeps type in step with the checked button; any other id leaves type unchanged.
        rgShootingCount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fragment_shoot_prize_shooting_1) {
                    type = 1;
                }else if (checkedId == R.id.rb_fragment_shoot_prize_shooting_10) {
                    type = 2;
                }else if (checkedId == R.id.rb_fragment_shoot_prize_shooting_100) {
                    type = 3;
                }
            }
        });
        // The adapter holds the prizes list itself, so onActivityCreated fills that list in place.
        adapter = new ShootPrizeAdapter(prizes);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getPageName() {
        return "投篮游戏中奖礼物";
    }
}
