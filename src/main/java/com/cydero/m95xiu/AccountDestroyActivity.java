package com.cydero.m95xiu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.fragment.AccountDestroyTipsDialogFragment;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.Subscribe;

/**
 * Account destruction notice, opened from account security. "Give up" closes it; "continue"
 * asks once more in AccountDestroyTipsDialogFragment, which either opens the logout route or,
 * on "think again", posts LiveEvents.BaseEvent so this page and account security close.
 */
@Route(path = "/95xiu/activity/accountDestroy", name = "账号注销")
public class AccountDestroyActivity extends BaseActivity {

    @BindView(R.id.tv_continue_destroy)
    TextView tv_continue_destroy;

    @Override
    public String getPageName() {
        return "账号注销";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_destroy);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.account_security));
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_continue_destroy) {
            AccountDestroyTipsDialogFragment dialog = (AccountDestroyTipsDialogFragment) RouteFactory.accountDestroyTipsDialog().navigate();
            if (dialog != null) {
                SdkUtils.showDialogFragmentWithTag(this, dialog, "AccountDestroyTipsDialogFragment");
            }
        } else if (id == R.id.tv_give_up) {
            finish();
        }
    }

    @Subscribe
    public void onEventAccountDestory(LiveEvents.BaseEvent baseEvent) {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
