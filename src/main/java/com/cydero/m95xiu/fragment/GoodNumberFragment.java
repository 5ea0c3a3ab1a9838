/*
 * Shows a shop page of numbers in two grids loaded from liangnum_index.php, lets the user search
 * one number through liangnum_search.php, and opens purchase dialogs for the found or opened
 * number. Setup runs initSearchView, bindClickListeners, then initAdapters, which calls
 * reloadData; that refreshes the status tip through updateTips and then requests both grids. A
 * successful search stores its outcome in selectedItem, which the buy button later hands to a
 * dialog. When a dialog reports success, onSuccess calls reloadData again, so tips and grids
 * reflect the new state. The user and isLiang fields are set only by updateTips, so it has to run
 * before any request or buy click.
 */
package com.cydero.m95xiu.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NestedGridView;
import com.google.gson.reflect.TypeToken;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.goodnumber.GoodNumberGridAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.GoodNumberItemBean;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.view.GoodNumberDialog;
import com.cydero.m95xiu.view.KindTipDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers this fragment with the router under this path; getPageName returns the same label as
 * the route name.
 */
@Route(name = "商城靓号", path = "/95xiu/fragment/goodNumber")
public class GoodNumberFragment extends BaseFragment implements View.OnClickListener, ResultCallback2<GoodNumberItemBean>, TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * These are the raw "result" strings of the search response; showResultTip maps each to one
     * display case.
     */
    private static final String RESULT_CODE_0 = "0";
    private static final String RESULT_CODE_1 = "1";
    private static final String RESULT_CODE_2 = "2";
    private static final String RESULT_CODE_3 = "3";

    /**
     * Sent as the "action" parameter: ACTION_INDEX loads both grids at once, and ACTION_FILTER
     * reloads the single grid picked by the "type" parameter.
     */
    private static final int ACTION_INDEX = 1;
    private static final int ACTION_FILTER = 2;
    /**
     * The view fields below are injected by ButterKnife from these numeric ids; several callbacks
     * check them for null before use.
     */
    @BindView(6099)
    protected NestedGridView gv_good_number2;
    @BindView(6098)
    protected NestedGridView gv_good_number1;
    @BindView(5597)
    protected TextView bt_open;
    @BindView(5599)
    protected TextView bt_search_bug;
    @BindView(7291)
    protected TextView search_tip1;
    @BindView(7295)
    protected TextView search_tip5;
    @BindView(7294)
    protected TextView search_tip4;
    @BindView(7292)
    protected TextView search_tip2;
    @BindView(6310)
    protected ImageView iv_banner;
    @BindView(6751)
    protected LinearLayout ll_one_two;
    @BindView(6777)
    protected LinearLayout ll_three_four;
    @BindView(7070)
    protected RelativeLayout rl_button2;
    @BindView(7069)
    protected RelativeLayout rl_button1;
    @BindView(6960)
    protected TextView over_nums;
    @BindView(7314)
    protected TextView mShowNumberView;
    @BindView(5905)
    protected EditText et_search_number;
    @BindView(7131)
    protected RelativeLayout rl_noe_two;
    @BindView(7164)
    protected RelativeLayout rl_three_four;
    @BindView(7151)
    protected TextView rl_search;
    @BindView(6779)
    protected LinearLayout ll_tip1;
    @BindView(6780)
    protected LinearLayout ll_tip2;
    @BindView(6781)
    protected LinearLayout ll_tip3;
    @BindView(8073)
    TextView tvTip1;
    @BindView(8058)
    protected TextView tv_switch1;
    @BindView(8059)
    protected TextView tv_switch2;
    private String selectedType = "";
    private View rootView;
    private GoodNumberDialog goodNumberDialog;
    private KindTipDialog kindTipDialog;
    /**
     * Backing lists handed to the adapters in initAdapters; they are cleared and refilled in
     * place, so the adapters see new items after notifyDataSetChanged without being replaced.
     */
    private List<GoodNumberItemBean> numberList1;
    private List<GoodNumberItemBean> numberList2;
    private GoodNumberGridAdapter adapter1;
    private GoodNumberGridAdapter adapter2;
    /**
     * Taken from "openup_price" in the index response and used as the price of the item built on
     * the open click; it stays null until the first index response succeeds.
     */
    private String openUpPrice;
    /**
     * Copied from the user in updateTips; the value "1" sends the buy click to the KindTipDialog
     * path.
     */
    private String isLiang;
    private ImageView imageView;
    /**
     * Refreshed in updateTips; requestGoodNumbers and the open click dereference it, so updateTips
     * must run first, as reloadData arranges.
     */
    private User user;
    /**
     * Holds the last search outcome; the same object is reused and its fields overwritten on each
     * search, and it stays null until the first successful search, so the buy click does nothing
     * before then.
     */
    private GoodNumberItemBean selectedItem;

    public GoodNumberFragment() {
    }

    @Override
    public String getPageName() {
        return "商城靓号";
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the caller; the view is
        // also kept in rootView.
        rootView = inflater.inflate(R.layout.fragment_goodnumber_layout, container, false);
        return rootView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any text change makes the search button visible; non-empty text shows bold and enables the
     * button, while empty text reverts to normal style and disables it but leaves it shown.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }
        if (et_search_number != null) {
            rl_search.setVisibility(View.VISIBLE);
            if (s.length() > 0) {
                et_search_number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rl_search.setEnabled(true);
            } else {
                et_search_number.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rl_search.setEnabled(false);
            }
        }
    }

    /**
     * cancel and isCalled are the ResultCallback2 hooks and both delegate to CallbackHelper with
     * this fragment as the key.
     */
    @Override
    public void cancel() {
        CallbackHelper.failSilently(this);
    }

    /**
     * On a press outside the focused EditText this hides the keyboard, hides the cursor and clears
     * focus, which in turn fires onFocusChange with hasFocus false. It returns false so the event
     * is still dispatched as usual. getActivity() is dereferenced, so the fragment must be
     * attached.
     */
    public boolean handleRootTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardHelper.isTouchOutsideFocusedEditText(getActivity().getWindow().getDecorView(), ev.getX(), ev.getY())) {
                KeyboardHelper.hideSoftInput(getContext());
                if (et_search_number != null) {
                    et_search_number.setCursorVisible(false);
                    et_search_number.clearFocus();
                }
            }
        }
        return false;
    }

    @Override
    public boolean isCalled() {
        return CallbackHelper.isAborted(this);
    }

    /**
     * Invoked by the purchase dialogs set up in onClick; the result is ignored and the whole page
     * is reloaded.
     */
    @Override
    public void onSuccess(GoodNumberItemBean result) {
        reloadData();
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
    }

    /**
     * initAdapters runs last because it starts the first request, and by then the listeners and
     * the search view are already set up.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSearchView();
        bindClickListeners();
        initAdapters();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Filter buttons reload only their own grid: the type "1" or "2" travels with the request
        // and decides which list the response fills.
        if (id == R.id.rl_button1) {
            selectedType = "1";
            requestGoodNumbers(ACTION_FILTER, "1");
        } else if (id == R.id.rl_button2) {
            selectedType = "2";
            requestGoodNumbers(ACTION_FILTER, "2");
        } else if (id == R.id.rl_search) {
            // The input is trimmed and checked by length: "  12 " becomes "12" and is searched, a
            // four-character entry such as "8888" is searched, while "88888" hides every tip,
            // shows over_nums and a message. An empty entry only shows a message. The -1 start
            // value never reaches showDefaultMessage, since both branches that fall through assign
            // a string id.
            String usertuihue = et_search_number.getText().toString().trim();
            int errorMsg = -1;
            if (TextUtils.isEmpty(usertuihue)) {
                errorMsg = R.string.xiu_input_like_good_number;
            } else {
                if (usertuihue.length() < 5) {
                    over_nums.setVisibility(View.GONE);
                    hideKeyboard();
                    searchNumber(usertuihue);
                    return;
                } else {
                    search_tip1.setVisibility(View.GONE);
                    ll_tip2.setVisibility(View.GONE);
                    ll_tip3.setVisibility(View.GONE);
                    search_tip4.setVisibility(View.GONE);
                    ll_tip1.setVisibility(View.GONE);
                    over_nums.setVisibility(View.VISIBLE);
                    over_nums.setText("还没有开放四位数以上的靓号~");
                    errorMsg = R.string.xiu_not_support_good_number;
                }
            }
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(errorMsg));
        } else if (id == R.id.bt_open) {
            // Builds the item for opening the user's own number: its num is the user's sid, its
            // price is openUpPrice and its isBuy is "2".
            GoodNumberItemBean king = new GoodNumberItemBean();
            king.price = openUpPrice;
            king.isBuy = Integer.toString(2);
            king.num = Integer.toString(user.getSid());
            // The dialog is created again on each click so its "content" extra matches this item.
            goodNumberDialog = (GoodNumberDialog)
                    RouteFactory.goodNumberDialogFragment()
                            .withExtra("content", king)
                            .navigation();
            // Registering this fragment means a completed purchase ends in onSuccess and a reload.
            goodNumberDialog.setSuccessCallback(this);
            SdkUtils.showDialogFragmentWithTag(getContext(), goodNumberDialog, "GoodNumberDialog");
        } else if (id == R.id.bt_search_buy) {
            // Buying needs a prior search result. When isLiang is "1" one KindTipDialog is created
            // lazily, reused and reconfigured on every click. Its item is handed over in
            // onFinishInitView rather than here, so the current selectedItem is read when the
            // dialog calls back.
            if (selectedItem == null) {
                return;
            }
            if (isLiang.equals("1")) {
                if (kindTipDialog == null) {
                    kindTipDialog = KindTipDialog.newInstance2();
                }
                kindTipDialog.setContentText(ResourceText.getRequestUrl(R.string.kindly_tip_text));
                kindTipDialog.setSureText(ResourceText.getRequestUrl(R.string.dialog_good_number_buy));
                kindTipDialog.setSelectListener(this);
                kindTipDialog.setResultListener(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onFinishInitView() {
                        kindTipDialog.setGoodNumber(selectedItem);
                    }
                });
                // The two buy paths show their dialogs under different tags, "KindTipDialog" here
                // and "InputDialogFragment" below.
                SdkUtils.showDialogFragmentWithTag(getContext(), kindTipDialog, "KindTipDialog");
            } else {
                goodNumberDialog = (GoodNumberDialog) RouteFactory.goodNumberDialogFragment()
                        .withExtra("content", selectedItem)
                        .navigation();
                goodNumberDialog.setSuccessCallback(this);
                SdkUtils.showDialogFragmentWithTag(getContext(), goodNumberDialog, "InputDialogFragment");
            }
        } else if (id == R.id.iv_banner) {
            // The banner opens the privilege activity and changes nothing on this page.
            RouteFactory.privilegeActivity(getContext()).navigation();
        }
    }

    /**
     * Sends the user id and the number text. On success the "result" code is read; price is read
     * only when the code is not "3" and the field is present, and otherwise stays empty. The
     * outcome goes into selectedItem, showResultTip shows the matching tip, and the search button
     * is hidden. A failed request or a JSONException leaves the page as it was.
     */
    private void searchNumber(final String number) {
        RequestParams params = new RequestParams();
        // The uid comes straight from UserManager here, not from the user field that updateTips
        // fills.
        params.putString("uid", Integer.toString(UserManager.getInstance().getUser().getuId()));
        params.putString("liangnum", number);
        HttpRequests.sendDefault("/app/liang/liangnum_search.php", params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "SEARCH_GOOD_NUMBER_URL";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                if (success) {
                    try {
                        String result = data.getString("result");
                        String price = "";
                        if (!result.equals("3")) {
                            if (!data.isNull("price")) {
                                price = data.getString("price");
                            }
                        }
                        if (selectedItem == null) {
                            selectedItem = new GoodNumberItemBean();
                        }
                        selectedItem.num = number;
                        selectedItem.price = price;
                        selectedItem.isBuy = result;
                        // The message shown for result codes "1" and "3" is taken from the
                        // response through getErrorMsg.
                        String message = getErrorMsg(success, data, false);
                        showResultTip(result, price, message);
                        if (rl_search != null) {
                            rl_search.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void hideKeyboard() {
        KeyboardHelper.hideSoftInput(getContext(), et_search_number);
    }

    /**
     * Hides every search-result tip first, then lets updateTips show the one status tip that fits
     * the user, and only then sends the index request, which needs the user that updateTips loads.
     */
    private void reloadData() {
        search_tip1.setVisibility(View.GONE);
        ll_tip2.setVisibility(View.GONE);
        ll_tip1.setVisibility(View.GONE);
        ll_tip3.setVisibility(View.GONE);
        search_tip4.setVisibility(View.GONE);
        updateTips();
        requestGoodNumbers(ACTION_INDEX, "");
    }

    /**
     * Sends action, type, uid and session id. The index branch fills both grids and sets
     * openUpPrice; the filter branch replaces the contents of one grid. Unsuccessful responses and
     * JSONExceptions change nothing.
     */
    private void requestGoodNumbers(final int action, String type) {
        RequestParams params = new RequestParams();
        params.putInt("action", action);
        params.putString("type", type);
        params.putInt("uid", user.getuId());
        params.putString("session_id", user.getuSessionId());
        HttpRequests.sendDefault("/app/liang/liangnum_index.php", params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "GOOD_NUMBER_LIST_URL";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject data) {
                super.onHttpListener(success, data);
                if (success) {
                    try {
                        if (action == ACTION_INDEX) {
                            // Each list is read as text and compared with the literal "[]". Any
                            // other text, even one that parses to an empty list, takes the
                            // non-empty path, where an empty parse leaves the old grid contents in
                            // place.
                            String versionUrl2 = data.getString("liangnum12");
                            String versionUrl3 = data.getString("liangnum34");
                            openUpPrice = data.getString("openup_price");
                            LinearLayout.LayoutParams linear;
                            if (!versionUrl2.equals("[]")) {
                                linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // This top margin, in pixels, is applied to ll_three_four below:
                                // 10 when the first grid is shown and 0 when it is hidden.
                                linear.topMargin = 10;
                                if (ll_one_two != null && gv_good_number1 != null && rl_button1 != null && rl_noe_two != null) {
                                    ll_one_two.setVisibility(View.VISIBLE);
                                    gv_good_number1.setVisibility(View.VISIBLE);
                                    rl_button1.setVisibility(View.VISIBLE);
                                    rl_noe_two.setVisibility(View.GONE);
                                }
                                TypeToken<List<GoodNumberItemBean>> typeToken = new TypeToken<List<GoodNumberItemBean>>() {
                                };
                                List<GoodNumberItemBean> list = JsonUtils.fromJson(versionUrl2, typeToken);
                                if (ObjectUtils.isNotEmpty(list)) {
                                    // Requires numberList1 from initAdapters; the list is refilled
                                    // in place so adapter1 keeps pointing at the same object.
                                    if (ObjectUtils.isNotEmpty(numberList1)) {
                                        numberList1.clear();
                                    }
                                    numberList1.addAll(list);
                                    adapter1.notifyDataSetChanged();
                                }
                            } else {
                                linear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                linear.topMargin = 0;
                                if (ll_one_two != null && gv_good_number1 != null && rl_button1 != null && rl_noe_two != null) {
                                    ll_one_two.setVisibility(View.GONE);
                                    rl_noe_two.setVisibility(View.VISIBLE);
                                    gv_good_number1.setVisibility(View.GONE);
                                    rl_button1.setVisibility(View.GONE);
                                }
                            }
                            // For an empty second list the method returns before parsing, so
                            // numberList2 keeps its earlier items while its grid is hidden.
                            if (versionUrl3.equals("[]")) {
                                if (ll_three_four != null && ll_three_four != null
                                        && rl_three_four != null && gv_good_number2 != null && rl_button2 != null) {
                                    ll_three_four.setLayoutParams(linear);
                                    ll_three_four.setVisibility(View.GONE);
                                    rl_three_four.setVisibility(View.VISIBLE);
                                    gv_good_number2.setVisibility(View.GONE);
                                    rl_button2.setVisibility(View.GONE);
                                }
                                return;
                            } else {
                                if (ll_three_four != null && ll_three_four != null
                                        && gv_good_number2 != null && rl_button2 != null && rl_three_four != null) {
                                    ll_three_four.setLayoutParams(linear);
                                    ll_three_four.setVisibility(View.VISIBLE);
                                    gv_good_number2.setVisibility(View.VISIBLE);
                                    rl_button2.setVisibility(View.VISIBLE);
                                    rl_three_four.setVisibility(View.GONE);
                                }
                            }
                            TypeToken<List<GoodNumberItemBean>> nextToken = new TypeToken<List<GoodNumberItemBean>>() {
                            };
                            List<GoodNumberItemBean> list2;
                            list2 = JsonUtils.fromJson(versionUrl3, nextToken);
                            // A parse that yields null or no items leaves the second grid
                            // unchanged.
                            if (!ObjectUtils.isNotEmpty(list2)) {
                                return;
                            }
                            if (ObjectUtils.isNotEmpty(numberList2)) {
                                numberList2.clear();
                            }
                            numberList2.addAll(list2);
                            adapter2.notifyDataSetChanged();
                        } else {
                            String liangNum;
                            List<GoodNumberItemBean> list;
                            liangNum = data.getString("liangnum");
                            // An empty "liangnum" list, or one that parses to nothing, returns
                            // early and leaves both grids as they were.
                            if (liangNum.equals("[]")) {
                                return;
                            }
                            list = JsonUtils.fromJson(liangNum, new TypeToken<List<GoodNumberItemBean>>() {
                            });
                            if (!ObjectUtils.isNotEmpty(list)) {
                                return;
                            }
                            // Picks the target list from the type this request was sent with, so
                            // each response fills the grid of its own choice.
                            if ("1".equals(type)) {
                                numberList1.clear();
                                numberList1.addAll(list);
                                adapter1.notifyDataSetChanged();
                            } else {
                                numberList2.clear();
                                numberList2.addAll(list);
                                adapter2.notifyDataSetChanged();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The lists must exist before reloadData, because its response callback fills them. Each
     * adapter receives its list and this fragment.
     */
    private void initAdapters() {
        numberList1 = new ArrayList<>();
        numberList2 = new ArrayList<>();
        adapter1 = new GoodNumberGridAdapter<>(getContext(), numberList1, this);
        adapter2 = new GoodNumberGridAdapter<>(getContext(), numberList2, this);
        gv_good_number1.setAdapter(adapter1);
        gv_good_number2.setAdapter(adapter2);
        reloadData();
    }

    /**
     * Reads the user again on every call, so a changed status after a purchase shows on reload.
     * Exactly one of ll_tip2, ll_tip1 or search_tip1 ends up visible, and over_nums is hidden in
     * all three branches. For a user with sid 12345 the non-owner tips read as the good_number_tip
     * text followed by "12345".
     */
    private void updateTips() {
        user = UserManager.getInstance().getUser();
        isLiang = user.getIs_liang();
        String openup_liang = user.getOpenup_liang();
        // 是靓主
        if (isLiang.equals("1")) {
            over_nums.setVisibility(View.GONE);
            search_tip1.setVisibility(View.GONE);
            ll_tip1.setVisibility(View.GONE);
            ll_tip2.setVisibility(View.VISIBLE);
            // The owner sees their own sid as a number badge drawn at chatSize15 with an offset of
            // 1.
            SpannableString string = RichTextUtils.createNumberBadgeWithOffset(LokApp.app(), Integer.toString(user.getSid()), LiveChatSizes.chatSize15, 1);
            mShowNumberView.setText(string);
        } else {
            // 不是靓主但是可以开通靓号
            if (openup_liang.equals("1")) {
                over_nums.setVisibility(View.GONE);
                search_tip1.setVisibility(View.GONE);
                ll_tip2.setVisibility(View.GONE);
                ll_tip1.setVisibility(View.VISIBLE);
                search_tip2.setText(ResourceText.getRequestUrl(R.string.good_number_tip) + Integer.toString(user.getSid()));
            } else {
                // 不是靓主，并且不能开通靓号
                over_nums.setVisibility(View.GONE);
                ll_tip2.setVisibility(View.GONE);
                ll_tip1.setVisibility(View.GONE);
                search_tip1.setVisibility(View.VISIBLE);
                search_tip1.setText(ResourceText.getRequestUrl(R.string.good_number_tip) + Integer.toString(user.getSid()));

            }
        }
    }

    /**
     * Registers this fragment as the single click handler; onClick tells the views apart by id.
     */
    private void bindClickListeners() {
        rl_button1.setOnClickListener(this);
        rl_button2.setOnClickListener(this);
        bt_search_bug.setOnClickListener(this);
        bt_open.setOnClickListener(this);
        iv_banner.setOnClickListener(this);
        rl_search.setOnClickListener(this);
    }

    /**
     * The search button starts hidden and is enabled only if the field already has text; the hint
     * is shown at 17 dip.
     */
    private void initSearchView() {
        tvTip1.setText(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.tip1_text)));
        et_search_number.addTextChangedListener(this);
        rl_search.setVisibility(View.GONE);
        rl_search.setEnabled(!TextUtils.isEmpty(et_search_number.getText().toString()));
        setColoredHint(et_search_number, ResourceText.getRequestUrl(R.string.good_number_hit), 17);
        et_search_number.setOnFocusChangeListener(this);
        et_search_number.setOnTouchListener(this);
    }

    /**
     * Used when the field loses focus while empty: it clears the search-result tips and restores
     * the status tip.
     */
    private void hideTip4() {
        search_tip4.setVisibility(View.GONE);
        ll_tip3.setVisibility(View.GONE);
        updateTips();
    }

    /**
     * The size span covers the whole hint; the second AbsoluteSizeSpan argument is true, so
     * textSize is read as dip. The result is wrapped in a SpannedString before being set.
     */
    private void setColoredHint(EditText editText, String hint, int textSize) {
        SpannableString spannableString = new SpannableString(hint);
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(size, 0, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableString));
    }

    /**
     * With focus the search button is shown and enabled only for non-empty text. On losing focus
     * it stays visible if text remains, and otherwise it is hidden and the status tip comes back
     * through hideTip4.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (rl_search == null) {
            return;
        }
        if (et_search_number != null) {
            String searchText = et_search_number.getText().toString();
            boolean isEmptyText = TextUtils.isEmpty(searchText);
            if (hasFocus) {
                rl_search.setVisibility(View.VISIBLE);
                rl_search.setEnabled(!isEmptyText);
            } else {
                rl_search.setVisibility(isEmptyText ? View.GONE : View.VISIBLE);
                if (isEmptyText) {
                    hideTip4();
                }
            }
        }
    }

    /**
     * Makes the cursor visible again after handleRootTouch hid it; returning false lets the
     * EditText handle the touch itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (et_search_number != null) {
            et_search_number.setCursorVisible(true);
        }
        return false;
    }

    /**
     * Maps the server code to a display case: "0" to 3, "1" to 0, "2" to 1 and "3" to 2, with any
     * other value giving -1. Cases 3 and -1 match no branch and leave the tips unchanged. For
     * example, "3" shows the message in search_tip4, and "1" shows ll_tip3 with the message in
     * search_tip5.
     */
    private void showResultTip(String result, String price, String message) {
        int actualCode = -1;
        switch (result) {
            case RESULT_CODE_0:
                actualCode = 3;
                break;
            case RESULT_CODE_1:
                actualCode = 0;
                break;
            case RESULT_CODE_2:
                actualCode = 1;
                break;
            case RESULT_CODE_3:
                actualCode = 2;
                break;
        }
        switch (actualCode) {
            case 0:
                over_nums.setVisibility(View.GONE);
                search_tip1.setVisibility(View.GONE);
                ll_tip2.setVisibility(View.GONE);
                ll_tip1.setVisibility(View.GONE);
                search_tip4.setVisibility(View.GONE);
                ll_tip3.setVisibility(View.VISIBLE);
                search_tip5.setText(message);
                break;
            case 1:
                over_nums.setVisibility(View.GONE);
                search_tip1.setVisibility(View.GONE);
                ll_tip2.setVisibility(View.GONE);
                ll_tip3.setVisibility(View.GONE);
                search_tip4.setVisibility(View.GONE);
                ll_tip1.setVisibility(View.VISIBLE);
                // This case reuses the field user, so updateTips must have run before any search.
                search_tip2.setText(ResourceText.getRequestUrl(R.string.good_number_tip) + Integer.toString(user.getSid()));
                break;
            case 2:
                over_nums.setVisibility(View.GONE);
                search_tip1.setVisibility(View.GONE);
                ll_tip2.setVisibility(View.GONE);
                ll_tip1.setVisibility(View.GONE);
                ll_tip3.setVisibility(View.GONE);
                search_tip4.setVisibility(View.VISIBLE);
                search_tip4.setText(message);
                break;
        }
    }
}
