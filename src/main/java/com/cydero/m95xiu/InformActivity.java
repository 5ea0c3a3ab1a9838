/*
 * Lets the user report another user by choosing report types from a toggleable list, adding an
 * optional reason of up to 50 characters and picking a one-hour violation slot, then posting
 * everything to the report endpoint. The slot is picked through a chain of dialogs: the time
 * button opens a date selector, onDateSelected opens a time-interval selector,
 * onTimeIntervalSelected stores the slot through updateTimeRange, and onBack reopens the date
 * selector. onSubmit turns the enabled list items into a comma-separated type string. When a
 * LiveActivity is on the stack, it also checks the reported id against that room's anchor and its
 * PK state before submitReport sends the request. roomId, rid, rNickName and entry are filled from
 * intent extras by the injector class, and initViews reads rNickName for the header.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityInformBinding;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.DateSelectorDialogFragment;
import com.welraro.android.sdk.widget.TimeIntervalSelectorDialogFragment;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.InformAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@Route(path = "/95xiu/activity/inform", name = "举报")
public class InformActivity extends BaseMVVMRecyclerViewActivity<NoticeBean, ActivityInformBinding,
    BaseActRecyclerViewModle<NoticeBean, ValueCallback2>> implements
    DateSelectorDialogFragment.DateSelectedListener, TimeIntervalSelectorDialogFragment.TimeSelectionListener {

  /**
   * Sent as "room_id" and, for entry, as "report_location"; both stay 0 when the extra is missing.
   */
  @Autowired(name = "room_id")
  int roomId;
  @Autowired(name = "rid")
  String rid;
  @Autowired(name = "name")
  String rNickName;
  /**
   * Shows the chosen slot; it is null-checked before use because it is filled by view binding
   * rather than here.
   */
  @BindView(R.id.btn_time)
  TextView btnTime;
  @Autowired(name = "entry")
  int entry;
  @BindView(R.id.et_other_reason)
  EditText etOtherReason;
  @BindView(R.id.tv_by_inform_name)
  TextView tvByInformName;


  private InformAdapter informAdapter;
  /**
   * The violation slot in epoch milliseconds. initViews seeds it with the current hour, and
   * onSubmit refuses to send while either value is not positive.
   */
  private long startTime;
  private long endTime;
  //可选日期范围（71小时）
  public static final long DATE_INTERVAL = 255600000L;
  //一个选择的时间段长度（毫秒）
  public static final long TIME_INTERVAL = 1000 * 60 * 60;
  //需要校验PK惩罚阶段的举报类型
  private final int pkReportType = 16;
  /**
   * A selected item of this type requires that rid be the anchor of the live room currently on the
   * stack.
   */
  private final int anchorReportType = 17;
  /**
   * Enforced by the TextWatcher in initViews, which trims anything past this length.
   */
  private int maxReasonLength = 50;
  /**
   * Together they render a slot as the full date and start time, then "-" and the end time, e.g.
   * "… 14:00-15:00".
   */
  private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
      Locale.getDefault());
  private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

  /**
   * The range is stored before the null check, so a later submit still sees it even when the
   * button is not bound.
   */
  private void updateTimeRange(long from, long to) {
    startTime = from;
    endTime = to;

    if (btnTime == null) {
      return;
    }
    btnTime.setText(
        dateTimeFormat.format(new Date(from)) + "-" + timeFormat.format(new Date(to)));
  }

  /**
   * Builds the type list from the enabled items in list order, appends type 4 when a reason is
   * typed, runs the live-room checks, and only then calls submitReport. For example, enabled types
   * 2 and 16 plus a typed reason give "2,16,4", and type 16 also requires the PK punishment phase.
   */
  private void onSubmit(View view) {
    String otherPatch = etOtherReason.getText().toString();
    int pkId = 0;
    String types = "";
    boolean hadAdminBanPk = false;
    boolean hadAdminBanRid = false;
    for (int i = 0; i < getDataCount(); i++) {
      if (getDatas().get(i).isEnabled()) {
        // Each flag latches: once a matching item is seen, later items cannot reset it to false.
        if (!hadAdminBanPk) {
          hadAdminBanPk = getDatas().get(i).getType() == pkReportType;
        }
        if (!hadAdminBanRid) {
          hadAdminBanRid = getDatas().get(i).getType() == anchorReportType;
        }
        if (!TextUtils.isEmpty(types)) {
          types += "," + getDatas().get(i).getType();
        } else {
          types += getDatas().get(i).getType();
        }
      }
    }

    // A non-empty free-text reason is always reported as extra type 4, appended after the selected
    // types.
    if (!TextUtils.isEmpty(otherPatch)) {
      if (!TextUtils.isEmpty(types)) {
        types += "," + 4;
      } else {
        types += 4;
      }
    }

    //在直播间中举报时校验被举报人及PK状态
    LiveActivity liveActivity = ActivityStack.getInstance().findActivity(LiveActivity.class);
    // Outside a live room these checks are skipped entirely and pkId stays 0, so no "pk_id" is
    // sent.
    if (liveActivity != null) {
      LiveSplitPkViewModel vm = liveActivity.vm().getSplitPkViewModel();
      if (hadAdminBanRid && !UserManager.matchesUid(liveActivity.getAnchorV2().getAnchorId(), rid)) {
        SdkUtils.showDefaultMessage("该用户不是当前直播间主播");
        return;
      }

      if (hadAdminBanPk) {
        if (!UserManager.matchesUid(liveActivity.getAnchorV2().getAnchorId(), rid)) {
          SdkUtils.showDefaultMessage("该用户不是当前直播间主播");
          return;
        }

        // The PK id is taken only when the PK is settled and in its punishment phase. A null view
        // model counts as not being in that phase and blocks the submit.
        if (vm != null && vm.isCurrentSettled() && vm.isPunishState()) {
          pkId = vm.getPkId();
        } else {
          SdkUtils.showDefaultMessage("当前不在排位惩罚赛惩罚阶段");
          return;
        }
      }
    }

    //校验
    if (startTime <= 0 || endTime <= 0) {
      SdkUtils.showDefaultMessage("请选择违规时间段");
      return;
    }
    submitReport(view, types, pkId, otherPatch);
  }

  /**
   * Sends the report for the current user. "pk_id" is added only for a non-zero id, and the times
   * go out in whole seconds.
   */
  private void submitReport(View view, String types, int pkId, String otherPatch) {
    HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
    requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
    requestParams.putString("rid", rid);
    if (pkId != 0) {
      requestParams.putInt("pk_id", pkId);
    }
    requestParams.putString("type", types);
    requestParams.putString("content", otherPatch);
    requestParams.putInt("report_location", entry);
    requestParams.putInt("room_id", roomId);

    // Integer division drops the milliseconds, e.g. 3,600,999 ms becomes 3,600 s.
    requestParams.putLong("violate_stime", startTime / 1000);
    requestParams.putLong("violate_etime", endTime / 1000);

    // Disables the tapped view so the report cannot be sent twice while the request is in flight;
    // it is re-enabled in onHttpListener whatever the outcome.
    view.setEnabled(false);
    HttpRequests.sendSimple("/report/put_report.php", requestParams,
        new BaseHttpCallback<JSONObject>(this, true) {

          @Override
          protected String getTag() {
            return "RQ_INFORM";
          }

          @Override
          protected String getErrorMsg(boolean isSuccess, JSONObject entity, boolean logicSuccess,
              String respMsg) {
            // When the base reports no error and httpResult is set, the success text is returned
            // in place of the empty message.
            String error = super.getErrorMsg(isSuccess, entity, logicSuccess, respMsg);
            if (TextUtils.isEmpty(error) && httpResult) {
              error = ResourceText.getText(R.string.xiu_commit_sucess);
            }
            return error;
          }

          @Override
          public void onHttpListener(boolean isSuccess, JSONObject datas) {
            // The activity finishes 1000 ms after a successful result; on failure it stays open
            // with the view enabled again.
            super.onHttpListener(isSuccess, datas);
            view.setEnabled(true);
            try {
              if (httpResult) {
                InformActivity.this.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    InformActivity.this.finish();
                  }
                }, 1000);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

        }
    );
  }

  @Override
  public void finish() {
    // The beans are the same objects that getGiftRooms returned, because addAll copies references.
    // Clearing their flags here keeps a selection from carrying over if the same objects are shown
    // again.
    if (getDatas() != null) {
      for (int i = 0; i < getDatas().size(); i++) {
        getDatas().get(i).setEnabled(false);
      }
    }
    KeyboardHelper.hideSoftInput(this, etOtherReason);
    super.finish();
  }

  @Override
  public String getPageName() {
    return "举报";
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // A null list leaves the page with no report types to choose.
    List<NoticeBean> datas = LiveConfig.getInstance().getGiftRooms();
    if (datas != null) {
      getDatas().addAll(datas);
    }


    tvByInformName.setText(rNickName);

    //内容控制
    etOtherReason.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts the excess out of the newly inserted text and keeps everything after it. Example
        // with a limit of 50: 48 characters, then 5 pasted at start 48, give length 53 and excess
        // 3. The cut point is 48 + 5 − 3 = 50, so the text becomes the first 50 characters and the
        // cursor goes to 50. The nested setText then fires the watcher again at length 50, which
        // no longer trims.
        if (s.length() > maxReasonLength) {
          int selectionEndIndex = s.length() - maxReasonLength;
          int selectionStartIndex = start + count - selectionEndIndex;
          String newStr = s.subSequence(0, selectionStartIndex).toString()
              + s.subSequence(start + count, s.length()).toString();
          etOtherReason.setText(newStr);
          etOtherReason.setSelection(selectionStartIndex);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The cursor is moved to the end only when that end lies within 1..maxReasonLength.
        if (!etOtherReason.getText().toString().equals(s.toString())) {
          etOtherReason.setText(s.toString());
          int selectionLastIndex = etOtherReason.getText().toString().length();
          if (selectionLastIndex > 0 && selectionLastIndex <= maxReasonLength) {
            etOtherReason.setSelection(selectionLastIndex);
          }
        }
        // Shown whenever a change leaves the text at exactly the limit, which can include the
        // nested setText after trimming.
        if ((maxReasonLength - etOtherReason.length()) == 0) {
          SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_50_word_limit));
        }
      }
    });

    getSmartRefreshLayout().j(false);
    getSmartRefreshLayout().O(false);
    getSmartRefreshLayout().w(false);
    informAdapter = new InformAdapter(R.layout.item_inform, getDatas());
    // Tapping toggles isEnabled; onSubmit reads only these flags.
    informAdapter.B1(new BaseQuickAdapter.k_2() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeBean item = getDatas().get(position);
        item.setEnabled(!item.isEnabled());
        adapter.notifyItemChanged(position);
      }
    });
    getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
    getRecyclerView().setAdapter(setBaseAdapter(informAdapter));

    // Default slot is the current hour: minutes, seconds and milliseconds are zeroed, so 14:37:12
    // becomes 14:00 to 15:00. This lets a submit pass the time check without any picking.
    Calendar calendar = Calendar.getInstance(Locale.getDefault());
    calendar.setTime(new Date());
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    long defaultStart = calendar.getTimeInMillis();
    updateTimeRange(defaultStart, defaultStart + TIME_INTERVAL);

    if (btnTime != null) {
      btnTime.setOnClickListener(v -> {
        // These locals shadow the fields. The picker offers the last DATE_INTERVAL up to now and
        // opens on now.
        long endTime = System.currentTimeMillis();
        long startTime = endTime - DATE_INTERVAL;
        long showTime = endTime;
        ((DateSelectorDialogFragment) RouteFactory.dateSelectorFragment()
            .withLong("start_time", startTime)
            .withLong("end_time", endTime)
            .withLong("show_time", showTime)
            .withString("title_content", ResourceText.getText(R.string.inform_date_selector))
            .navigation())
            .show(getSupportFragmentManager(), "DateSelectorDialogFragment");
      });
    }
  }

  @Override
  protected BaseActRecyclerViewModle<NoticeBean, ValueCallback2> createViewModel() {
    // Requests nothing, because the list is filled locally in initViews.
    return new BaseActRecyclerViewModle<NoticeBean, ValueCallback2>(this) {

      @Override
      protected void requestData(boolean isLoadMore, @NonNull PagedListPresenter.PageConfig.Builder2 callback) {

      }

    };
  }

  @Override
  public void onBack(long startTime) {
    long endTime = System.currentTimeMillis();
    long startTimeLimit = endTime - DATE_INTERVAL;
    //showTime限制在[startTimeLimit，endTime]范围内
    long showTime = Math.min(endTime, Math.max(startTimeLimit, startTime));

    ((DateSelectorDialogFragment) RouteFactory.dateSelectorFragment()
        .withLong("start_time", startTimeLimit)
        .withLong("end_time", endTime)
        .withLong("show_time", showTime)
        .withString("title_content", ResourceText.getText(R.string.inform_date_selector))
        .navigation())
        .show(getSupportFragmentManager(), "DateSelectorDialogFragment");
  }

  @Override
  public boolean onDateSelected(long startTime, long endTime) {
    ((TimeIntervalSelectorDialogFragment) RouteFactory.timeIntervalSelectorFragment()
        .withLong("start_time", startTime)
        .withLong("end_time", endTime)
        .withString("title_content", ResourceText.getText(R.string.inform_time_selector))
        .navigation())
        .show(getSupportFragmentManager(), "TimeIntervalSelectorDialogFragment");
    return true;
  }

  @Override
  public boolean onTimeIntervalSelected(long intervalStart) {
    long intervalEnd = intervalStart + TIME_INTERVAL;
    updateTimeRange(intervalStart, intervalEnd);
    return true;
  }

  @Override
  protected void onHideSoftInputOnDispatchEvent(boolean isInEditText, MotionEvent event) {
    super.onHideSoftInputOnDispatchEvent(isInEditText, event);
    if (isInEditText) {
      KeyboardHelper.hideSoftInput(this);
    }
  }

  @Override
  protected ActivityInformBinding createBinding() {
    return DataBindingUtil.setContentView(this, R.layout.activity_inform);
  }

  @Override
  protected void setTitleBar() {
    if (titleBarView != null) {
      titleBarView.setTitle("举报");
      // Hides the keyboard before the delayed InformFinisher runs. Any exception from hiding is
      // caught, so the post still happens.
      titleBarView.setLeftListener((l) -> {
        try {
          KeyboardHelper.hideSoftInput(this, etOtherReason);
        } catch (Exception e) {
          e.printStackTrace();
        }
        etOtherReason.postDelayed(new InformFinisher(this), 50);
      });

      titleBarView.setRightString(R.string.send_text);
      // The tapped send view is handed to onSubmit, and submitReport disables it during the
      // request.
      titleBarView.setRightListener(this::onSubmit);
    }
  }
}
