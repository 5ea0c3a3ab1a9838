/*
 * Shows a fixed VIP privilege screen. onCreate only inflates activity_vip_privilege_layout, and
 * when the base class provides a title bar it gets a fixed title and a divider.
 */
package com.cydero.m95xiu;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;

@Route(path = "/95xiu/activity/vipPrivilege", name = "VIP特权")
public class VipPrivilegeActivity extends BaseActivity {

    @Override
    public String getPageName() {
        return "VIP特权";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_privilege_layout);
    }

    @Override
    protected void setTitleBar() {
        // The null check runs on the local copy; showDivider goes through the field, which holds
        // the same object.
        TitleBarView titleBarView = this.titleBarView;
        if (titleBarView != null) {
            titleBarView.setTitle("VIP特权");
            this.titleBarView.showDivider();
        }
    }
}
