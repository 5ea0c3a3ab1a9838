/*
 * Runs the VIP purchase page: three tier cards (normal, premium and diamond) above a two-column
 * grid of price options taken from VipListManager. Tapping a card animates it into the selected
 * state, stores the tier in vipType and refills the shared vipList with that tier's prices before
 * notifying the adapter. onCreate reads the starting tier from the arguments, onViewCreated wires
 * listeners and builds a placeholder list, and each onResume reselects the stored tier through the
 * same click path. A successful purchase callback refreshes the remaining-days text for the
 * logged-in user.
 */
package com.cydero.m95xiu.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.widget.NestedGridView;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.VipAdapter;
import com.cydero.m95xiu.live2.bean.VipPriceBean;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.LiveConfigUtil;
import com.cydero.m95xiu.view.MarketVipItemView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * vip会员页面
 *
 */
@Route(name = "商城VIP", path = "/95xiu/fragment/vip")
public class VipFragment extends BaseFragment implements ResultCallback2<JSONObject>, View.OnClickListener {
    @BindView(R.id.rl_rename) View rlRename;
    @BindView(R.id.dv_rename) View dvRename;
    @BindView(R.id.rl_custom_avatar) View rlCustomAvatar;
    @BindView(R.id.dv_custom_avatar) View dvCustomAvatar;
    @BindView(R.id.gv_vip)
    NestedGridView gv_vip;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.ll_vip_market)
    ViewGroup ll_vip_market;
    @BindView(R.id.market_vip)
    MarketVipItemView market_vip;
    @BindView(R.id.market_svip)
    MarketVipItemView market_svip;
    @BindView(R.id.market_dvip)
    MarketVipItemView market_dvip;
    @BindView(R.id.slv_vip)
    ScrollView slvVip;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    private VipAdapter vipAdapter;
    private List<VipPriceBean> vipList;

    /**
     * Selected tier, matched as 1, 2 or 3 in onClick and onResume; onCreate turns a missing or
     * zero value into 3.
     */
    private int vipType;

    private int entryType;//进入界面的类型
    public static boolean marketClicked = false;//true表示点击了'普通VIP'或'尊贵VIP'或'钻石VIP'

    @Override
    public String getPageName() {
        return "商城vip";
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the layout's root are not applied; the
        // view is kept in rootView.
        rootView = inflater.inflate(R.layout.fragment_vip, null);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // "type" is read only when "vipType" is present, so without that key entryType stays 0 and
        // the page does not scroll to the introduction.
        if (bundle != null && bundle.containsKey("vipType")) {
            vipType = bundle.getInt("vipType");
            entryType = bundle.getInt("type");
        }

        // With this default, a page opened without a tier starts on the diamond card in onResume.
        if (vipType == 0)
            vipType = 3;

        // The arguments are read before super.onCreate runs.
        super.onCreate(savedInstanceState);

        // The flag is static, so each new instance clears a click recorded by any earlier one.
        marketClicked = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListeners();

        initMarketAndList();

        scrollToIntroduce();
    }

    private void initMarketAndList() {
        // The level numbers match the vipType values used in onClick: 1 for market_vip, 2 for
        // market_svip and 3 for market_dvip.
        market_dvip.setVipLevel(R.drawable.market_dvip_bg, 3);
        market_svip.setVipLevel(R.drawable.market_svip_bg, 2);
        market_vip.setVipLevel(R.drawable.market_vip_bg, 1);

        vipList = new ArrayList<>();
        vipList.addAll(VipListManager.getInstance().getVipList());

        // The placeholder entries copy only discount and months, titled "普通VIP" with finalPrice 0;
        // the onClick reached from onResume later replaces them with the full list for the
        // selected tier.
        List<VipPriceBean> normalVipList = new ArrayList<>();
        for (int i = 0 ; i < vipList.size() ; i++){
            VipPriceBean bean = new VipPriceBean();
            bean.title = "普通VIP";
            bean.discount = vipList.get(i).getDiscount();
            bean.months = vipList.get(i).getMonths();
            bean.finalPrice = 0;

            normalVipList.add(bean);
        }
        // onClick later clears and refills this same list object before notifyDataSetChanged,
        // rather than giving the adapter a new list.
        vipList.clear();
        vipList.addAll(normalVipList);

        gv_vip.setNumColumns(2);

        vipAdapter = new VipAdapter(getContext(), vipList);
        // This fragment is passed as the buy listener; its onSuccess refreshes the remaining-days
        // text.
        vipAdapter.setBuyListener(this);
        gv_vip.setAdapter(vipAdapter);
    }

    private void scrollToIntroduce() {
        // Only entryType 1 scrolls. Posting defers the scroll until after the pending layout, so
        // tvIntroduce.getTop() reads a laid-out position.
        if (entryType == 1) {
            tvIntroduce.post(new Runnable() {
                @Override
                public void run() {
                    slvVip.smoothScrollTo(0, tvIntroduce.getTop());
                }
            });
        }
    }

    private void initListeners() {
        market_vip.setOnClickListener(this);
        market_svip.setOnClickListener(this);
        market_dvip.setOnClickListener(this);

        // The rename and custom-avatar views are hidden while profile editing is disabled in the
        // live config.
        if (!LiveConfigUtil.getInstance().isProfileEditEnabled()) {
            rlRename.setVisibility(View.GONE);
            dvRename.setVisibility(View.GONE);

            rlCustomAvatar.setVisibility(View.GONE);
            dvCustomAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the children of ll_vip_market by view id. The tapped card gets its background
     * enabled and the enlarge animation, and every other MarketVipItemView loses its background,
     * shrinking only if it had one. Animations run only on a change of state, so tapping the
     * already selected card animates nothing.
     */
    private void selectMarketItem(View view1) {
        if (ll_vip_market.getChildCount() > 0) {
            for (int i = 0; i < ll_vip_market.getChildCount(); i++) {
                View childAt = ll_vip_market.getChildAt(i);

                if (childAt.getId() != view1.getId()) {
                    if(childAt instanceof  MarketVipItemView) {
                        MarketVipItemView item = (MarketVipItemView) childAt;
                        if (item.isBgEnabled())
                            animateDeselect(childAt);
                        item.setBgEnabled(false);
                    }
                } else {
                    //选中的背景
                    if(childAt instanceof  MarketVipItemView){
                        MarketVipItemView item = (MarketVipItemView) childAt;
                        if (!item.isBgEnabled()) {
                            item.setBgEnabled(true);
                            animateSelect(childAt);
                        }
                    }
                }
            }

        }
    }

    /**
     * Marks the card selected at scale 1 without animation, then runs onClick. Because the card is
     * already bgEnabled, selectMarketItem skips its enlarge animation, but the tier's price list
     * is still loaded and the other cards are deselected.
     */
    private void selectInitialMarket(View view2) {
        if(view2 instanceof  MarketVipItemView)
            ((MarketVipItemView) view2).setBgEnabled(true);
        view2.setScaleX(1);
        view2.setScaleY(1);
        onClick(view2);
    }

    /**
     * Kept as fields so that a new selection can cancel the previous card's unfinished animation.
     */
    private ObjectAnimator scaleXEnlarge;//放大
    private ObjectAnimator scaleYEnlarge;
    private ObjectAnimator scaleXRestore;//还原
    private ObjectAnimator scaleYRestore;

    /**
     * Enlarges the card from 0.86 to 1.08 over 400 ms, while restore animators that start at the
     * same moment with a 400 ms delay bring it back to 1.00, for an 800 ms pop in total. All
     * earlier animators are cancelled first. The listener on scaleXEnlarge sets the card to scale
     * 1 when a later selection cancels it midway.
     */
    private void animateSelect(final View target) {
        if (scaleXEnlarge != null)
            scaleXEnlarge.cancel();
        if (scaleYEnlarge != null)
            scaleYEnlarge.cancel();
        if (scaleXRestore != null)
            scaleXRestore.cancel();
        if (scaleYRestore != null)
            scaleYRestore.cancel();
        scaleXEnlarge = ObjectAnimator.ofFloat(target, "scaleX", new float[]{0.86f, 1.08f});
        scaleYEnlarge = ObjectAnimator.ofFloat(target, "scaleY", new float[]{0.86f, 1.08f});
        scaleXEnlarge.setDuration(400);
        scaleYEnlarge.setDuration(400);
        scaleXEnlarge.start();
        scaleYEnlarge.start();
        scaleXEnlarge.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                target.setScaleX(1.00f);
                target.setScaleY(1.00f);
            }
        });
        scaleXRestore = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.08f, 1.00f});
        scaleYRestore = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.08f, 1.00f});
        scaleXRestore.setDuration(400);
        scaleYRestore.setDuration(400);
        scaleXRestore.setStartDelay(400);
        scaleYRestore.setStartDelay(400);
        scaleXRestore.start();
        scaleYRestore.start();
    }

    private ObjectAnimator scaleXShrink;//缩小
    private ObjectAnimator scaleYShrink;

    /**
     * Shrinks the card from 1.0 to 0.86 over 400 ms, so deselected cards rest at 0.86. A running
     * shrink is cancelled first, and its listener then snaps that card straight to 0.86, so it
     * never stays half-shrunk.
     */
    private void animateDeselect(View target) {
        if (scaleYShrink != null && scaleYShrink.isRunning())
            scaleYShrink.cancel();
        if (scaleXShrink != null && scaleXShrink.isRunning())
            scaleXShrink.cancel();
        scaleXShrink = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.0f, 0.86f});
        scaleYShrink = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.0f, 0.86f});
        scaleXShrink.setDuration(400);
        scaleXShrink.start();
        scaleYShrink.setDuration(400);
        scaleYShrink.start();
        scaleXShrink.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                target.setScaleX(0.86f);
                target.setScaleY(0.86f);
            }
        });
    }

    /**
     * The user's vip type selects the tier name shown with getVipExpires() days remaining, and any
     * value other than 1–3 shows the not-a-member text. When no user is logged in, the text is
     * left unchanged.
     */
    private void updateVipTime() {
        if (UserManager.getInstance().isLoggedIn()) {
            switch (UserManager.getInstance().getUser().getVipType()) {
                case 1:
                    tv_vip_time.setText("您是普通VIP，剩余" + UserManager.getInstance().getUser().getVipExpires() + "天");
                    break;
                case 2:
                    tv_vip_time.setText("您是尊贵VIP，剩余" + UserManager.getInstance().getUser().getVipExpires() + "天");
                    break;
                case 3:
                    tv_vip_time.setText("您是钻石VIP，剩余" + UserManager.getInstance().getUser().getVipExpires() + "天");
                    break;
                default:
                    tv_vip_time.setText("您还不是会员，开通会员获取特权");
                    break;
            }
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        updateVipTime();
    }

    @Override
    public void onFail(int code, String message) {

    }

    /*------------------------------------CallbackHelper implementation----------------------------------------*/

    @Override
    public void cancel() {
        CallbackHelper.failSilently(this);
    }

    @Override
    public boolean isCalled() {
        return CallbackHelper.isAborted(this);
    }

    /**
     * Each tier card sets marketClicked, updates the selection, records vipType and refills
     * vipList with that tier's list from VipListManager, retitling every entry with the tier name.
     * The method returns before initMarketAndList has created vipList, and it ignores any other
     * view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.market_vip) {
            if (vipList == null) {
                return;
            }

            marketClicked = true;
            selectMarketItem(v);
            vipType = 1;
            vipList.clear();
            vipList.addAll(VipListManager.getInstance().getVipList());

            for(int i=0; i< vipList.size(); i++){
                vipList.get(i).title = "普通VIP";
            }
        } else if (id == R.id.market_svip) {
            if (vipList == null) {
                return;
            }

            marketClicked = true;
            selectMarketItem(v);
            vipType = 2;
            vipList.clear();
            vipList.addAll(VipListManager.getInstance().getSvipList());

            for(int i=0; i< vipList.size(); i++){
                vipList.get(i).title = "尊贵VIP";
            }
        } else if (id == R.id.market_dvip) {
            if (vipList == null) {
                return;
            }

            marketClicked = true;
            selectMarketItem(v);
            vipType = 3;
            vipList.clear();
            vipList.addAll(VipListManager.getInstance().getDvipList());

            for(int i=0; i< vipList.size(); i++){
                vipList.get(i).title = "钻石VIP";
            }
        } else {
            return;
        }
        // Sets the grid back to two columns and tells the adapter that the refilled list has
        // changed.
        gv_vip.setNumColumns(2);
        vipAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on every resume and reselects the tier in vipType, which follows the tier the user last
     * picked. Values outside 1–3 select nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        switch (vipType){
            case 1:
                selectInitialMarket(market_vip);
                break;
            case 2:
                selectInitialMarket(market_svip);
                break;
            case 3:
                selectInitialMarket(market_dvip);
                break;
        }
    }
}
