package com.cydero.m95xiu.live2.feature;

import android.view.View;

/**
 * Click and long-click handling of the room's bottom menu, bound by layout_live_playing_menu.
 */
public interface LiveMenuActions {
    void onClick(View view);

    boolean onLongClick(View view);
}
