/*
 * Feeds the fans contribution rank list. It asks the LiveFansViewModel to reload, receives the
 * result in onFansLoaded, and turns a tapped row into a WSChater passed to the LiveActivity with
 * display 9. Flagged AudienceUser rows are placeholders that fill the list to a page of ten and
 * ignore taps. onFansLoaded appends to the current rows rather than replacing them.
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
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.LiveEventView;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.AudienceUser;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.List;
import java.util.Random;

public class LiveFansContributionViewModel extends BaseFrgRecyclerViewModle<AudienceUser, LiveEventView> {


    public LiveFansContributionViewModel(LiveEventView host) {
        super(host);

    }


    private void refreshFansList() {
        LiveFansViewModel FansViewModel = getFansViewModel();
        if (FansViewModel == null) {
            return;
        }
        FansViewModel.refreshLive();
    }

    /**
     * Any exception while reaching the fans view model is printed and reported as null, which
     * refreshFansList treats as nothing to do.
     */
    private LiveFansViewModel getFansViewModel() {
        try {
            if (getActivity2() instanceof LiveActivity) {
                return ((LiveActivity) getActivity2()).vm().getFansViewModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public LiveViewModel getLiveViewModel() {
        if (getActivity2() instanceof LiveActivity) {
            return ((LiveActivity) getActivity2()).vm();
        } else {
            return null;
        }
    }


    /**
     * An empty result produces exactly this many placeholder rows, and shorter results are padded
     * up to it.
     */
    private final int pageSize = 10;

    public void onFansLoaded(AudienceRank rank) {
        // For a null or empty rank, ten flagged rows are appended, carrying the rank title when
        // rank is non-null; the host is not notified on this path.
        if (rank == null || rank.getAudienceList() == null || rank.getAudienceList().size() <= 0) {
            for (int i = 0; i < pageSize; i++) {
                AudienceUser audienceUser = new AudienceUser();
                if (rank != null) {
                    audienceUser.setExtra(rank.getTitle());
                }
                audienceUser.setFlagged(true);
                getDataList().add(audienceUser);
            }

            return;
        }

        List<AudienceUser> list = rank.getAudienceList();
        // Nothing is added or notified unless ObjectUtils.isNotEmpty accepts the list.
        if (ObjectUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setExtra(rank.getTitle());
                // Only when screenshots are allowed does each row get a random head frame from 0
                // to 9.
                if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                    list.get(i).setHeadFrame(new Random().nextInt(10));
                }
                getDataList().add(list.get(i));
            }

            // pad the list up to a full page with placeholder items
            if (list.size() < pageSize) {
                // Example: 4 users give total 6, so 10 rows are added; with 12 users no padding is
                // added.
                int total = pageSize - list.size();
                for (int i = 0; i < total; i++) {
                    AudienceUser audienceUser = new AudienceUser();
                    audienceUser.setFlagged(true);
                    audienceUser.setExtra(rank.getTitle());
                    if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                        audienceUser.setHeadFrame(new Random().nextInt(10));
                    }
                    getDataList().add(audienceUser);
                }
            }

            getHost().notifyDataSetChanged();
        }
    }


    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AudienceUser chatInfos = getDataList().get(position);
        // Placeholder rows ignore taps.
        if (chatInfos.isFlagged()) {
            return;
        }
        if (getActivity2() instanceof LiveActivity) {

            // Copies the rank entry's identity fields into a WSChater. For the signed-in user,
            // star and wealth progress come from UserManager instead. Guarder is true only for
            // guard level 1.
            WSChater chater = new WSChater();
            chater.setUid(chatInfos.getUserId());
            chater.setVipType(chatInfos.getVip());
            chater.setAvatar_url(chatInfos.getAvatarUrl());
            chater.setWealthLev(chatInfos.getWealthLevel());
            chater.setNickName(chatInfos.getNickname());
            chater.setSid(chatInfos.getSid());
            chater.setLiang(chatInfos.getLiang());
            chater.setIsMystical(chatInfos.isMystical() ? 1 : 0);

            chater.setRealUid(chatInfos.getRealUid());
            chater.setEncryptUid(chatInfos.getEncryptUid());

            if (UserManager.isSelf(chatInfos)) {
                chater.setStar_integral(UserManager.getInstance().getUser().getuCurStarExps());
                chater.setStar_next_integral(UserManager.getInstance().getUser().getuStarLevNextExps());
                chater.setWealth_integral(UserManager.getInstance().getUser().getuCurWealthExps());
                chater.setWealth_next_integral(UserManager.getInstance().getUser().getuWealthLevNextExps());
            }
            chater.setGuarder(chatInfos.getGuardLevel() == 1);
            // The click is passed on only when getLiveAudien() returns non-null.
            if (null != ((LiveActivity) getActivity2()).getLiveAudien()) {
                ((LiveActivity) getActivity2()).setClickWSChater(chater);
                ((LiveActivity) getActivity2()).setDisplayEnum(9);
            }
        }
    }


    /**
     * Refreshes only when AppEnviron.isOverlayOutdated() is true. The refresh and builder
     * arguments are unused, and no rows are filled here.
     */
    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        //获取榜单数据
        if (AppEnviron.isOverlayOutdated()) {
            refreshFansList();
        }
    }
}
