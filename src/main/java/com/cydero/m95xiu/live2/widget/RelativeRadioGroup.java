/*
 * Gives RadioButtons laid out in a RelativeLayout the one-checked-at-a-time behaviour of a radio
 * group. After each layout pass the group listens to every direct RadioButton child. Any check
 * change goes into setCheckedId, which records the new id, tells the listener and unchecks the
 * other buttons. checkedId holds -1 when nothing is checked.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;

public class RelativeRadioGroup extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    /**
     * Id of the checked button, or -1 for none; getCheckedRadioButtonId returns it as is.
     */
    private int checkedId = -1;

    private CompoundButton.OnCheckedChangeListener listener;

    public RelativeRadioGroup(Context context) {
        super(context);
    }

    public RelativeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeRadioGroup(Context context, AttributeSet attrs, int rs) {
        super(context, attrs, rs);
    }

    /**
     * checkedId is set before the loop, so the setChecked calls that re-enter onCheckedChanged
     * return early: the new button hits the same-id guard and the unchecked ones match no branch.
     * The listener hears about the new button before the others are unchecked. With -1, the old
     * button is unchecked and checkedId is reset without telling the listener.
     */
    private void setCheckedId(@IdRes int id, boolean check) {
        if (id != -1 && checkedId == id) return;
        if (id != -1) {
            CompoundButton button = (CompoundButton) findViewById(id);
            if (button == null) return;
            if (id != checkedId && check) {
                checkedId = id;
                if (listener != null)
                    listener.onCheckedChanged(button, true);

                for (int i = 0; i < getChildCount(); i++) {
                    View v = getChildAt(i);
                    if (v instanceof RadioButton && v.getId() != id) {
                        // 设置为未选中
                        ((RadioButton) v).setChecked(false);
                    } else if (v instanceof RadioButton && v.getId() == id) {
                        // 设置为选中
                        ((RadioButton) v).setChecked(true);
                    }
                }
            }

            if (id == checkedId && !check) {
                checkedId = id;
                if (listener != null)
                    listener.onCheckedChanged(button, false);
            }


        } else if (checkedId != -1) {
            int oldId = checkedId;
            checkedId = -1;

            CompoundButton button = (CompoundButton) findViewById(oldId);
            if (button instanceof RadioButton)
                ((RadioButton) button).setChecked(false);
        }
    }


    /**
     * Ignores -1 and the id that is already checked; clearCheck is the way to check nothing.
     */
    public void check(@IdRes int id) {
        if (id != -1 && checkedId != id)
            setCheckedId(id, true);
    }

    public void clearCheck() {
        setCheckedId(-1, false);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setCheckedId(buttonView.getId(), isChecked);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout, so buttons added later are hooked as well. It covers direct
        // children only, skips a RadioButton that is itself a listener, and replaces any listener
        // set directly on a button.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (!(v instanceof RadioButton) || v instanceof CompoundButton.OnCheckedChangeListener) continue;

            ((RadioButton) v).setOnCheckedChangeListener(this);
        }
    }

    /**
     * Called with the button and true when a button becomes checked; clearCheck does not call it.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

}
