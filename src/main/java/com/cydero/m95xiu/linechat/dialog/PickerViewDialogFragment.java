/*
 * Shows a bottom dialog holding one non-cyclic WheelView with confirm and cancel buttons. The
 * adapter and starting index can be given before or after the wheel exists. Each setter stores its
 * value and pushes it to the wheel only when mWheelView is already bound, and setupContent replays
 * the stored values once it is. Both buttons end in onClick, which hands the tapped view to the
 * caller's listener so it can tell them apart by id and read getSelectedIndex.
 */
package com.cydero.m95xiu.linechat.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.lvfq.pickerview.lib.WheelView;

import wheel.picker.view.adapter.PickerAdapter;

@Route(path = "/anchor/fragment/linechat/pickerViewFragment", name = "选择框")
public class PickerViewDialogFragment<T> extends BaseBottomFullDialogFragment {

    private PickerAdapter<T> adapter;
    @BindView(R2.id.dialog_pickerview_wheelview)
    WheelView mWheelView;

    /**
     * A value of -1 means no starting index has been chosen, and setupContent skips any value
     * below zero.
     */
    private int currentItem = -1;

    private int visibleItems = 7;

    private View.OnClickListener clickListener;

    @Override
    protected void onLayoutCreated(LinearLayout rootView) {
        super.onLayoutCreated(rootView);

        if (isDialogInvalid()) {
            return;
        }


        // The layout is inflated straight into rootView, and this step is skipped when
        // isDialogInvalid() returns true.
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pickerview, rootView, true);

    }

    @Override
    public void setupContent(LinearLayout contentPanel) {

        // The wheel is non-cyclic, so scrolling stops at the first and last item instead of
        // wrapping.
        mWheelView.setCyclic(false);
        if (adapter != null) {
            mWheelView.setAdapter(adapter);
        }
        if (currentItem >= 0) {
            mWheelView.setCurrentItem(currentItem);
        }
    }

    public int getSelectedIndex() {
        // The method falls back to 0 before the wheel is bound and after unbinding.
        return mWheelView != null ? mWheelView.getCurrentItem() : 0;
    }

    public void setAdapter(PickerAdapter<T> adapter) {
        // A null adapter is ignored, so the previous one stays in place.
        if (adapter != null) {
            this.adapter = adapter;
            if (mWheelView != null) {
                mWheelView.setAdapter(adapter);
            }
        }
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }


    @Override
    @OnClick({R2.id.dialog_pickerview_sure_tv, R2.id.dialog_pickerview_cancel_tv})
    public void onClick(View v) {
        super.onClick(v);
        if (clickListener != null) {
            clickListener.onClick(v);
            // The dialog is dismissed only when a listener is set; without one, a tap runs only
            // the base onClick.
            dismiss();
        }
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        // The index is always stored but applied at once only with an adapter whose count exceeds
        // it. For example, with 5 items, 4 is applied now while 5 is only stored.
        if (adapter != null && adapter.getItemCount() > currentItem) {
            if (mWheelView != null) {
                mWheelView.setCurrentItem(currentItem);
            }
        }
    }
}
