/*
 * Shows a chat connecting/connected label inside a live room and keeps its color, text and
 * position in sync with room events. The host context, if it is a LiveRoomView, supplies the
 * socket state and places the view through location(). EventBus events for anchor changes, UI
 * size, chat list size and location resets trigger updates on the main thread while the view is
 * attached.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the chat connection status only when AppEnviron.isAccountLocked() returns true. It
 * registers on EventBus on attach and unregisters on detach.
 */
public class ConnectingTextview extends AppCompatTextView {

    /**
     * Set only when the context itself implements LiveRoomView; otherwise every update that needs
     * it does nothing.
     */
    LiveRoomView liveView;
    public ConnectingTextview(Context context) {
        super(context);
        init();
    }

    public ConnectingTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConnectingTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Places the label, then shows the "connecting" text while the socket is down, or hides the
     * label (GONE) once connected.
     */
    private void updateConnectingText(){
        if (AppEnviron.isAccountLocked()){
            if (liveView!=null&&liveView.vm()!=null){
                //设置位置
                liveView.location(this);
                updateTextColor();
                //显示内容文本
                setText(liveView.isSocketConnect()?R.string.live_chat_connecting_success:R.string.live_chat_connecting);
                //设置可见性，成功状态不可见
                setVisibility(liveView.isSocketConnect()?View.GONE:View.VISIBLE);
            }
        }
    }

    private void updateTextColor(){
        // Dark grey on light themes, yellow otherwise.
        int color= Color.parseColor(LiveThemeUtil.isLightTheme()?"#333333":"#fed428");
        setTextColor(color);
    }
    private void init(){
        if (getContext() instanceof LiveRoomView){
            liveView=(LiveRoomView) getContext();
        }
        // INVISIBLE keeps the label's space reserved when it may be shown later; GONE removes it
        // entirely.
        setVisibility(AppEnviron.isAccountLocked()?View.INVISIBLE:View.GONE);
        updateTextColor();
    }

    /**
     * Only replaces the text while the label is visible; a hidden label stays hidden.
     */
    public void showConnectedText(){
        if (AppEnviron.isAccountLocked()&&getVisibility()==View.VISIBLE){
            //设置显示自动连接成功
            setText(R.string.live_chat_connecting_success);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        removeCallbacks(delayedTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event){
        // Refreshes only for anchor events whose flag is false.
        if (!event.flag){
            updateConnectingText();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event){
        if (AppEnviron.isAccountLocked())updateTextColor();
    }

    Runnable delayedTask;
    //校正位置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveChatListSizeChanged(LiveEvents.GiftRankEvent event){
        // Repositions the label without changing its text or visibility.
        if (AppEnviron.isAccountLocked()&&liveView!=null)liveView.location(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocationResetDimen(LiveEvents.ToggleEvent event){
        // Only events with flag set cause a full refresh of position, color, text and visibility.
        if (event.flag)updateConnectingText();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
