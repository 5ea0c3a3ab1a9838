/*
 * Backs one page of the live-room fans ranking. Asking for data posts a LiveEvents.ValueEvent with
 * this page's rank type and asks the room's LiveViewModel to reload the rank list; it reaches that
 * model through the hosting LiveActivity and its LiveFansViewModel. The results arrive later
 * through onRankingLoaded, which refills the shared data list. When AppEnviron.isOverlayOutdated()
 * is true, it pads the list to ten rows with flagged placeholder users. A tap on a real user
 * builds a WSChater and hands it to the activity; taps on placeholder rows are ignored.
 */
package com.cydero.m95xiu.live2.vm;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.m95xiu.live2.abs.LiveEventListener;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.AudienceUser;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.library.user.UserManager;

import java.util.List;
import java.util.Random;

public class LiveFansRankingViewModel extends BaseFrgRecyclerViewModle<AudienceUser, LiveEventListener> {

    /**
     * Sent in the ValueEvent on every request, so the listeners can tell which ranking this page
     * shows.
     */
    private int rankType;

    public LiveFansRankingViewModel(LiveEventListener host, int type) {
        super(host);
        rankType = type;
    }

    private void refreshLiveFans() {
        LiveFansViewModel fansViewModel = getFansViewModel();
        if (fansViewModel != null) {
            fansViewModel.refreshLive();
        }
    }

    @Override
    protected void requestData(boolean valueInt, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        postEvent(new LiveEvents.ValueEvent(rankType));
        refreshLiveFans();
    }

    private LiveFansViewModel getFansViewModel() {
        try {
            // Returns null when the host is not a LiveActivity or when the lookup throws, for
            // example if getViewModel() yields null, so callers must check for null.
            if (getActivity2() instanceof LiveActivity) {
                LiveViewModel viewModel = ((LiveActivity) getActivity2()).getViewModel();
                return viewModel.getFansViewModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveViewModel getLiveViewModel() {
        if (getActivity2() instanceof LiveActivity) {
            return ((LiveActivity) getActivity2()).getViewModel();
        }
        return null;
    }

    public void onRankingLoaded(AudienceRank audienceRank) {
        // A null rank, a null list or an empty list clears the rows. With the padding switch on,
        // ten flagged placeholders are added, and they carry the title only when the rank object
        // itself exists.
        if (audienceRank == null || audienceRank.getAudienceList() == null || audienceRank.getAudienceList().size() <= 0) {
            getDataList().clear();
            if (AppEnviron.isOverlayOutdated()) {
                //没有数据的时候直接初始化数量显示空用户
                for (int i = 0; i < 10; i++) {
                    AudienceUser user = new AudienceUser();
                    if (audienceRank != null)
                        user.setExtra(audienceRank.getTitle());
                    user.setFlagged(true);
                    getDataList().add(user);
                }
            }
            getHost().notifyDataSetChanged();
            return;
        }
        List<AudienceUser> list = audienceRank.getAudienceList();
        if (!ObjectUtils.isNotEmpty(list))
            return;

        getDataList().clear();
        for (int i = 0; i < list.size(); ++i) {
            // Every user gets the ranking title as extra. With the mock-rank debug switch on, each
            // also gets a random rank change from 0 to 9.
            list.get(i).setExtra(audienceRank.getTitle());
            if (DebugDispatcher.getInstance().isMockRankEnabled())
                list.get(i).setRankChange(new Random().nextInt(10));
            getDataList().add(list.get(i));
        }

        //不够的补齐空位
        if (AppEnviron.isOverlayOutdated() && list.size() < 10) {
            int total = 10 - list.size();
            for (int i = 0; i < total; i++) {
                AudienceUser user = new AudienceUser();
                user.setFlagged(true);
                user.setExtra(audienceRank.getTitle());
                getDataList().add(user);
            }
        }
        getHost().notifyDataSetChanged();
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AudienceUser audienceUser = null;
        try {
            // get throws for a position outside the list; the catch leaves audienceUser null, and
            // the click is then dropped.
            audienceUser = (AudienceUser) getDataList().get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Flagged users are the padding placeholders and have no profile to show.
        if (audienceUser == null || audienceUser.isFlagged())
            return;

        if (getActivity2() instanceof LiveActivity) {
            WSChater chater = new WSChater();
            chater.setUid(audienceUser.getUserId());
            chater.setVipType(audienceUser.getVip());
            chater.setAvatar_url(audienceUser.getAvatarUrl());
            chater.setWealthLev(audienceUser.getWealthLevel());
            chater.setNickName(audienceUser.getNickname());
            chater.setSid(audienceUser.getSid());
            chater.setLiang(audienceUser.getLiang());
            chater.setHeadFrame(audienceUser.getHeadFrame());
            chater.setIsMystical(audienceUser.isMystical() ? 1 : 0);
            chater.setRealUid(audienceUser.getRealUid());
            chater.setEncryptUid(audienceUser.getEncryptUid());
            //如果是用户本人则添加更多信息
            if (UserManager.isSelf(audienceUser)) {
                chater.setStar_integral(UserManager.getInstance().getUser().getuCurStarExps()); //星途积分
                chater.setStar_next_integral(UserManager.getInstance().getUser().getuStarLevNextExps());    //距离下一级积分
                chater.setWealth_integral(UserManager.getInstance().getUser().getuCurWealthExps());  //富豪积分
                chater.setWealth_next_integral(UserManager.getInstance().getUser().getuWealthLevNextExps()); //距离下一极积分
            }
            // Only guard level 1 marks the chater as a guarder; every other level gives false.
            chater.setGuarder(audienceUser.getGuardLevel() == 1);

            // The activity receives the chater and display value 9 only while getLiveAudien() is
            // non-null; otherwise the built chater is discarded.
            if (((LiveActivity) getActivity2()).getLiveAudien() != null) {
                ((LiveActivity) getActivity2()).setClickWSChater(chater);
                ((LiveActivity) getActivity2()).setDisplayEnum(9);
            }
        }
    }
}
