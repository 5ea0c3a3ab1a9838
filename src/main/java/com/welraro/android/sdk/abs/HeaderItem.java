/*
 * List item type that also supplies an integer header id.
 */
package com.welraro.android.sdk.abs;

public interface HeaderItem extends com.chad.library.adapter.base.b.c {
    int getHeadId();
}
