package com.cydero.m95xiu.vm;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static com.cydero.m95xiu.TestAccounts.tap;
import static com.cydero.m95xiu.OnScreen.tapWord;
import static com.cydero.m95xiu.TestAccounts.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.activity.like.MessageActivity;
import com.cydero.m95xiu.activity.messages.MessageChatListActivity;
import com.cydero.m95xiu.activity.messages.SystemMessageActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.fragment.MessageMainFragment;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The messages tab, opened from the live tab's message button: its rows as shown, the system row and a conversation. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class MessageTabTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** The message tab as the live tab's message button opens it. */
    private static MessageActivity messageTab() throws InterruptedException {
        TestAccounts.ownApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tapPicture(main.getWindow().getDecorView(), R.drawable.ph_iv_live_main_message);
        return TestAccounts.started(MessageActivity.class);
    }

    /** The shown row of the tab's list whose texts hold text, or null. */
    private static View shownRow(MessageActivity tab, String text) {
        MessageMainFragment page = OnScreen.shown(tab.getSupportFragmentManager(), MessageMainFragment.class);
        RecyclerView list = page == null || page.getView() == null ? null : page.getRecyclerView();
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && row.getHeight() > 0 && texts(row).contains(text)) return row;
        }
        return null;
    }

    /** Taps the shown row whose texts hold text. */
    private static void tapRow(MessageActivity tab, String text) throws InterruptedException {
        assertTrue("no row shown for " + text, awaitInOwnApp(() -> shownRow(tab, text) != null));
        tapWord(shownRow(tab, text), text);
    }

    @Test
    public void systemRowIsShownAndOpensTheSystemMessages() throws Exception {
        TestAccounts.signIn("t_msgtab");
        MessageActivity tab = messageTab();
        String welcome = "Welcome, t_msgtab";
        // a finger on the row's name (the system's) opens its messages, as one on its last message does
        assertTrue("no row shown for " + welcome, awaitInOwnApp(() -> shownRow(tab, welcome) != null));
        String name = OnScreen.shown(tab.getSupportFragmentManager(), MessageMainFragment.class).getDatas().stream().filter(m -> m.getTypeCode() == 1).findFirst().get().getNickname();
        tapWord(shownRow(tab, welcome), name);
        SystemMessageActivity messages = TestAccounts.started(SystemMessageActivity.class);
        assertTrue("system message not shown", await(() -> {
            for (MessageChatListBean m : messages.vm().getDataList()) if (welcome.equals(m.getContent())) return true;
            return false;
        }));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNoticeRowSwipedOpenIsDeletedAndStaysDeleted() throws Exception {
        TestAccounts.signIn("t_msg_deleter");
        MessageActivity tab = messageTab();
        MessageMainFragment page = OnScreen.shown(tab.getSupportFragmentManager(), MessageMainFragment.class);
        assertTrue("no live notice", awaitInOwnApp(() -> OnScreen.shown(tab.getSupportFragmentManager(), MessageMainFragment.class).getDatas().stream().anyMatch(m -> m.getTypeCode() == 4)));
        String notice = OnScreen.shown(tab.getSupportFragmentManager(), MessageMainFragment.class).getDatas().stream().filter(m -> m.getTypeCode() == 4).findFirst().get().getLastContent();
        assertTrue("no row shown for " + notice, awaitInOwnApp(() -> shownRow(tab, notice) != null));
        // the user drags the row to the left, as its swipe menu asks, and taps its delete
        View row = shownRow(tab, notice);
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 20, row.getHeight() / 2f, 0));
        for (int x = row.getWidth() - 60; x > 20; x -= 40) row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, row.getHeight() / 2f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20, row.getHeight() / 2f, 0));
        assertTrue("the delete is off screen", awaitInOwnApp(() -> TestAccounts.shown(row, tab.getString(R.string.btnDelete)).getGlobalVisibleRect(new android.graphics.Rect())));
        tapWord(row, tab.getString(R.string.btnDelete));
        String deleted = tab.getString(R.string.xiu_delete_msg_sucess);
        assertTrue("not deleted", await(() -> deleted.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(page.getDatas().stream().noneMatch(m -> m.getTypeCode() == 4));

        TestAccounts.ownApp();
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(awaitInOwnApp(() -> shownRow(again, "Welcome, t_msg_deleter") != null));
        assertTrue("listed again", OnScreen.shown(again.getSupportFragmentManager(), MessageMainFragment.class).getDatas().stream().noneMatch(m -> m.getTypeCode() == 4));
    }

    /** Types text into the chat's input and sends it; true once the server has taken it (the row is no longer pending). */
    private static boolean send(MessageChatListActivity chat, String text) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.et_chat_edit)).setText(text);
        tapWord(chat.getWindow().getDecorView(), "Send chat");
        return await(() -> {
            for (MessageChatListBean m : chat.getDatas()) if (text.equals(m.getContent()) && m.getBadgeCount() == 0) return true;
            return false;
        });
    }

    @Test
    public void twoUsersExchangePrivateMessagesAndEachOpensTheConversationFromTheShownRow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TestAccounts.signIn("t_chat_bob");
        int bob = UserManager.getInstance().getUser().getuId();
        TestAccounts.signIn("t_chat_ann");
        // Ann writes to Bob in their conversation, as a friends page's row opens it (MessagesTest goes that way).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageChatListActivity.class)
                .putExtra("MSGID", "chat_" + UserManager.getInstance().getUser().getuId() + "_" + bob)
                .putExtra("RELEV_ID", (long) bob).putExtra("TYPE", 2).putExtra("MSG_NAME", "t_chat_bob");
        assertTrue("not sent", send(Robolectric.buildActivity(MessageChatListActivity.class, open).setup().get(), "Hello Bob"));

        TestAccounts.signIn("t_chat_bob");
        tapRow(messageTab(), "Hello Bob");
        MessageChatListActivity bobsChat = TestAccounts.started(MessageChatListActivity.class);
        assertTrue("message not shown", await(() -> texts(bobsChat.getRecyclerView()).contains("Hello Bob")));
        assertTrue("reply not sent", send(bobsChat, "Hi Ann"));

        TestAccounts.signIn("t_chat_ann");
        tapRow(messageTab(), "Hi Ann");
        MessageChatListActivity annsChat = TestAccounts.started(MessageChatListActivity.class);
        assertTrue("reply not shown", await(() -> texts(annsChat.getRecyclerView()).containsAll(java.util.Arrays.asList("Hello Bob", "Hi Ann"))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
