/*
 * A vertical profile strip of four shortcut items (diamond, shop, fans, dynamic) that is inflated
 * and bound in its constructor, filled from a User in bindUser, and routes each tap to one screen
 * per item. Whether the fans and dynamic items show depends on the user's uType and on AppEnviron
 * flags, and the optional divider is toggled through setDividerVisible. Every item field is
 * checked for null before it is used.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;

public class HeadViewCenterItem extends LinearLayout {
    @BindView(R.id.mine_bottom_diamond)
    protected MineBottomItemView mine_bottom_diamond;



    @BindView(R.id.mine_bottom_shop)
    protected MineBottomItemView mine_bottom_shop;


    @BindView(R.id.mine_bottom_fans)
    protected MineBottomItemView mine_bottom_fans;

    @BindView(R.id.mine_bottom_dynamic)
    protected MineBottomItemView mine_bottom_dynamic;


    protected Context context;
    protected View contentView;

    /**
     * Optional: the layout may omit v_divider, in which case this stays null and setDividerVisible
     * does nothing.
     */
    @Nullable
    @BindView(R.id.v_divider)
    protected View v_divider;

    public HeadViewCenterItem(Context context) {
        super(context);
        init(context);
    }

    public HeadViewCenterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeadViewCenterItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only when pay and share are both disabled does each item get the mine_item_selector
     * background; otherwise the backgrounds from the layout are left as they are.
     */
    private void updateItemBackgrounds(){
        if(!AppEnviron.isPayEnabled() && !AppEnviron.isShareEnabled()){
            if(mine_bottom_diamond != null){
                mine_bottom_diamond.setBackgroundResource(R.drawable.mine_item_selector);
            }
            if(mine_bottom_shop != null){
                mine_bottom_shop.setBackgroundResource(R.drawable.mine_item_selector);
            }
            if(mine_bottom_fans != null){
                mine_bottom_fans.setBackgroundResource(R.drawable.mine_item_selector);
            }
            if(mine_bottom_dynamic != null){
                mine_bottom_dynamic.setBackgroundResource(R.drawable.mine_item_selector);
            }
        }
    }

    protected void inflateContent() {
        // Passing this as root attaches the inflated layout to this view, so the returned
        // contentView is this view itself rather than the layout's top element.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_head_view_center_item, this);
    }

    /**
     * user must be non-null, since getuType is read from it. Makes the strip visible, sets the
     * diamond and shop labels and icons, then shows fans and dynamic only for uType 1; for example
     * uType 0 hides both.
     */
    public void bindUser(User user){
        setVisibility(VISIBLE);

        if(mine_bottom_diamond != null){
            mine_bottom_diamond.setItemContent(ResourceText.getRequestUrl(R.string.mine_grid_diamond),"",R.drawable.mine_diamond_item);
        }


        //商店
        if(mine_bottom_shop != null){
            mine_bottom_shop.setItemContent(ResourceText.getRequestUrl(R.string.find_other_3),"",R.drawable.mine_shop_item);
        }

        if(AppEnviron.isInternalTester()){
            if(mine_bottom_diamond != null && mine_bottom_shop != null){
                // The tip shows the diamond count of UserManager's current user, not of the user
                // argument.
                mine_bottom_diamond.setTvTip("" + UserManager.getInstance().getUser().getDiamond());
                mine_bottom_shop.setTvTip("秒变高富帅");
            }
        }

        // 粉丝
        if(user.getuType() == 1){
            if(mine_bottom_fans != null){
                mine_bottom_fans.setVisibility(VISIBLE);
                mine_bottom_fans.setItemContent(ResourceText.getRequestUrl(R.string.mine_grid_fans),"",R.drawable.mine_fans_item);
            }
            // 动态
            if(mine_bottom_dynamic != null){
                mine_bottom_dynamic.setVisibility(VISIBLE);
                mine_bottom_dynamic.setItemContent(ResourceText.getRequestUrl(R.string.mine_grid_dynamic),"",R.drawable.mine_dynamic_item);

                // Even for uType 1 the dynamic item is hidden when the account is locked and
                // bannerEnabled is set.
                if(AppEnviron.isAccountLocked() && AppEnviron.bannerEnabled){
                    mine_bottom_dynamic.setVisibility(GONE);
                }
            }
        }else{
            if(mine_bottom_fans != null){
                mine_bottom_fans.setVisibility(GONE);
            }
            if(mine_bottom_dynamic != null){
                mine_bottom_dynamic.setVisibility(GONE);
            }
        }

        updateItemBackgrounds();
    }

    protected void init(Context context) {
        this.context = context;
        inflateContent();
        // Binding must follow inflation because the bound ids live in the just-inflated children;
        // a required item missing from the layout makes bind throw.
        ButterKnife.bind(this,this);
        setBackgroundResource(R.drawable.mine_item_selector);
        setOrientation(VERTICAL);
    }

    @OnClick(value = {R.id.mine_bottom_diamond,R.id.mine_bottom_shop,R.id.mine_bottom_fans,R.id.mine_bottom_dynamic})
    public void onClick(View view) {
        RouteBuilder routeBuilder;
        // Each item id maps to one route; any other id returns without navigating, so routeBuilder
        // is always assigned when navigate is reached.
        switch (view.getId()){
            //充值
            case R.id.mine_bottom_diamond:
                routeBuilder = RouteFactory.coinExchargeActivity(context);
                break;
            //商店
            case R.id.mine_bottom_shop:
                routeBuilder = RouteFactory.marketActivity(context);
                break;
            //粉丝
            case R.id.mine_bottom_fans:
                routeBuilder = RouteFactory.myFansActivity(context);
                break;
            //动态
            case R.id.mine_bottom_dynamic:
                routeBuilder = RouteFactory.dynamicV2Activity(context);
                break;
            default:
                return;
        }
        routeBuilder.navigate();
    }

    /**
     * 设置分割线是否可见
     */
    public void setDividerVisible(int visibility){
        if(v_divider != null){
            v_divider.setVisibility(visibility);
        }
    }
}
