package com.cydero.m95xiu.amvvm.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.PayConfig;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.ModifyNameActivity;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.TestDevice;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.fenretia.android.xiu.R;
import com.linecorp.linesdk.auth.LineAuthenticationActivity;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login-type screen's third-party buttons register a new account, whose profile the user completes, and sign it in. */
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
        View root = screen.getWindow().getDecorView();
        // the name field shows the name the account came with, which the user types over
        OnScreen.typeInto(TestAccounts.shown(root, open.getStringExtra("modify_name_nick_name")), nickname);
        OnScreen.tapWord(root, "Done");
    }

    /** Asks for the session as the app does at its start: it names the sign-in buttons this build shows. */
    private static void askForTheSession() throws Exception {
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean goods) { }
            @Override public boolean onRevertifyBeforeRequest(com.welraro.android.sdk.http.HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials("", "", false);
        assertTrue("no session", await(() -> !PayConfig.getInstance().getLoginTypeSort().isEmpty()));
    }

    /**
     * The screen shows the Twitter (15) and LINE (14) buttons the session names, in its order; each signs in through its
     * SDK's stand-in to the app's own third-party login.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void twitterAndLineButtonsSignInThroughTheAppsThirdPartyLogin() throws Exception {
        askForTheSession();
        int[] types = {15, 14};
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1)); // past the router's repeat window
            UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
            LoginTypeActivity screen = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
            ((AgreementView) screen.findViewById(R.id.agv_view)).setChecked(true);
            ThirdLoginViewV2 items = screen.findViewById(R.id.tlv_login);
            RecyclerView buttons = items.findViewById(R.id.ngv_login);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, items.getVisibility());
            assertEquals(types.length, buttons.getAdapter().getItemCount());
            assertEquals(type, ((com.cydero.library.user.adapter.ThirdLoginAdapter) buttons.getAdapter()).getData().get(i).getY());
            View button = buttons.getLayoutManager().findViewByPosition(i);
            assertNotNull("button " + i + " not shown", button);
            button.findViewById(R.id.imgv_login).performClick();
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

    /** The password sign-in, with the agreement ticked, opens the account and password form. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void thePasswordSignInOpensTheAccountForm() throws Exception {
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginTypeActivity screen = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        ((AgreementView) screen.findViewById(R.id.agv_view)).setChecked(true);
        OnScreen.tapWord(screen.getWindow().getDecorView(), "Login more");
        assertNotNull("no password form", TestAccounts.nextStarted(LoginActivityV2.class));
    }

    /** "Login phone", on a phone's screen clear of the contact line, opens the sign-in by SMS. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void loginPhoneOpensTheSignInBySms() throws Exception {
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginTypeActivity screen = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        ((AgreementView) screen.findViewById(R.id.agv_view)).setChecked(true);
        com.cydero.m95xiu.OnScreen.tapWord(screen.getWindow().getDecorView(), screen.getString(R.string.btn_login_phone));
        TestAccounts.started(com.cydero.m95xiu.amvvm.phonelogin.PhoneLoginActivity.class);
    }
}
