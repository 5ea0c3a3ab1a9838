/*
 * Screen that trades a game currency for coins. The currency name and the server endpoints are
 * chosen from mGameId through LiveGameManager checks. onCreate fixes currencyName and calls
 * bindHeaderInfo, which fills the labels and loads the option list; handleExchangeList turns that
 * list into one row per amount and then calls refreshCounts. A tap on a row or on the all-in
 * button calls exchange, which either posts to a per-game endpoint and applies the reply in
 * handleExchangeResult, or, for the default game, hands the amount to the static listener and
 * waits for a local broadcast with the new totals. mCoins and mJifenCount are the shared balances
 * that every path rewrites before refreshCounts redraws them.
 */
package com.cydero.m95xiu.live2.zgame;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.livegame.R;
import com.cydero.library.livegame.R2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.ExchangeCallback;
import com.cydero.m95xiu.live2.manager.LiveGameManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/livegame/activity/liveGGExcharge", name = "积分兑换秀币")
public class LiveGGExchargeActivity extends BaseActivity implements ExchangeCallback {

    public static class ExchargeTextHolder {
        public TextView textView;
    }

    /**
     * One callback carries two meanings: handleExchangeResult passes the server's new totals,
     * while exchangeLocally passes 0 coins and the amount to spend as credits.
     */
    public interface OnGameExchargeListener {
        void onCoinsAndCreditsUpdated(int coins, int credits);
    }

    private static final String LOG_TAG = LiveGGExchargeActivity.class.getName();
    /**
     * The all-in exchange is enabled only when the balance is strictly above 10 * 1000 = 10000, so
     * a balance of exactly 10000 leaves the button gray.
     */
    private static final int ONESHOT_THRESHOLD = 10 * 1000;
    /**
     * Action of the local broadcast that registerUpdateReceiver listens for; it is read from
     * resources when the class is initialized.
     */
    public static final String INTANT_RECEIVE_UPDATE_COINS_AND_CREDIT = DobyApp.app().getString(R.string.game_excharge_intent);
    /**
     * Starts as 积分 and is replaced in onCreate per game, then reused in the title, labels,
     * shortage toasts and server error text.
     */
    private String currencyName = "积分";

    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_coin_count)
    TextView tvCoinCount;
    @BindView(R2.id.tv_jifen)
    TextView tvJifen;
    @BindView(R2.id.tv_jifen_count)
    TextView tvJifenCount;
    @BindView(R2.id.tv_jifenDes)
    TextView tvJifenDes;
    @BindView(R2.id.tv_rate)
    TextView tvRate;
    @BindView(R2.id.ll_exchargeParent)
    LinearLayout llExchargeParent;
    @BindView(R2.id.tv_oneshotDes)
    TextView tvOneshotDes;
    @BindView(R2.id.btn_oneshot)
    Button btnOneshot;
    @BindView(R2.id.ll_oneshotParent)
    LinearLayout llOneshotParent;
    @BindView(R2.id.tv_reload)
    TextView tvReload;

    /**
     * Created lazily by showProgress and dismissed when the update broadcast arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * 兑换监听器
     */
    private static OnGameExchargeListener gameExchargeListener = null;

    /**
     * These fields are filled from the launching intent's extras, and each keeps its current value
     * when its extra is missing.
     */
    @Autowired(name = "receiver_update_coins")
    int mCoins;
    @Autowired(name = "receiver_update_credits")
    int mJifenCount;
    @Autowired(name = "receiver_update_sucess")
    boolean success;
    @Autowired(name = "excharge_type")
    int mExchargeType;
    @Autowired(name = "excharge_game_id")
    int mGameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_guess_game_excharge);
        LogUtils.logWarnWithTag(LOG_TAG, "excharge type " + mExchargeType);
        // A type of 0, which is also the value when the extra is absent, closes the screen before
        // any label or request is set up.
        if (mExchargeType == 0) {
            finish();
            return;
        }
        // Games 3, 2 and 8 use 学分. The default game uses 灵力 only with the version-2 config and
        // otherwise keeps 积分. Any other game id returns here, so bindHeaderInfo never runs and no
        // list is loaded.
        if (LiveGameManager.getInstance().isGame3Index(mGameId)) {
            currencyName = "学分";
        } else if (LiveGameManager.getInstance().isGame2Index(mGameId)) {
            currencyName = "学分";
        } else if (LiveGameManager.getInstance().isGame8Index(mGameId)) {
            currencyName = "学分";
        } else if (LiveGameManager.getInstance().isDefaultGameById(mGameId)) {
            if (LiveGameManager.getInstance().hasVersion2Config()) {
                currencyName = "灵力";
            }
        } else {
            return;
        }

        bindHeaderInfo();
    }

    @Override
    protected void onDestroy() {
        // The listener is static, so clearing it here ends it for every instance, and the caller
        // must set it again before the next launch for local exchanges to work.
        if (gameExchargeListener != null) {
            gameExchargeListener = null;
        }
        if (updateReceiver != null) {
            try {
                // The receiver exists only if a local exchange happened; unregistering is wrapped
                // so a failure does not block the rest of teardown.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            // The title is built from currencyName as it stands when this runs.
            String title = currencyName + ResourceText.replaceGameAndCoin("兑换#coin#");
            titleBarView.setTitle(title);
        }
    }

    /**
     * Overwrites both balances from the caller and redraws them; nothing is sent to the server.
     */
    @Override
    public void updateExchargeCoinsAndCredits(int coins, int credits) {
        this.mCoins = coins;
        this.mJifenCount = credits;
        refreshCounts();
    }

    private void bindHeaderInfo() {
        //头部
        tvJifenDes.setText(" " + currencyName);
        tvName.setText("兑换账号：" + UserManager.getInstance().getUser().getuNickName());
        tvJifen.setText("账户" + currencyName + "：");
        // The rate text uses currencyName, while the game branches below only replace the balance
        // label that was set on the line above.
        String rateStr = currencyName + ResourceText.replaceGameAndCoin("和#coin#的兑换比率为1:1");
        if (LiveGameManager.getInstance().isGame3Index(mGameId)) {
            tvJifen.setText("学分：");
        } else if (LiveGameManager.getInstance().isGame2Index(mGameId)) {
            tvJifen.setText("学分：");
        } else if (LiveGameManager.getInstance().isGame8Index(mGameId)) {
            tvJifen.setText("学分：");
        } else if (LiveGameManager.getInstance().isDefaultGameById(mGameId)) {
            String txt = LiveGameManager.getInstance().hasVersion2Config() ? "灵力：" : "水果积分：";
            tvJifen.setText(txt);
        }
        tvRate.setText(rateStr);
        //列表
        loadExchangeList();//加载兑换信息
        //重载
        SpannableString ss = new SpannableString("加载失败，请点击重试！");
        // The whole retry text is underlined so it reads as a link; it stays hidden until a list
        // request fails.
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReload.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * 加载兑换选项
     */
    private void loadExchangeList() {
        // Both list endpoints take the same uid, session and game_type params. A game id that
        // matches no branch sends no request.
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("game_type", mExchargeType);
        if (LiveGameManager.getInstance().isGame3Index(mGameId)) {
            requestGuessExchangeList(params);
        } else if (LiveGameManager.getInstance().isGame2Index(mGameId)) {
            requestGuessExchangeList(params);
        } else if (LiveGameManager.getInstance().isGame8Index(mGameId)) {
            requestGuessExchangeList(params);
        } else if (LiveGameManager.getInstance().isDefaultGameById(mGameId)) {
            requestFruitExchangeList(params);
        }
    }

    private void requestFruitExchangeList(HttpClient.RequestParams p) {
        HttpRequests.sendSimple("/app/fruit/fruit_exchange_list.php", p,
                new BaseHttpCallback<JSONObject>(this, true) {

                    @Override
                    protected String getTag() {
                        return "RQ_GET_FRUIT_GAME_EXCHARGE_INFO";
                    }

                    @Override
                    public void onHttpListener(boolean isHttpRequesterSuccess, JSONObject data) {
                        super.onHttpListener(isHttpRequesterSuccess, data);
                        // On failure only the retry link is shown here; the guess-game path below
                        // also hides the all-in row.
                        if (isHttpRequesterSuccess && data != null) {
                            handleExchangeList(data);
                        } else {
                            tvReload.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void requestGuessExchangeList(HttpClient.RequestParams p) {
        HttpRequests.sendSimple("/recreation/guess_exchange_list.php", p,
                new BaseHttpCallback<JSONObject>(this, true) {

                    @Override
                    protected String getTag() {
                        return "RQ_GUESS_EXCHARGE_INFOR";
                    }

                    @Override
                    public void onHttpListener(boolean isHttpRequesterSuccess, JSONObject data) {
                        super.onHttpListener(isHttpRequesterSuccess, data);
                        if (isHttpRequesterSuccess && data != null) {
                            handleExchangeList(data);
                        } else {
                            tvReload.setVisibility(View.VISIBLE);
                            llOneshotParent.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /////////////////////////////////////////////////////////////////////兑换///////////////////

    /**
     * 兑换
     */
    private void exchange(int exchargeId) {
        // The check compares the balance with the amount itself: with 80 credits, a 100 row shows
        // the shortage toast and sends nothing. The all-in button passes the balance itself, so it
        // always gets past this check.
        if (mJifenCount < exchargeId) {
            SdkUtils.showDefaultMessage("亲," + currencyName + "不足~");
            return;
        }
        // Games 3, 2 and 8 send identical params with action 2 and the build number;
        // requestExchange then picks the endpoint from the same game checks.
        if (LiveGameManager.getInstance().isGame3Index(mGameId)) {
            HttpClient.RequestParams p = new HttpClient.RequestParams();
            p.putInt("uid", UserManager.getInstance().getUser().getuId());
            p.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
            p.putInt("exchange", exchargeId);
            p.putInt("client_side", AppEnviron.buildNumber);
            p.putInt("action", 2);
            requestExchange(p);
        } else if (LiveGameManager.getInstance().isGame2Index(mGameId)) {
            HttpClient.RequestParams p = new HttpClient.RequestParams();
            p.putInt("uid", UserManager.getInstance().getUser().getuId());
            p.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
            p.putInt("exchange", exchargeId);
            p.putInt("client_side", AppEnviron.buildNumber);
            p.putInt("action", 2);
            requestExchange(p);
        } else if (LiveGameManager.getInstance().isGame8Index(mGameId)) {
            HttpClient.RequestParams p = new HttpClient.RequestParams();
            p.putInt("uid", UserManager.getInstance().getUser().getuId());
            p.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
            p.putInt("exchange", exchargeId);
            p.putInt("client_side", AppEnviron.buildNumber);
            p.putInt("action", 2);
            requestExchange(p);
        } else if (LiveGameManager.getInstance().isDefaultGameById(mGameId)) {
            // The default game is not posted here; the listener performs the exchange and the
            // result comes back by broadcast.
            exchangeLocally(exchargeId);//水果积分在本地
        }
    }

    private void requestExchange(HttpClient.RequestParams p) {
        String route;
        // Each of the three games has its own endpoint. Any other game leaves the route empty and
        // returns without a request.
        if (LiveGameManager.getInstance().isGame8Index(mGameId)) {
            route = "/recreation/hideandseek_exchange.php";
        } else if (LiveGameManager.getInstance().isGame2Index(mGameId)) {
            route = "/recreation/pumpkin_exchange.php";
        } else if (LiveGameManager.getInstance().isGame3Index(mGameId)) {
            route = "/recreation/guess_exchange.php";
        } else {
            route = "";
        }
        if (TextUtils.isEmpty(route)) {
            return;
        }
        // The route itself doubles as the request tag.
        final String tag = route;
        HttpRequests.sendSimple(route, p,
                new BaseHttpCallback<JSONObject>(this, true) {

                    @Override
                    protected String getTag() {
                        return tag;
                    }

                    @Override
                    protected String getErrorMsg(boolean isHttpRequesterSuccess, JSONObject data, boolean isHttpRequstFailure, String failureStr) {
                        // The base message is computed with the failure flag forced to false. Only
                        // when it is empty and the reply parsed does the inherited httpResultInt
                        // pick the text: 0 illegal request, 1 success, 2 user check error, 3 not
                        // enough currency, anything else failure.
                        String err = super.getErrorMsg(isHttpRequesterSuccess, data, false, failureStr);
                        if (TextUtils.isEmpty(err) && isHttpRequesterSuccess && data != null) {
                            switch (httpResultInt) {
                                case 0:
                                    err = "非法请求";
                                    break;
                                case 1:
                                    err = "兑换成功";
                                    break;
                                case 2:
                                    err = "用户校验错误";
                                    break;
                                case 3:
                                    err = "亲," + currencyName + "不足~";
                                    break;
                                default:
                                    err = "兑换失败";
                                    break;
                            }
                        }
                        return err;
                    }

                    @Override
                    public void onHttpListener(boolean isHttpRequesterSuccess, JSONObject data) {
                        super.onHttpListener(isHttpRequesterSuccess, data);
                        // Only a parsed reply reaches handleExchangeResult; other outcomes surface
                        // only through the error message.
                        if (isHttpRequesterSuccess && data != null) {
                            handleExchangeResult(data);
                        }
                    }
                });
    }

    /**
     * 水果积分本地处理
     */
    private void exchangeLocally(int credits) {
        // Without a listener the exchange fails at once. With one, the listener gets coins 0 and
        // the amount, and the screen registers for the broadcast that reports the outcome.
        if (gameExchargeListener != null) {
            gameExchargeListener.onCoinsAndCreditsUpdated(0, credits);
            registerUpdateReceiver();
        } else {
            SdkUtils.showDefaultMessage("兑换失败");
        }
    }

    public static OnGameExchargeListener getOnGameExchargeListener() {
        return gameExchargeListener;
    }

    private void handleExchangeResult(JSONObject resultJ) {
        // Only result 1 changes state: gold_now and score_now replace both balances, with missing
        // keys becoming 0. The user's coin total is then saved, and the listener, if set, gets the
        // new values. Other results leave the balances untouched.
        int result = resultJ.optInt("result", 0);
        if (result == 1) {
            mCoins = resultJ.optInt("gold_now", 0);
            mJifenCount = resultJ.optInt("score_now", 0);
            refreshCounts();
            //更新发币以及积分
            UserManager.getInstance().getUser().setuCoin(mCoins);
            UserManager.getInstance().saveUserJson();
            //通知刷新
            if (gameExchargeListener != null) {
                gameExchargeListener.onCoinsAndCreditsUpdated(mCoins, mJifenCount);
            }
        }
    }

    private BroadcastReceiver updateReceiver = null;

    private void registerUpdateReceiver() {
        // The null check means the receiver is registered once per screen, even after repeated
        // local exchanges, and it stays registered until onDestroy.
        if (updateReceiver == null) {
            updateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null || intent.getExtras() == null) {
                        return;
                    }
                    // A broadcast without the success flag counts as a failure. On success, a
                    // missing coin or credit extra keeps the current value. The progress dialog is
                    // dismissed in both cases.
                    boolean success = intent.getExtras().getBoolean("receiver_update_sucess", false);
                    if (success) {
                        mCoins = intent.getExtras().getInt("receiver_update_coins", mCoins);
                        mJifenCount = intent.getExtras().getInt("receiver_update_credits", mJifenCount);
                        LogUtils.logWarnWithTag(LOG_TAG, "BroadcastReceiver receive coins " + mCoins + " credit " + mJifenCount);
                        refreshCounts();
                    } else {
                        SdkUtils.showDefaultMessage("兑换失败");
                    }
                    showProgress(false);
                }
            };
            LogUtils.logWarnWithTag(LOG_TAG, "registerBroacastReceiver");
            try {
                IntentFilter filter = new IntentFilter(INTANT_RECEIVE_UPDATE_COINS_AND_CREDIT);
                LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /////////////////////////////////////////////////////////////////////公共///////////////////

    private void showProgress(boolean show) {
        // Guards against showing the dialog twice and against dismissing one that is not showing.
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Stores the listener in a static field shared by all instances; onDestroy of any instance
     * clears it.
     */
    public static void setOnGameExchargeListener(OnGameExchargeListener gameExchargeListener) {
        LiveGGExchargeActivity.gameExchargeListener = gameExchargeListener;
    }

    @OnClick({R2.id.btn_oneshot, R2.id.tv_reload})
    public void onClick(View view) {
        int id = view.getId();
        // The all-in button spends the entire balance. The reload link hides itself and requests
        // the list again.
        if (id == R.id.btn_oneshot) {
            exchange(mJifenCount);
        } else if (id == R.id.tv_reload) {
            tvReload.setVisibility(View.GONE);
            loadExchangeList();//加载兑换信息
        }
    }

    private void handleExchangeList(JSONObject resultJ) {
        // Result 1 takes gold, plus guess_score for games 3, 2 and 8 or fruit_score for the
        // default game. Any other result zeroes both balances, and the option list is read either
        // way.
        int result = resultJ.optInt("result", 0);
        if (result == 1) {
            mCoins = resultJ.optInt("gold", 0);
            if (LiveGameManager.getInstance().isGame3Index(mGameId)) {
                mJifenCount = resultJ.optInt("guess_score", 0);
            } else if (LiveGameManager.getInstance().isGame2Index(mGameId)) {
                mJifenCount = resultJ.optInt("guess_score", 0);
            } else if (LiveGameManager.getInstance().isGame8Index(mGameId)) {
                mJifenCount = resultJ.optInt("guess_score", 0);
            } else if (LiveGameManager.getInstance().isDefaultGameById(mGameId)) {
                mJifenCount = resultJ.optInt("fruit_score", 0);
            }
        } else {
            mCoins = mJifenCount = 0;
        }
        LogUtils.logWarnWithTag("devlog", "++++++" + mJifenCount);
        JSONArray exchargeArray = resultJ.optJSONArray("exchange_list");
        if (exchargeArray != null) {
            // Rows are rebuilt from scratch on each load, and entries must be numeric strings. For
            // ["100","0","abc",500]: 100 becomes a row, 0 is skipped as non-positive, "abc" fails
            // parsing and 500 fails the String cast. Each failure is logged and the loop
            // continues.
            llExchargeParent.removeAllViews();
            int count = 0;
            for (int i = 0, length = exchargeArray.length(); i < length; i++) {
                try {
                    int jifen = Integer.valueOf((String) exchargeArray.get(i));
                    if (jifen > 0) {
                        addExchargeItem(jifen, count, llExchargeParent);
                        count++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // This runs after the rows are added, so the all-in row sees the new row count.
        refreshCounts();
    }

    private void addExchargeItem(final int jifen, int offset, ViewGroup container) {
        View childView = LayoutInflater.from(this).inflate(R.layout.guess_game_excharge_layout, null);
        container.addView(childView);

        TextView tvCoin = (TextView) childView.findViewById(R.id.tv_coin);
        // The same number is shown as coins gained and as currency spent, matching the 1:1 rate in
        // the header.
        tvCoin.setText("兑换" + jifen + ResourceText.replaceGameAndCoin("个#coin#"));
        TextView tvJifen = (TextView) childView.findViewById(R.id.tv_jifen);
        if (LiveGameManager.getInstance().isGame3Index(mGameId)) {
            tvJifen.setText("(花费" + jifen + "个学分)");
        } else if (LiveGameManager.getInstance().isGame2Index(mGameId)) {
            tvJifen.setText("(花费" + jifen + "个学分)");
        } else if (LiveGameManager.getInstance().isGame8Index(mGameId)) {
            tvJifen.setText("(花费" + jifen + "个学分)");
        } else if (LiveGameManager.getInstance().isDefaultGameById(mGameId)) {
            String txt = LiveGameManager.getInstance().hasVersion2Config() ? "点灵力)" : "个水果积分)";
            tvJifen.setText("(花费" + jifen + txt);
        }

        Button btnExcharge = (Button) childView.findViewById(R.id.btn_excharge);
        // The amount rides on the button tag and is unboxed on click, so each row exchanges its
        // own amount.
        btnExcharge.setTag(jifen);
        btnExcharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = (int) view.getTag();
                exchange(tag);
            }
        });
    }

    private void refreshCounts() {
        // The count views are null-checked before being written.
        if (tvCoinCount != null) {
            tvCoinCount.setText(mCoins + "");
        }

        if (tvJifenCount != null) {
            tvJifenCount.setText(mJifenCount + "");
        }

        // The all-in row appears only when at least one option row exists. It starts gray and
        // unclickable, and switches to the colorful icon, the main selector and the full-balance
        // text only above ONESHOT_THRESHOLD.
        if (llExchargeParent.getChildCount() > 0) {
            Drawable right = ContextCompat.getDrawable(DobyApp.app(), R.drawable.excharge_oneshot_4coins_gray);
            String des = currencyName + "高于10000才可用哦";
            int buttonSelectorRes = R.drawable.gray_color_btn_selector;
            btnOneshot.setClickable(false);
            if (mJifenCount > ONESHOT_THRESHOLD) {
                right = ContextCompat.getDrawable(DobyApp.app(), R.drawable.excharge_oneshot_4coins_colorful);
                des = "兑换全部" + currencyName + "（花费" + mJifenCount + currencyName + "）";
                buttonSelectorRes = R.drawable.main_color_btn_selector;
                btnOneshot.setClickable(true);
            }
            tvOneshotDes.setText(des);
            // setCompoundDrawables draws using the drawable's own bounds, so these must be set
            // first or the icon would have no size.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tvOneshotDes.setCompoundDrawables(right, null, null, null);
            btnOneshot.setBackgroundResource(buttonSelectorRes);
            llOneshotParent.setVisibility(View.VISIBLE);
        } else {
            llOneshotParent.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPageName() {
        return ResourceText.replaceGameAndCoin("积分兑换#coin#");
    }
}
