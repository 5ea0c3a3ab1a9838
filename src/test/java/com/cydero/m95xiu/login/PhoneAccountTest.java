package com.cydero.m95xiu.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.ModifyNameActivity;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amvvm.login.LoginActivityV2;
import com.cydero.m95xiu.amvvm.login.LoginTypeActivity;
import com.cydero.m95xiu.amvvm.phonelogin.PhoneLoginActivity;
import com.cydero.m95xiu.amvvm.signupbyphone.SignUpByPhoneActivity;
import com.cydero.m95xiu.amvvm.signuponekey.SignUpOneKeyActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.CustomEditText;
import com.cydero.m95xiu.view.PasswordEditText;
import com.fenretia.android.xiu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import localapi.AccountApi;

/** The phone jobs: SMS codes, sign-up and login by phone, the new account's profile, binding, forgotten password and account removal. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class PhoneAccountTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void ownFirebase() throws Exception { TestAccounts.ownFirebase(); }

    private static int runs;

    /** The router's interceptors outlive a test in this JVM, and each test's clock starts over: it moves past the last one's. */
    @Before public void pastTheLastTest() { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs)); }

    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The number as the forms send it: the default area code, a dash, the digits typed. */
    private static String full(String digits) {
        return "+852-" + digits;
    }

    private static void type(ClearableEditText field, String text) {
        field.getEditText().setText(text);
    }

    /**
     * Taps the screen's get-code button, types a picture code into the dialog it opens and confirms; returns the SMS
     * code the phone then received.
     */
    private static String requestCode(FragmentActivity screen, int button, String phone) throws Exception {
        String before = AccountApi.inbox(phone);
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("YzmDialogFragment");
        ((CustomEditText) dialog.getDialog().findViewById(R.id.et_yzm_pic)).getEditText().setText("7k3m");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue("no SMS code sent", await(() -> !AccountApi.inbox(phone).equals(before) && !dialog.isAdded()));
        return AccountApi.inbox(phone);
    }

    /** Signs up by phone on the sign-up screen (code, password twice) and signs out again. */
    private static int signUp(String digits, String password) throws Exception {
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        SignUpByPhoneActivity screen = Robolectric.buildActivity(SignUpByPhoneActivity.class).setup().get();
        type(screen.findViewById(R.id.et_phone), digits);
        String code = requestCode(screen, R.id.tv_get_repeat, full(digits));
        type(screen.findViewById(R.id.et_check), code);
        ((PasswordEditText) screen.findViewById(R.id.et_pass)).getEditText().setText(password);
        ((PasswordEditText) screen.findViewById(R.id.et_pass_repeat)).getEditText().setText(password);
        TestAccounts.shown(screen.getWindow().getDecorView(), screen.getString(R.string.btn_commit)).performClick();
        assertTrue("not signed up: " + ShadowToast.getTextOfLatestToast(), await(() -> UserManager.getInstance().isLoggedIn()
                && full(digits).equals(UserManager.getInstance().getUser().getuName())));
        int uid = UserManager.getInstance().getUser().getuId();
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        return uid;
    }

    /** Signs in on the login screen from a signed-out state; true once it left the app signed in as user. */
    static boolean passwordLogin(String user, String pass) throws Exception {
        TestAccounts.ownApp();
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        assertFalse(UserManager.getInstance().isLoggedIn());
        ShadowToast.reset();
        LoginActivityV2 screen = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        ((ClearableEditText) screen.findViewById(R.id.et_account)).getEditText().setText(user);
        ((PasswordEditText) screen.findViewById(R.id.et_password)).getEditText().setText(pass);
        TestAccounts.shown(screen.getWindow().getDecorView(), screen.getString(R.string.btn_login)).performClick();
        // signed in as user: the screen closes, and the app's user is user. Whether signed in is not read from the
        // preferences: they follow DobyApp.app(), which may point at an earlier test's app (TestAccounts.ownApp) that
        // holds this user signed in before, or that the sign-in was stored in
        return await(screen::isFinishing) && user.equals(UserManager.getInstance().getUser().getuName());
    }

    @Test
    public void signUpByPhoneThenLoginWithAnSmsCode() throws Exception {
        int uid = signUp("61230001", "abc123");
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        type(screen.findViewById(R.id.et_message_phone), "61230001");
        String code = requestCode(screen, R.id.tv_message_get_repeat, full("61230001"));
        type(screen.findViewById(R.id.et_message_check), code);
        TestAccounts.shown(screen.getWindow().getDecorView(), screen.getString(R.string.btn_login)).performClick();
        assertTrue("not signed in as the phone's account",
                await(() -> UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUser().getuId() == uid));
    }

    @Test
    public void boundPhoneShowsOnTheInfoScreenAndResetsAForgottenPassword() throws Exception {
        TestAccounts.signIn("t_phone_bind");
        AccountChecksTest.bindPhone("61230002");
        // the server keeps it: a fresh sign-in reads it back
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        TestAccounts.signIn("t_phone_bind");
        Activity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        assertEquals("+852 61230002", ((TextView) info.findViewById(R.id.edt_pbone)).getText().toString());
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());

        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        type(forget.findViewById(R.id.et_phone), "61230002");
        String code = requestCode(forget, R.id.tv_message_get_repeat, full("61230002"));
        type(forget.findViewById(R.id.et_message_check), code);
        ((PasswordEditText) forget.findViewById(R.id.et_pass)).getEditText().setText("new123");
        ((PasswordEditText) forget.findViewById(R.id.et_pass_repeat)).getEditText().setText("new123");
        TestAccounts.shown(forget.getWindow().getDecorView(), forget.getString(R.string.btn_commit)).performClick();
        assertTrue(await(forget::isFinishing));
        assertFalse(passwordLogin("t_phone_bind", "secret1"));
        assertTrue(passwordLogin("t_phone_bind", "new123"));
    }

    @Test
    public void removedAccountCannotSignInAgain() throws Exception {
        signUp("61230003", "abc123");
        assertTrue(passwordLogin(full("61230003"), "abc123"));
        AccountChecksTest.removeAccount("61230003");
        assertFalse(passwordLogin(full("61230003"), "abc123"));
    }

    @Test
    public void aNewPhoneAccountCompletesItsProfile() throws Exception {
        signUp("61230005", "abc123");
        // the sign-up opens the profile screen with the new account's data
        Intent open = TestAccounts.nextStarted(ModifyNameActivity.class);
        assertTrue("no profile screen", open != null);
        ModifyNameActivity screen = Robolectric.buildActivity(ModifyNameActivity.class, open).setup().get();
        View root = screen.getWindow().getDecorView();
        OnScreen.typeInto(TestAccounts.shown(root, open.getStringExtra("modify_name_nick_name")), "Mira Sol");
        OnScreen.tapWord(root, "Done");
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(), await(screen::isFinishing));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(passwordLogin(full("61230005"), "abc123"));
        assertEquals("Mira Sol", UserManager.getInstance().getUser().getuNickName());
    }

    @Test
    public void aPhoneCodeSignUpCompletesItsProfileAndOpensTheMainScreen() throws Exception {
        // from the app's start, the device's guest at the main screen: mine tab, Login, Login more, Forgot, Signup, Phone signup
        Robolectric.buildActivity(com.cydero.m95xiu.WelcomeActivity.class).setup();
        MainActivity main = TestAccounts.started(MainActivity.class);
        OnScreen.tapWord(main.getWindow().getDecorView(), "Mine");
        OnScreen.tapWord(main.getWindow().getDecorView(), main.getString(R.string.tv_login));
        LoginTypeActivity types = TestAccounts.started(LoginTypeActivity.class);
        OnScreen.tapWord(types.getWindow().getDecorView(), types.getString(R.string.btn_login_more));
        LoginActivityV2 form2 = TestAccounts.started(LoginActivityV2.class);
        OnScreen.tapWord(form2.getWindow().getDecorView(), form2.getString(R.string.btn_forgot));
        ForgetPassWordActivity forgot = TestAccounts.started(ForgetPassWordActivity.class);
        OnScreen.tapWord(forgot.getWindow().getDecorView(), forgot.getString(R.string.tv_signup));
        SignUpOneKeyActivity signUp = TestAccounts.started(SignUpOneKeyActivity.class);
        OnScreen.tapWord(signUp.getWindow().getDecorView(), signUp.getString(R.string.tv_phone_signup));
        PhoneLoginActivity login = TestAccounts.started(PhoneLoginActivity.class);
        View root = login.getWindow().getDecorView();
        EditText phone = TestAccounts.first((View) TestAccounts.shown(root, "+852").getParent(), EditText.class);
        OnScreen.typeInto(phone, "61230006");
        String code = AccountChecksTest.requestCode(login, login.getString(R.string.register_phone_get_code), full("61230006"));
        OnScreen.typeInto(TestAccounts.shown(root, login.getString(R.string.register_phone_code)), code);
        OnScreen.tapWord(root, login.getString(R.string.btn_login));
        // the new account's profile screen, then the main screen with the name and sex given there
        ModifyNameActivity profile = TestAccounts.started(ModifyNameActivity.class);
        View form = profile.getWindow().getDecorView();
        OnScreen.typeInto(TestAccounts.shown(form, profile.getIntent().getStringExtra("modify_name_nick_name")), "Nia Vale");
        OnScreen.tapWord(form, "Female");
        OnScreen.tapWord(form, "Done");
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(), await(profile::isFinishing));
        // the main screen's mine tab shows the name given
        MainActivity home = TestAccounts.started(MainActivity.class);
        OnScreen.tapWord(home.getWindow().getDecorView(), "Mine");
        assertTrue("name not shown", TestAccounts.awaitInOwnApp(() -> TestAccounts.shownOrNull(home.getWindow().getDecorView(), "Nia Vale") != null));
        assertEquals(2, UserManager.getInstance().getUser().getuSex());
    }

    @Test
    public void bindingWithoutACodeIsNotSent() throws Exception {
        TestAccounts.signIn("t_phone_nocode");
        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        OnScreen.tapWord(info.getWindow().getDecorView(), "绑定手机");
        BindActivity bind = TestAccounts.started(BindActivity.class);
        View screen = bind.getWindow().getDecorView();
        OnScreen.typeInto(TestAccounts.first((View) TestAccounts.shown(screen, "+852").getParent(), android.widget.EditText.class), "61230004");
        OnScreen.tapWord(screen, bind.getString(R.string.tv_commit));
        assertEquals(bind.getString(R.string.xiu_input_yzm), ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }
}
