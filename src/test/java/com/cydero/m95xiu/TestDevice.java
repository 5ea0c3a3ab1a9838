package com.cydero.m95xiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

/** The host's part of a phone that Robolectric leaves out: the Twitter app installed beside this one. */
public final class TestDevice {
    private TestDevice() {
    }

    public static void setUp(Application app) {
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        shadowOf(app.getPackageManager()).installPackage(twitter);
    }
}
