/*
 * Lists the gifts the logged-in anchor received on one day, optionally narrowed to one sender uid.
 * The date is held as tvDate's text in yyyyMMdd form; it starts at today and changes only through
 * the date picker, which rejects future dates. The sender uid comes back from
 * GiftRecordSearchActivity through onActivityResult and is kept as the search view's text. Every
 * load goes through recordViewModel: its requestData reads both views at request time, and its
 * isPageComplete writes the gift total to tvGiftCount and adds GiftRecord rows. The search bar and
 * the title bar swap visibility depending on whether a uid is set.
 */
package com.cydero.m95xiu.balance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityGiftRecordBinding;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.entity.GiftRecord;
import com.cydero.m95xiu.balance.adapter.GiftRecordAdapter;
import com.cydero.m95xiu.balance.widget.DatePickerDialogFragment;
import com.cydero.m95xiu.live2.widget.SearchView;

import java.text.NumberFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/anchor/activity/giftRecord", name = "收礼记录")
public class GiftRecordActivity extends BaseMVVMRecyclerViewActivity<GiftRecord, ActivityGiftRecordBinding, BaseActRecyclerViewModle<GiftRecord, ValueCallback2>>
    implements View.OnClickListener, SearchView.SearchCallback, TitleBarView.OnTitleBarClickListener, DatePickerDialogFragment.DateSetListener{
  /**
   * requestData reads this text on every load, so setting it is how the date filter changes.
   */
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_gift_count)
  TextView tvGiftCount;
  /**
   * Its text is sent as send_uid, and an empty string is sent when no uid was chosen.
   */
  @BindView(R.id.sv_search)
  SearchView svSearch;
  @BindView(R.id.title_bar)
  TitleBarView titleBar;

  private GiftRecordAdapter adapter;
  /**
   * Built as a field initializer, before any view is bound, which is why its callbacks null-check
   * tvDate, svSearch and tvGiftCount. createViewModel hands this same instance to the base class.
   */
  private BaseActRecyclerViewModle recordViewModel = new BaseActRecyclerViewModle<GiftRecord, ValueCallback2>(this) {
    @Override
    public String getRequestTag() {
      return "亲，你还没有收到礼物哦~";
    }

    @Override
    protected void requestData(boolean isOutsideRequest, @NonNull Builder2 pageBuilder) {
      // Falls back to today's date while tvDate is not yet bound.
      String date = tvDate != null?tvDate.getText().toString():getCurrentDate();
      String uid = svSearch != null?svSearch.getTextInput():"";

      loadGifts(isOutsideRequest, pageBuilder, date, uid);
    }

    public void loadGifts(boolean isOutsideRequest, @NonNull Builder2 pageBuilder, String date, String uid) {
      RequestParams params = new RequestParams();
      params.put("uid", UserManager.getInstance().getUser().getuId());
      params.add("sdate", date);
      params.add("send_uid", uid);
      // Paging starts at page 2, and the page number is sent under "page_index" instead of the
      // builder's default key.
      pageBuilder.setStartPage(2);
      pageBuilder.setPageKey("page_index");
      loadPage(isOutsideRequest, "/app/useranchor/receive_gifts_records.php", params,
          pageBuilder.build(), new PagedHttpRequest<JSONObject>() {
            @Override
            protected String getErrorMsg(boolean ret, JSONObject data, boolean showErrMsg, String defErrMsg) {
              // Any message from the base class wins. Only when it is empty are result codes 2 and
              // 3 mapped to "no gifts that day" and "this user has not sent you gifts".
              String errMsg = super.getErrorMsg(ret, data, showErrMsg, defErrMsg);

              if(TextUtils.isEmpty(errMsg)) {
                if (2 == httpResultInt || 3 == httpResultInt) {
                  if (2 == httpResultInt)
                    errMsg = "当天未收到任何礼物";
                  else if (3 == httpResultInt)
                    errMsg = "该用户还没有给您送礼哦";
                  else
                    errMsg = "暂无数据";
                }
              }
              return errMsg;
            }

            @Override
            public boolean isPageComplete(boolean wasInitialLoad, JSONObject value) {
              if (ObjectUtils.isNotEmpty(value)) {
                JSONObject data = value.optJSONObject("data");
                // tip is "" when "data" is absent. It is passed along with the count to
                // ResourceText.getRequestUrlFormatted in every branch.
                String tip = data == null?"":data.optString("tip");
                // Result code 0 shows a count of "0" and adds no rows.
                if(0 == httpResultInt) {
                  if(tvGiftCount != null) {
                    tvGiftCount.setText(ResourceText.getRequestUrlFormatted(R.string.anchor_balance_gift_count_tip, tip, "0"));
                  }
                }else if(1 == httpResultInt) {
                  // 礼物数量
                  double total_count = data.optDouble("total_count", 0);
                  // Grouping is turned off before formatting, so 1234567.0 formats as "1234567"
                  // in any locale; a fraction keeps at most three digits.
                  NumberFormat countFormat = NumberFormat.getInstance();
                  countFormat.setGroupingUsed(false);
                  String total = countFormat.format(total_count);
                  if(tvGiftCount != null) {
                    tvGiftCount.setText(ResourceText.getRequestUrlFormatted(R.string.anchor_balance_gift_count_tip, tip, total));
                  }
                  // This branch does not clear the list, so each page's gifts are added after
                  // those already shown.
                  JSONArray array = data.optJSONArray("gift_list");
                  if (ObjectUtils.isNotEmpty(array)) {
                    for(int i = 0; i < array.length(); i++) {
                      JSONObject object = array.optJSONObject(i);
                      // Each element is handed to GiftRecord's constructor, which reads the
                      // element's own fields.
                      GiftRecord record = new GiftRecord(object);
                      getDataList().add(record);
                    }
                  }
                }else if(2 == httpResultInt || 3 == httpResultInt) {
                  if(tvGiftCount != null) {
                    tvGiftCount.setText(ResourceText.getRequestUrlFormatted(R.string.anchor_balance_gift_count_tip, tip, "0"));
                  }
                  // Codes 2 and 3 empty the list so rows from an earlier date or uid do not remain
                  // under a "0" count.
                  if(getDataList() != null)
                    getDataList().clear();
                }
              }
              return super.isPageComplete(wasInitialLoad, value);
            }
          });
    }

  };

  /**
   * 按要求格式化日期
   * @param y 年
   * @param m 月
   */
  private String formatDate(int y, int m, int d) {
    // Joins the year with a two-digit month and day. For example, month index 8 and day 3 append
    // "09" and "03" after the year digits.
    StringBuilder sb = new StringBuilder();
    sb.append("").append(y);
    // The month arrives zero-based, as Calendar.MONTH gives it, so it is shifted before padding.
    m += 1;
    sb.append(m < 10? "0"+m:m).append(d < 10?"0"+d:d);
    return sb.toString();
  }

  private String getCurrentDate() {
    Calendar c = Calendar.getInstance();
    int y = c.get(Calendar.YEAR);
    int m = c.get(Calendar.MONTH);
    int d = c.get(Calendar.DAY_OF_MONTH);
    return formatDate(y, m, d);
  }

  private void openGiftRecords(String uid) {
    // Passes the current uid so the search screen opens prefilled. Request code 1 is the one
    // onActivityResult checks.
    RouteFactory.giftRecordSearchActivity(GiftRecordActivity.this).withString("giftRecordUid", uid).navigationForResult(1);
  }

  private void toggleSearch(String uid) {
    // An empty or null uid brings back the title bar and hides the search bar. Otherwise the
    // search bar replaces the title bar and shows the uid.
    if(TextUtils.isEmpty(uid)) {
      titleBar.setVisibility(View.VISIBLE);
      svSearch.setVisibility(View.GONE);
      svSearch.setSearchText("");
    }else {
      titleBar.setVisibility(View.GONE);
      svSearch.setVisibility(View.VISIBLE);
      svSearch.setSearchText(uid);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 1 that carries an intent is applied, so backing out of
    // the search keeps the current filter. toggleSearch runs before reloadPage so that the new
    // request reads the uid from svSearch.
    if(RESULT_OK == resultCode && 1 == requestCode && data != null) {
      String uid = data.getStringExtra("giftRecordUid");
      toggleSearch(uid);
      if(recordViewModel != null) {
        recordViewModel.reloadPage();
      }
    }
  }

  //返回
  @Override
  public void onCancel() {
    finish();
  }
  //清空
  @Override
  public void onTextClean() {
    // Emptying the text before reloading means the next request sends an empty send_uid.
    if(svSearch != null) {
      svSearch.setSearchText("");
    }
    if(recordViewModel != null) {
      recordViewModel.reloadPage();
    }
  }
  //搜索
  @Override
  public void onSearch(String search) {

  }
  //点击键盘搜索
  @Override
  public void onSearchKeyDown(String search) {
    
  }
  //带取消
  @Override
  public void onSearchCancel() {

  }

  @Override
  public void onClick(View v, int drawableID) {
    // The id is the drawable registered in setTitleBar. This opens the search screen without a
    // prefilled uid, unlike openGiftRecords.
    if(drawableID == R.drawable.bg_gift_record_search_selector) {//搜索
      RouteFactory.giftRecordSearchActivity(GiftRecordActivity.this).navigationForResult(1);
    }
  }

  private void showDatePicker() {
    // The routed object is cast to DatePickerDialogFragment. The listener is set before show so
    // that onDateSet reaches this activity.
    DatePickerDialogFragment dialog = (DatePickerDialogFragment) RouteFactory.datePickerDialogFragment().navigation();
    dialog.setDateSetListener(this);
    dialog.show(getSupportFragmentManager(), "DatePickerDialogFragment");
  }

  @Override
  @OnClick(R.id.tv_date) public void onClick(View v) {
    // The binding class wires tv_date clicks here. The et_search branch opens the search screen
    // prefilled with the current uid.
    int id = v.getId();
    if (id == R.id.tv_date) {
      showDatePicker();
    } else if (id == R.id.et_search) {
      openGiftRecords(svSearch != null?svSearch.getTextInput():"");
    }
  }

  @Override public String getPageName() {
    return "收礼记录";
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    adapter = new GiftRecordAdapter(R.layout.item_gift_record, getDatas());
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

      }
    });

    getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
    getRecyclerView().setAdapter(setBaseAdapter(adapter));
    getSmartRefreshLayout().O(true);
    getSmartRefreshLayout().j(false);
    getSmartRefreshLayout().w(false);

    // The search view starts hidden and unfocused because no uid is set on first open. Its
    // callbacks and clicks come back to this activity.
    svSearch.setSearchCallBack(this);
    svSearch.setVisibility(View.GONE);
    svSearch.setCancelVisibility(View.VISIBLE);
    svSearch.setSearchClickListener(this);
    svSearch.disableFocus();

    // The count and date get their starting values before super.initViews runs, so requestData
    // finds today's date in tvDate.
    tvGiftCount.setText(ResourceText.getRequestUrlFormatted(R.string.anchor_balance_gift_count_tip, "", "0"));
    tvDate.setText(getCurrentDate());

    super.initViews(savedInstanceState);
  }

  @Override
  protected BaseActRecyclerViewModle<GiftRecord, ValueCallback2> createViewModel() {
    // The shared instance's page index is set to 1 each time it is handed to the base class.
    if(recordViewModel != null) {
      recordViewModel.setPageIndex(1);
    }
    return recordViewModel;
  }

  @Override
  protected ActivityGiftRecordBinding createBinding() {
    return DataBindingUtil.setContentView(this, R.layout.activity_gift_record);
  }

  @Override
  protected void setTitleBar() {
    if(titleBarView != null) {
      titleBarView.setTitle(getString(R.string.anchor_balance_gift_record));
      titleBarView.setRightDrawables(new int[]{R.drawable.bg_gift_record_search_selector});
      titleBarView.setOnTitleBarClickListener(this);
    }
  }

  @Override
  public void onDateSet(DatePicker datePicker, int year, int month, int day) {
    try {
      // Both dates are yyyyMMdd strings read as ints. Because the year digits come first, a later
      // day always gives a larger number. Today is accepted; a later date shows a message and
      // keeps the old date. A parse failure is printed and leaves the date unchanged.
      int dv = Integer.parseInt(getCurrentDate());
      int sv = Integer.parseInt(formatDate(year, month, day));
      if (dv >= sv) {
        tvDate.setText(formatDate(year, month, day));
        if (recordViewModel != null) {
          recordViewModel.reloadPage();
        }
      }else {
        SdkUtils.showDefaultMessage("搜索日期不能大于当前日期");
      }
    }catch (Exception e) {
      e.printStackTrace();
    }
  }
  //输入框输入
  @Override public void afterTextChanged(Editable editable) {

  }
}
