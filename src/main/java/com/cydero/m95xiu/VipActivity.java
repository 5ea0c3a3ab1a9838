/*
 * Lets the signed-in user browse VIP, SVIP and DVIP tiers as a snapping horizontal card list and
 * buy a plan. The snap position (0, 1 or 2) picks the section title, the price plans from
 * VipListManager, the open or renew label and the feature list. onCreate jumps to the tier from
 * the vipType extra or from the user's own type. loadVipPrivilege fetches per-tier days, features
 * and level items, writes them onto the cards and into levelsByType, then redraws. A purchase runs
 * from the open button to MarketBuyVipDialog, back through toPay to PurchaseHelper, and onSuccess
 * refreshes the page.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.DobyPagerSnapHelper;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.adapter.PrivilegeFunctionAdapter;
import com.cydero.m95xiu.adapter.PrivilegeLevelAdapter;
import com.cydero.m95xiu.adapter.VipCardAdapter;
import com.cydero.m95xiu.adapter.VipPlanAdapter;
import com.cydero.m95xiu.live2.bean.TabStyleBean;
import com.cydero.m95xiu.live2.bean.VipPriceBean;
import com.cydero.m95xiu.live2.manager.VipListManager;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.view.BuyVipSuccessTipDialog;
import com.cydero.m95xiu.view.MarketBuyVipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/vip", name = "VIP", extras = 1)
public class VipActivity extends BaseActivity implements DobyPagerSnapHelper.PositionListener, View.OnClickListener, MarketBuyVipDialog.PayListener, ResultCallback2<JSONObject> {
    @BindView(6297)
    HeadAnimView ivAvatar;
    @BindView(7921)
    TextView tvNickname;
    @BindView(7641)
    TextView tvDesc;
    @BindView(7256)
    RecyclerView rvVip;
    @BindView(7257)
    RecyclerView rvVipPlan;
    @BindView(5724)
    TextView btnVipOpen;
    @BindView(8098)
    TextView tvTitleVip;
    @BindView(7248)
    RecyclerView rvPrivilegeFunction;
    @BindView(7249)
    RecyclerView rvPrivilegeLevel;
    @BindView(7529)
    TextView tvAbout;


    /**
     * Route extra choosing the tier shown first; 0 or below means use the signed-in user's own VIP
     * type.
     */
    @Autowired(name = "vipType")
    int vipType = 0;

    private VipCardAdapter vipCardAdapter;
    private VipPlanAdapter vipPlanAdapter;
    private PrivilegeLevelAdapter privilegeLevelAdapter;
    private PrivilegeFunctionAdapter privilegeFunctionAdapter;

    /**
     * Its current position is the selected tier index, read after each load and by toPay when
     * buying.
     */
    private DobyPagerSnapHelper pagerSnapHelper;

    /**
     * Level items from the server keyed by the VIP type number in the response; filled by
     * loadVipPrivilege and read by refreshPrivilegeLevels.
     */
    private final SparseArray<List<TabStyleBean.DetailItem>> levelsByType = new SparseArray<>();

    @Override
    public String getPageName() {
        return "我的会员";
    }

    /**
     * ResultCallback2 hooks for the purchase callback, both delegated to CallbackHelper with this
     * activity.
     */
    @Override
    public boolean isCalled() {
        return CallbackHelper.isAborted(this);
    }

    @Override
    public void cancel() {
        CallbackHelper.failSilently(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        BaseUser baseUser =  UserManager.getInstance().getUser();
        HeadAnimView headAnimView = ivAvatar;
        if(headAnimView.isAnimating()){
            headAnimView.stopAnimation();
        }
        headAnimView.loadAvatar(1, 0,
                baseUser.getAvatarUrlAfterVerify(), R.drawable.img_user_icon, 0
                , SizeUtils.dp2px(44.0F), SizeUtils.dp2px(44.0F)
                , SizeUtils.dp2px(68.0F), SizeUtils.dp2px(58.0F));

        showUserInfo();
        rvVip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvVip.setAdapter(vipCardAdapter = new VipCardAdapter());
        pagerSnapHelper = new DobyPagerSnapHelper();
        pagerSnapHelper.setPositionListener(this);
        pagerSnapHelper.attachToRecyclerView(rvVip);
        // Card index is type minus one: type 2 scrolls to position 1 (SVIP), type 3 to position 2
        // (DVIP). Type 1 or below stays on the first card, so onPositionChanged is called directly
        // with the current position instead of waiting for a snap event.
        int vip = vipType > 0 ? vipType : baseUser.getVipType();
        if (vip > 1) {
            // Posted so the scroll runs after this onCreate pass, once the list has a layout to
            // scroll.
            rvVip.post(() -> rvVip.smoothScrollToPosition(vip - 1));
        } else {
            onPositionChanged(pagerSnapHelper.getPosition());
        }
        btnVipOpen.setOnClickListener(this);
        tvAbout.setOnClickListener(v ->{
            RouteFactory.levelPrivilegeActivity(this).navigation();
        });
        loadVipPrivilege();
    }
    /**
     * Sends uid and session id to the privilege endpoint. The callback only updates cards already
     * held by vipCardAdapter, so a tier in the response without a card has no days or features
     * applied.
     */
    private void loadVipPrivilege() {
        BaseUser user = UserManager.getInstance().getUser();
        RequestParams params = new RequestParams();
        params.putInt("uid", user.getuId());
        params.putString("session_id", user.getuSessionId());
        HttpRequests.sendSimple("/app/privilege/userlevel_privilegev3.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "MY_PRIVILEGE_URL2";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject resultObj) {
                super.onHttpListener(success, resultObj);
                // Nothing changes on failure, and the adapter check covers a response arriving
                // while no card adapter is set.
                if (!success || vipCardAdapter == null) {
                    return;
                }
                try {
                    // myvip_list holds each owned tier's remaining days, stored as the card's
                    // rank; a rank above 0 later makes the button read renew.
                    JSONArray array = resultObj.optJSONArray("myvip_list");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            int type = item.optInt("type");
                            TabStyleBean card = vipCardAdapter.getVipCard(type);
                            if (card != null) {
                                card.setRank(item.optInt("day", 0));
                            }
                        }

                    }
                    // For each vip_privilege entry, the card's feature items are replaced and a
                    // fresh level list is built for that type; an entry without a vip_privilege
                    // object leaves both untouched.
                    array = resultObj.optJSONArray("vip_privilege");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.optJSONObject(i);
                            if (item != null) {
                                int type = item.optInt("type");
                                JSONObject vipPriv = item.optJSONObject("vip_privilege");
                                if (vipPriv != null) {
                                    TabStyleBean card = vipCardAdapter.getVipCard(type);
                                    if (card != null) {
                                        List<TabStyleBean.DetailItem> types = card.getItems();
                                        // Cleared even when the features array is missing, so such
                                        // a tier ends up with no feature items.
                                        types.clear();
                                        JSONArray items = vipPriv.optJSONArray("features");
                                        if (items != null)
                                            for (int j = 0; j < items.length(); j++) {
                                                TabStyleBean.DetailItem p = new TabStyleBean.DetailItem(items.optJSONObject(j));
                                                types.add(p);
                                            }
                                    }
                                    // The level list is stored for the type even when no card
                                    // exists for it, and a missing level array stores an empty
                                    // list.
                                    List<TabStyleBean.DetailItem> levelList = new ArrayList<>();
                                    JSONArray items = vipPriv.optJSONArray("level");
                                    if (items != null) {
                                        for (int j = 0; j < items.length(); j++) {
                                            TabStyleBean.DetailItem p = new TabStyleBean.DetailItem(items.optJSONObject(j));
                                            levelList.add(p);
                                        }
                                    }
                                    levelsByType.put(type, levelList);
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so a parse error that stops the loops midway still
                // redraws with whatever was applied before it.
                vipCardAdapter.notifyDataSetChanged();
                // Re-applies the current tier so the button label and feature row pick up the new
                // ranks and items.
                if (pagerSnapHelper != null)
                    onPositionChanged(pagerSnapHelper.getPosition());
                refreshPrivilegeLevels();
            }
        });
    }

    /**
     * Shows the level items of the user's own VIP type, not of the tier in view; a type with no
     * stored list, as before the first response, shows an empty grid. The four-column grid adapter
     * is built on the first call, and later calls hand the list to w1.
     */
    private void refreshPrivilegeLevels() {
        int type = UserManager.getInstance().getUser().getVipType();
        List<TabStyleBean.DetailItem> levels = levelsByType.get(type);
        if (levels == null) {
            levels = new ArrayList<>();
        }
        if (privilegeLevelAdapter == null) {
            rvPrivilegeLevel.setLayoutManager(new GridLayoutManager(this, 4));
            rvPrivilegeLevel.setAdapter(privilegeLevelAdapter = new PrivilegeLevelAdapter(levels));
        } else {
            privilegeLevelAdapter.w1(levels);
        }
    }

    /**
     * Nickname line: the name, then for VIP types 1, 2 and 3 two spaces and that tier's tag icon,
     * then a space and a wealth level badge 17dp high; other types get no tag.
     */
    private void showUserInfo() {
        BaseUser baseUser = UserManager.getInstance().getUser();
        if (tvNickname == null) {
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(baseUser.getuNickName());
        switch (baseUser.getVipType()) {
            case 1:
                sb.append("  ");
                sb.append(RichTextUtils.createDrawableIconText(this, R.drawable.ic_vip_tag_vip));
                break;
            case 2:
                sb.append("  ");
                sb.append(RichTextUtils.createDrawableIconText(this, R.drawable.ic_vip_tag_svip));
                break;
            case 3:
                sb.append("  ");
                sb.append(RichTextUtils.createDrawableIconText(this, R.drawable.ic_vip_tag_dvip));
                break;
        }
        sb.append(" ");
        sb.append(LevelResManager.createRequest(this)
                .setHeight(SizeUtils.dp2px(17.0F))
                .setLevel(UserManager.getInstance().getUser().getuWealthLev())
                .setEnabled(true)
                .build().createSpannable());
        tvNickname.setText(sb);


        // For a VIP user the expiry date is today plus getVipExpires days, so a value of 30 shows
        // the day 30 days ahead as year.month.day followed by the expiry suffix; non-VIP users see
        // the title_vip_tips text.
        if (tvDesc == null) {
            return;
        }
        if (baseUser.getVipType() > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, UserManager.getInstance().getUser().getVipExpires());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            tvDesc.setText(dateFormat.format(calendar.getTime()) + "到期");
        } else {
            tvDesc.setText(ResourceText.getRequestUrl(R.string.title_vip_tips));
        }
    }


    /**
     * Called by the snap helper when the centered card changes, and directly from onCreate and
     * after each load. Positions outside 0 to 2 return before any view changes.
     */
    @Override
    public void onPositionChanged(int position) {
        List<VipPriceBean> priceBeanList;
        switch (position) {
            case 0:
                tvTitleVip.setText("VIP特权");
                priceBeanList = VipListManager.getInstance().getVipList();
                break;
            case 1:
                tvTitleVip.setText("SVIP特权");
                priceBeanList = VipListManager.getInstance().getSvipList();
                break;
            case 2:
                tvTitleVip.setText("DVIP特权");
                priceBeanList = VipListManager.getInstance().getDvipList();
                break;
            default:
                priceBeanList = null;
                break;
        }
        if (priceBeanList == null) {
            return;
        }
        // The four-column plan grid adapter is created on the first valid position and afterwards
        // receives each tier's list through w1.
        if (vipPlanAdapter == null) {
            rvVipPlan.setLayoutManager(new GridLayoutManager(this, 4));
            rvVipPlan.setAdapter(vipPlanAdapter = new VipPlanAdapter(priceBeanList));
        } else {
            vipPlanAdapter.w1(priceBeanList);
        }

        if (vipCardAdapter == null) {
            return;
        }
        TabStyleBean cardItem = vipCardAdapter.getItem(position);
        if (cardItem == null) {
            return;
        }
        int vipType = UserManager.getInstance().getUser().getVipType();
        // Renew shows when the tier has remaining days or is the user's current type: an SVIP user
        // (type 2) viewing position 1 sees renew even with rank 0.
        if (cardItem.getRank() > 0 || (vipType > 0 && vipType == position + 1)) {
            btnVipOpen.setText(ResourceText.getRequestUrl(R.string.title_vip_renew));
        } else {
            btnVipOpen.setText(ResourceText.getRequestUrl(R.string.title_vip_open));
        }
        // On first use the new adapter gets a copy of the card's items. Later, the old contents
        // are copied into oldItems before the list from T is cleared and refilled with the card's
        // items, so DiffUtil compares a real before and after state and dispatches only the
        // changed rows.
        List<TabStyleBean.DetailItem> oldItems = new ArrayList<>();
        if (privilegeFunctionAdapter == null) {
            oldItems.addAll(cardItem.getItems());
            rvPrivilegeFunction.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rvPrivilegeFunction.setAdapter(privilegeFunctionAdapter = new PrivilegeFunctionAdapter(oldItems));
        } else {
            oldItems.addAll(privilegeFunctionAdapter.T());
            privilegeFunctionAdapter.T().clear();
            privilegeFunctionAdapter.T().addAll(cardItem.getItems());
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PrivilegeDiffCallback(oldItems, privilegeFunctionAdapter.T()));
            result.dispatchUpdatesTo(privilegeFunctionAdapter);
        }
    }

    /**
     * Only btnVipOpen uses this listener. Nothing happens before any plan list has been shown or
     * when the login check fails. With no plan selected, a tip is shown instead of the buy dialog.
     */
    @Override
    public void onClick(View v) {
        if (vipPlanAdapter == null) {
            return;
        }
        if (!LoginStats.checkLogin(this)) {
            return;
        }
        VipPriceBean priceBean = vipPlanAdapter.getSelectedItem();
        if (priceBean != null) {
            MarketBuyVipDialog dialog = (MarketBuyVipDialog) RouteFactory.marketBuyVipDialogFragment()
                    .withObject("vip_bean", priceBean)
                    .navigation();
            dialog.setPayListener(this);
            SdkUtils.showDialogFragmentWithTag(this, dialog, "MarketBuyVipDialog");
        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.vip_firendly_tip_text));
        }
    }

    /**
     * Called back from the buy dialog. The tier comes from the snap position at this moment: 0, 1
     * and 2 map to buyVip, buySvip and buyDvip with the plan's final price and months, and any
     * other position buys nothing. This activity receives the purchase result.
     */
    @Override
    public void toPay(VipPriceBean priceBean) {
        if (priceBean == null || pagerSnapHelper == null) {
            return;
        }
        int price = priceBean.getFinalPrice();
        int month = priceBean.getMonths();
        switch (pagerSnapHelper.getPosition()) {
            case 0:
                PurchaseHelper.buyVip(this, price, month, this);
                break;
            case 1:
                PurchaseHelper.buySvip(this, price, month, this);
                break;
            case 2:
                PurchaseHelper.buyDvip(this, price, month, this);
                break;
        }
    }

    /**
     * Shows the success dialog for the plan still selected in the grid and redraws the user info
     * from UserManager. The level grid refreshed here still uses the stored lists, and it is
     * refreshed again when the reloaded privileges arrive.
     */
    @Override
    public void onSuccess(JSONObject data) {
        BuyVipSuccessTipDialog fragment = (BuyVipSuccessTipDialog)
                RouteFactory.buyVipSuccessTipDialogFragment()
                        .withObject("vip_bean", vipPlanAdapter.getSelectedItem())
                        .navigation();
        SdkUtils.showDialogFragmentWithTag(this, fragment, "BuyVipSuccessTipDialog");
        showUserInfo();
        refreshPrivilegeLevels();
        loadVipPrivilege();
    }

    @Override
    public void onFail(int stutasCode, String msg) {

    }

    @Override
    protected void setHolderBackground() {
        setHolderBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * setNavigationBarColor exists only from API 21, hence the version check.
     */
    @Override
    protected void setStatusBarFontColor() {
        StatusBarDeviceChecker.applyFontColor(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(getPageName());
            titleBarView.setTitleBackground(new ColorDrawable(Color.TRANSPARENT));
            titleBarView.setLeftDrawable(R.drawable.left_back_white_selector);
            titleBarView.setTitleColor(R.color.white);
        }
    }

    /**
     * Rows match when their names are equal and keep the same content when equals holds, so a
     * renamed feature counts as one removal plus one insertion.
     */
    private static class PrivilegeDiffCallback extends DiffUtil.Callback {
        private final List<TabStyleBean.DetailItem> oldList;
        private final List<TabStyleBean.DetailItem> newList;

        private PrivilegeDiffCallback(List<TabStyleBean.DetailItem> oldList, List<TabStyleBean.DetailItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getName().equals(newList.get(newItemPosition).getName());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }
    }
}
