package com.cydero.m95xiu.live2.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.FreeGiftChangeBean;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.vm.LiveAudienceViewModelTest;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The free-gift box: the room's free-gift answers set the user's free-gift count at once, and the latest answer
 * of a kind acts 200 ms later (result 0: the box opens with its animation).
 */
@RunWith(RobolectricTestRunner.class)
public class FreeGiftTimerTest {
    @Test
    public void theLatestAnswerActsOnceAndTheCountFollowsEveryAnswer() throws Exception {
        LiveConfig.getInstance().parseHeartbeatTime(new JSONObject().put("heartbit_time", 10));
        List<String> calls = new ArrayList<>();
        ChatBarView bar = (ChatBarView) Proxy.newProxyInstance(ChatBarView.class.getClassLoader(), new Class<?>[]{ChatBarView.class},
                (proxy, m, args) -> {
                    calls.add(m.getName() + (args != null && args.length > 0 ? " " + args[0] : ""));
                    return LiveAudienceViewModelTest.none(m.getReturnType());
                });
        LiveViewModel<LivePlayingView> live = new LiveViewModel<>(LiveAudienceViewModelTest.room(new ArrayList<>()));
        FreeGiftTimer timer = new FreeGiftTimer(live, bar);

        timer.updateFreeGiftState(new FreeGiftChangeBean(new JSONObject().put("result", 0).put("sunlight", 3)));
        timer.updateFreeGiftState(new FreeGiftChangeBean(new JSONObject().put("result", 0).put("sunlight", 4)));
        assertEquals(4, UserManager.getInstance().getUser().getuFreeGift());
        assertEquals(0, UserManager.getInstance().getUser().getuFreeGiftState());
        assertEquals(0, calls.stream().filter(c -> c.startsWith("playFreeGiftAnim")).count());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("one animation for the two answers", 1, calls.stream().filter(c -> c.startsWith("playFreeGiftAnim")).count());
        assertEquals("playFreeGiftAnim " + FreeGiftTimer.STATE_ACTIVE, calls.stream().filter(c -> c.startsWith("playFreeGiftAnim")).findFirst().get());
        assertEquals(2, calls.stream().filter(c -> c.startsWith("setFreeGiftCount")).count());
        assertEquals("setFreeGiftCount 4", calls.stream().filter(c -> c.startsWith("setFreeGiftCount")).reduce((a, b) -> b).get());

        timer.updateFreeGiftState(new FreeGiftChangeBean(new JSONObject().put("result", 1).put("sunlight", 4)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("waiting boxes don't open", 1, calls.stream().filter(c -> c.startsWith("playFreeGiftAnim")).count());
        timer.release();
    }
}
