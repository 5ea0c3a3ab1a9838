/*
 * Shows the end-of-broadcast settlement screen for an anchor: live time, income and total income,
 * coin and diamond balances, and, where the layout has them, the previous figures with up or down
 * arrows and this session's top contributor. onCreate parses the balance JSON passed in the
 * intent. initView then hands that JSON to the view model, asks the view model to request it, or
 * passes null when the close type is 2. handleJson, the JsonHandler callback, either fills the
 * views from a balance response or shows an error dialog whose buttons both close the screen. The
 * Nullable views may be absent from the layout, so every use checks them first.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.live2.abs.studio.JsonHandler;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioBalanceViewModel;
import com.cydero.m95xiu.live2.util.LiveChatHelper;

import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算页面
 */
@Route(
        path = "/anchor/activity/liveStudioBalance",
        name = "手机直播结算下播"
)
public class LiveStudioBalanceActivity extends BaseMVVMAvtivity<ViewDataBinding, LiveStudioBalanceViewModel> implements JsonHandler {

    @BindView(R2.id.tv_time)
    TextView tvTime;

    @BindView(R2.id.tv_income_show)
    TextView tvIncomeShow;

    @BindView(R2.id.tv_income_time)
    TextView tvIncomeTime;

    @BindView(R2.id.tv_myCoin)
    TextView tvMyCoin;

    @BindView(R2.id.tv_myDiamen)
    @Nullable
    TextView tvMyDiamen;

    @BindView(R2.id.doby_statusbar_title_holder_id)
    View vHolder;

    @BindView(R2.id.iv_anchor_avatar)
    @Nullable
    ImageView ivAnchorAvatar;

    @BindView(R2.id.tv_last_income_show)
    @Nullable
    TextView tvLastIncomeShow;

    @BindView(R2.id.tv_last_income_time)
    @Nullable
    TextView tvLastIncomeTime;

    @BindView(R2.id.ll_top1)
    @Nullable
    View llTop1;

    @BindView(R2.id.iv_avatar_top1)
    @Nullable
    ImageView ivAvatarTop1;

    @BindView(R2.id.tv_contribute_top1)
    @Nullable
    TextView tvContributeTop1;

    @BindView(R2.id.tv_nickname_top1)
    @Nullable
    TextView tvNicknameTop1;

    @BindView(R2.id.tv_desc_top1)
    @Nullable
    TextView tvDescTop1;

    @BindView(R2.id.tv_tips)
    TextView tvTips;

    /**
     * Close type from the launch intent: 1 shows the no-PC error dialog on create, and 2 makes
     * initView skip both the passed JSON and the request; other values, including the default 0,
     * take the normal path.
     */
    @Autowired(name = "studio_close_type")
    int closeType;

    /**
     * Raw balance JSON text from the intent; onCreate parses it once into balanceJson, which stays
     * null when the text is empty or malformed.
     */
    @Autowired(name = "balance_data")
    String objStr;
    private JSONObject balanceJson = null;

    /**
     * Shows msg in a dialog with only the confirm button visible; either button finishes the
     * activity, so an error ends the settlement screen. An empty or null msg shows nothing, and
     * any exception while building or showing the dialog is printed and ignored, leaving the
     * screen open.
     */
    private void showErrorDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        try {
            NormalDialogFragment fragment = NormalDialogFragment.newInstanceHidingNavigationBar(true, new CommonDialogFragment.ResultListener() {
                @Override
                public void onCancelClick(View v) {
                    finish();
                }

                @Override
                public void onSureClick(View v) {
                    finish();
                }
            });
            fragment.setContentText(msg);
            fragment.setCancelVisible(View.GONE);
            fragment.show(getSupportFragmentManager(), "showErrorMsgDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The Bebas typeface is applied only when isOverlayOutdated is true and the font loads;
        // otherwise the layout's own fonts stay.
        if (AppEnviron.isOverlayOutdated()) {
            Typeface type = LiveChatHelper.loadBebasTypeface();
            if (null != type) {
                tvTime.setTypeface(type);
                tvIncomeShow.setTypeface(type);
                tvIncomeTime.setTypeface(type);
                tvMyCoin.setTypeface(type);
                if (tvMyDiamen != null) {
                    tvMyDiamen.setTypeface(type);
                }
            }
        }

        StatusBarUtils.fitStatusBarHolder(this, vHolder);
        StatusBarUtils.setHolderColor(vHolder, ContextCompat.getColor(this, R.color.transparent));
        // The data source is chosen here: close type 2 sends null, a parsed balanceJson is handed
        // over directly, and a fresh request is made only when neither applies; with no view model
        // nothing is loaded at all.
        if (null != viewModel) {
            LiveStudioBalanceViewModel svm = (LiveStudioBalanceViewModel) viewModel;
            if (closeType == 2) {
                svm.notifyBalance(null);
            } else {
                JSONObject json = balanceJson;
                if (null != json) {
                    svm.notifyBalance(json);
                } else {
                    svm.requestBalance(this, true);
                }
            }
        }
    }

    @Override
    protected LiveStudioBalanceViewModel createViewModel() {
        return new LiveStudioBalanceViewModel(this);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_live_studio_balance);
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(R.color.transparent);
    }

    @Override
    public String getPageName() {
        return "手机直播结算下播展示页";
    }

    @Override
    protected boolean isSupportActivitySwipeBack() {
        return false;
    }

    @Override
    protected void setStatusBarFontColor() {
    }

    @Override
    public void handleJson(JSONObject php) {
        // A null response and a response whose result is not 1 both end in showErrorDialog; a
        // missing result counts as 0, and a missing msg falls back to the same default error text.
        if (null == php) {
            showErrorDialog(DobyApp.app().getResources().getString(R.string.anchor_balance_check_error_tips));
        } else {
            int result = php.optInt("result", 0);
            String msg = php.optString("msg", DobyApp.app().getResources().getString(R.string.anchor_balance_check_error_tips));
            if (result == 1) {
                tvTips.setText(php.optString("tip", ""));
                long income = php.optLong("income", 0);
                long allIncome = php.optLong("allincome", 0);
                if (tvTime != null) {
                    tvTime.setText(php.optString("live_time", "00:00:00"));
                }

                if (tvIncomeShow != null) {
                    // NumberFormat.getInstance uses the default locale's grouping, so an income of
                    // 1234567 shows as 1,234,567 in an English locale.
                    tvIncomeShow.setText(NumberFormat.getInstance().format(income));
                }

                if (tvIncomeTime != null) {
                    tvIncomeTime.setText(NumberFormat.getInstance().format(allIncome));
                }

                long coin = php.optLong("gold", 0);
                if (tvMyCoin != null) {
                    tvMyCoin.setText(NumberFormat.getInstance().format(coin));
                }

                if (tvMyDiamen != null) {
                    // The diamond value is shown as the raw string, without grouping, and defaults
                    // to 0.
                    tvMyDiamen.setText(php.optString("diamond", "0"));
                }

                // The avatar, previous-period figures, arrows and top contributor are filled only
                // when isOverlayCurrent is true.
                if (AppEnviron.isOverlayCurrent()) {
                    ImageHelper.loadCircleImage(this, UserManager.getInstance().getUser().getuAvatarUrl(), ivAnchorAvatar, R.drawable.img_user_icon);

                    JSONObject lastJson = php.optJSONObject("upperData");
                    // Without upperData both previous values stay 0, so any positive income or
                    // total income below gets an up arrow.
                    long lastIncome = 0;
                    long lastAllIncome = 0;
                    if (lastJson != null) {
                        lastIncome = lastJson.optLong("upperReportIncome", 0);
                        lastAllIncome = lastJson.optLong("upperStatisticsAllIncome", 0);
                        if (tvLastIncomeShow != null) {
                            tvLastIncomeShow.setText(NumberFormat.getInstance().format(lastIncome));
                        }
                        if (tvLastIncomeTime != null) {
                            tvLastIncomeTime.setText(NumberFormat.getInstance().format(lastAllIncome));
                        }
                    } else {
                        if (tvLastIncomeShow != null) {
                            tvLastIncomeShow.setText("0");
                        }
                        if (tvLastIncomeTime != null) {
                            tvLastIncomeTime.setText("0");
                        }
                    }

                    if (tvIncomeShow != null) {
                        // Example: income 500 against a last income of 300 picks ic_upgrade, 200
                        // against 300 picks ic_downgrade, and equal values clear any arrow left
                        // from before.
                        if (income != lastIncome) {
                            Drawable drawable = ResourcesCompat.getDrawable(getResources(), income > lastIncome ? R.drawable.ic_upgrade : R.drawable.ic_downgrade, null);
                            if (drawable != null) {
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they are set to 8 by 5 dp first; without this the arrow would
                                // have no size.
                                drawable.setBounds(0, 0, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(5.0F));
                                tvIncomeShow.setCompoundDrawables(null, null, drawable, null);
                            }
                        } else {
                            tvIncomeShow.setCompoundDrawables(null, null, null, null);
                        }
                    }

                    if (tvIncomeTime != null) {
                        if (allIncome != lastAllIncome) {
                            Drawable drawable = ResourcesCompat.getDrawable(getResources(), allIncome > lastAllIncome ? R.drawable.ic_upgrade : R.drawable.ic_downgrade, null);
                            if (drawable != null) {
                                drawable.setBounds(0, 0, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(5.0F));
                                // The total-income arrow goes on the left of its text, while the
                                // income arrow above goes on the right.
                                tvIncomeTime.setCompoundDrawables(drawable, null, null, null);
                            }
                        } else {
                            tvIncomeTime.setCompoundDrawables(null, null, null, null);
                        }
                    }
                    JSONObject top1Json = php.optJSONObject("thisRankOneData");
                    // With no thisRankOneData, the top slot shows the default avatar and a
                    // placeholder nickname, hides the description and clears the contribution.
                    if (top1Json == null) {
                        if (ivAvatarTop1 != null) {
                            ivAvatarTop1.setImageResource(R.drawable.img_user_icon);
                        }
                        if (tvNicknameTop1 != null) {
                            tvNicknameTop1.setText("本场暂无榜一");
                        }
                        if (tvDescTop1 != null) {
                            tvDescTop1.setVisibility(View.GONE);
                        }
                        if (tvContributeTop1 != null) {
                            tvContributeTop1.setText(null);
                        }
                    } else {
                        if (ivAvatarTop1 != null) {
                            // Missing fields fall back to an empty avatar URL, an empty nickname
                            // and a contribution of 0, with the default avatar as the placeholder
                            // image.
                            ImageHelper.loadCircleImage(this, top1Json.optString("head_image", ""), ivAvatarTop1, R.drawable.img_user_icon);
                        }
                        if (tvNicknameTop1 != null) {
                            tvNicknameTop1.setText(top1Json.optString("nickname", ""));
                        }
                        if (tvDescTop1 != null) {
                            tvDescTop1.setVisibility(View.VISIBLE);
                        }
                        if (tvContributeTop1 != null) {
                            tvContributeTop1.setText(top1Json.optString("allGold", "0"));
                        }
                    }
                }
            } else {
                showErrorDialog(msg);
            }
        }
    }

    /**
     * Only tv_confirm is bound to this handler, and confirming simply finishes the activity.
     */
    @OnClick(R2.id.tv_confirm)
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.tv_confirm) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The navigation bar is set to black before super.onCreate; a failure there is printed
            // and does not stop creation.
            if (Build.VERSION.SDK_INT >= 21 && BarUtils.isSupportNavBar()) {
                BarUtils.setNavBarColor(this, Color.BLACK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        StudioHelper.uploadLiveFailLog();

        // Parsing happens after super.onCreate and before initView, which reads balanceJson; a
        // JSONException leaves it null, so initView falls back to requesting the balance unless
        // the close type is 2.
        if (!ObjectUtils.isEmpty(objStr)) {
            try {
                balanceJson = new JSONObject(objStr);
            } catch (JSONException e) {
                balanceJson = null;
                e.printStackTrace();
            }
        }

        // Close type 1 shows the error dialog, but initView still runs afterwards.
        if (closeType == 1) {
            showErrorDialog(DobyApp.app().getResources().getString(R.string.anchor_balance_nopc_tips));
        }
        initView();
    }

    @Override
    public boolean queueIdle(Bundle savedInstanceState, Intent intent, LayoutInflater inflater) {
        LogUtils.logWarnWithTag("studio_balance_queueIdle", "call...");
        // Posts this activity itself as an event on the default EventBus before the parent's idle
        // handling runs; the parent's return value is passed through unchanged.
        EventBus.getDefault().post(this);
        return super.queueIdle(savedInstanceState, intent, inflater);
    }

}
