package com.cydero.m95xiu.amvvm.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.PasswordEditText;
import com.fenretia.android.xiu.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Password login through the login screen's form and its view model, against the local API. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LoginActivityV2Test {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Lets ButterKnife's click debouncer re-arm (it posts to the main looper) before the next test. */
    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static LoginActivityV2 submit(String user, String pass) {
        LoginActivityV2 screen = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        ((ClearableEditText) screen.findViewById(R.id.et_account)).getEditText().setText(user);
        ((PasswordEditText) screen.findViewById(R.id.et_password)).getEditText().setText(pass);
        // the form's LoadingButtonView takes taps on its inner button, which shows the button's word
        TestAccounts.shown(screen.getWindow().getDecorView(), screen.getString(R.string.btn_login)).performClick();
        return screen;
    }

    /** The login form's text buttons open their screens: forgot password, sign-in by SMS, the stored accounts. */
    @Test
    public void theFormsTextButtonsOpenTheirScreens() throws Exception {
        for (Object[] job : new Object[][] {{R.string.btn_forgot, com.cydero.m95xiu.login.ForgetPassWordActivity.class},
                {R.string.btn_login_sms, com.cydero.m95xiu.amvvm.phonelogin.PhoneLoginActivity.class},
                {R.string.btn_account, com.cydero.m95xiu.MyAccountsActivity.class}}) {
            LoginActivityV2 screen = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
            com.cydero.m95xiu.OnScreen.tapWord(screen.getWindow().getDecorView(), screen.getString((Integer) job[0]));
            TestAccounts.started((Class<? extends android.app.Activity>) job[1]);
            idle();
        }
    }

    /** A password login signs in; the form, opened again, offers the account among its saved ones, whose row reads, pressed or not. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void passwordLoginSignsInAndClosesTheScreen() throws Exception {
        TestAccounts.signIn("t_app_login");
        TestAccounts.ownApp(); // the sign-in is kept in this test's app, not in an earlier test's that holds another user
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginActivityV2 screen = submit("t_app_login", "secret1");
        assertTrue("not signed in as t_app_login", await(() -> UserManager.getInstance().isLoggedIn()
                && "t_app_login".equals(UserManager.getInstance().getUser().getuName())));
        assertTrue(await(screen::isFinishing));
        // the password is not kept on the phone: neither the saved user nor its row of the accounts database holds it
        assertFalse(com.welraro.android.sdk.util.PrefsUtils.getStringDefault("user_json").contains("secret1"));
        assertFalse("secret1".equals(com.cydero.library.user.database.manager.UserManager.getInstance()
                .findByUserId(UserManager.getInstance().getUser().getuId() + "").getUserPwd()));

        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginActivityV2 again = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        com.cydero.m95xiu.OnScreen.tapPicture(again.getWindow().getDecorView(), R.drawable.ph_btn_account_more_selector);
        assertTrue("the saved accounts did not open", await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.TextView row = TestAccounts.shown(popup.getContentView(), "t_app_login");
        View item = com.cydero.m95xiu.OnScreen.reach((View) row.getParent());
        int[] looks = com.cydero.m95xiu.live2.RoomGuardTest.seen(row), at = new int[2];
        item.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        item.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + item.getWidth() / 2f, at[1] + item.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getTapTimeout() + 50));
        int[] pressed = com.cydero.m95xiu.live2.RoomGuardTest.seen(row);
        item.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at[0] + item.getWidth() / 2f, at[1] + item.getHeight() / 2f, 0));
        idle();
        double reads = com.cydero.m95xiu.live2.RoomGuardTest.contrast(looks), readsPressed = com.cydero.m95xiu.live2.RoomGuardTest.contrast(pressed);
        String what = String.format("the saved account's row reads %.2f:1 (#%08X on #%08X), pressed %.2f:1 (#%08X on #%08X)", reads, looks[1], looks[0], readsPressed, pressed[1], pressed[0]);
        assertTrue(what, reads >= 4.5 && readsPressed >= 4.5);
        assertTrue(what + ": a press does not show", looks[0] != pressed[0]);
    }

    @Test
    public void wrongPasswordForAKnownAccountIsRefusedWithAMessage() throws Exception {
        TestAccounts.signIn("t_app_wrong");
        TestAccounts.ownApp();
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginActivityV2 screen = submit("t_app_wrong", "other1");
        // the server's refusal text is what the user sees
        assertTrue(await(() -> "wrong user name or password".equals(ShadowToast.getTextOfLatestToast())));
        // the sign-in is kept in DobyApp.app()'s preferences, which follows the last Application asked for its
        // PackageManager: an earlier test's app in this JVM may have asked last
        RuntimeEnvironment.getApplication().getPackageManager();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aMistypedNameIsRefusedAndOnlyTheSignUpScreenMakesANewAccount() throws Exception {
        TestAccounts.signIn("tanchr01");
        TestAccounts.ownApp();
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginActivityV2 screen = submit("tanchr02", "secret1");
        assertTrue(await(() -> "wrong user name or password".equals(ShadowToast.getTextOfLatestToast())));
        RuntimeEnvironment.getApplication().getPackageManager();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(screen.isFinishing());

        // the name is made on the sign-up screen, and then signs in
        com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyActivityTest.signUp("tanchr02", "abc123");
        assertTrue("not signed up", await(() -> UserManager.getInstance().isLoggedIn()));
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        idle();
        assertTrue("not signed in", await(submit("tanchr02", "abc123")::isFinishing));
        assertEquals("tanchr02", UserManager.getInstance().getUser().getuName());
    }

    @Test
    public void aVipSignsInWithTheirVipAndItsDaysLeft() throws Exception {
        TestAccounts.signIn("t_app_vip_in");
        localapi.ShopApi.grantGold("t_app_vip_in", 3000);
        TestAccounts.signIn("t_app_vip_in");
        com.cj.xinhai.show.pay.paytype.PurchaseHelper.buyVip(RuntimeEnvironment.getApplication(), 3000, 1, null);
        assertTrue("no VIP bought", await(() -> UserManager.getInstance().getUser().getVipType() == 1));
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        LoginActivityV2 screen = submit("t_app_vip_in", "secret1");
        assertTrue("not signed in", await(screen::isFinishing));
        assertEquals(1, UserManager.getInstance().getUser().getVipType());
        assertEquals(30, UserManager.getInstance().getUser().getVipExpires());
    }

    @Test
    public void blankAccountIsNotSent() throws Exception {
        LoginActivityV2 screen = submit("   ", "secret1");
        assertEquals(screen.getString(R.string.xiu_input_id), ShadowToast.getTextOfLatestToast());
        TestAccounts.ownApp(); // an earlier test's app, which DobyApp.app() may point at, holds a sign-in
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
