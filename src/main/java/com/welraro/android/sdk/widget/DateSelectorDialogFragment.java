/*
 * Shows a dialog for picking one day between two epoch-millisecond bounds and reports that day to
 * the hosting activity. initContent checks that start ≤ show ≤ end and hides the year and day
 * wheels. It then fills the middle wheel with one labelled entry per day from the start day
 * through the end day, keeping each entry's timestamp in dayTimestamps so the wheel listener can
 * move selectedCalendar. On confirm, the chosen day is widened to its first and last millisecond,
 * clamped to the bounds and passed to a DateSelectedListener activity; a false return keeps the
 * dialog open. refreshWheels and the three index handlers form a separate year/month/day wheel
 * scheme that shares selectedCalendar and rangeCalendar.
 */
package com.welraro.android.sdk.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期选择器对话框
 */
@Route(path = "/welraroSdk/fragment/dateSelector", name = "日期选择器")
public class DateSelectorDialogFragment extends ImmersiveDialogFragment {

  private static final String TAG = "DateSelectorDialogFragm";

  /**
   * Gate for debug logging; every log call in this class checks it.
   */
  private static final boolean ENABLED = true;

  // 23:59:59.999 对应的毫秒数
  private static final long END_OF_DAY_MILLIS = 86399999L;

  /**
   * Filled by DateSelectorDialogFragment_ViewBinding; null before binding and after unbind.
   */
  @BindView(R2.id.btn_cancel)
  TextView btnCancel;
  @BindView(R2.id.tv_title)
  TextView tvTitle;
  @BindView(R2.id.btn_sure)
  TextView btnSure;
  @BindView(R2.id.wv_year)
  WheelView wvYear;
  @BindView(R2.id.wv_month)
  WheelView wvMonth;
  @BindView(R2.id.wv_day)
  WheelView wvDay;

  @Autowired(name = "start_time")
  long startTimeMillis;

  @Autowired(name = "end_time")
  long endTimeMillis;

  @Autowired(name = "show_time")
  long showTimeMillis;

  @Autowired(name = "title_content")
  String title;

  /**
   * The current pick; only its year, month and date matter when confirming.
   */
  private final Calendar selectedCalendar = Calendar.getInstance(Locale.getDefault());
  /**
   * Scratch calendar used by refreshWheels, initContent and the confirm click. Each use resets it
   * first, so no value carries over between uses.
   */
  private final Calendar rangeCalendar = Calendar.getInstance(Locale.getDefault());
  /**
   * Index-to-value tables for the wheels, in the same order as the wheel labels: years, zero-based
   * months, and days of the month.
   */
  private final List<Integer> yearValues = new ArrayList<Integer>();
  private final List<Integer> monthValues = new ArrayList<Integer>();
  private final List<Integer> dayValues = new ArrayList<Integer>();
  /**
   * One timestamp per entry of the single-list wheel built in initContent; entry i is the start
   * instant moved forward i days.
   */
  private final List<Long> dayTimestamps = new ArrayList<Long>();

  /**
   * Keeping the day while changing the year could overflow: day 29 in a month that has only 28
   * days in the new year would roll into the next month. So the day is parked at the month's
   * minimum, the year is changed, and the old day is restored, capped at the month's new actual
   * maximum.
   */
  private void onYearIndexChanged(int index) {
    if (ENABLED) {
      LogUtils.logDebug(TAG, "year index: " + index);
    }
    final int d = selectedCalendar.get(Calendar.DATE);
    selectedCalendar.set(Calendar.DATE, selectedCalendar.getActualMinimum(Calendar.DATE));
    selectedCalendar.set(Calendar.YEAR, yearValues.get(index));
    selectedCalendar.set(Calendar.DATE, Math.min(d, selectedCalendar.getActualMaximum(Calendar.DATE)));
    refreshWheels();
  }

  /**
   * Same overflow guard as for the year: moving from day 31 to a 30-day month leaves the day at
   * min(31, 30) = 30.
   */
  private void onMonthIndexChanged(int index) {
    if (ENABLED) {
      LogUtils.logDebug(TAG, "month index: " + index);
    }
    final int d = selectedCalendar.get(Calendar.DATE);
    selectedCalendar.set(Calendar.DATE, selectedCalendar.getActualMinimum(Calendar.DATE));
    selectedCalendar.set(Calendar.MONTH, monthValues.get(index));
    selectedCalendar.set(Calendar.DATE, Math.min(d, selectedCalendar.getActualMaximum(Calendar.DATE)));
    refreshWheels();
  }

  /**
   * The day wheel lists only valid days, so no clamping is needed here.
   */
  private void onDayIndexChanged(int index) {
    if (ENABLED) {
      LogUtils.logDebug(TAG, "day index: " + index);
    }
    selectedCalendar.set(Calendar.DATE, dayValues.get(index));
    refreshWheels();
  }

  /**
   * Rebuilds all three wheels from selectedCalendar, narrowing each level to the part of the range
   * inside the selected year and month. A selected value missing from its new list is replaced by
   * the first entry; an empty list throws IllegalStateException.
   */
  private void refreshWheels() {

    if (ENABLED) {
      LogUtils.logDebug(TAG, "refresh: " + selectedCalendar.get(Calendar.YEAR) + "." + selectedCalendar.get(Calendar.MONTH) + "." + selectedCalendar.get(Calendar.DATE));
    }
    // init year wheel
    rangeCalendar.setTimeInMillis(startTimeMillis);
    // Years run from the start year to the end year inclusive.
    final int y0 = rangeCalendar.get(Calendar.YEAR);
    rangeCalendar.setTimeInMillis(endTimeMillis);
    final int y1 = rangeCalendar.get(Calendar.YEAR);

    yearValues.clear();
    final List<String> yearFormats = new ArrayList<String>();
    int yearInitPos = -1;
    final int y = selectedCalendar.get(Calendar.YEAR);
    for (int i = y0; i <= y1; ++i) {
      if (i == y) {
        yearInitPos = yearValues.size();
      }
      yearValues.add(i);
      yearFormats.add(i + "年");
    }
    wvYear.setItems(yearFormats);
    // init year position
    if (yearInitPos < 0) {
      if (yearValues.size() > 0) {
        selectedCalendar.set(Calendar.YEAR, yearValues.get(0));
        wvYear.setCurrentPosition(0);
      } else {
        throw new IllegalStateException("年份为空");
      }
    } else {
      wvYear.setCurrentPosition(yearInitPos);
    }

    // init month wheel
    setStartOfDay(rangeCalendar);
    // First month: midnight on the first day of the selected year, raised to startTimeMillis if
    // that is later. In the start year the list therefore begins at the start month, and in later
    // years at month 0.
    rangeCalendar.set(Calendar.YEAR, y);
    rangeCalendar.set(Calendar.MONTH, rangeCalendar.getActualMinimum(Calendar.MONTH));
    rangeCalendar.setTimeInMillis(Math.max(startTimeMillis, rangeCalendar.getTimeInMillis()));
    final int M0 = rangeCalendar.get(Calendar.MONTH);
    setEndOfDay(rangeCalendar);
    // Last month: end of day in the year's last month, lowered to endTimeMillis if that is
    // earlier.
    rangeCalendar.set(Calendar.YEAR, y);
    rangeCalendar.set(Calendar.MONTH, rangeCalendar.getActualMaximum(Calendar.MONTH));
    rangeCalendar.setTimeInMillis(Math.min(endTimeMillis, rangeCalendar.getTimeInMillis()));
    final int M1 = rangeCalendar.get(Calendar.MONTH);
    monthValues.clear();
    final List<String> monthFormats = new ArrayList<String>();
    int monthInitPos = -1;
    final int M = selectedCalendar.get(Calendar.MONTH);
    for (int i = M0; i <= M1; ++i) {
      if (i == M) {
        monthInitPos = monthValues.size();
      }
      monthValues.add(i);
      // Calendar months are zero-based, so month value 0 is labelled 1月.
      monthFormats.add((i + 1) + "月");
    }
    wvMonth.setItems(monthFormats);
    // init month position
    if (monthInitPos < 0) {
      if (monthValues.size() > 0) {
        selectedCalendar.set(Calendar.MONTH, monthValues.get(0));
        wvMonth.setCurrentPosition(0);
      } else {
        throw new IllegalStateException("月份为空");
      }
    } else {
      wvMonth.setCurrentPosition(monthInitPos);
    }

    // init day wheel
    setStartOfDay(rangeCalendar);
    // Day bounds follow the same pattern inside the selected year and month. If start and end fall
    // on days 10 and 20 of the same month, the wheel lists 10 through 20.
    rangeCalendar.set(Calendar.YEAR, y);
    rangeCalendar.set(Calendar.MONTH, M);
    rangeCalendar.set(Calendar.DATE, rangeCalendar.getActualMinimum(Calendar.DATE));
    rangeCalendar.setTimeInMillis(Math.max(startTimeMillis, rangeCalendar.getTimeInMillis()));
    final int d0 = rangeCalendar.get(Calendar.DATE);
    setEndOfDay(rangeCalendar);
    rangeCalendar.set(Calendar.YEAR, y);
    rangeCalendar.set(Calendar.MONTH, M);
    rangeCalendar.set(Calendar.DATE, rangeCalendar.getActualMaximum(Calendar.DATE));
    rangeCalendar.setTimeInMillis(Math.min(endTimeMillis, rangeCalendar.getTimeInMillis()));
    final int d1 = rangeCalendar.get(Calendar.DATE);
    dayValues.clear();
    final List<String> dayFormats = new ArrayList<String>();
    final int d = selectedCalendar.get(Calendar.DATE);
    int dayInitPos = -1;
    for (int i = d0; i <= d1; ++i) {
      if (i == d) {
        dayInitPos = dayValues.size();
      }
      dayValues.add(i);
      dayFormats.add(i + "日");
    }
    wvDay.setItems(dayFormats);
    // init day position
    if (dayInitPos < 0) {
      if (dayValues.size() > 0) {
        selectedCalendar.set(Calendar.DATE, dayValues.get(0));
        wvDay.setCurrentPosition(0);
      } else {
        throw new IllegalStateException("日期为空");
      }
    } else {
      wvDay.setCurrentPosition(dayInitPos);
    }
  }

  /**
   * Jumps to epoch 0 to reset every field, then forces the time of day to its minimum. Callers then
   * set year, month and date on top.
   */
  private void setStartOfDay(Calendar c) {
    // Setting year, month and date afterwards keeps these zeroed time fields, so getTimeInMillis
    // gives the first millisecond of that local day.
    c.setTimeInMillis(0);
    c.set(Calendar.HOUR_OF_DAY, c.getActualMinimum(Calendar.HOUR_OF_DAY));
    c.set(Calendar.MINUTE, c.getActualMinimum(Calendar.MINUTE));
    c.set(Calendar.SECOND, c.getActualMinimum(Calendar.SECOND));
    c.set(Calendar.MILLISECOND, c.getActualMinimum(Calendar.MILLISECOND));
  }

  /**
   * Starts 23:59:59.999 after epoch and forces the time of day to its maximum. Callers then set
   * year, month and date on top.
   */
  private void setEndOfDay(Calendar c) {
    c.setTimeInMillis(END_OF_DAY_MILLIS);
    // With 23:59:59.999 forced, a later year, month and date set yields the last millisecond of
    // that day.
    c.set(Calendar.HOUR_OF_DAY, c.getActualMaximum(Calendar.HOUR_OF_DAY));
    c.set(Calendar.MINUTE, c.getActualMaximum(Calendar.MINUTE));
    c.set(Calendar.SECOND, c.getActualMaximum(Calendar.SECOND));
    c.set(Calendar.MILLISECOND, c.getActualMaximum(Calendar.MILLISECOND));
  }

  /**
   * 消费内容区域的点击事件，避免继续向外传递
   */
  @Override
  protected void onCreateContent(LinearLayout llContent) {
    super.onCreateContent(llContent);
    if (llContent != null && !shouldSkipContent()) {
      // Inflated without attaching so that llContent's layout params apply, then added explicitly;
      // skipped when shouldSkipContent() returns true.
      final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_date_selector, llContent, false);
      rootView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
      llContent.addView(rootView);
    }
  }

  /**
   * Runs on the bound views; an inconsistent range throws IllegalArgumentException before any view
   * is touched.
   */
  @Override
  public void initContent(LinearLayout llContent) {
    // chk params
    if (!(startTimeMillis <= endTimeMillis && showTimeMillis >= startTimeMillis && showTimeMillis <= endTimeMillis)) {
      throw new IllegalArgumentException();
    }

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    tvTitle.setText(title);
    btnSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only an activity implementing DateSelectedListener is notified; any other host just has
        // the dialog dismissed.
        final FragmentActivity context = getActivity();
        if (context instanceof DateSelectedListener) {
          final DateSelectedListener listener = (DateSelectedListener) context;

          // Start of the chosen day, but never before startTimeMillis: on the first day of the
          // range the reported start is startTimeMillis itself, not midnight.
          setStartOfDay(rangeCalendar);
          rangeCalendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
          rangeCalendar.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH));
          rangeCalendar.set(Calendar.DATE, selectedCalendar.get(Calendar.DATE));
          final long startMillis = Math.max(startTimeMillis, rangeCalendar.getTimeInMillis());

          // End of the chosen day, capped at endTimeMillis the same way, so the pair always lies
          // inside the configured range.
          setEndOfDay(rangeCalendar);
          rangeCalendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
          rangeCalendar.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH));
          rangeCalendar.set(Calendar.DATE, selectedCalendar.get(Calendar.DATE));
          final long endMillis = Math.min(endTimeMillis, rangeCalendar.getTimeInMillis());

          // A false return leaves the dialog open.
          if (!listener.onDateSelected(startMillis, endMillis)) {
            return;
          }
        }
        dismiss();
      }
    });

    // The single-list wheel positions itself from this value; the year and day wheels are hidden,
    // and the month wheel is widened to 220dp to hold full dates.
    selectedCalendar.setTimeInMillis(showTimeMillis);

    // hide year wheel
    wvYear.setVisibility(View.GONE);

    // setup month wheel
    ViewGroup.LayoutParams layoutParams = wvMonth.getLayoutParams();
    layoutParams.width = SizeUtils.dp2px(220.0F);
    wvMonth.setLayoutParams(layoutParams);

    //hide day wheel
    wvDay.setVisibility(View.GONE);

    // Walks rangeCalendar one calendar day at a time from the start instant until its year, month
    // and date equal the end's; start ≤ end guarantees the loop reaches the end day. If start
    // falls on day 30 of a 31-day month and end is two days later, the labels are days 30 and 31
    // and day 1 of the next month.
    ArrayList<String> datas = new ArrayList<>();
    rangeCalendar.setTimeInMillis(endTimeMillis);

    final int y1 = rangeCalendar.get(Calendar.YEAR);
    final int M1 = rangeCalendar.get(Calendar.MONTH);
    final int d1 = rangeCalendar.get(Calendar.DATE);

    rangeCalendar.setTimeInMillis(startTimeMillis);
    int y0 = rangeCalendar.get(Calendar.YEAR);
    int M0 = rangeCalendar.get(Calendar.MONTH);
    int d0 = rangeCalendar.get(Calendar.DATE);

    final int y = selectedCalendar.get(Calendar.YEAR);
    final int M = selectedCalendar.get(Calendar.MONTH);
    final int d = selectedCalendar.get(Calendar.DATE);
    int initPosition = -1;

    while (true) {
      //日期
      if (y0 == y && M0 == M && d0 == d) {
        // The show day lies inside the range, so it is matched once during the walk.
        initPosition = dayTimestamps.size();
      }

      // Stores the instant itself, which keeps the start's time of day, so the first entry equals
      // startTimeMillis.
      dayTimestamps.add(rangeCalendar.getTimeInMillis());
      datas.add(y0 + "年" + "  " + (M0 + 1) + "月" + "  " + d0 + "日");

      if (y0 == y1 && M0 == M1 && d0 == d1) {
        break;
      }

      // add(DATE, 1) rolls over month and year ends, for example from the last day of month 11 to
      // day 1 of month 0 of the next year.
      rangeCalendar.add(Calendar.DATE, 1);
      y0 = rangeCalendar.get(Calendar.YEAR);
      M0 = rangeCalendar.get(Calendar.MONTH);
      d0 = rangeCalendar.get(Calendar.DATE);
    }

    wvMonth.setItems(datas);
    // Picking an entry moves selectedCalendar to that entry's timestamp, which the confirm click
    // then widens to a full day.
    wvMonth.setListener(selectedIndex -> selectedCalendar.setTimeInMillis(dayTimestamps.get(selectedIndex)));

    if (initPosition >= 0) {
      wvMonth.setInitPosition(initPosition);
    }
  }

  /**
   * Implemented by the host activity; receives the first and last millisecond of the chosen day,
   * clamped to the dialog's range.
   */
  public interface DateSelectedListener {
    /**
     * @return false: 阻断后续事件
     */
    boolean onDateSelected(long startTimeMillis, long endTimeMillis);
  }

}
