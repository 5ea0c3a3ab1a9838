/*
 * Shows the weekly star ranking as AnchorGroupBean rows, where each row has up to three avatar
 * slots. The injected isAnhcor flag, true by default, chooses the page name, the view model mode,
 * the adapter mode and the empty-slot message. Tapping a filled slot logs an event and opens that
 * anchor's room unless feed mode is on. Tapping an empty slot shows a hint. While visible, the
 * fragment pushes the view model's options, selection and style to a parent MenuView, and it
 * passes menu picks back to the view model.
 */
package com.cydero.m95xiu.halloffame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.ChartsWeekAdapterV2;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.AnchorGroupBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.dynamic.contract.MenuView;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.vm.ChartsWeekStarViewModel;

@Route(path = "/95xiu/fragment/chartsWeekStar", name = "周星榜")
public class ChartsWeekStarFragment extends BaseMVVMRecyclerViewFragment<AnchorGroupBean, ViewDataBinding, ChartsWeekStarViewModel> implements GenericMenuView<AnchorGroupBean> {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.title_bar)
    View titleBar;

    @Autowired(name = "isAnchor")
    boolean isAnhcor = true;

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        BaseQuickAdapter adapter = getBaseAdapter();
        if (adapter instanceof QuickAnimAdapter) {
            ((QuickAnimAdapter) adapter).playVisibleHeadAnims(userVisible);
        }
    }

    @Override
    public String getPageName() {
        return isAnhcor ? "周星明星榜" : "周星富豪榜";
    }

    @Override
    protected ChartsWeekStarViewModel createViewModel() {
        // The flag is read once here, so it must hold its injected value before the view model is
        // created; later changes do not reach it.
        return new ChartsWeekStarViewModel(this, isAnhcor, null);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_charts_week, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding bind) {
        // statusBar must already be bound by the view binder, or this receives null.
        StatusBarUtils.setStatusBarView(getContext(), statusBar);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));

        BaseQuickAdapter<AnchorGroupBean, BaseViewHolder> adapter = new ChartsWeekAdapterV2(getDatas(), isAnhcor);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // 头像点击
                if (view.getId() == R.id.vw_week_star1 || view.getId() == R.id.vw_week_star2 || view.getId() == R.id.vw_week_star3) {
                    // 进入房间
                    if (view.getTag() != null) {
                        AnchorBean bean = null;
                        try {
                            // A tag of another type throws ClassCastException, which is caught and
                            // logged, so the tap does nothing.
                            bean = (AnchorBean) view.getTag();
                            if (bean != null) {
                                StatisticsHelper.trackEvent(LokApp.app(), "u_click__find_week");
                                // The click event is tracked even when feed mode stops the room
                                // from opening.
                                if (!AppEnviron.feedEnabled) {
                                    RoomJumper.openBaseAnchorRoom(getContext(), bean);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else { // 显示空位置点击
                        // A slot without a tag is empty, and the message depends on whether this
                        // is the anchor or the rich list.
                        SdkUtils.showDefaultMessage(ResourceText.getText(isAnhcor ? R.string.xiu_send_gift_anchor : R.string.xiu_send_gift_seat));
                    }
                }
            }
        });
        setBaseAdapter(adapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().N(false);
        getSmartRefreshLayout().w(false);
        super.onBindingCreated(bind);
    }

    /**
     * 菜单点击监听
     */
    @Override
    public void showMenuItem(@NonNull PairBean item) {
        // Menu picks go only to the view model; reloading the list is left to it.
        getViewModel().setSelectedOption(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This calls super directly, bypassing this class's override, so the menu is pushed once
        // below and head animations are not replayed on resume.
        super.setUserVisibleHint(userVisible);
        if (userVisible) {
            // With no parent, or a parent that is not a MenuView, the menu update is skipped.
            if (getParentFragment() instanceof MenuView) {
                // 更新菜单
                ((MenuView) getParentFragment()).setMenu(getViewModel().getOptions(), getViewModel().getSelectedOption(), getViewModel().getMenuStyle());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getParentFragment() instanceof MenuView) {
                // 更新菜单
                ((MenuView) getParentFragment()).setMenu(getViewModel().getOptions(), getViewModel().getSelectedOption(), getViewModel().getMenuStyle());
            }
        }

        // The adapter is null until onBindingCreated runs, and instanceof then skips the animation
        // call.
        BaseQuickAdapter adapter = getBaseAdapter();
        if (adapter instanceof QuickAnimAdapter) {
            ((QuickAnimAdapter) adapter).playVisibleHeadAnims(isVisibleToUser);
        }
    }

}
