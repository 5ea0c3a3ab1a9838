/*
 * A dialog lets the user pick a one-hour slot between two timestamps on the start day and reports
 * the choice to its host activity. Routing fills the times and title, view binding fills the
 * widgets, then setupViews wires the buttons and builds one wheel row per hour. A single Calendar
 * is shared by the row building and the confirm handler. The host activity gets callbacks only if
 * it implements TimeSelectionListener.
 */
package com.welraro.android.sdk.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;
import com.welraro.android.sdk.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@Route(name = "时间段选择器", path = "/welraroSdk/fragment/timeIntervalSelector")
public class TimeIntervalSelectorDialogFragment extends ImmersiveDialogFragment {

    @Autowired(name = "start_time")
    long startTimeMillis;
    @Autowired(name = "end_time")
    long endTimeMillis;
    @Autowired(name = "title_content")
    String title;
    @BindView(R2.id.btn_cancel)
    TextView btnCancel;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.btn_sure)
    TextView btnSure;
    @BindView(R2.id.wv_start)
    WheelView wvStart;

    /**
     * Reused for every hour extraction and for building the selected timestamp, so it is only
     * touched on the UI thread.
     */
    private final Calendar calendar = Calendar.getInstance(Locale.getDefault());
    /**
     * Filled in setupViews and read later by the confirm handler to turn a wheel index back into
     * an hour.
     */
    private int startHour, endHour;

    @Override
    public boolean onBackPressed() {
        boolean onBackPressed = super.onBackPressed();
        final FragmentActivity activity = getActivity();
        // Both back and cancel report the unchanged start time, so the host can tell that no slot
        // was chosen.
        if (activity instanceof TimeSelectionListener) {
            ((TimeSelectionListener)activity).onBack(startTimeMillis);
        }
        return onBackPressed;
    }

    @Override
    protected void addContentView(LinearLayout llContainer) {
        super.addContentView(llContainer);
        // The check keeps repeated calls from inflating a second copy of the layout.
        if (llContainer != null && !hasContentView()) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_interval_selector, llContainer, false);
            // An empty listener makes the content view consume taps, so they do not reach
            // llContainer.
            contentView.setOnClickListener(v ->{});
            llContainer.addView(contentView);
        }
    }

    @Override
    public void setupViews(LinearLayout llContainer) {
        btnCancel.setOnClickListener(v -> {
            dismiss();
            final FragmentActivity activity = getActivity();
            if (activity instanceof TimeSelectionListener) {
                ((TimeSelectionListener)activity).onBack(startTimeMillis);
            }
        });
        tvTitle.setText(title);
        btnSure.setOnClickListener(v -> {
            final FragmentActivity activity = getActivity();
            // The listener may keep the dialog open by rejecting the selection
            boolean dismiss = true;
            if (activity instanceof TimeSelectionListener) {
                calendar.setTimeInMillis(startTimeMillis);
                // The wheel index is an offset from startHour: for a start at 09:40 and index 2,
                // this yields 11:00:00.000 on the start day.
                calendar.set(Calendar.HOUR_OF_DAY, startHour + wvStart.getSelectedItem());
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // A false return keeps the dialog open.
                dismiss = ((TimeSelectionListener) activity).onTimeIntervalSelected(calendar.getTimeInMillis());
            }
            if (dismiss) {
                dismiss();
            }
        });
        // Hours come from the default time zone; the end timestamp's date is ignored, only its
        // hour is used.
        calendar.setTimeInMillis(startTimeMillis);
        startHour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.setTimeInMillis(endTimeMillis);
        endHour = calendar.get(Calendar.HOUR_OF_DAY);
        final List<String> items = new ArrayList<>();
        // Inclusive of both ends: hours 9 to 11 give three rows, "9时,10时", "10时,11时", "11时,12时";
        // no rows are added if the end hour precedes the start hour.
        for (int i = startHour; i <= endHour; i++) {
            items.add(i + "时," + (i + 1) + "时");
        }
        wvStart.setItems(items);
        // The wheel starts on the latest slot.
        wvStart.setInitPosition(items.size() - 1);
    }


    /**
     * onTimeIntervalSelected gets the slot's start instant and returns whether to dismiss; onBack
     * gets the start time passed in.
     */
    public interface TimeSelectionListener {
        boolean onTimeIntervalSelected(long timeMillis);
        void onBack(long startTime);
    }
}
