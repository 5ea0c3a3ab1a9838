/*
 * Sets up a playback screen from its launch intent. PlayArgs parses the extras and requires a mode
 * and a data list, and the view model registers home key and screen state watchers whose callbacks
 * are passed on to the host. When parsing fails, a normal build shows a message and closes the
 * host. An internal build instead falls back to a generated list of 16 test items and writes it
 * back into the intent. Accessors read the list and the current index from the parsed arguments,
 * and clear unregisters both watchers.
 */
package com.cydero.m95xiu.avclip.vm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.h.HomeKeyWatcher;
import com.cydero.library.dobyfunction.h.ScreenStateWatcher;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.pagecallback.ScreenStateListener;
import com.cydero.m95xiu.play.model.PlayArgs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class AvClipViewModel extends BaseViewModel<ScreenStateListener> implements ScreenStateWatcher.ScreenStateCallback {
    /**
     * Play source values stored under KEY_PLAY_FROM; in this class PLAY_FROM_2 is tested and
     * PLAY_FROM_1 is assigned by the fallback.
     */
    public static final int PLAY_FROM_1 = 1;
    public static final int PLAY_FROM_2 = 2;
    public static final int PLAY_FROM_3 = 3;
    public static final int PLAY_FROM_4 = 4;
    public static final int PLAY_FROM_5 = 5;
    public static final int PLAY_FROM_6 = 6;
    /**
     * Intent extra keys; the onCreate2 fallback writes values back under KEY_PLAY_FROM and
     * KEY_PLAY_LIST.
     */
    public static final String KEY_PLAY_FROM = "key_play_from";
    public static final String KEY_PLAY_PAGE = "key_play_page";
    public static final String KEY_PLAY_LIST = "key_play_list";
    public static final String KEY_PLAY_INDEX = "key_play_index";
    public static final String KEY_PLAY_TOKEN = "key_play_token";
    private HomeKeyWatcher systemDialogReceiver;
    private ScreenStateWatcher playController;
    private PlayArgs playParams;

    public AvClipViewModel(ScreenStateListener screenStateListener) {
        super(screenStateListener);
    }

    @Override
    public void onScreenStateChanged(boolean isScreenOn) {
        host.onScreenStateChanged(isScreenOn);
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        try {
            // A null intent throws here, and any exception from the PlayArgs calls goes to the
            // same catch block below.
            playParams = new PlayArgs(intent.getExtras()).requireFromMode().requireDataList();
            if (playParams.playFrom == PLAY_FROM_2) {
                // Only the PLAY_FROM_2 source runs selectVideoId on the parsed arguments.
                playParams.selectVideoId();
            }
            //注册广播
            systemDialogReceiver = new HomeKeyWatcher(host.getActivity(), new HomeKeyWatcher.HomeKeyListenerAdapter() {
                @Override
                public void onCloseSystemDialogs(String from) {
                    super.onCloseSystemDialogs(from);
                    AvClipViewModel.this.host.onCloseSystemDialogs(from);
                }
            });
            systemDialogReceiver.registerReceiver();
            // Both receivers are released in clear(). If an exception occurs before this point,
            // the screen watcher is never registered, and the null checks in clear cover that
            // case.
            playController = new ScreenStateWatcher(host.getActivity(), this);
            playController.registerReceiver();
        } catch (Exception e) {
            e.printStackTrace();
            if (!AppEnviron.isInternalBuild()) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_can_not_play));
                finishHost();
            } else {
                //给个默认 from
                if (playParams == null) {
                    playParams = new PlayArgs(intent.getExtras());
                }
                playParams.playFrom = PLAY_FROM_1;
                // The cast holds because buildPlayList always creates an ArrayList.
                playParams.dataList = (ArrayList<DynamicBean>) getDefaultPlayList();
                intent.putExtra(KEY_PLAY_FROM, playParams.playFrom);
                intent.putExtra(KEY_PLAY_LIST, playParams.dataList);
            }
        }
    }

    /**
     * Equivalent to buildPlayList(1), which yields all 16 items.
     */
    public static List<DynamicBean> getDefaultPlayList() {
        return buildPlayList(1);
    }

    /**
     * Builds items for the indexes from filter through 16, so filter 1 gives 16 items, filter 16
     * gives one, and anything above 16 gives an empty list. The switch sets a fixed width, height
     * and first constructor value for each index from 1 to 16. A filter below 1 adds indexes that
     * no case matches, and those keep 0 for all three.
     */
    public static List<DynamicBean> buildPlayList(int filter) {
        List<DynamicBean> playList = new ArrayList<>();
        for (int i = filter; i <= 16; i++) {
            DynamicBean dynamicBean = null;
            int videoWidth = 0;
            int videoHeight = 0;
            int bitrate = 0;
            switch (i) {
                case 1:
                    bitrate = 336699;
                    videoWidth = 480;
                    videoHeight = 854;
                    break;
                case 5:
                case 9:
                case 15:
                case 14:
                case 16:
                case 13:
                case 8:
                case 7:
                    bitrate = 19475679;
                    videoWidth = 540;
                    videoHeight = 960;
                    break;
                case 10:
                    bitrate = 19626083;
                    videoWidth = 544;
                    videoHeight = 960;
                    break;
                case 11:
                    bitrate = 19026769;
                    videoWidth = 544;
                    videoHeight = 976;
                    break;
                case 12:
                    bitrate = 19026882;
                    videoWidth = 960;
                    videoHeight = 544;
                    break;
                case 2:
                case 3:
                    bitrate = 19410149;
                    videoWidth = 576;
                    videoHeight = 1024;
                    break;
                case 4:
                case 6:
                    bitrate = 19489128;
                    videoWidth = 960;
                    videoHeight = 540;
                    break;
            }
            String suffix = ".jpg";
            // Indexes 6 and 16 use a .png thumbnail; all others use .jpg.
            if (i == 6 || i == 16) {
                suffix = ".png";
            }
            // The index is passed as the second argument and is appended after "00" in both file
            // names, so index 12 gives av_test_0012.
            dynamicBean = new DynamicBean(bitrate, i, "http://img.{domain}/upload/shortvideo/av_test_00" + i + ".mp4", "http://img.{domain}/upload/shortvideo/av_thumbnail/av_test_00" + i + "_thumbnail" + suffix, videoWidth, videoHeight
            );
            playList.add(dynamicBean);
        }
        return playList;
    }

    /**
     * Throws if playParams is null, because getPlayList dereferences it, or if the current index
     * lies outside the list.
     */
    public DynamicBean getCurrentItem() {
        return getPlayList().get(getCurrentIndex());
    }

    public ArrayList<DynamicBean> getPlayList() {
        return playParams.dataList;
    }

    /**
     * Falls back to 0 when no arguments have been parsed.
     */
    public int getCurrentIndex() {
        return playParams == null ? 0 : playParams.playIndex;
    }

    public PlayArgs getPlayParams() {
        return playParams;
    }

    @Override
    public void clear() {
        super.clear();
        // Both unregisters share one try block, so if the first one throws, the second is skipped
        // and the exception is only printed.
        try {
            if (systemDialogReceiver != null) {
                systemDialogReceiver.unregisterReceiver();
            }
            if (playController != null) {
                playController.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A source-retention annotation with no members, so it carries nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayFrom {
    }
}
