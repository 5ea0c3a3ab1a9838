/*
 * Shows an activity message in a full-screen dialog opened by route path, with its text passed as
 * the content argument. onContentInflated adds the view_activite layout unless the host is
 * finishing; setupContent2 then rewrites the tip text through ResourceText and, when arguments
 * exist, shows the content in the anchor color followed by a fixed tip string. setContentText
 * updates the visible view directly or keeps the text in the arguments.
 */
package com.cydero.m95xiu.live2.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

@Route(path = "/baselive/dialog/activiteDialog", name = "活动对话框")
public class ActiviteDialog extends FullDialogFragment {

    @BindView(5717)
    TextView tvContent;
    @BindView(5668)
    TextView tvTip;

    @Autowired(name = "content")
    String content;

    private View contentView = null;

    @Override
    public void setupContent2(LinearLayout contentLayout) {
        if(tvTip!=null){
            String text=tvTip.getText().toString();
            tvTip.setText(ResourceText.replaceGameAndCoin(text));
        }

        if(getArguments()!=null){
            tvContent.setText(buildContentText(content));
        }
    }

    @Override
    protected void onContentInflated(LinearLayout contentLayout) {
        if (contentLayout != null && !isHostFinishing()) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_activite, null);
            contentLayout.addView(contentView);
        }
    }

    private SpannableStringBuilder buildContentText(String content) {
        // Null or empty content gives an empty text, and the trailing tip is not appended either.
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The span covers only the original content, from 0 to its length, for example 0 to 5 for
        // a five-character text; the tip appended next lies outside the exclusive span and keeps
        // the default color.
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(DobyApp.app(), R.color.live_chat_anchor_color)),
                0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ResourceText.getRequestUrl(R.string.dialog_activite_tip_2));
        return spannableStringBuilder;
    }

    @Override
    public void setContentText(String content) {
        // Direct updates need both a bound view and a visible dialog, and they set plain text
        // without the color span or the tip.
        if(tvContent!=null&&isVisible()){
            tvContent.setText(content);
        }else{
            // Not shown yet: keep the text in the arguments for later
            Bundle bundle=getArguments();
            // Empty text is not stored, so an earlier stored value stays in place.
            if(bundle!=null&&!TextUtils.isEmpty(content)){
                bundle.putString("content",content);
            }
        }
    }
}
