/*
 * Drives the user's own main page: it builds the menu rows for the current user, reloads user data
 * and the dress-center list when the page becomes visible, and opens the pages its buttons lead
 * to. Visibility reaches it through onPostResume and onHiddenChanged, which both call
 * handleLoginState and may rebind the charge listener; handleLoginState acts only while the page
 * is not hidden. A logged-in user triggers a user-info request, and its success shows the mystical
 * tips; a logged-out user gets those tips at once. getMenuItems rebuilds one reused list from the
 * current User in a fixed order, and the car row also refills carTimeMap.
 */
package com.cydero.m95xiu.amain.vm;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.IntentLauncher;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.bean.MemberInfo;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.flavors.abs.FlowController;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.register.ToolManager;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.amain.view.page.RefreshPageView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.ConfigItemBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MineMainPageViewModle extends BaseMainPageViewModle<RefreshPageView> {

    /**
     * Reused list returned by getMenuItems. It is created lazily there and cleared on each call,
     * so a caller holding it sees it change on the next rebuild.
     */
    private List<ConfigItemBean> visibleMenuItems;
    /**
     * Last hidden state passed to onHiddenChanged, false until then; onPostResume reads it so that
     * a resume while hidden loads nothing.
     */
    private boolean isHidden;
    /**
     * Maps a car id string to its time string. putCarTimeMap fills it from the user's two parallel
     * comma lists, and getCarTimeText reads it.
     */
    private HashMap<String, String> carTimeMap = new HashMap<>();
    /**
     * Charge flow that bindFlavorsListener registered most recently, kept so it can be finished
     * before a new one starts.
     */
    private FlowController flavorsTask;

    public MineMainPageViewModle(RefreshPageView host) {
        super(host);
    }

    /**
     * Finishes any earlier charge listener before registering a fresh one, so repeated resumes do
     * not stack callbacks. When a charge reports consumed and the user is logged in, user info is
     * reloaded.
     */
    private void bindFlavorsListener() {
        if (flavorsTask != null) {
            flavorsTask.finish();
        }
        flavorsTask = FlavorsDispatcher.getInstance().requestCharge(host.getActivity(), new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean consumed) {
                super.onSuccess(consumed);
                if (consumed && UserManager.getInstance().isLoggedIn()) {
                    refreshUserInfo();
                }
            }
        });
    }

    /**
     * 获取装饰中心item
     */
    private void addDecorateCenterItem(List<ConfigItemBean> userList, User mUser) {
        // Always added with an empty sub text; mUser is not read.
        userList.add(new ConfigItemBean(
                LokApp.app().getResources().getString(R.string.mine_decorate_center),
                R.drawable.mine_decorate_center, "", false, false
        ));
    }

    /**
     * Shows the badge count when the user has badges and a hint otherwise. For badge ids "4,9,12"
     * the split gives three entries, and the sub text is the light prefix, then "3", then the num
     * suffix.
     */
    private void addHonorItem(List<ConfigItemBean> userList, User mUser) {
        String badge = mUser.getBadgeIds();
        String[] honorIds = null;
        // A null or empty badge string leaves honorIds null, which isNotEmpty treats as empty, so
        // the hint branch runs.
        if (!TextUtils.isEmpty(badge)) {
            honorIds = badge.split(",");
        }
        if (ObjectUtils.isNotEmpty(honorIds))
            userList.add(new ConfigItemBean(
                    ResourceText.getRequestUrl(R.string.mine_honor_text),
                    R.drawable.mine_honor_item,
                    ResourceText.getRequestUrl(R.string.mine_list_honor_light) + Integer.toString(honorIds.length) + ResourceText.getRequestUrl(R.string.mine_list_honor_num), false, false
            ));
        else
            userList.add(new ConfigItemBean(
                    ResourceText.getRequestUrl(R.string.mine_honor_text),
                    R.drawable.mine_honor_item,
                    ResourceText.getRequestUrl(R.string.mine_honor_tip_text), false, false
            ));
    }

    /**
     * 添加车辆item
     */
    private void addCarItem(List<ConfigItemBean> meList, User mUser) {
        // The first block walks at most the first three owned cars, puts the dressed car first,
        // and writes each car's time text into its CarBean. The row added at the end depends only
        // on how many ids allCars holds.
        String allCars = mUser.getuAllCars();
        if (!TextUtils.isEmpty(allCars)) {
            String uDressCarTime = mUser.getuCarTime();
            String[] uDressCarTimes = uDressCarTime.split(",");
            String[] uAllCars = allCars.split(",");
            // Caps the walk at three: with five cars only slots 0 to 2 are visited.
            int arrLength = Math.min(uAllCars.length, 3);
            boolean hasDress = false;

            // Refills carTimeMap before the loop so getCarTimeText sees this user's times.
            putCarTimeMap(uAllCars, uDressCarTimes);
            for (int i = 0; i < arrLength; i++) {
                if (!TextUtils.isEmpty(uAllCars[i])) {
                    CarBean carBean;
                    // After the dressed car takes slot 0, later slots read one position back so
                    // the car pushed out of slot 0 still appears. With cars "3,7,9" and dressed
                    // car 7: i=0 gives 7; i=1 reads index 0 and gives 3; i=2 reads index 1, finds
                    // 7 again and switches to index 2, giving 9. The order is 7, 3, 9.
                    int arrIndex = hasDress ? i - 1 : i;
                    try {
                        int carId = Integer.parseInt(uAllCars[arrIndex]);
                        int dressCarId = UserManager.getInstance().getUser().getuCarId();

                        // Slot 0 goes to the dressed car only when one is set. A dressed id of 0
                        // means none, and the stored order is kept.
                        if (dressCarId != 0 && i == 0) {
                            //如果用户装扮了座驾，就将装扮的车放在第一位
                            carBean = CarManager.getInstance().getCarBean(dressCarId);
                            hasDress = true;

                        } else {

                            //如果取到的车就是装扮的车，改取当前位置的车
                            if (carId == dressCarId) {
                                // Skips the duplicate of the dressed car and ends the shift, so
                                // later slots read their own index again.
                                carId = Integer.parseInt(uAllCars[i]);
                                hasDress = false;
                            }
                            carBean = CarManager.getInstance().getCarBean(carId);
                        }

                        // A null bean is only logged, and that slot gets no time text.
                        if (carBean != null) {
                            String time = getCarTimeText(carBean.getIdValue());
                            if (!TextUtils.isEmpty(time)) {
                                carBean.setImageUrl(time);
                            }
                        } else {
                            LogUtils.logWarnWithTag("result_user", "-------座驾bean为null");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The row text counts every id in allCars, not only the three walked above. "3,7,9,11"
        // gives the have prefix, then "4", then the num suffix.
        String[] uCarIds = null;
        if (!TextUtils.isEmpty(allCars)) {
            uCarIds = allCars.split(",");
        }
        if (ObjectUtils.isNotEmpty(uCarIds)) {
            meList.add(new ConfigItemBean(
                    ResourceText.getRequestUrl(R.string.mine_car_text),
                    R.drawable.mine_car_item,
                    ResourceText.getRequestUrl(R.string.mine_list_car_have) + Integer.toString(uCarIds.length) + ResourceText.getRequestUrl(R.string.mine_list_car_num), false, false
            ));
        } else {
            meList.add(new ConfigItemBean(
                    ResourceText.getRequestUrl(R.string.mine_car_text),
                    R.drawable.mine_car_item,
                    ResourceText.getRequestUrl(R.string.mine_car_tip_text), false, false
            ));
        }
    }

    /**
     * 获取我的装扮item
     */
    private void addMyDecorateItem(List<ConfigItemBean> userList, User mUser) {
        userList.add(new ConfigItemBean(
                LokApp.app().getResources().getString(R.string.mine_my_decorate),
                R.drawable.mine_decorate_item, "", false, false
        ));
    }

    /**
     * 获取我的消息item
     */
    private void addMyMessageItem(List<ConfigItemBean> userList, User mUser) {
        userList.add(new ConfigItemBean(
                LokApp.app().getResources().getString(R.string.mine_my_message),
                R.drawable.mine_message_item, "", false, false
        ));
    }

    /**
     * The row shows the highest vipType among the user's tools. Types [1, 3, 2] give 3 and the
     * dvip label. A maximum of 0, or one above 3, keeps the tool tip text, which is still followed
     * by the using suffix.
     */
    private void addPrivilegeItem(List<ConfigItemBean> userList, User mUser) {
        List<MineToolBean> toolBeans = mUser.getmToolBeans();
        if (ObjectUtils.isNotEmpty(toolBeans)) {
            int privilegeType = 0;
            for (int i = 0; i < toolBeans.size(); i++) {
                int vipType = toolBeans.get(i).getVipType();
                if (vipType > privilegeType) {
                    privilegeType = vipType;
                }
            }

            int privilegeId = R.string.mine_tool_tip_text;
            switch (privilegeType) {
                case 1:
                    privilegeId = R.string.mine_list_vip;
                    break;
                case 2:
                    privilegeId = R.string.mine_list_svip;
                    break;
                case 3:
                    privilegeId = R.string.mine_list_dvip;
                    break;
            }
            String vipText = ResourceText.getRequestUrl(privilegeId);

            userList.add(new ConfigItemBean(
                    ResourceText.getRequestUrl(R.string.mine_privilege_text),
                    R.drawable.mine_vip_item,
                    vipText + ResourceText.getRequestUrl(R.string.mine_list_vip_using), false, false
            ));
        } else {
            userList.add(new ConfigItemBean(
                    ResourceText.getRequestUrl(R.string.mine_privilege_text),
                    R.drawable.mine_vip_item,
                    ResourceText.getRequestUrl(R.string.mine_tool_tip_text), false, false
            ));
        }
    }

    /**
     * The global prize and task switches must both be open. The row then appears for logged-out
     * users, and for logged-in users whose task_switch is 1.
     */
    private void addPrizeItem(List<ConfigItemBean> userList, User mUser) {
        if (!AppEnviron.isPrizeHidden() && !AppEnviron.isTaskHidden()) {
            if (mUser.getTask_switch() == 1 || !UserManager.getInstance().isLoggedIn())
                userList.add(new ConfigItemBean(
                        LokApp.app().getResources().getString(R.string.mine_list_prize),
                        R.drawable.mine_prize_item,
                        ResourceText.getText(R.string.mine_list_task), false, false
                ));
        }
    }

    /**
     * The sub text depends only on whether hastools is 0. A has_uncheck_tools value of 1 sets the
     * item's first boolean flag.
     */
    private void addToolItem(List<ConfigItemBean> userList, User mUser) {
        int hasUnCheckTools = mUser.getHas_uncheck_tools();
        int hasTools = mUser.getHastools();
        ConfigItemBean configItemBean = new ConfigItemBean(
                LokApp.app().getResources().getString(R.string.mine_tool_text),
                R.drawable.mine_tools_item,
                ResourceText.getRequestUrl((hasTools == 0) ? R.string.mine_list_no_tools : R.string.mine_list_look_tools),
                hasUnCheckTools == 1, false
        );
        userList.add(configItemBean);

    }

    /**
     * Added only for users whose uType is 1, when short video is enabled and the banner flag is
     * off.
     */
    private void addMyVideoItem(List<ConfigItemBean> userList, User mUser) {
        if (mUser.getuType() == 1 && AppEnviron.isShortVideoEnabled() && !AppEnviron.bannerEnabled) {
            userList.add(new ConfigItemBean(
                    LokApp.app().getResources().getString(R.string.mine_my_video),
                    R.drawable.mine_my_video_item, "", false, false));
        }
    }

    /**
     * In lite mode the full list built by getMenuItems is dropped and only the tool and privilege
     * rows are kept, in that order. visibleMenuItems must already exist, which getMenuItems
     * ensures first.
     */
    private void refreshToolItems(User mUser) {
        if (AppEnviron.isLiteMode()) {
            visibleMenuItems.clear();
            addToolItem(visibleMenuItems, mUser);
            addPrivilegeItem(visibleMenuItems, mUser);
        }
    }

    /**
     * Hidden only for a logged-in user without a VIP service id. Logged-out users always get the
     * row, and openVipService then sends them to login.
     */
    private void addVipServiceItem(List<ConfigItemBean> userList, User mUser) {
        if (TextUtils.isEmpty(mUser.getVipSeversId()) && UserManager.getInstance().isLoggedIn())
            return;
        userList.add(new ConfigItemBean(
                ResourceText.getRequestUrl(R.string.mine_vip_service),
                R.drawable.mine_vip_service_item, "", false, false
        ));
    }

    /**
     * 获取用户服务item
     */
    private void addServiceItem(List<ConfigItemBean> userList, User mUser) {
        // Added when either customer service or online service is available.
        if (AppEnviron.hasCustomerService() || AppEnviron.hasOnlineService())
            userList.add(new ConfigItemBean(
                    LokApp.app().getResources().getString(R.string.mine_service),
                    R.drawable.mine_service_item, "", false, false
            ));
    }

    /**
     * 刷新视图，需要时弹出神秘人提示
     */
    private void showMysticalTips() {
        // The empty view is shown first, whether or not a dialog follows.
        if (host != null) {
            host.showEmptyView();
        }
        Activity activity = getActivity2();
        FragmentActivity fragmentActivity = null;
        // The dialog needs a FragmentManager, so an activity that is not a FragmentActivity gets
        // no dialog.
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        }
        MemberInfo memberInfo = UserManager.getInstance().getUser().getMysticalBean();

        if (fragmentActivity != null && memberInfo != null) {
            // A tip value above 0 shows the dialog, and the member's days value is passed under
            // the key "day".
            if (memberInfo.getTip() > 0) {
                DialogFragment dialog = (DialogFragment) RouteFactory.mysticalTipsDialog()
                        .putInt("day", memberInfo.getDays()).create();
                dialog.show(fragmentActivity.getSupportFragmentManager(), "MysticalTipsDialogFragment");
            }
        }
    }

    /**
     * 处理登陆和未登录状态
     *
     * @param isHidden 页面是否隐藏
     */
    private void handleLoginState(boolean isHidden) {
        // Nothing runs while hidden. The dress center is requested for logged-in and logged-out
        // users alike.
        if (!isHidden) {
            if (UserManager.getInstance().isLoggedIn()) {
                // For logged-in users, showMysticalTips runs later, from the user-info success
                // callback.
                refreshUserInfo();
                LevelResManager.getInstance().refresh();
                ToolManager.getInstance().requestTools();
            } else {
                showMysticalTips();
            }
            requestDressCenter();
        }
    }

    /**
     * Only a pair of arrays of equal length replaces the map; on a length mismatch the map keeps
     * its previous entries. Positions pair up: cars "3,7" with times "a,b" map 3 to a and 7 to b.
     */
    private void putCarTimeMap(String[] uAllCars, String[] uDressCarTimes) {
        if (uAllCars != null && uDressCarTimes != null && uAllCars.length == uDressCarTimes.length) {
            carTimeMap.clear();
            for (int i = 0; i < uAllCars.length; i++) {
                carTimeMap.put(uAllCars[i], uDressCarTimes[i]);
            }
        }
    }

    /**
     * Fetches the dress-center list and hands it to host.showListItems. The host receives a list
     * only on success with a non-empty body.
     */
    private void requestDressCenter() {
        RequestParams params = new RequestParams();
        HttpRequests.sendSimple("/myprofile/get_dress_center.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_DRESS_CENTER";
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject object) {
                super.onHttpListener(httpResult, object);
                // The check reads the callback's httpResult field after super.onHttpListener, not
                // the parameter of the same name.
                if (this.httpResult && ObjectUtils.isNotEmpty(object)) {
                    List<Object> mDressCenterList = new ArrayList<>();
                    JSONArray array = object.optJSONArray("dress_center");
                    // A missing dress_center array still sends an empty list to the host.
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.optJSONObject(i);
                            parseJson(obj, mDressCenterList);
                        }
                    }
                    if (host != null) {
                        host.showListItems(mDressCenterList);
                    }
                }
            }

            // Each entry is typed by its "type" field: 1 is a car, 2 a decorate item, 3 and 4 a
            // chat bubble, 5 a show effect. Any other type is dropped, so the shown list can be
            // shorter than the array.
            private void parseJson(JSONObject obj, List<Object> mDressCenterList) {
                switch (obj.optInt("type")) {
                    case 1:
                        mDressCenterList.add(CarBean.fromJson(obj));
                        break;
                    case 2:
                        mDressCenterList.add(JsonUtils.parseObject(obj.toString(), MyDecorateBean.class));
                        break;
                    case 3:
                    case 4:
                        mDressCenterList.add(new ChatBubbleBean(obj));
                        break;
                    case 5:
                        mDressCenterList.add(ShowEffectBean.parse(obj));
                        break;
                }
            }
        });
    }

    /**
     * Looks up the id's decimal string, matching the keys stored by putCarTimeMap. It returns ""
     * for an empty map and null for an id missing from a non-empty map; the caller's isEmpty check
     * covers both.
     */
    private String getCarTimeText(int carId) {
        if (ObjectUtils.isNotEmpty(carTimeMap))
            return carTimeMap.get(carId + "");
        return "";
    }

    /**
     * On success it shows the mystical tips and forwards is_token only when that key is present.
     * It also stores anchor_apply_url, defaulting to empty, through ShareData.setTitle. No failure
     * callback is overridden here.
     */
    private void refreshUserInfo() {
        UserManager.getInstance().requestUserInfo(getHttpConfig(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                showMysticalTips();
                if (ObjectUtils.isNotEmpty(data) && data.has("is_token")) {
                    boolean isToken = data.optBoolean("is_token", false);
                    LiveUtils.onTokenResult(isToken);
                }
                if (ObjectUtils.isNotEmpty(data)) {
                    ShareData.getInstance().setTitle(data.optString("anchor_apply_url", ""));
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle data) {
        super.onViewStateRestored(data);
    }

    public String getTitle() {
        return "我的";
    }

    public void openSettingsPage() {
        // Returns early when no host is attached.
        if (host == null) return;
        RouteFactory.settingActivity(((RefreshPageView)host).getContext()).create();
    }

    public void openRechargePage() {
        RouteFactory.settingActivity(host.getContext()).create();
    }

    public void openFansPage() {
        RouteFactory.marketActivity(host.getContext()).create();
    }

    public void openAnchorApply() {
        if (UserManager.getInstance().isLoggedIn()) {
            RouteFactory.modifyInfoActivity(host.getContext()).create();
        }
    }

    /**
     * True when the user has a non-empty verify-avatar URL.
     */
    public boolean hasVerifiedAvatar() {
        return !TextUtils.isEmpty(UserManager.getInstance().getUser().getuVerifyAvatarUrl());
    }

    /**
     * Line-chat anchors get the anchor call-record page; other users get the plain call-record
     * page.
     */
    public void openChatAnchorPage() {
        if (host == null)
            return;
        (UserManager.getInstance().getUser().isLineChatAnchor()
                ? RouteFactory.lineChatCallRecordForAnchorActivity(host.getContext())
                : RouteFactory.lineChatCallRecordActivity(host.getContext())).create();
    }

    public void openCertificationPage() {
        if (host == null)
            return;
        RouteFactory.lineChatManageActivity(((RefreshPageView) host).getContext()).create();
    }

    public void refreshOnResume() {
        // Refreshes as if visible, ignoring the stored hidden flag.
        handleLoginState(false);
    }

    public void openFlavorsChannel() {
        if (host == null)
            return;
        FlavorsDispatcher.getInstance().startFlavor(host.getContext());
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Uses the stored hidden flag, so a resume while hidden loads nothing; the charge listener
        // is still rebound on the next line.
        handleLoginState(isHidden);
        bindFlavorsListener();
        AnchorDispatcher.getInstance().onActivityReady(getActivity2());
    }

    /**
     * Ends the host's refresh indicator after 2000 ms. The host is checked again at that moment
     * because it may be gone by then.
     */
    public void refreshLater() {
        postDelayed2(new Runnable() {
            @Override
            public void run() {
                if (host != null) {
                    host.onRefreshComplete();
                }
            }
        }, 2000L);
    }

    /**
     * Rows come in this order: message, decorate center, my decorate, video, prize, honor, tools,
     * privilege, VIP service, service. A row whose condition fails is simply absent. The same list
     * object is returned each time.
     */
    public List<ConfigItemBean> getMenuItems() {
        if (visibleMenuItems == null) {
            visibleMenuItems = new ArrayList<>();
        }
        visibleMenuItems.clear();

        User mUser = UserManager.getInstance().getUser();

        /******** 我的消息 ********/
        addMyMessageItem(visibleMenuItems, mUser);
        /******** 装扮中心 ********/
        addDecorateCenterItem(visibleMenuItems, mUser);
        /******** 我的装扮 ********/
        addMyDecorateItem(visibleMenuItems, mUser);
        /******** 我的视频 ********/
        addMyVideoItem(visibleMenuItems, mUser);
        /******** 我的奖励 ********/
        addPrizeItem(visibleMenuItems, mUser);
        /******** 我的荣誉 ********/
        addHonorItem(visibleMenuItems, mUser);

        /******** 我的道具 ********/
        addToolItem(visibleMenuItems, mUser);
        /******** 我的特权 ********/
        addPrivilegeItem(visibleMenuItems, mUser);

        /******** VIP尊享服务 ********/
        addVipServiceItem(visibleMenuItems, mUser);

        /******** 客服中心 ********/
        addServiceItem(visibleMenuItems, mUser);

        // Must run last, because in lite mode it clears everything added above.
        refreshToolItems(mUser);
        return visibleMenuItems;
    }

    public void openProfileEdit() {
        RouteFactory.modifyInfoActivity(host.getContext()).create();
    }

    public void openProfileDetail() {
        RouteFactory.modifyInfoActivity(host.getContext()).create();
    }

    public void openDecorateShop() {
        RouteFactory.decorateCenterActivity(host.getContext()).create();
    }

    public void openHonorPage() {
        // Goes to the same page as openBadgePage.
        openBadgePage();
    }

    public void openPayPage() {
        // Same call as openOrderPage, with mode 2 and no extra argument.
        PurchaseHelper.purchaseOrRecharge(host.getContext(), 2, null);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        // Stored before super and handleLoginState run, so a later onPostResume sees the current
        // value.
        this.isHidden = isHidden;
        super.onHiddenChanged(isHidden);
        handleLoginState(isHidden);
        // The listener is rebound and the anchor dispatcher notified only when the page becomes
        // visible.
        if (!isHidden) {
            bindFlavorsListener();
            AnchorDispatcher.getInstance().onActivityReady(getActivity2());
        }
    }

    public void openVipPage() {
        RouteFactory.vipOrMarketActivity(host.getContext()).create();
    }

    public void openToolsPage() {
        RouteFactory.myToolsActivity(host.getContext()).create();
    }

    public void openOrderPage() {
        PurchaseHelper.purchaseOrRecharge(host.getContext(), 2, null);
    }

    public void openMessagePage() {
        RouteFactory.messageActivity(host.getContext()).create();
    }

    public void openWalletPage() {
        RouteFactory.coinExchargeActivity(getContext2()).create();
    }

    public void openUserCarPage() {
        // Passes the user id and the raw comma lists of owned cars and car times as extras.
        Bundle args = new Bundle();
        args.putInt("user_id", UserManager.getInstance().getUser().getuId());
        args.putString("user_all_car", UserManager.getInstance().getUser().getuAllCars());
        args.putString("user_car_time", UserManager.getInstance().getUser().getuCarTime());
        RouteFactory.userCarActivity(host.getContext()).putBundle(args).create();
    }

    public void openServicePage() {
        RouteFactory.serviceCenterActivity(host.getContext()).create();
    }

    public void openGiftPage() {
        RouteFactory.giftRecordActivity(host.getContext()).create();
    }

    public void openBadgePage() {
        // Marks the badge page as the user's own and passes the user type.
        RouteFactory.badgeActivity(host.getContext()).putBoolean("badge_activity_is_self",true)
                .putInt("badge_activity_user_type",UserManager.getInstance().getUser().getuType()).create();
    }

    public void openFollowPage() {
        RouteFactory.myAttendActivity(host.getContext()).create();
    }

    public void openRankPage() {
        RouteFactory.rankingActivity(host.getContext()).create();
    }

    public void openActivityPage() {
        RouteFactory.systemCenterActivity(host.getContext()).create();
    }

    public void openLiveRoom() {
        AnchorDispatcher.getInstance().bindContext(host.getContext());
    }

    public void openVipService() {
        // Logged-out users are sent to login. A logged-in user without a service id gets no
        // action; otherwise the chat for that id is opened.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteFactory.loginActivity(host.getContext()).create();
            return;
        }
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getVipSeversId())) {
            IntentLauncher.openQQChat(host.getContext(), UserManager.getInstance().getUser().getVipSeversId());
        }
    }

    public void openAccountPage() {
        RouteFactory.myAccountsActivity(host.getContext()).create();
    }
}
