package com.cydero.m95xiu.live2.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.socket.LiveSocketListener;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The audience the room socket pushes (msgType 22, handed on by LiveSocketListener) becomes the room's live info,
 * and the audience tab of the room's audience panel counts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceViewModelTest {
    /** A live room screen that is alive and records the audiences it is shown; it opened without an anchor. */
    public static LivePlayingView room(List<Object> shown) {
        return (LivePlayingView) Proxy.newProxyInstance(LivePlayingView.class.getClassLoader(), new Class<?>[]{LivePlayingView.class},
                (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "isAlive": return true;
                        case "getIntent": return new Intent();
                        case "getContext": return RuntimeEnvironment.getApplication();
                        case "updateAudience": shown.add(args[0]); return null;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                    }
                    return none(m.getReturnType());
                });
    }

    /** What a view that does nothing answers. */
    public static Object none(Class<?> r) {
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == long.class) return 0L;
        if (r == float.class) return 0f;
        if (r == double.class) return 0d;
        return null;
    }

    @Test
    public void theAudienceTabCountsThePushedAudience() throws Exception {
        List<Object> shown = new ArrayList<>();
        LiveViewModel<LivePlayingView> live = new LiveViewModel<>(room(shown));
        LiveAudienceViewModel audience = new LiveAudienceViewModel(live, live.getHost());
        audience.addAudienceFragmentTab("Before", null);
        assertEquals("nothing pushed yet", 0, audience.getItems().get(0).getCount());

        JSONArray members = new JSONArray().put(new JSONObject().put("uid", 20001).put("nickname", "Ann"))
                .put(new JSONObject().put("uid", 0).put("nickname", "Guest 1"));
        JSONObject bean = new JSONObject().put("mType", 0).put("mAudienceCount", 35).put("mBeanList", members);
        new LiveSocketListener(live).onEvent(22, 0, new AudienceListBean(bean));

        assertEquals(1, shown.size());
        assertEquals(2, live.getLiveInfo().getBeanList().size());
        assertEquals("Guest 1", live.getLiveInfo().getBeanList().get(1).getNickName());
        audience.addAudienceFragmentTab("Audience", null);
        assertEquals("Audience", audience.getItems().get(1).getName());
        assertEquals("the room's count, not the listed members", 35, audience.getItems().get(1).getCount());
        assertEquals(audience.getItems().size(), audience.getFragments().size());
    }

    @Test
    public void anAudiencePushWithoutMembersKeepsItsCount() throws Exception {
        AudienceListBean bean = new AudienceListBean(new JSONObject().put("mAudienceCount", 4));
        assertEquals(4, bean.getAudienceCount());
        assertTrue(bean.getBeanList().isEmpty());
    }
}
