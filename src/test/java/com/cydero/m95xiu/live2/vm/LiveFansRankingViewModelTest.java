package com.cydero.m95xiu.live2.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydero.m95xiu.live2.abs.LiveEventListener;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.AudienceUser;
import com.welraro.android.sdk.AppEnviron;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The room's contribution ranking as the room socket sends it (mAudienceBean with this show's, the 7-day and the
 * 30-day boards) is parsed into three ranks, and a ranking tab's view model shows one board's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFansRankingViewModelTest {
    private static JSONObject fan(int uid, String name, String value) throws Exception {
        return new JSONObject().put("uid", uid).put("nickname", name).put("contribution_val", value).put("wealth_lev", 7);
    }

    @Test
    public void aTabShowsItsBoardsRowsAndAnEmptyBoardClearsThem() throws Exception {
        JSONObject push = new JSONObject().put("mAudienceBean", new JSONObject()
                .put("mBeanList1", new JSONArray().put(fan(20001, "Ann", "900")).put(fan(20002, "Bob", "300")))
                .put("mBeanList3", new JSONArray().put(fan(20003, "Cy", "5000"))));
        List<AudienceRank> ranks = AudienceRank.parseAudience(push);
        assertEquals("本场", ranks.get(0).getTitle());
        assertEquals("7天", ranks.get(1).getTitle());
        assertNull("no 7-day board sent", ranks.get(1).getAudienceList());
        assertEquals("30天", ranks.get(2).getTitle());
        assertEquals("Cy", ranks.get(2).getAudienceList().get(0).getNickname());
        assertNull("no bean, no ranking", AudienceRank.parseAudience(new JSONObject()));

        AtomicInteger refreshed = new AtomicInteger();
        LiveEventListener tab = (LiveEventListener) Proxy.newProxyInstance(LiveEventListener.class.getClassLoader(),
                new Class<?>[]{LiveEventListener.class}, (proxy, m, args) -> {
                    if (m.getName().equals("notifyDataSetChanged")) refreshed.incrementAndGet();
                    return LiveAudienceViewModelTest.none(m.getReturnType());
                });
        LiveFansRankingViewModel vm = new LiveFansRankingViewModel(tab, 0);
        vm.onRankingLoaded(ranks.get(0));
        List<AudienceUser> rows = vm.getDataList();
        int seats = AppEnviron.isOverlayOutdated() ? 10 : 2; // the old overlay fills ten seats
        assertEquals(seats, rows.size());
        assertEquals("Ann", rows.get(0).getNickname());
        assertEquals("900", rows.get(0).getContribution());
        assertEquals("each row carries its board", "本场", rows.get(1).getExtra());
        assertEquals(1, refreshed.get());

        vm.onRankingLoaded(ranks.get(1));
        assertEquals("ten empty seats on the old overlay, else none", AppEnviron.isOverlayOutdated() ? 10 : 0, vm.getDataList().size());
        for (AudienceUser row : vm.getDataList()) assertTrue("only empty seats remain", row.isFlagged());
        assertEquals(2, refreshed.get());
    }
}
