/*
 * Rich text input that holds a chat target set by callers and lets a listener claim the Back key
 * before the input method handles it; Back is consumed only when the listener returns true.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.welraro.android.sdk.animation.rich.RichEditText;
import com.cydero.m95xiu.live2.data.WSChater;

/**
 * <br>ClassName:   LiveEditText
 */
public class LiveEditText extends RichEditText {

    /**
     * Null until setReciverChater is called, so getReciverChater may return null.
     */
    private WSChater receiverChater = null;
    private BackPressedListener backPressedListener;

    public LiveEditText(Context context) {
        super(context);
    }

    public LiveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WSChater getReciverChater() {
        return receiverChater;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of Back is offered to the listener; key-down events, and key-up events
        // the listener declines, go on to the default handling.
        if(KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
            if(backPressedListener != null && backPressedListener.onBackPressed()) {
                return true;
            }

        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackPressedListener(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    public interface BackPressedListener {
        /**
         * @return 返回值表示是否自己处理返回事件
         */
        boolean onBackPressed();
    }

    public void setReciverChater(WSChater receiverChater) {
        this.receiverChater = receiverChater;
    }


}
