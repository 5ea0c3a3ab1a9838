/*
 * Shows the account security page, whose one action opens the account-destroy page through the
 * router. Any LiveEvents.BaseEvent delivered to its EventBus subscriber closes the page.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.Subscribe;

@Route(
        path = "/95xiu/activity/accountSecurity",
        name = "帐户安全"
)
public class AccountSecurityActivity extends BaseActivity {

    @Override
    public String getPageName() {
        // The title comes from the account_security string resource through
        // ResourceText.getRequestUrl; setTitleBar uses the same call.
        return ResourceText.getRequestUrl(R.string.account_security);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
    }

    @Override
    protected void setTitleBar() {
        if(titleBarView!=null){
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.account_security));
        }
    }

    @OnClick({R.id.tv_account_destroy})
    public void onClick(View view) {
        switch (view.getId()) {
            // The only handled id opens the account-destroy route; clicks from other ids fall
            // through and do nothing.
            case R.id.tv_account_destroy:
                //账户注销
                RouteFactory.accountDestroyActivity(this).navigation();
                break;
        }
    }

    /**
     * This subscriber takes the base event type, so any BaseEvent delivered, whatever its kind,
     * finishes this activity.
     */
    @Subscribe
    public void onEventAccountDestory(LiveEvents.BaseEvent baseEvent) {
        try{
            // An exception from finish is printed and swallowed so event delivery does not fail.
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
