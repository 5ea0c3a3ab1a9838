/*
 * Shows a full-screen, cancelable dialog whose card shows an image from RegisterDialogManager;
 * tapping the image opens the login activity, and both the image and the close button dismiss the
 * dialog. The card is 300dp wide and 460dp plus topPadding tall. topPadding is also applied to the
 * top of ll_outer, so the image sits below that gap.
 */
package com.cydero.library.user.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.R;
import com.cydero.library.user.R2;
import com.cydero.library.user.databinding.DialogRegisterBinding;
import com.cydero.library.user.register.RegisterDialogManager;

@Route(path = "/user/fragment/RegisterDialogFragment", name = "RegisterDialogFragment")
public class RegisterDialogFragment extends BaseFullDialogFragment implements View.OnClickListener{
    @BindView(R2.id.iv_register) ImageView iv_register;
    @BindView(R2.id.iv_close) ImageView iv_close;
    @BindView(R2.id.ll_outer) LinearLayout ll_outer;
    private View contentView = null;
    int cardHeight = SizeUtils.dp2px(460);
    /**
     * Computed once when the instance is built: if t_2.m returns 2000 and cardHeight is 1380, then
     * (2000 - 1380) / 2 * 0.258 = 79.98, truncated to 79; a t_2.m value below cardHeight gives a
     * negative padding.
     */
    int topPadding = Float.valueOf((t_2.m(DobyApp.app()) - cardHeight) / 2.0f * 0.258f).intValue();

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onLayoutCreated(LinearLayout container) {
        Context context = getContext();
        if (isHostInvalid()) {
            return;
        }
        DialogRegisterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_register, null, true);
        contentView = binding.getRoot();

        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(SizeUtils.dp2px(300), cardHeight + topPadding);
        container.addView(contentView, layoutParams);
    }

    @Override
    public void setupContent(LinearLayout container) {
        // Returns before touching bound views when the host is invalid, matching onLayoutCreated's
        // early return.
        if (isHostInvalid()) {
            return;
        }
        setCancelable(true);
        ll_outer.setPadding(ll_outer.getPaddingLeft(), topPadding, ll_outer.getPaddingRight(), ll_outer.getPaddingBottom());
        ImageHelper.loadImage(getHostContext(), RegisterDialogManager.getInstance().getImagePath(), iv_register);
    }

    /**
     * Clicks arrive through the generated binding's debounced listeners.
     */
    @Override
    @OnClick({R2.id.iv_register, R2.id.iv_close})
    @Optional
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_register) {
            // Login opens only on a live host, but the dialog is dismissed either way.
            if(!isHostFinishing()){
                RouteFactory.loginActivity(getContext()).navigation();
            }
            this.dismiss();
        } else if (id == R.id.iv_close) {
            this.dismiss();
        }
    }
}
