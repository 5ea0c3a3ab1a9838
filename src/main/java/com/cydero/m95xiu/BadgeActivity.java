/*
 * Shows badges as a two-column grid, one category at a time, built from locally held badge configs
 * rather than a paged request. loadBadgesByType clears the list and the held-id set, then adds the
 * user's held badges of that category, then their visible expired ones, then the remaining catalog
 * badges that pass a user-type filter. The view model's refresh loads category 1, later pages are
 * disabled, and tab clicks reload other categories. Each load ends in onLoadDataFinish, which
 * switches the page to an empty or success state.
 */
package com.cydero.m95xiu;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityBadgeBinding;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.BadgeAdapter;
import com.cydero.m95xiu.db.entity.TitleBean;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.manager.BadgeResManager;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.view.BadgeDescDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Route(
        path = "/95xiu/activity/badge",
        name = "我的徽章",
        extras = 1
)
public class BadgeActivity extends BaseMVVMRecyclerViewActivity<GiftEffectBean, ActivityBadgeBinding, BaseActRecyclerViewModle<GiftEffectBean, ValueCallback2>> {
    /**
     * The same set object is passed to BadgeAdapter and is cleared and refilled by every
     * loadBadgesByType call. It holds ids of held badges in the current category.
     */
    private Set<String> holdBadgeIdSet;
    @BindView(R.id.magic_indicator_badge)
    MagicIndicator mMagicIndicator;

    /**
     * 徽章持有ID
     */
    @Autowired(name = "badge_activity_badge_ids")
    String badgeHoldIds;
    /**
     * 自己的徽章
     */
    @Autowired(name = "badge_activity_is_self")
    boolean isSelf;
    /**
     * 用户类型
     */
    @Autowired(name = "badge_activity_user_type")
    int userType;
    /**
     * 是否使用最新的个人徽章
     */
    private boolean useUserBadges;
    /**
     * 过期徽章id
     */
    private String expireBadgeIds;
    /**
     * Comma-separated times that match badgeHoldIds by position. Only read when isSelf is true.
     */
    private String badgeTimes;

    @Override
    public String getPageName() {
        return "徽章";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent() == null) {
            finish();
            return;
        }
        // A user type of -1 closes the page before any view setup.
        if (userType == -1) {
            finish();
            return;
        }
        // Viewing one's own badges with no ids passed falls back to the logged-in user's ids,
        // times and expired ids. useUserBadges tells the adapter which source was used.
        if (isSelf && TextUtils.isEmpty(badgeHoldIds)) {
            useUserBadges = true;
            badgeTimes = UserManager.getInstance().getUser().getBadgeTimes();
            badgeHoldIds = UserManager.getInstance().getUser().getBadgeIds();
            expireBadgeIds = UserManager.getInstance().getUser().getExpireBadge();
        } else {
            useUserBadges = false;
        }
        // The set must exist before the adapter is built, since the adapter takes it as an
        // argument.
        holdBadgeIdSet = new HashSet<>();
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new GridLayoutManager(this, 2)));
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each grid item gets a 20dp bottom gap; other sides stay zero.
                outRect.bottom = SizeUtils.dp2px(20.0F);
            }
        });
        BaseQuickAdapter<GiftEffectBean, BaseViewHolder> adapter = new BadgeAdapter(R.layout.item_badge, getDatas(), badgeHoldIds, expireBadgeIds, useUserBadges, holdBadgeIdSet);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GiftEffectBean model = (GiftEffectBean) adapter.getData().get(position);
                // A badge counts as held when its id exactly matches one comma-separated entry.
                // For example, with "3,17" badge 3 is held but badge 1 is not. Null or empty ids
                // mean not held.
                if (!TextUtils.isEmpty(badgeHoldIds)) {
                    String[] list = badgeHoldIds.split(",");
                    for (String temp:list) {
                        if(temp.equals(""+model.getId())){
                            showBadgeDesc(model.getId(), true, model.getDesc(), model.getName());
                            return;
                        }
                    }
                }
                showBadgeDesc(model.getId(), false, model.getDesc(), model.getName());
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(false);
        // Tabs are built only when at least one category exists; otherwise the indicator gets no
        // navigator.
        if (CarManager.getInstance().getBadgeCategories().size() > 0) {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // getCount also guards against a null category list.
                    return CarManager.getInstance().getBadgeCategories() == null
                            ? 0 : CarManager.getInstance().getBadgeCategories().size();}

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(2);
                    indicator.setLineWidth(SizeUtils.dp2px(30.0F));
                    indicator.setLineHeight(SizeUtils.dp2px(2.0F));
                    indicator.setColors(context.getResources().getColor(R.color.cfed428));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                    titleView.setText(((TitleBean) CarManager.getInstance().getBadgeCategories().get(index)).getTitleName());
                    titleView.setNormalColor(context.getResources().getColor(R.color.c999999));
                    titleView.setSelectedColor(context.getResources().getColor(R.color.c333333));
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // No pager drives this navigator, so a tab click reloads that
                            // category's badges and then moves the indicator itself: a zero-offset
                            // scroll followed by a selection.
                            loadBadgesByType(((TitleBean) CarManager.getInstance().getBadgeCategories().get(index)).getTitleId());
                            commonNavigator.onPageScrolled(index, 0.0f, 0);
                            commonNavigator.onPageSelected(index);
                        }
                    });
                    return titleView;
                }
            });
            mMagicIndicator.setNavigator(commonNavigator);
        }
        super.initViews(savedInstanceState);
    }

    /**
     * Built lazily by the first refreshLoadState and reused afterwards.
     */
    private BaseHttpCallback.RequestConfig pageHelper;

    @Override
    public void onLoadDataFinish(boolean refresh, List<GiftEffectBean> data, boolean isEnd, int totalCount) {
        super.onLoadDataFinish(refresh, data, isEnd, totalCount);
        // After the base class stores the data, the page state is chosen from whether the view
        // model's list is empty.
        refreshLoadState();
    }
    @Override
    protected void setTitleBar() {
        if(titleBarView!=null){
            titleBarView.setTitle(isSelf?"我的徽章":"Ta的徽章");
        }
    }

    private void refreshLoadState() {
        if (pageHelper == null) {
            pageHelper = vm().buildRequestConfig(null);
        }
        if (vm().isListEmpty()) {
            pageHelper.showEmpty();
        } else {
            pageHelper.showSuccess();
        }
    }

    private void loadBadgesByType(int badgeType) {
        /**
         * 徽章配置排序
         */
        List<Integer> list = CarManager.getInstance().getBadgeIds();
        // Clearing the list and the held-id set first makes each tab switch replace the previous
        // category rather than append to it.
        getDatas().clear();
        holdBadgeIdSet.clear();
        // If the catalog order list is empty, nothing is added and the load reports an empty list.
        if (ObjectUtils.isNotEmpty(list)) {
            //先加用户持有的徽章
            if (!TextUtils.isEmpty(badgeHoldIds)) {
                String[] userBadgeIds = badgeHoldIds.split(",");
                String[] badgeTime = null;
                // Times are attached only for one's own badges.
                if (isSelf && !TextUtils.isEmpty(badgeTimes)) {
                    badgeTime = badgeTimes.split(",");
                }
                for (int i = 0; i < userBadgeIds.length; i++) {
                    try {
                        GiftEffectBean model = BadgeResManager.getInstance().getBadgeConfig(Integer.parseInt(userBadgeIds[i]));
                        if (model != null) {
                            // Times are applied only when both lists have the same count. For
                            // example, ids "3,7" with times "t1" attach no times at all.
                            if (badgeTime != null && badgeTime.length == userBadgeIds.length) {
                                //附加时间
                                model.setTag(badgeTime[i]);
                            }
                            // Held badges of other categories are skipped. An id that fails to
                            // parse, such as "x", is caught and skipped without stopping the loop.
                            if (model.getCategoryId() == badgeType) {
                                holdBadgeIdSet.add(userBadgeIds[i]);
                                getDatas().add(model);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Expired badges are added only if visible and in this category, and they are not put
            // in holdBadgeIdSet.
            if (!TextUtils.isEmpty(expireBadgeIds)) {
                String[] userBadgeIds = expireBadgeIds.split(",");
                for (String badgeId : userBadgeIds) {
                    try {
                        GiftEffectBean model = BadgeResManager.getInstance().getBadgeConfig(Integer.parseInt(badgeId));
                        if (model != null) {
                            if (model.isVisible()) {
                                if (model.getCategoryId() == badgeType) {
                                    getDatas().add(model);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The remaining catalog is walked in CarManager's order. Badges already added, as
            // judged by contains (equals), are skipped.
            for (int i = 0; i < list.size(); i++) {
                GiftEffectBean model = BadgeResManager.getInstance().getBadgeConfig(list.get(i));
                if (model == null) continue;
                if (!getDatas().contains(model)) {
                    // Every branch requires the badge to be unexpired, visible and in this
                    // category. For a nonzero userType the aType must be 1 or 2; for userType 0
                    // any aType except 1 passes.
                    if (userType != 0) {
                        if (!model.isExpires() && (model.getAType() == 1 || model.getAType() == 2) && model.isVisible() && model.getCategoryId() == badgeType) {
                            getDatas().add(model);
                        }
                    } else {
                        if (!model.isExpires() && model.getAType() != 1 && model.isVisible() && model.getCategoryId() == badgeType) {
                            getDatas().add(model);
                        }
                    }
                }
            }
        }
        // Reported as a non-refresh, final load so the list shows what was built, and the override
        // then sets the empty or success state.
        onLoadDataFinish(false, getDatas(), true, vm().getPageIndex());
    }

    /**
     * 查看徽章描述
     */
    private void showBadgeDesc(int id, boolean isHold, String desc, String name) {
        // The router builds the dialog with the badge id, held flag, description and name as
        // arguments; the result is cast to BadgeDescDialog before showing.
        BadgeDescDialog descDialog = (BadgeDescDialog)
                RouteFactory.badgeDescDialogFragment()
                        .withInt("id", id)
                        .withBoolean("is_hold", isHold)
                        .withString("desc", desc)
                        .withString("name", name)
                        .navigation();
        descDialog.show(getSupportFragmentManager(), "BadgeDescDialog");
    }

    @Override
    protected BaseActRecyclerViewModle createViewModel() {
        return new BaseActRecyclerViewModle<GiftEffectBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 config) {
                // Only a refresh loads data, and it always loads category 1 whatever tab was last
                // chosen; load-more requests do nothing.
                if (isRefresh) {
                    loadBadgesByType(1);
                }
            }

            @Override
            public boolean canLoadMore() {
                // Returning false disables paging, since each load builds the whole list locally.
                return false;
            }

            @Override
            public String getRequestUrl() {
                // Returns a fixed text string instead of a request address.
                return "亲，你还没有徽章~";
            }
        };
    }

    @Override
    protected ActivityBadgeBinding createBinding() {
        // DataBindingUtil.setContentView inflates activity_badge as the content view and returns
        // its binding.
        return DataBindingUtil.setContentView(this, R.layout.activity_badge);
    }
}
