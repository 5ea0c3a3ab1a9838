package com.cydero.m95xiu.amain;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.live2.RoomGuardTest;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.login.ModifyInfoActivity;
import com.cydero.m95xiu.login.UserNicknameEditActivity;
import com.cydero.m95xiu.login.UserSignatureEditActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.activity.WebLoadActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The mine and like tabs of the main page, from what the signed-in user did (and a blank nickname, which is not sent). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class MainTabsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    // the clock starts again with each test, behind the times the app's singletons kept: its router refuses a screen opened
    // again within a second (the profile, opened by an earlier test's avatar, then by the decorate entry)
    @org.junit.Before public void later() { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs)); }

    private static int runs;

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    private static void save(Activity screen) {
        shown(screen.getWindow().getDecorView(), screen.getString(R.string.save)).performClick();
    }

    @Test
    public void newNicknameAndSignatureShowInTheMineTab() throws Exception {
        TestAccounts.signIn("t_tab_mine");
        UserNicknameEditActivity name = Robolectric.buildActivity(UserNicknameEditActivity.class).setup().get();
        ((EditText) name.findViewById(R.id.et_nickname)).setText("Neo Vale");
        save(name);
        assertTrue(await(name::isFinishing));
        UserSignatureEditActivity sign = Robolectric.buildActivity(UserSignatureEditActivity.class).setup().get();
        ((EditText) sign.findViewById(R.id.edit_content)).setText("Night owl");
        save(sign);
        assertTrue(await(sign::isFinishing));
        // the mine tab reads them back from the server
        UserManager.getInstance().getUser().setuNickName("");
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        OnScreen.tapWord(root, "Mine");
        assertTrue("nickname not shown", await(() -> shown(root, "Neo Vale") != null));
        // the signature shows on the profile screen the mine tab opens, after a fresh sign-in
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        TestAccounts.signIn("t_tab_mine");
        Activity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        assertTrue("signature not shown", shown(info.getWindow().getDecorView(), "Night owl") != null);
    }

    @Test
    public void blankNicknameIsNotSent() throws Exception {
        TestAccounts.signIn("t_tab_blank");
        UserNicknameEditActivity name = Robolectric.buildActivity(UserNicknameEditActivity.class).setup().get();
        ((EditText) name.findViewById(R.id.et_nickname)).setText("   ");
        save(name);
        assertEquals("新昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
    }

    @Test
    public void likeTabsAttentionPageListsTheFollowedAnchor() throws Exception {
        TestAccounts.signIn("t_tab_like");
        MainActivity main = openMain();
        RoomJumper.requestFollow(main, true, String.valueOf(UserManager.getInstance().getUser().getuId()), "10005", null, false);
        assertTrue(await(() -> UserManager.getInstance().getUser().getuNewAttnOthersIds().contains("10005")));
        View root = main.getWindow().getDecorView();
        OnScreen.tapWord(root, "Like");
        assertTrue("the followed anchor is not listed", await(() -> shown(root, "Rina") != null));
    }

    /** After the app's start (its session names the mystery-person page), the mine tab's mystery-person entry opens that page. */
    @Test
    public void theMineTabsMysteryPersonEntryOpensItsPage() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("the session did not end", await(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        TestAccounts.signIn("t_tab_mystery");
        OnScreen.tapWord(TestAccounts.openMineTab(), "开通神秘人套餐");
        WebLoadActivity page = TestAccounts.started(WebLoadActivity.class);
        WebView[] web = new WebView[1];
        assertTrue("no page loaded", await(() -> (web[0] = TestAccounts.first(page.getWindow().getDecorView(), WebView.class)) != null && shadowOf(web[0]).getLastLoadedUrl() != null));
        assertFalse("the page closed: " + ShadowToast.getTextOfLatestToast(), page.isFinishing());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web[0]).getLastLoadedUrl()).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>Mystery person</h1>"));
        }
    }

    /** The mine tab's sex row switches the user's sex, which the server keeps: it shows after signing in again. */
    @Test
    public void aChangedSexStaysAfterSigningInAgain() throws Exception {
        TestAccounts.signIn("t_tab_sex");
        View profile = openProfile().getWindow().getDecorView();
        String before = TestAccounts.shownOrNull(profile, "男") != null ? "男" : "女", after = "男".equals(before) ? "女" : "男";
        OnScreen.tapWord(profile, before);
        assertTrue("not changed: " + ShadowToast.getTextOfLatestToast(), await(() -> TestAccounts.shownOrNull(profile, after) != null));
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        TestAccounts.signIn("t_tab_sex");
        View again = openProfile().getWindow().getDecorView();
        assertTrue("not kept", await(() -> TestAccounts.shownOrNull(again, after) != null));
    }

    /** Each of the five tabs, tapped by its word, shows its page and leaves the bar its height; each tab's word reads, picked and not, drawn as a user sees it. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eachTabShowsItsPage() throws Exception {
        TestAccounts.signIn("t_tab_five");
        MainActivity main = openMain();
        View bar = (View) TestAccounts.shown(main.getWindow().getDecorView(), "Live").getParent().getParent();
        int height = bar.getHeight();
        String[] words = {"Like", "Find", "Video", "Mine", "Live"};
        Class<?>[] pages = {com.cydero.m95xiu.fragment.LikeFragment.class, com.cydero.m95xiu.amain.fragment.FindFragment.class,
                com.cydero.m95xiu.amain.fragment.AvClipFragment.class, com.cydero.m95xiu.amain.fragment.MineFragment.class,
                com.cydero.m95xiu.amain.fragment.LiveMainFragment.class};
        for (int i = 0; i < words.length; i++) {
            OnScreen.tapWord(main.getWindow().getDecorView(), words[i]);
            Class<?> page = pages[i];
            assertTrue(words[i] + " shows no " + page.getSimpleName(), await(() -> main.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> page.isInstance(f) && f.isVisible() && f.getView().getHeight() > 1)));
            assertEquals(words[i] + " changed the bottom bar's height", height, bar.getHeight());
            for (String tab : words) {
                double reads = RoomGuardTest.contrast(RoomGuardTest.seen(TestAccounts.shown(main.getWindow().getDecorView(), tab)));
                assertTrue(tab + " reads " + reads + " with " + words[i] + " picked", reads >= 4.5);
            }
        }
    }

    /** The hot list's room cards: each word a card draws on its cover picture (count, name, city) reads, drawn as a user sees it. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHotListsRoomCardsWordsRead() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("the session did not end", await(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        View root = main.getWindow().getDecorView();
        for (String anchor : new String[]{"Mona", "Jun"}) {
            assertTrue("no card of " + anchor, await(() -> TestAccounts.shownOrNull(root, anchor) != null));
            View card = TestAccounts.shown(root, anchor);
            while (OnScreen.pictureOrNull(card, R.drawable.live_icon_default) == null) card = (View) card.getParent();
            android.graphics.Rect cover = new android.graphics.Rect(), at = new android.graphics.Rect();
            OnScreen.pictureOrNull(card, R.drawable.live_icon_default).getGlobalVisibleRect(cover);
            java.util.List<String> read = new java.util.ArrayList<>();
            for (android.widget.TextView word : words(card, new java.util.ArrayList<>())) {
                if (!word.getGlobalVisibleRect(at) || at.height() < word.getHeight() || !cover.contains(at)) continue;
                double reads = RoomGuardTest.contrast(RoomGuardTest.seen(word));
                assertTrue(anchor + "'s card: \"" + word.getText() + "\" reads " + reads, reads >= 4.5);
                read.add(word.getText().toString());
            }
            assertTrue(anchor + "'s card: " + read, read.contains(anchor) && read.size() >= 3);
        }
    }

    /** The shown TextViews under v that have words. */
    private static java.util.List<android.widget.TextView> words(View v, java.util.List<android.widget.TextView> into) {
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).length() > 0) into.add((android.widget.TextView) v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) words(((android.view.ViewGroup) v).getChildAt(i), into);
        return into;
    }

    /** The live tab's search opens the search screen. */
    @Test
    public void theLiveTabsSearchOpensTheSearchScreen() throws Exception {
        TestAccounts.signIn("t_tab_search");
        OnScreen.tapPicture(openMain().getWindow().getDecorView(), R.drawable.ph_iv_search);
        assertTrue("no search screen", TestAccounts.started(com.cydero.m95xiu.SearchActivity.class) != null);
    }

    /** The mine tab's decorate entry opens the user's profile screen. */
    @Test
    public void theMineTabsDecorateEntryOpensTheProfile() throws Exception {
        TestAccounts.signIn("t_tab_decorate");
        View mine = TestAccounts.openMineTab();
        assertTrue("no decorate entry", TestAccounts.awaitInOwnApp(() -> TestAccounts.shownOrNull(mine, "Title decorate") != null));
        OnScreen.tapWord(mine, "Title decorate");
        assertTrue("no profile screen", TestAccounts.started(ModifyInfoActivity.class) != null);
    }

    /** Youth mode on at the start, then the user signed in again (a user event with youth mode on): one overlay, and turning youth mode off takes it away. */
    @Test
    public void turningYouthModeOffTakesItsOverlayAwayAfterASignInAgain() throws Exception {
        TestAccounts.signIn("t_tab_youth");
        youthPassword(1, "1357");
        youthPassword(TestAccounts.started(com.cydero.m95xiu.YouthModePasswordActivity.class), "1357");
        assertTrue("youth mode not on", await(() -> UserManager.getInstance().getUser().isEnableYouthMode()));
        MainActivity main = openMain();
        assertEquals("no youth overlay at the start", 1, youthOverlays(main));
        TestAccounts.signIn("t_tab_youth");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(UserManager.getInstance().getUser().isEnableYouthMode());
        youthPassword(3, "1357");
        assertTrue("youth mode not off", await(() -> !UserManager.getInstance().getUser().isEnableYouthMode()));
        assertTrue("a youth overlay stays: " + youthOverlays(main), await(() -> youthOverlays(main) == 0));
    }

    /** Types digits into the youth-mode password screen of that mode, opened as its caller opens it. */
    private static void youthPassword(int mode, String digits) throws InterruptedException {
        TestAccounts.ownApp();   // the screen routes the next one from the app's context
        youthPassword(Robolectric.buildActivity(com.cydero.m95xiu.YouthModePasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.cydero.m95xiu.YouthModePasswordActivity.class).putExtra("youth_mode", mode)).setup().get(), digits);
    }

    private static void youthPassword(Activity screen, String digits) throws InterruptedException {
        View field = screen.findViewById(R.id.pv_password);
        for (char c : digits.toCharArray()) {
            field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_0 + (c - '0')));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static long youthOverlays(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.cydero.m95xiu.fragment.YouthModeFragment && f.isAdded()).count();
    }

    /** The profile screen that the mine tab's avatar opens. */
    public static ModifyInfoActivity openProfile() throws InterruptedException {
        TestAccounts.tap(TestAccounts.openMineTab().findViewById(R.id.head_anim_view));
        return TestAccounts.started(ModifyInfoActivity.class);
    }

    /** The shown TextView with that text. */
    private static View shown(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View in = shown(((android.view.ViewGroup) v).getChildAt(i), text);
            if (in != null) return in;
        }
        return null;
    }
}
