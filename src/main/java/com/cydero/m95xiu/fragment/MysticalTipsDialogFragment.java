/*
 * Full-screen dialog with one tip line and two buttons. The tip depends on the injected day value:
 * a positive count is formatted into one string resource, and zero or less picks a fixed second
 * string. The confirm button dismisses the dialog and opens the web page whose address comes from
 * LiveConfig, with back navigation allowed; the cancel button only dismisses.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveConfig;

/**
 * 神秘提示对话框
 */
@Route(path = "/95xiu/fragment/mysticalTipsDialog")
public class MysticalTipsDialogFragment extends BaseFullDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_tip) TextView tvTips;
    /**
     * Stays 0 unless injected; setupContent treats any value below 1 as having no day count.
     */
    @Autowired(name = "day") int day;
    @BindView(R.id.tv_sure) TextView tvSure;
    @BindView(R.id.tv_cancel) TextView tvCancel;


    @Override
    protected void onLayoutCreated(LinearLayout linearLayout) {
        super.onLayoutCreated(linearLayout);
        // Inflates the content only while the host is alive, and only when a container is given.
        if (!isHostFinishing() && linearLayout != null) {
            LayoutInflater.from(getContext()).inflate(R.layout.dialog_mystical_tips, linearLayout);
        }
    }

    @Override
    public void setupContent(LinearLayout linearLayout) {
        if (day > 0) {
            // For example, day 3 is passed as the format argument of the first tip string.
            tvTips.setText(ResourceText.getRequestUrlFormatted(R.string.title_dialog_mystical_tips, day));
        } else {
            tvTips.setText(ResourceText.getRequestUrl(R.string.title_dialog_mystical_tips2));
        }
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any view id other than the two buttons gets no action here beyond what the base class
        // did with the click.
        switch (v.getId()) {
            case R.id.tv_sure:
                dismiss();
                RouteFactory.webLoadActivity(getContext()).withString("web_url", LiveConfig.getInstance().getLiveRoomSession()).withBoolean("is_support_back", true).navigation();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
