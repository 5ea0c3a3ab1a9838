/*
 * No-argument callback, called to signal that an event occurred.
 */
package com.cj.xinhai.show.pay.listener;

public interface TriggerListener {
    void onTriggered();
}
