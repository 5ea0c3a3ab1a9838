/*
 * Supplies the plus icon to the fading, growing image drop that RainHandler places when a heart is
 * converted without a miss.
 */
package com.cydero.m95xiu.raindrop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cydero.library.baselive.R;

/**
 * A Plus Icon Effect
 */

public class PlusRaindrop extends ImageRaindrop {

    public PlusRaindrop(@NonNull Context context, int centerX, int centerY) {
        super(context, centerX, centerY);
    }

    @Override
    public int getDrawableRes() {
        return R.drawable.ic_raindrop_plus;
    }
}
