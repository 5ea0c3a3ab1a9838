/*
 * Applies a server asset update to the signed-in user. The constructor reads the uid, gold,
 * diamond, and one tool count and one gift count. apply then writes these into the user held by
 * UserManager, saves the user and posts a money update event.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.bean.BaseUser;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.ToolManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserAssetUpdate {

    private int uid;
    private int gold;
    private int diamond;
    private int toolId;
    private int toolCount;
    private int giftId;
    private int giftCount;

    public UserAssetUpdate(JSONObject obj) {
        if (!ObjectUtils.isNotEmpty(obj)) {
            return;
        }
        uid = obj.optInt("uid", 0);
        gold = obj.optInt("gold", 0);
        diamond = obj.optInt("diamond", 0);
        toolId = obj.optInt("tool_id", 0);
        toolCount = obj.optInt("tool_acount", 0);
        giftId = obj.optInt("gift_id", 0);
        giftCount = obj.optInt ("gift_acount", 0);
    }

    /**
     * Does nothing unless uid is the current user's id. Gold and diamond replace the stored values
     * instead of adding to them. A tool or gift count changes only when its id is above 0, so a
     * payload without tool_id leaves tools untouched.
     */
    public void apply(int socketType) {
        BaseUser user = UserManager.getInstance().getUser();
        if (UserManager.isSelfId(uid)) {
            // 是自己则替换其余的数据
            user.setuCoin(gold);
            user.setDiamond(diamond);
            if (toolId > 0) {
                ToolManager.getInstance().updateUserToolCount(toolId, toolCount);
            }
            if (giftId > 0) {
                UserManager.getInstance ().getUser ().updateBackPkgGifCount (giftId, giftCount);
            }
            // The user is saved before MoneyUpdatedEvent is posted, and the event carries
            // socketType.
            UserManager.getInstance().saveUserJson();
            // 发送更新通知
			EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createSocket(socketType));
        }
    }


}
