/*
 * Shows a one-message notice screen. Its title and body text arrive as route extras and are filled
 * into title and content by autowiring. tvContent is filled by view binding.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActivity;

@Route(path = "/95xiu/activity/chargeNotice", name = "vip靓号到期通知")
public class ChargeNoticeActivity extends BaseActivity {

    @Autowired(name = "title")
    String title;
    @Autowired(name = "content")
    String content;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public String getPageName() {
        return "vip靓号到期通知";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_notice);
        // tvContent must already be bound at this point, right after setContentView, or this line
        // throws a NullPointerException. The text is null if no "content" extra was passed.
        tvContent.setText(content);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            // The title is whatever the "title" extra held, so it may be null.
            titleBarView.setTitle(title);
        }
    }
}
