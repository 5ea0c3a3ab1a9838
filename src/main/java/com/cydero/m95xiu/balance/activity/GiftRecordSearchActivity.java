/*
 * Full-screen numeric input for choosing a sender uid for the gift record list. It opens prefilled
 * with the uid from the "giftRecordUid" extra. Pressing the keyboard search action returns the
 * typed text under the same key with RESULT_OK. Back or cancel finishes without a result, which
 * GiftRecordActivity treats as no change.
 */
package com.cydero.m95xiu.balance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.widget.SearchView;

@Route(path = "/anchor/activity/giftRecordSearch", name = "收礼记录搜索")
public class GiftRecordSearchActivity extends BaseActivity implements SearchView.SearchCallback{
  @BindView(R.id.sv_search)
  SearchView svSearch;
  /**
   * Null when the caller passes no extra, as the title bar search in GiftRecordActivity does.
   */
  @Autowired(name = "giftRecordUid")
  String uid;

  @BindView(R.id.rl_content)
  RelativeLayout rlContnet;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gift_record_search);

    // sv_search and rl_content are dereferenced here without null checks, so the layout must
    // contain both.
    svSearch.setSearchCallBack(this);
    svSearch.setSearchVisibility(View.GONE);
    svSearch.setCancelVisibility(View.VISIBLE);
    svSearch.setSearchText(uid);
    // Puts the cursor at the end of the prefilled uid, or at 0 when uid is null.
    svSearch.setSearchSelection(uid != null?uid.length():0);
    svSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    svSearch.setHint(ResourceText.getRequestUrl(R.string.anchor_balance_gift_count_search_hint));
    svSearch.setInputType(InputType.TYPE_CLASS_NUMBER);

    // Posting delays the focus request until the view is attached, so that the input can take
    // focus.
    svSearch.post(new Runnable() {
      @Override
      public void run() {
        svSearch.requestInputFocus();
      }
    });

    rlContnet.setBackgroundColor(getResources().getColor(R.color.black_alph60));
  }

  @Override
  protected void onPause() {
    if(svSearch != null) {
      // Hides the keyboard while this screen is leaving, so it is not left open over the previous
      // screen.
      svSearch.hideKeyboard(GiftRecordSearchActivity.this);
    }
    super.onPause();
  }

  @Override
  public String getPageName() {
    return "收礼记录搜索";
  }
  //返回
  @Override
  public void onCancel() {
    finish();
  }
  //清空
  @Override
  public void onTextClean() {

  }
  //搜索
  @Override
  public void onSearch(String search) {

  }
  //点击键盘搜索
  @Override
  public void onSearchKeyDown(String search) {
    Intent intent = new Intent();
    // The text is returned as typed, even when empty. GiftRecordActivity then passes it to
    // toggleSearch, which shows the title bar again for an empty value.
    String uid = svSearch != null?svSearch.getTextInput():"";
    intent.putExtra("giftRecordUid", uid);
    setResult(RESULT_OK, intent);
    finish();
  }
  //带取消
  @Override
  public void onSearchCancel() {
    finish();
  }
  //输入框输入
  @Override
  public void afterTextChanged(Editable s) {

  }
}
