/*
 * Backs the audience tab's list. It holds WSChater rows and a seat list, fills them from either a
 * regular audience payload or a game-mode payload, and pushes counts and seats to the LiveChatView
 * host. Both list loaders append two empty WSChater rows after the real ones, and onItemClick
 * ignores the last two positions for that reason. When the activity is a LiveActivity, its
 * LiveViewModel supplies the LiveAudienceViewModel, which reloads the audience and sends seat
 * operations.
 */
package com.cydero.m95xiu.live2.vm;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.m95xiu.live2.abs.LiveChatView;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.SeatBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.zgame.bean.AudienceList;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LiveAudienceFragmentViewModel extends BaseFrgRecyclerViewModle<WSChater, LiveChatView> {

    /**
     * Total audience taken from the payload's own count field and forwarded to the host as a badge
     * number, so it can differ from the number of rows.
     */
    private int audienceCount;
    private List<SeatBean> seats = new ArrayList<>();

    public LiveAudienceFragmentViewModel(LiveChatView host) {
        super(host);
    }

    /**
     * In a game live room whose activity implements GameView, the game view updates the audience
     * itself and the LiveAudienceViewModel is not used. Otherwise the audience view model reloads
     * the list. Nothing happens when it cannot be found.
     */
    private void refreshAudienceView() {
        LiveAudienceViewModel viewModel;
        if (LiveThemeUtil.isGameLive(getActivity2())) {
            GameView gameView = getZGameView();
            if (gameView != null) {
                gameView.updateAudiences();
                return;
            }
            viewModel = findAudienceViewModel();
            if (viewModel == null) {
                return;
            }

        } else {
            viewModel = findAudienceViewModel();
            if (viewModel == null) {
                return;
            }
        }

        viewModel.refreshAudience();
    }

    private GameView getZGameView() {
        try {
            if (getActivity2() != null && getActivity2() instanceof GameView) {
                return (GameView) getActivity2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Any exception on the path through LiveActivity.vm() is printed and turned into null, so
     * callers only need a null check.
     */
    private LiveAudienceViewModel findAudienceViewModel() {
        try {
            if (getActivity2() != null && getActivity2() instanceof LiveActivity) {
                return ((LiveActivity) getActivity2()).vm().getAudienceViewModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Acts only when a row with this uid is loaded, and a non-positive uid is never looked up. The
     * host is told by uid, so the found position only gates the call.
     */
    public void setChaterEnabled(int uid, boolean enabled) {
        if (uid <= 0) {
            return;
        }

        int position = -1;
        getDataList();
        for (int i = 0; i < getDataList().size(); i++) {
            WSChater item = getDataList().get(i);
            if (item != null && item.getUid() == uid) {
                position = i;
                break;
            }
        }

        if (position > -1) {
            if (this.host != null) {
                this.host.setItemEnabled(uid, enabled);
            }
        }
    }

    /**
     * Same lookup as setChaterEnabled, but the host receives the index of the first row with that
     * uid.
     */
    public void updateOnlineCount(int uid) {
        if (uid <= 0) {
            return;
        }

        int position = -1;
        getDataList();
        for (int i = 0; i < getDataList().size(); i++) {
            WSChater item = getDataList().get(i);
            if (item != null && item.getUid() == uid) {
                position = i;
                break;
            }
        }

        if (position > -1) {
            if (this.host != null) {
                this.host.setOnlineCount(position);
            }
        }
    }

    public LiveViewModel getLiveViewModel() {
        if (getActivity2() instanceof LiveActivity) {
            return ((LiveActivity) getActivity2()).vm();
        } else {
            return null;
        }
    }


    public String getTabTitle() {
        return "观众";
    }

    public List<SeatBean> getSeats() {
        return seats;
    }


    @Override
    public String getRequestUrl() {
        return "暂无数据";
    }


    /**
     * Needs a host that yields a LiveActivity with link-mic on and a seat it allows to be grabbed.
     * The click goes to the host and seat operation 2 is sent with the same value only when the
     * audience view model is reachable.
     */
    public void grabSeat(View view, SeatBean bean, int value) {
        if (null == host) {
            return;
        }
        LiveActivity activity = this.host.obtainLiveActivity();
        if (null == activity) {
            return;
        }
        if (true == activity.vm().isLinkmicOn() && true == activity.isCanGrubSeat(bean)) {
            LiveAudienceViewModel viewModel = findAudienceViewModel();
            if (null != viewModel) {
                host.onChatItemClick(view, bean, value);
                viewModel.updateLinkMicState(2, value);
            }
        }
    }

    public void updateAudienceList(AudienceListBean listBean) {
        if (null != listBean && null != listBean.getBeanList()) {
            this.audienceCount = listBean.getAudienceCount();
            getDataList().clear();
            getDataList().addAll(listBean.getBeanList());
            // When screenshots are allowed, loaded rows get a random head frame from 0 to 9 before
            // the placeholders are appended.
            if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                for (int i = 0; i < getDataCount(); i++) {
                    getDataList().get(i).setHeadFrame(new Random().nextInt(10));
                }
            }
            // two empty placeholder items at the end of the list
            getDataList().add(new WSChater());
            getDataList().add(new WSChater());
            if (null != host) {
                host.setMessageCount(audienceCount);
            }
        }

    }

    /**
     * Game-mode counterpart of updateAudienceList, without head-frame randomizing; the count goes
     * to setUnreadCount instead of setMessageCount. A null payload or list leaves rows and count
     * untouched.
     */
    public void updateZGameAudienceList(AudienceList audienceList) {
        if (null != audienceList && null != audienceList.getAudiences()) {
            this.audienceCount = audienceList.getCount();
            getDataList().clear();
            getDataList().addAll(audienceList.getAudiences());
            getDataList().add(new WSChater());
            getDataList().add(new WSChater());
            if (null != host) {
                host.setUnreadCount(audienceCount);
            }
        }
    }

    /**
     * A null argument keeps the current seats, but the host is still asked to redraw them.
     */
    public void updateSeats(List<SeatBean> seats) {
        if (null != seats) {
            this.seats.clear();
            this.seats.addAll(seats);
        }
        if (null != host) {
            host.updateChatList(this.seats);
        }
    }

    /**
     * Example: three audience rows plus two placeholders give size 5, so positions 3 and 4 return
     * early. A hit stores the row on the LiveActivity and switches its display to 9.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // the last two items are placeholders
        if (position >= getDataList().size() - 2) {
            return;
        }

        if (getActivity2() instanceof LiveActivity) {
            ((LiveActivity) getActivity2()).setClickWSChater(getDataList().get(position));
            ((LiveActivity) getActivity2()).setDisplayEnum(9);
        }
    }


    /**
     * Fills no rows itself. It triggers the audience reload, then sends seat operation (1, 0) when
     * the audience view model is reachable.
     */
    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        refreshAudienceView();
        LiveAudienceViewModel viewModel = findAudienceViewModel();
        if (null != viewModel) {
            viewModel.updateLinkMicState(1, 0);
        }
    }
}
