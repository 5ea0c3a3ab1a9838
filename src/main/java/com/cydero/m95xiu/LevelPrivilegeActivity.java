package com.cydero.m95xiu;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.activity.WebLoadActivity;
import com.cydero.m95xiu.util.ApiEndpoints;

/**
 * 等级特权: the user level privilege page (ApiEndpoints.PHONE_PRIVILEGE_URL), opened from my
 * privileges' level introduction and the VIP page's about, in the app's web screen.
 */
@Route(path = "/95xiu/activity/levelPrivilege", name = "等级特权")
public class LevelPrivilegeActivity extends WebLoadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The web screen reads its page and title from the intent's extras.
        getIntent().putExtra("web_url", ApiEndpoints.PHONE_PRIVILEGE_URL).putExtra("web_title", "等级特权");
        super.onCreate(savedInstanceState);
    }
}
