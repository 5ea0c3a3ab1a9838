package com.cydero.m95xiu.vm;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.activity.like.MessageActivity;
import com.cydero.m95xiu.activity.messages.MessageChatListActivity;
import com.cydero.m95xiu.activity.messages.SystemMessageActivity;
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

/** The messages tab: the list from indexv2.php, and its system row opening the system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    private static MessageMainFragment listPage(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MessageMainFragment) return (MessageMainFragment) f;
            MessageMainFragment inner = f.isAdded() ? listPage(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static MessageMainBean row(MessageMainFragment page, String text) {
        if (page != null) for (MessageMainBean m : page.vm().getDataList()) if (text.equals(m.getLastContent())) return m;
        return null;
    }

    @Test
    public void systemRowIsListedAndOpensTheSystemMessages() throws Exception {
        TestAccounts.signIn("t_msgtab");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        String welcome = "Welcome, t_msgtab";
        assertTrue("no welcome row", await(() -> row(listPage(screen.getSupportFragmentManager()), welcome) != null));
        MessageMainFragment page = listPage(screen.getSupportFragmentManager());
        MessageMainBean system = row(page, welcome);
        assertEquals(1, system.getCalculate()); // unread

        page.vm().onContentClick(null, null, system);
        assertEquals(0, system.getCalculate());
        Intent[] next = new Intent[1];
        // the route goes through ARouter's interceptors on a worker thread, and starts from the application
        assertTrue("system messages not opened", await(() -> {
            for (Intent i; next[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (SystemMessageActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }));
        assertEquals(system.getMessageId(), next[0].getStringExtra("MSGID"));

        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class, next[0]).setup().get();
        assertTrue("system message not shown", await(() -> {
            for (MessageChatListBean m : messages.vm().getDataList()) if (welcome.equals(m.getContent())) return true;
            return false;
        }));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Class<?> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** Types text into the chat's input and sends it; true once the server has taken it (the row is no longer pending). */
    private static boolean send(MessageChatListActivity chat, String text) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.et_chat_edit)).setText(text);
        chat.findViewById(R.id.btn_send_chat).performClick();
        return await(() -> {
            for (MessageChatListBean m : chat.getDatas()) if (text.equals(m.getContent()) && m.getBadgeCount() == 0) return true;
            return false;
        });
    }

    /** Opens the message tab's row whose last text is lastText, as a click on it does; the chat screen it starts. */
    private static MessageChatListActivity openConversation(String lastText) throws InterruptedException {
        MessageActivity tab = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue("no row for " + lastText, await(() -> row(listPage(tab.getSupportFragmentManager()), lastText) != null));
        MessageMainBean row = row(listPage(tab.getSupportFragmentManager()), lastText);
        listPage(tab.getSupportFragmentManager()).vm().onContentClick(null, null, row);
        Intent[] next = new Intent[1];
        assertTrue("chat not opened", await(() -> (next[0] = next[0] != null ? next[0] : started(MessageChatListActivity.class)) != null));
        return Robolectric.buildActivity(MessageChatListActivity.class, next[0]).setup().get();
    }

    @Test
    public void twoUsersExchangePrivateMessagesAndEachFindsTheConversationInTheMessageTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TestAccounts.signIn("t_chat_bob");
        int bob = UserManager.getInstance().getUser().getuId();
        TestAccounts.signIn("t_chat_ann");
        // Ann writes to Bob in their conversation, as from a row of her message tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageChatListActivity.class)
                .putExtra("MSGID", "chat_" + UserManager.getInstance().getUser().getuId() + "_" + bob)
                .putExtra("RELEV_ID", (long) bob).putExtra("TYPE", 2).putExtra("MSG_NAME", "t_chat_bob");
        assertTrue("not sent", send(Robolectric.buildActivity(MessageChatListActivity.class, open).setup().get(), "Hello Bob"));

        TestAccounts.signIn("t_chat_bob");
        MessageChatListActivity bobsChat = openConversation("Hello Bob");
        assertTrue("message not shown", await(() -> {
            for (MessageChatListBean m : bobsChat.getDatas()) if ("Hello Bob".equals(m.getContent())) return true;
            return false;
        }));
        assertTrue("reply not sent", send(bobsChat, "Hi Ann"));

        TestAccounts.signIn("t_chat_ann");
        MessageChatListActivity annsChat = openConversation("Hi Ann");
        assertTrue("reply not shown", await(() -> annsChat.getDatas().size() == 2));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
