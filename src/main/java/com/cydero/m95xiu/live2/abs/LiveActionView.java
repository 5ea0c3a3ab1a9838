/*
 * Contract for the live room action panel. It receives PK broadcast data, rank and integral
 * updates, the action list and a PK action listener. It can be told to stop the PK game, hide or
 * dismiss panels, clear actions or refresh PK state, and to show toasts, invites, results or a
 * countdown. It also reports whether a PK item is visible for an app id.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.m95xiu.live2.bean.ActionBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.fragment.LiveActionMainFragment;

import java.util.ArrayList;

public interface LiveActionView {

    void setPkData(BroadcastMessage pkData);

    void updateRank(ActivityData activityData);

    void updateIntegral(int integral);

    void setActionList(ArrayList<ActionBean> list);

    void setActionListener(LiveActionMainFragment.PkActionListener listener);

    void stopPKGame();

    void hidePkPanel();

    void showToastMessage(String message);

    void clearActions();

    void onFunGameEvent(PkBattle pkBattle);

    boolean isPkItemVisible(int appId);

    void dismissPanel();

    void refreshPkState();

    void showPkInvite(String customMessage);

    void showPkResult(String brendGradeMessage);

    void showPkCountdown(int totalTime);

}
