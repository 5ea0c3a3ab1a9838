package com.cydero.m95xiu.linechatstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welraro.android.sdk.util.PrefsUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Line-chat settings kept between calls: the newest chat id, the free-chat anchors, the studio error log. */
@RunWith(RobolectricTestRunner.class)
public class LineChatManagerTest {

    @Test
    public void theLatestChatIdOnlyMovesForward() {
        LineChatManager.saveLatestChatId(50);
        LineChatManager.saveLatestChatId(40);
        assertEquals(50, LineChatManager.getLatestChatId());
        assertTrue(LineChatManager.isNewerThanLatest(51));
        assertFalse(LineChatManager.isNewerThanLatest(50));
    }

    @Test
    public void aFreeChatIsUsedOncePerAnchorAndTheListKeepsTheLatestTwenty() {
        LineChatManager m = LineChatManager.getInstance();
        assertTrue(m.isFreeChat(101));
        for (int id = 101; id <= 120; id++) {
            m.addFreeChatId(id);
        }
        assertFalse(m.isFreeChat(101));
        assertFalse(m.isFreeChat(0));

        m.addFreeChatId(121); // the 21st drops the oldest
        assertTrue(m.isFreeChat(101));
        assertFalse(m.isFreeChat(121));
        assertEquals(20, PrefsUtils.getStringDefault("show_chat_free_ids").split(",").length);
    }

    @Test
    public void anAnchorWhoseIdEndsAnothersKeepsItsOwnFreeChat() {
        LineChatManager m = LineChatManager.getInstance();
        m.addFreeChatId(213);
        assertTrue(m.isFreeChat(13));
        m.addFreeChatId(13);
        assertFalse(m.isFreeChat(13));
    }

    @Test
    public void studioErrorsAreAppendedAndCleared() throws Exception {
        LineChatManager m = LineChatManager.getInstance();
        m.clearErrorInfo();
        m.appendErrorInfo(new JSONObject().put("a", 1));
        m.appendErrorInfo(new JSONObject().put("b", 2));
        assertEquals("{\"a\":1},{\"b\":2}", m.getErrorInfo());
        m.clearErrorInfo();
        assertEquals("", m.getErrorInfo());
    }
}
