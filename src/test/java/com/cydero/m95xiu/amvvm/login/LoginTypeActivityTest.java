package com.cydero.m95xiu.amvvm.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.ModifyNameActivity;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.TestDevice;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.fenretia.android.xiu.R;
import com.linecorp.linesdk.auth.LineAuthenticationActivity;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login-type screen's guest and third-party items register a new account, whose profile the user completes, and sign it in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTypeActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() {
        DomainManager.getInstance().reset();
        TestDevice.setUp(RuntimeEnvironment.getApplication());
    }

    /** A new account's first sign-in opens the profile screen; the user saves a nickname there and the sign-in goes on. */
    private static void completeTheNewAccountsProfile(String nickname) throws Exception {
        Intent open = TestAccounts.nextStarted(ModifyNameActivity.class);
        assertTrue("no profile screen", open != null);
        ModifyNameActivity screen = Robolectric.buildActivity(ModifyNameActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.bltv_name)).setText(nickname);
        screen.findViewById(R.id.tv_complete).performClick();
    }

    @Test
    public void guestItemRegistersTheDeviceAndSignsIn() throws Exception {
        // past the router's repeat window, which an earlier test in this JVM may have set on its own clock
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginTypeActivity screen = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        ((AgreementView) screen.findViewById(R.id.agv_view)).setChecked(true);
        ThirdLoginViewV2 items = screen.findViewById(R.id.tlv_login);
        items.onItemClick(items, 6); // the guest item
        completeTheNewAccountsProfile("Guest Gil");
        assertTrue("not signed in", await(() -> UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUser().getuName().startsWith("guest_")));
        assertEquals("guest_" + DeviceInfo.getDeviceId(), UserManager.getInstance().getUser().getuName());
        assertEquals(6, UserManager.getInstance().getUser().getuRegisterType());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Twitter (15) and LINE (14) sign in through their SDKs' stand-ins to the app's own third-party login. */
    @Test
    public void twitterAndLineItemsSignInThroughTheAppsThirdPartyLogin() throws Exception {
        for (int type : new int[]{15, 14}) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the router's repeat window
            UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
            LoginTypeActivity screen = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
            ((AgreementView) screen.findViewById(R.id.agv_view)).setChecked(true);
            ThirdLoginViewV2 items = screen.findViewById(R.id.tlv_login);
            items.onItemClick(items, type);
            if (type == 14) {
                // LINE's login screen answers the app's request
                Intent login = shadowOf(screen).getNextStartedActivityForResult().intent;
                LineAuthenticationActivity line = Robolectric.buildActivity(LineAuthenticationActivity.class, login).setup().get();
                shadowOf(screen).receiveResult(login, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
            }
            completeTheNewAccountsProfile("Third " + type);
            assertTrue("not signed in by " + type, await(() -> UserManager.getInstance().isLoggedIn()));
            assertEquals(type, UserManager.getInstance().getUser().getuRegisterType());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
