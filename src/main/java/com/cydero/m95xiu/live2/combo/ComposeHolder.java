/*
 * Adds a sweep view, a gift count text and a fire image to the combo row. Unlike the parent's
 * fields, these three are bound as required.
 */
package com.cydero.m95xiu.live2.combo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.widget.combo.SweepView;

public class ComposeHolder extends ComboHolder {

    @BindView(R2.id.sv_sweep)
    protected SweepView sweepView;

    @BindView(R2.id.tv_gift_count)
    protected TextView tv_gift_count;

    @BindView(R2.id.iv_fire)
    protected ImageView iv_fire;

    public ComposeHolder(View itemView) {
        super(itemView);
    }

}
