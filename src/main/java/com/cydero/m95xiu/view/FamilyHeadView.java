/*
 * Builds the header of a family (帮会) page and drives its actions. initView inflates and binds the
 * layout, then sets margins and back/title visibility according to whether the host is
 * MainActivity. setFamilyInfo fills in name, badge, member count, reputation, rank and notice. It
 * then compares the shown family with the logged-in user's stored family and that family's status
 * to choose the action button's mode: apply, sign in, pending or hidden. Clicks go to onClick,
 * which signs in through signToday, applies through joinOrExitFamily, or opens the manager popup,
 * whose menu reports back through onMenuClick. The family field is set only by setFamilyInfo and
 * is read by every action path.
 */
package com.cydero.m95xiu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.adapter.PopFamilyManagerAdpater;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.FamilyExtraBean;
import com.cydero.m95xiu.bean.RecordBean;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;
import com.cydero.m95xiu.util.FamilyJoinHelper;

import org.json.JSONObject;

public class FamilyHeadView extends LinearLayout implements View.OnClickListener, PopFamilyManagerAdpater.OnMenuClickListener {

    /**
     * Preference file that holds the "hasClick" flag. onMenuClick sets the flag on the reward
     * entry, and while it is false setFamilyInfo may show tv_apply_tips.
     */
    public static final String PREF_TIPS = "tips";
    /**
     * These fields are filled by ButterKnife.bind in initView, so they are usable only after a
     * constructor has run it.
     */
    @BindView(7983)
    TextView tv_public_change;
    @BindView(7680)
    TextView tv_family_manager;
    @BindView(7984)
    TextView tv_public_content;
    @BindView(8039)
    TextView tv_sign_count;
    @BindView(5711)
    TextView btn_sign;
    @BindView(7555)
    TextView tv_apply_tips;
    @BindView(7012)
    View rank_center_content2;
    @BindView(7987)
    TextView tv_rank_num;
    @BindView(7141)
    RelativeLayout rl_rank;
    @BindView(8121)
    TextView tv_values;
    @BindView(7883)
    TextView tv_menber;
    @BindView(7681)
    TextView tv_family_name;
    @BindView(8211)
    FamilyMarkView view_mark;
    @BindView(6371)
    ImageView iv_family_head;
    @BindView(6467)
    ImageView iv_manager;
    @BindView(7569)
    TextView tv_back;
    @BindView(8083)
    TextView tv_title;

    /**
     * The constructor's context. It is compared with MainActivity and cast to Activity both for
     * finishing and for the popup menu adapter.
     */
    private Context context;
    @BindView(7065)
    FrameLayout rl_base_info;

    /**
     * The last non-null family passed to setFamilyInfo, or null until then. Request callbacks and
     * menu clicks change its status, count, enabled flag, vip and level in place.
     */
    private FamilyExtraBean family;
    /**
     * Created afresh on each showManagerPopup. It is kept so that later clicks, the back key and a
     * successful exit can check isShowing and dismiss it.
     */
    private DobyPopupWindow popupWindow;

    public FamilyHeadView(Context context) {
        super(context);
        initView(context);
    }

    public FamilyHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FamilyHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Action 0 applies to join; any other value exits (onMenuClick passes 1). A logged-out user is
     * sent to login instead, and a null family makes this a no-op. FamilyJoinHelper receives the
     * family id and whether getCoins() equals 1. Success and failure both show the message from
     * the callback.
     */
    private void joinOrExitFamily(final int action) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (family == null)
                return;

            new FamilyJoinHelper(context, action, new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    if (action == 0) {
                        //申请加入
                        family.setFamilyStatus(2);
                        // After this, setFamilyInfo finds the user's family with the same id and
                        // status 2, and shows the pending layout.
                        UserManager.getInstance().getUser().setUserFamily(family);
                        UserManager.getInstance().saveUserJson();

                        btn_sign.setVisibility(VISIBLE);
                        btn_sign.setText("审核中");
                        btn_sign.setEnabled(false);
                    } else {
                        //退出帮会
                        family.setFamilyStatus(0);
                        // With the user's family cleared, the setFamilyInfo call below takes the
                        // not-joined branch and shows the apply button. The popup is dismissed
                        // because exit is reached from its menu.
                        UserManager.getInstance().getUser().setUserFamily(null);
                        UserManager.getInstance().saveUserJson();

                        setFamilyInfo(family);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                    SdkUtils.showDefaultMessage(s);
                }

                @Override
                public void onFail(int e, String msg) {
                    super.onFail(e, msg);
                    SdkUtils.showDefaultMessage(msg);
                }
            }, family.getId(), family.getCoins() == 1);
        } else {
            RouteFactory.loginActivity(context).navigate();
        }
    }

    /**
     * 签到
     */
    private void signToday() {
        // uid and session_id come from the logged-in user. When family is null nothing is sent at
        // all.
        RequestParams requestParams = new RequestParams();
        requestParams.putLong("uid", UserManager.getInstance().getUser().getuId());
        requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        if (family != null) {
            requestParams.putString("family_id", family.getId());
            HttpRequests.sendSimple("/app/family/familysign.php", requestParams, new BaseHttpCallback<JSONObject>() {
                @Override
                public void onHttpListener(boolean isSuccess, JSONObject result) {
                    super.onHttpListener(isSuccess, result);
                    // Needs both a successful response and result code 1. Setting enabled to true
                    // is what makes onClick refuse a second sign-in.
                    if (isSuccess && httpResultInt == 1) {
                        //签到成功
                        int count = result.optInt("sign_count");
                        family.setCount(count);
                        family.setEnabled(true);
                        btn_sign.setText("已签到");
                        btn_sign.setEnabled(false);
                        btn_sign.setVisibility(VISIBLE);
                        tv_sign_count.setText("今天" + count + "人已签到");
                        // Recomputed from the current visibility of tv_sign_count, which this path
                        // does not change.
                        adjustHeaderHeight();
                    }
                }

                @Override
                protected String getErrorMsg(boolean isSuccess, JSONObject jsonObject, boolean isEmpty, String msg) {
                    // Only when the base message is empty and the response succeeded: code 1 maps
                    // to xiu_report_sucess and code 2 to xiu_has_report. Any other code keeps the
                    // base message.
                    String errorMsg = super.getErrorMsg(isSuccess, jsonObject, isEmpty, msg);
                    if (TextUtils.isEmpty(errorMsg) && isSuccess) {
                        switch (httpResultInt) {
                            case 1:
                                errorMsg = ResourceText.getRequestUrl(R.string.xiu_report_sucess);
                                break;
                            case 2:
                                errorMsg = ResourceText.getRequestUrl(R.string.xiu_has_report);
                                break;
                        }
                    }
                    return errorMsg;
                }

                @Override
                protected String getTag() {
                    return "RQ_FAMILY_SIGN";
                }
            });
        }
    }

    /**
     * Inflating into this view must come before ButterKnife.bind, or the bound fields would not
     * exist. The casts assume the parents in family_head_layout are a RelativeLayout for
     * iv_family_head and a FrameLayout for rl_rank; any other parent type throws
     * ClassCastException.
     */
    private void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        LinearLayout.inflate(this.context, R.layout.family_head_layout, this);
        ButterKnife.bind(this, this);

        // Inside MainActivity, back and title are hidden and both top margins shrink by 10dp: 71
        // against 81 for the head and 11 against 21 for the rank. The larger top background is
        // also set.
        if (this.context instanceof MainActivity) {
            tv_back.setVisibility(GONE);
            tv_title.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_family_head.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(71);
            iv_family_head.setLayoutParams(params);

            rl_base_info.setBackgroundResource(R.drawable.family_top_bg_big);

            FrameLayout.LayoutParams rlParams = (FrameLayout.LayoutParams) rl_rank.getLayoutParams();
            rlParams.topMargin = SizeUtils.dp2px(11);
            rl_rank.setLayoutParams(rlParams);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_family_head.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(81);
            iv_family_head.setLayoutParams(params);

            FrameLayout.LayoutParams rlParams = (FrameLayout.LayoutParams) rl_rank.getLayoutParams();
            rlParams.topMargin = SizeUtils.dp2px(21);
            rl_rank.setLayoutParams(rlParams);

            tv_back.setVisibility(VISIBLE);
            tv_title.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the title's parent to 325dp when the sign-in count line is visible and 317dp otherwise,
     * adding 8dp for that line. Callers invoke it after every change to tv_sign_count's
     * visibility.
     */
    private void adjustHeaderHeight() {
        ViewGroup.LayoutParams params = ((View) tv_title.getParent()).getLayoutParams();
        params.height = SizeUtils.dp2px(tv_sign_count.getVisibility() == VISIBLE ? 325f : 317f);
        ((View) tv_title.getParent()).setLayoutParams(params);
    }

    private void showPopupAtManager() {
        int[] position = new int[2];
        // Only the y coordinate is used, to place the popup just under iv_manager's bottom edge on
        // screen. x is t_2.p(...) minus the popup's width.
        iv_manager.getLocationOnScreen(position);

        popupWindow.showAtLocation(iv_manager,
                Gravity.NO_GRAVITY,
                (t_2.p(LokApp.app()) - popupWindow.getWidth()),
                position[1] + iv_manager.getHeight());
    }

    /**
     * Returns when no family is set. The popup is focusable and outside-touchable, and its
     * background is transparent. It is shown before the permission check, then dismissed again
     * unless the user's stored family has createStatus 2, so only that case gets the menu list.
     */
    private void showManagerPopup(View anchorView) {
        if (family == null) {
            return;
        }

        View popView = LayoutInflater.from(context).inflate(R.layout.pop_family_manager, null);
        ListView listView = (ListView) popView.findViewById(R.id.lv_pop);
        FrameLayout pop_parent = (FrameLayout) popView.findViewById(R.id.rl_pop_parent);

        FamilyBean familyBean = UserManager.getInstance().getUser().getUserFamily();
        popupWindow = new DobyPopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.getContentView().setClickable(true);
        // Taps on the popup's root reach onClick's rl_pop_parent branch, which dismisses it.
        pop_parent.setOnClickListener(this);

        //按返回键时关闭弹窗
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the back key only while the popup is showing; otherwise the event
                // passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });

        showPopupAtManager();
        if (familyBean != null && familyBean.getCreateStatus() == 2) {
            LogUtils.logWarnWithTag("bqt", "++++++人数=" + family.getLevel());
            // The adapter receives the family's level and vip, which onMenuClick later zeroes for
            // the check and reward entries.
            PopFamilyManagerAdpater adpater = new PopFamilyManagerAdpater((Activity) context, family.getLevel(), family.getVip());
            listView.setAdapter(adpater);
            adpater.setOnMenuClickListener(this);
            adpater.setPopupWindow(popupWindow);
        } else {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onMenuClick(RecordBean recordBean) {
        // Menu entries are told apart by the drawable id stored as their count (the menu adapter draws it).
        if (recordBean.getCount() == R.drawable.family_reward) {
            //点击帮会奖励
            if (family != null) {
                // Zeroing vip, together with the hasClick flag set below, stops setFamilyInfo's
                // reward tip from showing again.
                family.setVip(0);
            }

            LogUtils.logWarnWithTag("bqt", "++++++点击了帮会奖励");
            PrefsUtils.putBoolean(PREF_TIPS, "hasClick", true);
            RouteFactory.familyRewardActivity(context).navigate();
        } else if (recordBean.getCount() == R.drawable.family_check) {
            if (family != null) {
                // Zeroing level makes the next setFamilyInfo hide tv_apply_tips for managers.
                family.setLevel(0);
            }
            //点击审核
            RouteFactory.familyApplyManageActivity(context).navigate();
        } else if (recordBean.getCount() == R.drawable.family_manage) {
            //成员管理
            RouteFactory.familyMemberManageActivity(context).withString("family_id", family.getId()).navigate();
        } else if (recordBean.getCount() == R.drawable.family_setting_icon) {
            //帮会设置
            RouteFactory.familyAlterActivity(context).navigate();
        } else if (recordBean.getCount() == R.drawable.family_exit_icon) {
            //退出家族
            joinOrExitFamily(1);
        }
    }

    @Override
    @OnClick({7141, 7569, 5711, 6467, 7983})
    public void onClick(View v) {
        // Handles the ids listed in @OnClick plus rl_pop_parent, which showManagerPopup registers
        // by hand.
        int id = v.getId();
        if (id == R.id.tv_back) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else if (id == R.id.rl_rank) {
            RouteFactory.familyRankActivity(context).navigate();
        } else if (id == R.id.btn_sign) {
            // setFamilyInfo sets the tag: true in the apply layouts, false in the not-yet-signed
            // layout. The signed and pending layouts leave it as it was.
            Boolean isApply = (Boolean) btn_sign.getTag();
            if (!isApply) {
                // enabled means already signed in today; it is set by a successful signToday or
                // comes with the family data.
                if (!family.isEnabled()) {
                    signToday();
                } else {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_has_report));
                }
            } else {
                // In apply mode, status 2 only shows a wait message and status 0 starts an
                // application. Other statuses do nothing.
                if (family.getFamilyStatus() == 2) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_wait_verify));
                } else {
                    if (family.getFamilyStatus() == 0) {
                        joinOrExitFamily(0);
                    }
                }
            }
        } else if (id == R.id.iv_manager) {
            // Keeps a second popup from being built while one is showing.
            if (popupWindow != null && popupWindow.isShowing()) {
                return;
            }
            showManagerPopup(v);
        } else if (id == R.id.tv_public_change) {
            // The notice text comes from the user's stored family, not the shown one, and is
            // passed as "content_public".
            FamilyBean familyBean = UserManager.getInstance().getUser().getUserFamily();
            String content;
            content = familyBean.getDescription();
            RouteFactory.familySignatureActivity(context).withString("content_public", content).navigate();
        } else if (id == R.id.rl_pop_parent) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * With null, only the title and a disabled rank entry are set. Otherwise the shared fields are
     * filled from the given family first, and a three-way branch on the user's family decides the
     * buttons.
     */
    public void setFamilyInfo(FamilyExtraBean family) {
        if (family != null) {
            tv_title.setText("帮会详情");
            this.family = family;
            String url = family.getFamilyUrl();
            ImageHelper.loadCircleImage(context, url, iv_family_head, R.drawable.img_user_icon);
            tv_family_name.setText(this.family.getFamilyName());
            view_mark.setLevelAndName(this.family.getFamilyLevel(), this.family.getBadgeName());
            tv_family_manager.setText("帮主：" + this.family.getFamilyManager());
            tv_menber.setText("成员：");
            // The count is shown against 30; 12 members, for example, gives "12/30". The whole
            // string is coloured orange and appended after the label.
            String member = this.family.getFamilyMemberCount() + "/30";
            SpannableString spannableString = new SpannableString(member);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_orange_ffa827)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_menber.append(spannableString);
            tv_values.setText("声望：");
            SpannableString valuesString = new SpannableString(String.valueOf(this.family.getReputation()));
            valuesString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_orange_ffa827)), 0, valuesString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_rank_num.setText(String.valueOf(this.family.getRank()));
            tv_values.append(valuesString);
            if (!TextUtils.isEmpty(this.family.getDescription())) {
                tv_public_content.setText(this.family.getDescription());
            } else {
                tv_public_content.setText("暂无帮会公告");
            }

            FamilyBean myFamily = UserManager.getInstance().getUser().getUserFamily();
            // The user has no family, so apply mode is shown and all member-only controls are
            // hidden.
            if (myFamily == null) {
                //尚未加入帮会
                tv_public_change.setVisibility(GONE);
                btn_sign.setVisibility(VISIBLE);
                btn_sign.setText("申请加入");
                btn_sign.setTag(true);
                btn_sign.setEnabled(true);

                rl_rank.setEnabled(false);
                iv_manager.setVisibility(GONE);
                tv_apply_tips.setVisibility(GONE);
                tv_sign_count.setVisibility(GONE);
                adjustHeaderHeight();
                tv_title.setText("帮会详情");
            } else if (myFamily.getId().equals(family.getId())) {
                rl_rank.setEnabled(true);
                tv_title.setText("我的帮会");
                if (myFamily.getFamilyStatus() == 0) {
                    btn_sign.setVisibility(VISIBLE);
                    btn_sign.setText("申请加入");
                    btn_sign.setTag(true);
                    btn_sign.setEnabled(true);

                    rl_rank.setEnabled(false);
                    iv_manager.setVisibility(GONE);
                    tv_apply_tips.setVisibility(GONE);
                    tv_sign_count.setVisibility(GONE);
                    adjustHeaderHeight();
                    tv_title.setText("帮会详情");
                } else if (myFamily.getFamilyStatus() == 1) {
                    // Status 1 shows the sign-in count and the manager icon. The button is
                    // disabled once signed in today and is in sign mode otherwise.
                    btn_sign.setVisibility(VISIBLE);
                    tv_sign_count.setVisibility(VISIBLE);
                    tv_sign_count.setText("今天" + this.family.getCount() + "人已签到");
                    adjustHeaderHeight();
                    if (this.family.isEnabled()) {
                        //今天已经签到
                        btn_sign.setText("已签到");

                        btn_sign.setEnabled(false);
                    } else {
                        btn_sign.setText("签到");
                        btn_sign.setTag(false);
                        btn_sign.setEnabled(true);
                    }

                    iv_manager.setVisibility(VISIBLE);
                } else if (myFamily.getFamilyStatus() == 2) {
                    // Status 2 is the pending layout that a successful application produces.
                    btn_sign.setVisibility(VISIBLE);
                    btn_sign.setText("审核中");
                    btn_sign.setEnabled(false);
                    iv_manager.setVisibility(GONE);
                    tv_apply_tips.setVisibility(GONE);
                } else {
                    // Any other status hides the button, the count, the manager icon and the tips.
                    btn_sign.setVisibility(GONE);
                    tv_sign_count.setVisibility(GONE);
                    adjustHeaderHeight();
                    iv_manager.setVisibility(GONE);
                    tv_apply_tips.setVisibility(GONE);
                }

                // For member types 1 and 2 the notice can be edited, and head, name, badge and
                // notice are redrawn from the user's stored family. The tips are shown when the
                // family's level is above 0.
                if (myFamily.getMemberType() == 1 || myFamily.getMemberType() == 2) {
                    tv_public_change.setVisibility(VISIBLE);
                    //自己
                    String url1 = myFamily.getFamilyUrl();
                    ImageHelper.loadCircleImage(context, url1, iv_family_head, R.drawable.img_user_icon);
                    tv_family_name.setText(myFamily.getFamilyName());
                    view_mark.setLevelAndName(myFamily.getFamilyLevel(), myFamily.getBadgeName());

                    if (!TextUtils.isEmpty(myFamily.getDescription())) {
                        tv_public_content.setText(myFamily.getDescription());
                    } else {
                        tv_public_content.setText("暂无帮会公告");
                    }

                    if (this.family.getLevel() > 0) {
                        tv_apply_tips.setVisibility(VISIBLE);
                    } else {
                        tv_apply_tips.setVisibility(GONE);
                    }
                } else {
                    tv_public_change.setVisibility(GONE);
                    tv_apply_tips.setVisibility(GONE);
                }

                //帮会相关提示
                if (!PrefsUtils.getBooleanOr(PREF_TIPS, "hasClick", false) && this.family.getVip() > 0 && iv_manager.isShown()) {
                    tv_apply_tips.setVisibility(VISIBLE);
                }
            } else {
                //不是自己的帮会
                rl_rank.setEnabled(false);
                iv_manager.setVisibility(GONE);
                tv_apply_tips.setVisibility(GONE);
                tv_sign_count.setVisibility(GONE);
                adjustHeaderHeight();

                tv_title.setText("帮会详情");
                if (myFamily.getMemberType() != 1) {
                    btn_sign.setVisibility(VISIBLE);
                    btn_sign.setText("申请加入");
                    btn_sign.setTag(true);
                    btn_sign.setEnabled(true);
                } else {
                    btn_sign.setVisibility(GONE);
                }
            }
        } else {
            tv_title.setText("帮会详情");
            rl_rank.setEnabled(false);
        }
    }
}
