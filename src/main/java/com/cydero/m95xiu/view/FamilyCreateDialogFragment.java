/*
 * Dialog, reachable by an ARouter path, that writes a centred message into the base dialog's
 * richText: a fixed prompt line, the family creation cost from FamilyJoinHelper coloured orange,
 * and the localized coin suffix. Nothing is written when richText is null.
 */
package com.cydero.m95xiu.view;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.util.FamilyJoinHelper;

@Route(path = "/95xiu/fragment/familyCreateDialog",name = "帮会创建")
public class FamilyCreateDialogFragment extends NormalDialogFragment {

    /**
     * Reads no arguments; the text is built only from the cost field and resources.
     */
    @Override
    protected void applyArguments() {
        if (richText != null) {
            richText.setGravity(Gravity.CENTER);
            richText.setText("创建帮会需要支付\n");

            // The cost becomes text by concatenation, e.g. 500 gives "500", and the colour span
            // covers every character of it.
            Spannable spannable = new SpannableString(FamilyJoinHelper.createFamilyCost + "");
            spannable.setSpan(new ForegroundColorSpan(LokApp.app().getResources().getColor(R.color.main_orange_ffa827)),
                    0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            richText.append(spannable);

            richText.append(ResourceText.getText(R.string.common_space_coin));
        }
    }
}
