/*
 * Full-screen dialog, reachable through the ARouter path on the class, that shows an explanation
 * text with a close button. onLayoutCreated inflates dialog_coin_explain into the container with
 * data binding, and setupContent fills tv_info from a formatted string resource. The close button
 * dismisses the dialog.
 */
package com.cydero.m95xiu.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.DialogCoinExplainBinding;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;

/**
 * Describe:兑换说明的弹窗
 */
@Route(path = "/95xiu/fragment/coinExplainDialog",name = "兑换说明")
public class CoinExplainDialogFragment extends BaseFullDialogFragment {

    @Nullable
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onLayoutCreated(LinearLayout llContainer) {
        super.onLayoutCreated(llContainer);
        // Nothing is inflated when there is no container or the host is finishing.
        if (llContainer == null || isHostFinishing()) {
            return;
        }
        DialogCoinExplainBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.dialog_coin_explain, llContainer, true);
        // A tap on the root goes to onClick, which dismisses only for imgv_close.
        viewDataBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void setupContent(LinearLayout llContainer) {
        // tv_info is bound as optional and may be null, in which case the text is left unset.
        if (tvInfo != null) {
            // The pay discount is passed through f.m and placed into the activity_gold_explain
            // format, and the result then goes through replaceGameAndCoin.
            tvInfo.setText(ResourceText.replaceGameAndCoin(String.format(
                    LokApp.app().getResources().getString(R.string.activity_gold_explain)
                    , com.blankj.utilcode.util.f.m(FlavorsDispatcher.getInstance().getPayDiscount()))));
        }
    }

    @OnClick(R.id.imgv_close)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.imgv_close) {
            dismiss();
        }
    }
}
