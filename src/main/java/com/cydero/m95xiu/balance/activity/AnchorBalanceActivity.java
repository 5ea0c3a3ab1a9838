/*
 * Shows the anchor's settlement screen as a list built from one response. The view model posts the
 * logged-in user's uid to the income endpoint. When the response arrives, isPageComplete clears
 * the data list and rebuilds it with the current period row and then the past period rows, each
 * group optionally under a header row. initViews sets up the adapter and recycler view before
 * handing over to the superclass. setTitleBar puts a gift record link on the right of the title
 * bar, and onClick routes it to the gift record screen. Missing numeric fields become "0" strings
 * in the parsed CommentItem rows.
 */
package com.cydero.m95xiu.balance.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityAnchorBalanceBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.entity.CommentItem;
import com.cydero.m95xiu.balance.adapter.AnchorBalanceAdapter;
import com.cydero.m95xiu.balance.adapter.BalanceItemSpace;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/anchor/activity/anchorBalance", name = "开播结算")
public class AnchorBalanceActivity extends BaseMVVMRecyclerViewActivity<CommentItem, ActivityAnchorBalanceBinding, BaseActRecyclerViewModle<CommentItem, ValueCallback2>> implements TitleBarView.OnTitleBarClickListener {
  /**
   * Created in initViews around getDatas() and passed through setBaseAdapter to the recycler view.
   */
  private AnchorBalanceAdapter adapter;

  @Override
  public String getPageName() {
    return "开播结算";
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // The recycler view and refresh layout are fully configured here, and super.initViews runs
    // only after them.
    adapter = new AnchorBalanceAdapter(getDatas());
    getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
    getRecyclerView().setAdapter(setBaseAdapter(adapter));
    getRecyclerView().addItemDecoration(new BalanceItemSpace());
    // The colour follows AppEnviron.isOverlayOutdated(): "#f0f0f2" when it is true and "#F3F7F9"
    // otherwise. The same flag decides below whether the current period gets a header.
    getRecyclerView().setBackgroundColor(
        Color.parseColor(AppEnviron.isOverlayOutdated() ? "#f0f0f2" : "#F3F7F9"));
    getSmartRefreshLayout().setBackgroundColor(
        ContextCompat.getColor(DobyApp.app(), R.color.transparent));
    getSmartRefreshLayout().O(false);
    getSmartRefreshLayout().j(false);
    getSmartRefreshLayout().w(false);
    super.initViews(savedInstanceState);
  }

  @Override
  protected BaseActRecyclerViewModle<CommentItem, ValueCallback2> createViewModel() {
    return new BaseActRecyclerViewModle<CommentItem, ValueCallback2>(this) {
      @Override
      protected void requestData(boolean isOutsideRequest,
          @NonNull Builder2 pageBuilder) {
        RequestParams params = new RequestParams();
        // getUser() is dereferenced directly, so a logged-in user must exist whenever a load
        // starts.
        params.put("uid", UserManager.getInstance().getUser().getuId());
        // The start page is set on the builder before build(), because loadPage receives the built
        // config and not the builder.
        pageBuilder.setStartPage(2);
        loadPage(isOutsideRequest, "/app/useranchor/income_calculate.php", params, pageBuilder.build(),
            new PagedHttpRequest<JSONObject>() {
              @Override
              public boolean isPageComplete(boolean wasInitialLoad, JSONObject value) {
                if (ObjectUtils.isNotEmpty(value)) {
                  JSONObject data = value.optJSONObject("data");
                  // Clearing before parsing makes each response replace the rows rather than
                  // append them, so repeated loads do not duplicate them. A response that fails
                  // the emptiness check skips this block and leaves the old rows in place.
                  getDataList().clear();
                  // 解析当前的结算信息
                  CommentItem current = parseCurrentPeriod(data);
                  if (current != null) {
                    // Only when the overlay flag is set does a type 1 header row precede the
                    // current period. Otherwise the current row is shown without a header.
                    if (AppEnviron.isOverlayOutdated()) {
                      CommentItem header = new CommentItem(getString3(R.string.anchor_balance_current_record));
                      header.setItemType(1);
                      getDataList().add(header);
                    }
                    // Type 2 marks the current period row. The past rows are given no type here.
                    current.setItemType(2);
                    getDataList().add(current);
                  }
                  List<CommentItem> previousPeriods = parsePreviousPeriods(data);
                  // The "past" header is added only when the parsed list passes the ObjectUtils.isNotEmpty check. A
                  // null result from parsePreviousPeriods adds no header and no rows.
                  if (ObjectUtils.isNotEmpty(previousPeriods)) {
                    CommentItem header = new CommentItem(getString3(R.string.anchor_balance_past_record));
                    header.setItemType(1);
                    getDataList().add(header);
                    getDataList().addAll(previousPeriods);
                  }
                }
                // The base class result is returned after the rows above have already been added
                // to the data list.
                return super.isPageComplete(wasInitialLoad, value);
              }
            });
      }
    };
  }

  @Override
  public void onClick(View view, int drawable) {
    // setTitleBar registered the right text with R.string.anchor_balance_gift_record, and that id
    // is what this compares against.
    if (drawable == R.string.anchor_balance_gift_record) {
      RouteFactory.giftRecordActivity(this).navigation();
    }
  }

  @Override
  protected ActivityAnchorBalanceBinding createBinding() {
    return DataBindingUtil.setContentView(this, R.layout.activity_anchor_balance);
  }


  @Override
  protected void setTitleBar() {
    // When titleBarView is null, no title, right text or listener is set, and onClick never
    // receives title bar clicks.
    if (titleBarView != null) {
      titleBarView.setTitle(getString(R.string.anchor_balance_title));
      titleBarView.setRightString(R.string.anchor_balance_gift_record);
      titleBarView.setRightTextSize(14);
      titleBarView.setRightTextColor(
          ResourcesCompat.getColor(getResources(), R.color.c999999, null));
      titleBarView.setOnTitleBarClickListener(this);
    }
  }

  /**
   * 解析当前的结算信息
   */
  private CommentItem parseCurrentPeriod(JSONObject value) {
    // Returns null when value or its "current_period" object fails the emptiness check.
    // today_live_time defaults to "" and the other three fields to "0". For example,
    // {"total_hour":"12"} yields "", "12", "0", "0".
    if (ObjectUtils.isNotEmpty(value)) {
      JSONObject jo = value.optJSONObject("current_period");
      if (ObjectUtils.isNotEmpty(jo)) {
        return new CommentItem(jo.optString("today_live_time", ""),
              jo.optString("total_hour", "0"),
              jo.optString("effect_day", "0"),
              jo.optString("gift_income", "0"));
      }
    }
    return null;
  }

  /**
   * 解析往期结算
   */
  private List<CommentItem> parsePreviousPeriods(JSONObject value) {
    // Returns null when value fails the check or when previous_period fails ObjectUtils.isEmpty. Entries that
    // fail ObjectUtils.isNotEmpty are skipped, so the list can be shorter than the array.
    List<CommentItem> previousPeriodList = null;
    if (ObjectUtils.isNotEmpty(value)) {
      JSONArray previousPeriodArray = value.optJSONArray("previous_period");
      // A missing "previous_period" makes optJSONArray return null, which also ends here with
      // null.
      if (ObjectUtils.isEmpty(previousPeriodArray)) {
        return null;
      }
      previousPeriodList = new ArrayList<>();
      for (int i = 0; i < previousPeriodArray.length(); i++) {
        // A null element from optJSONObject fails the check below and is dropped. An array of
        // three elements with one null therefore yields two rows.
        JSONObject jo = previousPeriodArray.optJSONObject(i);
        if (ObjectUtils.isNotEmpty(jo)) {
          // A past row puts "phase" in the first slot, where the current row puts today_live_time.
          previousPeriodList.add(new CommentItem(jo.optString("phase", ""),
              jo.optString("total_hour", "0"),
              jo.optString("effect_day", "0"),
              jo.optString("gift_income", "0")));
        }
      }
    }
    return previousPeriodList;
  }
}
