package com.welraro.android.sdk.refresh;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

// Method names match the styling methods inherited from the library's classic header and footer.
public interface ClassicsStyler<T> {
    T A(@ColorRes int accentColorRes);

    T E(@ColorRes int backgroundColorRes);

    T b(@DrawableRes int progressDrawableId);

    T f(Drawable drawable);

    T k(@DrawableRes int drawableArrowId);

    T m(int delay);

    T p(@ColorInt int accentColor);

    void setTitleText(String text);

    T z(@ColorInt int backgroundColor);
}
