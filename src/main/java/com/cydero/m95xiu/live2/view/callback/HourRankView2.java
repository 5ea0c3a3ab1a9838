/*
 * Contract for the hourly rank view: it takes rank state, invite-master help, headline gift and
 * badge data, activity switches, show or hide requests and log text, and returns its current rank
 * state. The nested HourRankState interface describes an object that keeps a placing as one of
 * four int constants and can look up a rank state.
 */
package com.cydero.m95xiu.live2.view.callback;

import androidx.annotation.Nullable;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.m95xiu.live2.bean.InviteMasterBean;
import com.cydero.m95xiu.live2.data.RankingInfo;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.data.WSBadgeMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface HourRankView2 extends MvvmView {
    void updateHourRank(WSAnchorHourRank.State message);

    void dealInvitateMasterHelp(InviteMasterBean msg);

    void setHeadlinesGiftInfo(RankingInfo data);

    void setGroupCollectInfo(WSBadgeMessage data);

    void logHourRank(String log);

    WSAnchorHourRank.State getCurHourRankState();

    void switchActView(ActiviteJSON.ActivityItem bean);

    void showActions(boolean isShow);

    /**
     * Nested interfaces are implicitly public and static, so this can be implemented without any
     * HourRankView2 instance; its int fields are implicitly static final constants.
     */
    interface HourRankState {
        /**
         * 既不是第1，也不是第2，也不是第三
         */
        int STATE_NONE = -1;

        /**
         * Places one to three use their own numbers and no constant is 0, so a value of 0 matches
         * none of them.
         */
        int STATE_FIRST = 1;

        int STATE_SECOND = 2;

        int STATE_THIRD = 3;

        void updateRankState(WSAnchorHourRank.State currentState);

        int getRankIndex(WSAnchorHourRank.State currentState);

        ActiviteJSON.LiveActiviteBean getActiviteBean();

        /**
         * May return null, so callers must check the result before using it.
         */
        @Nullable
        WSAnchorHourRank.State findRankState(boolean first);

        /**
         * SOURCE retention keeps this annotation out of class files, and it declares no members.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface RankStateDef {
        }
    }
}
