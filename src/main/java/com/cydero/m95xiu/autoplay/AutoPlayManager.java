/*
 * Keeps at most one inline video playing in a RecyclerView of dynamics. The list reports its
 * visible range through setVisibleRange, and playVisibleVideo then chooses a fully visible video
 * item in that range and plays it. The single shared instance holds the playing position, the
 * AvPlayer, its duration label, the last seen data list and the range. Playing a new item
 * therefore first hides the old player and shows its label again. stopPlayback and an out-of-range
 * position both clear that state.
 */
package com.cydero.m95xiu.autoplay;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.m95xiu.avclip.widget.AvPlayer;
import com.cydero.m95xiu.linechat.adapter.LineChatUserInfoDynamicAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;

import java.util.List;

public class AutoPlayManager {

    private static AutoPlayManager instance;

    public static AutoPlayManager getInstance() {
        if (null == instance) {
            synchronized (AutoPlayManager.class) {
                if (null == instance) {
                    instance = new AutoPlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * -1 means nothing is playing; it is set and cleared together with player.
     */
    private int playingPosition = -1;

    private AvPlayer player;
    private TextView durationView;

    private List<LineChatDynamicBean> dataList;

    /**
     * Both start at 0 until setVisibleRange is called, so before that only position 0 is checked.
     */
    private int visibleStart;
    private int visibleEnd;

    private AutoPlayManager() {

    }

    public void playVisibleVideo(RecyclerView recyclerView) {
        if (null == recyclerView) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        LineChatUserInfoDynamicAdapter dynamicAdapter = null;
        if (null != adapter && adapter instanceof LineChatUserInfoDynamicAdapter) {
            dynamicAdapter = (LineChatUserInfoDynamicAdapter) adapter;
        }

        if (null != dynamicAdapter) {
            // If the adapter is of another type, the data list from an earlier call is kept and
            // used.
            dataList = dynamicAdapter.getData();
        }

        if (ObjectUtils.isEmpty(dataList) || visibleEnd >= dataList.size() || visibleEnd < 0 || visibleStart < 0) {
            return;
        }

        // Walks from the bottom of the range upward and returns on the first match, so when two
        // videos qualify, the one with the higher position plays.
        for (int i = visibleEnd; i >= visibleStart; i--) {
            LineChatDynamicBean dynamicBean = dataList.get(i);
            if (null == layoutManager
                    || null == layoutManager.findViewByPosition(i)
                    || null == layoutManager.findViewByPosition(i).findViewById(R.id.player)
                    || null == dynamicBean
                    || 2 != dynamicBean.getDynamicType() //视频动态才需要播放
                    ) {
                continue;
            }

            AvPlayer playerView = layoutManager.findViewByPosition(i).findViewById(R.id.player);
            if (playerView == null) {
                return;
            }
            TextView durationView = layoutManager.findViewByPosition(i).findViewById(R.id.tv_duration);

            Rect rect = new Rect();
            playerView.getGlobalVisibleRect(rect);
            // Only players whose global top lies above two thirds of the value from t_2.m are
            // considered; with 1920 that is 1920 / 3 * 2 = 1280, so a top of 1300 is skipped, and
            // because the division truncates, 1921 also gives 1280.
            int screenHeight = t_2.m(DobyApp.app());
            if (rect.top < screenHeight / 3 * 2) {
                Rect bounds = new Rect();
                playerView.getLocalVisibleRect(bounds);
                int itemHeight = playerView.getHeight();
                // The local visible rect must span the whole view height, so a player cut off at
                // the top or bottom is passed over.
                if (bounds.top == 0 && bounds.bottom == itemHeight) {
                    // If the same view is already playing, nothing changes, so repeated scroll
                    // callbacks do not restart it.
                    if (player == playerView) {
                        return;
                    }
                    if (null != player) {
                        player.setInvisible();
                    }
                    if (null != this.durationView) {
                        this.durationView.setVisibility(View.VISIBLE);
                    }

                    playingPosition = i;
                    player = playerView;
                    this.durationView = durationView;
                    player.play();
                    if (null != durationView) {
                        durationView.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
        // No item qualified, so the current player is stopped and the position and player are cleared.
        stopPlayback();
        playingPosition = -1;
        player = null;
    }

    public void setVisibleRange(int visibleStart, int visibleEnd) {
        this.visibleStart = visibleStart;
        this.visibleEnd = visibleEnd;

        // A playing position before the new start (while a player is held) or after the new end
        // releases the player and makes its duration label visible again.
        if (playingPosition >= 0) {
            if ((null != player && playingPosition < visibleStart) || playingPosition > visibleEnd) { //播放的position位于可见范围外
                player.setInvisible();
                player = null;
                playingPosition = -1;
                if (null != durationView) {
                    durationView.setVisibility(View.VISIBLE);
                    durationView = null;
                }
            }
        }
    }

    public void stopPlayback() {
        if (null != player) {
            player.setInvisible();
            player = null;
            playingPosition = -1;
            if (null != durationView) {
                durationView.setVisibility(View.VISIBLE);
                durationView = null;
            }
        }
    }


}
