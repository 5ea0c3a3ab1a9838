/*
 * Hosts a user information fragment in an activity without a title bar. The router fills uid,
 * userType, userInfo and entry from the launch intent, and initFragment repacks them into a bundle
 * for the fragment obtained through the router. The activity also sets a zero holder height and
 * dark status bar text, and it forwards clear actions to the fragments it hosts.
 */
package com.cydero.m95xiu.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.cydero.library.dobyfunction.base.BaseFragmentActivityWithoutTitle;
import com.cydero.m95xiu.dynamic.contract.LiveRoomView;
import com.cydero.m95xiu.live2.bean.UserInfo;

import java.util.List;

@Route(name = "用户信息", path = "/95xiu/activity/userV2")
public class UserActivityV2 extends BaseFragmentActivityWithoutTitle {
    @Autowired(name = "uid")
    int uid;

    @Autowired(name = "userType")
    int userType;

    @Autowired(name = "userinfo")
    UserInfo userInfo;

    @Autowired(name = "entry")
    int entry;

    @Override
    public String getPageName() {
        return "用户信息";
    }

    @Override
    public Fragment initFragment() {
        Bundle args = new Bundle();

        args.putInt("uid", uid);
        // The bundle keys differ from the intent keys ("uType" against "userType", "userInfo"
        // against "userinfo"), so the fragment must read these names.
        args.putInt("uType", userType);
        // Only 2 passes through unchanged; any other entry, such as 0 or 5, becomes 1.
        args.putInt("entry", 2 == entry? entry : 1);
        args.putSerializable("userInfo", userInfo);

        return (Fragment) RouteFactory.userInfoFragment().with(args).navigation();
    }

    @Override
    public void onClear(View v) {
        // Every attached fragment that implements LiveRoomView is told to show its empty state;
        // other fragments are skipped.
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        for (int i=0;i<fs.size();i++){
            if (fs.get(i) instanceof LiveRoomView){
                ((LiveRoomView) fs.get(i)).showEmptyState();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setHolderHeight() {
        super.setHolderHeight(0);
    }

    @Override
    protected void setStatusBarFontColor() {
        StatusBarDeviceChecker.setDarkFont(this);
    }
}
