/*
 * Carries one show request (slide view, parent, banner, message, holder) and, when posted and run,
 * starts the slide animation with new start and end listeners that read these fields back.
 */
package com.cydero.m95xiu.live2.widget;

import android.view.View;
import android.view.ViewGroup;

import com.cydero.m95xiu.live2.data.BroadcastMessage;

class SlideRunnable implements Runnable {
    final ChatSlideView chatSlideView;
    final ViewGroup group;
    final View view;
    final BroadcastMessage message;
    final ChatSlideView.SlideViewHolder holder;

    SlideRunnable(ChatSlideView chatSlideView, ViewGroup group, View view, BroadcastMessage message, ChatSlideView.SlideViewHolder holder) {
        this.chatSlideView = chatSlideView;
        this.group = group;
        this.view = view;
        this.message = message;
        this.holder = holder;
    }

    public void run() {
        chatSlideView.startSlideAnimation(group, view, message, new SlideStartListener(this), new SlideAnimationListener(this));
    }

}
