package com.cydero.m95xiu.vm;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.activity.like.MessageActivity;
import com.cydero.m95xiu.activity.messages.SystemMessageActivity;
import com.cydero.m95xiu.fragment.MessageMainFragment;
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
}
