/*
 * Extends the live activities view model for the studio screen with a recurring task. The task
 * starts only when an activity with id 1 is registered and a positive timeout is configured. The
 * constructor keeps a studio-typed reference to the live view model when it is one, then runs the
 * check at once.
 */
package com.cydero.m95xiu.live2.studio.vm;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.live2.view.callback.HourRankView2;
import com.cydero.m95xiu.live2.vm.LiveActsViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.util.ArrayList;

public class LiveStudioActsViewModel extends LiveActsViewModel {

    private LiveStudioViewModel studioViewModel = null;

    public LiveStudioActsViewModel(@NonNull LiveViewModel<?> liveViewModel, HourRankView2 mView) {
        super(liveViewModel, mView);

        // Stays null for any other LiveViewModel subtype; in that case the recurring task still
        // runs but does nothing.
        if (liveViewModel instanceof LiveStudioViewModel) {
            studioViewModel = (LiveStudioViewModel) liveViewModel;
        }
        checkAnniversary();
    }

    private boolean hasAnniversaryActivity() {

        ArrayList<ActiviteJSON.LiveActiviteBean> beanArrayList = LiveActivityManager.getInstance().getActivities();
        if (null != beanArrayList && beanArrayList.size() > 0) {

            for (ActiviteJSON.LiveActiviteBean bean : beanArrayList) {

                // Null entries are skipped, and the first match ends the scan.
                if (null != bean && bean.getActivity_id() == 1)
                    return true;
            }
        }

        return false;
    }

    private void startAnniversaryUpdate(final int millis) {

        postTask(new Runnable() {
            @Override
            public void run() {

                //更新周年庆活动数据
                LogUtils.logWarnWithTag("updateAnniversaryData", "startUpdateAnniversaryData");
                if (null != studioViewModel)
                    studioViewModel.exitRoom();
                // Reposting this same Runnable with the unchanged delay makes it repeat. For
                // example, a timeout of 30000 ms gives one run now and then one every 30 s.
                postDelayed2(this, millis);
            }
        });
    }

    private void checkAnniversary() {

        int millis = LineChatManager.getInstance().getTimeoutMs();
        // With a zero or negative timeout the task is never scheduled.
        if (hasAnniversaryActivity() && millis > 0) {

            startAnniversaryUpdate(millis);
        }
    }
}
