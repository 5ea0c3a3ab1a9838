/*
 * Serves the fun-game and activity parts of the live room. It forwards game events and operation
 * results to the host view, picks which configured activity applies to the current room, and
 * probes an activity URL in a background task. checkActivityUrl reports its outcome as message 1
 * for an unusable page or message 2 for a usable one, the latter carrying the url under the key
 * url. setShowPkGame records the flag and drops any pending message 3, and pickActivity keeps its
 * choice in activeActivity.
 */
package com.cydero.m95xiu.live2.vm;

import android.os.Bundle;
import android.os.Message;

import com.welraro.android.sdk.task.RunState;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkMessage;
import com.cydero.m95xiu.live2.view.callback.FunGameView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class LivePKGameViewModel extends BaseViewModel<FunGameView> {

    private PkBattle funGameData;
    private boolean showPkGame;

    private int lastStatus;

    private LiveViewModel liveViewModel;

    private final int activityTypeOne = 1;
    private final int activityTypeTwo = 2;
    private final int activityTypeThree = 3;
    private final int timeoutMs = 10000;

    private ActiviteJSON.LiveActiviteBean activeActivity;

    public LivePKGameViewModel(LiveViewModel liveViewModel, FunGameView baseView) {
        super(baseView);
        this.liveViewModel = liveViewModel;
    }

    /**
     * Makes a blocking GET with 5 s connect and read timeouts and returns the HTTP status code, or
     * -1 when opening or reading throws; the connection is disconnected in every case. Being
     * blocking network I/O, it is called only from the task in checkActivityUrl.
     */
    private int requestStatusCode(String url) {
        int responseCode = -1;
        URL head = null;
        HttpURLConnection urlcon = null;
        try {
            head = new URL(url);
            urlcon = (HttpURLConnection) head.openConnection();
            urlcon.setRequestMethod("GET");
            urlcon.setReadTimeout(5000);
            urlcon.setConnectTimeout(5000);
            responseCode = urlcon.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlcon != null) {
                urlcon.disconnect();
            }
        }

        return responseCode;
    }

    /**
     * Only activity ids 1 and 2 can apply. Id 1 always passes the first test and id 2 only outside
     * carousel mode. Either then needs the all-room flag equal to 1 or a room list containing the
     * current anchor id as a string. Example: show_roomids ["101","205"] with anchor id 205
     * applies.
     */
    private boolean isActivityApplicable(ActiviteJSON.LiveActiviteBean bean) {
        if (bean == null) {
            return false;
        }
        ArrayList<String> show_roomids = bean.getShow_roomids();
        switch (bean.getActivity_id()){
            case activityTypeOne:
            case activityTypeTwo:
                if (bean.getActivity_id() == activityTypeOne || (liveViewModel != null && !liveViewModel.isCarouselMode())) {
                    if (bean.getIs_allroom() == 1 || (show_roomids != null && !show_roomids.isEmpty() &&
                            show_roomids.contains(Integer.toString(liveViewModel.getAnchor3().getAnchorId())))){
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    public void checkActivityUrl(final String url) {
        runTask(new TaskCallback() {
            @Override
            public void onRun(RunState state) {
                // The task body is skipped when the run state is missing or no longer running.
                if (state==null||!state.isRunning()){
                    return;
                }

                int responseCode = requestStatusCode(url);
                Message message;
                // 404, 500 and the -1 failure value count as unusable; any other code, other error
                // codes included, counts as usable.
                if (responseCode == 404 || responseCode == 500 || responseCode == -1) {
                    message = obtainMessage2(1);
                }else {
                    message = obtainMessage2(2);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    message.setData(bundle);
                }
                sendMessage2(message);
            }
        });
    }

    /**
     * Collects applicable activities and picks one. With exactly two, the higher rank wins and a
     * tie keeps the first; with one, or three or more, the first in list order is taken. Example:
     * ranks [3, 5] pick the second. Returns null and leaves activeActivity unchanged when nothing
     * applies.
     */
    public ActiviteJSON.LiveActiviteBean pickActivity() {
        ArrayList<ActiviteJSON.LiveActiviteBean> activities = LiveActivityManager.getInstance().getActivities();
        if (activities != null && activities.size() > 0) {
            ArrayList<ActiviteJSON.LiveActiviteBean> applicableActivities = new ArrayList<>();
            for (ActiviteJSON.LiveActiviteBean bean : activities) {
                if (isActivityApplicable(bean)) {
                    applicableActivities.add(bean);
                }
            }
            if (applicableActivities.size() > 0){
                activeActivity = applicableActivities.size() == 2 &&
                        (applicableActivities.get(0).getRank() < applicableActivities.get(1).getRank()) ? applicableActivities.get(1) : applicableActivities.get(0);
                return activeActivity;
            }
        }
        return null;
    }

    public void onFunGame(PkBattle pkBattle) {
        // Both forwarders drop the event when no host is attached.
        if (this.host != null) {
            this.host.onFunGameEvent(pkBattle);
        }
    }

    public void onFunGameOperation(PkMessage model) {
        if (this.host != null){
            this.host.onFungameOperationResult(model);
        }
    }

    public void setShowPkGame(boolean showPkGame){
        this.showPkGame = showPkGame;
        LogUtils.logWarnWithTag("pkgame111", "==============> setShowPKGame has message: " + hasPendingMessage(3));
        // Any pending message 3 is removed whichever value is set.
        if (hasPendingMessage(3)) {
            removeMessages2(3);
        }
    }

}
