package com.ixbelio.perform.show.yleslive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each plugin screen the manifest declares opens with its own layout. */
@RunWith(RobolectricTestRunner.class)
public class PluginScreensTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredPluginScreenShowsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int plugins = 0;
        for (ActivityInfo info : declared) {
            if (!info.name.startsWith("com.ixbelio.")) {
                continue;
            }
            plugins++;
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name)).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
        }
        assertTrue("no plugin screen declared", plugins > 0);
    }
}
