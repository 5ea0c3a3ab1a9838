package com.welraro.android.sdk.bean.event;

/**
 * Posted when the app restarts its UI from the launcher activity; receivers drop references to
 * the old screens.
 */
public class RestartAppEvent {
}
