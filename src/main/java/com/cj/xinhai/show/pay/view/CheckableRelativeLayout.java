/*
 * A RelativeLayout that keeps a checked flag and shows it to its background as the platform's
 * state_checked drawable state. It tells a SubTitleView.OnCheckedChangedListener whenever the flag
 * changes. A click sets it checked in radio mode (the default, type 0) or flips it in check mode
 * (type 1), and any other type leaves it unchanged. The flag is saved and restored with the
 * instance state through SavedState.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.welraro.android.sdk.util.LogUtils;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    private static final String TAG = CheckableRelativeLayout.class.getCanonicalName();

    private boolean mChecked;
    /**
     * Chooses what a click does: 0 for radio and 1 for check. It is set through setType.
     */
    private int personality;

    private static final int PERSONALITY_RADIO_BUTTON = 0;
    private static final int PERSONALITY_CHECK_BUTTON = 1;

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };
    private SubTitleView.OnCheckedChangedListener listener;

    public CheckableRelativeLayout(Context context) {
        super(context);
        personality = PERSONALITY_RADIO_BUTTON;
        mChecked = false;
        initViews();
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        personality = PERSONALITY_RADIO_BUTTON;
        mChecked = false;
        initViews();
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        personality = PERSONALITY_RADIO_BUTTON;
        mChecked = false;
        initViews();
    }

    private void initViews() {
        // Both flags are set so that touches reach performClick and performLongClick.
        setClickable(true);
        setLongClickable(true);
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable background = this.getBackground();
        if (background != null) {
            // The current states, checked included, are pushed to the background, which is then
            // redrawn so the change shows.
            background.setState(this.getDrawableState());
            this.invalidate();
        }
    }

    public int getType() {
        return personality;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is kept free for the checked state merged below.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());
        // setChecked calls the listener if the restored value differs from the current one.
        setChecked(ss.checked);
        requestLayout();
    }

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.checked = isChecked();
        return state;
    }

    @Override
    public boolean performClick() {
        if (personality == PERSONALITY_CHECK_BUTTON) {
            toggle();
        } else if (personality == PERSONALITY_RADIO_BUTTON) {
            setChecked(true);
        }
        // The state changes before super.performClick, so click listeners already see the new
        // value.
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        // A handled long click changes the state the same way a click does; an unhandled one
        // leaves it to the click that follows on release.
        boolean handled = super.performLongClick();
        if (!handled) {
            return false;
        }
        if (personality == PERSONALITY_CHECK_BUTTON) {
            toggle();
        } else if (personality == PERSONALITY_RADIO_BUTTON) {
            setChecked(true);
        }
        return true;
    }

    public void setChecked(boolean isChecked) {
        // Setting the value it already has does nothing: there is no listener call and no redraw.
        if (mChecked != isChecked) {
            mChecked = isChecked;
            if (listener != null) {
                LogUtils.logDebugWithTag("pay_discount","setChecked:"+this+" mChecked:"+mChecked);
                listener.onCheckedChanged(this, mChecked);
            }
            // Rebuilding the drawable state makes onCreateDrawableState add or drop state_checked.
            refreshDrawableState();
        }
    }

    public void setOnCheckChangedListener(SubTitleView.OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    public void setType(int personality) {
        this.personality = personality;
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    private static class SavedState extends View.BaseSavedState {

        boolean checked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // writeValue stores the boolean as a Boolean, so the value that readValue returns can
            // be cast back.
            checked = (Boolean) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeValue(checked);
        }

        @Override
        public String toString() {
            return TAG + ".SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " checked=" + checked + "}";
        }

        /**
         * Android uses this creator to rebuild a SavedState from a parcel when state is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
