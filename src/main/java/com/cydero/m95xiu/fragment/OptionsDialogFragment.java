/*
 * Dialog over a dimmed background that lists the injected option strings one per row and reports a
 * tapped row to the listener set through setOnItemClickListener. Tapping a row dismisses the
 * dialog first and then forwards the adapter, view and position; tapping the outer frame only
 * dismisses. The listener is held only in a field, so it has to be set on each new instance before
 * the user taps.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.ImmersiveDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择对话框
 */
@Route(path = "/95xiu/fragment/optionsDialogFragment")
public class OptionsDialogFragment extends ImmersiveDialogFragment {

    @BindView(R.id.rv_options) RecyclerView rvOptions;
    @Autowired(name = "options_list") ArrayList<String> options;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    @Override
    protected float getDimAmount() {
        return 0.6f;
    }

    @Override
    protected void addContentLayout(LinearLayout rootLayout) {
        super.addContentLayout(rootLayout);
        // Inflated only while no content has been added, so a repeated call does not stack a
        // second copy of the layout inside rootLayout.
        if (!isContentAdded()) {
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_options, rootLayout, true);
        }
    }

    @BindView(R.id.rl_options_dialog) FrameLayout rlOptionDialog;

    @Override
    public void initContentView(LinearLayout contentLayout) {
        // A tap on the outer frame closes the dialog without reporting any option.
        rlOptionDialog.setOnClickListener(v -> dismiss());
        rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        // options is null when the argument was missing; it is handed over as is, since the
        // adapter constructor accepts a null list.
        BaseQuickAdapter adapter = new OptionsAdapter(R.layout.item_options, options);
        rvOptions.setLayoutAnimation(com.blankj.utilcode.util.b.m(getContext()));
        // The lambda dismisses before forwarding, so the listener runs with the dialog already
        // closing; with no listener set, a tap only closes it.
        adapter.y1((clickedAdapter, view, position) -> {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(clickedAdapter, view, position);
            }
        });
        rvOptions.setAdapter(adapter);
    }

    private static class OptionsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private OptionsAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        /**
         * With three options, positions 0 and 1 pass the position < 2 test for the divider and
         * position 2 fails it.
         */
        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            ((TextView) helper.k(R.id.btn_options)).setText(item);
            helper.c(R.id.btn_options);
            // hide the divider after the last option
            helper.R(R.id.divider, helper.getAdapterPosition() < getItemCount() - 1);
        }
    }

    /**
     * Replaces any earlier listener; null means taps only dismiss.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
