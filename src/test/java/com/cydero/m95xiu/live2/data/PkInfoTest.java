package com.cydero.m95xiu.live2.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.cydero.m95xiu.live2.bean.AnchorBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A PK as the room socket sends it: both anchors with their scores, and the countdown. */
@RunWith(RobolectricTestRunner.class)
public class PkInfoTest {
    private static final long SERVER_TIME = 8_500;

    private static PkInfo pk(int status) throws Exception {
        return new PkInfo(new JSONObject().put("pk", 77).put("start", 1).put("status", status)
                .put("endtime", 180).put("punish_endtime", 60).put("server_time", SERVER_TIME)
                .put("mAnchor1", new JSONObject().put("uid", 10002).put("nickname", "Mona").put("totals", 900))
                .put("mAnchor2", new JSONObject().put("uid", 10001).put("nickname", "Lily").put("totals", 1200)));
    }

    /** The offset the socket's time sync gives when the message took transitMillis to arrive. */
    private static long offsetFor(long transitMillis) {
        return SystemClock.elapsedRealtime() - SERVER_TIME - transitMillis;
    }

    @Test
    public void aPkMessageIsReadAndTheRoomsOwnAnchorComesFirst() throws Exception {
        PkInfo info = pk(1);
        assertEquals(77, info.getPkId());
        assertTrue(info.isStarted() && info.isStatusOne());
        info.swapAnchors(new AnchorBean(new JSONObject().put("uid", 10001)));
        assertEquals("Lily", info.getAnchor1().getNickname());
        assertEquals(1200, info.getAnchor1().getTotals());
        assertEquals("Mona", info.getAnchor2().getNickname());
    }

    @Test
    public void theCountdownLosesTheTransitTimeAndThePunishmentCountsToItsOwnEnd() throws Exception {
        assertEquals(177, pk(1).getRemainingTime(offsetFor(3_000)));
        assertEquals(57, pk(3).getRemainingTime(offsetFor(3_000)));
        assertEquals("never below one second", 1, pk(1).getRemainingTime(offsetFor(400_000)));
        assertEquals("no time sync: the server's limit as sent", 180, pk(1).getRemainingTimeOf(null));
    }
}
