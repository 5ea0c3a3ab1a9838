/*
 * Shows a platform date picker dialog opened on today's date and hands the chosen date to a
 * listener set through setDateSetListener. The fragment is itself the picker's callback and
 * forwards each pick. In onStart the dialog window is stretched to full width. It is registered
 * under a router path and can fall back to the base class dialog.
 */
package com.cydero.m95xiu.balance.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.widget.BaseNormalDialogFragment;

import java.util.Calendar;

@Route(name = "日期选择器", path = "/anchor/fragment/datePickerDialogFragment")
public class DatePickerDialogFragment extends BaseNormalDialogFragment implements DatePickerDialog.OnDateSetListener {
    @Override
    protected boolean useCustomLayout() {
        return false;
    }

    /**
     * Stays null until setDateSetListener is called, and a date picked while it is null is
     * dropped.
     */
    private DateSetListener dateSetListener;

    @Override
    public void initViews() {
    }

    public void setDateSetListener(DateSetListener listener) {
        this.dateSetListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When the base class asks for its default dialog, that dialog is returned and no date
        // picker is built.
        if (useDefaultDialog())return  super.onCreateDialog(savedInstanceState);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, the same base the picker takes and reports back, so no
        // offset is applied.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getContext(), 0, this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (null != dateSetListener)
            dateSetListener.onDateSet(view, year, month, dayOfMonth);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog or a window there is nothing to resize.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        try {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface DateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }
}
