/*
 * Controls a vertical play list. onCreate parses the arguments into PlayArgs, whose initialIndex
 * holds the selected position. setCurrentIndex asks ShortVideoListLoader for the next page once
 * the selection nears the end of the list, and it skips the request when loadedFlags marks the
 * last item's id as loaded. It also records the selected video as the user's last room.
 * getNeighborId finds the id before or after a given video, and onDestroy2 posts the PlayArgs on
 * EventBus when it carries a play token.
 */
package com.cydero.m95xiu.avclip.vm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.shortvideo.api.ShortVideoListLoader;
import com.cydero.m95xiu.pagecallback.PlayStateListener;
import com.cydero.m95xiu.play.model.PlayArgs;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态播放列表总控
 */
public class VerticalPlayListViewModel extends BaseFragmentViewModel<PlayStateListener> {
    private ShortVideoListLoader playListLoader;
    /**
     * Keyed by video id. isLoaded reads it, and it is handed to the loader on each request; an id
     * with no entry counts as not loaded.
     */
    private SparseArray<Boolean> loadedFlags = new SparseArray<>();
    private PlayArgs playList;
    private static final String TAG6 = VerticalPlayListViewModel.class.getSimpleName();

    public VerticalPlayListViewModel(PlayStateListener view) {
        super(view);
        extend();
        playListLoader = new ShortVideoListLoader(view);
    }

    private boolean isLoaded(int videoId) {
        Boolean state = loadedFlags.get(videoId);
        if (state == null) return false;
        return state;
    }

    /**
     * Linear search that returns the first position whose id matches. It returns -1 for a null,
     * empty or non-matching list, and playList must already be parsed.
     */
    private int indexOfId(int videoId) {
        if (playList.dataList == null || playList.dataList.isEmpty()) return -1;
        for (int i = 0; i < playList.dataList.size(); i++) {
            if (playList.dataList.get(i).getId() == videoId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param previous 是否获取前一条
     * @param videoId  当前videoId
     * @return 相邻节点的id
     */
    public int getNeighborId(boolean previous, int videoId) {
        // At the last item, asking for the next returns the previous one, and at the first item,
        // asking for the previous returns the next, so any list of two or more yields a neighbour.
        // Example: with ids [4, 7, 9], asking for the item after 9 gives 7. A one-item list or an
        // unknown id falls back to the id at initialIndex, and any exception returns -1.
        try {
            int index = indexOfId(videoId);
            if (index > -1) {
                if (!previous) {
                    // 下一条
                    if (index < getPlayList().dataList.size() - 1 && index >= 0) {
                        return getPlayList().dataList.get(index + 1).getId();
                    } else if (index == getPlayList().dataList.size() - 1 && getPlayList().dataList.size() > 1) {
                        return getPlayList().dataList.get(index - 1).getId();
                    }
                } else {
                    // 上一条
                    if (index > 0 && index < playList.dataList.size()) {
                        return getPlayList().dataList.get(index - 1).getId();
                    } else if (index == 0 && playList.dataList.size() > 1) {
                        return getPlayList().dataList.get(index + 1).getId();
                    }
                }
            }
            return getPlayList().dataList.get(playList.initialIndex).getId();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // The PlayArgs object itself is posted as the event, and only when playToken is non-empty.
        // The last room is cleared in every case.
        if (playList != null && !TextUtils.isEmpty(playList.playToken)) {
            EventBus.getDefault().post(playList);
        }
        UserManager.getInstance().clearLastRoom();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, Bundle arguments) {
        super.onCreate(savedInstanceState, arguments);
        try {
            // The chained calls run in order on the new PlayArgs. Any exception closes the host
            // and leaves playList unset.
            playList = new PlayArgs(arguments).requireDataList().requireFromMode().selectVideoId().clearCache();
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_can_not_play));
            finishHost();
            return;
        }
    }

    public PlayArgs getPlayList() {
        return playList;
    }

    public void selectIndex(int index) {
        setCurrentIndex(index, false);
    }

    public void setCurrentIndex(int selectIndex, boolean forceReloadAll) {
        // The last bean is read before initialIndex changes. Example: with 20 items, a load keyed
        // by the last bean's id starts at index 15 or higher (15 > 14), unless that id is already
        // flagged and forceReloadAll is false.
        DynamicBean bean = playList.getLastBean();
        playList.initialIndex = selectIndex;
        // Load the next page once fewer than six items remain after the selection
        if (bean != null && selectIndex > playList.dataList.size() - 6) {
            if (forceReloadAll || !isLoaded(bean.getId())) {
                if (playListLoader != null) {
                    playListLoader.loadNextPage(playList, loadedFlags, false, bean.getId(), forceReloadAll);
                }
            }
        }
        try {
            // A selectIndex outside the list throws here and is only printed, so initialIndex is
            // still updated but the last room is not recorded.
            DynamicBean dynamicBean = playList.dataList.get(selectIndex);
            if (dynamicBean != null) {
                UserManager.getInstance().setLastRoom(2, dynamicBean.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMore() {
        if (playListLoader != null) {
            // Unlike setCurrentIndex, this always requests. It passes true for the third and fifth
            // arguments and 0 in place of a video id.
            playListLoader.loadNextPage(playList, loadedFlags, true, 0, true);
        }
    }

    /**
     * Changes the selection without triggering a load or recording the last room.
     */
    public void setIndexOnly(int selectIndex) {
        playList.initialIndex = selectIndex;
    }
}
