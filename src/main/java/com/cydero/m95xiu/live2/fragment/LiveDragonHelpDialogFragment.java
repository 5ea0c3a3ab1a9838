/*
 * Shows a cancelable help dialog for the dragon game. It has a close icon, a title whose text is
 * rewritten through ResourceText, and a web view that fills a frame and loads the help page.
 * createContentView sets up the window and inflates the layout, and initViews then wires the views
 * bound from that layout. If the web view cannot be created, a message is shown and the frame
 * stays empty, while the close icon still works.
 */
package com.cydero.m95xiu.live2.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.BaseDialogFragment;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;

@Route(name = "恶龙帮助", path = "/baselive/dialog/liveDragonHelpDialog")
public class LiveDragonHelpDialogFragment extends BaseDialogFragment {

    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.fl_webview)
    FrameLayout fl_webview;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    private View contentView;
    private XiuWebView webView;


    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A color of 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Android requires window features to be requested before content is added, which is why
        // this comes before the inflate.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.layout_live_dragon_game_help, container, false);
        return contentView;
    }

    @Override
    public void initViews() {
        // Close is wired first, so the dialog can still be dismissed when the web view step
        // returns early.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        if(tv_title != null){
            // The layout's title text is passed through replaceGameAndCoin and written back, so
            // the rewritten form is what shows.
            String title = tv_title.getText().toString();
            tv_title.setText(ResourceText.replaceGameAndCoin(title));
        }

        // createXiuWebView can return null; in that case a failure message is shown and nothing is
        // added or loaded.
        webView = XiuWebView.createXiuWebView(getContext());
        if (webView == null) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.create_webview_fail));
            return;
        }

        // The web view fills the frame in both directions.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fl_webview.addView(webView, params);

        // Loading starts only after the web view has been attached to the frame.
        webView.loadUrl("https://api.{domain}/web/dragon_help.html");

    }

    /**
     * Only delegates to the base class, as onStart does.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both the back button and a touch outside the dialog dismiss it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
