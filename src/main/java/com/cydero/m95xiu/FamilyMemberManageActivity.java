/*
 * Shows every member of a family, with the creator and deputies first, and lets a manager appoint
 * or relieve deputies and kick members. The view model's requestData posts to family_member.php
 * page by page. isPageComplete splits each response into leaders (creator plus deputies) and
 * members, and also fills the adapter's list. leaders and members are shared with
 * ManageFamilyMemberAdapter, so the kick and appoint callbacks edit them in place and then trim or
 * rebuild the displayed list. A long click passes role checks, then opens a choice sheet, then a
 * confirm dialog, then one of three HTTP requests.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityFamilyMemberManageBinding;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.adapter.ManageFamilyMemberAdapter;
import com.cydero.m95xiu.bean.UserInfoBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.view.FamilyManagerViewItem;
import com.cydero.m95xiu.view.ModifyHeadDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *帮会管理-全部成员页面
 */

@Route(path = "/95xiu/activity/familyMemberManage", name = "全部成员")
public class FamilyMemberManageActivity extends BaseMVVMRecyclerViewActivity<UserInfoBean, ActivityFamilyMemberManageBinding, BaseActRecyclerViewModle<UserInfoBean, ValueCallback2>>
        implements FamilyManagerViewItem.ItemLongClickListener, ManageFamilyMemberAdapter.MemberClickListener {

    /**
     * Filled from the "family_id" extra by the generated injector. It is compared with the user's
     * own family id to decide isManager, and sent as family_id when loading members.
     */
    @Autowired(name = "family_id")
    String mFamilyId;

    /**
     * Creator and deputies in display order. The list is created in initViews and handed to the
     * adapter, so it is edited in place rather than replaced.
     */
    private List<UserInfoBean> leaders;
    /**
     * Ordinary members, shown after leaders. Like leaders, this list is shared with the adapter.
     */
    private List<UserInfoBean> members;
    /**
     * True only when the user belongs to the family being shown and that family's status is 1. It
     * gates long clicks and is passed to the adapter.
     */
    private boolean isManager = false;

    /**
     * Asks the server to remove member from the user's own family. On success it drops the member
     * from leaders, members and the displayed data, then refreshes the list. A null member does
     * nothing.
     */
    private void kickMember(final UserInfoBean member) {
        if (member == null) {
            return;
        }
        final User user = UserManager.getInstance().getUser();
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putNumber("uid", user.getuId());
        params.putString("session_id", user.getuSessionId());
        // The family id comes from the stored user family, not from mFamilyId.
        params.putString("family_id", user.getUserFamily().getId());
        params.putNumber("kicked_uid", member.uid);
        //踢走指定帮会成员
        HttpRequests.sendSimple("/app/family/familymemberkickv2.php", params, new BaseHttpCallback<JSONObject>(this, true) {

            @Override
            protected String getErrorMsg(boolean isDataSuccess, JSONObject obj, boolean httpResult, String errors) {
                String errorMsg = super.getErrorMsg(isDataSuccess, obj, httpResult, errors);
                // When the base class reports no error and the request succeeded, the kick-success
                // text is returned, so the user sees a message either way.
                if (TextUtils.isEmpty(errorMsg) && this.httpResult) {
                    return ResourceText.getRequestUrl(R.string.xiu_kick_out_sucess);
                }
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "RQ_FIRE_MEMBER";
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject jsonObject) {
                super.onHttpListener(httpResult, jsonObject);
                // Reads the callback's httpResult field after super.onHttpListener has handled the
                // response, not the parameter of the same name.
                if (this.httpResult) {
                    // Each list is checked separately because a kicked member may be a deputy in
                    // leaders or an ordinary member.
                    if (leaders.contains(member)) {
                        leaders.remove(member);
                    }
                    if (members.contains(member)) {
                        members.remove(member);
                    }
                    if (getDatas().contains(member)) {
                        getDatas().remove(member);
                    }

                    notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * Full option set, used when the viewer's family member type is 1. A deputy (type 2) gets
     * relieve-or-kick and anyone else gets appoint-or-kick. The user's own entry only gets the
     * xiu_family_oper_tip3 message.
     */
    private void handleMemberOperation(UserInfoBean member) {
        if (UserManager.getInstance().getUser().getuId() != member.uid) {
            if (member.getMemberType() == 2) {
                showRemoveDeputyDialog(member);
            } else {
                showSetDeputyDialog(member);
            }
        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_family_oper_tip3));
        }
    }

    /**
     * Confirms an action on member, showing the title and the nickname on one line cut at the end.
     * On confirm, actionType 0 appoints, 1 relieves and any other value kicks; callers pass 3 for
     * kick.
     */
    private void showConfirmDialog(final UserInfoBean member, final int actionType, String title) {
        NormalDialogFragment fragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View view) {
                if (actionType == 0) {
                    appointDeputy(member);
                } else if (actionType == 1) {
                    relieveDeputy(member);
                } else {
                    kickMember(member);
                }
            }
        });
        fragment.setTitleText(title);
        fragment.setContentText(member.nickname);
        fragment.setTruncateAt(TextUtils.TruncateAt.END);
        fragment.setContentSingleLine(true);
        fragment.show(getSupportFragmentManager(), "NormalDialogFragment");
    }

    /**
     * Two-choice sheet for a non-deputy: the album callback leads to kick confirmation and the
     * take-picture callback to appoint confirmation.
     */
    private void showSetDeputyDialog(final UserInfoBean member) {
        ModifyHeadDialogFragment fragment = (ModifyHeadDialogFragment) RouteFactory.modifyHeadDialogFragment().create();
        fragment.setHeadChooseListener(new ModifyHeadDialogFragment.HeadChooseListener() {
            @Override
            public void onAlbumClick(View v) {
                showConfirmDialog(member, 3, "踢出帮会");
            }

            @Override
            public void onTakePictureClick(View v) {
                // leaders holds the creator and deputies, so at three entries (for example the
                // creator plus two deputies) a new appointment is refused with a message. This
                // also keeps leaders below three before appointDeputy adds one.
                if (leaders.size() >= 3) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_xiu_family_oper_tip4));
                } else {
                    showConfirmDialog(member, 0, "任命副帮主");
                }
            }
        });
        fragment.setContent("设为副帮主", "踢出帮会");
        fragment.show(getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    /**
     * Decides what a long click may do from the viewer's own member type in their stored family.
     * With no stored family nothing happens.
     */
    private void showLongClickMenu(UserInfoBean member) {
        FamilyBean bean = UserManager.getInstance().getUser().getUserFamily();
        if (bean == null) {
            return;
        }

        int type = bean.getMemberType();
        switch (type) {
            // Type 0 and any unknown type may not manage members and only see the
            // xiu_family_oper_tip2 message.
            case 0:
            default:
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_family_oper_tip2));

                break;
            // Type 1 gets the full menu through handleMemberOperation.
            case 1:
                handleMemberOperation(member);
                break;
            // Type 2 may only kick members whose type is neither 1 nor 2; other targets get the
            // xiu_family_oper_tip1 message.
            case 2:
                //副帮主点帮主或副帮主
                if (member.getMemberType() == 2 || member.getMemberType() == 1) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_family_oper_tip1));

                } else {//副帮主点普通成员
                    showConfirmDialog(member, 3, "踢出帮会");
                }
                break;
        }
    }

    /**
     * Sheet for an existing deputy: the album callback kicks and the take-picture callback
     * relieves.
     */
    private void showRemoveDeputyDialog(final UserInfoBean member) {
        ModifyHeadDialogFragment fragment = (ModifyHeadDialogFragment) RouteFactory.modifyHeadDialogFragment().create();
        fragment.setHeadChooseListener(new ModifyHeadDialogFragment.HeadChooseListener() {
            @Override
            public void onAlbumClick(View v) {
                showConfirmDialog(member, 3, "踢出帮会");
            }

            @Override
            public void onTakePictureClick(View v) {
                showConfirmDialog(member, 1, "解除副帮主");
            }
        });
        fragment.setContent("解除副帮主", "踢出帮会");
        fragment.show(getSupportFragmentManager(), "ModifyHeadDialogFragment");
    }

    /**
     * Asks the server to make member a deputy. On success it marks the member as type 2, moves it
     * from members into leaders, and rebuilds the displayed data as leaders followed by members. A
     * null member does nothing.
     */
    private void appointDeputy(final UserInfoBean member) {
        if (member == null) {
            return;
        }

        final User user = UserManager.getInstance().getUser();
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putNumber("uid", user.getuId());
        params.putString("session_id", user.getuSessionId());
        params.putString("family_id", user.getUserFamily().getId());
        params.putNumber("deputy_uid", member.uid);

        HttpRequests.sendSimple("/app/family/familydeputyleader.php", params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return " RQ_ASSISTANT_MANAGER";
            }

            @Override
            protected String getErrorMsg(boolean isDataSuccess, JSONObject obj, boolean httpResult, String errors) {
                String errorMsg = super.getErrorMsg(isDataSuccess, obj, httpResult, errors);
                if (TextUtils.isEmpty(errorMsg) && this.httpResult) {
                    return ResourceText.getRequestUrl(R.string.xiu_appoint_success);
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject jsonObject) {
                super.onHttpListener(httpResult, jsonObject);
                if (this.httpResult) {

                    member.setMemberType(2);
                    if (members.contains(member)) {
                        members.remove(member);
                    }

                    //根据 eliteGold 决定插入位置
                    if (leaders.size() < 2 || leaders.get(1).eliteGold > member.eliteGold) {
                        leaders.add(member);
                    } else {
                        leaders.add(1, member);
                    }
                    // Rebuilding from both lists keeps leaders above members after the move.
                    getDatas().clear();
                    getDatas().addAll(leaders);
                    getDatas().addAll(members);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Asks the server to end member's deputy role. On success the page is reloaded through the
     * view model instead of the lists being edited locally.
     */
    private void relieveDeputy(final UserInfoBean member) {

        if (member == null) {
            return;
        }

        final User user = UserManager.getInstance().getUser();
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putNumber("uid", user.getuId());
        params.putString("session_id", user.getuSessionId());
        params.putString("family_id", user.getUserFamily().getId());
        params.putNumber("deputyleader_id", member.uid);
        //解除副帮主
        HttpRequests.sendSimple("/app/family/deputyleaderquite.php", params, new BaseHttpCallback<JSONObject>(this, true) {


            @Override
            protected String getErrorMsg(boolean isDataSuccess, JSONObject obj, boolean httpResult, String errors) {
                String errorMsg = super.getErrorMsg(isDataSuccess, obj, httpResult, errors);
                if (TextUtils.isEmpty(errorMsg) && this.httpResult) {
                    return ResourceText.getRequestUrl(R.string.xiu_relieve_sucess);
                }
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "RQ_DISMISS_MANAGER";
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject jsonObject) {
                super.onHttpListener(httpResult, jsonObject);
                if (this.httpResult) {
                    vm().reloadPage();
                }
            }

        });
    }

    /**
     * Builds the paging view model. requestData is called for each page and hands the request to
     * loadPage.
     */
    @Override
    protected BaseActRecyclerViewModle<UserInfoBean, ValueCallback2> createViewModel() {
        return new BaseActRecyclerViewModle<UserInfoBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
                BaseUser user = UserManager.getInstance().getUser();
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                params.putString("family_id", mFamilyId);
                params.putNumber("uid", user.getuId());
                params.putString("session_id", user.getuSessionId());
                params.putString("u_type", "2");
                // Pages start at 1, and the page index is sent under page_index.
                builder.setPageNumber(1);
                builder.setPageKey("page_index");
                loadPage(isRefresh, "/app/family/family_member.php", params, builder.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "FAMILY_ANCHOR_MEMBER";
                    }

                    @Override
                    public boolean isPageComplete(boolean isRefresh, JSONObject json) {
                        if (ObjectUtils.isNotEmpty(json)) {
                            // Only a refresh clears the role lists, stores the response's
                            // family_info as the user's family and saves the user; later pages
                            // append.
                            if (isRefresh) {
                                leaders.clear();
                                members.clear();
                                FamilyBean familyBean = FamilyBean.parseFromJson(json.optJSONObject("family_info"));
                                UserManager.getInstance().getUser().setUserFamily(familyBean);
                                UserManager.getInstance().saveUserJson();
                            }

                            JSONObject creatorInfo = json.optJSONObject("creator");
                            if (ObjectUtils.isNotEmpty(creatorInfo)) {
                                UserInfoBean creator = new UserInfoBean(creatorInfo);
                                // Only the creator is given item type 1.
                                creator.setItemType(1);
                                leaders.add(creator);
                                getDataList().add(creator);
                            }

                            //副帮主信息
                            JSONArray deputysInfo = json.optJSONArray("deputyleader");
                            if (ObjectUtils.isNotEmpty(deputysInfo)) {
                                for (int i = 0, size = deputysInfo.length(); i < size; i++) {
                                    JSONObject jsonObject = deputysInfo.optJSONObject(i);
                                    if (ObjectUtils.isNotEmpty(jsonObject)) {
                                        UserInfoBean deputy = new UserInfoBean(jsonObject);
                                        leaders.add(deputy);
                                        getDataList().add(deputy);
                                    }
                                }
                            }

                            JSONArray memberInfos = json.optJSONArray("member");
                            if (ObjectUtils.isNotEmpty(memberInfos)) {
                                for (int i = 0, size = memberInfos.length(); i < size; i++) {
                                    JSONObject jsonObject = memberInfos.optJSONObject(i);
                                    if (ObjectUtils.isNotEmpty(jsonObject)) {
                                        members.add(new UserInfoBean(jsonObject));
                                        getDataList().add(new UserInfoBean(jsonObject));
                                    }
                                }
                            }
                        }
                        getSmartRefreshLayout().O(true);
                        // The page-complete decision itself is left to the base class.
                        return super.isPageComplete(isRefresh, json);

                    }
                });
            }
        };
    }

    @Override
    protected ActivityFamilyMemberManageBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_family_member_manage);
    }

    @Override
    public String getPageName() {
        return "全部成员";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no extras there is no family id to load, so the screen closes at once.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        // All four conditions must hold. A null stored family, a family status other than 1, or an
        // empty mFamilyId makes the user a plain viewer.
        isManager = UserManager.getInstance().getUser().getUserFamily() != null &&
                        UserManager.getInstance().getUser().getUserFamily().getFamilyStatus() == 1 &&
                    !TextUtils.isEmpty(mFamilyId) &&
                    mFamilyId.equals(UserManager.getInstance().getUser().getUserFamily().getId());
        // The lists are created before the adapter receives them and before super.initViews runs.
        // kickMember, appointDeputy and isPageComplete all use them.
        leaders = new ArrayList<>();
        members = new ArrayList<>();
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));

        // The adapter gets the displayed data, the manager flag and both role lists, and reports
        // clicks and long clicks back to this activity.
        ManageFamilyMemberAdapter adapter = new ManageFamilyMemberAdapter(getDatas(), isManager, leaders, members);
        adapter.setMemberClickListener(this);
        adapter.setLongClickListener(this);
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);
        super.initViews(savedInstanceState);
    }

    @Override
    public void onLongClick(UserInfoBean member) {
        if (member != null && isManager) {
            if (UserManager.getInstance().getUser().getuId() == member.uid) {//长按自己
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_family_oper_tip3));
            } else {
                showLongClickMenu(member);
            }
        }
    }

    @Override
    public void onMemberClickListener(UserInfoBean member) {
        if (member != null) {
            RoomJumper.openUserProfileWithType(this,member.uid,member.user_type);
        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("全部成员");
        }
    }
}
