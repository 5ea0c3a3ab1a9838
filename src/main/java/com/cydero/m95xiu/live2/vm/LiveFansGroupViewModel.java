/*
 * Backs the fans group list. Rows are FansUserInfo entries taken from a RoomData's gift list, a
 * refresh asks the LiveGuardViewModel to reload its fans page, and a tapped row becomes a WSChater
 * handed to the LiveActivity with display 9. The header click opens the fans group screen for the
 * current anchor. Clicks and refresh do nothing unless the activity is a LiveActivity.
 */
package com.cydero.m95xiu.live2.vm;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.LiveListView;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.FansUserInfo;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.Random;

public class LiveFansGroupViewModel extends BaseFrgRecyclerViewModle<FansUserInfo, LiveListView> {

    public LiveFansGroupViewModel(LiveListView host) {
        super(host);
    }

    private void refreshGuardPage() {
        LiveGuardViewModel viewModel = getGuardViewModel();
        if (viewModel == null) {
            return;
        }
        viewModel.refreshFansPage();
    }

    /**
     * Null for any other activity type, which makes refreshGuardPage a no-op.
     */
    private LiveGuardViewModel getGuardViewModel() {
        if (getActivity2() instanceof LiveActivity) {
            return ((LiveActivity) getActivity2()).vm().getGuardViewModel();
        } else {
            return null;
        }
    }


    public LiveViewModel getLiveViewModel() {
        if (getActivity2() instanceof LiveActivity) {
            return ((LiveActivity) getActivity2()).vm();
        } else {
            return null;
        }
    }


    /**
     * Passes the anchor's nickname as fans_group_title and its id as anchorId to the route before
     * navigating.
     */
    public void onClick(View view) {
        if (getActivity2() instanceof LiveActivity) {
            RouteFactory.fansGroupActivity(getActivity2()).withString("fans_group_title", ((LiveActivity) getActivity2()).getAnchorV2().getNickName()).withInt("anchorId", ((LiveActivity) getActivity2()).getAnchorV2().getAnchorId()).navigate();
        }

    }


    /**
     * The rows are replaced, not appended: a null or empty gift list leaves the list empty, and
     * otherwise it holds exactly the gifts. The host is not notified here.
     */
    public void onEvent(RoomData data) {
        if (data == null || data.getGifts() == null || data.getGifts().size() <= 0) {
            // 数据为空逻辑
            getDataList().clear();
            return;
        }

        getDataList().clear();
        getDataList().addAll(data.getGifts());
        // Only with screenshots allowed does each row get a random head frame from 0 to 9.
        if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
            for (int i = 0; i < getDataCount(); i++) {
                getDataList().get(i).setHeadFrame(new Random().nextInt(10));
            }
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selected rows ignore taps.
        if (getDataList().get(position).isSelected()) {
            return;
        }
        if (getActivity2() instanceof LiveActivity) {

            WSChater chater = new WSChater();
            // The FansUserInfo is read through its UserInfo fields, with head frame and badges
            // copied too. For the signed-in user, star and wealth progress come from UserManager.
            UserInfo userInfo = getDataList().get(position);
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

            if (UserManager.isSelf(userInfo)) {
                chater.setStar_integral(UserManager.getInstance().getUser().getuCurStarExps());
                chater.setStar_next_integral(UserManager.getInstance().getUser().getuStarLevNextExps());
                chater.setWealth_integral(UserManager.getInstance().getUser().getuCurWealthExps());
                chater.setWealth_next_integral(UserManager.getInstance().getUser().getuWealthLevNextExps());
            }
            // Guarder is set only for guard value 1.
            chater.setGuarder(userInfo.getGuard() == 1);
            ((LiveActivity) getActivity2()).setClickWSChater(chater);
            ((LiveActivity) getActivity2()).setDisplayEnum(9);
        }
    }

    /**
     * The refresh and builder arguments are ignored; the reload goes to the guard view model's
     * fans page.
     */
    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        //获取榜单数据
        refreshGuardPage();
    }
}
