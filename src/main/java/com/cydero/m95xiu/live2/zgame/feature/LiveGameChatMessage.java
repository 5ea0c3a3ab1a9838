/*
 * Chat message feature for game rooms. After the parent's lazy view setup, it starts the
 * fruit-game bet setup, but only when the hosting activity is a Live2GameFruitActivity.
 */
package com.cydero.m95xiu.live2.zgame.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.LiveChatMessage2;
import com.cydero.m95xiu.live2.zgame.view.Live2GameFruitActivity;

public class LiveGameChatMessage extends LiveChatMessage2<ActivityLiveZgameBinding> {
    public LiveGameChatMessage(@NonNull LiveActivity activity, @NonNull ActivityLiveZgameBinding layout, @Nullable View parent) {
        super(activity, layout, parent);
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();

        LiveActivity liveActivity = this.activity;
        // Runs only after the parent's lazy setup has finished.
        if (liveActivity instanceof Live2GameFruitActivity) ((Live2GameFruitActivity) liveActivity).initGameFruitBet();
    }
}
