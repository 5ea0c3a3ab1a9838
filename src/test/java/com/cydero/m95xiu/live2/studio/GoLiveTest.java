package com.cydero.m95xiu.live2.studio;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.studio.view.LiveStudioBalanceActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioDeployActivity;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioDeployViewModel;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An anchor goes live from the main page's button to the deploy screen, and ending a show opens its settlement. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** The signed-in anchor's main page, with the session's settings (who may broadcast) loaded. */
    private static MainActivity mainPage(String anchor) throws Exception {
        TestAccounts.signIn(anchor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNotNull("no session", TestAccounts.nextStarted(MainActivity.class));
        return main;
    }

    @Test
    public void goLiveOpensTheDeployScreenOnTheAnchorsRoomAndEndingTheShowOpensItsSettlement() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = mainPage("anchor1");
        main.findViewById(com.fenretia.android.xiu.R.id.iv_startRecord).performClick();
        Intent deploy = TestAccounts.nextStarted(LiveStudioDeployActivity.class);
        assertNotNull("go-live opened no deploy screen: " + ShadowToast.getTextOfLatestToast(), deploy);
        AnchorBean room = (AnchorBean) deploy.getSerializableExtra("anchor_msg");
        assertEquals(10001, room.getUid());
        assertEquals("live_10001", room.getPull_id());
        assertEquals(1, room.getIs_play());

        // The deploy screen's start: the server opens the show.
        new LiveStudioDeployViewModel(null).checkAndStartStudio(main, room, true);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        new LiveStudioDeployViewModel(null).checkAndStartStudio(main, room, true);
        assertTrue("a second start is not refused", await(() -> "该账号正在直播，操作失败".equals(ShadowToast.getTextOfLatestToast())));

        // The studio's exit: the settlement check, then the balance screen with it.
        AtomicReference<JSONObject> settlement = new AtomicReference<>();
        StudioHelper.checkUserOverLimit(main, false, new ResultCallback<JSONObject>() {
            @Override public void onSuccess(JSONObject json) { settlement.set(json); }
        });
        assertTrue("no settlement", await(() -> settlement.get() != null));
        Bundle bundle = new Bundle();
        bundle.putString("balance_data", settlement.get().toString());
        bundle.putInt("studio_close_type", 0);
        RouteFactory.liveStudioBalanceActivity(main).with(bundle).navigate();
        LiveStudioBalanceActivity balance = Robolectric.buildActivity(LiveStudioBalanceActivity.class, TestAccounts.nextStarted(LiveStudioBalanceActivity.class)).setup().get();
        String time = ((TextView) balance.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time, time.matches("00:00:[0-5]\\d"));
        // no gift during the show; the anchor's earlier gifts count in the total only
        assertEquals("0", ((TextView) balance.findViewById(R.id.tv_income_show)).getText().toString());
        assertTrue(settlement.get().getLong("allincome") > 0);
        assertEquals(String.format("%,d", settlement.get().getLong("allincome")),
                ((TextView) balance.findViewById(R.id.tv_income_time)).getText().toString());
    }
}
