/*
 * Level text view preset to the star kind, so a level of -1 resolves to the current user's star
 * level.
 */
package com.cydero.library.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LevelStarTextView extends LevelTextView {

    public LevelStarTextView(@NonNull Context context) {
        super(context);
    }

    public LevelStarTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelStarTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        // The parent constructors call this after type's initializer has set 1, so this value of 2
        // is the one that stays.
        type = 2;
        super.initAttrs(context, attrs);
    }
}
