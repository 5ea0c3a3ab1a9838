/*
 * Supplies the miss icon to the fading, growing image drop that RainHandler places when a heart is
 * converted as a miss.
 */
package com.cydero.m95xiu.raindrop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cydero.library.baselive.R;

/**
 * A Miss Icon Effect
 */

public class MissRaindrop extends ImageRaindrop {

    public MissRaindrop(@NonNull Context context, int centerX, int centerY) {
        super(context, centerX, centerY);
    }

    @Override
    public int getDrawableRes() {
        return R.drawable.ic_raindrop_miss;
    }
}
