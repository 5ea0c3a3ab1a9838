package com.cydero.m95xiu.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.InformActivity;
import com.cydero.m95xiu.ServiceCenterActivity;
import com.cydero.m95xiu.SuggestActivity;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.YouthModePasswordActivity;
import com.cydero.m95xiu.amvvm.setting.SettingActivity;
import com.cydero.m95xiu.flavor.activity.BlockListActivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.cydero.m95xiu.view.PasswordView;
import com.fenretia.android.xiu.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import localapi.AccountApi;

/** Settings jobs of a signed-in user: password, youth mode, suggestions, the service centre, reports and the block list. */
// The youth-mode test runs first: its screen routes through DobyApp.app(), which later tests in the JVM find
// pointing at an earlier test's application.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The shown view whose text is text, else null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the title bar's Save. */
    static void save(Activity screen) {
        withText(screen.getWindow().getDecorView(), screen.getString(R.string.save)).performClick();
    }

    private static final List<Intent> STARTED = new ArrayList<>();

    /** The last start of the activity class so far (routes start activities on a worker thread), else null. */
    static Intent started(Class<?> activity) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) STARTED.add(next);
        Intent found = null;
        for (Intent next : STARTED) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) found = next;
        }
        return found;
    }

    private static void typeDigits(PasswordView view, String digits) {
        for (char c : digits.toCharArray()) {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
    }

    @Test
    public void changedPasswordSignsInAfterwards() throws Exception {
        TestAccounts.signIn("t_set_pass");
        AccountModifyPassActivity screen = Robolectric.buildActivity(AccountModifyPassActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_pw)).setText("secret1");
        ((EditText) screen.findViewById(R.id.edt_pw_confirm)).setText("fresh77");
        save(screen);
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(), await(screen::isFinishing));
        assertFalse("the new password is kept on the phone", "fresh77".equals(com.cydero.library.user.database.manager.UserManager.getInstance()
                .findByUserId(UserManager.getInstance().getUser().getuId() + "").getUserPwd()));
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        assertTrue(PhoneAccountTest.passwordLogin("t_set_pass", "fresh77"));
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        assertFalse(PhoneAccountTest.passwordLogin("t_set_pass", "secret1"));
    }

    @Test
    public void emptyOldPasswordIsNotSent() throws Exception {
        TestAccounts.signIn("t_set_empty");
        AccountModifyPassActivity screen = Robolectric.buildActivity(AccountModifyPassActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_pw_confirm)).setText("fresh77");
        save(screen);
        assertEquals(screen.getString(R.string.t_pass_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void activatingYouthModeTakesItsPasswordTwiceAndStaysOn() throws Exception {
        TestAccounts.signIn("t_set_youth");
        Intent first = new Intent(RuntimeEnvironment.getApplication(), YouthModePasswordActivity.class).putExtra("youth_mode", 1);
        YouthModePasswordActivity set = Robolectric.buildActivity(YouthModePasswordActivity.class, first).setup().get();
        typeDigits(set.findViewById(R.id.pv_password), "2468");
        assertTrue(await(() -> started(YouthModePasswordActivity.class) != null));
        Intent confirm = started(YouthModePasswordActivity.class);
        assertEquals(2, confirm.getIntExtra("youth_mode", 0));
        YouthModePasswordActivity again = Robolectric.buildActivity(YouthModePasswordActivity.class, confirm).setup().get();
        typeDigits(again.findViewById(R.id.pv_password), "2468");
        assertTrue(await(() -> UserManager.getInstance().getUser().isEnableYouthMode()));
        assertTrue("the first screen stays open", set.isFinishing());
        UserManager.getInstance().logoutSilently(RuntimeEnvironment.getApplication());
        TestAccounts.signIn("t_set_youth");
        assertTrue("the server forgot it", UserManager.getInstance().getUser().isEnableYouthMode());
    }

    @Test
    public void suggestionIsSentAndEmptyOneRefused() throws Exception {
        TestAccounts.signIn("t_set_suggest");
        SuggestActivity screen = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        EditText text = screen.findViewById(R.id.edtv_suggest);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals(screen.getString(R.string.input_your_suggestion), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        text.setText("More rooms at night, please");
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(await(screen::isFinishing));
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void accountRemovalStartsFromAccountSecurity() throws Exception {
        TestAccounts.signIn("t_acc_destroy");
        com.cydero.m95xiu.AccountSecurityActivity security = Robolectric.buildActivity(com.cydero.m95xiu.AccountSecurityActivity.class).setup().get();
        TestAccounts.tap(TestAccounts.shown(security.getWindow().getDecorView(), security.getString(R.string.tv_account_destroy)));
        android.content.Intent removal = TestAccounts.nextStarted(com.cydero.m95xiu.AccountDestroyActivity.class);
        assertTrue("no account removal screen", removal != null);
        // continue asks once more in its dialog; give up leaves the screen
        com.cydero.m95xiu.AccountDestroyActivity screen = Robolectric.buildActivity(com.cydero.m95xiu.AccountDestroyActivity.class, removal).setup().get();
        OnScreen.tapWord(screen.getWindow().getDecorView(), "Continue destroy");
        assertTrue("no last question", await(() -> screen.getSupportFragmentManager().findFragmentByTag("AccountDestroyTipsDialogFragment") != null));
        com.cydero.m95xiu.amvvm.setting.SettingActivityTest.wordsRead(OnScreen.topWindow(), OnScreen.drawn(screen.getWindow().getDecorView()));
        OnScreen.tapWord(screen.getWindow().getDecorView(), "Give up");
        assertTrue("not left", screen.isFinishing());
    }

    @Test
    public void theServiceCentresThreeButtonsOpenTheOnlineServiceTheHotlineAndTheSuggestions() throws Exception {
        TestAccounts.signIn("anchor3");
        // an anchor's mine tab shows their counts; the dynamic count leads to the service centre
        View count = TestAccounts.openMineTab().findViewById(R.id.tv_dynamic);
        // (the host measures text a pixel a character: the one digit is a pixel wide)
        assertTrue("no dynamic count", await(() -> count.isShown() && count.getWidth() > 0 && count.getHeight() > 1));
        TestAccounts.tap(count);
        ServiceCenterActivity screen = TestAccounts.started(ServiceCenterActivity.class);
        View list = screen.getRecyclerView();
        OnScreen.tapWord(list, screen.getString(R.string.btn_online));
        Intent online = TestAccounts.nextStarted(com.welraro.android.sdk.activity.WebLoadActivity.class);
        assertTrue("online service not opened", online != null && online.getStringExtra("web_url").endsWith("/service/online.html"));
        OnScreen.tapWord(list, screen.getString(R.string.btn_call));
        Intent[] dial = new Intent[1];
        assertTrue("hotline not dialled", await(() -> {
            for (Intent i; dial[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_DIAL.equals(i.getAction())) dial[0] = i;
            }
            return dial[0] != null;
        }));
        assertEquals("tel:4000000000", dial[0].getDataString());
        OnScreen.tapWord(list, screen.getString(R.string.btn_advice));
        assertTrue("suggestions not opened", TestAccounts.nextStarted(SuggestActivity.class) != null);
    }

    /** The service centre's online service opens its page in a web view, and the page loads. */
    @Test
    public void theServiceCentresOnlineServiceOpensAPageThatLoads() throws Exception {
        TestAccounts.signIn("anchor3");
        View count = TestAccounts.openMineTab().findViewById(R.id.tv_dynamic);
        assertTrue("no dynamic count", await(() -> count.isShown() && count.getWidth() > 0 && count.getHeight() > 1));
        TestAccounts.tap(count);
        ServiceCenterActivity screen = TestAccounts.started(ServiceCenterActivity.class);
        OnScreen.tapWord(screen.getRecyclerView(), screen.getString(R.string.btn_online));
        Activity page = TestAccounts.started(com.welraro.android.sdk.activity.WebLoadActivity.class);
        android.webkit.WebView web = TestAccounts.first(page.getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue("the page does not load", await(() -> web != null && loads(shadowOf(web).getLastLoadedUrl())));
    }

    /** Whether url answers a page, as a web view loads it: HTTP 200 with HTML. */
    public static boolean loads(String url) {
        try {
            java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            return page.getResponseCode() == 200 && String.valueOf(page.getContentType()).startsWith("text/html")
                    && new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("</body>");
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        }
    }

    /** The shown window of the dialog the activity shows under tag. */
    private static View dialog(androidx.fragment.app.FragmentActivity screen, String tag) throws Exception {
        androidx.fragment.app.DialogFragment[] found = new androidx.fragment.app.DialogFragment[1];
        assertTrue("no " + tag, await(() -> (found[0] = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && found[0].getDialog() != null && found[0].getDialog().isShowing()));
        return found[0].getDialog().getWindow().getDecorView();
    }

    /** Signs in as user and asks for the session as the app does at its start: it hands out the report reasons. Returns the uid. */
    private static int signInWithSession(String user) throws Exception {
        TestAccounts.signIn(user);
        int me = UserManager.getInstance().getUser().getuId();
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean goods) { }
            @Override public boolean onRevertifyBeforeRequest(com.welraro.android.sdk.http.HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials(String.valueOf(me), UserManager.getInstance().getUser().getuSessionId(), false);
        assertTrue("no session", await(() -> LiveConfig.getInstance().getGiftRooms() != null));
        return me;
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void reportFromAProfileSendsTheChosenReasonAndNoChoiceIsRefused() throws Exception {
        int me = signInWithSession("t_set_report");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserActivityV2.class).putExtra("uid", 10001).putExtra("userType", 1);
        UserActivityV2 profile = Robolectric.buildActivity(UserActivityV2.class, open).setup().get();
        TextView name = profile.findViewById(R.id.tv_user_name);
        assertTrue("no profile", await(() -> "Lily".contentEquals(name.getText())));
        profile.findViewById(R.id.tv_new_user_head_view_report).performClick();
        View options = dialog(profile, "reportListDialogFragment");
        com.cydero.m95xiu.amvvm.setting.SettingActivityTest.wordsRead(options, OnScreen.drawn(profile.getWindow().getDecorView()));
        RecyclerView list = options.findViewById(R.id.rv_layout_report_popup);
        list.findContainingItemView(withText(options, profile.getString(R.string.inter_report))).performClick();
        View reasons = dialog(profile, "reportDialogFragment");
        View confirm = reasons.findViewById(R.id.tv_ayout_inform_popup_confirm);
        int before = AccountApi.reports().size();
        assertFalse("confirm is live before a reason is ticked", confirm.isEnabled());
        withText(reasons, "Insults or harassment").performClick();
        confirm.performClick();
        assertTrue("not reported", await(() -> AccountApi.reports().size() > before));
        assertEquals(me + " reported 10001 for 3: ", AccountApi.reports().get(before));
        String done = profile.getString(R.string.inform_success);
        assertTrue("no confirmation", await(() -> done.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void reportPageSendsTheChosenReasonAndTheTypedOne() throws Exception {
        int me = signInWithSession("t_set_inform");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InformActivity.class)
                .putExtra("rid", "10002").putExtra("name", "Mona").putExtra("entry", 1).putExtra("room_id", 0);
        InformActivity page = Robolectric.buildActivity(InformActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.smart_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findContainingItemView(withText(list, "Violence or threats")).performClick();
        ((EditText) page.findViewById(R.id.et_other_reason)).setText("Shouts at viewers");
        int before = AccountApi.reports().size();
        withText(page.getWindow().getDecorView(), page.getString(R.string.send_text)).performClick();
        assertTrue("not reported", await(() -> AccountApi.reports().size() > before));
        assertEquals(me + " reported 10002 for 2,4: Shouts at viewers", AccountApi.reports().get(before));
        assertTrue(await(page::isFinishing));
    }

    @Test
    public void twoBlockedUsersShowOnTheBlockListAndOneIsRemoved() throws Exception {
        TestAccounts.signIn("t_set_block");
        for (String[] user : new String[][]{{"10001", "Lily"}, {"10002", "Mona"}}) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), UserActivityV2.class).putExtra("uid", Integer.parseInt(user[0])).putExtra("userType", 1);
            UserActivityV2 profile = Robolectric.buildActivity(UserActivityV2.class, open).setup().get();
            TextView name = profile.findViewById(R.id.tv_user_name);
            assertTrue("no profile", await(() -> user[1].contentEquals(name.getText())));
            profile.findViewById(R.id.tv_new_user_head_view_report).performClick();
            View options = dialog(profile, "reportListDialogFragment");
            RecyclerView list = options.findViewById(R.id.rv_layout_report_popup);
            list.findContainingItemView(withText(options, profile.getString(R.string.block))).performClick();
            dialog(profile, "blockDialog").findViewById(R.id.tv_sure).performClick();
        }
        // the mine tab's settings entry opens the settings, and their block-list row the list
        View mine = TestAccounts.openMineTab();
        OnScreen.tapWord(mine, mine.getContext().getString(R.string.mine_setting));
        SettingActivity settings = TestAccounts.started(SettingActivity.class);
        OnScreen.tapWord(settings.getWindow().getDecorView(), "Block list");
        BlockListActivity screen = TestAccounts.started(BlockListActivity.class);
        RecyclerView list = screen.getRecyclerView();
        assertTrue(await(() -> TestAccounts.texts(list).containsAll(java.util.Arrays.asList("Lily", "Mona"))));
        View lily = list.findContainingItemView(withText(list, "Lily"));
        OnScreen.tapWord(lily, screen.getString(R.string.tv_item_black_list_reomve));
        OnScreen.tapWord(dialog(screen, "unblocked_user_confirm"), screen.getString(R.string.common_sure));
        assertTrue("not removed", await(() -> list.getAdapter().getItemCount() == 1 && !TestAccounts.texts(list).contains("Lily")));
        assertTrue(TestAccounts.texts(list).contains("Mona"));
    }
}
