/*
 * Fills a recycler list of users for a live room panel from RoomData and routes taps on rows and
 * on the open button to the hosting LiveActivity. setKnightData chooses the source by whether the
 * host reports a PK running. During a PK it uses only the rewards, each set to rank 2; otherwise
 * it uses top items, only when AppEnviron.isOverlayCurrent(), followed by regular items. After
 * every fill it passes the same data, null included, to host.onPkAction. Paged requests load
 * nothing here; they only ask the activity's guard view model to refresh, and every activity
 * lookup returns null or does nothing when the activity is not a LiveActivity.
 */
package com.cydero.m95xiu.live2.vm;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.live2.abs.LivePkView2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.Random;

public class LiveKnightViewModel extends BaseFrgRecyclerViewModle<UserInfo, LivePkView2> {

    public LiveKnightViewModel(LivePkView2 host) {
        super(host);
    }

    /**
     * Returns null when the host's activity is not a LiveActivity, so callers must check the
     * result before use.
     */
    private LiveGuardViewModel getGuardViewModel() {
        if (getActivity2() instanceof LiveActivity) {
            return ((LiveActivity) getActivity2()).vm().getGuardViewModel();
        }
        return null;
    }

    public void showGuard() {
        LiveGuardViewModel guardViewModel = getGuardViewModel();
        if (guardViewModel != null) {
            guardViewModel.refreshKnightPage();
        }
    }

    public LiveViewModel getLiveViewModel() {
        if (getActivity2() instanceof LiveActivity) {
            return ((LiveActivity) getActivity2()).vm();
        }
        return null;
    }

    /**
     * Refresh and load-more both end here; the page config is ignored, and rows arrive later
     * through setKnightData rather than from this request.
     */
    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 config) {
        // 更新守护
        showGuard();
    }

    public void setKnightData(RoomData data) {
        if (data != null) {
            if (getHost().isPkRunning()) {
                // The list is cleared before refilling in every branch, so a null RoomData leaves
                // an empty list rather than stale rows.
                getDataList().clear();
                if (ObjectUtils.isNotEmpty(data.getRewards())) {
                    for (int i = 0; i < data.getRewards().size(); i++) {
                        // Each reward is cast to UserInfo, so a reward of any other type throws
                        // ClassCastException here.
                        UserInfo userInfo = (UserInfo) data.getRewards().get(i);
                        userInfo.setRank(2);
                        getDataList().add(userInfo);
                    }
                }
            } else {
                getDataList().clear();
                // Top items are added first so they lead the list; for example 2 top items and 5
                // items give 7 rows, with the top items at positions 0 and 1.
                if (AppEnviron.isOverlayCurrent()) {
                    if (data.getTopItems() != null && data.getTopItems().size() > 0) {
                        getDataList().addAll(data.getTopItems());
                    }
                }
                if (data.getItems() != null && data.getItems().size() > 0) {
                    getDataList().addAll(data.getItems());
                }
            }
        } else {
            getDataList().clear();
        }
        // When the debug dispatcher allows screenshots, each row's head frame is replaced by a
        // random value from 0 to 9 (nextInt(10)).
        if(DebugDispatcher.getInstance().isScreenshotAllowed()) {
            for (int i = 0; i < getDataCount(); i++) {
                ((UserInfo) getDataList().get(i)).setHeadFrame(new Random().nextInt(10));
            }
        }
        // Called even when data is null, so the host must accept null.
        getHost().onPkAction(data);
    }

    public void onClick(View view) {
        // Only btn_open_knight is handled, and display code 36 is set only when
        // LoginStats.checkLogin returns true and the activity is a LiveActivity.
        if (view.getId() == R.id.btn_open_knight) {
            if (LoginStats.checkLogin(getActivity2()) && getActivity2() instanceof LiveActivity) {
                ((LiveActivity) getActivity2()).setDisplayEnum(36);
            }
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check keeps position within 0 to size - 1, and rows already marked selected
        // are ignored, so tapping them opens nothing.
        if (position >= 0 && position <= getDataList().size() - 1 && !((UserInfo) getDataList().get(position)).isSelected()) {
            if (getActivity2() instanceof LiveActivity) {
                // The row's user fields are copied into a fresh WSChater that the activity
                // receives before switching to display code 9.
                WSChater chater = new WSChater();
                UserInfo userInfo = (UserInfo) getDataList().get(position);
                if (userInfo == null)
                    return;

                chater.setUid(userInfo.getUserId());
                chater.setuType(userInfo.getUserType());
                chater.setWealthLev(userInfo.getWealthLevel());
                chater.setStarLev(userInfo.getStarLevel());
                chater.setAvatar_url(userInfo.getAvatarUrl());
                chater.setNickName(userInfo.getDisplayName());
                chater.setLiang(userInfo.getLiang());
                chater.setSid(userInfo.getSid());
                chater.setVipType(userInfo.getVip());
                chater.setBadgeIds(userInfo.getBadge());
                chater.setHeadFrame(userInfo.getHeadFrame());
                chater.setIsMystical(userInfo.isMystical() ? 1 : 0);
                chater.setRealUid(userInfo.getRealUid());
                chater.setEncryptUid(userInfo.getEncryptUid());

                // Star and wealth experience values are filled in only when the row is the current
                // user; for anyone else they stay unset.
                if (UserManager.isSelf(userInfo)) {
                    chater.setStar_integral(UserManager.getInstance().getUser().getuCurStarExps());
                    chater.setStar_next_integral(UserManager.getInstance().getUser().getuStarLevNextExps());
                    chater.setWealth_integral(UserManager.getInstance().getUser().getuCurWealthExps());
                    chater.setWealth_next_integral(UserManager.getInstance().getUser().getuWealthLevNextExps());
                }

                // The guarder flag is true only when the guard value is exactly 1.
                chater.setGuarder(userInfo.getGuard() == 1);

                ((LiveActivity) getActivity2()).setClickWSChater(chater);
                ((LiveActivity) getActivity2()).setDisplayEnum(9);
            }
        }
    }
}
