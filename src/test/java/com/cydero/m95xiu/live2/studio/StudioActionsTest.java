package com.cydero.m95xiu.live2.studio;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.os.Message;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.LiveRoomTest;
import com.cydero.m95xiu.live2.RoomActionsTest;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.fragment.LiveAudienceDetailsDialogFragment2;
import com.cydero.m95xiu.live2.fragment.LiveAudienceFragment2;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.widget.studio.RequestPkDialogFragment;
import com.cydero.m95xiu.live2.data.WSKickResponse;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioDeployActivity;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.widget.NormalDialogFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Manager actions on a member's card (the anchor in the studio, a manager in the room), a PK invitation and ending the show, over the room socket. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class StudioActionsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    private static ActivityController<LiveStudioActivity> studioScreen;

    @After public void closeStudio() {
        if (studioScreen != null) studioScreen.pause().stop().destroy();
        studioScreen = null;
    }

    /** A viewer's room socket, as the room makes it, signed in as the phone's user when it connects: the events it is handed. */
    static final class Viewer implements FilteredSocket.SocketListener {
        final List<Object[]> seen = new CopyOnWriteArrayList<>();
        final SocketSessionProxy session;

        Viewer(String room) throws InterruptedException {
            this(room, true);
        }

        /** A viewer entering room: it is in once its socket is connected (enters), or it may be refused. */
        Viewer(String room, boolean enters) throws InterruptedException {
            session = new SocketSessionProxy(room, 0);
            session.setCallback(this);
            assertTrue(session.connect());
            if (enters) assertTrue(await(session::isConnected));
        }

        /** Whether it was handed what with text: a kick or mute's line, or an error's msg. */
        boolean heard(int what, String text) {
            for (Object[] e : seen) {
                Object o = e[1];
                String said = o instanceof WSKickResponse ? ((WSKickResponse) o).getShowText() : o instanceof JSONObject ? ((JSONObject) o).optString("msg") : "";
                if ((Integer) e[0] == what && said.contains(text)) return true;
            }
            return false;
        }

        @Override public void onText(String s) { }
        @Override public void onEvent(int what, int count, Object obj) { seen.add(new Object[]{what, obj}); }
        @Override public boolean onCustomEvent(String protocol, JSONObject obj, boolean isRecv) { return false; }
        @Override public void onPayload(JSONObject payload) { }
        @Override public void onRequest(@NonNull ResultCallback2<Message> callback, Message message, int what, int count, Object obj) { callback.onSuccess(message); }
        @Override public boolean isGameShown(int gameId) { return false; }
    }

    /** The anchor's studio as the app opens it: go live on the main page, then the deploy screen's start. */
    static LiveStudioActivity openStudio(String anchor) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TestAccounts.signIn(anchor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNotNull("no session", TestAccounts.nextStarted(MainActivity.class));
        OnScreen.tapPicture(main.getWindow().getDecorView(), com.fenretia.android.xiu.R.drawable.ph_iv_startrecord);
        Intent deploy = TestAccounts.nextStarted(LiveStudioDeployActivity.class);
        assertNotNull("no deploy screen", deploy);
        LiveStudioDeployActivity deployScreen = Robolectric.buildActivity(LiveStudioDeployActivity.class, deploy).setup().windowFocusChanged(true).get();
        com.cydero.m95xiu.OnScreen.tapWord(deployScreen.getWindow().getDecorView(), deployScreen.getString(R.string.tv_cfg_start));
        Intent studioIntent = TestAccounts.nextStarted(LiveStudioActivity.class);
        assertNotNull("no studio", studioIntent);
        studioScreen = Robolectric.buildActivity(LiveStudioActivity.class, studioIntent);
        ConfigurationInfo openGlEs2 = new ConfigurationInfo();
        openGlEs2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) studioScreen.get().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(openGlEs2);
        LiveStudioActivity studio = studioScreen.setup().get();
        for (int i = 0; i < 10 && !studio.isSocketConnect(); i++) await(studio::isSocketConnect);
        assertTrue("the studio's socket did not open", studio.isSocketConnect());
        return studio;
    }

    /** A viewer signed in as user in the studio's room; the anchor signs in again, and the studio is back in its room. */
    static Viewer viewerOf(LiveStudioActivity studio, String room, String user, String anchor) throws Exception {
        return viewerOf(studio, room, user, anchor, 0);
    }

    /** As viewerOf, the viewer first buying months of the anchor's guard (with gold granted for it): a knight of the room. */
    static Viewer viewerOf(LiveStudioActivity studio, String room, String user, String anchor, int months) throws Exception {
        TestAccounts.signIn(user);
        localapi.ShopApi.grantGold(user, months * 52000);
        for (int i = 0; i < 10 && !studio.isSocketConnect(); i++) await(studio::isSocketConnect);
        Viewer viewer = new Viewer(room);
        if (months > 0) viewer.session.buyGuard(months);
        assertTrue("no guard bought", months == 0 || await(() -> viewer.seen.stream().anyMatch(e -> e[1] instanceof com.cydero.m95xiu.live2.data.PurchaseBean)));
        TestAccounts.signIn(anchor);
        for (int i = 0; i < 10 && !studio.isSocketConnect(); i++) await(studio::isSocketConnect);
        assertTrue("the studio's socket did not come back", studio.isSocketConnect());
        return viewer;
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a phone's text widths: the panel's tabs run past the screen
    public void theAnchorMutesAViewerWhoseNextLineIsRefusedUnmutesThemFromTheAudiencePanelKicksThemOutThenMakesAnotherAManager() throws Exception {
        LiveStudioActivity studio = openStudio("anchor5");
        Viewer viewer = viewerOf(studio, "10005", "t_muted", "anchor5", 1); // a knight of Rina's, who manages nothing
        say(viewer.session, studio, "hello, Rina!");

        // The viewer's name in the line opens their card; its gag item mutes them.
        clickMenu(studio, viewer.session, "hello, Rina!", "t_muted", R.string.audience_detail_gag);
        assertTrue("the viewer was not told of the mute", await(() -> viewer.heard(6, "muted by Rina")));
        viewer.session.sendChatMessage("still here", "0", "*");
        assertTrue("a muted viewer's line is not refused", await(() -> viewer.heard(-20, "muted")));
        assertTrue(line(studio.getWindow().getDecorView(), "still here") == null);

        // The bar's audience button opens the panel, whose row's card unmutes them.
        LiveRoomTest.click(studio, R.id.btn_audience);
        assertTrue("the audience panel does not list the viewer", await(() -> audienceRow(studio, "t_muted") != null));
        openCard(studio, "t_muted", R.string.audience_detail_not_gag, R.string.audience_detail_gag);
        assertTrue("a knight's card does not offer to make them a manager", offers(studio, R.string.audience_detail_set_manager));
        choose(studio, R.string.audience_detail_not_gag);
        assertTrue("the viewer was not unmuted", await(() -> viewer.heard(7, "may speak again")));
        // The anchor closes the panel (back), back to the chat.
        if (panel(studio.getSupportFragmentManager()) != null) studio.onBackPressed();
        assertTrue("the audience panel stays", await(() -> panel(studio.getSupportFragmentManager()) == null));
        viewer.session.sendChatMessage("back again", "0", "*");
        assertTrue("an unmuted viewer's line does not reach the room", await(() -> line(studio.getWindow().getDecorView(), "back again") != null));

        clickMenu(studio, viewer.session, "back again", "t_muted", R.string.audience_detail_foot_out);
        assertTrue("the viewer was not kicked", await(() -> viewer.heard(5, "kicked out by Rina")));
        // Out of the room: the kicked viewer's next line is refused, and so is its entering again.
        viewer.session.sendChatMessage("let me back", "0", "*");
        assertTrue("a kicked viewer's line is not refused", await(() -> viewer.heard(-20, "enter a room first")));
        viewer.session.closeWithState(4);
        TestAccounts.signIn("t_muted");
        Viewer again = new Viewer("10005", false);
        assertTrue("a kicked viewer entered again", await(() -> again.heard(-20, "kicked out of this room")));
        again.session.closeWithState(4);

        // Another viewer's name in their line opens their card, which makes them a manager: the room's managers list them.
        Viewer aide = viewerOf(studio, "10005", "t_aide", "anchor5");
        say(aide.session, studio, "can I help?");
        clickMenu(studio, aide.session, "can I help?", "t_aide", R.string.audience_detail_set_manager);
        // The audience panel's managers tab lists them; their row's card cancels the manager, and the tab no longer lists them.
        audienceTab(studio, R.string.anchor_info_manager, "t_aide");
        tabsRead(studio);
        tapUntil(() -> { if (pageRow(studio, "t_aide") != null) touched(pageRow(studio, "t_aide")); }, () -> card(studio) != null, "no card for t_aide");
        choose(studio, R.string.audience_detail_not_manager);
        audienceTab(studio, R.string.anchor_info_manager, "t_aide", false);
        aide.session.closeWithState(4);
    }

    /**
     * The room's audience button opens its panel, whose tab named tab is touched until it selects its page: the page shows
     * a row with name, pulled down (a second apart) until it does.
     */
    public static void audienceTab(LiveActivity<?, ?> room, int tab, String name) throws InterruptedException {
        audienceTab(room, tab, name, true);
    }

    /** As audienceTab (the panel opened unless it shows), pulled until the page lists name or, with listed false, no longer does. */
    static void audienceTab(LiveActivity<?, ?> room, int tab, String name, boolean listed) throws InterruptedException {
        if (panel(room.getSupportFragmentManager()) == null) LiveRoomTest.click(room, R.id.btn_audience);
        View panel = room.findViewById(R.id.rl_live_audience);
        androidx.viewpager.widget.ViewPager pages = panel.findViewById(R.id.dialog_viewpager);
        // the touched tab selects the page at its place among the tabs (touched again while it does not)
        ViewGroup tabs = titles(panel);
        int[] place = {-1};
        for (int i = 0; i < tabs.getChildCount(); i++) if (find(tabs.getChildAt(i), room.getString(tab)) != null) place[0] = i;
        tapUntil(() -> OnScreen.tapWord(panel, room.getString(tab)), () -> place[0] >= 0 && pages.getCurrentItem() == place[0], "the tab does not select its page");
        View[] row = {null};
        tapUntil(() -> {
            pages.computeScroll(); // the pager scrolls on as it draws, which the test host doesn't
            View page = page(pages);
            if (page.getLeft() != pages.getScrollX()) return; // pulled once the pager has scrolled to it
            int[] at = new int[2];
            page.getLocationInWindow(at);
            float x = at[0] + page.getWidth() / 2f;
            OnScreen.drag(page, x, at[1] + 10, x, at[1] + page.getHeight() * 0.8f, 10, 30);
        }, () -> ((row[0] = find(page(pages), name)) != null && row[0].isShown()) == listed, "the tab " + (listed ? "does not list " : "still lists ") + name);
        // the row that shows the name; one that the list replaced as it refreshed is looked up again
        assertTrue("the row with " + name + " is not reached", !listed || await(() -> pageRow(room, name) != null && reached(pageRow(room, name))));
    }

    /** The audience panel's tab titles. */
    private static ViewGroup titles(View panel) {
        return ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)
                ((net.lucode.hackware.magicindicator.MagicIndicator) panel.findViewById(R.id.dialog_magic_indicator)).getNavigator()).getTitleContainer();
    }

    /** Each of the audience panel's tab titles that the screen shows (picked or not) reads 4.5:1 on what lies under it, drawn natively. */
    public static void tabsRead(LiveActivity<?, ?> room) {
        ViewGroup tabs = titles(room.findViewById(R.id.rl_live_audience));
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = (TextView) tabs.getChildAt(i);
            int[] at = new int[2];
            title.getLocationInWindow(at);
            double c = at[0] + title.getTotalPaddingLeft() < title.getRootView().getWidth() - 4 && at[0] + title.getWidth() - title.getTotalPaddingRight() > 4 ? com.cydero.m95xiu.live2.RoomGuardTest.contrast(com.cydero.m95xiu.live2.RoomGuardTest.seen(title)) : 21;
            assertTrue("the tab " + title.getText() + " reads " + c, c >= 4.5);
        }
    }

    /** The row showing name on the audience panel's page that its pager shows, or null. */
    private static View pageRow(LiveActivity<?, ?> room, String name) {
        View shown = find(page(room.findViewById(R.id.rl_live_audience).findViewById(R.id.dialog_viewpager)), name);
        while (shown != null && !shown.hasOnClickListeners() && shown.getParent() instanceof View) shown = (View) shown.getParent();
        return shown;
    }

    /** The pager's page that its tab selected. */
    private static View page(androidx.viewpager.widget.ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) return pages.getChildAt(i);
        }
        return pages;
    }

    @Test
    public void anAnchorInvitedToAPkRefusesOnceFromTheDialogThenAcceptsAndThePkStarts() throws Exception {
        TestAccounts.signIn("anchor4");
        String jun = UserManager.getInstance().getUser().getuSessionId();
        LiveStudioActivity studio = openStudio("anchor6");
        // Jun, on air, invites Theo from the PK panel of his studio; Theo's studio asks him, and he refuses.
        RoomActionsTest.startPk(10004, jun, 10006);
        assertTrue("no invitation", await(() -> invitation(studio) != null));
        assertEquals("Jun", ((TextView) invitation(studio).requireView().findViewById(R.id.tv_name)).getText().toString());
        OnScreen.tapWordStarting(invitation(studio).requireView(), "拒绝"); // its refusal counts down: "拒绝 (15)"
        assertTrue(await(() -> invitation(studio) == null));

        // Jun may invite him again (no PK started); this time Theo accepts, and their PK starts.
        RoomActionsTest.startPk(10004, jun, 10006);
        assertTrue("no second invitation", await(() -> invitation(studio) != null));
        OnScreen.tapWord(invitation(studio).requireView(), SURE);
        LiveSplitPkViewModel pk = studio.vm().getSplitPkViewModel();
        assertTrue("no PK", await(() -> pk.getCurrentPkId() > 0 && pk.getRivalInfo() != null));
        assertEquals("Jun", pk.getRivalInfo().getNickname());
    }

    /** A tap (a control found and touched through OnScreen). */
    public interface Tap { void run() throws Exception; }

    /**
     * Taps until done holds, again a second after a tap that changed nothing: the studio drops a panel request within 300 ms
     * of the last it took (a chat line shown takes one), and its anchor taps again.
     */
    public static void tapUntil(Tap tap, java.util.function.BooleanSupplier done, String what) throws InterruptedException {
        long[] next = {0};
        assertTrue(what, await(() -> {
            if (!done.getAsBoolean() && System.currentTimeMillis() >= next[0]) {
                try {
                    tap.run();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                next[0] = System.currentTimeMillis() + 1000;
            }
            return done.getAsBoolean();
        }));
    }

    /** The word of a dialog's confirm button. */
    static final String SURE = "Common sure";

    /** The PK invitation dialog that the studio shows, or null. */
    private static RequestPkDialogFragment invitation(LiveStudioActivity studio) {
        Fragment f = studio.getSupportFragmentManager().findFragmentByTag("RequestPkDialogFragment");
        return f != null && f.isAdded() && f.getView() != null ? (RequestPkDialogFragment) f : null;
    }

    @Test
    public void anAnchorWhoDidNotWinAPkPicksAPunishmentFromTheListThenSkipsItAndThePkEnds() throws Exception {
        // The server's PK and punishment times, short for this test's PK.
        localapi.RoomSocketServer.pkSeconds = 1;
        localapi.RoomSocketServer.punishSeconds = 15;
        try {
            LiveStudioActivity studio = openStudio("anchor3");
            // Kai invites Lily, and no gift is sent: neither wins, and Kai is offered the punishments when the time is up.
            RoomActionsTest.startPk(10003, UserManager.getInstance().getUser().getuSessionId(), 10001);
            View screen = studio.getWindow().getDecorView();
            assertTrue("no punishment to choose", await(() -> RoomActionsTest.splitScreen(screen) != null
                    && "选择惩罚".equals(((TextView) RoomActionsTest.splitScreen(screen).findViewById(R.id.tv_hint_split_pk)).getText().toString())));
            // The PK's clock opens the list (tapped again while none shows: a tap before the room's PK state came opens none);
            // Kai takes the first punishment, which both rooms are shown.
            View[] list = {null};
            tapUntil(() -> OnScreen.tapPicture(RoomActionsTest.splitScreen(screen), CLOCK), () -> {
                for (View window : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
                    if (window.isShown() && find(window, "Sing a song out loud") != null) list[0] = window;
                }
                return list[0] != null;
            }, "no list");
            OnScreen.tapWord(list[0], "Sing a song out loud");
            assertTrue("the punishment is not shown", await(() -> RoomActionsTest.splitScreen(screen) != null
                    && "Sing a song out loud".equals(((TextView) RoomActionsTest.splitScreen(screen).findViewById(R.id.tv_hint_split_pk)).getText().toString())));
            // The clock now offers to skip the rest of the punishment; Kai does, and the PK ends.
            OnScreen.tapPicture(RoomActionsTest.splitScreen(screen), CLOCK);
            assertTrue("no skip", await(() -> studio.getSupportFragmentManager().findFragmentByTag("ask_punishment_skip") != null));
            OnScreen.tapWord(((NormalDialogFragment) studio.getSupportFragmentManager().findFragmentByTag("ask_punishment_skip")).requireView(), SURE);
            assertTrue("the PK did not end", await(() -> RoomActionsTest.splitScreen(screen) == null));
        } finally {
            localapi.RoomSocketServer.pkSeconds = 180;
            localapi.RoomSocketServer.punishSeconds = 60;
        }
    }

    /** The split screen's clock in the studio. */
    static final int CLOCK = R.drawable.split_time_studio_bg;

    @Test
    public void endingTheShowTellsTheViewers() throws Exception {
        LiveStudioActivity studio = openStudio("anchor1");
        Viewer viewer = viewerOf(studio, "10001", "t_lastviewer", "anchor1");
        OnScreen.tapPicture(GoLiveTest.content(studio), GoLiveTest.END);
        shadowOf(Looper.getMainLooper()).idle();
        NormalDialogFragment stop = (NormalDialogFragment) studio.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NormalDialogFragment).findFirst().orElse(null);
        assertNotNull("no stop dialog", stop);
        OnScreen.tapWord(stop.requireView(), SURE);
        assertTrue("the viewer was not told the show ended", await(() -> viewer.seen.stream().anyMatch(e -> (Integer) e[0] == 21)));
        viewer.session.closeWithState(4);
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the bar's words as wide as a phone draws them
    public void theStudiosBarShowsTheAnchorTheAudienceCountAndTheTopThreeAsViewersComeAndGoAndGive() throws Exception {
        TestAccounts.signIn("t_bar_ben");
        String benSession = UserManager.getInstance().getUser().getuSessionId();
        localapi.ShopApi.grantGold("t_bar_ben", 10);
        LiveStudioActivity studio = openStudio("anchor4");
        View bar = studio.getWindow().getDecorView(); // the whole screen: the first of an id found is the one that must show
        assertTrue("the bar does not show Jun", await(() -> "Jun".equals(shown(bar, R.id.tv_anchor_name))
                && "ID:10004".equals(shown(bar, R.id.tv_anchor_id))));
        Viewer ann = viewerOf(studio, "10004", "t_bar_ann", "anchor4");
        Viewer ben = viewerOf(studio, "10004", "t_bar_ben", "anchor4");
        Viewer cai = viewerOf(studio, "10004", "t_bar_cai", "anchor4");
        // Jun and his three viewers are in the room; the three are its top three.
        assertTrue("the bar does not show the audience", await(() -> "4".equals(shown(bar, R.id.btn_audience))
                && topThree(bar).equals(java.util.Arrays.asList("t_bar_ann", "t_bar_ben", "t_bar_cai"))));
        topThreeCardsOpen(studio);
        cai.session.closeWithState(4);
        assertTrue("the bar does not follow a viewer leaving", await(() -> "3".equals(shown(bar, R.id.btn_audience))
                && topThree(bar).equals(java.util.Arrays.asList("t_bar_ann", "t_bar_ben"))));
        // Ben's gift (a Kiss, 10 gold) puts him first, with no one entering.
        ben.session.sendGift(502, 1, benSession, 10004, false);
        assertTrue("the bar does not follow a gift", await(() -> "3".equals(shown(bar, R.id.btn_audience))
                && topThree(bar).equals(java.util.Arrays.asList("t_bar_ben", "t_bar_ann"))));
        assertTrue("no line of Ben's Kiss in the studio's chat", await(() -> com.cydero.m95xiu.live2.RoomGiftsTest.chatLine(studio, "t_bar_ben 送给", "Jun Kiss x1")));
        assertTrue("no Kiss of Ben's in the studio's combo strip", await(() -> com.cydero.m95xiu.live2.RoomGiftsTest.comboShows(bar, "t_bar...", "Kiss", "x1")));
        ann.session.sendFreeGift(1);   // the apple her entering earned
        assertTrue("no line of Ann's apple in the studio's chat", await(() -> com.cydero.m95xiu.live2.RoomGiftsTest.chatLine(studio, "t_bar_ann 送给", "Jun Apple x1")));
        // The bar's coin opens the fans panel, which asks the room for its ranks as it shows; a line said then is the chat's
        // last row, and no row of the chat is a protocol's (the login packet, a socket state, or the server's answer to a request).
        LiveRoomTest.click(studio, R.id.fl_make_coin);
        assertTrue("no fans panel", await(() -> studio.findViewById(R.id.rl_live_fans) != null && studio.findViewById(R.id.rl_live_fans).isShown()
                && studio.findViewById(R.id.rl_live_fans).getAnimation() == null));
        say(ann.session, studio, "the fans panel is open");
        List<String> rows = LiveRoomTest.rows(studio);
        assertFalse("a protocol row: " + rows, rows.stream().anyMatch(r -> r.startsWith("{") || r.startsWith("socket state") || r.startsWith("socket result")));
        ann.session.closeWithState(4);
        ben.session.closeWithState(4);
    }

    /** The text of the bar's view id, if it shows. */
    private static String shown(View bar, int id) {
        TextView v = bar.findViewById(id);
        return v != null && v.isShown() ? v.getText().toString() : null; // null too before the bar is inflated
    }

    /** The viewers whose avatars the bar's top three show. */
    private static List<String> topThree(View bar) {
        List<String> shown = new java.util.ArrayList<>();
        for (int id : new int[]{R.id.btn_audience_top1, R.id.btn_audience_top2, R.id.btn_audience_top3}) {
            com.cydero.m95xiu.live2.widget.CrownAvatarView avatar = bar.findViewById(id);
            if (avatar.isShown() && avatar.getChater() != null) shown.add(avatar.getChater().getNickName());
        }
        return shown;
    }

    /** A finger on each picture of the bar's top three opens that viewer's card, which the user closes (back). */
    public static void topThreeCardsOpen(LiveActivity<?, ?> room) throws InterruptedException {
        for (int id : new int[]{R.id.btn_audience_top1, R.id.btn_audience_top2, R.id.btn_audience_top3}) {
            com.cydero.m95xiu.live2.widget.CrownAvatarView avatar = room.findViewById(id);
            if (!avatar.isShown() || avatar.getChater() == null) continue;
            String nickname = avatar.getChater().getNickName();
            LiveRoomTest.click(room, id);
            assertTrue("no card of " + nickname, await(() -> card(room) != null && find(card(room).getDialog().getWindow().getDecorView(), nickname) != null));
            room.onBackPressed();
            assertTrue("the card of " + nickname + " stays", await(() -> card(room) == null));
        }
    }

    /** In the anchor's studio, user says a line in the room; the anchor taps their name and makes them a manager on their card. */
    public static void appointManager(String anchor, String room, String user) throws Exception {
        LiveStudioActivity studio = openStudio(anchor);
        try {
            Viewer helper = viewerOf(studio, room, user, anchor);
            say(helper.session, studio, "may I help?");
            clickMenu(studio, helper.session, "may I help?", user, R.string.audience_detail_set_manager);
            helper.session.closeWithState(4);
        } finally { // the studio leaves the air even when the job failed, as the test that calls this has no studio of its own to close
            studioScreen.pause().stop().destroy();
            studioScreen = null;
        }
    }

    /**
     * The viewer says text until the room shows it: each sign-in on this phone (UserManager.onLoginSuccess, also on a
     * session answer that comes late, SessionUpdater.applySessionData) has the room rebuild its socket
     * (LiveViewModel.onEventUserDataChanged), and a line pushed while the new socket has not entered reaches the others only.
     */
    public static void say(SocketSessionProxy viewer, LiveActivity<?, ?> room, String text) throws InterruptedException {
        long[] next = {0};
        assertTrue("\"" + text + "\" is not in the room's chat", await(() -> {
            if (System.currentTimeMillis() >= next[0]) {
                viewer.sendChatMessage(text, "0", "*");
                next[0] = System.currentTimeMillis() + 3000;
            }
            return line(room.getWindow().getDecorView(), text) != null;
        }));
    }

    /** The studio's notice row, a viewer's line and the anchor's own, typed in the studio, read part by part over what the studio draws behind its chat. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theChatLinesReadInTheStudio() throws Exception {
        LiveStudioActivity studio = openStudio("anchor1");
        String notice = studio.getString(com.fenretia.android.xiu.R.string.live_chat_official_notice); // the studio's first row
        assertTrue("no notice row", await(() -> line(studio.getWindow().getDecorView(), notice) != null));
        LiveRoomTest.partsRead(line(studio.getWindow().getDecorView(), notice));
        Viewer viewer = viewerOf(studio, "10001", "t_rows_fan", "anchor1");
        say(viewer.session, studio, "hello Lily");
        LiveRoomTest.partsRead(line(studio.getWindow().getDecorView(), "hello Lily"));
        LiveRoomTest.click(studio, com.fenretia.android.xiu.R.id.imgv_public_chat);
        assertTrue("no chat input", await(() -> studio.findViewById(com.fenretia.android.xiu.R.id.et_chat_edit) != null && studio.findViewById(com.fenretia.android.xiu.R.id.et_chat_edit).isShown()));
        OnScreen.reach(studio.<TextView>findViewById(com.fenretia.android.xiu.R.id.et_chat_edit)).setText("welcome all");
        LiveRoomTest.click(studio, com.fenretia.android.xiu.R.id.btn_send_chat);
        assertTrue("the anchor's line is not in the chat", await(() -> line(studio.getWindow().getDecorView(), "welcome all") != null));
        LiveRoomTest.partsRead(line(studio.getWindow().getDecorView(), "welcome all"));
        viewer.session.closeWithState(4);
    }

    @Test
    public void theAnchorMakesAViewerAManagerWhoMutesAndUnmutesAnotherFromTheAudiencePanel() throws Exception {
        appointManager("anchor2", "10002", "t_mod");

        // The new manager in Mona's room opens the audience panel; a viewer comes in, whose card mutes and then unmutes them.
        TestAccounts.signIn("t_mod");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10002, "Mona");
        LiveRoomTest.click(room, com.fenretia.android.xiu.R.id.btn_audience);
        assertTrue("no audience panel", await(() -> panel(room.getSupportFragmentManager()) != null));
        TestAccounts.signIn("t_gagged");
        Viewer viewer = new Viewer("10002");
        TestAccounts.signIn("t_mod");
        for (int i = 0; i < 10 && !room.isSocketConnect(); i++) await(room::isSocketConnect);
        assertTrue("the audience panel does not list the viewer", await(() -> audienceRow(room, "t_gagged") != null));
        openCard(room, "t_gagged", R.string.audience_detail_gag, R.string.audience_detail_not_gag);
        choose(room, R.string.audience_detail_gag);
        assertTrue("the viewer was not muted", await(() -> viewer.heard(6, "muted by t_mod")));
        viewer.session.sendChatMessage("let me talk", "0", "*");
        assertTrue("a muted viewer's line is not refused", await(() -> viewer.heard(-20, "muted")));

        // From the audience panel (opened again if closing the card closed it) the manager unmutes the viewer.
        if (panel(room.getSupportFragmentManager()) == null) LiveRoomTest.click(room, com.fenretia.android.xiu.R.id.btn_audience);
        openCard(room, "t_gagged", R.string.audience_detail_not_gag, R.string.audience_detail_gag);
        choose(room, R.string.audience_detail_not_gag);
        assertTrue("the viewer was not unmuted", await(() -> viewer.heard(7, "may speak again")));
        viewer.session.sendChatMessage("thank you", "0", "*");
        assertTrue("an unmuted viewer's line does not reach the room", await(() -> line(room.getWindow().getDecorView(), "thank you") != null));
        viewer.session.closeWithState(4);
    }

    @Test
    public void aViewerWhoIsNoManagerCannotMuteAnother() throws Exception {
        LiveRoomTest.startAs("t_loud");
        Viewer loud = new Viewer("10003");
        TestAccounts.signIn("t_plain");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10003, "Kai");
        say(loud.session, room, "I am loud");
        // The name is touched while the room's acts banner (rotating, fading out and in) shows.
        java.util.function.BooleanSupplier acts = () -> room.findViewById(R.id.fl_acts) != null
                && room.findViewById(R.id.fl_acts).isShown() && room.findViewById(R.id.fl_acts).getAlpha() > 0;
        assertTrue("the room's acts banner does not show", await(acts));
        clickMenu(room, loud.session, "I am loud", "t_loud", R.string.audience_detail_gag, acts);
        loud.session.sendChatMessage("still loud", "0", "*");
        assertTrue("a viewer's mute silenced another", await(() -> line(room.getWindow().getDecorView(), "still loud") != null));
        assertTrue(loud.seen.stream().noneMatch(e -> (Integer) e[0] == 6));
        loud.session.closeWithState(4);
    }

    /** The row of the room's audience panel that shows nickname, or null. */
    private static View audienceRow(LiveActivity<?, ?> room, String nickname) {
        Fragment panel = panel(room.getSupportFragmentManager());
        View name = panel == null ? null : find(panel.requireView(), nickname);
        while (name != null && !name.hasOnClickListeners() && name.getParent() instanceof View) name = (View) name.getParent();
        return name;
    }

    /**
     * Taps the audience row showing nickname until its card, showing nickname, offers menu, as the user does: the room drops
     * a tap within 300 ms of its last switch (a sign-in restarts its acts banner), a card opened before the room drew its
     * audience push offers other, and a row that audience pushes rebound to another member while the touch waited for the
     * panel's pager to settle (a second on the room's clock) opens that member's card: either card is closed, the row tapped again.
     */
    private static void openCard(LiveActivity<?, ?> room, String nickname, int menu, int other) throws InterruptedException {
        long[] next = {0}; // touched again a second after a touch that opened no card (one while it opens may be dropped)
        assertTrue("no card of " + nickname + " with " + room.getString(menu), await(() -> {
            if (card(room) == null) {
                if (System.currentTimeMillis() >= next[0] && touched(audienceRow(room, nickname))) next[0] = System.currentTimeMillis() + 1000;
                return false;
            }
            View shown = card(room).getDialog().getWindow().getDecorView();
            if (find(shown, nickname) == null || find(shown, room.getString(other)) != null) room.onBackPressed();
            return find(shown, nickname) != null && find(shown, room.getString(menu)) != null;
        }));
    }

    /** Touches v where a finger lands, once reached on the screen; a view not yet made, or a row that its list replaced as it refreshed, is left untouched. */
    public static boolean touched(View v) {
        try {
            if (v != null && reached(v)) OnScreen.touch(v);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** Whether v is reached on the screen (OnScreen.reach); false for a row that its list replaced as it refreshed. */
    private static boolean reached(View v) {
        try {
            OnScreen.reach(v);
            return true;
        } catch (AssertionError e) {
            if (v.isAttachedToWindow()) throw e;
            return false;
        }
    }

    /**
     * Touches name in the chat line showing text that speaker said (again while the room drops the touch, or while the
     * line lies under a passing layer or is not found at a touch; a line that newer ones pushed out of the chat the
     * speaker says again), then the item named menu on the card that opens.
     */
    private static void clickMenu(LiveActivity<?, ?> room, SocketSessionProxy speaker, String text, String name, int menu) throws InterruptedException {
        clickMenu(room, speaker, text, name, menu, () -> true);
    }

    /** As clickMenu, the name touched only while when holds. */
    private static void clickMenu(LiveActivity<?, ?> room, SocketSessionProxy speaker, String text, String name, int menu, java.util.function.BooleanSupplier when) throws InterruptedException {
        int[] missing = {0};
        tapUntil(() -> {
            TextView shown = line(room.getWindow().getDecorView(), text);
            if (shown == null && ++missing[0] % 3 == 0) speaker.sendChatMessage(text, "0", "*");
            try {
                if (shown != null && when.getAsBoolean()) OnScreen.touchText(shown, name);
            } catch (AssertionError covered) {
                // a layer passing over the line: touched again a second later
            }
        }, () -> card(room) != null, "no card for " + name);
        choose(room, menu);
    }

    /** Clicks the item named menu (or the view with id menu) on the member's card that the room shows, then closes it. */
    private static void choose(LiveActivity<?, ?> room, int menu) throws InterruptedException {
        String item = room.getString(menu);
        assertTrue("no card with " + item, await(() -> card(room) != null && find(card(room).getDialog().getWindow().getDecorView(), item) != null));
        assertTrue("the card no longer offers " + item, offers(room, menu));
        View button = find(card(room).getDialog().getWindow().getDecorView(), item);
        while (!button.hasOnClickListeners() && button.getParent() instanceof View) button = (View) button.getParent();
        TestAccounts.tap(OnScreen.reach(button));
        // The user closes the card (back), unless the action closed it.
        if (card(room) != null && card(room).getDialog().isShowing()) room.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the card that the room shows offers item as the user reads it a second on (its answer on the member may rebuild its items). */
    private static boolean offers(LiveActivity<?, ?> room, int item) throws InterruptedException {
        long looked = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() >= looked);
        return card(room) != null && find(card(room).getDialog().getWindow().getDecorView(), room.getString(item)) != null;
    }

    private static Fragment panel(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = f instanceof LiveAudienceFragment2 && f.isVisible() && f.requireView().isShown() ? f : f.isAdded() ? panel(f.getChildFragmentManager()) : null;
            if (found != null) return found;
        }
        return null;
    }

    public static LiveAudienceDetailsDialogFragment2 card(LiveActivity<?, ?> room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveAudienceDetailsDialogFragment2 && f.isAdded() && ((LiveAudienceDetailsDialogFragment2) f).getDialog() != null) return (LiveAudienceDetailsDialogFragment2) f;
        }
        return null;
    }

    public static TextView line(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text) && ((TextView) v).getText() instanceof Spanned) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = line(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
