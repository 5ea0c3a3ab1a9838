/*
 * Hosts a ranking fragment, obtained from the router, in fl_ranking, plus a menu button whose
 * drop-down lists choices passed in through setMenu. setMenu stores the item list, shows or hides
 * the button and applies an optional style. onClick builds the popup lazily from the stored list.
 * onItemClick feeds the chosen item back through setMenu, and also to the fragment when it
 * implements MenuView.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityRankingBinding;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.FindMenuAdapter2;
import com.cydero.m95xiu.amain.view.page.MenuListener;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.MenuView;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.List;

@Route(name = "排行榜", path = "/95xiu/activity/ranking")
public class RankingActivity extends BaseMVVMAvtivity<ActivityRankingBinding, BaseViewModel<MvvmView>>
        implements MenuListener, FindMenuAdapter2.ItemClickListener {
    @BindView(R.id.btn_menu)
    Button btnMenu;

    private DobyPopupWindow menuPopup;
    private Fragment contentFragment;
    private List<PairBean> menuItems;
    private FindMenuAdapter2<PairBean> menuAdapter;

    @Override
    protected ActivityRankingBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_ranking);
    }

    @Override
    public String getPageName() {
        return "排行榜";
    }

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        // Kept in a field so onItemClick can pass each selection to the fragment.
        contentFragment = (Fragment) RouteFactory.findRankingFragment().navigate();
        fm.beginTransaction().replace(R.id.fl_ranking, contentFragment).commit();
    }

    @OnClick({R.id.btn_menu})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_menu) {
            // The popup is built once from the current items, and later clicks reuse it and only
            // refresh the adapter. setMenu drops menuPopup when the item count changes, so the
            // next click rebuilds it.
            if (menuPopup == null && menuItems != null && menuItems.size() > 0) {
                View vMylive = LayoutInflater.from(RankingActivity.this).inflate(R.layout.layout_ranking_menu, null);
                ListView lvOptions = (ListView) vMylive.findViewById(R.id.lv_options);
                menuAdapter = new FindMenuAdapter2<>(RankingActivity.this, menuItems);
                menuAdapter.setListener(RankingActivity.this);
                lvOptions.setAdapter(menuAdapter);
                menuPopup = LiveUtils.createContentPopup(vMylive);
            } else {
                menuAdapter.setItems(menuItems);
                menuAdapter.notifyDataSetChanged();
            }
            if (menuPopup != null) {
                // Places the popup's left edge 150 dp left of the button's right edge and 5 dp
                // below the button.
                menuPopup.showAsDropDown(btnMenu, btnMenu.getMeasuredWidth() -
                        SizeUtils.dp2px(150.0F), SizeUtils.dp2px(5.0F));
            }

        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getText(R.string.ranking_text));
            titleBarView.setTitleBackground(null);
        }
    }

    @Override
    public void onItemClick(int position) {
        if (menuItems != null) {
            // The list stays the same, so the popup is dismissed but kept, and the button label
            // changes to the chosen item.
            setMenu(menuItems, menuItems.get(position), null);
        }
        if(contentFragment instanceof MenuView) {
            ((MenuView)contentFragment).showMenuItem(menuItems.get(position));
        }
    }

    @Override
    public void setMenu(@Nullable List<PairBean> items, @Nullable PairBean selectItem, @Nullable ListPageBean style) {
        // Any open popup is closed. A null list counts as size 0, so switching between null and an
        // empty list keeps the popup.
        if (menuPopup != null) {
            menuPopup.dismiss();
            // update, if size changed
            if ((menuItems == null ? 0 : menuItems.size()) != (items == null ? 0 : items.size())) {
                menuPopup = null;
            }
        }
        menuItems = items;
        // The button shows only when both a list and a selected item are given.
        if (menuItems == null || selectItem == null) {
            btnMenu.setVisibility(View.GONE);
        } else {
            btnMenu.setVisibility(View.VISIBLE);
            btnMenu.setText(selectItem.getLabel());
        }
        // ListPageBean fields serve as style values: getPageSize is the title colour, isEnabled
        // picks the white back arrow, getLoaded is the button background resource and getLimit is
        // the button text colour.
        if (style != null) {
            if (titleBarView != null) {
                titleBarView.setTitleColorInt(style.getPageSize());
                titleBarView.setLeftDrawable(style.isEnabled() ? R.drawable.left_back_white_selector : R.drawable.left_back_selector);
            }
            if (btnMenu != null) {
                btnMenu.setBackgroundResource(style.getLoaded());
                btnMenu.setTextColor(style.getLimit());
            }
        }
    }
}
