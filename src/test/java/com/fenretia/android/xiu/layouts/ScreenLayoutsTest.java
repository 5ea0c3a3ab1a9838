package com.fenretia.android.xiu.layouts;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cj.xinhai.show.pay.activity.PayAsPhoneCardActivity;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cydero.m95xiu.ChartsWealthActivity;
import com.cydero.m95xiu.FamilyAuditActivity;
import com.cydero.m95xiu.FamilySignatureActivity;
import com.cydero.m95xiu.FansGroupModifyBadgeActivity;
import com.cydero.m95xiu.FansGroupModifyNameActivity;
import com.cydero.m95xiu.ModifyNameActivity;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.activity.messages.MessageChatListActivity;
import com.cydero.m95xiu.amvvm.login.LoginActivity;
import com.cydero.m95xiu.view.ClearableEditText;
import com.cydero.m95xiu.view.PasswordEditText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.views.LineChatDataActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioBalanceActivity;
import com.cydero.m95xiu.login.AccountModifyPassActivity;
import com.cydero.m95xiu.login.UserActivityV2;
import com.cydero.m95xiu.login.UserNicknameEditActivity;
import com.cydero.m95xiu.avclip.fragment.UserInfoSubFragment;
import com.cydero.m95xiu.login.UserSignatureEditActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.TitleBarView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that crashed on their placeholder layouts, or opened without the control that their job uses. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Lets ButterKnife's click debouncer re-arm (it posts to the main looper) before the next test. */
    @org.junit.After public void idle() { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras == null ? null : extras.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void editScreensSetUpTheirTitleBar() throws Exception {
        TestAccounts.signIn("t_layouts_title");
        Intent fans = new Intent().putExtra("anchorId", 10002).putExtra("fans_group_name", "club").putExtra("fans_group_badge_name", "b");
        for (Class<? extends Activity> c : java.util.Arrays.asList(FamilySignatureActivity.class, FansGroupModifyNameActivity.class,
                FansGroupModifyBadgeActivity.class, FamilyAuditActivity.class, AccountModifyPassActivity.class,
                UserNicknameEditActivity.class, UserSignatureEditActivity.class)) {
            Activity screen = open(c, new Intent(fans));
            TitleBarView bar = screen.findViewById(R.id.title_bar);
            assertNotNull(c.getSimpleName() + " has no title bar", bar);
            assertFalse(c.getSimpleName() + " has no title", bar.getTvTitle().getText().toString().isEmpty());
            assertTrue(c.getSimpleName() + " offers no button on its title bar", c == FamilyAuditActivity.class || !bar.getTvRights().isEmpty());
        }
    }

    @Test
    public void scrollingScreensOpenWithTheirControls() {
        assertNotNull(open(LineChatDataActivity.class, null).findViewById(R.id.activity_line_chat_data_nick_name_tv));
        assertNotNull(open(LiveStudioBalanceActivity.class, new Intent().putExtra("studio_close_type", 2)).findViewById(R.id.tv_confirm));
    }

    @Test
    public void privateChatOpensWithItsFollowButton() {
        MessageChatListActivity screen = open(MessageChatListActivity.class, new Intent().putExtra("MSGID", 10002).putExtra("MSG_NAME", "anchor"));
        assertTrue(screen.findViewById(R.id.btn_attention) instanceof Button);
    }

    @Test
    public void modifyNameOpensWithItsCompleteButton() {
        ModifyNameActivity screen = open(ModifyNameActivity.class, new Intent().putExtra("modify_name_nick_name", "nick"));
        assertTrue(screen.findViewById(R.id.tv_complete) instanceof TextView);
    }

    @Test
    public void phoneCardPayClearsTheTypedCardNumber() {
        PayAsPhoneCardActivity screen = open(PayAsPhoneCardActivity.class, new Intent().putExtra("PAY_PHONE_CARD_PARAMS", new PayParams()));
        EditText number = screen.findViewById(R.id.et_no);
        number.setText("123456");
        screen.findViewById(R.id.lk_pay_recharge_card_clear_num).performClick();
        assertEquals("", number.getText().toString());
    }

    @Test
    public void chartPagesShowTheirRows() throws Exception {
        // the wealth chart (the charts share the page's layout): the store's seeded gifts have senders, while the popular one lists apples received
        ChartsWealthActivity screen = Robolectric.buildActivity(ChartsWealthActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.smart_recyclerview);
        assertTrue("no rows on screen", await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && list.getChildCount() > 1));
    }

    private static <T extends View> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v) && !(v instanceof PasswordEditText && type != PasswordEditText.class)) return type.cast(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = firstOf(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void olderLoginSignsInWithTheTypedPassword() throws Exception {
        TestAccounts.signIn("t_layouts_login"); // an account of that name, signed out again
        UserManager.getInstance().logoutSilently(org.robolectric.RuntimeEnvironment.getApplication());
        LoginActivity screen = open(LoginActivity.class, null);
        // the first account and password fields on the screen, as a user meets them
        firstOf(screen.getWindow().getDecorView(), ClearableEditText.class).getEditText().setText("t_layouts_login");
        firstOf(screen.getWindow().getDecorView(), PasswordEditText.class).getEditText().setText("secret1");
        TestAccounts.shown(screen.getWindow().getDecorView(), screen.getString(R.string.btn_login)).performClick();
        // the app confirms the sign-in that the server accepted
        String done = screen.getString(R.string.xiu_login_sucess);
        boolean in = await(() -> done.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue("not signed in: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), in);
    }

    @Test
    public void userPageShowsItsProfileTab() throws Exception {
        UserActivityV2 screen = open(UserActivityV2.class, new Intent().putExtra("uid", 10001).putExtra("userType", 1));
        assertTrue("no profile tab", await(() -> shownIn(screen.getSupportFragmentManager())));
    }

    private static boolean shownIn(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof UserInfoSubFragment && f.getView() != null) return true;
            if (f.isAdded() && shownIn(f.getChildFragmentManager())) return true;
        }
        return false;
    }
}
