/*
 * Hosts one decoration category screen chosen by the injected type, from 1 to 5. The type selects
 * the title through getTitleRes, the fragment placed in fl_decorate, and the tab index that the
 * title bar's right action opens. entityId is forwarded to that fragment as "id". The coin balance
 * is shown at start and refreshed by a main-thread event subscription, and the recharge button
 * hands off to PurchaseHelper.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityDecorateBinding;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 装饰
 */
@Route(extras = 1, path = "/95xiu/activity/decorate", name = "装饰中心")
public class DecorateActivity extends BaseMVVMAvtivity<ActivityDecorateBinding, BaseViewModel<?> > {
    /**
     * Defaults to 0 when the extra is absent. That gives the generic title, but makes initViews
     * throw.
     */
    @Autowired(name = "type")
    int type;
    /**
     * May be null; it is passed to the chosen fragment as is.
     */
    @Autowired(name = "id")
    String entityId;
    @BindView(R.id.tv_coins)
    TextView tvCoins;
    @BindView(R.id.btn_recharge)
    ImageView btnRecharge;

    /**
     * 获取标题资源id
     */
    @StringRes private int getTitleRes() {
        // Any type outside 1 to 5 falls back to the generic decorate title rather than failing.
        switch (type) {
            case 1:
                return R.string.title_car;
            case 2:
                return R.string.title_head_frame;
            case 3:
                return R.string.title_bubble_enter;
            case 4:
                return R.string.title_bubble_talk;
            case 5:
                return R.string.show_effect_title;
            default:
                return R.string.decorate_title;
        }
    }

    @Override
    protected ActivityDecorateBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_decorate);
    }

    @Override
    public String getPageName() {
        // The same string is also shown as the title in setTitleBar.
        return ResourceText.getRequestUrl(getTitleRes());
    }

    @Override
    protected BaseViewModel<?> createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        tvCoins.setText(String.valueOf(UserManager.getInstance().getUser().getuCoin()));
        btnRecharge.setOnClickListener(v -> {
            PurchaseHelper.purchaseOrRecharge(this, 2, null);
        });

        RouteBuilder builder;
        // Only types 1 to 5 have a fragment. Any other value throws here, unlike getTitleRes,
        // which falls back to a default.
        switch (type) {
            case 1:
                builder = RouteFactory.carFragment();
                break;
            case 2:
                builder = RouteFactory.headFrameFragment();
                break;
            case 3:
                builder = RouteFactory.bubbleEnterFragment();
                break;
            case 4:
                builder = RouteFactory.bubbleTalkFragment();
                break;
            case 5:
                builder = RouteFactory.showEffectFragment();
                break;
            default:
                throw new IllegalArgumentException("Error decorate type: " + type);
        }

        // Example: type 2 navigates headFrameFragment and passes entityId to it under the key
        // "id".
        Fragment fragment = (Fragment) builder.withString("id", entityId).navigate();

        // A null navigation result leaves the container empty. commitAllowingStateLoss lets the
        // transaction go through even after the activity state has been saved.
        if (fragment != null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_decorate, fragment)
                    .commitAllowingStateLoss();
    }

    @Override
    protected void setHolderBackground() {
        setHolderBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void setStatusBarFontColor() {
        // Type 1 skips the default status bar font color, matching the white title, right text and
        // back arrow set in setTitleBar.
        if (1 != type)
            super.setStatusBarFontColor();
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        if (titleBarView != null) {
            titleBarView.setTitle(getPageName());
            titleBarView.setTitleBackground(new ColorDrawable(Color.TRANSPARENT));
            titleBarView.setRightString(R.string.my_decorate_title);
            titleBarView.setRightListener(view -> {
                // The my-decorate item order differs from the type order: type 3 maps to 3 and
                // type 4 to 2, so the bubble pair is swapped. Any other type falls back to type
                // minus one; for example, 6 gives 5.
                int item;
                switch (type) {
                    case 1: item = 0; break;
                    case 2: item = 1; break;
                    case 3: item = 3; break;
                    case 4: item = 2; break;
                    case 5: item = 4; break;
                    default:item = type - 1; break;
                }
                RouteFactory.myDecorateActivity(this).withInt("item", item).navigate();
            });

            if (1 == type) {
                titleBarView.setTitleColor(R.color.cffffffff);
                titleBarView.setRightTextColor(Color.WHITE);
                titleBarView.setLeftDrawable(R.drawable.left_back_white_selector);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMoneyUpdate(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {
        // Re-reads the coin balance from the current user rather than from the event.
        tvCoins.setText(String.valueOf(UserManager.getInstance().getUser().getuCoin()));
    }
}
