/*
 * Handles the streaming studio's side of split-screen PK. onPkDataReceived stores the punishment
 * data for statuses 5 and 3, turns status 6 into a gift effect, and then defers to the base class.
 * The request methods load recommended, history and searched anchors and hand each list to the
 * host view. applySplitPk remembers the target in pendingAnchor until the server fails or a status
 * reply clears it. The punishment fields are set by onPkDataReceived and onPunishListResult, read
 * by adjustCountDown and getPunishSubjectList, and partly reset by setState once the PK is no
 * longer active.
 */
package com.cydero.m95xiu.live2.studio.vm;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.PkPunishBean;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.pk.view.PkSplitView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveStudioSplitPkViewModel extends LiveSplitPkViewModel<PkSplitView> {
    private static final String TAG = LiveStudioSplitPkViewModel.class.getSimpleName();
    protected static final int id = 15;
    /**
     * Subclass-typed copy of the view model given to super, kept so that studio-only calls such as
     * getRoomSession and getAnchorBean can be made without casting.
     */
    LiveStudioViewModel liveStudioModel;

    // 当前申请分屏PK的主播
    AnchorBean pendingAnchor;

    public LiveStudioSplitPkViewModel(LiveStudioViewModel viewModel, PkSplitView host15) {
        super(viewModel, host15);
        liveStudioModel = viewModel;
    }

    /**
     * 回复连麦请求
     */
    public void replySplitApply(int type, final PkStatusBean pkStatus) {
        // Type 3 skips the room-size update; any other type passes the PK value and the type
        // through, e.g. type 1 calls setRoomSize(pkStatus.getPk(), 1), so pkStatus is only
        // dereferenced when type is not 3.
        if(type != 3) {
            liveStudioModel.getRoomSession().setRoomSize(pkStatus.getPk(), type);
        }
    }

    @Override
    public void onPkDataReceived(PkInfo pkData) {
        // The rival id is read before the switch and the base call, so the status-0 check at the
        // end uses the value as it was on arrival.
        int anchorId = liveStudioModel.getAnchorBean().getRival_id();
        // Statuses 5 and 3 only store the data, status 6 builds a gift effect, and every other
        // status goes straight to the base handler below.
        switch (pkData.getStatus()) {
            case 5:
                LogUtils.logWarnWithTag("split_punish", "onData=主播选择惩罚题目");
                // 保存该PK信息
                curChoosePunishData = pkData;
                break;
            case 3:
                LogUtils.logWarnWithTag("split_punish", "onData=惩罚阶段");
                // 保存该PK信息
                punishPhaseData = pkData;
                break;
            case 6:
                // Any exception while building the effect, such as a missing anchor1, is printed
                // and swallowed, so the base handler still runs for this data.
                try {
                    // 生成展示效果对象
                    WSGiftBean giftBean = new WSGiftBean();

                    // The sender is left as a fresh WSChater with nothing filled in, so the sender
                    // id, name and avatar copied below are whatever its defaults are.
                    WSChater sender = new WSChater();
                    giftBean.setSender(sender);

                    WSChater reciever = new WSChater();
                    giftBean.setReciever(reciever);

                    giftBean.setOid(com.blankj.utilcode.util.g.a());
                    // The receiving anchor for the effect is always anchor1 of the PK data.
                    reciever.setUid(pkData.getAnchor1().getUserId());
                    reciever.setAvatar_url(pkData.getAnchor1().getAvatarUrl());
                    reciever.setNickName(pkData.getAnchor1().getNickname());

                    giftBean.setGiftCount(pkData.getGiftCount());
                    giftBean.setGiftId(pkData.getGiftId());

                    RenderAnimData.Gift gi = new RenderAnimData.Gift();

                    // 礼物信息
                    GiftBean giftObj = GiftManager.getInstance().getLoadedGift(pkData.getGiftId());
                    if (giftObj != null) {
                        giftBean.setGiftName(giftObj.getGiftName());
                        gi.setBig(giftObj.isBigOne());
                        gi.setGiftName(giftObj.getGiftName());
                        gi.setGiftType(giftObj.getGiftType());
                    }

                    // 送礼者ID
                    gi.setUserId(giftBean.getSender() == null ? 0 : giftBean.getSender().getUid());
                    // 礼物数
                    gi.setCount(giftBean.getGiftCount());
                    // 礼物ID
                    gi.setGiftId(LiveStudioFaceUResManager.getInstance().getGiftIdByPairsId(giftBean.getGiftId()));
                    // 送礼者昵称
                    gi.setSenderName(giftBean.getSender() == null ? "" : giftBean.getSender().getNickName());
                    // 送礼者头像
                    gi.setUserUrl(giftBean.getSender() == null ? "" : giftBean.getSender().getAvatar_url());
                    // 收礼主播昵称
                    gi.setReceiverName(giftBean.getReciever() == null ? "" : giftBean.getReciever().getNickName());
                    // 收礼主播头像
                    gi.setAnchorUrl(giftBean.getReciever() == null ? "" : giftBean.getReciever().getAvatar_url());
                    // 收礼主播ID
                    gi.setReceiverUserId(giftBean.getReciever() == null ? 0 : giftBean.getReciever().getUid());
                    // 是否全服播放
                    gi.setWholeNetAnima(false);
                    // 数据源
                    gi.setData(giftBean);

                    // 添加到播放队列里
                    liveStudioModel.getView().addEffectFace(gi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs for every status, including 5, 3 and 6, after the local handling above.
        super.onPkDataReceived(pkData);

        // Status 0 with a known rival makes the host push the split data back to the linked
        // anchor.
        if(anchorId != 0 && pkData != null && pkData.getStatus() == 0) {
            // 发送链接主播信息
            host.tryPushSendAsSplitDataBack();
        }
    }

    /**
     * 推荐主播
     */
    public void requestRecommendList() {
        RequestParams params = new RequestParams();
        params.putString("session", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        // Sends the session and uid; on a failed call or a res other than 1 an empty list is still
        // delivered, so a non-null host always gets a callback.
        HttpRequests.sendDefault("/app/useranchor/anchorspkrecommend.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_SPK_RECOMMEND";
            }

            @Override
            public void onHttpListener(boolean b, JSONObject jsonObject) {
                super.onHttpListener(b, jsonObject);
                List<AnchorBean> anchorBeans = new ArrayList<>();
                if (b && jsonObject != null) {
                    if (jsonObject.optInt("res") == 1) {
                        JSONArray data = jsonObject.optJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.optJSONObject(i);
                            AnchorBean anchorBean = new AnchorBean(jsonObject1);
                            anchorBeans.add(anchorBean);
                        }
                    }
                }
                // The host may be gone by the time the response arrives, hence the null check.
                if (host != null) host.onSplitCommendList(anchorBeans);
            }
        });
    }

    /**
     * 大家都在看
     */
    public void requestHistoryList() {
        RequestParams params = new RequestParams();
        params.putString("session", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        // Same request and parse pattern as the recommend list, against the history endpoint, and
        // the result goes to onSplitHistoryList.
        HttpRequests.sendDefault("/app/useranchor/anchorspkhistory.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_SPK_HISTORY";
            }

            @Override
            public void onHttpListener(boolean b, JSONObject jsonObject) {
                super.onHttpListener(b, jsonObject);
                List<AnchorBean> anchorBeans = new ArrayList<>();
                if (b && jsonObject != null) {
                    if (jsonObject.optInt("res") == 1) {
                        final JSONArray data = jsonObject.optJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject1 = data.optJSONObject(i);
                            AnchorBean anchorBean = new AnchorBean(jsonObject1);
                            anchorBeans.add(anchorBean);
                        }
                    }
                }
                if (host != null) host.onSplitHistoryList(anchorBeans);
            }
        });
    }

    /**
     * 搜索主播
     * @param keyword
     */
    public void searchAnchor(String keyword) {
        RequestParams params = new RequestParams();
        params.putString("find_data", keyword);
        params.putInt("linkmic_search", 1);
        // Unlike the other two lists, the search uses sendSimple without session or uid, asks for
        // link-mic search results, and reads user_info with no res check.
        HttpRequests.sendSimple("/discovery/find_anchor.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "SEARCH_ANCHOR";
            }

            @Override
            public void onHttpListener(boolean b, JSONObject jsonObject) {
                super.onHttpListener(b, jsonObject);
                List<AnchorBean> anchorBeans = new ArrayList<>();
                if (b && jsonObject != null) {
                    JSONArray user_info = jsonObject.optJSONArray("user_info");
                    // A missing or empty user_info array gives an empty list, not an error.
                    if(user_info != null && user_info.length() != 0) {
                        for (int i = 0; i < user_info.length(); i++) {
                            anchorBeans.add(new AnchorBean(user_info.optJSONObject(i)));
                        }
                    }
                }
                if (host != null) host.onSplitSearchList(anchorBeans);
            }
        });
    }

    /**
     * 跟主播PK
     */
    public void applySplitPk(AnchorBean anchorBean) {
        // Nothing is sent when there is no anchor or when LineChatManager does not report a PK as
        // started.
        if(anchorBean == null || !LineChatManager.getInstance().isPkStarted()) {
            return;
        }

        // 缓存该主播
        pendingAnchor = anchorBean;

        RequestParams params = new RequestParams();
        params.putString("session", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putInt("b_anchor_id", anchorBean.getAnchorId());
        HttpRequests.sendDefault("/app/useranchor/anchorsplitscreenpk.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_SPK_PK";
            }
            @Override
            protected String getErrorMsg(boolean b, JSONObject jsonObject, boolean shouldShow, String successMsg) {
                String msg = super.getErrorMsg(b, jsonObject, shouldShow, successMsg);
                if(TextUtils.isEmpty(msg) && b && jsonObject != null) {
                    if(jsonObject.optInt("res") == 1) {
                        msg = LokApp.app().getResources().getString(R.string.common_operation_success);
                    } else {
                        msg = jsonObject.optString("msg", ResourceText.getRequestUrl(R.string.common_unknow_error));
                    }
                }
                return msg;
            }

            @Override
            public void onHttpListener(boolean b, JSONObject jsonObject) {
                super.onHttpListener(b, jsonObject);
                // A transport failure or a res other than 1 drops the cached anchor, because no
                // reply to this application will follow.
                if (!b || jsonObject == null || jsonObject.optInt("res") != 1) {
                    // 消除
                    pendingAnchor = null;
                }
            }
        });
    }

    /**
     * 通知分屏PK状态
     */
    public void sendSplitStatus(int type) {
        if(liveStudioModel != null) {
            // Forwards the type as the room mode; adjustCountDown uses this with 8 when the
            // punishment choice times out.
            liveStudioModel.getRoomSession().setRoomMode(type);
        }
    }

    /**
     * 处理连麦信息
     * @param pkStatus
     */
    public void onSplitApplyStatus(PkStatusBean pkStatus) {
        // Status 2 shows an incoming application, 3 shows the refusal together with the pending
        // anchor, and 1 (accepted) and 0 (expired) show a toast only when an own application is
        // pending. After the switch pendingAnchor is cleared for every non-null status, including
        // 2.
        if (pkStatus == null) return;
        int status = pkStatus.getStatus();
        switch (status) {
            case 2:
                host.showSplitApply(pkStatus);
                break;
            case 1:
                if(pkStatus.getAnchor() != null && pendingAnchor != null) {
                    SdkUtils.showDefaultMessage("向 " + pkStatus.getAnchor().getNickName() + " 的连麦申请已同意");
                }
                break;
            case 3:
                host.showSplitApplyRefuse(pkStatus.getAnchor(), pendingAnchor);
                break;
            case 0:
                if(pkStatus.getAnchor() != null && pendingAnchor != null) {
                    SdkUtils.showDefaultMessage("向 " + pkStatus.getAnchor().getNickName() + " 的连麦申请已过期");
                }
                break;
        }

        // 清空
        pendingAnchor = null;
    }

    @Override
    protected void setState(int pkState) {
        super.setState(pkState);
        // Leaving the active states stops the split view and clears the punishment list and the
        // pending choice; punishPhaseData is kept.
        if(!LiveSplitPkViewModel.isActiveState(pkState)) {
            host.stopSplitPk();
            // 重置可选惩罚列表
            splitPunishBean = null;
            // 重置惩罚题
            curChoosePunishData = null;
        }
    }

    @Override
    public void openSplitPk(UserSegmentInfo leftInfo, UserSegmentInfo rightInfo, RoomState roomState, boolean zoomApp, int pkHiddenState) {
        // The view is started with the PK id as a string and its console hidden before the base
        // class opens the split.
        if(currentBean != null) {
            host.startSplitPk(currentBean, "" + currentBean.getPkId());
            host.showSplitConsole(false);
        }
        super.openSplitPk(leftInfo, rightInfo, roomState, zoomApp, pkHiddenState);
    }

    @Override
    protected int adjustCountDown(PkInfo pkData, int count) {
        // Stretches the countdown only while a punishment list is held and no choice data has
        // arrived. With remaining 4 it returns 15 - 4 = 11; at exactly 15 it sends status 8 and
        // returns count unchanged, as it also does above 15.
        if(splitPunishBean != null && curChoosePunishData == null) {
            LogUtils.logWarnWithTag("split_punish", "可选择惩罚，转换时间");
            int remaining = pkData.getRemainingTimeFrom(count);
            if(remaining < 15)
                return 15 - remaining;
            else if(15 == remaining) {
                LogUtils.logWarnWithTag("split_punish", "可选择惩罚，超时");
                sendSplitStatus(8);
            }
        }
        return count;
    }

    /**
     * 当前准备选择的惩罚信息
     */
    PkInfo curChoosePunishData;
    /**
     * 惩罚阶段的PK信息
     */
    PkInfo punishPhaseData;
    /**
     * 从服务器获取惩罚列表
     */
    PkPunishBean splitPunishBean;

    /**
     * 获取惩罚题目列表状态
     * @return
     */
    public PkPunishBean getPunishSubjectList() {
        // The log line calls toString on splitPunishBean, which throws while it is null; the catch
        // keeps this logging from ending the method.
        try {
            LogUtils.logWarnWithTag("split_punish", "getPunishSubjectList，"
                    + "mWSSplitPkPunishBean=" + splitPunishBean.toString()
                    + ",isSamePk1=" + isSamePkId(currentBean, punishPhaseData)
                    + ",isSamePk2=" + isSamePkId(currentBean, curChoosePunishData)
                    + ",timeout=" + (punishPhaseData != null ? punishPhaseData.getRemainingTimeFrom(punishPhaseData.getRemainingTimeOf(callback)) >= 15 : "null"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // State 1 (choose) needs a held list, phase data for the current PK, no choice data for
        // that PK, and under 15 seconds by getRemainingTimeFrom, e.g. 10 gives 1 and 15 or more
        // gives 2. State 2 reuses the punished flag and jump counts.
        if(splitPunishBean != null && isSamePkId(currentBean, punishPhaseData)) {
            if(!isSamePkId(currentBean, curChoosePunishData) && punishPhaseData.getRemainingTimeFrom(punishPhaseData.getRemainingTimeOf(callback)) < 15) {
                LogUtils.logWarnWithTag("split_punish", "getPunishSubjectList，return=1");
                return splitPunishBean.setBattleId(1);
            } else {
                LogUtils.logWarnWithTag("split_punish", "getPunishSubjectList，return=2");
                PkPunishBean punishBean = PkPunishBean.createPunished(2, splitPunishBean.isPunished());
                punishBean.setJumpMaxNum(splitPunishBean.getJumpMaxNum());
                punishBean.setJumpNum(splitPunishBean.getJumpNum());
                return punishBean;
            }
        } else if(isSamePkId(currentBean, punishPhaseData) && currentBean.getWinAnchorId() == liveStudioModel.getAnchorBean().getAnchorId()){
            // 当前主播获胜
            return PkPunishBean.createPunished(2, currentBean.isQualifying() && currentBean.getQualifyingType() == 0);
        } else {
            // Any other case, including phase data from a different PK, falls back to battle state
            // 3.
            LogUtils.logWarnWithTag("split_punish", "getPunishSubjectList，return=3");
            return PkPunishBean.createForBattle(3);
        }
    }

    /**
     * 从服务器拿数据获取惩罚列表
     */
    public void onPunishListResult(PkPunishBean pkPunishBean) {
        // Status 3 stores the list and, if no choice data is held, sets the "choose punishment"
        // label; 1 and 2 show the success or failure toast; other statuses and empty beans are
        // ignored.
        if (ObjectUtils.isNotEmpty(pkPunishBean)) {
            switch (pkPunishBean.getStatus()) {
                case 3:
                    LogUtils.logWarnWithTag("split_punish", "返回了惩罚列表，status=" + pkPunishBean.getStatus() + ",CurChoosePunishBean=" + curChoosePunishData);
                    // 保存惩罚内容
                    splitPunishBean = pkPunishBean;
                    if(curChoosePunishData == null) {
                        // 等待主播单机惩罚题目
                        host.setPunishText("选择惩罚");
                    }
                    break;
                case 1:
                    SdkUtils.showDefaultMessage(LokApp.app().getResources().getString(R.string.common_operation_success));
                    break;
                case 2:
                    SdkUtils.showDefaultMessage(LokApp.app().getResources().getString(R.string.common_operation_failed));
                    break;
            }
        }
    }
}
