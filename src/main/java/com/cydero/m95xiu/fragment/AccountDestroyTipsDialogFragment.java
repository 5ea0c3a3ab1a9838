/*
 * Shows a confirmation dialog for account destruction inside the host's full-screen LinearLayout,
 * centred at a fixed width. The three TextView fields are filled by the companion view binding.
 * setupContent then routes both buttons to onClick and sets the tip text. "Think again" closes the
 * dialog and posts a LiveEvents.BaseEvent. "Give up and destroy" opens the logout route when the
 * host is still valid, then closes the dialog.
 */
package com.cydero.m95xiu.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.EventBus;

@Route(name = "账号注销Dialog", path = "/95xiu/fragment/accountDestroyTipsDialog")
public class AccountDestroyTipsDialogFragment extends BaseFullDialogFragment {
    @BindView(R.id.tv_think_again)
    TextView tvThinkAgain;
    @BindView(R.id.tv_give_up_and_destroy)
    TextView TvGiveUpAndDestroy;
    @BindView(R.id.tv_account_destroy_tips)
    TextView tvTips;
    @Override
    protected void onLayoutCreated(LinearLayout layoutView) {
        // Inflating needs both a container and a live host, because the width below is read from
        // the host context's resources.
        if (layoutView != null && !isHostInvalid()) {
            View view = getLayoutInflater().inflate(R.layout.dialog_account_destroy_tips, null);
            // Clicks on the inflated root also go to onClick, which passes every click to
            // super.onClick before checking ids.
            view.setOnClickListener(this);
            // The width comes from the tip_dialog_width dimension and the height wraps the
            // content, so the gravity below centres a fixed-width card.
            layoutView.addView(view, new LinearLayout.LayoutParams(getHostContext().getResources().getDimensionPixelSize(R.dimen.tip_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutView.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void setupContent(LinearLayout layoutView) {
        tvThinkAgain.setOnClickListener(this);
        TvGiveUpAndDestroy.setOnClickListener(this);
        tvTips.setText(ResourceText.getText(R.string.continue_destroy_content));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_think_again) {
            dismiss();
            // The post is wrapped so that an exception from EventBus is only printed and cannot
            // escape the click handler after the dialog is dismissed.
            try {
                LiveEvents.BaseEvent event = new LiveEvents.BaseEvent();
                EventBus.getDefault().post(event);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.tv_give_up_and_destroy) {
            // Navigation needs a live host for its context, but dismiss runs either way, so the
            // dialog always closes on this button.
            if (!isHostInvalid())
                RouteFactory.logoutActivity(getContext()).navigation();
            dismiss();
        }
    }

}
