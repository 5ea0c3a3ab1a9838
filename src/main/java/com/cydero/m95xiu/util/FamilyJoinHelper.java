/*
 * Drives the user's family (guild) flows: applying to join or leaving a family, and opening the
 * create-family path. The constructors that take an action store the request fields and
 * immediately run validateJoin. validateJoin checks the cached user's family record, then either
 * reports a refusal through the callback, asks for confirmation in a dialog, or sends the
 * join/leave request. handleFamilyEntry is the separate entry for creating a family; it routes by
 * login state, wealth level and family record to a message, a dialog, the create-family request or
 * another screen. Results are written back into UserManager's user and saved, and failures and
 * cancellations reach the caller only as callback.onFail(0, message).
 */
package com.cydero.m95xiu.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.view.FamilyCreateDialogFragment;

import org.json.JSONObject;

public class FamilyJoinHelper {
    private Context context;
    /**
     * 0 means apply to join ("insert"); any other value means leave or withdraw an application
     * ("delete").
     */
    private int action;
    private String familyId;
    /**
     * May be null; every use is null-checked, so handleFamilyEntry on a helper from the
     * one-argument constructor simply reports nothing.
     */
    private ResultCallback2<String> callback;
    /**
     * Only consulted when action is 0, right before a join request would be sent; it has no effect
     * on leaving.
     */
    private boolean ownerBlocksJoin; // 是否直接封锁帮会加入入口

    // 创建帮会所需的金币数量
    public static int createFamilyCost = 50000;

    /**
     * Leaves action at 0 and callback null and does not start validateJoin; intended for
     * handleFamilyEntry.
     */
    public FamilyJoinHelper(Context context) {
        this.context = context;
    }

    public FamilyJoinHelper(Context context, int action, ResultCallback2<String> callback, String familyId) {
        this.context = context;
        this.action = action;
        this.callback = callback;
        this.familyId = familyId;
        // Runs the whole flow from the constructor, so dialogs and requests start as soon as the
        // object is built and ownerBlocksJoin is still false here.
        validateJoin();
    }

    public FamilyJoinHelper(Context context, int action, ResultCallback2<String> callback, String familyId, boolean ownerBlocksJoin) {
        // Assigned before validateJoin runs so the block check sees the caller's value.
        this.ownerBlocksJoin = ownerBlocksJoin;
        this.context = context;
        this.action = action;
        this.callback = callback;
        this.familyId = familyId;
        validateJoin();
    }

    /**
     * Sends the join or leave request for familyId; only reached after validateJoin or a confirm
     * dialog has allowed it.
     */
    private void sendJoinRequest() {
        RequestParams params = new RequestParams();
        params.addParam("uid", UserManager.getInstance().getUser().getuId());
        params.putString("family_id", familyId);
        params.putString("action", action == 0? "insert": "delete");
        HttpRequests.sendSimple("/family/join_familyv2.php", params, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "FAMILY_APPLY_JOIN";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, JSONObject resultData, boolean showErrorWhenJsonParseError, String errorMsg) {
                // Passes false so a JSON parse error does not produce its own message; the base
                // message, when present, wins over the texts below.
                errorMsg = super.getErrorMsg(isSuccess, resultData, false, errorMsg);
                // With no base message on success, the toast text comes from the server result:
                // httpResultInt 1 gives the success text for the action, any other value the
                // failure text.
                if (TextUtils.isEmpty(errorMsg) && isSuccess) {
                    if (httpResultInt == 1) {
                        if (action == 0) {
                            errorMsg = "申请成功";
                        } else {
                            errorMsg = "退出成功";
                        }
                    } else  {
                        if (action == 0) {
                            errorMsg = "申请失败";
                        } else {
                            errorMsg = "退出失败";
                        }
                    }
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject jsonObjectDecode) {
                super.onHttpListener(isSuccess, jsonObjectDecode);
                // The callback is only invoked when isSuccess is true; result 1 maps to
                // onSuccess("") and any other result to onFail(0, "").
                if (isSuccess) {
                    if (httpResultInt == 1) {
                        if (callback != null) {
                            callback.onSuccess("");
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail(0, "");
                        }
                    }
                }
            }
        });
    }

    /**
     * Warns that only one application can be pending; confirming opens the create-family dialog
     * rather than sending a join request, cancelling reports a cancellation to the callback.
     */
    private void showOneFamilyWarning() {
        FullDialogFragment f = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onCancelClick(View v) {
                super.onCancelClick(v);
                if (callback != null) {
                    callback.onFail(0, "取消操作");
                }
            }

            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                showCreateFamilyDialog();
            }
        });
        f.setContentText("只能申请加入一个帮会，继续操作将会撤销之前的申请");
        f.setTitleText(ResourceText.getText(R.string.common_warm_tip));
        SdkUtils.showDialogFragmentWithTag(context, f, "NormalDialogFragment");
    }

    /**
     * Decides what a join or leave attempt does from the cached FamilyBean, in this order for
     * joining: family leader, already a member, pending application to this family or another one,
     * then anything else.
     */
    private void validateJoin() {
        User user = UserManager.getInstance().getUser();
        FamilyBean familyBean = user.getUserFamily();
        if (action == 0) {
            // A record counts as a family only with a non-empty id; a null bean or empty id falls
            // through to the plain join path below.
            if (familyBean != null && !TextUtils.isEmpty(familyBean.getId())) {
                if (familyBean.getMemberType() == 1) {
                    if (callback != null) {
                        callback.onFail(0, "帮主不能加入别的帮会");
                    }
                } else if(familyBean.getFamilyStatus() == 1) {
                    if (callback != null) {
                        callback.onFail(0, "您已经加入其他帮会了，请先退出帮会再操作");
                    }
                } else if (familyBean.getFamilyStatus() == 2) {
                    // Re-applying to the family already applied to is refused; applying to a
                    // different one goes through a confirmation that replaces the old application.
                    if (familyBean.getId().equals(familyId)) {
                        if (callback != null) {
                            callback.onFail(0, "您已申请加入本帮会，请等待审核");
                        }
                    } else {
                        showConfirmDialog("您只能申请加入一个帮会。\n如需申请加入该帮会，将会撤销之前的申请");
                    }
                } else {
                    if (ownerBlocksJoin && action == 0) {
                        // 封锁帮会加入功能，提示帮主不允许加入时返回
                        if (callback != null) {
                            callback.onFail(0, "帮主暂不允许任何人加入帮会");
                        }
                    } else {
                        sendJoinRequest();
                    }
                }
            } else {
                if (ownerBlocksJoin && action == 0) {
                    // 封锁帮会加入功能，提示帮主不允许加入时返回
                    if (callback != null) {
                        callback.onFail(0, "帮主暂不允许任何人加入帮会");
                    }
                } else {
                    sendJoinRequest();
                }
            }
        } else {
            // The leave branch reads familyBean without a null check, so it assumes the user has a
            // family record; a status other than 1 or 2 shows nothing and never calls the
            // callback.
            if (familyBean.getFamilyStatus() == 1) {
                showConfirmDialog("确定退出帮会抛弃小伙伴吗？");
            } else if(familyBean.getFamilyStatus() == 2){
                showConfirmDialog("确定取消申请吗？");
            }
        }
    }

    /**
     * Asks the server to create a family for the current user, authenticated by uid and session
     * id.
     */
    private void requestCreateFamily() {
        RequestParams params = new RequestParams();
        params.addParam("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendSimple("/app/family/familycreatev2.php", params, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            protected String getTag() {
                return "GROUP_CREATE_URL";
            }

            @Override
            protected String getErrorMsg(boolean isSuccess, JSONObject resultData, boolean showErrorWhenJsonParseError, String errorMsg) {
                errorMsg = super.getErrorMsg(isSuccess, resultData, false, errorMsg);
                // Only result 2 with a "type" object is mapped here: types 2, 3 and 4 get specific
                // reasons, 1 and 5 keep an empty message, any other type a generic creation
                // failure.
                if (TextUtils.isEmpty(errorMsg) && httpResultInt == 2 && resultData.optJSONObject("type") != null) {
                    int type = resultData.optJSONObject("type").optInt("type");
                    switch (type) {
                        case 1:
                            break;
                        case 2:
                            errorMsg = ResourceText.getText(R.string.xiu_has_apply_join_family);
                            break;
                        case 3:
                            errorMsg = ResourceText.getText(R.string.xiu_has_create_family);
                            break;
                        case 4:
                            errorMsg = ResourceText.getText(R.string.xiu_has_join_family);
                            break;
                        case 5:
                            break;
                        default:
                            errorMsg = ResourceText.getText(R.string.common_create_fail);
                            break;
                    }
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean isSuccess, JSONObject jsonObjectDecode) {
                super.onHttpListener(isSuccess, jsonObjectDecode);
                if (isSuccess) {
                    // Result 1: the server's gold balance replaces the local coin count and
                    // family_info becomes the user's family, saving after each change before
                    // navigating on.
                    if (jsonObjectDecode.optInt("result") == 1) {
                        JSONObject userInfo = jsonObjectDecode.optJSONObject("userinfo");
                        if (userInfo != null) {
                            int gold = userInfo.optInt("gold", 0);
                            UserManager.getInstance().getUser().setuCoin(gold);
                            UserManager.getInstance().saveUserJson();
                        }
                        FamilyBean familyBean = FamilyBean.parseFromJson(jsonObjectDecode.optJSONObject("family_info"));
                        UserManager.getInstance().getUser().setUserFamily(familyBean);
                        UserManager.getInstance().saveUserJson();
                    } else if (jsonObjectDecode.optInt("result") == 2) {
                        JSONObject rs = jsonObjectDecode.optJSONObject("type");
                        if (rs == null) {
                            return;
                        }
                        int type = rs.optInt("type");
                        JSONObject json = rs.optJSONObject("data");
                        FamilyBean familyBean = FamilyBean.parseFromJson(json);
                        UserManager.getInstance().getUser().setUserFamily(familyBean);
                        UserManager.getInstance().saveUserJson();
                        // 只有类型 1 和 5 才继续跳转
                        if (type != 1 && type != 5) {
                            return;
                        }
                    } else {
                        // Any other result leaves the user unchanged and does not navigate.
                        return;
                    }
                    RouteFactory.familyCreateActivity(context).navigate();
                }
            }
        });
    }

    /**
     * Shared by join and leave confirmations; confirming sends the request unless joining is
     * blocked, cancelling reports a cancellation.
     */
    private void showConfirmDialog(String msg) {
        FullDialogFragment f = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onCancelClick(View v) {
                super.onCancelClick(v);
                if (callback != null) {
                    callback.onFail(0, "取消操作");
                }
            }

            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                // The block only stops joins, so a leave confirmation always sends the delete
                // request.
                if (ownerBlocksJoin && action == 0) {
                    // 封锁帮会加入功能，提示帮主不允许加入时返回
                    if (callback != null) {
                        callback.onFail(0, "帮主暂不允许任何人加入帮会");
                    }
                } else {
                    sendJoinRequest();
                }
            }
        });
        f.setContentText(msg);
        f.setTitleText(ResourceText.getText(R.string.common_warm_tip));
        SdkUtils.showDialogFragmentWithTag(context, f, "NormalDialogFragment");
    }

    /**
     * Informational only, with a single acknowledge button and no follow-up action.
     */
    private void showLevelTooLowDialog() {
        FullDialogFragment f = NormalDialogFragment.newInstance();
        f.setSureText("知道了");
        f.setTitleText(ResourceText.getText(R.string.common_warm_tip));
        f.setContentText("客官等级偏低哦~\n升到八富或以上再来吧~");
        SdkUtils.showDialogFragmentWithTag(context, f, "NormalDialogFragment");
    }

    /**
     * Shows the paid create-family dialog; confirming compares the cached coin balance with
     * createFamilyCost.
     */
    private void showCreateFamilyDialog() {
        FamilyCreateDialogFragment f = (FamilyCreateDialogFragment) RouteFactory.familyCreateDialogFragment().navigate();
        f.setResultListener(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View v) {
                // For example 30000 coins against a cost of 50000 shows the not-enough message and
                // opens the purchase flow; the money listener is empty, so the create request is
                // not retried after paying.
                if (UserManager.getInstance().getUser().getuCoin() < createFamilyCost) {
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.common_coin_not_enough));
                    PurchaseHelper.payWithDefaults(context, new MoneyChangeListener() {
                        @Override
                        public void onMoneyChanged(boolean b, String s) {
                        }
                    });
                } else {
                    requestCreateFamily();
                }
                // Called after either branch, so the dialog's default sure handling runs whether
                // or not the request was sent.
                super.onSureClick(v);
            }
        });
        f.setSureText("确认支付");
        f.setTitleText(ResourceText.getText(R.string.common_warm_tip));
        SdkUtils.showDialogFragmentWithTag(context, f, "NormalDialogFragment");
    }

    /**
     * Entry for the family button: each branch either shows something and returns, or sets
     * routeBuilder for the navigate at the end.
     */
    public void handleFamilyEntry() {
        User user = UserManager.getInstance().getUser();
        FamilyBean familyBean = user.getUserFamily();
        RouteBuilder routeBuilder = null;
        if (!UserManager.getInstance().isLoggedIn()) {
            SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getText(R.string.xiu_log_tip)));
            routeBuilder = RouteFactory.loginActivity(context);
        } else if (user.getuWealthLev() < 8) {
            // 小于8富的话不允许开帮会
            showLevelTooLowDialog();
            return;
        } else if (familyBean == null) {
            // 用户未加入帮会
            showCreateFamilyDialog();
            return;
        } else if (familyBean.getMemberType() != 1) {
            // 帮会成员
            if (familyBean.getFamilyStatus() == 2) {
                // 申请中
                showOneFamilyWarning();
                return;
            } else if (familyBean.getFamilyStatus() == 1) {
                // 已加入帮会
                SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_has_join_family));
                return;
            }
            showCreateFamilyDialog();
            return;
        } else {
            // 帮主
            switch (familyBean.getCreateStatus()) {
                case 0:
                    routeBuilder = RouteFactory.familyCreateActivity(context);
                    break;
                case 1:
                    // 待审核
                    routeBuilder = RouteFactory.familyAuditActivity(context);
                    break;
                case 2:
                    // 创建成功
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_create_family_sucess));
                    return;
                case 3:
                    routeBuilder = RouteFactory.familyCreateActivity(context);
                    break;
                case 4:
                    // 不能再创建帮会
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_not_create_more_family));
                    return;
                default:
                    return;
            }
        }
        // Reached only from the login branch and creation statuses 0, 1 and 3, each of which has
        // set routeBuilder.
        routeBuilder.navigate();
    }
}
