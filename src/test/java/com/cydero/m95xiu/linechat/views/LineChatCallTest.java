package com.cydero.m95xiu.linechat.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.linechat.service.LineChatService;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * A call from the profile of an anchor on air, on a phone's screen: it rings, the anchor answers, the caller sends a Kiss from the call's gift list and hangs up, pays the gift and the bill from their gold and rates the call; a next call that the gold left does not
 * pay is refused; the caller's records, the anchor's earnings and her gift records show it. Its own JVM: the call's socket would outlive it
 * into another test.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LineChatCallTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** Idles the main looper without moving its clock on (a moved clock times the app's connections out) until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** The started activity of the class named, or null. */
    static Intent started(Class<?> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** A finger on the video's upper part, where no panel lies (the screen takes no panel request within 300 ms of the last). */
    static void tapTheVideo(View window) throws InterruptedException {
        Thread.sleep(400);
        OnScreen.drag(window, window.getWidth() / 2f, window.getHeight() / 10f, window.getWidth() / 2f, window.getHeight() / 10f, 1, 50);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Thread.sleep(400);
    }

    /** The menu brought back as a user does: a tap on the video shows or hides it, so a tap that hid it is followed by another. */
    static void bringBackTheMenu(View window, String word) throws InterruptedException {
        tapTheVideo(window);
        TextView control = TestAccounts.shownOrNull(window, word);
        if (control == null || !OnScreen.onScreen(control)) tapTheVideo(window);
    }

    /** Lily's call profile, opened with the extras RoomJumper gives it (she is on air), once it shows her video price. */
    static LineChatUserInfoActivity lilysProfile() throws InterruptedException {
        return profile(10001);
    }

    /** The call profile of anchor uid, opened with the extras RoomJumper gives it, once it shows the video price. */
    static LineChatUserInfoActivity profile(int uid) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent open = new Intent(app, LineChatUserInfoActivity.class).putExtra("uid", uid).putExtra("userType", 7).putExtra("entry", 0);
        LineChatUserInfoActivity profile = Robolectric.buildActivity(LineChatUserInfoActivity.class, open).setup().get();
        View video = profile.findViewById(R.id.tv_video);
        await(() -> "60/m".equals(((TextView) video.findViewById(R.id.tv_price)).getText().toString()));
        return profile;
    }

    /** A video call placed by the profile's price, its screen and service run as the system runs them: it rings, and the anchor answers. */
    static LineChatActivity answeredCall(LineChatUserInfoActivity profile) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        OnScreen.tapWord(profile.getWindow().getDecorView(), "60/m");
        Intent[] call = new Intent[1];
        await(() -> (call[0] = call[0] != null ? call[0] : started(LineChatActivity.class)) != null);
        LineChatService service = Robolectric.buildService(LineChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LineChatService.class), service.onBind(null));
        org.robolectric.android.controller.ActivityController<LineChatActivity> opened = Robolectric.buildActivity(LineChatActivity.class, call[0]);
        android.content.pm.ConfigurationInfo openGlEs2 = new android.content.pm.ConfigurationInfo(); // the phone's GPU, which the camera's preview asks for
        openGlEs2.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) opened.get().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(openGlEs2);
        LineChatActivity screen = opened.setup().get();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1); // the system runs the service the screen started
        assertTrue(screen.vm().getState().isConnected()); // ringing
        await(() -> screen.vm().getState().isPending()); // the anchor answered: talking
        return screen;
    }

    @Test
    public void callToLilyOnAirIsAnsweredAndPaidFromTheCallersGoldAndANextOneIsRefusedWhenItIsShort() throws Exception {
        TestAccounts.signIn("caller_job");
        localapi.ShopApi.grantGold("caller_job", 100);
        // The caller sees the gold on the mine tab, which the call's gift list then goes by.
        View wallet = TestAccounts.openMineTab();
        await(() -> TestAccounts.texts(wallet).stream().anyMatch(t -> t.startsWith("100 ")));
        Application app = RuntimeEnvironment.getApplication();
        LineChatUserInfoActivity profile = lilysProfile();
        // Her gift wall, opened by its word on her profile's info tab, below the gifts it shows (the page scrolls to it).
        View page = profile.getWindow().getDecorView();
        OnScreen.tapWord(page, app.getString(R.string.user_info_title));
        await(() -> TestAccounts.texts(page).stream().anyMatch(t -> t.matches("x\\d+")));
        OnScreen.tapWord(page, app.getString(R.string.fragment_line_chat_user_info_sub_gift_wall_tv));
        Intent[] wall = new Intent[1];
        await(() -> (wall[0] = wall[0] != null ? wall[0] : started(GiftWallDetailActivity.class)) != null);
        assertEquals(10001, wall[0].getIntExtra("id", 0));
        LineChatActivity screen = answeredCall(profile);

        // The call's gift list, from the menu's gift picture (the menu slid away meanwhile: a tap on the video brings it back).
        View window = screen.getWindow().getDecorView();
        tapTheVideo(window);
        OnScreen.tapPicture(window, R.drawable.ph_imgv_line_chat_gift);
        await(() -> TestAccounts.shownOrNull(window, "Send") != null && TestAccounts.shownOrNull(window, "Kiss") != null);
        // A Kiss (10 gold) picked and sent: the caller's gold pays it, from what the first minute (60, taken as it began) left.
        OnScreen.tapWord(window, "Kiss");
        OnScreen.tapWord(window, "Send");
        await(() -> com.cydero.library.user.UserManager.getInstance().getUser().getuCoin() == 30);
        // The list closed by a finger just above it (its gift types and grid), as in a room
        View list = TestAccounts.shownOrNull(window, "Kiss");
        while (!(list instanceof com.cydero.m95xiu.live2.widget.GiftsDisplayView2)) list = (View) list.getParent();
        int[] top = new int[2];
        list.getLocationInWindow(top);
        View open = list;
        com.cydero.m95xiu.live2.studio.StudioActionsTest.tapUntil(() -> OnScreen.drag(window, window.getWidth() / 2f, top[1] - 8,
                window.getWidth() / 2f, top[1] - 8, 1, 50), () -> !open.isShown(), "the gift list stays open");

        // the hang-up, by its word, once the menu is back
        bringBackTheMenu(window, screen.getString(R.string.tv_hang_up));
        OnScreen.tapWord(window, screen.getString(R.string.tv_hang_up));
        await(() -> screen.vm().getState().isWaiting());
        assertEquals(3, screen.vm().getState().endReason); // the caller hung up
        // The bill: the first minute, begun at the answer, at the video price.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment") != null);
        View bill = screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment").getView();
        assertEquals("60", ((TextView) bill.findViewById(R.id.tv_coin)).getText().toString());
        // The caller rates the call (a finger on the fourth of five stars) and sends it: the rating is taken and the bill closes.
        android.widget.RatingBar stars = bill.findViewById(R.id.rb_appraise); // a bar that takes the finger itself (not clickable)
        assertTrue("the stars are not on the screen", OnScreen.onScreen(stars));
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        OnScreen.drag(stars, at[0] + stars.getWidth() * 0.7f, at[1] + stars.getHeight() / 2f, at[0] + stars.getWidth() * 0.7f, at[1] + stars.getHeight() / 2f, 1, 50);
        assertEquals(4f, stars.getRating(), 0f);
        OnScreen.tapWord(bill, screen.getString(R.string.tv_sure));
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment") == null);

        // The caller's gold paid the Kiss and the bill: the mine tab shows what is left, which pays no second minute; a new
        // call is refused with the recharge reminder.
        View mine = TestAccounts.openMineTab();
        await(() -> TestAccounts.texts(mine).stream().anyMatch(t -> t.startsWith("30 ")));
        // The 70 gold paid are 70 wealth points: 930 short of the next level.
        TextView wealth = mine.findViewById(com.fenretia.android.xiu.R.id.tv_wealth_value);
        String need = app.getString(com.fenretia.android.xiu.R.string.mine_head_wealth_need) + 930
                + app.getString(com.fenretia.android.xiu.R.string.mine_head_wealth_upgrade);
        await(() -> wealth.getText().toString().startsWith(need));
        OnScreen.tapWord(profile.getWindow().getDecorView(), "60/m");
        await(() -> profile.getSupportFragmentManager().findFragmentByTag("mRechargeRemindDialg") != null);
        assertEquals(null, started(LineChatActivity.class));

        LineChatCallRecordActivity records = Robolectric.buildActivity(LineChatCallRecordActivity.class).setup().get();
        await(() -> records.vm().getDataList().size() == 1);
        assertEquals("10001", records.vm().getDataList().get(0).getUser_id());

        TestAccounts.signIn("anchor1"); // the anchor's side
        LineChatCallRecord4AnchorActivity earnings = Robolectric.buildActivity(LineChatCallRecord4AnchorActivity.class).setup().get();
        await(() -> earnings.vm().getDataList().size() == 1);
        assertEquals(60, earnings.vm().getDataList().get(0).getAll_gold());
        // Her gift records, from the mine tab's gift counter: the caller's Kiss, the newest.
        com.cydero.m95xiu.MineShopTest.tapCounter(TestAccounts.openMineTab(), app.getString(com.fenretia.android.xiu.R.string.tv_title_fans));
        View gifts = Robolectric.buildActivity(com.cydero.m95xiu.balance.activity.GiftRecordActivity.class,
                started(com.cydero.m95xiu.balance.activity.GiftRecordActivity.class)).setup().get().getWindow().getDecorView();
        await(() -> TestAccounts.shownOrNull(gifts, "Kiss x1") != null);
        TextView kiss = TestAccounts.shownOrNull(gifts, "Kiss x1");
        assertTrue(OnScreen.onScreen(kiss));
        assertTrue(OnScreen.shows((View) kiss.getParent(), "caller_job"));
    }
}
