/*
 * A TextView that, once it has a service id, shows a tip whose tail is a link opening the service
 * center with param_service_autotype set to 1. The id comes from FlavorConfig when the view is
 * built. With an empty id the text is left as it was.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cj.xinhai.show.pay.R;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.FlavorConfig;

public class FbServiceTextView extends AppCompatTextView implements View.OnClickListener{
    public FbServiceTextView(Context context) {
        super(context);
        init();
    }

    public FbServiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FbServiceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        // LinkMovementMethod is what lets a ClickableSpan in the text receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight means a tapped link shows no colored box.
        setHighlightColor(getResources().getColor(android.R.color.transparent));
        setHintTextColor(getResources().getColor(android.R.color.transparent));
        setFbid(FlavorConfig.getInstance().getFbServiceId());

    }

    @Override
    public void onClick(View v) {
        RouteFactory.serviceCenterActivity(getContext()).withInt("param_service_autotype", 1).navigate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    String fbid;

    public void setFbid(String fbid) {
        this.fbid = fbid;
        if(TextUtils.isEmpty(fbid)){
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder(getContext().getText(R.string.inter_fb_service_tips));
        // the last four characters of the tip become a clickable link
        sb.setSpan(RouteFactory.libsDispatcher().createClickSpan(true, Color.parseColor("#DDBA2C"), this), sb.length() - 4, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(sb);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
