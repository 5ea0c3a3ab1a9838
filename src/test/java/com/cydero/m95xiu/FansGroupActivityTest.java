package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.signIn;
import static com.cydero.m95xiu.TestAccounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.live2.LiveRoomTest;
import com.cydero.m95xiu.live2.RoomGiftsTest;
import com.cydero.m95xiu.live2.studio.StudioActionsTest;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.session.DomainManager;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Fans clubs at the local API: joining costs the club's price in gold (granted to a test's user through the stand-in's store
 * only), the anchor renames the club and changes its badge from the settings, and the club's members are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FansGroupActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        RuntimeEnvironment.getApplication().getPackageManager();
        DomainManager.getInstance().reset();
        // the clock starts again with each test, behind the times the app's singletons kept (its router's repeat guard)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs));
    }

    private static int runs;

    private static FansGroupActivity openClub(int anchorId) throws InterruptedException {
        RuntimeEnvironment.getApplication().getPackageManager();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansGroupActivity.class).putExtra("anchorId", anchorId);
        FansGroupActivity screen = Robolectric.buildActivity(FansGroupActivity.class, intent).setup().get();
        assertTrue("the club was not loaded", await(() -> ((TextView) screen.findViewById(R.id.tv_fans_group_join_price)).length() > 0));
        return screen;
    }

    /** Taps the club's settings button in its title bar by its picture (the selector of the club's theme). */
    private static void tapSettings(FansGroupActivity club) throws InterruptedException {
        View root = club.getWindow().getDecorView();
        OnScreen.tapPicture(root, OnScreen.pictureOrNull(root, R.drawable.icon_fans_group_setting_selector) != null
                ? R.drawable.icon_fans_group_setting_selector : R.drawable.icon_fans_group_setting_selector2);
    }

    /** Taps the title bar's complete button by its word. */
    private static void tapComplete(Activity screen) throws InterruptedException {
        OnScreen.tapWord(screen.getWindow().getDecorView(), screen.getString(R.string.common_complete));
    }

    /** Taps the join button by its word. */
    private static void tapJoin(FansGroupActivity screen) throws InterruptedException {
        OnScreen.tapWord(screen.getWindow().getDecorView(), screen.getString(R.string.tv_fans_group_join));
    }

    @Test
    public void joiningWithoutTheGoldIsRefused() throws Exception {
        signIn("t_app_fans");
        FansGroupActivity screen = openClub(10002);
        View join = screen.findViewById(R.id.tv_fans_group_join);
        assertEquals(View.VISIBLE, join.getVisibility());
        tapJoin(screen);
        assertTrue("no refusal shown", await(() -> "coin not enough".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().getUser().isFans());
        assertEquals(View.VISIBLE, join.getVisibility());
    }

    /** A fan joins Lily's club: after its 2 s entry the join dialog shows the club's badge, its close and 'Task' on the screen, its words read, and the close closes it. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theJoinDialogShowsItsBadgeCloseAndTaskOnTheScreenAndItsCloseClosesIt() throws Exception {
        androidx.fragment.app.DialogFragment[] join = {joinLily("t_app_fans_lily")};
        FansGroupActivity screen = (FansGroupActivity) join[0].getActivity();
        View dialog = join[0].getDialog().getWindow().getDecorView();
        android.widget.ImageView badge = dialog.findViewById(R.id.imgv_fans);
        TextView task = TestAccounts.shown(dialog, screen.getString(R.string.tv_task));
        assertTrue("the entry did not end", await(() -> badge.getRotationY() == 360f && task.getAlpha() == 1f));  // its last step, the badge's slow turn
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the badge is not on the screen: " + badge, OnScreen.pictured(badge).getGlobalVisibleRect(seen) && seen.width() == badge.getWidth() && seen.height() == badge.getHeight());
        OnScreen.reach(task);
        com.cydero.m95xiu.amvvm.setting.SettingActivityTest.wordsRead(dialog, OnScreen.drawn(screen.getWindow().getDecorView()));
        OnScreen.tapPicture(dialog, R.drawable.ph_imgv_close);
        assertTrue("the dialog stays", await(() -> join[0].getDialog() == null || !join[0].getDialog().isShowing()));
    }

    /** user, given Lily's club's price in gold, joins it from her club's screen: the join dialog shown. */
    private static androidx.fragment.app.DialogFragment joinLily(String user) throws Exception {
        signIn(user);
        localapi.FamilyApi.grantGold(user, 100);
        signIn(user);
        FansGroupActivity screen = openClub(10001);
        tapJoin(screen);
        androidx.fragment.app.DialogFragment[] join = new androidx.fragment.app.DialogFragment[1];
        assertTrue("no join dialog", await(() -> (join[0] = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("FansGroupJoinDialogFragment")) != null && join[0].getDialog() != null && join[0].getDialog().isShowing()));
        return join[0];
    }

    /** After the app's start (its session names the task page), the join dialog's 'Task' closes it and opens Lily's club's task page with the fan's integral and level as her club lists them; the club's task entry opens it too. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theJoinDialogsTaskAndTheClubsTaskEntryOpenLilysTaskPage() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("the session did not end", await(() -> org.robolectric.Shadows.shadowOf(welcome).peekNextStartedActivity() != null));
        androidx.fragment.app.DialogFragment join = joinLily("t_app_fans_task");
        FansGroupActivity screen = (FansGroupActivity) join.getActivity();
        View dialog = join.getDialog().getWindow().getDecorView();
        TextView task = TestAccounts.shown(dialog, screen.getString(R.string.tv_task));
        assertTrue("the entry did not end", await(() -> task.getAlpha() == 1f));
        OnScreen.tapWord(dialog, screen.getString(R.string.tv_task));
        assertTrue("the dialog stays", await(() -> join.getDialog() == null || !join.getDialog().isShowing()));
        String page = loadedPage();
        View row = TestAccounts.shown(screen.getWindow().getDecorView(), "t_app_fans_task");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        String club = ((TextView) screen.findViewById(R.id.fgv_fans_group).findViewById(R.id.tv_fans_group_name)).getText().toString();
        String integral = ((TextView) row.findViewById(R.id.tv_item_fans_group_active_integral)).getText().toString().trim();
        assertTrue(page, page.contains("<h1>" + club + "</h1>") && page.contains("Your integral: " + integral + ". Your level: " + OnScreen.drawnInPictures(row).get(0) + "."));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the user reads the page and comes back
        OnScreen.tapWord(screen.getWindow().getDecorView(), screen.getString(R.string.tv_fans_group_more_task));
        assertEquals(page, loadedPage());
    }

    /** The page that the web screen started last loads, as it reads it. */
    private static String loadedPage() throws Exception {
        com.welraro.android.sdk.activity.WebLoadActivity web = started(com.welraro.android.sdk.activity.WebLoadActivity.class);
        android.webkit.WebView[] view = new android.webkit.WebView[1];
        assertTrue("no page loaded", await(() -> (view[0] = TestAccounts.first(web.getWindow().getDecorView(), android.webkit.WebView.class)) != null
                && org.robolectric.Shadows.shadowOf(view[0]).getLastLoadedUrl() != null));
        try (java.io.InputStream in = new java.net.URL(org.robolectric.Shadows.shadowOf(view[0]).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The fan, a DVIP (VIP 3, bought with its gold), joins Rina's club and gives her a Rose and a Kiss (310 gold) in her room. */
    static void aFanWithTheGoldJoinsAndIsListedAmongTheMembers() throws Exception {
        signIn("t_app_fans_gold");
        localapi.FamilyApi.grantGold("t_app_fans_gold", 30000 + 500 + 310);
        AtomicReference<JSONObject> bought = new AtomicReference<>();
        RequestParams buy = new RequestParams();
        buy.putInt("type", 41);
        buy.putInt("month", 1);
        HttpRequests.sendDefault("/app/mallbuy/gold_buy.php", buy, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean success, JSONObject json) { bought.set(json); }
        });
        assertTrue("no DVIP", await(() -> bought.get() != null && bought.get().optInt("code") == 1));
        signIn("t_app_fans_gold");
        FansGroupActivity screen = openClub(10005);
        tapJoin(screen);
        assertTrue("not joined", await(() -> screen.findViewById(R.id.tv_fans_group_join).getVisibility() == View.GONE));
        assertTrue("no join dialog", screen.getSupportFragmentManager().findFragmentByTag("FansGroupJoinDialogFragment") != null);

        View club = screen.findViewById(R.id.fgv_fans_group); // the club's card, by its name
        OnScreen.tapWord(club, ((TextView) club.findViewById(R.id.tv_fans_group_name)).getText().toString());
        FansGroupMemberActivity members = started(FansGroupMemberActivity.class);
        assertTrue("no members listed", await(() -> !members.getDatas().isEmpty()));
        assertEquals("t_app_fans_gold", members.getDatas().get(0).getNickname());

        LivePlayingActivity room = LiveRoomTest.enterRoom(10005, "Rina");
        RoomGiftsTest.sendFromPanel(room, "Rose", false);
        assertTrue("the Rose was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 10));
        RoomGiftsTest.sendFromPanel(room, "Kiss", false);
        assertTrue("the Kiss was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 0));
        room.onBackPressed();
        TestAccounts.closeWindows();
    }

    /** The anchor of the club joined above opens it from the mine tab's fans-club counter, renames it (not to nothing) and re-badges it. */
    static void theAnchorOpensTheClubFromTheMineTabRenamesAndRebadgesIt() throws Exception {
        signIn("anchor5");
        View mine = TestAccounts.openMineTab();
        TextView members = mine.findViewById(R.id.tv_fans_member);
        assertTrue("the club's members are not counted", await(() -> "1".contentEquals(members.getText())));
        MineShopTest.tapCounter(mine, mine.getContext().getString(R.string.tv_title_fans_group));
        FansGroupActivity club = started(FansGroupActivity.class);
        assertTrue("the club was not loaded", await(() -> ((TextView) club.findViewById(R.id.tv_fans_group_join_price)).length() > 0));
        // the club's active members: the fan, with its DVIP picture, the gold it gave her and its fans level in the club's badge
        View active = TestAccounts.shown(club.getWindow().getDecorView(), "t_app_fans_gold");
        while (!(active.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) active = (View) active.getParent();
        OnScreen.reach(active);
        assertTrue("no integral: " + TestAccounts.texts(active), TestAccounts.texts(active).contains("310") || TestAccounts.texts(active).contains("310 "));
        assertEquals("fans level, badge", java.util.Arrays.asList("1", "Ri"), OnScreen.drawnInPictures(active));
        assertTrue("no DVIP picture", OnScreen.pictureOrNull(active, R.drawable.vip3) != null);
        // her club's members, opened from its card by its name: the fan shows its DVIP picture and the gold it gave her
        View card = club.findViewById(R.id.fgv_fans_group);
        OnScreen.tapWord(card, ((TextView) card.findViewById(R.id.tv_fans_group_name)).getText().toString());
        View fans = started(FansGroupMemberActivity.class).getWindow().getDecorView();
        assertTrue("no integral", await(() -> TestAccounts.shownOrNull(fans, "310") != null || TestAccounts.shownOrNull(fans, "310 ") != null));
        assertTrue("no DVIP picture", await(() -> OnScreen.pictureOrNull(fans, R.drawable.vip3) != null));
        tapSettings(club);
        FansGroupSettingActivity settings = started(FansGroupSettingActivity.class);
        TextView name = settings.findViewById(R.id.tv_fans_group_name);
        assertEquals("Rina club", name.getText().toString());

        TestAccounts.tap(TestAccounts.shown(settings.getWindow().getDecorView(), settings.getString(R.string.rlyt_modify_fans_group_name)));
        FansGroupModifyNameActivity rename = started(FansGroupModifyNameActivity.class);
        tapComplete(rename);
        assertTrue("an empty name is not refused", String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请输入新团名"));
        assertFalse(rename.isFinishing());
        ((TextView) rename.findViewById(R.id.edtv_fans_group_name)).setText("Rinas");
        tapComplete(rename);
        assertTrue("not renamed", await(() -> "Rinas".contentEquals(name.getText())));

        assertEquals("Ri", settings.badgeName);
        TestAccounts.tap(TestAccounts.shown(settings.getWindow().getDecorView(), settings.getString(R.string.rlyt_fans_group_badge)));
        FansGroupModifyBadgeActivity rebadge = started(FansGroupModifyBadgeActivity.class);
        ((TextView) rebadge.findViewById(R.id.edtv_fans_group_name)).setText("丽娜");
        tapComplete(rebadge);
        // the badge is a picture span that draws its level and name over the placeholder text "img "
        assertTrue("the new badge is not shown", await(() -> "丽娜".equals(settings.badgeName)));
        CharSequence badge = ((TextView) settings.findViewById(R.id.tv_badge)).getText();
        assertEquals(1, ((android.text.Spanned) badge).getSpans(0, badge.length(), com.cydero.m95xiu.live.richtext.LevelNameSpan.class).length);
    }

    /** The anchor changes the club's head on its settings (a picked and cropped picture) twice: the settings and the club, opened again, show each. */
    @Test
    public void theAnchorChangesTheClubsHeadAndTheClubShowsEachNewPicture() throws Exception {
        signIn("anchor4");
        FansGroupActivity club = clubFromMineTab();
        tapSettings(club);
        FansGroupSettingActivity settings = started(FansGroupSettingActivity.class);
        for (int colour : new int[]{0xFF2E8B57, 0xFF4169E1}) {
            TestAccounts.tap(TestAccounts.shown(settings.getWindow().getDecorView(), settings.getString(R.string.rlyt_modify_fans_group_head)));
            FamilyCreateTest.pickAndCropFromGallery(300, 300, colour);
            assertTrue("the settings do not show it", await(() -> com.cydero.m95xiu.live2.LiveRoomTest.serves(loadedInto(settings.findViewById(R.id.imgv_fans_head)), colour)));
            FansGroupActivity again = clubFromMineTab();
            assertTrue("the club does not show it", await(() -> com.cydero.m95xiu.live2.LiveRoomTest.serves(loadedInto(again.findViewById(R.id.iv_fans_group)), colour)));
        }
    }

    /** A fan joins Mona's club after Lily and gives Mona a Rose (300 gold); Mona sets her club's head in its settings: her card in her room shows the fan first among the club's pictures, and that head as the club's. */
    static void monasCardInHerRoomShowsHerClubsTopFanFirstAndTheHeadSetInItsSettings() throws Exception {
        signIn("t_club_top");
        localapi.FamilyApi.grantGold("t_club_top", 200 + 300);
        signIn("t_club_top");
        FansGroupActivity join = openClub(10002);
        tapJoin(join);
        assertTrue("not joined", await(() -> join.findViewById(R.id.tv_fans_group_join).getVisibility() == View.GONE));
        String fan = UserManager.getInstance().getUser().getuAvatarUrl();
        RoomGiftsTest.sendFromPanel(LiveRoomTest.enterRoom(10002, "Mona"), "Rose", false);
        assertTrue("the Rose was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 0));
        TestAccounts.closeWindows();
        signIn("anchor2");
        tapSettings(clubFromMineTab());
        FansGroupSettingActivity settings = started(FansGroupSettingActivity.class);
        TestAccounts.tap(TestAccounts.shown(settings.getWindow().getDecorView(), settings.getString(R.string.rlyt_modify_fans_group_head)));
        FamilyCreateTest.pickAndCropFromGallery(300, 300, 0xFF2E8B57);
        assertTrue("the settings do not show the head", await(() -> LiveRoomTest.serves(loadedInto(settings.findViewById(R.id.imgv_fans_head)), 0xFF2E8B57)));
        signIn("t_club_top");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10002, "Mona");
        // the anchor's name in the header opens her card; its club's pictures read from the left, most integral first
        assertTrue("no anchor's card", await(() -> StudioActionsTest.card(room) != null || !StudioActionsTest.touched(room.findViewById(R.id.tv_anchor_name))));
        View club = StudioActionsTest.card(room).getDialog().findViewById(R.id.fgv_audience_dialog2);
        androidx.recyclerview.widget.RecyclerView top = club.findViewById(R.id.rv_fans_group_top);
        assertTrue("the fan is not first", await(() -> top.getChildCount() == 3 && fan.equals(loadedInto(leftmost(top).findViewById(R.id.civ_item_fans_group_rank_avatar)))));
        assertTrue("the club's picture is not its head", await(() -> LiveRoomTest.serves(loadedInto(club.findViewById(R.id.iv_fans_group)), 0xFF2E8B57)));
    }

    /** The child of list that lies leftmost. */
    private static View leftmost(android.view.ViewGroup list) {
        View left = list.getChildAt(0);
        for (int i = 1; i < list.getChildCount(); i++) if (list.getChildAt(i).getX() < left.getX()) left = list.getChildAt(i);
        return left;
    }

    /** The signed-in anchor's club, opened from the mine tab's fans-club counter by its title. */
    private static FansGroupActivity clubFromMineTab() throws Exception {
        View mine = TestAccounts.openMineTab();
        assertTrue("no counters", await(() -> mine.findViewById(R.id.tv_fans_member).isShown() && !mine.isLayoutRequested())); // the anchor's own data laid out
        MineShopTest.tapCounter(mine, mine.getContext().getString(R.string.tv_title_fans_group));
        FansGroupActivity club = started(FansGroupActivity.class);
        assertTrue("the club was not loaded", await(() -> ((TextView) club.findViewById(R.id.tv_fans_group_join_price)).length() > 0));
        return club;
    }

    /** The address an image view was last given to show (the model of the Glide request the app tags it with); null before. */
    private static String loadedInto(android.widget.ImageView view) {
        Object request = view == null ? null : view.getTag(R.id.glide_image_tag);
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException | NullPointerException e) {
            return null;
        }
    }
}
