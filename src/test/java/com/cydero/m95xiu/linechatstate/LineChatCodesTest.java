package com.cydero.m95xiu.linechatstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydero.m95xiu.linechatstate.LineChatCodes.LineChatSession;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.WSChater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The call states the line-chat screen moves through, and which changes it passes on (repeats are dropped). */
@RunWith(RobolectricTestRunner.class)
public class LineChatCodesTest {
    private final AnchorBean anchor = AnchorBean.empty();
    private final WSChater me = new WSChater();

    @Test
    public void aCallGoesFromRingingToRunningToEnded() {
        LineChatSession ringing = LineChatSession.createDialing(anchor, me, 1, false, false);
        LineChatSession running = LineChatSession.createOngoing(anchor, me, 1, false, 10, 5000);
        LineChatSession ended = LineChatSession.createEnded(anchor, me, 1, false, 4);

        assertTrue(ringing.isConnected() && ringing.isGoingOn() && ringing.isAnchorInfoPinned());
        assertTrue(running.isPending() && running.isGoingOn());
        assertEquals(5000, running.startTime);
        assertTrue(ended.isWaiting() && !ended.isGoingOn());
        assertTrue(LineChatSession.createEmpty().isIdle());
        assertEquals(0, LineChatSession.createOngoing(anchor, me, 1, false, 0, 5000).startTime); // no server time yet
    }

    @Test
    public void onlyRealChangesArePassedOn() {
        LineChatSession ended = LineChatSession.createEnded(anchor, me, 1, false, 4);
        assertTrue(ended.isDifferentFrom(null));
        assertTrue(ended.isDifferentFrom(LineChatSession.createDialing(anchor, me, 1, false, false)));
        assertFalse(ended.isDifferentFrom(LineChatSession.createEnded(anchor, me, 1, false, 4)));
        assertTrue(ended.isDifferentFrom(LineChatSession.createEnded(anchor, me, 1, false, 1003))); // another end reason
        assertFalse(LineChatSession.createDialing(anchor, me, 1, false, false)
                .isDifferentFrom(LineChatSession.createDialing(anchor, me, 2, true, true)));
    }
}
