/*
 * Serves as the base fragment for live-room activity panels, where the interface callbacks and
 * extra hooks declared here have empty bodies or return false. Subclasses override only what they
 * display, and LiveActionContestFragment, for example, overrides loadUrl and the page updates. The
 * lifecycle overrides only delegate to BaseFragment.
 */
package com.cydero.m95xiu.live2.fragment;

import android.content.Context;
import android.os.Bundle;

import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.m95xiu.live2.abs.LiveActionView;
import com.cydero.m95xiu.live2.bean.ActionBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.PkBattle;

import java.util.ArrayList;

/**
 * 直播间活动 fragment 基类
 */

abstract public class LiveActionFragment extends BaseFragment implements LiveActionView {
    private static final String TAG = LiveActionFragment.class.getSimpleName();

    // fragment 中的 pk 游戏 tag
    private static final String PK_GAME_TAG = "pkgame111";

    @Override
    public void onAttach(Context context) {
        // Subclasses overriding this or the other lifecycle methods must still call super, as
        // Android requires.
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The default ignores the list.
     */
    @Override
    public void setActionList(ArrayList<ActionBean> actionList) {

    }

    /**
     * This is a hook declared here rather than an interface method; subclasses with a web view
     * override it to load pages.
     */
    public void loadUrl(String newUrl) {

    }

    @Override
    public void clearActions() {

    }

    @Override
    public void setActionListener(LiveActionMainFragment.PkActionListener listener) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onFunGameEvent(PkBattle status) {
    }

    @Override
    public boolean isPkItemVisible(int id) {
        // Reports every id as not visible unless a subclass overrides it.
        return false;
    }

    @Override
    public void showPkCountdown(int second) {

    }

    @Override
    public void showPkResult(String result) {

    }

    @Override
    public void refreshPkState() {

    }

    public void clearState() {

    }

    @Override
    public void showPkInvite(String busId) {

    }

    @Override
    public void dismissPanel() {

    }

    /**
     * These page updates do nothing by default. LiveActionContestFragment turns them into
     * JavaScript calls.
     */
    @Override
    public void updateIntegral(int integral) {
    }

    @Override
    public void updateRank(ActivityData data) {
    }

    public void updateAnniversaryData2(BroadcastMessage data) {
    }

    public void onSlideEnd() {
    }

    public void hidePkPanel() {

    }

    @Override
    public void setPkData(BroadcastMessage data) {
    }

    @Override
    public void showToastMessage(String message) {
    }

    @Override
    public void stopPKGame() {

    }
}
