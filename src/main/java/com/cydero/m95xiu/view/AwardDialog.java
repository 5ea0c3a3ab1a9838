/*
 * Full-screen dialog, reached through its ARouter path, that tells the user a coin amount. The
 * injector fills coin from the "content" argument, onContentInflated adds the view_award layout,
 * and setupContent2 writes the award text and the label of the inherited tv_sure button.
 * setAwardCoin writes the text directly while the dialog is showing, and otherwise saves the
 * amount into the arguments.
 */
package com.cydero.m95xiu.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;

@Route(name = "花费对话框", path = "/95xiu/fragment/awardDialog")
public class AwardDialog extends FullDialogFragment {

    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * Filled by the ARouter injector from the "content" argument.
     */
    @Autowired(name = "content")
    int coin;

    /**
     * Keeps the inflated view_award layout after it is added to the container.
     */
    private View awardView = null;

    /**
     * Builds tip_1 + coin + tip_2 with the number coloured #ffa827. The span ends right after the
     * last digit. With a 4-character tip_1 and coin 120, the spans cover indices 4 to 7, so
     * dialog_award_tip_2 may be empty.
     */
    private SpannableString buildAwardText(int coin) {
        String award = ResourceText.getRequestUrl(R.string.dialog_award_tip_1);
        String award1 = String.valueOf(coin);
        String award2 = ResourceText.getText(R.string.dialog_award_tip_2);
        SpannableString res = new SpannableString(award.concat(award1).concat(award2));
        res.setSpan(new RelativeSizeSpan(1.0f), award.length(),
                award.length() + award1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        res.setSpan(new ForegroundColorSpan(Color.parseColor("#ffa827")), award.length(),
                award.length() + award1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    /**
     * Updates the text only when the view is bound and the dialog is visible. Otherwise the amount
     * goes into the arguments under "content", the key the injector reads, and it is dropped if
     * there are no arguments. This path does not change the coin field itself.
     */
    public void setAwardCoin(int coin) {
        if (tvContent != null && isVisible()) {
            tvContent.setText(buildAwardText(coin));
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                arguments.putInt("content", coin);
            }
        }
    }

    @Override
    protected void onContentInflated(LinearLayout activity) {
        // Adds nothing without a container or when shouldSetupContent is false.
        if (activity == null || !shouldSetupContent()) {
            return;
        }
        awardView = LayoutInflater.from(getContext()).inflate(R.layout.view_award, null);
        activity.addView(awardView);
    }

    @Override
    public void setupContent2(LinearLayout dialog) {
        // Without arguments the text and button label are left as they are.
        if (getArguments() == null) {
            return;
        }
        tvContent.setText(buildAwardText(coin));
        tv_sure.setText(ResourceText.getRequestUrl(R.string.dialog_award_sure));
    }
}
