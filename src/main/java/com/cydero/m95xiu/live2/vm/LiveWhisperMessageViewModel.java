/*
 * Switches the live activity's display to the public or private chat view and records a click
 * event for each. Users who are not logged in get display value 3 from both methods instead of the
 * chat value.
 */
package com.cydero.m95xiu.live2.vm;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.view.callback.NoOpView;

public class LiveWhisperMessageViewModel extends BaseViewModel<NoOpView> {

    private LiveViewModel liveViewModel;

    public LiveWhisperMessageViewModel(LiveViewModel liveViewModel, NoOpView view) {
        super(view);
        this.liveViewModel = liveViewModel;
    }

    // region for live chat message

    public void showPublicChat(LiveActivity baseActivity) {
        // The click event is skipped when no LiveViewModel was given, but the display switch below
        // still runs.
        if (liveViewModel != null)
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__chat_public");
        // Logged-in users get display value 16 here, while showPrivateChat uses 13 in its place.
        baseActivity.setDisplayEnum(UserManager.getInstance().isLoggedIn() ?
                16 : 3);
    }

    public void showPrivateChat(LiveActivity baseActivity) {
        if (liveViewModel != null)
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__chat_private");
        baseActivity.setDisplayEnum(UserManager.getInstance().isLoggedIn() ?
                13 : 3);
    }

    // endregion
}
