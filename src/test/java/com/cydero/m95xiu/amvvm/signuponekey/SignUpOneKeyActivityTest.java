package com.cydero.m95xiu.amvvm.signuponekey;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.PasswordEditText;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One-key sign-up: the screen suggests a user name from the server, registers it and signs in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpOneKeyActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static EditText field(SignUpOneKeyActivity screen, int id) {
        return id == R.id.et_pass ? ((PasswordEditText) screen.findViewById(id)).getEditText()
                : ((ClearableEditText) screen.findViewById(id)).getEditText();
    }

    /** Opens the screen, waits for the suggested name, fills the form (a name given replaces it) and taps sign-up. */
    public static SignUpOneKeyActivity signUp(String name, String pass) throws Exception {
        SignUpOneKeyActivity screen = Robolectric.buildActivity(SignUpOneKeyActivity.class).setup().get();
        assertTrue("no suggested name", await(() -> field(screen, R.id.et_account).length() > 0));
        if (name != null) field(screen, R.id.et_account).setText(name);
        field(screen, R.id.et_pass).setText(pass);
        field(screen, R.id.et_yzm_pic).setText("7k3m");
        TestAccounts.shown(screen.getWindow().getDecorView(), screen.getString(R.string.tv_signup)).performClick();
        return screen;
    }

    @Test
    public void suggestedNameIsRegisteredAndSignedIn() throws Exception {
        SignUpOneKeyActivity screen = signUp(null, "abc123");
        String name = field(screen, R.id.et_account).getText().toString();
        assertTrue("not signed in", await(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(name, UserManager.getInstance().getUser().getuName());
        assertEquals(4, UserManager.getInstance().getUser().getuRegisterType());
    }

    @Test
    public void takenNameShowsTheServersRefusal() throws Exception {
        TestAccounts.signIn("ttaken01");
        TestAccounts.ownApp(); // the sign-out and the check below are of this test's app, not of an earlier test's
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        signUp("ttaken01", "abc123");
        assertTrue(await(() -> "user name already registered".equals(ShadowToast.getTextOfLatestToast())));
        TestAccounts.ownApp();
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void passwordEqualToTheNameIsNotSent() throws Exception {
        SignUpOneKeyActivity screen = signUp("abc123", "abc123");
        assertEquals(screen.getString(R.string.tip_pass_same), ShadowToast.getTextOfLatestToast());
        TestAccounts.ownApp();
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
