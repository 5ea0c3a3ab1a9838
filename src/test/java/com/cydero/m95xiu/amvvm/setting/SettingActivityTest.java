package com.cydero.m95xiu.amvvm.setting;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.DialogFragment;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.AboutActivity;
import com.cydero.m95xiu.OemInfoActivity;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.flavor.activity.BlockListActivity;
import com.cydero.m95xiu.live2.LiveRoomTest;
import com.cydero.m95xiu.live2.RoomGuardTest;
import com.cydero.m95xiu.view.SettingItemView;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.activity.WebLoadActivity;
import com.welraro.android.sdk.widget.DobySwitcher;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen, opened from the mine tab: its rows by their titles (this store build's rules show some), the
 * screens they open, log out, and its switches: server-kept ones go through system_setting.php, local ones are stored at once.
 */
// The signed-in tests run first and the one that signs out last: later ones share the JVM with an earlier test's app,
// whose Firebase threads point DobyApp.app() back at it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /**
     * The clock at the end of the last test: the router drops a page opened again within a second of the last time
     * (GlobalInterceptor, which lives on across tests while each test's clock starts again), so each test starts past it.
     */
    private static long lastTestsClock;

    @Before public void pastTheLastTestsClock() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lastTestsClock + 2000)); }

    @After public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        lastTestsClock = SystemClock.elapsedRealtime();
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Signs in and opens the settings as a user does: the mine tab's settings button. */
    private static SettingActivity openFromMine(String user) throws Exception {
        TestAccounts.signIn(user);
        View button = TestAccounts.openMineTab().findViewById(R.id.btn_setting);
        assertTrue("no settings button to see", button.isShown() && button.getWidth() > 1 && button.getHeight() > 1);
        TestAccounts.tap(button);
        return TestAccounts.started(SettingActivity.class);
    }

    /** The row (or button) whose title reads title, shown and larger than a pixel. */
    private static View titled(View root, String title) {
        TextView word = TestAccounts.shown(root, title);
        return word.getParent() instanceof SettingItemView ? (View) word.getParent() : word;
    }

    private static boolean wholeOnScreen(View v) {
        Rect seen = new Rect();
        return v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight();
    }

    /** The row titled title, shown and sized, after the user drags the list toward it until it is wholly on screen. */
    private static View scrollTo(SettingActivity screen, String title) {
        View row = titled(screen.getWindow().getDecorView(), title);
        assertTrue(title + " not shown", row.getWidth() > 1 && row.getHeight() > 1);
        ScrollView list = TestAccounts.first(screen.getWindow().getDecorView(), ScrollView.class);
        for (int drags = 0; !wholeOnScreen(row) && drags < 20; drags++) {
            // up to a row below the list's window, down to one above it (passed on the way to an earlier row)
            int[] rowAt = new int[2], listAt = new int[2];
            row.getLocationInWindow(rowAt);
            list.getLocationInWindow(listAt);
            boolean above = rowAt[1] < listAt[1];
            int x = list.getWidth() / 2, from = list.getHeight() * (above ? 1 : 3) / 4, to = list.getHeight() * (above ? 3 : 1) / 4;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int y = from; above ? y <= to : y >= to; y += above ? 10 : -10) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, to, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(title + " not reached by scrolling", wholeOnScreen(row));
        return row;
    }

    @Test
    public void aboutVersionInfoBlockListAgreementsAndTheInformantCentreOpenTheirScreens() throws Exception {
        // the app's start: its session names the informant centre's page, whose row shows only then
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("the session did not end", await(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        SettingActivity screen = openFromMine("t_app_setting_rows");
        Class<?>[] opens = {AboutActivity.class, OemInfoActivity.class, BlockListActivity.class, WebLoadActivity.class, WebLoadActivity.class, WebLoadActivity.class};
        String[] rows = {"About", "Version info", "Block list", "Terms of service", "Privacy policy", "Informant centre"};
        String[] pages = {null, null, null, screen.getString(R.string.agreement_user_service_title), screen.getString(R.string.agreement_user_privacy_title),
                screen.getString(R.string.informant_center)};
        for (int i = 0; i < rows.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the router's repeat window (a page opened again)
            TestAccounts.tap(scrollTo(screen, rows[i]));
            Intent started = TestAccounts.nextStarted(opens[i]);
            assertNotNull(rows[i] + " opened nothing", started);
            if (pages[i] != null) assertEquals(pages[i], started.getStringExtra("web_title"));
        }
    }

    /**
     * Each word shown at or under v (a text, or its hint while it has none) reads 4.5:1 or more on what is drawn behind it:
     * the look of its window there laid over the screen behind (drawn: behind), which the window's dim darkens.
     */
    public static void wordsRead(View v, android.graphics.Bitmap behind) {
        if (v instanceof TextView && com.cydero.m95xiu.OnScreen.onScreen(v) && v.isEnabled() && v.getWidth() > 1 && v.getHeight() > 1 && (((TextView) v).length() > 0 || ((TextView) v).getHint() != null)) {
            TextView word = (TextView) v;
            android.view.WindowManager.LayoutParams window = (android.view.WindowManager.LayoutParams) v.getRootView().getLayoutParams();
            int[] at = new int[2];
            word.getLocationOnScreen(at);
            int dimmed = LiveRoomTest.over(((window.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 ? Math.round(window.dimAmount * 255) : 0) << 24,
                    behind.getPixel(at[0] + word.getWidth() / 2, at[1] + word.getHeight() / 2));
            int under = LiveRoomTest.over(RoomGuardTest.seen(word)[0], dimmed);
            if (word.length() > 0) LiveRoomTest.partsRead(word, false, under);
            int hint = LiveRoomTest.over(word.getCurrentHintTextColor(), under);
            assertTrue(String.format("'%s' reads %.2f:1 (#%08X on #%08X)", word.getHint(), RoomGuardTest.contrast(new int[]{under, hint}), hint, under),
                    word.length() > 0 || RoomGuardTest.contrast(new int[]{under, hint}) >= 4.5);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) wordsRead(((android.view.ViewGroup) v).getChildAt(i), behind);
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void userLogsOutOnConfirmingAndTheScreenCloses() throws Exception {
        SettingActivity screen = openFromMine("t_app_setting_out");
        TestAccounts.tap(scrollTo(screen, screen.getString(R.string.logout)));
        DialogFragment[] ask = new DialogFragment[1];
        assertTrue("no question", await(() -> (ask[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("NormalDialogFragment")) != null
                && ask[0].getDialog() != null && ask[0].getDialog().isShowing()));
        // its words and buttons read on the screen dimmed behind it
        wordsRead(ask[0].getDialog().getWindow().getDecorView(), com.cydero.m95xiu.OnScreen.drawn(screen.getWindow().getDecorView()));
        TestAccounts.tap(TestAccounts.shown(ask[0].getDialog().getWindow().getDecorView(), screen.getString(R.string.common_sure)));
        assertTrue("still signed in", TestAccounts.awaitInOwnApp(() -> !UserManager.getInstance().isLoggedIn()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void praiseSwitchTurnsOffOnceTheServerAccepts() throws Exception {
        SettingActivity screen = openFromMine("t_app_setting");
        assertTrue(UserManager.getInstance().isPraiseOpen());
        DobySwitcher praise = TestAccounts.first(scrollTo(screen, "Allow likes"), DobySwitcher.class);
        assertTrue(praise.isChecked() && praise.getWidth() > 1 && praise.getHeight() > 1);
        TestAccounts.tap(praise);
        assertTrue(await(() -> !UserManager.getInstance().isPraiseOpen() && !praise.isChecked()));
    }

    @Test
    public void rowsShowTheirTitlesAndThisStoreBuildsRulesHideTheRest() throws Exception {
        SettingActivity screen = openFromMine("t_app_setting_titles");
        View titleBar = screen.findViewById(R.id.title_bar);
        View firstRow = titled(screen.getWindow().getDecorView(), "Account security");
        int[] bar = new int[2], row = new int[2];
        titleBar.getLocationOnScreen(bar);
        firstRow.getLocationOnScreen(row);
        assertTrue("the title bar is not above the rows", bar[1] + titleBar.getHeight() <= row[1]);
        for (String title : new String[]{"Account security", "Change password", "Live reminders", "Sound", "Gift animations",
                "Knight", "Mount animations", "Hidden entry", "Mystery person", "Allow likes", "Allow comments",
                "Terms of service", "Privacy policy", "Block list", "Privacy", "Version info", "About", "Clear cache",
                "Beginner's guide"}) {
            scrollTo(screen, title);
        }
        // the account is locked in a store build (AppEnviron.isAccountLocked): no update check (onClick skips it there),
        // nor the own builds' rows
        for (String hidden : new String[]{"Check for updates", "Language", "Privacy knowledge", "User agreement"}) {
            assertNull(hidden + " shown", TestAccounts.shownOrNull(screen.getWindow().getDecorView(), hidden));
        }
    }

    @Test
    public void soundSwitchFlipsTheStoredSetting() throws Exception {
        SettingActivity screen = openFromMine("t_app_setting_sound");
        int before = UserManager.getInstance().getSettings().getAudioSwitch();
        TestAccounts.tap(TestAccounts.first(scrollTo(screen, "Sound"), DobySwitcher.class));
        assertEquals(before == 1 ? 0 : 1, UserManager.getInstance().getSettings().getAudioSwitch());
    }

    @Test
    public void signedOutPraiseOpensLoginInstead() throws Exception {
        SettingActivity screen = open();
        TestAccounts.tap(TestAccounts.first(scrollTo(screen, "Allow likes"), DobySwitcher.class));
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
