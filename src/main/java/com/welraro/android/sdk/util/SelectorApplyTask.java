/*
 * Runs on the view's thread after SelectorLoadTask posts it and turns the loaded drawables into a
 * StateListDrawable. The result is applied only if the view still carries the selector tag that
 * setSelectorBackground stored, so a newer call's result wins. ImageViews get it as their image,
 * other views as background.
 */
package com.welraro.android.sdk.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import com.welraro.android.sdk.R;

class SelectorApplyTask implements Runnable {
    final SelectorLoadTask loadTask;
    final Drawable normalDrawable;
    final Drawable pressedDrawable;

    SelectorApplyTask(SelectorLoadTask task, Drawable normalDrawable, Drawable pressedDrawable) {
        this.loadTask = task;
        this.normalDrawable = normalDrawable;
        this.pressedDrawable = pressedDrawable;
    }

    @Override
    public void run() {
        if (loadTask.tag.equals(loadTask.view.getTag(R.id.tag_key_selector_Url))) {
            // Nothing changes when the normal drawable failed to load.
            if (normalDrawable != null) {
                StateListDrawable d = new StateListDrawable();
                d.addState(new int[]{-android.R.attr.state_focused, -android.R.attr.state_selected, -android.R.attr.state_pressed},
                        normalDrawable);
                if (pressedDrawable == null) {
                    // mutate gives the faded copy its own state so setAlpha does not dim
                    // normalDrawable too; a drawable without constant state gets no pressed entry.
                    if(normalDrawable.getConstantState() != null) {
                        // 无按下态图片时，用半透明的常态图片代替
                        Drawable fadedDrawable = normalDrawable.getConstantState().newDrawable().mutate();
                        fadedDrawable.setAlpha(0x7d);
                        d.addState(new int[]{android.R.attr.state_pressed}, fadedDrawable);
                    }
                } else {
                    d.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                }
                if (loadTask.view instanceof ImageView) {
                    ((ImageView) loadTask.view).setImageDrawable(d);
                } else {
                    loadTask.view.setBackground(d);
                }
            }
        }
    }
}
