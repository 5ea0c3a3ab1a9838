package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.live2.LiveRoomTest.settle;
import static com.cydero.m95xiu.OnScreen.shown;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.bean.GiftRankBean;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.fragment.KnightDialogFragment2;
import com.cydero.m95xiu.live2.fragment.LiveKnightFragment;
import com.cydero.m95xiu.live2.fragment.WeekRankingFragment;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Gifts, guards and the audience of Lily's room (an anchor of the local API's store), from the room's own buttons. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class RoomGiftsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    /** The gift that the user sender sent last as seen on that room socket, or null. */
    static WSGiftBean gift(LiveRoomTest.Viewer socket, int sender) {
        WSGiftBean found = null;
        for (Object[] e : socket.seen) {
            if ((Integer) e[0] == 2 && e[1] instanceof WSGiftBean && ((WSGiftBean) e[1]).getSender() != null
                    && ((WSGiftBean) e[1]).getSender().getUid() == sender) found = (WSGiftBean) e[1];
        }
        return found;
    }

    /** The count of the gift that the room's week ranking panel (its coin button) shows, once it shows one. */
    private static String weekCount(LivePlayingActivity room, int giftId) throws InterruptedException {
        LiveRoomTest.click(room, R.id.fl_make_coin);
        String[] count = {null};
        await(() -> {
            WeekRankingFragment panel = shown(room.getSupportFragmentManager(), WeekRankingFragment.class);
            for (Object row : panel == null ? java.util.Collections.emptyList() : panel.getDatas()) {
                if (((GiftRankBean) row).getGiftId() == giftId) count[0] = ((GiftRankBean) row).getGiftCount();
            }
            return count[0] != null;
        });
        return count[0];
    }

    /** The same ranking's count of the gift, as the panel asks the server for it. */
    private static String weekCountAsked(int giftId) throws InterruptedException {
        RequestParams params = new RequestParams();
        params.putString("anchor_id", "10001");
        JSONArray rows = ask("/app/charts/week_star_ranking.php", params).optJSONArray("msg");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.optJSONObject(i).optInt("gift_id") == giftId) return rows.optJSONObject(i).optString("gift_count");
        }
        return null;
    }

    private static JSONObject ask(String path, RequestParams params) throws InterruptedException {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        HttpRequests.sendDefault(path, params, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean ok, JSONObject json) { answer.set(json == null ? new JSONObject() : json); }
        });
        assertTrue(await(() -> answer.get() != null));
        return answer.get();
    }

    /** The word on the gift panel's send button. */
    private static final String SEND = "Send";

    /** The gift panel, opened by the room's gift button unless it is up. */
    private static void openGiftPanel(LivePlayingActivity room) throws InterruptedException {
        if (TestAccounts.shownOrNull(room.getWindow().getDecorView(), SEND) != null) return;
        LiveRoomTest.click(room, R.id.imgv_gift);
        assertTrue("no gift panel", await(() -> TestAccounts.shownOrNull(room.getWindow().getDecorView(), SEND) != null));
        settle();
    }

    /** The grid items (their tappable views) of the named gift in the panel, in the order of its pages. */
    private static void items(View v, String gift, java.util.List<View> found) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(gift)) {
            View item = v;
            while (!item.hasOnClickListeners()) item = (View) item.getParent();
            found.add(item);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            items(((android.view.ViewGroup) v).getChildAt(i), gift, found);
        }
    }

    /** The gift panel: the named gift tapped in its grid (the backpack's, its last page, when fromBackpack), then its send button. */
    public static void sendFromPanel(LivePlayingActivity room, String gift, boolean fromBackpack) throws InterruptedException {
        pickFromPanel(room, gift, fromBackpack);
        com.cydero.m95xiu.OnScreen.tapWord(room.getWindow().getDecorView(), SEND);
    }

    /** The gift panel: the named gift tapped in its grid, count picked with the count button beside send, then send. */
    private static void sendFromPanel(LivePlayingActivity room, String gift, String count) throws InterruptedException {
        pickFromPanel(room, gift, false);
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(room.findViewById(R.id.tv_pop_number)));   // the count picker beside send
        PopupWindow counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no counts", counts != null && counts.isShowing());
        // the count's cell (the host draws a one-digit word a pixel wide)
        java.util.List<View> cells = new java.util.ArrayList<>();
        items(counts.getContentView(), count, cells);
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(cells.get(0)));
        assertEquals(count, ((TextView) room.findViewById(R.id.tv_pop_number)).getText().toString());
        com.cydero.m95xiu.OnScreen.tapWord(room.getWindow().getDecorView(), SEND);
    }

    /** The gift panel: the named gift tapped in its grid (the backpack's, its last page, when fromBackpack). */
    private static void pickFromPanel(LivePlayingActivity room, String gift, boolean fromBackpack) throws InterruptedException {
        openGiftPanel(room);
        java.util.List<View> found = new java.util.ArrayList<>();
        assertTrue("no " + gift + " in the panel", await(() -> {
            found.clear();
            items(room.findViewById(R.id.live_gift_display), gift, found);
            return found.size() > (fromBackpack ? 1 : 0);
        }));
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(found.get(fromBackpack ? found.size() - 1 : 0)));
    }

    /** The named gift's name and price in its grid cell, drawn as a phone draws them, read 4.5:1 or more on the cell. */
    private static void cellReads(LivePlayingActivity room, String gift) {
        java.util.List<View> found = new java.util.ArrayList<>();
        items(room.findViewById(R.id.live_gift_display), gift, found);
        for (int id : new int[]{R.id.tv_gift_name, R.id.tv_gift_money}) {
            TextView word = found.get(0).findViewById(id);
            double c = RoomGuardTest.contrast(RoomGuardTest.seen(word, word.getText().toString().lastIndexOf(' ') + 1));   // the price's digits
            assertTrue(gift + "'s '" + word.getText() + "' reads " + c, c >= 4.5);
        }
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the grid's words as a phone draws them
    public void aPaidGiftFromThePanelReachesTheRoomAndTheStudioCostsItsPriceAndCountsForLily() throws Exception {
        startAs("anchor1");
        LiveRoomTest.Viewer studio = new LiveRoomTest.Viewer("10001");   // Lily's own room socket, as her studio makes it
        assertTrue(await(studio.session::isConnected));
        TestAccounts.signIn("t_gift_watcher");
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        TestAccounts.signIn("t_gifter");
        localapi.ShopApi.grantGold("t_gifter", 1000);
        TestAccounts.signIn("t_gifter");
        int me = UserManager.getInstance().getUser().getuId();
        LivePlayingActivity room = enterRoom(10001, "Lily");
        String before = weekCountAsked(501);

        sendFromPanel(room, "Rose", false);   // 300 coins
        assertTrue("the other viewer did not see the gift", await(() -> gift(other, me) != null));
        WSGiftBean seen = gift(other, me);
        assertEquals("Rose", seen.getGiftName());
        assertEquals(1, seen.getGiftCount());
        assertEquals("Lily", seen.getReciever().getNickName());
        assertTrue("the studio did not see the gift", await(() -> gift(studio, me) != null));
        assertTrue("the coins did not drop", await(() -> UserManager.getInstance().getUser().getuCoin() == 700));
        assertEquals("700", ((TextView) room.findViewById(R.id.tv_user_coins)).getText().toString());
        cellReads(room, "Rose");   // picked
        cellReads(room, "Kiss");
        TextView backpack = TestAccounts.shown(room.getWindow().getDecorView(), room.getString(R.string.btn_type_backpack));   // the backpack tab, on the category bar
        double c = RoomGuardTest.contrast(RoomGuardTest.seen(backpack));
        assertTrue("the backpack tab's word reads " + c, c >= 4.5);
        room.onBackPressed();
        settle();

        assertEquals(String.valueOf(Integer.parseInt(before) + 1), weekCount(room, 501));
        JSONObject newest = giftRecordsOfLilyToday().getJSONObject(0);
        assertEquals(me, newest.getInt("user_id"));
        assertEquals(501, newest.getInt("gift_id"));
        other.session.closeWithState(4);
        studio.session.closeWithState(4);
    }

    /** The count button beside send: ten Kisses picked there reach the room as ten and cost ten times the price. */
    @Test
    public void aCountPickedBesideSendSendsThatManyAndPaysForAll() throws Exception {
        startAs("t_gift_watcher4");
        localapi.ShopApi.grantGold("t_gift_watcher4", 320);
        String watcher = UserManager.getInstance().getUser().getuSessionId();
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        TestAccounts.signIn("t_gift_count");
        localapi.ShopApi.grantGold("t_gift_count", 1000);
        TestAccounts.signIn("t_gift_count");
        int me = UserManager.getInstance().getUser().getuId();
        LivePlayingActivity room = enterRoom(10001, "Lily");
        sendFromPanel(room, "Kiss", "10");   // 10 coins each
        assertTrue("the other viewer did not see the gift", await(() -> gift(other, me) != null));
        assertEquals("Kiss", gift(other, me).getGiftName());
        assertEquals(10, gift(other, me).getGiftCount());
        assertTrue("the coins did not drop by ten Kisses", await(() -> UserManager.getInstance().getUser().getuCoin() == 900));
        // one line in the room's chat names the giver, Lily, the gift and its count; so for the other viewer's Kiss
        assertTrue("no line of the ten Kisses in the room's chat", await(() -> chatLine(room, "t_gift_count 送给", "Lily Kiss x10")));
        other.session.sendGift(502, 1, watcher, 10001, false);
        assertTrue("no line of the other viewer's Kiss in the room's chat", await(() -> chatLine(room, "t_gift_watcher4 送给", "Lily Kiss x1")));
        // the room's combo strip shows the giver, the gift and its run's count: a Kiss, a second Kiss, then a Rose
        assertTrue("no Kiss x1 in the room's combo strip", await(() -> comboShows(room.getWindow().getDecorView(), "t_gif...", "Kiss", "x1")));
        other.session.sendGift(502, 1, watcher, 10001, false);
        assertTrue("no Kiss x2 in the room's combo strip", await(() -> comboShows(room.getWindow().getDecorView(), "t_gif...", "Kiss", "x2")));
        other.session.sendGift(501, 1, watcher, 10001, false);
        assertTrue("no Rose in the room's combo strip", await(() -> comboShows(room.getWindow().getDecorView(), "t_gif...", "Rose", "x1")));
        other.session.closeWithState(4);
    }

    /** Whether the chat of the room or studio shows one line reading giver, then (after the anchor's badge) receiver and gift. */
    public static boolean chatLine(android.app.Activity room, String giver, String gift) {
        TextView row = com.cydero.m95xiu.live2.studio.StudioActionsTest.line(room.getWindow().getDecorView(), giver);
        return row != null && row.getText().toString().endsWith(gift);
    }

    /**
     * Whether a row of the combo strip shows on the screen under v the giver (its first five letters), "送" the gift, and the
     * count its pictures draw; they and the pictures lie on the row's drawn plate, the words reading on it over a white frame and a black one.
     */
    public static boolean comboShows(View v, String giver, String gift, String count) {
        for (android.view.ViewGroup row : rows(v)) {
            TextView who = row.findViewById(R.id.tv_whosendwhat), hits = row.findViewById(R.id.tv_hit_count);
            if (!who.getText().toString().equals(giver + "\n送 " + gift) || !com.cydero.m95xiu.OnScreen.onScreen(hits)) continue;
            StringBuilder drawn = new StringBuilder();   // the count's pictures (num_live2_combo_x, _1, ...)
            android.text.Spanned text = (android.text.Spanned) hits.getText();
            for (android.text.style.ImageSpan span : text.getSpans(0, text.length(), android.text.style.ImageSpan.class)) {
                String name = v.getResources().getResourceEntryName(shadowOf(span.getDrawable()).getCreatedFromResId());
                drawn.append(name.substring(name.lastIndexOf('_') + 1));
            }
            if (!drawn.toString().equals(count) || hits.isLayoutRequested()) return false;   // read as laid out: a count just set moves on
            View plate = row.findViewById(R.id.rl_combo_bg);
            assertTrue("the row's plate does not show", plate != null && com.cydero.m95xiu.OnScreen.onScreen(plate) && plate.getBackground().getCurrent() != null);
            android.graphics.Rect on = new android.graphics.Rect(0, 0, plate.getWidth(), plate.getHeight()), part = new android.graphics.Rect();
            row.offsetDescendantRectToMyCoords(plate, on);
            for (View p : new View[]{row.findViewById(R.id.iv_header), who, row.findViewById(R.id.iv_gift), hits}) {
                part.set(0, 0, p.getWidth(), p.getHeight());
                row.offsetDescendantRectToMyCoords(p, part);
                assertTrue(v.getResources().getResourceEntryName(p.getId()) + " " + part + " lies off the plate " + on, on.contains(part));
            }
            int look = ((android.graphics.drawable.GradientDrawable) plate.getBackground().getCurrent()).getColor().getDefaultColor();
            LiveRoomTest.partsRead(who, false, LiveRoomTest.over(look, 0xFFFFFFFF), LiveRoomTest.over(look, 0xFF000000));
            return true;
        }
        return false;
    }

    /**
     * A new account may give its first Rose only alone (the first-gift offer); once the room showed it, five Roses go at
     * once, and so after a new sign-in (the account's gift, given before it, lifts the limit).
     */
    @Test
    public void afterAFirstRoseFiveRosesAreSentAtOnceAlsoAfterANewSignIn() throws Exception {
        startAs("t_first_rose");
        localapi.ShopApi.grantGold("t_first_rose", 4500);
        TestAccounts.signIn("t_first_rose");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        sendFromPanel(room, "Rose", false);
        // the room hears of the gift (msgType 2) before the sender's balance (28)
        assertTrue("the Rose was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 4200));
        sendFromPanel(room, "Rose", "5");
        assertTrue("five Roses were not sent: " + ShadowToast.getTextOfLatestToast(), await(() -> UserManager.getInstance().getUser().getuCoin() == 2700));
        room.finish();
        TestAccounts.signIn("t_first_rose");
        LivePlayingActivity again = enterRoom(10001, "Lily");
        sendFromPanel(again, "Rose", "5");
        assertTrue("five Roses were not sent after a new sign-in: " + ShadowToast.getTextOfLatestToast(), await(() -> UserManager.getInstance().getUser().getuCoin() == 1200));
    }

    /**
     * A Kiss sent from the panel brings up the combo button, its picture on the screen; a touch on it sends another Kiss.
     * Once another viewer's Kiss shows in the combo strip, the next Kiss from the panel brings it up beside two rows of the
     * strip (the other viewer's, the viewer's): where it stood, as large as its picture, and a touch on it sends another.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // where the panel's words put the combo
    public void aKissFromThePanelBringsUpTheComboThatSendsAnotherAtATouch() throws Exception {
        startAs("t_gift_watcher5");
        localapi.ShopApi.grantGold("t_gift_watcher5", 10);
        String watcher = UserManager.getInstance().getUser().getuSessionId();
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        TestAccounts.signIn("t_combo");
        localapi.ShopApi.grantGold("t_combo", 100);
        TestAccounts.signIn("t_combo");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        View screen = room.getWindow().getDecorView();
        // it shows for two seconds of the room's clock, which the room's own threads move on fast here: each frame is
        // looked at, and a finger touches it at the first frame that shows it (the second time, beside two rows of the strip)
        View[] combo = {null, null}, picker = {null};   // the count picker (its arrow) on the screen as the combo came up
        String[] over = {null}, where = {null, null, null};
        screen.getViewTreeObserver().addOnPreDrawListener(() -> {
            View button = room.findViewById(R.id.combo_button);
            int t = combo[0] == null ? 0 : 1;
            if (button != null && combo[t] == null && (t == 0 || where[2] != null && rows(screen).size() >= 2) && com.cydero.m95xiu.OnScreen.onScreen(button) && button.getScaleX() == 1) {
                int[] at = new int[2];
                button.getLocationInWindow(at);
                float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
                View top = com.cydero.m95xiu.OnScreen.under(button.getRootView(), (int) x, (int) y);
                if (top == button) {
                    combo[t] = button;
                    if (t == 0) picker[0] = com.cydero.m95xiu.OnScreen.pictureOrNull(screen, R.drawable.ph_iv_num_spinner);
                    where[t] = at[0] + "," + at[1] + " " + button.getWidth() + "x" + button.getHeight();
                    long now = android.os.SystemClock.uptimeMillis();
                    for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                        button.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
                    }
                } else {
                    over[0] = String.valueOf(top);
                }
            }
            return true;
        });
        sendFromPanel(room, "Kiss", false);
        boolean up = await(() -> combo[0] != null);
        assertTrue("no combo (under " + over[0] + ")", up);
        assertNull("the count picker stood beside the combo: " + picker[0], picker[0]);
        android.widget.ImageView button = (android.widget.ImageView) combo[0];
        assertEquals(R.drawable.ic_combo_plus, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue("the combo's touch sent no second Kiss", await(() -> UserManager.getInstance().getUser().getuCoin() == 80));
        assertTrue("the combo and the strip's row stay", await(() -> !button.isShown() && rows(screen).isEmpty()));
        // once the combo ends the count picker is back beside send: a touch on it opens the count list, where 1 is picked
        com.cydero.m95xiu.OnScreen.tapPicture(screen, R.drawable.ph_iv_num_spinner);
        PopupWindow counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the count picker opened no counts", counts != null && counts.isShowing());
        java.util.List<View> cells = new java.util.ArrayList<>();
        items(counts.getContentView(), "1", cells);
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(cells.get(0)));
        pickFromPanel(room, "Kiss", false);
        other.session.sendGift(502, 1, watcher, 10001, false);
        assertTrue("no row of the other viewer's Kiss in the strip", await(() -> rows(screen).size() == 1));
        where[2] = button.getPaddingLeft() + button.getDrawable().getIntrinsicWidth() + button.getPaddingRight() + "x"
                + (button.getPaddingTop() + button.getDrawable().getIntrinsicHeight() + button.getPaddingBottom());   // its full size
        com.cydero.m95xiu.OnScreen.tapWord(screen, SEND);
        boolean again = await(() -> combo[1] != null);
        assertTrue("no combo beside two rows of the strip (it stood at " + where[0] + ", under " + over[0] + ")", again);
        assertEquals("the combo beside two rows of the strip", where[0], where[1]);
        assertTrue("the combo " + where[1] + ", its picture and padding " + where[2], where[1].endsWith(" " + where[2]));
        assertTrue("the combo's touch beside the strip sent no Kiss", await(() -> UserManager.getInstance().getUser().getuCoin() == 60));
        other.session.closeWithState(4);
    }

    /** The rows of the combo strip that show their words on the screen under v. */
    private static java.util.List<android.view.ViewGroup> rows(View v) {
        android.view.ViewGroup strip = TestAccounts.first(v, com.cydero.m95xiu.live2.widget.combo.LiveComboView.class);
        java.util.List<android.view.ViewGroup> rows = new java.util.ArrayList<>();
        for (int i = 0; strip != null && i < strip.getChildCount(); i++) {
            View who = strip.getChildAt(i).findViewById(R.id.tv_whosendwhat);
            if (who != null && com.cydero.m95xiu.OnScreen.onScreen(who)) rows.add((android.view.ViewGroup) strip.getChildAt(i));
        }
        return rows;
    }

    /**
     * The server refuses a gift beyond the sender's gold although the phone still shows the old balance: the viewer's
     * other phone has spent it in the room meanwhile. Only the next gift that the gold covers reaches the room.
     */
    @Test
    public void aGiftBeyondTheGoldIsRefused() throws Exception {
        startAs("t_gift_short");
        localapi.ShopApi.grantGold("t_gift_short", 400);
        TestAccounts.signIn("t_gift_short");
        int me = UserManager.getInstance().getUser().getuId();
        LiveRoomTest.Viewer otherPhone = new LiveRoomTest.Viewer("10001");
        assertTrue(await(otherPhone.session::isConnected));
        LivePlayingActivity room = enterRoom(10001, "Lily");
        otherPhone.session.sendGift(502, 20, UserManager.getInstance().getUser().getuSessionId(), 10001, false);   // 200 of the 400
        assertTrue(await(() -> gift(otherPhone, me) != null));
        assertEquals(400, UserManager.getInstance().getUser().getuCoin());

        sendFromPanel(room, "Rose", false);   // 300, more than the 200 left
        sendFromPanel(room, "Kiss", false);   // 10
        assertTrue("the Kiss did not reach the room", await(() -> gift(otherPhone, me).getGiftCount() == 1));
        assertEquals("Kiss", gift(otherPhone, me).getGiftName());
        for (Object[] e : otherPhone.seen) {
            assertFalse("the Rose reached the room", e[1] instanceof WSGiftBean && "Rose".equals(((WSGiftBean) e[1]).getGiftName())
                    && ((WSGiftBean) e[1]).getSender().getUid() == me);
        }
        assertTrue(await(() -> UserManager.getInstance().getUser().getuCoin() == 190));
        otherPhone.session.closeWithState(4);
    }

    /**
     * On entering, the viewer holds the free gift its time in rooms earned; the apple button, known by its picture while the
     * next apple is counted, sends it to Lily, and the room's chat shows its line, as it shows a member's Kiss and Rose (the
     * gift panel never opened). The apple's count, a badge on it, reads the free gifts held: 1, and none once sent. Named to
     * run first in its class (JUnit orders by the name's hash): the gift list, once loaded (opening the panel loads it), lives
     * on across tests.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // where the count lies, as a phone draws it
    public void theAppleButtonSendsTheFreeGiftTheViewerEarnedAndMembersGiftsShowTheirLines() throws Exception {
        startAs("t_gift_watcher2");
        localapi.ShopApi.grantGold("t_gift_watcher2", 310);
        String member = UserManager.getInstance().getUser().getuSessionId();
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        TestAccounts.signIn("t_apple");
        int me = UserManager.getInstance().getUser().getuId();
        LivePlayingActivity room = enterRoom(10001, "Lily");
        assertTrue("no free gift earned", await(() -> UserManager.getInstance().getUser().getuFreeGift() == 1));
        View screen = room.getWindow().getDecorView();
        other.session.sendGift(502, 1, member, 10001, false);
        other.session.sendGift(501, 1, member, 10001, false);
        for (String gift : new String[]{"Lily Kiss x1", "Lily Rose x1"}) {
            assertTrue("no line of the member's " + gift, await(() -> com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, gift) != null
                    && com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, gift).getText().toString().contains("t_gift_watcher2 送给")));
        }
        assertTrue("the apple button shows no picture", await(() -> com.cydero.m95xiu.OnScreen.pictureOrNull(screen, R.drawable.ic_live_menu_apple_counting) != null));
        View apple = com.cydero.m95xiu.OnScreen.picture(screen, R.drawable.ic_live_menu_apple_counting);
        appleCountReads(apple, "1");
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames at the steps of await: else one step runs the apple countdown (2 min) and the strip row through
        com.cydero.m95xiu.OnScreen.touch(com.cydero.m95xiu.OnScreen.reach(apple));
        assertTrue("no Apple x1 in the room's combo strip", await(() -> comboShows(screen, "t_app...", "Apple", "x1")));
        assertTrue("the other viewer did not see the free gift", await(() -> gift(other, me) != null));
        assertEquals("Lily", gift(other, me).getReciever().getNickName());
        assertEquals(1, gift(other, me).getGiftCount());
        assertTrue("no line of the apple in the room's chat", await(() -> chatLine(room, "t_apple 送给", "Lily Apple x1")));
        assertTrue(await(() -> UserManager.getInstance().getUser().getuFreeGift() == 0));
        // with none left the apple is off, its picture still shown: a finger on it sends nothing
        assertTrue("the apple still takes a tap", await(() -> !room.findViewById(R.id.imgv_apple).isEnabled()));
        assertEquals(room.findViewById(R.id.imgv_apple), com.cydero.m95xiu.OnScreen.picture(screen, R.drawable.ic_live_menu_apple_counting));
        appleCountReads(apple, "0");   // the counter the room's answer to the send holds
        other.session.closeWithState(4);
    }

    /** The room's menu shows, once it does, a count reading word on the apple button (a finger there reaches the button), readable as drawn. */
    private static void appleCountReads(View apple, String word) throws InterruptedException {
        View menu = (View) apple.getParent().getParent();
        assertTrue("no count reads " + word + " in the menu", await(() -> TestAccounts.shownOrNull(menu, word) != null));
        TextView count = TestAccounts.shownOrNull(menu, word);
        android.graphics.Rect on = new android.graphics.Rect(), at = new android.graphics.Rect();
        boolean seen = apple.getGlobalVisibleRect(on) & count.getGlobalVisibleRect(at);
        assertTrue("the count " + word + " lies at " + at + ", off the apple at " + on, seen && android.graphics.Rect.intersects(on, at));
        assertEquals("a finger on the count reaches", apple, com.cydero.m95xiu.OnScreen.under(apple.getRootView(), at.centerX(), at.centerY()));
        LiveRoomTest.partsRead(count, true);
    }

    /** A gift in the backpack (a reward, here the test's own grant), which the room hears of on entering: sent from the panel's backpack tab, it leaves the coins alone. */
    @Test
    public void aBackpackGiftIsSentFromThePanelsBackpackTab() throws Exception {
        startAs("t_gift_watcher3");
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        TestAccounts.signIn("t_backpack");
        localapi.RoomSocketServer.grantBackpackGift("t_backpack", 502, 3);
        int me = UserManager.getInstance().getUser().getuId();
        LivePlayingActivity room = enterRoom(10001, "Lily");
        openGiftPanel(room);
        com.cydero.m95xiu.OnScreen.tapWord(room.getWindow().getDecorView(), room.getString(R.string.btn_type_backpack));
        sendFromPanel(room, "Kiss", true);
        assertTrue("the other viewer did not see the gift", await(() -> gift(other, me) != null));
        assertEquals("Kiss", gift(other, me).getGiftName());
        assertTrue("the backpack did not shrink", await(() -> UserManager.getInstance().getUser().getBackPkgGiftBean(502).getCount() == 2));
        assertEquals(0, UserManager.getInstance().getUser().getuCoin());
        other.session.closeWithState(4);
    }

    /** In the room: the guard panel's open button, a month in the guard dialog, buy; the guard panel. */
    public static LiveKnightFragment buyGuard(LivePlayingActivity room) throws Exception {
        LiveRoomTest.click(room, R.id.btn_guard);
        assertTrue("no guards", await(() -> shown(room.getSupportFragmentManager(), LiveKnightFragment.class) != null));
        LiveKnightFragment guards = shown(room.getSupportFragmentManager(), LiveKnightFragment.class);
        View root = guardDialog(room);
        com.cydero.m95xiu.OnScreen.tapWord(root, room.getString(R.string.ll_30)); // the month row
        com.cydero.m95xiu.OnScreen.tapWord(root, room.getString(R.string.knight_open2)); // buy
        return guards;
    }

    /** The guard dialog, opened by the open button of the room's guard panel (shown): its window's view. */
    static View guardDialog(LivePlayingActivity room) throws Exception {
        settle();
        LiveRoomTest.click(room, R.id.btn_open_knight);
        assertTrue("no guard dialog", await(() -> shown(room.getSupportFragmentManager(), KnightDialogFragment2.class) != null));
        return shown(room.getSupportFragmentManager(), KnightDialogFragment2.class).getDialog().getWindow().getDecorView();
    }

    /** Lily's gift records of today, as her records screen asks for them. */
    private static JSONArray giftRecordsOfLilyToday() throws InterruptedException {
        RequestParams params = new RequestParams();
        params.putInt("uid", 10001);
        params.putString("sdate", new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()));
        return ask("/app/useranchor/receive_gifts_records.php", params).optJSONObject("data").optJSONArray("gift_list");
    }
}
