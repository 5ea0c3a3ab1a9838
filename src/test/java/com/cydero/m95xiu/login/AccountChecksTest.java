package com.cydero.m95xiu.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OemInfoActivity;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.amvvm.phonelogin.LogoutActivity;
import com.cydero.m95xiu.amvvm.phonelogin.PhoneLoginActivity;
import com.cydero.m95xiu.amvvm.setting.SettingActivity;
import com.cydero.m95xiu.reciver.CheckReceiver;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.session.DomainManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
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

/**
 * Account and settings jobs: the country-code picker, unbinding the phone, the nickname and avatar pre-checks, a
 * guest's account details, cancelling an account's removal, an SMS account's password change by phone and code, the update
 * check and the beginner's guide.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class AccountChecksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
        ShadowToast.reset();
        // past the router's repeat window, which an earlier test in this JVM may have set on its own clock
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
    }

    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The window of the dialog the activity shows under tag, once shown. */
    private static View dialog(FragmentActivity screen, String tag) throws Exception {
        DialogFragment[] found = new DialogFragment[1];
        assertTrue("no " + tag, await(() -> (found[0] = find(screen.getSupportFragmentManager(), tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing()));
        return found[0].getDialog().getWindow().getDecorView();
    }

    private static DialogFragment find(FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        if (f instanceof DialogFragment) return (DialogFragment) f;
        for (Fragment child : fm.getFragments()) {
            DialogFragment inner = child.isAdded() ? find(child.getChildFragmentManager(), tag) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The next activity of type that the app started from the screen or the application (passing over others), or null. */
    @Nullable
    private Intent nextStarted(android.app.Activity screen, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        awaitInOwnApp(() -> {
            for (Intent i; found[0] == null && ((i = shadowOf(screen).getNextStartedActivity()) != null
                    || (i = shadowOf(app).getNextStartedActivity()) != null); ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the get-code button (its word), answers the picture-code dialog it opens, and returns the SMS code the phone got. */
    static String requestCode(FragmentActivity screen, String button, String phone) throws Exception {
        String before = AccountApi.inbox(phone);
        OnScreen.tapWord(screen.getWindow().getDecorView(), button);
        shadowOf(Looper.getMainLooper()).idle();
        if (screen.getSupportFragmentManager().findFragmentByTag("YzmDialogFragment") != null) {
            View picture = dialog(screen, "YzmDialogFragment");
            OnScreen.typeInto(TestAccounts.shown(picture, screen.getString(R.string.register_input_code)), "7k3m");
            OnScreen.tapWord(picture, screen.getString(R.string.tv_sure));
        }
        assertTrue("no SMS code sent", await(() -> !AccountApi.inbox(phone).equals(before)));
        return AccountApi.inbox(phone);
    }

    /**
     * Binds a phone to the signed-in account as a user does: the info screen's bind button opens the bind screen, where the
     * number is typed into the phone field (of the row that shows the area code), its SMS code into the code field, and committed.
     */
    static void bindPhone(String digits) throws Exception {
        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        OnScreen.tapWord(info.getWindow().getDecorView(), "绑定手机");
        BindActivity bind = TestAccounts.started(BindActivity.class);
        View screen = bind.getWindow().getDecorView();
        OnScreen.typeInto(TestAccounts.first((View) TestAccounts.shown(screen, "+852").getParent(), EditText.class), digits);
        String before = AccountApi.inbox("+852-" + digits);
        OnScreen.tapWord(screen, bind.getString(R.string.tv_get_code));
        assertTrue("no code sent: " + ShadowToast.getTextOfLatestToast(), await(() -> !AccountApi.inbox("+852-" + digits).equals(before)));
        OnScreen.typeInto(TestAccounts.shown(screen, bind.getString(R.string.bind_phone_code)), AccountApi.inbox("+852-" + digits));
        OnScreen.tapWord(screen, bind.getString(R.string.tv_commit));
        assertTrue("not bound: " + ShadowToast.getTextOfLatestToast(), await(bind::isFinishing));
    }

    /**
     * Removes the signed-in account on the removal screen as a user does: its phone typed into the phone field, the SMS code
     * into the code field, and committed; it leaves the app signed out.
     */
    static void removeAccount(String digits) throws Exception {
        LogoutActivity remove = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        View screen = remove.getWindow().getDecorView();
        OnScreen.typeInto(TestAccounts.shown(screen, remove.getString(R.string.register_phone_number)), digits);
        String code = requestCode(remove, remove.getString(R.string.register_phone_get_code), "+852-" + digits);
        OnScreen.typeInto(TestAccounts.shown(screen, remove.getString(R.string.register_phone_code)), code);
        OnScreen.tapWord(screen, remove.getString(R.string.tv_commit));
        assertTrue("not removed", await(() -> !UserManager.getInstance().isLoggedIn()));
    }

    /** Fetches url's body (the app's media and pages), asserting status 200 and the content type's start. */
    private static byte[] fetch(String url, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        assertTrue(c.getContentType(), c.getContentType().startsWith(type));
        try (java.io.InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void countryCodePickerListsTheServersCodesAndSetsTheChosenOne() throws Exception {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ViewGroup phone = screen.findViewById(R.id.et_message_phone);
        phone.getChildAt(1).performClick(); // the arrow beside the code
        View picker = dialog(screen, "ModifyHeadDialogFragment");
        RecyclerView list = picker.findViewById(R.id.rv_code);
        assertTrue("no codes", await(() -> list.getAdapter().getItemCount() >= 8));
        shadowOf(Looper.getMainLooper()).idle();
        View macau = withText(list, "Macau +853");
        assertNotNull("no row for Macau among " + list.getChildCount(), macau);
        list.findContainingItemView(macau).performClick();
        picker.findViewById(R.id.tv_complete).performClick();
        assertEquals("+853", ((TextView) phone.getChildAt(0)).getText().toString());
    }

    @Test
    public void unbindingThePhoneTakesItsCodeAndCoinsAndFreesTheNumber() throws Exception {
        TestAccounts.signIn("t_acc_unbind");
        bindPhone("61240001");
        localapi.ShopApi.grantGold("t_acc_unbind", 1500);
        TestAccounts.signIn("t_acc_unbind");
        AtomicReference<Boolean> mine = new AtomicReference<>();
        UserManager.getInstance().refreshUserInfoWithCallback(new com.welraro.android.sdk.task.ResultListener<JSONObject>() { // the mine tab's refresh
            @Override public void onSuccess(JSONObject json) { mine.set(true); }
            @Override public void onFail(int code, String message) { mine.set(false); }
        });
        assertTrue(await(() -> Boolean.TRUE.equals(mine.get())));
        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        OnScreen.tapWord(info.getWindow().getDecorView(), "解除绑定");
        OnScreen.tapWord(dialog(info, "AwardDialog"), info.getString(R.string.dialog_award_sure));
        View unbind = dialog(info, "RelieveBindPhoneDialogFragment");
        String before = AccountApi.inbox("+852-61240001");
        OnScreen.tapWord(unbind, info.getString(R.string.bt_get_code));
        assertTrue("no code sent", await(() -> !AccountApi.inbox("+852-61240001").equals(before)));
        OnScreen.typeInto(TestAccounts.first(unbind, EditText.class), AccountApi.inbox("+852-61240001")); // the dialog's one field
        OnScreen.tapWord(unbind, info.getString(R.string.tv_sure));
        assertTrue("not unbound: " + ShadowToast.getTextOfLatestToast(), await(() -> !UserManager.getInstance().getUser().getuIsBindPhone()));
        // the server dropped it too: the number binds to another account
        TestAccounts.signIn("t_acc_unbind2");
        bindPhone("61240001");
        TestAccounts.signIn("t_acc_unbind");
        assertEquals(500, UserManager.getInstance().getUser().getuCoin());
        assertEquals(1000, UserManager.getInstance().getUser().getuCurWealthExps()); // the 1000 coins paid are wealth points
        assertFalse(UserManager.getInstance().getUser().getuIsBindPhone());
    }

    @Test
    public void nicknameAndAvatarChecksOpenTheirEditors() throws Exception {
        TestAccounts.signIn("t_acc_checks");
        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        info.findViewById(R.id.rl_modify_nick_name).performClick();
        Intent edit = nextStarted(info, UserNicknameEditActivity.class);
        assertNotNull("no nickname editor", edit);
        assertEquals(1, edit.getIntExtra("remain_count", -1));
        TestAccounts.tap(OnScreen.pictured(info.findViewById(R.id.iv_user_head))); // the avatar
        Intent picker = nextStarted(info, com.cydero.library.dobyfunction.activity.ImageSelectCropActivity.class);
        assertNotNull("no picture picker: " + ShadowToast.getTextOfLatestToast(), picker);
    }

    /** The avatar's sheet: take photo starts the phone's camera, pick its gallery, and cancel closes the sheet; a crop that fails is told. */
    @Test
    public void theAvatarSheetStartsTheCameraOrTheGalleryOrCloses() throws Exception {
        TestAccounts.signIn("t_acc_avatar");
        Intent camera = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        Intent gallery = new Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        for (Intent intent : new Intent[] {camera, gallery}) { // the phone has both, and the app may use them
            android.content.pm.ResolveInfo handler = new android.content.pm.ResolveInfo();
            handler.activityInfo = new android.content.pm.ActivityInfo();
            handler.activityInfo.packageName = "com.example.media";
            handler.activityInfo.name = intent.getAction();
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, handler);
        }
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ModifyInfoActivity info = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        TestAccounts.tap(OnScreen.pictured(info.findViewById(R.id.iv_user_head))); // the avatar
        Intent opened = nextStarted(info, com.cydero.library.dobyfunction.activity.ImageSelectCropActivity.class);
        assertNotNull("no avatar sheet", opened);
        for (Object[] job : new Object[][] {{R.string.tv_take_photo, camera.getAction()}, {R.string.tv_location_picture, gallery.getAction()}}) {
            android.app.Activity sheet = Robolectric.buildActivity(com.cydero.library.dobyfunction.activity.ImageSelectCropActivity.class, opened).setup().get();
            TestAccounts.tap(TestAccounts.shown(sheet.getWindow().getDecorView(), sheet.getString((Integer) job[0])));
            assertTrue("not started: " + job[1], await(() -> {
                Intent next = shadowOf(sheet).peekNextStartedActivityForResult() == null ? null : shadowOf(sheet).peekNextStartedActivityForResult().intent;
                return next != null && job[1].equals(next.getAction());
            }));
        }
        android.app.Activity sheet = Robolectric.buildActivity(com.cydero.library.dobyfunction.activity.ImageSelectCropActivity.class, opened).setup().get();
        TestAccounts.tap(TestAccounts.shown(sheet.getWindow().getDecorView(), sheet.getString(R.string.tv_cancel)));
        assertTrue(sheet.isFinishing());

        // a picked picture that is gone when the crop screen reads it: the crop's error is told and the sheet closes
        sheet = Robolectric.buildActivity(com.cydero.library.dobyfunction.activity.ImageSelectCropActivity.class, opened).setup().get();
        TestAccounts.tap(TestAccounts.shown(sheet.getWindow().getDecorView(), sheet.getString(R.string.tv_location_picture)));
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picking = shadowOf(sheet).getNextStartedActivityForResult();
        java.io.File picture = new java.io.File(app.getCacheDir(), "gallery_picture.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(sheet).receiveResult(picking.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult cropping = shadowOf(sheet).getNextStartedActivityForResult();
        assertTrue(picture.delete()); // gone from the phone before the crop screen reads it
        com.yalantis.ucrop.UCropActivity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, cropping.intent).setup().get();
        assertEquals(com.yalantis.ucrop.UCrop.RESULT_ERROR, shadowOf(crop).getResultCode());
        ShadowToast.reset();
        shadowOf(sheet).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.yalantis.ucrop.UCrop.getError(shadowOf(crop).getResultIntent()).getMessage(), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isFinishing());
    }

    /** Registers the device's guest account (register type 6), as the login screen's guest item does, and signs it in. */
    private static void signInAsGuest() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("register_type", 6);
        params.putString("device_id", DeviceInfo.getDeviceId());
        HttpRequests.sendSimple("/user/registerv7.php", params, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean success, @Nullable JSONObject json) {
                if (success && json != null) answer.set(json);
            }
        });
        assertTrue(await(() -> answer.get() != null));
        TestAccounts.ownApp();
        UserManager.getInstance().onLoginSuccess(RuntimeEnvironment.getApplication(), UserManager.LoginType.pt_oneKeyReg, answer.get(), "");
    }

    @Test
    public void aGuestGivesItsAccountDetailsOnTheMineTabAndSignsInWithThem() throws Exception {
        com.cydero.m95xiu.TestDevice.setUp(app);
        signInAsGuest();
        assertEquals(6, UserManager.getInstance().getUser().getuRegisterType());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tapWord(main.getWindow().getDecorView(), "Mine");
        View details = dialog(main, "PersionalDialogFragment");
        // each field says what it takes, and a finger on it takes the keys
        OnScreen.typeInto(TestAccounts.shown(details, app.getString(R.string.et_new_nick)), "Quinn");
        OnScreen.typeInto(TestAccounts.shown(details, app.getString(R.string.et_new_accout)), "quinn77");
        OnScreen.typeInto(TestAccounts.shown(details, app.getString(R.string.et_new_password)), "pass777");
        OnScreen.tapWord(details, app.getString(R.string.tv_sure));
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(),
                await(() -> "quinn77".equals(UserManager.getInstance().getUser().getuName())));
        assertTrue(PhoneAccountTest.passwordLogin("quinn77", "pass777"));
        assertEquals("Quinn", UserManager.getInstance().getUser().getuNickName());
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aRemovedAccountCancelsItsRemovalFromTheSignInAndSignsInAgain() throws Exception {
        TestAccounts.signIn("t_acc_revoke");
        bindPhone("61240002");
        removeAccount("61240002");

        com.cydero.m95xiu.amvvm.login.LoginActivityV2 login = Robolectric.buildActivity(com.cydero.m95xiu.amvvm.login.LoginActivityV2.class).setup().get();
        ((com.cydero.m95xiu.view.ClearableEditText) login.findViewById(R.id.et_account)).getEditText().setText("t_acc_revoke");
        ((com.cydero.m95xiu.view.PasswordEditText) login.findViewById(R.id.et_password)).getEditText().setText("secret1");
        TestAccounts.shown(login.getWindow().getDecorView(), login.getString(R.string.btn_login)).performClick();
        com.cydero.m95xiu.amvvm.setting.SettingActivityTest.wordsRead(dialog(login, "RevocationAccountDestroyTipsDialogFragment"), OnScreen.drawn(login.getWindow().getDecorView()));
        OnScreen.tapWord(dialog(login, "RevocationAccountDestroyTipsDialogFragment"), login.getString(R.string.tv_revocation_destroy_request));
        assertTrue(await(() -> app.getString(R.string.xiu_cancel_sucess).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(PhoneAccountTest.passwordLogin("t_acc_revoke", "secret1"));
    }

    @Test
    public void anAccountMadeBySmsSignInChangesItsPasswordByPhoneAndCodeAndSignsInWithIt() throws Exception {
        TestAccounts.ownApp();
        UserManager.getInstance().logoutSilently(app);
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        OnScreen.typeInto(TestAccounts.shown(screen, login.getString(R.string.register_phone_number)), "61240003");
        String code = requestCode(login, login.getString(R.string.register_phone_get_code), "+852-61240003");
        OnScreen.typeInto(TestAccounts.shown(screen, login.getString(R.string.register_phone_code)), code);
        OnScreen.tapWord(screen, login.getString(R.string.btn_login));
        assertTrue("not signed in: " + ShadowToast.getTextOfLatestToast(), await(() -> UserManager.getInstance().isLoggedIn()
                && "+852-61240003".equals(UserManager.getInstance().getUser().getuName())));
        // the app stores the user in DobyApp.app()'s preferences, which Firebase's threads may point at an earlier test's
        // app (TestAccounts.signIn): here it is stored in this test's app as the app stored it, after the sign-in and the mine answer
        TestAccounts.ownApp();
        UserManager.getInstance().setLoggedIn(true);
        UserManager.getInstance().saveUserJson();

        // the mine tab's settings offer the password change, which for this account takes the phone and a code
        View mine = TestAccounts.openMineTab();
        assertTrue("the mine answer offers no change by phone and code", awaitInOwnApp(() -> UserManager.getInstance().getUser().getEditPwdType() == 1));
        TestAccounts.ownApp();
        UserManager.getInstance().saveUserJson();
        OnScreen.tapPicture(mine, R.drawable.ph_btn_setting);
        SettingActivity settings = TestAccounts.started(SettingActivity.class);
        OnScreen.tapWord(settings.getWindow().getDecorView(), "Change password");
        AccountModifyPassActivity change = TestAccounts.started(AccountModifyPassActivity.class);
        View form = change.getWindow().getDecorView();
        OnScreen.typeInto(TestAccounts.shown(form, change.getString(R.string.register_phone_number)), "61240003");
        String again = requestCode(change, change.getString(R.string.register_phone_get_code), "+852-61240003");
        OnScreen.typeInto(TestAccounts.shown(form, change.getString(R.string.register_phone_code)), again);
        OnScreen.typeInto(TestAccounts.shown(form, change.getString(R.string.register_phone_input_password)), "fresh88");
        OnScreen.tapWord(form, change.getString(R.string.save));
        assertTrue("not changed: " + ShadowToast.getTextOfLatestToast(), await(change::isFinishing));
        assertTrue(PhoneAccountTest.passwordLogin("+852-61240003", "fresh88"));
    }

    @Test
    public void updateCheckOfTheAboutScreenSaysThisIsTheNewest() throws Exception {
        // the phone is on Wi-Fi (the only network the about screen checks on) with room for an update
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        org.robolectric.shadows.ShadowStatFs.registerStats(com.blankj.utilcode.util.ExternalStorageHelper.getExternalStorageRoot(app), 100000, 50000, 50000);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        OnScreen.tapWord(settings.getWindow().getDecorView(), "Version info");
        Intent open = nextStarted(settings, OemInfoActivity.class);
        assertNotNull("no about screen", open);
        OemInfoActivity about = Robolectric.buildActivity(OemInfoActivity.class, open).setup().get();
        about.findViewById(R.id.tv_update).performClick();
        assertTrue("no answer: " + ShadowToast.getTextOfLatestToast(),
                await(() -> app.getString(R.string.xiu_new_version).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aNewerReleaseIsOfferedOnTheAboutScreenAndCancelClosesTheOffer() throws Exception {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        org.robolectric.shadows.ShadowStatFs.registerStats(com.blankj.utilcode.util.ExternalStorageHelper.getExternalStorageRoot(app), 100000, 50000, 50000);
        AccountApi.publishRelease(2, false, null);
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            OnScreen.tapWord(settings.getWindow().getDecorView(), "Version info");
            Intent open = nextStarted(settings, OemInfoActivity.class);
            assertNotNull("no about screen", open);
            OemInfoActivity about = Robolectric.buildActivity(OemInfoActivity.class, open).setup().get();
            about.findViewById(R.id.tv_update).performClick();
            com.cydero.m95xiu.fragment.UpdateDialogFragment[] offer = new com.cydero.m95xiu.fragment.UpdateDialogFragment[1];
            assertTrue("no update offered", await(() -> (offer[0] = OnScreen.shown(about.getSupportFragmentManager(),
                    com.cydero.m95xiu.fragment.UpdateDialogFragment.class)) != null));
            OnScreen.tapWord(offer[0].getDialog().getWindow().getDecorView(), "Cancel");
            assertTrue("the offer stayed open", await(() -> !offer[0].isAdded()));
        } finally {
            AccountApi.withdrawRelease(2);
        }
    }

    @Test
    public void beginnersGuideOpensThePlainPageInTheWebView() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        OnScreen.tapWord(settings.getWindow().getDecorView(), "Beginner's guide");
        Intent web = nextStarted(settings, com.welraro.android.sdk.activity.WebLoadActivity.class);
        assertNotNull("no web page opened", web);
        String page = new String(fetch(web.getStringExtra("web_url"), "text/html"), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<h1>Beginner's guide</h1>"));
    }

    /** Follows the anchor uid from its profile's follow request, as the profile's button sends it. */
    @Test
    public void aCallButtonOnAnAnchorsProfileLogsTheClick() throws Exception {
        TestAccounts.signIn("t_acc_click");
        localapi.ShopApi.grantGold("t_acc_click", 60); // a video call's first minute
        int me = UserManager.getInstance().getUser().getuId();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Intent open = new Intent(app, com.cydero.m95xiu.linechat.views.LineChatUserInfoActivity.class)
                .putExtra("uid", 10003).putExtra("userType", 7).putExtra("entry", 0);
        FragmentActivity profile = Robolectric.buildActivity(com.cydero.m95xiu.linechat.views.LineChatUserInfoActivity.class, open).setup().get();
        View video = profile.findViewById(R.id.tv_video);
        assertTrue(await(() -> "60/m".equals(((TextView) video.findViewById(R.id.tv_price)).getText().toString())));
        ShadowToast.reset();
        video.performClick();
        assertTrue("not logged", await(() -> AccountApi.clicks().contains(me + ":8")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a toast: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
    }
}
