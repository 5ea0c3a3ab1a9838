/*
 * Lets the user turn the live-start reminder on or off and pick the start and end of its time
 * window. The on/off flag lives in the UserManager settings, where 1 means on and any other value
 * means off. setRemindVisible mirrors the flag in the switch and shows or hides the time rows,
 * their dividers and the explanation block. refreshTimeTexts reads the window's hours and minutes
 * from UserManager into two-digit string fields, and those fields seed each TimePickerDialog. A
 * picked time is written back through saveTime before its label is updated.
 */
package com.cydero.m95xiu;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.DobySwitcher;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;

public class RemindTimeActivity extends BaseActivity {
    @BindView(R.id.ib_remind)
    DobySwitcher ibRemind;

    @BindView(R.id.ll_set_explain)
    LinearLayout llSetExplain;
    @BindView(R.id.line3)
    View line3;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;

    @BindView(R.id.line2)
    View line2;

    /**
     * Two-digit strings such as "08", refreshed by refreshTimeTexts before each picker opens and
     * parsed back with Integer.valueOf to seed it.
     */
    private String startHour;
    private String startMinute;

    private String endHour;
    private String endMinute;



    /**
     * The binding class routes the switch and both time rows here, and the switch on the view id
     * picks the action.
     */
    @OnClick({R.id.ib_remind, R.id.rl_start_time, R.id.rl_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_remind: {
                // Flips the stored flag: a stored 1 turns the reminder off, and any other value
                // turns it on. The views are updated before the setting is written.
                if (1 == UserManager.getInstance().getSettings().getLiveRemind()) {
                    setRemindVisible(false);
                    UserManager.getInstance().getSettings().setLiveRemind(0);
                } else {
                    setRemindVisible(true);
                    UserManager.getInstance().getSettings().setLiveRemind(1);
                }
            }
            break;

            case R.id.rl_start_time: {
                // Reloads the stored times so the dialog opens at the saved value. For example, a
                // stored 8:05 gives startHour "08", which is parsed back to 8 for the picker.
                refreshTimeTexts();

                // 时间选择器
                TimePickerDialog startTimeDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Type 0 saves the window start. The label is then padded the same way, so
                        // hour 9 and minute 5 show as 09:05.
                        saveTime(0, hourOfDay, minute);

                        String hourStr = formatTwoDigits(hourOfDay);
                        String minuteStr = formatTwoDigits(minute);
                        // unbind sets this field to null, so a time picked after the views are
                        // released only saves and skips the label.
                        if (tvStartTime!=null) {
                            tvStartTime.setText(hourStr + ":" + minuteStr);
                        }
                    }
                }, Integer.valueOf(startHour), Integer.valueOf(startMinute), true);
                startTimeDialog.show();
            }
            break;

            case R.id.rl_end_time: {
                refreshTimeTexts();

                // 时间选择器
                TimePickerDialog endTimeDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Type 1 saves the window end; the label follows the same padding and null
                        // check as the start picker.
                        saveTime(1, hourOfDay, minute);

                        String hourStr = formatTwoDigits(hourOfDay);
                        String minuteStr = formatTwoDigits(minute);
                        if (tvEndTime!=null) {
                            tvEndTime.setText(hourStr + ":" + minuteStr);
                        }
                    }
                }, Integer.valueOf(endHour), Integer.valueOf(endMinute), true);
                endTimeDialog.show();
            }
            break;
        }
    }

    /**
     * Pads single-digit values with a leading zero, so 7 becomes "07" and 23 stays "23".
     */
    private String formatTwoDigits(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /**
     * 提示是否可见
     */
    private void setRemindVisible(boolean flag) {
        // Sets the switch state as well, so callers keep the switch and the rows in step with one
        // call. Every view touched here must already be bound.
        ibRemind.setChecked(flag);

        // GONE rather than INVISIBLE, so the hidden rows and dividers take no space in the layout.
        int visible = flag ? View.VISIBLE : View.GONE;
        rlStartTime.setVisibility(visible);
        rlEndTime.setVisibility(visible);

        llSetExplain.setVisibility(visible);

        line1.setVisibility(visible);
        line2.setVisibility(visible);
        line3.setVisibility(visible);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are filled before super.onCreate runs.
        initView();
        refreshTimeTexts();

        super.onCreate(savedInstanceState);
    }



    private void initView() {
        setContentView(R.layout.activity_remind);

        // Only a stored 1 shows the time rows; any other value hides them.
        if (1 == UserManager.getInstance().getSettings().getLiveRemind()) {
            setRemindVisible(true);
        } else {
            setRemindVisible(false);
        }
    }

    @Override
    protected void setTitleBar() {
        // The base class may leave the title bar null, so the title is set only when it exists.
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getText(R.string.live_remind));
        }
    }

    @Override
    public String getPageName() {
        return "开播提醒设置";
    }

    //////////////////////////////时分建辅助方法///////////////////////////////////
    private void refreshTimeTexts() {
        // Reads all four values from UserManager on every call, so a time stored by saveTime
        // appears the next time a picker opens.
        startHour = formatTwoDigits(UserManager.getInstance().getStartHours());
        startMinute = formatTwoDigits(UserManager.getInstance().getStartMinute());

        endHour = formatTwoDigits(UserManager.getInstance().getEndHours());
        endMinute = formatTwoDigits(UserManager.getInstance().getEndMinute());

        if(!TextUtils.isEmpty(startHour) && !TextUtils.isEmpty(startMinute)) {
            tvStartTime.setText(startHour + ":" + startMinute);
        }
        if(!TextUtils.isEmpty(endHour) && !TextUtils.isEmpty(endMinute)) {
            tvEndTime.setText(endHour + ":" + endMinute);
        }
    }

    /**
     * Type 0 writes the start and type 1 writes the end; any other type is ignored.
     */
    private void saveTime(int type, int hour, int minute) {
        switch (type) {
            case 0:
                UserManager.getInstance().setStartTime(hour, minute);
                break;

            case 1:
                UserManager.getInstance().setEndTime(hour, minute);
                break;
        }
    }
}
