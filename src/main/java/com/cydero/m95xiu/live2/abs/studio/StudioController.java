/*
 * MvvmView that starts the studio with a camera id and a path, and exposes its camera flag, screen
 * and PK checks and chat text.
 */
package com.cydero.m95xiu.live2.abs.studio;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface StudioController extends MvvmView{
    void onStartStudio(int mCurrentCameraID, String path);

    int getCameraFlag();
    boolean isScreenChecked();
    boolean isPkChecked();
    String getChat();
}
