/*
 * Shows one anchor's fan club page and keeps it in step with the server. loadFansClubInfo posts
 * anchor_id and the current uid, stores the parsed FansClubInfo, and from it switches between the
 * member and non-member layouts and fills the active-user list, badge, level progress, experience
 * text and today's tasks. It is called from the view model's onCreate2, from onStop when
 * needsRefresh was set by a CodeTextEvent, on a user info event while logged in, and after a
 * successful join. Clicks are dispatched by view id to the member list, join or task web page, and
 * introduction page. A scroll listener fades the header image and, in the
 * AppEnviron.isOverlayOutdated style, recolours the title bar and status bar spacer.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.IntentLauncher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.DobyWebViewUtils;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.CircularProgressBar;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.adapter.FansGroupActiveAdapter;
import com.cydero.m95xiu.adapter.FansTodayTaskAdapter;
import com.cydero.m95xiu.bean.FansClubInfo;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.FansGroupView;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registered under this route path so router callers can open it; they pass the anchor id as
 * "anchorId" and the page title as "fans_group_title", which FansGroupActivity$$ARouter$$Autowired
 * copies into anchor_id and title.
 */
@Route(name = "真爱团", path = "/95xiu/activity/fansGroup")
public class FansGroupActivity extends BaseMVVMAvtivity<ViewDataBinding, BaseViewModel> {
    /**
     * Member-state container; it is only toggled while AppEnviron.isOverlayCurrent() is true, so
     * in other styles it keeps the visibility set by the layout.
     */
    @BindView(R.id.cl_fans_group)
    ConstraintLayout clFansGroup;
    @BindView(R.id.cl_fans_group_not_join)
    @Nullable
    ConstraintLayout clFansGroupNotJoin;
    /**
     * Shows the club intro from the response; clicking it opens the member list for anchor_id.
     */
    @BindView(R.id.fgv_fans_group)
    FansGroupView fgvFansGroup;
    @BindView(R.id.rv_fans_group_active)
    RecyclerView rvFansGroupActive;
    /**
     * Holds the join price as "(price" plus the coin text and closing bracket; hidden for members
     * and for the anchor's own club.
     */
    @BindView(R.id.tv_fans_group_join_price)
    TextView tvFansGroupJoinPrice;
    /**
     * Shown in place of the active-user list when the response has a null or empty list.
     */
    @BindView(R.id.tv_fans_group_active_nodata)
    TextView tvFansGroupActiveNoData;
    /**
     * Join button; what a click does depends on fansClubInfo's user_status, handled in onClick.
     */
    @BindView(R.id.tv_fans_group_join)
    View tvFansGroupJoin;
    @BindView(R.id.iv_fans_group_bg)
    ImageView ivFansGroupBg;
    /**
     * Spacer under the status bar; initViews sets its height and the scroll listener changes its
     * background colour.
     */
    @BindView(R.id.spHolder)
    View spHolder;
    @BindView(R.id.nsv_fans_group)
    NestedScrollView nsvFansGroup;
    /**
     * Loading spinner, hidden only after a response parses successfully.
     */
    @BindView(R.id.pgsDefaultLoading)
    CircularProgressBar pgsDefaultLoading;
    @BindView(R.id.rv_fans_group_today_task)
    RecyclerView rvFansGroupTodayTask;
    @BindView(R.id.tv_fans_group_badge_level)
    TextView tvFansGroupBadgeLevel;
    /**
     * Used as a read-only progress bar: initViews consumes its touches, and loadFansClubInfo sets
     * max to e_integral and progress to integral.
     */
    @BindView(R.id.sb_fans_group_level_progress)
    AppCompatSeekBar sbFansGroupLevel;
    @BindView(R.id.tv_fans_group_my_level_update_content)
    TextView tvFansGroupUpdateContent;
    @BindView(R.id.tv_fans_group_my_level_exp)
    TextView tvFansGroupMyLevelExp;
    /**
     * Task section, visible only in the member state (user_status 1).
     */
    @BindView(R.id.group_fans_group_task)
    View groupFansGroupTask;
    /**
     * Optional divider, shown with the task section; every use checks for null.
     */
    @BindView(R.id.divider)
    @Nullable
    View divider;
    /**
     * Null until the first non-empty task list arrives.
     */
    private FansTodayTaskAdapter todayTaskAdapter;
    /**
     * Anchor whose club is shown; when it equals the current user's uid the page treats it as the
     * user's own club, hiding the join button and price and adding the settings icon.
     */
    @Autowired(name = "anchorId")
    int anchor_id;
    /**
     * Created once over activeUsers; later responses refill that same list in place, so
     * notifyDataSetChanged is enough to redraw.
     */
    private FansGroupActiveAdapter activeAdapter;
    /**
     * Backing list owned by this activity and shared with activeAdapter, so it is cleared and
     * refilled rather than replaced.
     */
    private List<FansClubInfo.ActiveUsersBean> activeUsers = new ArrayList<>();
    /**
     * Latest successfully parsed response; null until then, in which case the join, introduction
     * and settings handlers fall back to doing nothing or to empty values.
     */
    private FansClubInfo fansClubInfo;
    /**
     * Set by onEventUpdateData and cleared in the view model's onStop after a reload is sent, so
     * an event only triggers one deferred refresh.
     */
    private boolean needsRefresh;
    /**
     * Anchor name used for the title bar text in the isOverlayOutdated style only.
     */
    @Autowired(name = "fans_group_title")
    String title;

    /**
     * Returns "" for null or empty input, the title unchanged when it has at most four characters,
     * and otherwise its first four characters followed by "..."; for example "abcdef" becomes
     * "abcd...".
     */
    private String abbreviateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        if (title.length() > 4) {
            return title.substring(0, 4) + "...";
        }
        return title;
    }

    /**
     * Requests club info for anchor_id and the current user; this override only acts when
     * httpResult is true, so a failed request leaves the spinner and previous content as they
     * were.
     */
    private void loadFansClubInfo() {
        RequestParams params = new RequestParams();
        params.putInt("anchor_id", anchor_id);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        // The callback rebuilds every section from the new response, so repeated calls refresh the
        // page in place rather than adding to it.
        HttpRequests.sendDefault("/fans_club/info.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "FANS_CLUB_INFO";
            }

            @Override
            public void onHttpListener(boolean requestResult, JSONObject jsonObject) {
                super.onHttpListener(requestResult, jsonObject);
                // httpResult is state inherited from BaseHttpCallback, read here after
                // super.onHttpListener has handled the response.
                if (httpResult) {
                    fansClubInfo = JsonUtils.fromJson(jsonObject.toString(), FansClubInfo.class);
                    // If parsing fails, fansClubInfo is left null and the spinner stays visible;
                    // later clicks on join or introduction then return early.
                    if (fansClubInfo == null) {
                        return;
                    }
                    // Status 1 shows the member layout with tasks and divider; any other value,
                    // including the 0 and 2 that onClick treats as not logged in and not joined,
                    // shows the join button and price instead.
                    if (fansClubInfo.getUser_status() == 1) {
                        if (clFansGroup != null && AppEnviron.isOverlayCurrent()) {
                            clFansGroup.setVisibility(View.VISIBLE);
                        }
                        if (clFansGroupNotJoin != null) {
                            clFansGroupNotJoin.setVisibility(View.GONE);
                        }
                        if (tvFansGroupJoin != null) {
                            tvFansGroupJoin.setVisibility(View.GONE);
                        }
                        if (tvFansGroupJoinPrice != null) {
                            tvFansGroupJoinPrice.setVisibility(View.GONE);
                        }
                        if (groupFansGroupTask != null) {
                            groupFansGroupTask.setVisibility(View.VISIBLE);
                        }
                        if (rvFansGroupTodayTask != null) {
                            rvFansGroupTodayTask.setVisibility(View.VISIBLE);
                        }
                        if (divider != null) {
                            divider.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (clFansGroup != null && AppEnviron.isOverlayCurrent()) {
                            clFansGroup.setVisibility(View.GONE);
                        }
                        if (clFansGroupNotJoin != null) {
                            clFansGroupNotJoin.setVisibility(View.VISIBLE);
                        }
                        if (tvFansGroupJoin != null) {
                            tvFansGroupJoin.setVisibility(View.VISIBLE);
                        }
                        if (tvFansGroupJoinPrice != null) {
                            tvFansGroupJoinPrice.setVisibility(View.VISIBLE);
                        }
                        if (groupFansGroupTask != null) {
                            groupFansGroupTask.setVisibility(View.GONE);
                        }
                        if (rvFansGroupTodayTask != null) {
                            rvFansGroupTodayTask.setVisibility(View.GONE);
                        }
                        if (divider != null) {
                            divider.setVisibility(View.GONE);
                        }
                    }
                    // Runs after the status branch so it overrides it: on the anchor's own page
                    // the join button and price are hidden whatever user_status says.
                    int userId = UserManager.getInstance().getUser().getuId();
                    if (userId == anchor_id) {
                        tvFansGroupJoin.setVisibility(View.GONE);
                        tvFansGroupJoinPrice.setVisibility(View.GONE);
                    }
                    if (fansClubInfo.getIntro() != null) {
                        if (fgvFansGroup != null) {
                            fgvFansGroup.setFansClubData(fansClubInfo.getIntro(), true);
                        }
                    }
                    // Non-empty list: fill and show the list; null or empty: show the no-data
                    // text.
                    if (fansClubInfo.getActive_users() != null && fansClubInfo.getActive_users().size() > 0) {
                        // First non-empty response creates the adapter and attaches it with a
                        // vertical layout manager; later ones refill the shared list and notify.
                        if (activeAdapter == null) {
                            activeUsers.clear();
                            activeUsers.addAll(fansClubInfo.getActive_users());
                            // While DebugDispatcher allows screenshots, each user gets a random
                            // head frame from 0 to 9, replacing the server value in the shared
                            // list.
                            if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                                for (int i = 0; i < activeUsers.size(); i++) {
                                    activeUsers.get(i).setHead_frame(new Random().nextInt(10));
                                }
                            }
                            activeAdapter = new FansGroupActiveAdapter(R.layout.item_fans_group_active, activeUsers);
                            activeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    try {
                                        // Users with is_user_mystical above 0 get a tip message
                                        // instead of opening their profile.
                                        if (fansClubInfo.getActive_users().get(position).getIs_user_mystical() > 0) {
                                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.tips_mystical_user));
                                            return;
                                        }
                                        RoomJumper.openUserProfileWithType(FansGroupActivity.this, fansClubInfo.getActive_users().get(position).getUid(),
                                                fansClubInfo.getActive_users().get(position).getUser_type());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            if (rvFansGroupActive != null) {
                                rvFansGroupActive.setLayoutManager(new LinearLayoutManager(FansGroupActivity.this));
                                rvFansGroupActive.setAdapter(activeAdapter);
                            }
                        } else {
                            activeUsers.clear();
                            activeUsers.addAll(fansClubInfo.getActive_users());
                            if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                                for (int i = 0; i < activeUsers.size(); i++) {
                                    activeUsers.get(i).setHead_frame(new Random().nextInt(10));
                                }
                            }
                            activeAdapter.notifyDataSetChanged();
                        }
                        if (tvFansGroupActiveNoData != null) {
                            tvFansGroupActiveNoData.setVisibility(View.GONE);
                        }
                        if (rvFansGroupActive != null) {
                            rvFansGroupActive.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvFansGroupActiveNoData != null) {
                            tvFansGroupActiveNoData.setVisibility(View.VISIBLE);
                        }
                        if (rvFansGroupActive != null) {
                            rvFansGroupActive.setVisibility(View.GONE);
                        }
                    }
                    if (fansClubInfo.getGift_info() != null) {
                        if (tvFansGroupJoinPrice != null) {
                            // For a price of 100 the text becomes "(100" followed by "#coin#)"
                            // after replaceGameAndCoin substitutes its placeholder.
                            tvFansGroupJoinPrice.setText("(" + fansClubInfo.getGift_info().getPrice() + ResourceText.replaceGameAndCoin("#coin#)"));
                        }
                    }
                    if (fansClubInfo.getUser_fans_info() != null) {
                        if (fansClubInfo.getUser_fans_info().getLevel_badge() != null) {
                            if (tvFansGroupBadgeLevel != null) {
                                // Builds the badge as spannable text from the fan level, badge
                                // name and badge image at the chat size constant.
                                SpannableString text = RichTextUtils.createFansBadgeText(FansGroupActivity.this, Integer.toString(fansClubInfo.getUser_fans_info().getLevel_badge().getFans_lv()),
                                        fansClubInfo.getUser_fans_info().getLevel_badge().getFans_badge_name(),
                                        LiveChatSizes.chatSize15,
                                        1,
                                        fansClubInfo.getUser_fans_info().getLevel_badge().getFans_badge_img());
                                tvFansGroupBadgeLevel.setText(text);
                            }
                        }
                        int level = fansClubInfo.getUser_fans_info().getLevel();
                        // Only used in the next-level message below.
                        int nextLevel = level + 1;
                        if (sbFansGroupLevel != null) {
                            // Max is the points for the level and progress the points earned; for
                            // example integral 30 and e_integral 100 fill the bar to 30 percent.
                            sbFansGroupLevel.setMax(fansClubInfo.getUser_fans_info().getE_integral());
                            sbFansGroupLevel.setProgress(fansClubInfo.getUser_fans_info().getIntegral());
                        }
                        if (tvFansGroupUpdateContent != null) {
                            // At or above max_level the message shows only the current level;
                            // otherwise it shows the current level, the next level and
                            // next_integral, with a different string resource per style, parsed as
                            // HTML.
                            if (level >= fansClubInfo.getUser_fans_info().getMax_level()) {
                                tvFansGroupUpdateContent.setText(getString(R.string.fans_group_my_level_update_max, level + ""));
                            } else {
                                tvFansGroupUpdateContent.setText(Html.fromHtml(getString(AppEnviron.isOverlayOutdated() ? R.string.fans_group_my_level_update_content : R.string.fans_group_my_level_update_content2,
                                        level + "", nextLevel + "", fansClubInfo.getUser_fans_info().getNext_integral() + "")));
                            }
                        }
                        if (tvFansGroupMyLevelExp != null) {
                            // The isOverlayOutdated style uses an HTML string resource; the other
                            // style builds the text directly.
                            if (AppEnviron.isOverlayOutdated()) {
                                tvFansGroupMyLevelExp.setText(Html.fromHtml(getString(R.string.fans_group_update_exp, fansClubInfo.getUser_fans_info().getIntegral() + "", fansClubInfo.getUser_fans_info().getE_integral() + "")));
                            } else {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append(fansClubInfo.getUser_fans_info().getIntegral() + "");
                                // Both spans cover only the integral digits because they are set
                                // before "/" is appended, and SPAN_INCLUSIVE_EXCLUSIVE does not
                                // extend a span over text appended at its end; integral 30 and
                                // e_integral 100 give "30/100" with only "30" bold at 16sp.
                                builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.text_size_16sp)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体
                                builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置B,I...
                                builder.append("/");
                                builder.append(fansClubInfo.getUser_fans_info().getE_integral() + "");
                                tvFansGroupMyLevelExp.setText(builder);
                            }
                        }
                    }
                    // The task adapter is created from the first non-empty task list. Later
                    // non-empty responses replace it with one built on the new list, and an empty
                    // list leaves the previous state untouched.
                    if (fansClubInfo.getToday_task() != null && fansClubInfo.getToday_task().size() > 0) {
                        // Without the task RecyclerView no adapter is created, so todayTaskAdapter
                        // stays null.
                        if (rvFansGroupTodayTask != null) {
                            if (todayTaskAdapter == null) {
                                todayTaskAdapter = new FansTodayTaskAdapter(R.layout.item_fans_today_task, fansClubInfo.getToday_task());
                                rvFansGroupTodayTask.setLayoutManager(new LinearLayoutManager(FansGroupActivity.this));
                                rvFansGroupTodayTask.setAdapter(todayTaskAdapter);
                            } else {
                                todayTaskAdapter = new FansTodayTaskAdapter(R.layout.item_fans_today_task, fansClubInfo.getToday_task());
                                rvFansGroupTodayTask.setAdapter(todayTaskAdapter);
                            }
                        }
                    }
                    // Runs on every successful parse, so the content is revealed after the first
                    // one and stays shown after later refreshes.
                    if (pgsDefaultLoading != null) {
                        pgsDefaultLoading.setVisibility(View.GONE);
                    }
                    if (nsvFansGroup != null) {
                        nsvFansGroup.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Applies one SRC_ATOP colour filter to every ImageView in the list and skips views of any
     * other type, used for the title bar's right icons.
     */
    private void tintImageViews(int color, List<View> views) {
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ImageView) {
                ((ImageView) views.get(i)).setColorFilter(porterDuffColorFilter);
            }
        }
    }

    /**
     * 加入真爱团
     */
    private void joinFansClub() {
        // Sends the join request for anchor_id and the current uid.
        RequestParams params = new RequestParams();
        params.putInt("anchor_id", anchor_id);
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        HttpRequests.sendSimple("/fans_club/join_club.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected boolean checkResult(boolean requestResult, JSONObject jsonObject) {
                boolean success = false;
                if (jsonObject.has("result")) {
                    success = jsonObject.optInt("result") == 1;
                    httpResult = success;
                }
                return success;
            }

            @Override
            protected String getErrorMsg(boolean requestResult, JSONObject jsonObject, boolean paramsError, String defaultMsg) {
                // When the base class yields no message and the join succeeded, the success string
                // is shown, so one message path reports both outcomes.
                String msg = super.getErrorMsg(requestResult, jsonObject, paramsError, defaultMsg);
                if (TextUtils.isEmpty(msg) && httpResult) {
                    msg = ResourceText.getRequestUrl(R.string.fans_group_join_group_success);
                }
                return msg;
            }

            @Override
            protected String getTag() {
                return "FANS_CLUB_JOIN_CLUB";
            }

            @Override
            public void onHttpListener(boolean requestResult, JSONObject jsonObject) {
                super.onHttpListener(requestResult, jsonObject);
                // On success the page reloads first, then the join dialog is shown and the user
                // flagged as joined; the live room notification sits inside the try so a missing
                // live activity only prints the exception and does not undo the earlier steps.
                if (httpResult) {
                    loadFansClubInfo();
                    RoomJumper.showFansGroupJoinDialog(FansGroupActivity.this, anchor_id);
                    try {
                        UserManager.getInstance().getUser().setJoinLoveFans(true);
                        LiveConfig.LiveActivityHelper.getCurrentLiveActivity().vm().notifyFansStatusChanged(false, true, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return "真爱团";
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The view model drives loading: onCreate2 sends the first request and onStop sends the
        // refresh deferred by needsRefresh.
        return new BaseViewModel<MvvmView>(this) {
            @Override
            public void onCreate2(Bundle savedInstanceState, Intent intent) {
                super.onCreate2(savedInstanceState, intent);
                loadFansClubInfo();
            }

            @Override
            public void onStop() {
                super.onStop();
                if (needsRefresh) {
                    loadFansClubInfo();
                    // Cleared right after the request is sent, not when it completes, so a failed
                    // refresh is not retried on the next stop.
                    needsRefresh = false;
                }
            }
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The intro view is shown here without its hint.
        if (fgvFansGroup != null) {
            fgvFansGroup.setHintVisibility(View.GONE);
        }
        if (sbFansGroupLevel != null) {
            // Returning true consumes every touch, so the user cannot drag the progress bar.
            sbFansGroupLevel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        // This second introduction view is not in the @OnClick list, so it is wired to onClick by
        // hand and shares the introduction case; it is null when the layout lacks it.
        View introTextView = findViewById(R.id.tv_fans_group_level_introduction2);
        if (introTextView != null) {
            introTextView.setOnClickListener(this::onClick);
        }
        if (nsvFansGroup != null) {
            // Maps scroll position to an alpha from 255 at the top to 0 at 150dp, used for the
            // header image and, in the isOverlayOutdated style, the title bar colours.
            nsvFansGroup.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int maxAlpha = 255;
                    // 150dp converted to pixels, the distance over which the fade runs.
                    int jumpAlpha = SizeUtils.dp2px(150.0F);
                    if (scrollY >= jumpAlpha) {
                        maxAlpha = 0;
                    } else if (scrollY == 0) {
                        maxAlpha = 255;
                    } else {
                        // Integer arithmetic: with jumpAlpha 450px and scrollY 150 this gives 255
                        // - 38250 / 450 = 255 - 85 = 170; with scrollY 1 the quotient is 0, so
                        // small scrolls still count as the top.
                        maxAlpha = maxAlpha - scrollY * maxAlpha / jumpAlpha;
                    }

                    // Top of the page: full image, white title, white arrow and a transparent
                    // status bar spacer.
                    if (maxAlpha >= 255) {
                        if (ivFansGroupBg != null) {
                            ivFansGroupBg.setImageAlpha(255);
                        }
                        // In styles other than isOverlayOutdated only the header image fades; the
                        // title bar and spacer are left as setTitleBar made them.
                        if (!AppEnviron.isOverlayOutdated()) {
                            return;
                        }
                        titleBarView.getTvTitle().
                                setTextColor(Color.argb(255, 255, 255, 255));
                        tintImageViews(Color.parseColor("#ffffff"), titleBarView.getTvRights());
                        titleBarView.setLeftDrawable(R.drawable.left_arrow_white_selector);
                        titleBarView.getTvDefaultLeft().setAlpha(1f);
                        if (spHolder != null && StatusBarUtils.isSupported()) {
                            if (StatusBarDeviceChecker.isCompatibleDevice()) {
                                StatusBarUtils.setStatusBarMode(FansGroupActivity.this, false);
                            }
                            spHolder.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        }
                    } else {
                        // Mid-fade: title text and right icons are drawn in grey with each channel
                        // equal to maxAlpha, fading from white towards black.
                        if (maxAlpha > 0) {
                            if (ivFansGroupBg != null) {
                                ivFansGroupBg.setImageAlpha(maxAlpha);
                            }
                            if (!AppEnviron.isOverlayOutdated()) {
                                return;
                            }
                            titleBarView.getTvTitle().
                                    setTextColor(Color.argb(255, maxAlpha, maxAlpha, maxAlpha));
                            tintImageViews(Color.rgb(maxAlpha, maxAlpha, maxAlpha), titleBarView.getTvRights());
                            // Below 185 the dark arrow is used with opacity 1 - maxAlpha / 255, so
                            // at 170 it is about one third opaque; above it the white arrow fades
                            // with maxAlpha / 255.
                            if (maxAlpha <= 185) {
                                titleBarView.setLeftDrawable(R.drawable.left_back_selector);
                                titleBarView.getTvDefaultLeft().setAlpha(1 - maxAlpha / 255f);
                            } else {
                                titleBarView.setLeftDrawable(R.drawable.left_arrow_white_selector);
                                titleBarView.getTvDefaultLeft().setAlpha(maxAlpha / 255f);
                            }
                            if (spHolder != null && StatusBarUtils.isSupported()) {
                                if (StatusBarDeviceChecker.isCompatibleDevice()) {
                                    StatusBarUtils.setStatusBarWhite(FansGroupActivity.this);
                                    // Spacer opacity is 255 - maxAlpha, white on compatible
                                    // devices and black on others, so it grows as the image fades.
                                    spHolder.setBackgroundColor(Color.argb(255 - maxAlpha, 255, 255, 255));
                                } else {
                                    spHolder.setBackgroundColor(Color.argb(255 - maxAlpha, 0, 0, 0));
                                }
                            }
                        } else {
                            // Scrolled past 150dp: image hidden, black title and icons, dark arrow
                            // fully opaque and an opaque spacer.
                            if (ivFansGroupBg != null) {
                                ivFansGroupBg.setImageAlpha(0);
                            }
                            if (!AppEnviron.isOverlayOutdated()) {
                                return;
                            }
                            titleBarView.getTvTitle().
                                    setTextColor(Color.argb(255, 0, 0, 0));
                            tintImageViews(Color.parseColor("#000000"), titleBarView.getTvRights());
                            titleBarView.setLeftDrawable(R.drawable.left_back_selector);
                            titleBarView.getTvDefaultLeft().setAlpha(1);
                            if (spHolder != null && StatusBarUtils.isSupported()) {
                                if (StatusBarDeviceChecker.isCompatibleDevice()) {
                                    StatusBarUtils.setStatusBarWhite(FansGroupActivity.this);
                                    spHolder.setBackgroundColor(Color.argb(255, 255, 255, 255));
                                } else {
                                    spHolder.setBackgroundColor(Color.argb(255, 0, 0, 0));
                                }
                            }
                        }
                    }
                }
            });
        }
        if (null != spHolder) {
            // The cast requires spHolder's parent to be a RelativeLayout; any other parent type
            // would throw ClassCastException here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) spHolder.getLayoutParams();
            if (null != layoutParams) {
                // The spacer matches the status bar height where StatusBarUtils reports support
                // and collapses to 0 otherwise.
                layoutParams.height = StatusBarUtils.isSupported() ? ImmersionBar.getStatusBarHeight(this) : 0;
                spHolder.setLayoutParams(layoutParams);
            }
        }
    }

    @OnClick({R.id.fgv_fans_group,
            R.id.tv_fans_group_level_introduction,
            R.id.tv_fans_group_join,
            R.id.tv_fans_group_more_task})
    public void onClick(View view) {
        // Dispatches by view id; the second introduction view reaches this method through the
        // listener set in initViews.
        switch (view.getId()) {
            case R.id.fgv_fans_group:
                // Opens the member list for the same anchor.
                RouteFactory.fansGroupMemberActivity(this)
                        .withInt("anchorId", anchor_id)
                        .navigation();
                break;
            case R.id.tv_fans_group_join:
                // Before the first successful load the join button does nothing.
                if (fansClubInfo == null) {
                    return;
                }
                // Status 0 prompts login, 1 opens the fan task web page, 2 sends the join request;
                // any other value does nothing.
                if (fansClubInfo.getUser_status() == 0) {
                    LoginStats.promptLogin(FansGroupActivity.this);
                    return;
                }
                if (fansClubInfo.getUser_status() == 1) {
                    // Without a configured host URL no page is opened.
                    if (TextUtils.isEmpty(LiveConfig.getInstance().getHostUrl())) {
                        return;
                    }
                    // The task page gets the anchor as an "anchor_id" query parameter appended to
                    // the host URL.
                    String url = DobyWebViewUtils.addQueryParams(LiveConfig.getInstance().getHostUrl(), "anchor_id=" + anchor_id);
                    IntentLauncher.openWebPage(FansGroupActivity.this, url, "返回", getString(R.string.fans_group_fans_task));
                } else if (fansClubInfo.getUser_status() == 2) {
                    joinFansClub();
                }
                break;
            // Opens the same task page as a member's join button click.
            case R.id.tv_fans_group_more_task:
                if (TextUtils.isEmpty(LiveConfig.getInstance().getHostUrl())) {
                    return;
                }
                String url = DobyWebViewUtils.addQueryParams(LiveConfig.getInstance().getHostUrl(), "anchor_id=" + anchor_id);
                IntentLauncher.openWebPage(FansGroupActivity.this, url, "返回", getString(R.string.fans_group_fans_task));
                break;
            case R.id.tv_fans_group_level_introduction:
            case R.id.tv_fans_group_level_introduction2:
                // Both introduction views open intro_url from the response, and do nothing before
                // it has loaded or when it is empty.
                if (fansClubInfo == null || TextUtils.isEmpty(fansClubInfo.getIntro_url())) {
                    return;
                }
                IntentLauncher.openWebPage(FansGroupActivity.this, fansClubInfo.getIntro_url(), "返回", getString(R.string.fans_group_level_and_privilege));
                break;
        }
    }

    /**
     * Only marks the page stale; the reload happens in the view model's onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateData(LiveEvents.CodeTextEvent event) {
        needsRefresh = true;
    }

    /**
     * Reloads at once on a user info change, but only while a user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        if (UserManager.getInstance().isLoggedIn()) {
            loadFansClubInfo();
        }
    }

    @Override
    protected ViewDataBinding createBinding() {
        // The content view is set through data binding from the fan group layout.
        return DataBindingUtil.setContentView(this, R.layout.activity_fans_group);
    }

    @Override
    protected void setHolderHeight() {
        super.setHolderHeight(0);
    }

    @Override
    protected void setStatusBarFontColor() {
        // Light status bar text in the isOverlayOutdated style, dark text in the other style.
        if (AppEnviron.isOverlayOutdated()) {
            StatusBarDeviceChecker.setLightFont(this);
        } else {
            StatusBarDeviceChecker.setDarkFont(this);
        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            if (AppEnviron.isOverlayOutdated()) {
                // Each style has its own icon set; the anchor viewing their own club gets the
                // explain and settings icons, everyone else only explain.
                if (UserManager.getInstance().getUser().getuId() == anchor_id) {
                    titleBarView.setRightDrawables(new int[]{R.drawable.icon_fans_group_explain_selector, R.drawable.icon_fans_group_setting_selector});
                } else {
                    titleBarView.setRightDrawables(new int[]{R.drawable.icon_fans_group_explain_selector});
                }
                String abbreviateTitle = abbreviateTitle(title);
                // A six-character title becomes "abcd..." followed by the club suffix; an empty or
                // missing title falls back to the fixed default text.
                titleBarView.setTitle(TextUtils.isEmpty(abbreviateTitle) ? "真爱团" : abbreviateTitle + "的真爱团");
                titleBarView.setTitleColor(R.color.white);
                titleBarView.setLeftDrawable(R.drawable.left_arrow_white_selector);
            } else {
                if (UserManager.getInstance().getUser().getuId() == anchor_id) {
                    titleBarView.setRightDrawables(new int[]{R.drawable.icon_fans_group_explain_selector2, R.drawable.icon_fans_group_setting_selector2});
                } else {
                    titleBarView.setRightDrawables(new int[]{R.drawable.icon_fans_group_explain_selector2});
                }
                titleBarView.setTitleColor(R.color.black);
                titleBarView.setLeftDrawable(R.drawable.left_back_selector2);
            }
            // The left button closes the page.
            titleBarView.setLeftListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FansGroupActivity.this.finish();
                }
            });
            titleBarView.setOnTitleBarClickListener(new TitleBarView.OnTitleBarClickListener() {
                @Override
                public void onClick(View v, int drawableId) {
                    // Matches the drawable ids of both styles, so one handler serves either icon
                    // set.
                    if (drawableId == R.drawable.icon_fans_group_explain_selector
                            || drawableId == R.drawable.icon_fans_group_explain_selector2) {
                        LiveUtils.showFansGroupExplain(FansGroupActivity.this);
                    }
                    if (drawableId == R.drawable.icon_fans_group_setting_selector
                            || drawableId == R.drawable.icon_fans_group_setting_selector2) {
                        // Passes intro fields to the settings page, or empty strings and level 0
                        // when the info or its intro has not loaded yet.
                        FansClubIntro intro = fansClubInfo != null ? fansClubInfo.getIntro() : null;
                        RouteFactory.fansGroupSettingActivity(FansGroupActivity.this)
                                .withInt("anchorId", anchor_id)
                                .withString("fans_group_avatar_url", intro != null ? intro.getAvatar_url() : "")
                                .withString("fans_group_badge_name", intro != null ? intro.getBadge_name() : "")
                                .withInt("fans_group_level", intro != null ? intro.getLevel() : 0)
                                .withString("fans_group_name", intro != null ? intro.getName() : "")
                                .withString("fans_group_img", intro != null ? intro.getFans_badge_img() : "")
                                .navigation();
                    }
                }
            });
            // Transparent background so the header image behind the title bar stays visible.
            titleBarView.setTitleBackgroundResource(R.color.transparent);
        }
    }
}
