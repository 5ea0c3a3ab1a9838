/*
 * Shows a live-room profile card for one WSChater, either as a full card or, for another user in
 * mystical mode, as a compact panel. Callers set the audience, keepDim and dismissAction before
 * showing it. createContentView registers with EventBus. initViews first fills every view from the
 * local WSChater, then loadAudienceInfo fetches the server profile, updates that same object field
 * by field, redraws only what changed and writes it to a small file cache. EventBus events close
 * the card, rebuild its menu or reload the profile. Closing it notifies the registered callbacks
 * according to dismissAction, and onDestroy unregisters and drops the listeners.
 */
package com.cydero.m95xiu.live2.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.abs.ActivityDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.BaseDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.adapter.BadgeAdapter;
import com.cydero.m95xiu.live2.adapter.LiveAudiencePopupViewAdapter2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.feature.AudienceDetailsPanel;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.widget.AudienceDetailsItemView;
import com.cydero.m95xiu.live2.widget.ExpTextView2;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;
import com.cydero.m95xiu.live2.widget.FansGroupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 观众详情弹窗
 */
@Route(path = "/baselive/dialog/liveAudienceDetailsDialog2", name = "观众详情弹窗")
public class LiveAudienceDetailsDialogFragment2 extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Grid adapter over menuItems. It is created once in initViews and notified after a
     * follow-list event rebuilds the menu; a guard change in loadAudienceInfo rebuilds the list
     * without notifying it.
     */
    private LiveAudiencePopupViewAdapter2 functionAdapter;
    @BindView(R.id.expTextView2)
    ExpTextView2 expTextView2;
    @BindView(R.id.cl_mystical_dialog)
    View clMysticalDialog;
    @BindView(R.id.tv_mystical_more)
    TextView btnMysticalMore;
    @BindView(R.id.tv_mystical_report)
    TextView btnMysticalReport;
    @BindView(R.id.tv_mystical_at)
    TextView btnMysticalAt;
    @Nullable
    @BindView(R.id.iv_head_background)
    ImageView ivHeadBackground;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @Nullable
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_reprot)
    TextView tvReport;
    @Nullable
    @BindView(R.id.iv_badge_left)
    TextView ivBadgeLeft;
    @Nullable
    @BindView(R.id.iv_badge_right)
    TextView ivBadgeRight;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;

    @BindView(R.id.tv_whats_up)
    TextView tvWhatsUp;
    @BindView(R.id.gv_funtion_panel)
    RecyclerView gvFunctionPanel;
    @BindView(R.id.fl_audience_dialog_root)
    View flAudienceDialogRoot;
    @BindView(R.id.rl_audience_dialog)
    View rlAudienceDialog;
    @BindView(R.id.fans_group_aiv)
    @Nullable
    AudienceDetailsItemView fansGroupAiv;
    @BindView(R.id.badge_aiv)
    @Nullable
    AudienceDetailsItemView badgeAiv;
    @BindView(R.id.tv_liang)
    @Nullable
    TextView tvLiang;
    @BindView(R.id.fl_header)
    FrameLayout flHeader;
    @Nullable
    @BindView(R.id.fgv_audience_dialog2)
    FansGroupView fgvAudienceDialog2;
    @Nullable
    @BindView(R.id.head_anim_view)
    HeadAnimView headAnimView;
    @BindView(R.id.iv_family_mark)
    FamilyMarkView ivFamilyLevel;
    @BindView(R.id.iv_star_level)
    LevelTextView ivStarLevel;
    @BindView(R.id.iv_wealth_level)
    LevelTextView ivWealthLevel;
    @BindView(R.id.rv_badge)
    @Nullable
    RecyclerView rvBadge;
    @BindView(R.id.ll_badge)
    LinearLayout llBadge;
    @Nullable
    @BindView(R.id.dynamic_aiv)
    AudienceDetailsItemView dynamicAiv;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.ll_placeholder)
    LinearLayout placeholder;
    @BindView(R.id.tv_setting_manager)
    TextView tvSettingManager;
    /**
     * Read in onStart, where false zeroes dimAmount for the non-bottom style, and in
     * dismissIfShowing, where true makes the activity switch to display enum 22 after dismissing.
     */
    private boolean keepDim;//打开弹窗后，是否保持背景的黑色透明度
    /**
     * 弹窗对应的观众
     */
    private WSChater audience;//人物信息
    /**
     * Only 12 (callbacks get onHide) and 11 (callbacks get onShow) have an effect in the dismiss
     * listener. Any other value, including the default 0, notifies nobody.
     */
    private int dismissAction;//弹窗关闭后，通知回调时使用的参数
    //是否为主播详情界面
    private boolean isAnchorView;
    /**
     * 300dp converted to pixels in createContentView. It is applied to rlAudienceDialog only when
     * AppEnviron.isOverlayOutdated() is true.
     */
    private int dialogWidth;
    /**
     * Labels shown in the function grid. buildMenuItems clears and refills this same list instead
     * of replacing it, and the click handler looks labels up by adapter position.
     */
    private List<String> menuItems = new ArrayList<>();
    /**
     * Becomes null after clear(), so any later addDismissCallback is ignored and the dismiss
     * listener's isNotEmpty checks fail.
     */
    private List<AudienceDetailsPanel.AudienceDetailsListener> dismissCallbacks = new ArrayList<>();
    /**
     * Receives function-menu and @ clicks. If still unset in onStart, it falls back to the hosting
     * LiveActivity, which the assignment shows implements this interface.
     */
    private PopMenuItemListener popMenuListener;
    /**
     * Rebuilt on each refreshBadges call. The arrow listeners read its size when clicked, so they
     * see the most recent list.
     */
    private List<GiftEffectBean> badgeList;
    /**
     * Fetched lazily from FlavorsDispatcher the first time a report is made while the account is
     * locked. It is reused after that and cleared in onDestroy.
     */
    private ActivityDispatcher reportHandler;

    /**
     * Adds the callback only once, so repeated registration does not cause double notifications.
     * It does nothing once clear() has nulled the list.
     */
    public void addDismissCallback(AudienceDetailsPanel.AudienceDetailsListener cb) {
        if (dismissCallbacks != null && !dismissCallbacks.contains(cb)) {
            dismissCallbacks.add(cb);
        }
    }

    /**
     * Called with the tapped label and the audience; the label text identifies the action, so
     * implementations compare strings.
     */
    public interface PopMenuItemListener {
        void onPopMenuItemClick(String item, WSChater audience);
    }

    /**
     * A mystical audience uses the bottom window animation in onStart and keeps the window's
     * default dim. Every other audience uses the top style.
     */
    protected boolean isBottomStyle() {
        return (audience != null && audience.isMystical());
    }

    /**
     * A null chater is ignored, keeping the previous audience, which is the empty WSChater from
     * the constructor if none was set. Must be called before initViews, which reads both fields
     * once.
     */
    public void setAudience(WSChater chater, boolean isAnchorView) {
        if (chater == null) {
            return;
        }
        this.audience = chater;
        this.isAnchorView = isAnchorView;
    }

    /**
     * Starting with an empty WSChater means audience is not null before setAudience, and
     * setAudience never assigns null.
     */
    public LiveAudienceDetailsDialogFragment2() {
        this.audience = new WSChater();
    }

    /**
     * @param keepDim true 弹出dialog后维持背景黑色隔挡
     */
    public void setKeepDim(boolean keepDim) {
        this.keepDim = keepDim;
    }

    /**
     * @param action 弹窗关闭后通知回调时使用的参数
     */
    public void setDismissAction(int action) {
        this.dismissAction = action;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent background lets the layout's own shapes show. Outside-touch cancel is
        // turned off here because the full-screen root view handles outside taps instead.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);// 点边界外不可以消失
        }
        dialogWidth = SizeUtils.dp2px(300.0F);
        // EventBus throws if this object is already registered, for example when the view is
        // recreated. The catch only logs that, and onDestroy unregisters.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inflates through data binding and returns only the root view; the binding object is not
        // kept.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.live_audience_dialog2, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Every later step needs the LiveActivity (menu building, reporting, anchor id). Without
        // one the views stay unfilled and no listeners are set.
        LiveActivity activity = obtainLiveActivity();
        if (activity == null) {
            return;
        }

        setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (obtainLiveActivity() == null) {
                    return;
                }

                dismissIfShowing();

                //根据 dismissAction 通知回调
                if (dismissAction == 12 && ObjectUtils.isNotEmpty(dismissCallbacks)) {
                    for (int i = 0; i < dismissCallbacks.size(); i++) {
                        dismissCallbacks.get(i).onHide();
                    }
                }
                if (dismissAction == 11 && ObjectUtils.isNotEmpty(dismissCallbacks)) {
                    for (int i = 0; i < dismissCallbacks.size(); i++) {
                        dismissCallbacks.get(i).onShow();
                    }
                }
            }
        });
        // Only ACTION_DOWN of Back is consumed, and it goes through dismissIfShowing so the
        // keepDim handling runs as it does for other closes. Other keys and the matching ACTION_UP
        // return false for default handling.
        setKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dismissIfShowing();
                    return true;
                }
                return false;
            }
        });
        if (audience != null) {

            // Another user's mystical profile gets only the compact panel. For the current user,
            // the card is filled from WSChater.fromCurUser(), with the mystical flag set again so
            // isBottomStyle and the nickname badge still apply.
            if (audience.isMystical()) {
                if (!UserManager.isSelf(audience)) {
                    clMysticalDialog.setVisibility(View.VISIBLE);
                    rlAudienceDialog.setVisibility(View.GONE);
                } else {
                    audience = WSChater.fromCurUser();
                    audience.setIsMystical(1);
                    clMysticalDialog.setVisibility(View.GONE);
                    rlAudienceDialog.setVisibility(View.VISIBLE);
                }
            } else {
                rlAudienceDialog.setVisibility(View.VISIBLE);
                clMysticalDialog.setVisibility(View.GONE);
            }

            // The experience bar is drawn in star mode for uType 1 when isAnchorView is set, in
            // non-star mode for the current user, and hidden for everyone else.
            if (audience.getuType() == 1 && this.isAnchorView) {//如果是给主播
                refreshExpProgress(true);
                expTextView2.setVisibility(View.VISIBLE);
            } else {

                if (!UserManager.isSelf(audience)) {
                    expTextView2.setVisibility(View.GONE);
                } else {
                    refreshExpProgress(false);
                    expTextView2.setVisibility(View.VISIBLE);
                }
            }

            // In the outdated overlay the card gets the fixed 300dp width and wraps its height
            // instead of using the layout's own size.
            if (AppEnviron.isOverlayOutdated()) {
                FrameLayout.LayoutParams lytp = (FrameLayout.LayoutParams) rlAudienceDialog.getLayoutParams();
                lytp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                lytp.width = dialogWidth;
                rlAudienceDialog.setLayoutParams(lytp);
            }

            // The ID and city are drawn from local data first. The server profile is requested
            // only for the current user or a non-mystical audience, so another user's mystical
            // profile never triggers a request.
            refreshAudienceId();
            refreshCity();
            if (UserManager.isSelf(audience) || !audience.isMystical()) {//获取详情
                loadAudienceInfo(audience.getUid());
            }

            // Must run before the adapter is created below. It fills menuItems and sets the grid's
            // span count from the item count.
            buildMenuItems(activity);
            // Opens the live-room session URL in the web activity with back navigation enabled.
            btnMysticalMore.setOnClickListener(v -> RouteFactory.webLoadActivity(getContext()).
                    withString("web_url", LiveConfig.getInstance().getLiveRoomSession()).
                    withBoolean("is_support_back", true).
                    navigation());

            // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift
            // for the user's own profile.
            if (UserManager.isSelf(audience)) {
                tvReport.setVisibility(View.INVISIBLE);
                btnMysticalReport.setVisibility(View.INVISIBLE);
                btnMysticalAt.setVisibility(View.INVISIBLE);
            }
            /* 举报 */
            else {
                // One listener serves both the full-card and compact-panel report buttons. It
                // re-checks the activity and audience at click time because the click can come
                // later.
                View.OnClickListener listener = v -> {
                    LiveActivity liveActivity = obtainLiveActivity();
                    if (liveActivity == null) {
                        return;
                    }

                    if (audience == null) {
                        return;
                    }

                    if (liveActivity.vm().isSelfTarget(audience, "这是你自己哦~")) {
                        return;
                    }

                    // While the account is locked, the user's identity goes to the config
                    // provider's onShareWithCallback instead of a report. The dialog stays open in
                    // that case.
                    if (AppEnviron.isAccountLocked()) {
                        if (reportHandler == null) {
                            reportHandler = FlavorsDispatcher.getInstance().getConfigProvider();
                        }
                        if (reportHandler != null) {
                            reportHandler.onShareWithCallback(
                                    liveActivity,
                                    audience.getServerUid(),
                                    audience.getuType(),
                                    audience.getNickName(),
                                    audience.getAvatar_url(),
                                    0,
                                    null
                            );
                        }
                        return;
                    }

                    // A normal report sends the audience, 1 and the room's anchor id to
                    // RoomJumper, then closes the dialog.
                    int anchorId = activity.getAnchorV2().getAnchorId();
                    RoomJumper.reportUser(liveActivity, audience, 1, anchorId);
                    dismiss();
                };

                tvReport.setVisibility(View.VISIBLE);
                btnMysticalReport.setVisibility(View.VISIBLE);
                btnMysticalAt.setVisibility(View.VISIBLE);
                tvReport.setOnClickListener(listener);
                btnMysticalReport.setOnClickListener(listener);
                // Sends the same anchor_info_at label a grid item would send, so the listener
                // handles both the same way.
                btnMysticalAt.setOnClickListener(v -> {
                    if (audience != null && popMenuListener != null) {
                        popMenuListener.onPopMenuItemClick(ResourceText.getRequestUrl(R.string.anchor_info_at), audience);
                    }
                });
            }

            // Each refresher reads the current audience fields. loadAudienceInfo calls the same
            // methods again after the server data arrives.
            refreshVipIcon();
            refreshSignature();
            refreshFamilyLevel();
            refreshBadges();
            refreshDynamicEntry();
            refreshHeadAnim(R.drawable.img_user_icon);
            // In mystical mode the default mystical badge span comes before the nickname in one
            // SpannableStringBuilder.
            if (audience.isMystical()) { //神秘人模式
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(MysticalBadge.defaultBadge());
                ssb.append(audience.getNickName());
                tvNickName.setText(ssb);
            } else {
                tvNickName.setText(audience.getNickName());
            }

            refreshStarLevel();
            refreshWealthLevel();
            // The supplier reads the audience field when called, so the adapter sees the WSChater
            // that initViews may have swapped in for the current user.
            functionAdapter = new LiveAudiencePopupViewAdapter2(getContext(), menuItems, () -> audience);
            gvFunctionPanel.setAdapter(functionAdapter);
            // The vertical dividers between grid items appear only in the current overlay.
            if (AppEnviron.isOverlayCurrent()) {
                gvFunctionPanel.addItemDecoration(new PanelDividerDecoration());
            }
            functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Checks the position against non-empty menuItems and requires a listener and
                    // an audience; a null label is not forwarded.
                    if (ObjectUtils.isNotEmpty(menuItems) && menuItems.get(position) != null && audience != null && popMenuListener != null) {
                        popMenuListener.onPopMenuItemClick(menuItems.get(position), audience);
                    }
                }
            });
            // The root view covers the whole window (see onStart), so its click acts as a tap
            // outside the card.
            tvId.setOnClickListener(this);
            flAudienceDialogRoot.setOnClickListener(this);
            flHeader.setOnClickListener(this);
            refreshFansGroup();
        } else {
            dismiss();
        }
    }

    /**
     * Drops the outward references. After this call no dismiss notifications or menu clicks are
     * delivered until onStart sets the listener again.
     */
    public void clear() {
        if (popMenuListener != null) {
            popMenuListener = null;
        }
        if (dismissCallbacks != null) {
            dismissCallbacks.clear();
            dismissCallbacks = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The header click opens the audience's profile for its uid and uType, then sets display
        // enum 35 on the activity. Without an activity it only records the statistics event.
        if (id == R.id.fl_header || id == R.id.live_audience_dialog_hfav) { //主播信息
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__live_anchor_info");
            LiveActivity activity = obtainLiveActivity();
            if (activity == null) {
                return;
            }

            RoomJumper.openUserProfileWithType(activity, audience.getUid(), audience.getuType());
            activity.setDisplayEnum(35);
        } else if (id == R.id.fl_audience_dialog_root) {
            dismissIfShowing();
        } else if (id == R.id.tv_id) {
            // The whole ID text view is passed to RoomJumper to copy.
            RoomJumper.copyAnchorId(tvId);
        }
    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
            if (reportHandler != null) {
                reportHandler.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clear();
        super.onDestroy();
    }

    /**
     * Any OpenEvent closes the card if it is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEvents.OpenEvent event) {
        dismissIfShowing();
    }

    /**
     * 关注列表变化时刷新功能菜单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttenListChanged(LiveEvents.MarkerEvent event) {
        // The menu is rebuilt only while the dialog is showing and already has items. This keeps
        // initViews as the first builder and avoids work on a hidden dialog.
        LiveActivity activity = obtainLiveActivity();
        if (activity == null) {
            return;
        }
        if (getDialog() != null && getDialog().isShowing() && menuItems != null && menuItems.size() > 0 && audience != null) {
            buildMenuItems(activity);
            if (functionAdapter != null) functionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 收到更新事件时重新拉取观众资料
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateData(LiveEvents.CodeTextEvent event) {
        // Unlike initViews, this reload skips every mystical audience, including the current user.
        if (event == null) {
            return;
        }
        if (getDialog() != null && getDialog().isShowing() && audience != null && !audience.isMystical()) {
            loadAudienceInfo(audience.getUid());
        }
    }

    @Override
    public void onStart() {
        // The window settings are applied on each start, after super.onStart, so they are in place
        // while the dialog is shown.
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            // The window fills the screen. Outside taps are not cancelled by the dialog (see
            // createContentView); instead the full-screen root view's click handler dismisses it.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Only the non-bottom style can have its dim turned off. The bottom style keeps the
            // window's default dimAmount regardless of keepDim.
            if (!isBottomStyle()) {
                wlp.windowAnimations = R.style.TopDialogStyle;
                if (!keepDim) {
                    wlp.dimAmount = 0.0f;
                }
            } else {
                wlp.windowAnimations = com.welraro.android.sdk.R.style.DownDialogStyle;
            }
            window.setAttributes(wlp);
        }
        LiveActivity activity = obtainLiveActivity();
        // A listener set earlier is kept. Otherwise the LiveActivity becomes the listener again,
        // for example after clear() removed it.
        if (popMenuListener == null && activity != null) {
            popMenuListener = activity;
        }
    }

    /**
     * Returns true only when a showing dialog was dismissed. With no LiveActivity it returns false
     * and leaves the dialog open.
     */
    public boolean dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            LiveActivity activity = obtainLiveActivity();
            if (activity == null) {
                return false;
            }

            dismiss();
            if (keepDim) {
                activity.setDisplayEnum(22);
            }
            return true;
        }
        return false;
    }

    /**
     * Sends the target user_id, the room's anchor_id when an activity exists, and the requester's
     * own uid. The JSON reply is merged into the shared audience object, and only the affected
     * views are redrawn.
     */
    private void loadAudienceInfo(int user_id) {
        HttpClient.RequestParams p = new HttpClient.RequestParams();
        p.putInt("user_id", user_id);

        LiveActivity activity = obtainLiveActivity();
        if (activity != null) {
            p.putInt("anchor_id", activity.getAnchorV2().getAnchorId());
        }
        p.putInt("uid", UserManager.getInstance().getUser().getuId()); //客户端补充该字段，表示请求者id
        HttpRequests.sendDefault("/app/myprofile/mysignature.php", p, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "MY_SIGNATURE";
            }

            @Override
            public void onHttpListener(boolean result, JSONObject json) {
                super.onHttpListener(result, json);
                // Replies that arrive after the dialog is gone, or that are marked failed by the
                // inherited httpResult, change nothing.
                if (getDialog() == null || audience == null || !httpResult) return;
                try {
                    // The fallback is the current value, so a missing nickname, head_image or
                    // head_frame keeps what is already shown. The avatar is redrawn either way.
                    audience.setNickName(json.optString("nickname", audience.getNickName()));
                    audience.setAvatar_url(json.optString("head_image", audience.getAvatar_url()));
                    audience.setHeadFrame(json.optInt("head_frame", audience.getHeadFrame()));
                    refreshHeadAnim(R.drawable.img_user_icon);

                    // JSONObject.isNull is true both for a missing key and for an explicit JSON
                    // null. In both cases the stored vip value and icon stay unchanged, and the
                    // same rule applies to the keys below.
                    if (!json.isNull("vip")) {
                        int vip_type = json.optInt("vip", 0);
                        audience.setVipType(vip_type);
                        refreshVipIcon();
                    }

                    if (!json.isNull("signature")) {
                        String signature = json.optString("signature", "");
                        audience.setSignature(signature);
                        refreshSignature();
                    }

                    // The family name and level can arrive separately. refreshFamilyLevel runs
                    // once after both, whether or not either key was present.
                    if (!json.isNull("family_badge")) {
                        String familyName = json.optString("family_badge", "");
                        audience.setFamilyName(familyName);
                    }

                    if (!json.isNull("family_level")) {
                        int familyLevel = json.optInt("family_level");
                        audience.setFamilyLevel(familyLevel);
                    }

                    refreshFamilyLevel();

                    // Badges are redrawn only when the comma list changes. For example, a stored
                    // "3,7" and a reply of "3,7" do nothing, while "3,7,9" rebuilds the badge row.
                    if (!json.isNull("badge")) {// 服务器下发的badge字段发生变化的时候 更新adapter.
                        String badgeIds = json.optString("badge");
                        if (!audience.getBadgeIds().equals(badgeIds)) {
                            audience.setBadgeIds(badgeIds);
                            refreshBadges();
                        }
                    }

                    // The fans-club JSON is parsed only for uType 1. json.getString is safe to
                    // call here because isNull has already ruled out a missing key.
                    if (!json.isNull("fans_club") && audience.getuType() == 1) {
                        FansClubIntro fansClubIntro = JsonUtils.fromJson(json.getString("fans_club"), FansClubIntro.class);
                        audience.setFansClubIntro(fansClubIntro);
                        refreshFansGroup();
                    }

                    // A new room_id changes which number refreshAudienceId shows, because a
                    // positive room id takes precedence over the uid.
                    if (!json.isNull("room_id")) {
                        int room_id = json.optInt("room_id", 0);
                        if (audience.getRoom_id() != room_id) {
                            audience.setRoom_id(room_id);
                            refreshAudienceId();
                        }
                    }
                    // Unlike the fields above, city is always overwritten. A reply without "city"
                    // clears it to an empty string.
                    audience.setCity(json.optString("city", ""));
                    refreshCity();

                    // The star and wealth integral fields are stored before the level checks,
                    // because the experience bar redrawn near the end reads them. The level views
                    // are redrawn only when the level value changes.
                    if (!json.isNull("star_integral")) {
                        audience.setStar_integral(json.optLong("star_integral"));
                    }
                    if (!json.isNull("star_next_integral")) {
                        audience.setStar_next_integral(json.optLong("star_next_integral"));
                    }
                    if (!json.isNull("star_level")) {
                        int starLev = json.optInt("star_level");
                        if (audience.getStarLev() != starLev) {
                            audience.setStarLev(starLev);
                            refreshStarLevel();
                        }
                    }

                    if (!json.isNull("wealth_integral")) {
                        audience.setWealth_integral(json.optLong("wealth_integral"));
                    }
                    if (!json.isNull("wealth_next_integral")) {
                        audience.setWealth_next_integral(json.optLong("wealth_next_integral"));
                    }
                    if (!json.isNull("wealth_level")) {
                        int wealthLev = json.optInt("wealth_level");
                        if (audience.getWealthLev() != wealthLev) {
                            audience.setWealthLev(wealthLev);
                            refreshWealthLevel();
                        }
                    }

                    // Only 1 counts as guard; any other number is false. A change rebuilds
                    // menuItems because the manager button text and state depend on isGuarder.
                    if (!json.isNull("guard")) {// guard 状态变化时重建功能菜单
                        boolean isGuard = json.optInt("guard") == 1 ? true : false;
                        if (audience.isGuarder() != isGuard) {
                            audience.setGuarder(isGuard);
                            buildMenuItems(activity);
                        }
                    }

                    // Color.parseColor throws IllegalArgumentException for an unknown colour and
                    // StringIndexOutOfBoundsException for an empty string. Both are caught, so the
                    // report text keeps its colour and the remaining steps still run.
                    if (AppEnviron.isOverlayCurrent()) {
                        if (ivHeadBackground != null) {//背景
                            String url = json.optString("backgroundImgUrl", "");
                            ImageHelper.loadImage(getContext(), url, ivHeadBackground);
                        }

                        if (tvReport != null) {//举报
                            try {
                                String colorUrl = json.optString("reportTextColour", "");
                                int color = Color.parseColor(colorUrl);
                                tvReport.setTextColor(color);
                            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Redraws the bar with the integrals just stored, using the same star or
                    // non-star choice as initViews.
                    if (audience.getuType() == 1 && isAnchorView) {//如果是给主播
                        refreshExpProgress(true);
                    } else if (UserManager.isSelf(audience)) {
                        refreshExpProgress(false);
                    }
                    // The cache is written only after every field has been merged. An exception
                    // earlier in this block skips the rest of the merge and the cache write.
                    saveAudienceCache();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The dynamic entry is shown only for uType 1 with banners disabled. Its click opens the
     * profile with entry value 2 unless the host is finishing, and closes the dialog either way.
     */
    private void refreshDynamicEntry() {
        if (dynamicAiv != null) {
            if (!AppEnviron.bannerEnabled && audience.getuType() == 1) {
                dynamicAiv.setVisibility(View.VISIBLE);
                dynamicAiv.setItems(getString(R.string.common_dynamic), "", "", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isHostFinishing()) {
                            RoomJumper.openUserProfileWithEntry(getContext(), audience.getUid(), audience.getuType(), 2);
                        }
                        dismiss();
                    }
                });
            } else {
                dynamicAiv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws a 60dp square avatar with the stored head frame, using defResId as the placeholder
     * image.
     */
    private void refreshHeadAnim(int defResId) {
        if (headAnimView != null) {
            headAnimView.loadAvatar(1,
                    audience.getHeadFrame(),
                    audience.getAvatar_url(),
                    defResId,
                    0,
                    SizeUtils.dp2px(60.0F),
                    SizeUtils.dp2px(60.0F),
                    -1,
                    -1
            );
        }
    }

    /**
     * Two layouts are supported: FansGroupView is used when present, otherwise the generic item
     * view with up to the top-3 avatars. Both are hidden unless getuType() is 1.
     */
    private void refreshFansGroup() {
        if (fgvAudienceDialog2 != null) {
            if (audience.getuType() == 1) {
                fgvAudienceDialog2.setVisibility(View.VISIBLE);
                fgvAudienceDialog2.setNameTextColor(R.color.c333333);
                fgvAudienceDialog2.setNameCountTextColor(R.color.c999999);
                fgvAudienceDialog2.setTopTextColor(R.color.c999999);
                fgvAudienceDialog2.setNameTextSize(14);
                fgvAudienceDialog2.setHintVisibility(View.GONE);
                fgvAudienceDialog2.setArrowRes(R.drawable.icon_live_audience_arrow_right);
                fgvAudienceDialog2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveActivity activity = obtainLiveActivity();
                        if (activity == null) {
                            return;
                        }

                        // Both variants open the fans-group screen titled with the nickname and
                        // keyed by the audience uid, then dismiss the dialog.
                        RouteFactory.fansGroupActivity(activity).
                                withString("fans_group_title", audience.getNickName()).
                                withInt("anchorId", audience.getUid()).
                                navigation();
                        dismiss();
                    }
                });
                // Without fans-club data the view is shown with its default content until
                // loadAudienceInfo supplies the data.
                if (audience.getFansClubIntro() != null) {
                    fgvAudienceDialog2.setFansClubBean(audience.getFansClubIntro());
                }
            } else {
                fgvAudienceDialog2.setVisibility(View.GONE);
            }
        } else if (fansGroupAiv != null) {
            if (audience.getuType() == 1) {
                // Without fans-club data or a top-3 list, the item view's visibility is left as
                // the layout set it.
                if (audience.getFansClubIntro() != null && audience.getFansClubIntro().getTop3() != null) {
                    List<String> imageUrls = new ArrayList<String>();
                    for (int i = 0; i < audience.getFansClubIntro().getTop3().size(); i++) {
                        imageUrls.add(audience.getFansClubIntro().getTop3().get(i).getHead_image());
                    }
                    fansGroupAiv.setVisibility(View.VISIBLE);
                    fansGroupAiv.setItemsWithSpacing(getString(UserManager.isSelf(audience) ? R.string.anchor_info_myself_fans_group : R.string.anchor_info_ta_fans_group),
                            getString(R.string.audicen_details_fans_group_count, audience.getFansClubIntro().getMember_counts()),
                            "暂无数据",
                            imageUrls,
                            R.drawable.img_user_icon,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LiveActivity activity = obtainLiveActivity();
                                    if (activity == null) {
                                        return;
                                    }

                                    RouteFactory.fansGroupActivity(activity).
                                            withString("fans_group_title", audience.getNickName()).
                                            withInt("anchorId", audience.getUid()).
                                            navigation();
                                    dismiss();
                                }
                            });
                }
            } else {
                fansGroupAiv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps a small per-user cache directory. The current audience's old file is deleted first, so
     * it is not counted or trimmed as an old entry. After trimming, at most 19 files remain, and
     * the write adds one, for at most 20.
     */
    private void saveAudienceCache() {
        try {
            if (SdkUtils.readObjectFromFile(LiveActivity.SAVE_AUDIENCE_PATH + audience.getUid()) != null) {
                FileHelper.delete(LiveActivity.SAVE_AUDIENCE_PATH + audience.getUid());
            }

            List<File> files = FileHelper.listFilesInDir(LiveActivity.SAVE_AUDIENCE_PATH);
            if (files != null && files.size() > 19) {
                // 按照修改时间排序
                File[] fileNames = files.toArray(new File[files.size()]);
                Arrays.sort(fileNames, new Comparator<File>() {
                    @Override
                    public int compare(File object1, File object2) {
                        // Comparing the difference instead of casting it to int avoids overflow on
                        // large timestamp gaps. A newer file returns -1, so the newest file sorts
                        // first.
                        long diff = object1.lastModified() - object2.lastModified();
                        if (diff > 0) {
                            return -1;
                        } else if (diff == 0) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }

                    public boolean equals(Object obj) {
                        return true;
                    }
                });
                List<File> files2 = new ArrayList<>(fileNames.length);
                Collections.addAll(files2, fileNames);
                // Files at index 19 and beyond are the oldest. For example, with 25 cached files,
                // indexes 19 to 24 (the six oldest) go to FileHelper.deleteFile, and then this audience's file is
                // written below.
                for (int i = 19; i < files2.size(); i++) {//只保留最近访问用户的个人信息缓存
                    FileHelper.deleteFile(files2.get(i));
                }
            }
            SdkUtils.writeObjectToFile(audience, LiveActivity.SAVE_AUDIENCE_PATH
                    + audience.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing without a LiveActivity. isStar chooses the star or non-star progress shown from
     * the audience's stored integrals.
     */
    private void refreshExpProgress(boolean isStar) {
        LiveActivity activity = obtainLiveActivity();
        if (activity == null) {
            return;
        }

        if (audience != null) {
            expTextView2.setVisibility(View.VISIBLE);
            expTextView2.setStar(isStar);
            expTextView2.setProgressData(audience);
        }

    }

    /**
     * The family mark is shown only for a level above 0 and is never hidden here. A level that
     * drops to 0 leaves the previous mark on screen.
     */
    private void refreshFamilyLevel() {
        int familyLevel = audience.getFamilyLevel();
        String familyName = audience.getFamilyName();
        if (familyLevel > 0) {
            if (ivFamilyLevel != null) {
                ivFamilyLevel.setVisibility(View.VISIBLE);
                ivFamilyLevel.setLevelAndName(familyLevel, familyName);
                ivFamilyLevel.setHeight(SizeUtils.dp2px(15.0F));
            }
        }
    }

    /**
     * An empty or null signature shows the audience_detail_no_leave placeholder text instead.
     */
    private void refreshSignature() {
        String signature = audience.getSignature();
        if (tvWhatsUp != null) {
            if (!TextUtils.isEmpty(signature)) {
                tvWhatsUp.setText(signature);
            } else {
                tvWhatsUp.setText(R.string.audience_detail_no_leave);
            }
        }
    }

    /**
     * VIP types 1 to 3 map to their own icons. Every other value, including 0 and negatives, shows
     * vip0.
     */
    private void refreshVipIcon() {
        int vip = audience.getVipType();
        int id = 0;
        switch (vip) {
            case 1:
                id = R.drawable.vip1;
                break;
            case 2:
                id = R.drawable.vip2;
                break;
            case 3:
                id = R.drawable.vip3;
                break;
            default:
                id = R.drawable.vip0;
                break;
        }
        vipIcon.setImageResource(id);
    }

    private void refreshStarLevel() {
        ivStarLevel.applyStar(audience.getStarLev());
    }

    private void refreshWealthLevel() {
        ivWealthLevel.applyWealth(audience.getWealthLev());
    }

    /**
     * A positive room_id is shown; otherwise the uid is shown. For example, room_id 0 and uid 123
     * give "ID:123". For getLiang() == 1, the sid badge replaces the ID text in the outdated
     * overlay. In the current overlay it goes to tvLiang, and the ID line is still written.
     */
    private void refreshAudienceId() {
        int id = audience.getRoom_id();
        if (id <= 0) {
            id = audience.getUid();
        }

        if (audience.getLiang() == 1) {
            SpannableString buildConcnte = RichTextUtils.createNumberBadgeWithOffset(DobyApp.app(),
                    Integer.toString(audience.getSid()), LiveChatSizes.chatSize15, 1);
            if (AppEnviron.isOverlayOutdated()) {
                tvId.setText(buildConcnte);
                return;
            } else {
                tvLiang.setText(buildConcnte);
            }
        }
        tvId.setText("ID:" + id);
    }

    /**
     * Owned badges come first, in the order of getBadgeIds(), and are marked loaded. Then every
     * other badge from CarManager's catalog is appended in catalog order and marked not loaded.
     * For example, ids "3, 7" with catalog [1,3,5,7] give 3,7 loaded followed by 1,5 not loaded.
     */
    private void refreshBadges() {
        Context context = getContext();
        if (context == null || audience == null) {
            return;
        }

        String ids = audience.getBadgeIds();
        badgeList = new ArrayList<>();
        Map<Integer, GiftEffectBean> badgesById = CarManager.getInstance().getBadgesById();
        List<Integer> badgeIds = CarManager.getInstance().getBadgeIds();
        // The literal text "null" is treated like an empty list, in any letter case.
        if (!TextUtils.isEmpty(ids) && !ids.equalsIgnoreCase("null")) {// 如果勋章的id不为空
            String[] split = ids.split(",");
            for (String id : split) {
                // Blank pieces, such as the one after a trailing comma in "3,7,", are skipped. Ids
                // missing from the catalog are dropped.
                if (TextUtils.isEmpty(id.trim())) continue;
                GiftEffectBean badge = badgesById.get(Integer.valueOf(id.trim()));
                if (badge != null) {
                    badge.setLoaded(true);
                    badgeList.add(badge);
                }
            }
            for (int i = 0; i < badgeIds.size(); i++) {// 对比所有的badge, 补充用户尚未拥有的badge
                GiftEffectBean badge = badgesById.get(badgeIds.get(i));
                if (badge == null) {
                    continue;
                }

                // Badges already added as owned are skipped, so each catalog badge appears once.
                if (!badgeList.contains(badge)) {
                    badge.setLoaded(false);
                    badgeList.add(badge);
                }
            }
        } else {//badge为空....
            for (int i = 0; i < badgeIds.size(); i++) {
                GiftEffectBean badge = badgesById.get(badgeIds.get(i));
                if (badge == null) {
                    continue;
                }

                badge.setLoaded(false);
                badgeList.add(badge);
            }
        }

        // The scrolling row needs all three views. Otherwise the summary item shows only the
        // loaded, owned badges, and its click opens the full badge screen.
        if (rvBadge != null && ivBadgeLeft != null && ivBadgeRight != null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBadge.setLayoutManager(layoutManager);
            BadgeAdapter adapter = new BadgeAdapter(badgeList);
            ivBadgeLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scrolls one badge back with a SizeUtils.dp2px(25.0F) offset. A first position of 0, or
                    // -1 when nothing is fully visible, shows the "is first" message instead.
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (first > 0) {
                        layoutManager.scrollToPositionWithOffset(first - 1, SizeUtils.dp2px(25.0F));
                    } else {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_is_first));
                    }
                }
            });

            ivBadgeRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with 10 badges and the last fully visible position at 6, 9 > 6,
                    // so the list scrolls to first + 1. Once position 9 is fully visible, the "no
                    // more" message shows instead.
                    int last = layoutManager.findLastCompletelyVisibleItemPosition();
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();

                    if (badgeList.size() - 1 > last) {
                        layoutManager.scrollToPositionWithOffset(first + 1, SizeUtils.dp2px(25.0F));
                    } else {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_no_more));
                    }
                }
            });
            rvBadge.setAdapter(adapter);
        } else if (badgeAiv != null) {
            badgeAiv.setVisibility(View.VISIBLE);
            List<GiftEffectBean> effectBeanList = new ArrayList<>();
            // Only loaded badges are passed to the summary; the not-loaded catalog badges appear
            // only in the scrolling row.
            for (int i = 0; i < badgeList.size(); i++) {
                if (badgeList.get(i).isLoaded()) {
                    effectBeanList.add(badgeList.get(i));
                }
            }
            badgeAiv.setBadges(
                    getString(UserManager.isSelf(audience) ? R.string.audicen_details_myself_badge : R.string.audicen_details_his_badge),
                    "",
                    getString(UserManager.isSelf(audience) ? R.string.audicen_details_myselft_badge_empty : R.string.audicen_details_his_badge_empty),
                    effectBeanList,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The badge screen receives whether this is the user's own profile,
                            // the raw badge id list and the uType, so it can repeat the
                            // owned/unowned split.
                            Bundle args = new Bundle();
                            args.putBoolean("badge_activity_is_self", UserManager.isSelf(audience));
                            args.putString("badge_activity_badge_ids", audience.getBadgeIds());
                            args.putInt("badge_activity_user_type", audience.getuType());

                            if (!isHostFinishing()) {
                                RouteFactory.badgeActivity(getContext()).
                                        withBundle(args).
                                        navigation();
                            }
                            dismiss();
                        }
                    });

        }

    }

    private void refreshCity() {
        if (tv_city != null) {
            // A null or empty city becomes an empty string, so stale text from a previous call is
            // cleared.
            tv_city.setText(TextUtils.isEmpty(audience.getCity()) ? "" : audience.getCity());
        }
    }

    /**
     * Picks one of three label sets: an anchor card (uType 1 with isAnchorView, not the user's
     * own), another user's card, or the user's own card. Every branch adds at least three labels,
     * so the span count set at the end is never below 3, and all items share one grid row.
     */
    private void buildMenuItems(LiveActivity liveActivity) {
        menuItems.clear();
        // In this branch the follow state is checked against the room's anchor id, not the
        // audience uid used in the other branches.
        if (audience.getuType() == 1 && isAnchorView && !UserManager.isSelf(audience)) {//主播详情页弹窗
            /* 是否关注 */
            menuItems.add(!UserManager.getInstance().getUser().isAttenId(String.valueOf(liveActivity.getAnchorV2().getAnchorId())) ?
                    ResourceText.getRequestUrl(R.string.anchor_info_attention1) : ResourceText.getRequestUrl(R.string.anchor_info_attentioned));
            menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_private_chat));
            /* 送礼 */
            menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_gift));
            /* @TA */
            menuItems.add(ResourceText.getRequestUrl(R.string.anchor_info_at));
        } else if (!UserManager.isSelf(audience)) {//其他观众信息弹窗
            // In the studio activity the manager button is always shown and enabled. It sends an
            // unset-guard action for a current guarder, otherwise an admin action, after a login
            // check.
            if (RoomJumper.isStudioActivity(liveActivity)) {
                menuItems.add(!UserManager.getInstance().getUser().isAttenId(String.valueOf(audience.getUid())) ?
                        ResourceText.getRequestUrl(R.string.anchor_info_attention1) : ResourceText.getRequestUrl(R.string.anchor_info_attentioned));
                menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_private_chat));
                menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_foot_out));
                menuItems.add(audience.isGag() ? ResourceText.getRequestUrl(R.string.audience_detail_not_gag) : ResourceText.getRequestUrl(R.string.audience_detail_gag));

                menuItems.add(ResourceText.getRequestUrl(R.string.anchor_info_at));

                // Outside the outdated overlay the manager button is restyled as bold 14sp centred
                // text with its drawables removed.
                if (!AppEnviron.isOverlayOutdated()) {
                    tvSettingManager.setTextSize(14);
                    tvSettingManager.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvSettingManager.setCompoundDrawables(null, null, null, null);
                    tvSettingManager.setGravity(Gravity.CENTER);
                }
                tvSettingManager.setText(ResourceText.getRequestUrl(audience.isGuarder() ? R.string.audience_detail_not_manager : R.string.audience_detail_set_manager));
                tvSettingManager.setEnabled(true);
                tvSettingManager.setVisibility(View.VISIBLE);
                tvSettingManager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LiveActivity liveActivity = obtainLiveActivity();
                        if (liveActivity == null) {
                            return;
                        }

                        if (liveActivity.vm().checkLogin()) {
                            if (audience.isGuarder()) {
                                liveActivity.vm().getModel().sendUnsetGuard(audience.getUid());
                            } else {
                                liveActivity.vm().getModel().sendAdminAction(audience.getUid());
                            }
                        }
                    }
                });
            } else {
                // Outside the studio the follow item appears only for uType 1. Private chat is
                // offered when the account is locked or the room is not a game live room.
                if (audience.getuType() == 1) {
                    menuItems.add(!UserManager.getInstance().getUser().isAttenId(String.valueOf(audience.getUid())) ?
                            ResourceText.getRequestUrl(R.string.anchor_info_attention1) : ResourceText.getRequestUrl(R.string.anchor_info_attentioned));
                }
                if (AppEnviron.isAccountLocked() || !LiveThemeUtil.isGameLive(liveActivity)) {
                    menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_private_chat));
                }
                menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_foot_out));
                menuItems.add(audience.isGag() ? ResourceText.getRequestUrl(R.string.audience_detail_not_gag) : ResourceText.getRequestUrl(R.string.audience_detail_gag));
                menuItems.add(ResourceText.getRequestUrl(R.string.anchor_info_at));

                // Only a user whose getKnightType() is 2 gets the manager button here. It is
                // disabled once the audience is already a guarder and can only send the admin
                // action.
                if (UserManager.getInstance().getUser().getKnightType() == 2) {//为骑士
                    tvSettingManager.setText(ResourceText.getRequestUrl(audience.isGuarder() ? R.string.audience_detail_already_manager : R.string.audience_detail_set_manager));
                    tvSettingManager.setEnabled(!audience.isGuarder());
                    tvSettingManager.setVisibility(View.VISIBLE);
                    tvSettingManager.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveActivity liveActivity = obtainLiveActivity();
                            if (liveActivity == null) {
                                return;
                            }

                            if (liveActivity.vm().checkLogin() && audience != null) {
                                liveActivity.vm().getModel().sendAdminAction(audience.getUid());
                            }
                        }
                    });
                }
            }
        } else {//自己的信息弹窗
            // The user's own card shows the four personal entries; the manager button is not
            // touched in this branch.
            menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_mine_data));
            menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_mine_attention));
            menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_mine_family));
            menuItems.add(ResourceText.getRequestUrl(R.string.audience_detail_tools));
        }
        gvFunctionPanel.setLayoutManager(new GridLayoutManager(getContext(), menuItems.size()));
    }


    /**
     * The dialog's own context is checked first, then the current live view registered in
     * LiveConfig. The result is null when neither is a LiveActivity, and callers return early on
     * null.
     */
    private LiveActivity obtainLiveActivity() {
        Context context = getContext();
        if (context instanceof LiveActivity) {
            return (LiveActivity) context;
        }

        LivePlayingView liveView = LiveConfig.LiveActivityHelper.getCurrentLiveView();
        if (liveView instanceof LiveActivity) {
            return (LiveActivity) liveView;
        }
        return null;
    }

    /**
     * Leaves a 1dp gap to the left of each grid item except the first and draws a thin vertical
     * divider line in that gap.
     */
    private static class PanelDividerDecoration extends RecyclerView.ItemDecoration {
        private final Rect tempRect = new Rect();
        private final Paint dividerPaint = new Paint();

        public PanelDividerDecoration() {
            this.dividerPaint.setColor(0xFFE3E3E6);
            this.dividerPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Position 0 has no left offset, and neither does RecyclerView.NO_POSITION (-1) for a
            // view being removed.
            outRect.left = parent.getChildAdapterPosition(view) > 0 ? SizeUtils.dp2px(1.0f) : 0;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            final int inset = SizeUtils.dp2px(17.0f);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                // The same position test as getItemOffsets, so lines are drawn only where a gap
                // was reserved; getDecoratedBoundsWithMargins makes tempRect.left the gap's left
                // edge.
                if (parent.getChildAdapterPosition(view) > 0) {
                    parent.getDecoratedBoundsWithMargins(view, tempRect);
                    // Each divider is a vertical line on the item's left edge, shortened by
                    // SizeUtils.dp2px(17.0f) at both top and bottom.
                    c.drawLine(tempRect.left, tempRect.top + inset, tempRect.left, tempRect.bottom - inset, dividerPaint);
                }
            }
        }
    }
}
