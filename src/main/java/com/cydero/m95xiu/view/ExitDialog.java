/*
 * Full-screen exit prompt. setupContent2 hides the title row, relabels the confirm button to keep
 * playing and the cancel button to exit, and shows the configured web URL or www plus the current
 * domain. It also formats the exit title with the app name. Every click first goes to the
 * superclass; a tap on tv_cancel then clears the app's notifications and calls e.K().
 */
package com.cydero.m95xiu.view;

import android.app.NotificationManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.e;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveConfig;

/**
 * 退出提醒
 */
@Route(path = "/95xiu/fragment/exitDialog",name = "退出提示框")
public class ExitDialog extends FullDialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title22)
    TextView tv_title;//设置退出 app 的title

    public void exitApp(View view){
        // getSystemService can return null, hence the check before cancelAll.
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(getContext().NOTIFICATION_SERVICE);
        if (notificationManager != null){
            notificationManager.cancelAll();
        }
        e.K();
    }

    private View contentView = null;

    @Override
    protected void onContentInflated(LinearLayout containerView) {
        // Inflates the exit layout only when the container exists and shouldSetupContent returns
        // true; contentView keeps its root.
        if (containerView != null && shouldSetupContent()) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_exit, null);
            containerView.addView(contentView);
        }
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // tv_cancel is labelled as the exit action in setupContent2, so this is the path that
            // leaves.
            case R.id.tv_cancel:
                exitApp(view);
                break;
        }
    }

    @Override
    public void setupContent2(LinearLayout linearLayout) {
        if (llytTitle != null) {
            llytTitle.setVisibility(View.INVISIBLE);
        }
        tv_sure.setText(ResourceText.getRequestUrl(R.string.play_a_time));
        tv_cancel.setText(ResourceText.getRequestUrl(R.string.exit));
        String url = LiveConfig.getInstance().getWebUrl();
        tvContent.setText(TextUtils.isEmpty(url) ? "www." + DomainManager.getInstance().getDomain() : url);
        // exit_text is used as a format string that receives the app name as its single argument.
        tv_title.setText(String.format(StringUtils.getString(R.string.exit_text), SdkUtils.getAppName(DobyApp.app())));//设置退出的 title

    }
}
