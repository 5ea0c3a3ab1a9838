package com.welraro.android.sdk.widget.q;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * A navigator adapter that also gives each title a background view, which a
 * {@link CustomNavigator} lays out in a row behind the titles.
 */
public abstract class IconTitleAdapterBase extends CommonNavigatorAdapter {

    public abstract View getBackgroundView(Context context, int position);
}
