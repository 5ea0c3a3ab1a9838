package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.LiveRoomTest;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coin tasks (a done task's reward is claimed once) and my privileges (what the session's VIP gives). */
@RunWith(RobolectricTestRunner.class)
public class TasksPrivilegesTest {
    /** Where the last test left the clock: the router keeps its last page and time across tests, as on a phone whose clock goes on. */
    private static long clockLeft;
    @After public void closeWindows() { TestAccounts.closeWindows(); clockLeft = android.os.SystemClock.elapsedRealtime(); }
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
        // past the router's repeat window (its last time may be an earlier test's, whose clock ran further)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(clockLeft + 1000));
    }

    private static void collectTexts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private static List<String> texts(View root) {
        List<String> list = new ArrayList<>();
        collectTexts(root, list);
        return list;
    }

    /** Opens the screen as the app routes to it. */
    private <T extends FragmentActivity> T open(com.fenretia.android.mmshow.router.RouteBuilder route, Class<T> screen) throws InterruptedException {
        app.getPackageManager();
        route.navigation();
        android.content.Intent intent = TestAccounts.nextStarted(screen);
        assertTrue(screen.getSimpleName() + " not opened", intent != null);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aDoneTaskIsClaimedOnce() throws Exception {
        // The anchor has sent gifts (the server's records), and has no signature; in a room, the coin-task icon opens the tasks.
        LiveRoomTest.startAs("anchor4");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10001, "Lily");
        assertTrue("no coin-task icon in the room", awaitInOwnApp(() -> room.findViewById(R.id.fl_acts) != null
                && room.findViewById(R.id.fl_acts).getVisibility() == View.VISIBLE
                && room.vm().getActsViewModel().getCurrentAct() != null && room.vm().getActsViewModel().getCurrentAct().getType() == 6));
        room.findViewById(R.id.fl_acts).performClick();
        android.content.Intent opened = TestAccounts.nextStarted(MakeCoinTaskActivity.class);
        assertTrue("the tasks did not open", opened != null);
        MakeCoinTaskActivity tasks = Robolectric.buildActivity(MakeCoinTaskActivity.class, opened).setup().get();
        ListView list = tasks.findViewById(R.id.lv_daily_task);
        assertTrue("no tasks", awaitInOwnApp(() -> list.getChildCount() == 2));
        assertEquals(List.of("Send your first gift", ResourceText.replaceGameAndCoin("+20#coin#"), "领取"), texts(list.getChildAt(0)).subList(0, 3));
        assertEquals("未完成", texts(list.getChildAt(1)).get(2));
        TextView claim = withText(list.getChildAt(0), "领取");
        claim.performClick();
        assertTrue("not claimed", awaitInOwnApp(() -> withText(list.getChildAt(0), "已领取") != null));

        MakeCoinTaskActivity again = Robolectric.buildActivity(MakeCoinTaskActivity.class, tasks.getIntent()).setup().get();
        ListView list2 = again.findViewById(R.id.lv_daily_task);
        assertTrue("the claim is not kept", awaitInOwnApp(() -> list2.getChildCount() == 2 && withText(list2.getChildAt(0), "已领取") != null));
    }

    @Test
    public void myPrivilegesAreTheSessionsVip() throws Exception {
        TestAccounts.signIn("t_privileged");
        MyPrivilegeActivity page = open(RouteFactory.myPrivilegeActivity(app), MyPrivilegeActivity.class);
        assertTrue("no VIP privileges listed", awaitInOwnApp(() -> page.findViewById(R.id.privilege_vip_gridview).getVisibility() == View.VISIBLE));
        assertEquals(List.of(), texts(page.findViewById(R.id.current_privilege_gridview)));

        localapi.ShopApi.grantGold("t_privileged", 3000);
        TestAccounts.signIn("t_privileged");
        AtomicBoolean bought = new AtomicBoolean();
        PurchaseHelper.buyVip(page, 3000, 1, new ResultCallback<JSONObject>() {
            @Override public void onSuccess(JSONObject result) { bought.set(true); }
        });
        assertTrue("no VIP", awaitInOwnApp(bought::get));
        MyPrivilegeActivity vip = Robolectric.buildActivity(MyPrivilegeActivity.class, page.getIntent()).setup().get();
        View current = vip.findViewById(R.id.current_privilege_gridview);
        assertTrue("the VIP's privileges are not listed", awaitInOwnApp(() -> vip.findViewById(R.id.llyt_current_privilege).getVisibility() == View.VISIBLE
                && texts(current).containsAll(List.of("VIP badge", "VIP entrance"))));
    }

    /** On a phone's screen the privileges page scrolls to its go-to, which opens the VIP page, and to its level introduction, which opens the level privilege page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void goToOpensTheVipPageAndTheLevelIntroductionTheLevelPrivilegePage() throws Exception {
        TestAccounts.signIn("t_privilege_goto");
        MyPrivilegeActivity page = open(RouteFactory.myPrivilegeActivity(app), MyPrivilegeActivity.class);
        OnScreen.tapWord(page.getWindow().getDecorView(), page.getString(R.string.tv_goto));
        android.content.Intent vip = TestAccounts.nextStarted(VipActivity.class);
        assertTrue("no VIP page", vip != null && vip.getIntExtra("vipType", 0) == 3);
        OnScreen.tapWord(page.getWindow().getDecorView(), page.getString(R.string.bt_level_introduction));
        LevelPrivilegeActivity level = TestAccounts.started(LevelPrivilegeActivity.class);
        TestAccounts.shown(level.getWindow().getDecorView(), "等级特权");
        android.webkit.WebView web = TestAccounts.first(level.getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue("the level privilege page is not loaded", awaitInOwnApp(() -> web != null && org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() != null
                && "/Userlevelprivilege/phoneprivilege".equals(android.net.Uri.parse(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl()).getPath())));
    }
}
