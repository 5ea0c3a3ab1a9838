package com.cydero.app.messagelibs.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.cydero.app.messagelibs.cache.MessageChatListManager;
import com.cydero.app.messagelibs.cache.MessageMainManager;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.welraro.android.sdk.task.Result2;
import com.welraro.android.sdk.task.ResultCallback;

import com.welraro.android.sdk.session.DomainManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Private messages: sent and kept in the message store, read back from the server, and the message list kept. */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    private static final int PEER = 10001; // an anchor of the local API

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Another test class may have pointed the app elsewhere: read the address again. */
    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** Signs in on the local API (signed up first when new), as the login screen does. */
    private static User signIn(String name) throws Exception {
        com.cydero.m95xiu.TestAccounts.signIn(name);
        return UserManager.getInstance().getUser();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private static <T> ResultCallback<T> into(List<T> got) {
        return new ResultCallback<T>() {
            @Override public void onSuccess(T data) { got.add(data); }
        };
    }

    @Test
    public void aSentMessageIsStoredThenReadBackFromTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        User me = signIn("msg_sender");
        String conv = "conv_" + me.getuId();
        List<Result2<List<MessageChatListBean>>> sent = new CopyOnWriteArrayList<>();
        MessageManager.getInstance().loadChatList(RuntimeEnvironment.getApplication(), me.getuId(), PEER, me.getuSessionId(),
                "hello there", conv, 1, 3, 0, into(sent));
        await(() -> sent.size() == 2);
        assertEquals(-1, sent.get(0).getCode()); // the pending row is shown first
        assertEquals(1, sent.get(1).getCode());

        List<MessageChatListBean> stored = MessageChatListManager.getInstance().listRecent(conv, 0, 10);
        assertEquals(1, stored.size()); // the server's copy replaced the pending row
        assertEquals("hello there", stored.get(0).getContent());
        assertEquals(me.getuId(), stored.get(0).getSendUid());
        assertNotEquals(stored.get(0).getPhoneId(), stored.get(0).getMessageId());

        MessageManager.getInstance().removeChat(conv);
        assertEquals(0, MessageChatListManager.getInstance().listRecent(conv, 0, 10).size());
        List<Result2<List<MessageChatListBean>>> read = new CopyOnWriteArrayList<>();
        MessageManager.getInstance().loadMessageHistory(me.getuId(), me.getuSessionId(), 0, conv, 3, PEER, 0, into(read));
        await(() -> read.size() == 2); // the local page first, then the server's
        assertEquals(0, read.get(0).getData().size());
        assertEquals("hello there", read.get(1).getData().get(0).getContent());
        assertEquals(1, MessageChatListManager.getInstance().listRecent(conv, 0, 10).size());
    }

    @Test
    public void theMessageListKeepsOneSystemRowPerUser() throws Exception {
        User me = signIn("msg_reader");
        MessageMainManager store = MessageMainManager.getInstance();
        store.insertOrReplace2(new MessageMainBean(new JSONObject().put("_id", "sys_stale").put("type", 1)
                .put("uid", String.valueOf(me.getuId())).put("last_content", "old")));

        List<MessageManager.PagedResult<List<MessageMainBean>>> got = new CopyOnWriteArrayList<>();
        MessageManager.getInstance().loadMainPage(me.getuId(), me.getuSessionId(), 0, into(got));
        await(() -> got.size() == 1);
        assertNull(store.findById("sys_stale"));
        MessageMainBean welcome = store.findById("sys_" + me.getuId());
        assertEquals("Welcome, msg_reader", welcome.getLastContent());
        assertEquals("sys_" + me.getuId(), got.get(0).getData().get(0).getMessageId());
    }
}
