/*
 * Screen shown for a family that is under review: it sets the layout and title, and the
 * tv_audit_qq button opens a chat link. startActivity throws when no app can handle the link, and
 * that case shows a message from a string resource instead.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.R2;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;

@Route(path = "/95xiu/activity/familyAudit", name = "帮会审核")
public class FamilyAuditActivity extends BaseActivity {
    @Override
    public String getPageName() {
        return "家族审核";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_audit);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView == null) {
            return;
        }
        titleBarView.setTitle("创建帮会");
    }

    @OnClick({R2.id.tv_audit_qq})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_audit_qq) {
            try {
                String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=12345678&version=1";
                // ACTION_VIEW with this URI needs an installed app that handles the scheme.
                // Without one, ActivityNotFoundException is caught below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
            } catch (Exception e) {
                String message = ResourceText.getText(R.string.xiu_please_install_qq);
                SdkUtils.showDefaultMessage(message);
            }
        }
    }
}
