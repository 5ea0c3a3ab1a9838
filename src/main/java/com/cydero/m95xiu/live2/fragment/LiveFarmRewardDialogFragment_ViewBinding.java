/*
 * Binds and releases the six views of LiveFarmRewardDialogFragment: the close image, the reward
 * list, three level buttons and the fertilize button. The constructor finds each one by id in the
 * source view and assigns it to the fragment's field. onViewCreated then uses these fields for
 * click listeners, the adapter and the button labels. unbind nulls the same fields and clears its
 * own target, so the fragment keeps no references to views after unbinding.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydero.library.baselive.R;

public class LiveFarmRewardDialogFragment_ViewBinding implements Unbinder {
    private LiveFarmRewardDialogFragment target;

    @UiThread
    public LiveFarmRewardDialogFragment_ViewBinding(LiveFarmRewardDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, naming the field
        // in the message. A failure stops the remaining assignments, so later fields stay unset.
        target.farmClose = Utils.findRequiredViewAsType(source, R.id.farm_dialog_close
                , "field 'farmClose'", ImageView.class);
        target.farmRewardList = Utils.findRequiredViewAsType(source, R.id.farm_dialog_reward_list
                , "field 'farmRewardList'", RecyclerView.class);
        target.farmBtnFertilize1 = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize_1
                , "field 'farmBtnFertilize1'", TextView.class);
        target.farmBtnFertilize10 = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize_10
                , "field 'farmBtnFertilize10'", TextView.class);
        target.farmBtnFertilize60 = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize_60
                , "field 'farmBtnFertilize60'", TextView.class);
        target.farmBtnFertilize = Utils.findRequiredViewAsType(source, R.id.farm_btn_fertilize
                , "field 'farmBtnFertilize'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveFarmRewardDialogFragment target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.farmClose = null;
        target.farmRewardList = null;
        target.farmBtnFertilize1 = null;
        target.farmBtnFertilize10 = null;
        target.farmBtnFertilize60 = null;
        target.farmBtnFertilize = null;
    }
}
