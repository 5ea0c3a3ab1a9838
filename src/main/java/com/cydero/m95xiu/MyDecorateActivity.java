/*
 * Shows a five-tab pager of decoration categories under a transparent title bar whose colours
 * follow the selected tab. Launch arguments arrive through the route's autowired fields. initViews
 * builds the tab titles, attaches the fragment adapter, may turn itemName into a tab index, links
 * the tab strip to the pager and selects the start page. setTitleBar, setStatusBarFontColor and
 * the page listener all call updateTitleBarStyle, so the bar style is worked out again when the
 * base class sets up the bar and on every page change.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityMyDecorateBinding;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.MyDecorateFragmentAdapter;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(
        path = "/95xiu/activity/myDecorate",
        extras = 1,
        name = "我的装扮"
)
public class MyDecorateActivity extends BaseMVVMAvtivity<ActivityMyDecorateBinding, BaseViewModel<MvvmView>> {

    /**
     * This is the starting tab index, and the default 0 means the first tab.
     */
    @Autowired(name = "item")
    int firstItem;

    /**
     * This is the title text of the tab to open on; when it equals one of the built titles, it
     * overrides firstItem.
     */
    @Autowired(name = "item_name")
    String itemName;

    @BindView(R.id.tl_category)
    WrapTabLayout tlCategory;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public String getPageName() {
        return "我的装扮";
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.my_decorate_title));
            titleBarView.setTitleBackground(new ColorDrawable(Color.TRANSPARENT));
            updateTitleBarStyle();
        }
    }

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    protected ActivityMyDecorateBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_decorate);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        List<String> titles = new ArrayList<>();
        // The first title has the same escape character on both sides, so a bare name can never
        // match index 0 below. The order of these five entries fixes the tab indexes.
        titles.add("\u3164" + ResourceText.getRequestUrl(R.string.market_car) + "\u3164");
        titles.add(ResourceText.getRequestUrl(R.string.title_head_frame));
        titles.add(ResourceText.getRequestUrl(R.string.bubble_talk_title));
        titles.add(ResourceText.getRequestUrl(R.string.bubble_enter_title));
        titles.add(ResourceText.getRequestUrl(R.string.show_effect_title));

        MyDecorateFragmentAdapter adapter = new MyDecorateFragmentAdapter(getSupportFragmentManager(), titles);
        vp.setAdapter(adapter);

        // 某些模块需要打开特定的页面
        if(!TextUtils.isEmpty(itemName)){
            // Matching uses exact string equality. For example, if itemName equals the third
            // title, indexOf returns 2 and firstItem becomes 2. With no match, firstItem keeps its
            // value from the intent.
            int indexOf = titles.indexOf(itemName);
            if(indexOf > -1){
                firstItem = indexOf;
            }
        }

        // Adds 10 dp of left and right padding to the tab layout's first child view, before the
        // layout is linked to the pager.
        tlCategory.getChildAt(0).setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        tlCategory.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 and the later pages use different title bar colours, so the style is
                // worked out again on every selection.
                updateTitleBarStyle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Index 0 is already the pager's default, and values outside the title range are ignored.
        // With five titles, firstItem 4 selects the last tab, while 5 or -1 leaves the first tab.
        if(firstItem > 0 && firstItem < titles.size()){
            vp.setCurrentItem(firstItem);
        }

        // When the user's isMystical flag is set, a message says that other decorations only show
        // correctly after that privilege is turned off.
        if(UserManager.getInstance().getUser().isMystical()){
            SdkUtils.showDefaultMessage("已开启神秘人特权， 其他的装扮需关闭神秘人后才能正常显示");
        }

    }

    @Override
    protected void setHolderBackground() {
        setHolderBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void setStatusBarFontColor() {
        updateTitleBarStyle();
    }

    /**
     * Page 0 gets light mode with a white title and white back icon, and any later page gets dark
     * mode with the c333333 title colour and the plain back icon. Nothing happens until both the
     * title bar and the pager exist.
     */
    private void updateTitleBarStyle() {
        if (titleBarView != null && vp != null) {
            if (vp.getCurrentItem() > 0) {
                StatusBarDeviceChecker.setDarkMode(this);
                titleBarView.setTitleColor(R.color.c333333);
                titleBarView.setLeftDrawable(R.drawable.left_back_selector);
            } else {
                StatusBarDeviceChecker.setLightMode(this);
                titleBarView.setTitleColor(R.color.cffffffff);
                titleBarView.setLeftDrawable(R.drawable.left_back_white_selector);
            }
        }
    }
}
