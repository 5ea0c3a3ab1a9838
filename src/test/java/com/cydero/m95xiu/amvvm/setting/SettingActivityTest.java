package com.cydero.m95xiu.amvvm.setting;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.fenretia.android.xiu.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's switches: server-kept ones go through system_setting.php, local ones are stored at once. */
// The signed-in test runs first: later ones share the JVM with an earlier test's app, whose Firebase threads
// point DobyApp.app() back at it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void praiseSwitchTurnsOffOnceTheServerAccepts() throws Exception {
        TestAccounts.signIn("t_app_setting");
        assertTrue(UserManager.getInstance().isPraiseOpen());
        SettingActivity screen = open();
        assertTrue("signed out by the screen", UserManager.getInstance().isLoggedIn());
        screen.onRightClick(screen.findViewById(R.id.sv_praise));
        assertTrue(await(() -> !UserManager.getInstance().isPraiseOpen()));
    }

    @Test
    public void soundSwitchFlipsTheStoredSetting() {
        SettingActivity screen = open();
        int before = UserManager.getInstance().getSettings().getAudioSwitch();
        screen.onRightClick(screen.findViewById(R.id.sv_off_sound));
        assertEquals(before == 1 ? 0 : 1, UserManager.getInstance().getSettings().getAudioSwitch());
    }

    @Test
    public void signedOutPraiseOpensLoginInstead() throws Exception {
        SettingActivity screen = open();
        screen.onRightClick(screen.findViewById(R.id.sv_praise));
        // the route goes through ARouter's interceptors on a worker thread
        StringBuilder started = new StringBuilder();
        await(() -> {
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) started.append(next.getComponent().getClassName()).append(' ');
            return started.toString().contains("Login");
        });
        assertTrue("no login screen: " + started, started.toString().contains("Login"));
        assertTrue(UserManager.getInstance().isPraiseOpen());
    }
}
