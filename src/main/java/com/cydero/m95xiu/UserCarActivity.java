/*
 * Shows a user's cars by placing a routed fragment in fl_content and passing on the user id and
 * the two car strings this activity received as intent extras. Whether that id is the signed-in
 * user's own chooses the page name and the title text. Outside the isLele flavor the title bar
 * also gets a right button, whose click opens another routed activity for a result.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityMyCarBinding;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;

@Route(path = "/95xiu/activity/userCar", name = "座驾", extras = 1)
public class UserCarActivity extends BaseMVVMAvtivity<ActivityMyCarBinding, BaseViewModel<?>> implements TitleBarView.OnTitleBarClickListener  {

    /**
     * Filled from the intent by the matching injector; stays 0 when no user_id extra is given.
     */
    @Autowired(name = "user_id")
    int uid;
    @Autowired(name = "user_all_car")
    String allCars;
    @Autowired(name = "user_car_time")
    String carTimes;

    @Override
    protected ActivityMyCarBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_car);
    }
    @Override
    public String getPageName() {
        return UserManager.isSelfId(uid) ? "我的座驾" : "用户看别人的座驾";
    }

    @Override
    protected BaseViewModel<?> createViewModel() {
        return BaseViewModel.of(this);
    }
    @Override
    public void onClick(View view, int id) {
        // Only the right-button string id is handled; other title bar clicks do nothing here.
        if(id == R.string.market_car){
            // Passes type 1 and request code 101 through unchanged to the routed navigation.
            RouteFactory.decorateActivity(this).withInt("type", 1).navigationForResult(101);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads uid, allCars and carTimes, so they must already be set by this point; the fragment
        // receives them under the same extra keys.
        Fragment myCarFragment = (Fragment) RouteFactory.myCarFragment()
                .withInt("user_id", uid)
                .withString("user_all_car", allCars)
                .withString("user_car_time", carTimes)
                .navigation();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in fl_content, so a recreated activity ends up
        // showing only the newly built one.
        ft.replace(R.id.fl_content, myCarFragment).commit();

    }

    @Override
    protected void setTitleBar() {
        if(titleBarView != null){
            titleBarView.setTitle(UserManager.isSelfId(uid) ? getString(R.string.user_car_title) : getString(R.string.ta_car_text));
            // The right button is added only outside the isLele flavor, but the click listener is
            // set in every case.
            if(!FlavorConfig.getInstance().isLele())
                titleBarView.setRightString(R.string.market_car);
            titleBarView.setOnTitleBarClickListener(this);
        }
    }
}
