package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import com.airbnb.lottie.LottieAnimationView;
import com.cydero.library.user.bean.LevelConfigBean;
import com.cydero.m95xiu.amain.fragment.MineFragment;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.flavor.xiu.bean.AsyPayConfig;
import com.cydero.m95xiu.util.LivingTabManager;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.mmshow.router.RouteFactoryTest;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.util.ActivityStack;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flavor settings and assets that the jobs read, and the emptiness checks taking the empty branch. */
@RunWith(RobolectricTestRunner.class)
public class FlavorSettingsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void mineTabOpensWithItsAnimation() throws Exception {
        TestAccounts.signIn("t_minetab");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_mine).performClick();
        assertTrue("mine page not shown", await(() -> OnScreen.shown(main.getSupportFragmentManager(), MineFragment.class) != null));
        LottieAnimationView animation = main.findViewById(R.id.lav_mine);
        assertTrue("tab animation not loaded", await(() -> animation.getComposition() != null));
    }

    @Test
    public void oneToOneChatRouteIsNotBlocked() throws Exception {
        TestAccounts.signIn("t_linechat");
        Application app = RuntimeEnvironment.getApplication();
        RouteFactory.lineChatActivity(app).navigate();
        Intent started = RouteFactoryTest.awaitStarted(app);
        assertNotNull("the one-to-one chat route was interrupted", started);
        assertEquals("/anchor/activity/linechat", started.getStringExtra("router_path"));
    }

    @Test
    public void studioGateOpensOnTheShippedAiModel() {
        assertTrue(AnchorDispatcher.getInstance().isEnabled());
    }

    @Test
    public void emptyValuesTakeTheEmptyBranch() throws Exception {
        // home tabs: a null title list is built, not handed back as null
        assertNotNull(LivingTabManager.getInstance().filterTitleNames(null));
        // a level table without points has no last key to read
        assertEquals(0, new LevelConfigBean(new JSONObject().put("level", 3)).getMaxKey());
        // pay configs without third-party pays give none
        assertNull(new AsyPayConfig(new JSONObject()).getAllThirdPayConfigs());
        // an empty activity stack hands the activity back
        Activity activity = new Activity();
        ActivityStack.getInstance().getActivities().clear();
        assertSame(activity, ActivityStack.getInstance().getPreviousActivity(activity));
    }
}
