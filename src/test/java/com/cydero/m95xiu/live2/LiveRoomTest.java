package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.OnScreen.shown;
import static com.cydero.m95xiu.OnScreen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cydero.library.user.UserManager;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.fragment.LiveAudienceFragment2;
import com.cydero.m95xiu.live2.fragment.LiveKnightFragment;
import com.cydero.m95xiu.live2.fragment.LiveMoreDialogFragment;
import com.cydero.m95xiu.live2.fragment.ShareDialogFragment;
import com.cydero.m95xiu.live2.fragment.WeekRankingFragment;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.zgame.view.Live2GameGuessActivity;
import com.cydero.m95xiu.live2.zgame.webview.LiveGameBaseGameWebView2;
import com.welraro.android.sdk.routes.RoutePaths;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A viewer in a live room (an anchor of the local API's store), from the room's own buttons and input. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LiveRoomTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    /** Another viewer's room socket, as the room makes it: the events it is handed. */
    static final class Viewer implements FilteredSocket.SocketListener {
        final List<Object[]> seen = new CopyOnWriteArrayList<>();
        final SocketSessionProxy session;

        Viewer(String room) {
            session = new SocketSessionProxy(room, 0);
            session.setCallback(this);
            assertTrue(session.connect());
        }

        /** The viewer signed in on another phone as uid with sessionId: its socket opens now, whoever is signed in here. */
        Viewer(String room, String sessionId, int uid) {
            session = new SocketSessionProxy(room, 0) {
                @Override protected FilteredSocket createSession() {
                    return com.cydero.m95xiu.live2.socket.LiveSocketFactory.createDefaultSocket(sessionId, String.valueOf(uid), roomId, sessionType, callback);
                }
            };
            session.setCallback(this);
            assertTrue(session.connect());
        }

        boolean heard(int what, String text) {
            for (Object[] e : seen) if ((Integer) e[0] == what && String.valueOf(e[1] instanceof ChatMessage ? ((ChatMessage) e[1]).getContent() : e[1]).contains(text)) return true;
            return false;
        }

        @Override public void onText(String s) { }
        @Override public void onEvent(int what, int count, Object obj) { seen.add(new Object[]{what, obj}); }
        @Override public boolean onCustomEvent(String protocol, JSONObject obj, boolean isRecv) { seen.add(new Object[]{-1, obj}); return false; }
        @Override public void onPayload(JSONObject payload) { }
        @Override public void onRequest(@NonNull ResultCallback2<Message> callback, Message message, int what, int count, Object obj) { callback.onSuccess(message); }
        @Override public boolean isGameShown(int gameId) { return false; }
    }

    /** The app's start: the welcome screen's session (the room's chat limits come with it), then the user signs in. */
    public static void startAs(String user) throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("the session did not end", await(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        TestAccounts.signIn(user);
    }

    public static LivePlayingActivity enterRoom(int anchor, String nickname) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RoomJumper.openAnchorRoomChecked(host, new AnchorBean(new JSONObject().put("uid", anchor).put("nickname", nickname)
                .put("is_play", "1").put("user_type", 1)), null);
        Intent[] next = new Intent[1];
        // ARouter's interceptors run on a worker thread in real time; the main looper is idled without moving its clock.
        for (long end = System.currentTimeMillis() + 5000; next[0] == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(host).getNextStartedActivity();
            // The welcome screen's route to the main page may land on this host too: only the room counts.
            if (started != null && started.getComponent() != null && LivePlayingActivity.class.getName().equals(started.getComponent().getClassName())) next[0] = started;
        }
        assertNotNull("no room opened", next[0]);
        // The room loads the signed-in user from DobyApp.app()'s preferences (see TestAccounts.ownApp).
        TestAccounts.ownApp();
        LivePlayingActivity room = Robolectric.buildActivity(LivePlayingActivity.class, next[0]).setup().get();
        // The room's steps wait on its clock: it runs ahead of real time here, as TestAccounts.await moves it.
        for (int i = 0; i < 10 && !room.isSocketConnect(); i++) TestAccounts.await(room::isSocketConnect);
        assertTrue("the room's socket did not open", room.isSocketConnect());
        return room;
    }

    @Test
    public void aChatLineTypedInTheRoomShowsThereAndAnotherViewerSeesIt() throws Exception {
        startAs("t_roomchat");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        Viewer other = new Viewer("10001");
        assertTrue("the other viewer is not in the room", await(other.session::isConnected));
        click(room, R.id.imgv_public_chat);
        TextView edit = room.findViewById(R.id.et_chat_edit);
        assertTrue("no chat input", await(() -> room.findViewById(R.id.et_chat_edit) != null && room.findViewById(R.id.et_chat_edit).isShown()));
        OnScreen.reach(room.<TextView>findViewById(R.id.et_chat_edit)).setText("hi, Lily!");
        click(room, R.id.btn_send_chat);
        assertTrue("the other viewer did not get the line", await(() -> other.heard(3, "hi, Lily!")));
        assertTrue("the line is not in the room's chat", await(() -> shows(room.getWindow().getDecorView(), "hi, Lily!")));
        other.session.closeWithState(4);
    }

    /** Two members speak from their phones in Lily's room: ten seconds on, both lines still show on its chat list, and none of its rows is a socket protocol line. */
    @Test
    public void membersLinesStayOnTheRoomsChatList() throws Exception {
        startAs("t_stay_a");
        String[] sessions = new String[2];
        int[] uids = new int[2];
        for (int i = 0; i < 2; i++) {
            TestAccounts.signIn("t_stay_" + "ab".charAt(i));
            sessions[i] = UserManager.getInstance().getUser().getuSessionId();
            uids[i] = UserManager.getInstance().getUser().getuId();
        }
        TestAccounts.signIn("t_stay_v");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        Viewer a = new Viewer("10001", sessions[0], uids[0]), b = new Viewer("10001", sessions[1], uids[1]);
        assertTrue("the members are not in the room", await(() -> a.session.isConnected() && b.session.isConnected()));
        assertTrue(a.session.sendChatMessage("morning, Lily", "0", "*") && b.session.sendChatMessage("hello from b", "0", "*"));
        assertTrue("the lines are not on the chat list: " + rows(room), await(() -> rows(room).stream().filter(r -> r.contains("morning, Lily") || r.contains("hello from b")).count() == 2));
        for (int i = 0; i < 200; i++) { // ten seconds of the room
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        List<String> rows = rows(room);
        assertTrue("a line left the chat list: " + rows, rows.stream().anyMatch(r -> r.contains("morning, Lily")) && rows.stream().anyMatch(r -> r.contains("hello from b")));
        assertFalse("a protocol row: " + rows, rows.stream().anyMatch(r -> r.startsWith("send ") || r.startsWith("recv ") || r.startsWith("chat.chatHandler.")
                || r.startsWith("{") || r.startsWith("socket state") || r.startsWith("socket result")));
        a.session.closeWithState(4);
        b.session.closeWithState(4);
    }

    /**
     * The viewer says two lines with the chat input open while a member says one from his phone; a touch on the video
     * closes the input: the room's chat shows all three, and a touch on the viewer's own name there opens his card.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void linesSaidWithTheInputOpenStayOnTheRoomsChatList() throws Exception {
        startAs("t_open_m");
        String session = UserManager.getInstance().getUser().getuSessionId();
        int uid = UserManager.getInstance().getUser().getuId();
        TestAccounts.signIn("t_open_v");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        Viewer member = new Viewer("10001", session, uid);
        assertTrue("the member is not in the room", await(member.session::isConnected));
        click(room, R.id.imgv_public_chat);
        assertTrue("no chat input", await(() -> room.findViewById(R.id.et_chat_edit) != null && room.findViewById(R.id.et_chat_edit).isShown()));
        View strip = room.findViewById(R.id.live_input_public_parent_fl);
        for (String said : new String[]{"I say one", "I say two"}) { // a viewer's line is ten letters at most, ten seconds apart
            OnScreen.reach(room.<TextView>findViewById(R.id.et_chat_edit)).setText(said);
            com.cydero.m95xiu.live2.studio.StudioActionsTest.tapUntil(() -> click(room, R.id.btn_send_chat), () -> shows(strip, said), "\"" + said + "\" is not in the input's chat");
            if (said.endsWith("one")) member.session.sendChatMessage("hi all", "0", "*");
        }
        assertTrue("the member's line is not in the input's chat", await(() -> shows(strip, "hi all")));
        View window = room.getWindow().getDecorView();
        settle(); // a touch on the video, where no panel lies
        OnScreen.drag(window, window.getWidth() / 2f, window.getHeight() / 10f, window.getWidth() / 2f, window.getHeight() / 10f, 1, 50);
        assertTrue("the input did not close", await(() -> !room.findViewById(R.id.et_chat_edit).isShown()));
        assertTrue("a line is not on the room's chat list: " + rows(room), await(() -> rows(room).stream().filter(r -> r.contains("I say one")
                || r.contains("I say two") || r.contains("hi all")).count() == 3));
        com.cydero.m95xiu.live2.studio.StudioActionsTest.tapUntil(() -> OnScreen.touchText(com.cydero.m95xiu.live2.studio.StudioActionsTest.line(window, "I say two"), "t_open_v"),
                () -> com.cydero.m95xiu.live2.studio.StudioActionsTest.card(room) != null, "no card for his own name");
        assertTrue("the card is not his", await(() -> shows(com.cydero.m95xiu.live2.studio.StudioActionsTest.card(room).getDialog().getWindow().getDecorView(), "t_open_v")));
        member.session.closeWithState(4);
    }

    @Test
    public void theInputsAtWhoLabelListsTheRoomsAnchorToTalkTo() throws Exception {
        startAs("t_at_who");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        click(room, R.id.imgv_public_chat);
        assertTrue("no chat input", await(() -> room.findViewById(R.id.et_chat_edit) != null && room.findViewById(R.id.et_chat_edit).isShown()));
        click(room, R.id.input_at_who_tv);
        assertTrue("the room's anchor is not offered", await(() -> shows(OnScreen.topWindow(), "Lily")));
    }

    /** The texts of the room's chat rows that show on the screen, as a user reads them. */
    public static List<String> rows(Activity room) {
        List<String> rows = new java.util.ArrayList<>();
        ViewGroup list = room.findViewById(R.id.rv_public_chat);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (OnScreen.onScreen(list.getChildAt(i))) rows.add(String.join("", TestAccounts.texts(list.getChildAt(i))).trim());
        }
        return rows;
    }

    @Test
    public void aViewerSeesAPkBetweenTheRoomsAnchorAndAnotherStartWithTheirScores() throws Exception {
        startAs("anchor1");
        BaseUser lily = UserManager.getInstance().getUser();
        int lilyId = lily.getuId();
        String lilySession = lily.getuSessionId();
        TestAccounts.signIn("t_pkviewer");
        LivePlayingActivity room = enterRoom(10002, "Mona");
        // Lily, on air, asks for a PK with Mona as her studio does.
        RequestParams params = new RequestParams();
        params.putString("session", lilySession);
        params.putInt("uid", lilyId);
        params.putInt("b_anchor_id", 10002);
        int[] res = {-1};
        HttpRequests.sendDefault("/app/useranchor/anchorsplitscreenpk.php", params, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean ok, JSONObject json) { res[0] = ok && json != null ? json.optInt("res") : 0; }
        });
        assertTrue(await(() -> res[0] >= 0));
        assertEquals(1, res[0]);
        LiveSplitPkViewModel pk = room.vm().getSplitPkViewModel();
        assertTrue("the viewer sees no PK", await(() -> pk.getCurrentPkId() > 0 && pk.getRivalInfo() != null));
        assertEquals("Lily", pk.getRivalInfo().getNickname());
        assertEquals(0, pk.getRivalInfo().getTotalsInt());
    }

    @Test
    public void eachControlOfTheRoomOpensItsPanel() throws Exception {
        startAs("t_controls");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        FragmentManager fm = room.getSupportFragmentManager();
        // each panel closed by the phone's back before the next control
        click(room, R.id.imgv_gift);
        assertTrue("no gift panel", await(() -> room.findViewById(R.id.tv_user_coins) != null && room.findViewById(R.id.tv_user_coins).isShown()));
        back(room);
        click(room, R.id.btn_audience);
        assertTrue("no audience", await(() -> shown(fm, LiveAudienceFragment2.class) != null));
        String me = UserManager.getInstance().getUser().getuNickName();
        assertTrue("the audience does not list the viewer", await(() -> shows(shown(fm, LiveAudienceFragment2.class).requireView(), me)));
        back(room);
        click(room, R.id.fl_make_coin);
        assertTrue("no fans ranking of the week's gifts", await(() -> shown(fm, WeekRankingFragment.class) != null
                && !shown(fm, WeekRankingFragment.class).getDatas().isEmpty()));
        back(room);
        click(room, R.id.btn_guard);
        assertTrue("no guards", await(() -> shown(fm, LiveKnightFragment.class) != null));
        back(room);
        click(room, R.id.btn_share);
        assertTrue("no share platforms", await(() -> shown(fm, ShareDialogFragment.class) != null));
        back(room);
        click(room, R.id.imgv_more);
        assertTrue("no more", await(() -> shown(fm, LiveMoreDialogFragment.class) != null));
    }

    @Test
    public void backClosesTheAudiencePanelAndStaysInTheRoom() throws Exception {
        startAs("t_audience_back");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        click(room, R.id.btn_audience);
        assertTrue("no audience", await(() -> room.findViewById(R.id.rl_live_audience) != null && room.findViewById(R.id.rl_live_audience).isShown()));
        settle();
        room.onBackPressed();
        assertTrue("the audience panel stayed", await(() -> !room.findViewById(R.id.rl_live_audience).isShown()));
        assertTrue(room.findViewById(R.id.rl_control).isShown());
        assertFalse(room.isFinishing());
    }

    @Test
    public void theBackButtonLeavesTheRoom() throws Exception {
        startAs("t_leaver");
        LivePlayingActivity room = enterRoom(10003, "Kai");
        click(room, R.id.btn_back);
        assertTrue("the viewer is still in the room", await(room::isFinishing));
    }

    /**
     * The guess game from the room's more panel: its screen loads the game's page (action_config's game_add) and joins
     * the game's room; the page's calls (its own JS does not run here) go through the app to the game's server and back.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // its quick phrases, drawn, read
    public void aGameOfTheRoomsMorePanelOpensAndItsPageTalksToItsServer() throws Exception {
        startAs("t_gamer");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        click(room, R.id.imgv_more);
        assertTrue("no more", await(() -> shown(room.getSupportFragmentManager(), LiveMoreDialogFragment.class) != null));
        View games = shown(room.getSupportFragmentManager(), LiveMoreDialogFragment.class).getDialog().findViewById(R.id.rv_game);
        OnScreen.tapWord(games, "Guess");
        Live2GameGuessActivity game = TestAccounts.started(Live2GameGuessActivity.class);
        assertTrue("the game did not join its room", await(() -> game.vm().getGuessDataModule() != null && game.vm().getGuessDataModule().isConnected()));
        WebView page = game.findViewById(R.id.live_game_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(LiveGameManager.getInstance().getGame3().getGameAdd() + "?session_id="));
        LiveGameBaseGameWebView2.WebAppBaseInterface js = script(page);
        js.gameInit();
        assertTrue("the page was not asked to init", await(() -> shadowOf(page).getLastLoadedUrl().contains("reqInit")));
        js.gameRequest("{\"cmd\":\"reqBet\",\"result\":2,\"score\":100}");
        assertTrue("no answer to the bet", await(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:onGameResponse(")
                && shadowOf(page).getLastLoadedUrl().contains("reqBet")));
        // the chat bar's quick phrases: each phrase reads on its row
        OnScreen.tapPicture(game.getWindow().getDecorView(), R.drawable.ph_imgv_short_chat);
        assertTrue("no quick phrases", await(() -> shown(game.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.ShortChatDialogFragment.class) != null));
        android.widget.ListView phrases = shown(game.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.ShortChatDialogFragment.class).getDialog().findViewById(R.id.list_pop);
        assertTrue("no phrase shows", await(() -> phrases.getChildCount() > 0));
        for (int i = 0; i < OnScreen.reach(phrases).getChildCount(); i++) {
            TextView phrase = phrases.getChildAt(i).findViewById(R.id.tv_item_talker);
            int[] looks = RoomGuardTest.seen(phrase);
            assertTrue(String.format("'%s' reads %.2f:1 (#%08X on #%08X)", phrase.getText(), RoomGuardTest.contrast(looks), looks[1], looks[0]), RoomGuardTest.contrast(looks) >= 4.5);
            android.text.Spanned text = (android.text.Spanned) phrase.getText();
            for (Object side : text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)) {   // its side, coloured apart
                looks = RoomGuardTest.seen(phrase, text.getSpanStart(side), text.getSpanEnd(side));
                assertTrue(String.format("'%s' in '%s' reads %.2f:1 (#%08X on #%08X)", text.subSequence(text.getSpanStart(side), text.getSpanEnd(side)), text,
                        RoomGuardTest.contrast(looks), looks[1], looks[0]), RoomGuardTest.contrast(looks) >= 4.5);
            }
        }
    }

    /** The room's notice row, a member's line, another's entering line and a gift's line, drawn over what the room draws behind its chat, read part by part. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void membersLinesReadInTheRoom() throws Exception {
        startAs("t_rows_in");
        String inSession = UserManager.getInstance().getUser().getuSessionId();
        int inId = UserManager.getInstance().getUser().getuId();
        TestAccounts.signIn("t_rows_say");
        localapi.ShopApi.grantGold("t_rows_say", 10);
        String sayer = UserManager.getInstance().getUser().getuSessionId();
        Viewer speaker = new Viewer("10001");
        TestAccounts.signIn("t_rows_me");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        Viewer comer = new Viewer("10001", inSession, inId);
        View screen = room.getWindow().getDecorView();
        String notice = room.getString(R.string.live_chat_official_notice); // the room's first row
        assertTrue("no notice row", await(() -> com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, notice) != null));
        partsRead(com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, notice));
        assertTrue("no entering line", await(() -> com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, "t_rows_in 进入直播间") != null));
        partsRead(com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, "t_rows_in 进入直播间"));
        com.cydero.m95xiu.live2.studio.StudioActionsTest.say(speaker.session, room, "nice song");
        partsRead(com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, "nice song"));
        speaker.session.sendGift(502, 1, sayer, 10001, false); // and a gift's line
        assertTrue("no gift line", await(() -> com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, "t_rows_say 送给") != null));
        partsRead(com.cydero.m95xiu.live2.studio.StudioActionsTest.line(screen, "t_rows_say 送给"));
        speaker.session.closeWithState(4);
        comer.session.closeWithState(4);
    }

    /**
     * Each part of the chat row line (a run of one colour: its spans', else the row's, alpha blended) reads 4.5:1 or more on
     * what is drawn behind it, and on the row's look laid over the window's light background (what the heart rain's layer,
     * see-through and drawn black here, lets show).
     */
    public static void partsRead(TextView line) {
        partsRead(line, true, over(((android.graphics.drawable.ColorDrawable) line.getBackground()).getColor(), ((android.graphics.drawable.ColorDrawable) line.getRootView().getBackground()).getColor()));
    }

    /** As partsRead, each part on each opaque colour of unders and, if drawn, on what the screen draws behind it. */
    public static void partsRead(TextView line, boolean drawn, int... unders) {
        android.text.Spanned text = new android.text.SpannedString(line.getText());
        for (int from = 0, to; from < text.length(); from = to) {
            to = text.nextSpanTransition(from, text.length(), android.text.style.CharacterStyle.class);
            if (text.subSequence(from, to).toString().trim().isEmpty() || text.getSpans(from, to, android.text.style.ReplacementSpan.class).length > 0) continue;
            android.text.TextPaint paint = new android.text.TextPaint();
            paint.set(line.getPaint());
            paint.setColor(line.getCurrentTextColor());
            for (android.text.style.CharacterStyle style : text.getSpans(from, to, android.text.style.CharacterStyle.class)) style.updateDrawState(paint);
            for (int under : drawn ? java.util.stream.IntStream.concat(java.util.stream.IntStream.of(RoomGuardTest.seen(line, from, to)[0]), java.util.Arrays.stream(unders)).toArray() : unders) {
                double read = RoomGuardTest.contrast(new int[]{under, over(paint.getColor(), under)});
                assertTrue(String.format("'%s' in '%s' reads %.2f:1 (#%08X on #%08X)", text.subSequence(from, to), text, read, paint.getColor(), under), read >= 4.5);
            }
        }
    }

    /** The colour c laid over the opaque colour under. */
    public static int over(int c, int under) {
        int a = c >>> 24, ink = 0xFF000000;
        for (int shift = 0; shift < 24; shift += 8) ink |= (((c >> shift & 0xFF) * a + (under >> shift & 0xFF) * (255 - a) + 127) / 255) << shift;
        return ink;
    }

    /**
     * The room's own games from its more panel open their panels: the eggs with their price, the farm with its progress, the
     * shooting game with its shot, and the fruit game its screen, which joins its room; a tapped egg's hit, the farm's
     * fertilizing, the shot and the fruit page's bet are answered (the games' servers are off here).
     */
    @Test
    public void theRoomsOwnGamesOpenFromTheMorePanel() throws Exception {
        startAs("t_games");
        localapi.ShopApi.grantGold("t_games", 500);
        TestAccounts.signIn("t_games"); // the app picks up its coins here
        LivePlayingActivity room = enterRoom(10001, "Lily");
        openGame(room, "Eggs");
        View eggs = room.findViewById(R.id.fl_egg);
        assertTrue("no egg panel", await(() -> eggs.isShown() && shows(eggs, "coin/次")));
        // an egg tapped once the panel has slid in: the hammer swings until the game's answer, which wins nothing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        View hammer = eggs.findViewById(R.id.iv_tool_first);
        boolean[] swung = {false};
        eggs.getViewTreeObserver().addOnPreDrawListener(() -> { // what each frame shows
            swung[0] |= hammer.isShown();
            return true;
        });
        OnScreen.touch(OnScreen.reach(OnScreen.picture(eggs, R.drawable.icon_egg_free_selector)));
        assertTrue("no hammer", await(() -> swung[0]));
        assertTrue("the hammer does not stop", await(() -> !hammer.isShown() && (eggs.findViewById(R.id.iv_egg).isShown() || eggs.findViewById(R.id.rl_result).isShown())));
        assertFalse("a win is shown", eggs.findViewById(R.id.rl_result).isShown());
        TestAccounts.tap(OnScreen.reach(eggs.findViewById(R.id.iv_close)));
        // the farm: one fertilizing, asked of the game, which is off
        openGame(room, "Farm");
        View farm = room.findViewById(R.id.fl_farm);
        assertTrue("no farm panel", await(() -> farm.isShown() && shows(farm, "0.0%")));
        OnScreen.tapWord(farm, "施肥1次\n(250秀币)");
        OnScreen.touch(OnScreen.reach(OnScreen.pictured(farm.findViewById(R.id.farm_btn_fertilize))));
        assertTrue("no answer to the fertilizing", await(() -> "The farm game is off".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        room.onBackPressed();
        // the shooting game's panel lists its player, and its shot is answered (the game's server is off here)
        openGame(room, "Shooting");
        assertTrue("no shooting panel", await(() -> shown(room.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.LiveShootMainFragment.class) != null));
        View go = shown(room.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.LiveShootMainFragment.class).getView().findViewById(R.id.btn_fragment_shoot_main_shooting_go);
        OnScreen.touch(OnScreen.reach(OnScreen.pictured(go)));
        assertTrue("no shot answered", await(() -> "The shooting game is off".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // the fruit game, the room's main game: its screen joins its room over the game socket, which tells it its audience
        room.onBackPressed();
        openGame(room, "Fruit");
        com.cydero.m95xiu.live2.zgame.view.Live2GameFruitActivity fruit = TestAccounts.started(com.cydero.m95xiu.live2.zgame.view.Live2GameFruitActivity.class);
        assertTrue("the fruit game did not join its room", await(() -> fruit.vm().getDataModule() != null && fruit.vm().getDataModule().isConnected()));
        // its page's bet (its own JS does not run here) goes through the app to the game's server, whose refusal shows
        WebView page = fruit.findViewById(R.id.live_game_webview);
        LiveGameBaseGameWebView2.WebAppBaseInterface js = script(page);
        js.gameRequest("{\"cmd\":\"reqBet\",\"result\":2,\"score\":100}");
        String closed = ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_close_game));
        assertTrue("no answer to the bet", await(() -> closed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** What a game's page calls the app by (its own JS does not run here). */
    private static LiveGameBaseGameWebView2.WebAppBaseInterface script(WebView page) {
        return (LiveGameBaseGameWebView2.WebAppBaseInterface) shadowOf(page).getJavascriptInterface(RoutePaths.LibsDispatcherProvider.getLibsDispatcher().createDefaultJsDispatcher().getName());
    }

    /** Opens the game named name from the room's more panel. */
    private static void openGame(LivePlayingActivity room, String name) throws InterruptedException {
        click(room, R.id.imgv_more);
        assertTrue("no more", await(() -> shown(room.getSupportFragmentManager(), LiveMoreDialogFragment.class) != null));
        OnScreen.tapWord(shown(room.getSupportFragmentManager(), LiveMoreDialogFragment.class).getDialog().findViewById(R.id.rv_game), name);
        settle();
    }

    /**
     * A new avatar, picked in the gallery and cropped on the profile that the mine tab opens, shows on the profile and the
     * mine tab, and in a room's audience and on the card that its chat line opens, to the user and to another viewer.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the bar's words as wide as a phone draws them
    public void aNewAvatarShowsOnTheProfileTheMineTabAndInARoomToItsUserAndAnother() throws Exception {
        int green = 0xFF2E8B57;
        startAs("t_face");
        com.cydero.m95xiu.login.ModifyInfoActivity profile = com.cydero.m95xiu.amain.MainTabsTest.openProfile();
        TestAccounts.tap(OnScreen.pictured(profile.findViewById(R.id.iv_user_head))); // the avatar
        com.cydero.m95xiu.FamilyCreateTest.pickAndCropFromGallery(300, 300, green);
        assertTrue("the profile does not show it: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                await(() -> serves(UserManager.getInstance().getUser().getuAvatarUrl(), green)));
        View mine = TestAccounts.openMineTab();
        assertTrue("the mine tab does not show it", await(() -> serves(loadedAvatar(mine.findViewById(R.id.head_anim_view)), green)));
        // The user's other phone is in Rina's room, which the user enters here: its audience shows the avatar, and the card of
        // the line the other phone says.
        Viewer phone = new Viewer("10005");
        LivePlayingActivity room = enterRoom(10005, "Rina");
        assertTrue("the room's audience does not show it", await(() -> inTopThree(room, green)));
        phone.session.sendChatMessage("green now", "0", "*");
        assertTrue("the card does not show it", cardShows(room, "green now", green));
        // Another viewer sees the same.
        TestAccounts.signIn("t_face_friend");
        LivePlayingActivity other = enterRoom(10005, "Rina");
        assertTrue("the other viewer's audience does not show it", await(() -> inTopThree(other, green)));
        com.cydero.m95xiu.live2.studio.StudioActionsTest.topThreeCardsOpen(other);
        phone.session.sendChatMessage("hello friend", "0", "*");
        assertTrue("the other viewer's card does not show it", cardShows(other, "hello friend", green));
        phone.session.closeWithState(4);
    }

    /** Whether one of the room bar's top three shows colour. */
    private static boolean inTopThree(Activity room, int colour) {
        for (int id : new int[]{R.id.btn_audience_top1, R.id.btn_audience_top2, R.id.btn_audience_top3}) {
            com.cydero.m95xiu.live2.widget.CrownAvatarView avatar = room.findViewById(id);
            if (avatar != null && avatar.isShown() && avatar.getChater() != null && serves(avatar.getChater().getAvatar_url(), colour)) return true;
        }
        return false;
    }

    /** Taps the name in the room's chat line with text: whether the card that opens shows colour in its avatar. */
    private static boolean cardShows(LivePlayingActivity room, String text, int colour) throws InterruptedException {
        assertTrue("no line " + text, await(() -> com.cydero.m95xiu.live2.studio.StudioActionsTest.line(room.getWindow().getDecorView(), text) != null));
        TextView line = com.cydero.m95xiu.live2.studio.StudioActionsTest.line(room.getWindow().getDecorView(), text);
        ((android.text.Spanned) line.getText()).getSpans(0, line.getText().length(), android.text.style.ClickableSpan.class)[0].onClick(line);
        boolean shown = await(() -> com.cydero.m95xiu.live2.studio.StudioActionsTest.card(room) != null
                && serves(loadedAvatar(com.cydero.m95xiu.live2.studio.StudioActionsTest.card(room).getDialog().findViewById(R.id.head_anim_view)), colour));
        room.onBackPressed();
        return shown;
    }

    /** The address of the avatar that a HeadAnimView loaded, from its own tags; null before. */
    public static String loadedAvatar(View v) {
        return v != null && v.isShown() && Boolean.TRUE.equals(v.getTag(com.cydero.library.dobyfunction.R.id.head_anim_view_is_img_loaded_tag))
                ? (String) v.getTag(com.cydero.library.dobyfunction.R.id.head_anim_view_img_url_tag) : null;
    }

    /**
     * Whether the picture served at url has colour at its centre, within the compression's error. Robolectric's graphics
     * draw nothing for the avatars' round crops, so an avatar is read at the address its view loaded.
     */
    public static boolean serves(String url, int colour) {
        if (url == null || url.isEmpty()) return false;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeStream(in);
            int p = picture == null ? 0 : picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
            return picture != null && Math.abs(android.graphics.Color.red(p) - android.graphics.Color.red(colour)) < 16
                    && Math.abs(android.graphics.Color.green(p) - android.graphics.Color.green(colour)) < 16
                    && Math.abs(android.graphics.Color.blue(p) - android.graphics.Color.blue(colour)) < 16;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** The home list and a room's header count the people in the room as its audience does (three entering at once), the fullest room first. */
    @Test
    public void theHomeListAndTheRoomsHeaderCountThePeopleInTheRoom() throws Exception {
        startAs("t_count_a");
        String[] sessions = new String[3];
        int[] uids = new int[3];
        for (int i = 0; i < 3; i++) {
            TestAccounts.signIn("t_count_" + "abc".charAt(i));
            sessions[i] = UserManager.getInstance().getUser().getuSessionId();
            uids[i] = UserManager.getInstance().getUser().getuId();
        }
        // Their phones open the room at the same time.
        Viewer a = new Viewer("10004", sessions[0], uids[0]), b = new Viewer("10004", sessions[1], uids[1]), c = new Viewer("10004", sessions[2], uids[2]);
        assertTrue(await(() -> a.session.isConnected() && b.session.isConnected() && c.session.isConnected()));
        TestAccounts.signIn("t_count_d");
        com.cydero.m95xiu.amain.view.MainActivity main = Robolectric.buildActivity(com.cydero.m95xiu.amain.view.MainActivity.class).setup().get();
        assertTrue("the list does not show Jun first with 3", await(() -> "3".equals(count(main, 0, "Jun"))));
        // The room opened from the list by a fourth, touching its cover: its header shows the three the list counted.
        org.robolectric.android.controller.ActivityController<LivePlayingActivity> room = fromTheList(main, "Jun");
        assertTrue("the header does not show 3", await(() -> shows(room.get().getWindow().getDecorView(), "3在线")));
        room.pause().stop().destroy();
        c.session.closeWithState(4);
        assertTrue("the list does not show 2", listsJunWith("2"));
        a.session.closeWithState(4);
        b.session.closeWithState(4);
        assertTrue("the list does not show 0", listsJunWith("0"));
    }

    /** Rina's phone starts a PK with Jun; a viewer then opens Jun's room from the home list and, giving nothing, sees their split screen with both totals within a few seconds. */
    @Test
    public void aViewerWhoEntersDuringAPkSeesTheSplitScreenWithBothTotals() throws Exception {
        startAs("anchor5");
        RoomActionsTest.startPk(10005, UserManager.getInstance().getUser().getuSessionId(), 10004);
        TestAccounts.signIn("t_pk_late");
        com.cydero.m95xiu.amain.view.MainActivity main = Robolectric.buildActivity(com.cydero.m95xiu.amain.view.MainActivity.class).setup().get();
        assertTrue("the list does not show Jun", await(() -> cover(main, "Jun") != null));
        View screen = fromTheList(main, "Jun").get().getWindow().getDecorView();
        assertTrue("no split screen with both totals", await(() -> shows(RoomActionsTest.splitScreen(screen), "我方 0") && shows(RoomActionsTest.splitScreen(screen), "0 对方")));
    }

    /** The room that a touch on nickname's cover in main's home list opens. */
    public static org.robolectric.android.controller.ActivityController<LivePlayingActivity> fromTheList(com.cydero.m95xiu.amain.view.MainActivity main, String nickname) throws Exception {
        OnScreen.touch(OnScreen.reach(cover(main, nickname)));
        Intent opened = TestAccounts.nextStarted(LivePlayingActivity.class);
        assertNotNull("no room opened", opened);
        TestAccounts.ownApp();
        return Robolectric.buildActivity(LivePlayingActivity.class, opened).setup();
    }

    /** Whether the home list, opened anew while it shows another count (as a user reopens it), shows want for Jun: the room counts a closed socket out a moment after it closes. */
    private static boolean listsJunWith(String want) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            com.cydero.m95xiu.amain.view.MainActivity main = Robolectric.buildActivity(com.cydero.m95xiu.amain.view.MainActivity.class).setup().get();
            String[] shown = {null};
            await(() -> (shown[0] = count(main, -1, "Jun")) != null);
            if (want.equals(shown[0])) return true;
        }
        return false;
    }

    /** The home list's cover of the anchor named name at row (any row when -1), scrolled to as the user scrolls; null if none shows. */
    public static View cover(Activity main, String name) {
        return coverAt(main, -1, name);
    }

    private static View coverAt(Activity main, int row, String name) {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.smart_recyclerview);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (row >= 0 && i != row) continue;
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View cover = holder == null ? null : holder.itemView.findViewById(R.id.live_anchor_cover);
            if (cover != null && cover.isShown() && name.equals(((TextView) cover.findViewById(R.id.tv_anchor_name)).getText().toString())) return cover;
        }
        return null;
    }

    /** The count of people that the home list's cover of the anchor named name at row (any when -1) shows; null if none shows. */
    private static String count(Activity main, int row, String name) {
        View cover = coverAt(main, row, name);
        return cover == null ? null : ((TextView) cover.findViewById(R.id.tv_audience_num)).getText().toString();
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Touches the room's control id where a finger lands, as the user knows it by its word, or else its picture (or its
     * background), once it shows and the panel that the last one opened has settled (its animation takes a moment).
     */
    public static void click(Activity room, int id) throws InterruptedException {
        assertTrue("no " + room.getResources().getResourceEntryName(id), await(() -> room.findViewById(id) != null && room.findViewById(id).isShown()));
        settle();
        View control = room.findViewById(id);
        OnScreen.touch(OnScreen.reach(worded(control) ? control : OnScreen.pictured(control)));
    }

    /** Whether v reads a word, at or under it (a text, or a hint while empty). */
    private static boolean worded(View v) {
        if (v instanceof TextView && v.isShown() && (((TextView) v).length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (worded(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** The phone's back, once the panel shown has settled; the room stays. */
    private static void back(LivePlayingActivity room) throws InterruptedException {
        settle();
        room.onBackPressed();
        assertFalse("back left the room", room.isFinishing());
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /**
     * Idles the main looper until done holds or 30 s pass. The room's requests run on worker threads in real time, so
     * the looper's clock moves as much as the real time slept, and the app's timeouts keep their real length.
     */
    static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }
}
