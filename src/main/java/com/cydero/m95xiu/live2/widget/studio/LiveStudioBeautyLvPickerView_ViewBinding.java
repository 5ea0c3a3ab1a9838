/*
 * Assigns the picker's three bound view fields by looking up their ids in a source view, and
 * clears them again in unbind.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveStudioBeautyLvPickerView_ViewBinding implements Unbinder {
    private LiveStudioBeautyLvPickerView target;

    @UiThread
    public LiveStudioBeautyLvPickerView_ViewBinding(LiveStudioBeautyLvPickerView target) {
        // With one argument the picker itself is searched for the views.
        this(target, target);
    }

    @UiThread
    public LiveStudioBeautyLvPickerView_ViewBinding(LiveStudioBeautyLvPickerView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws an exception
        // naming the field.
        target.ll_5lv_parent = Utils.findRequiredViewAsType(source,R.id.ll_5lv_parent, "field 'll_5lv_parent'", ViewGroup.class);
        target.sb_beauty_seeker = Utils.findRequiredViewAsType(source, R.id.sb_beauty_seeker, "field 'sb_beauty_seeker'", SeekBar.class);
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveStudioBeautyLvPickerView target = this.target;
        // Only the first unbind succeeds; clearing the target makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_5lv_parent = null;
        target.sb_beauty_seeker = null;
        target.tv_show = null;
    }
}
