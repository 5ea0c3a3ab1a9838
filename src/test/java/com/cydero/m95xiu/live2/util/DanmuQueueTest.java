package com.cydero.m95xiu.live2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cydero.m95xiu.live2.bean.BitmapItem;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.paintor.Live2PaintorView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Danmu lines go to the painter in arrival order, at most five on screen; the rest wait and are fed one per
 * half second as the screen frees.
 */
@RunWith(RobolectricTestRunner.class)
public class DanmuQueueTest {
    /** The room's painter without its drawing threads: a posted danmu lands on its danmu paintor, as the calculating thread puts it. */
    static final class Painter extends Live2PaintorView {
        final List<String> drawn = new ArrayList<>();

        Painter(Context context) { super(context); }

        @Override public void postDanmu(BitmapItem data) {
            assertNotNull("drawn without a bitmap", data.bitmap);
            drawn.add(data.text);
            getLive2DanmuPaintor().add(data);
        }
    }

    private static ChatMessage line(String text) throws Exception {
        return new ChatMessage(new JSONObject().put("mMsgContent", text)
                .put("mSender", new JSONObject().put("uid", 20001).put("nickname", "Ann")));
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fiveAtATimeInArrivalOrderTheRestOnePerHalfSecond() throws Exception {
        Painter painter = new Painter(RuntimeEnvironment.getApplication());
        painter.getLive2DanmuPaintor().enable();
        DanmuQueue queue = new DanmuQueue(painter);
        for (int i = 0; i < 7; i++) queue.enqueue(line("m" + i));
        wait(2000);
        assertEquals("the screen holds five", Arrays.asList("m0", "m1", "m2", "m3", "m4"), painter.drawn);

        painter.getLive2DanmuPaintor().clear(); // the five have crossed the screen
        painter.getLive2DanmuPaintor().enable();
        queue.enqueue(line("m7"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a newcomer waits behind the queue", 5, painter.drawn.size());
        wait(500);
        assertEquals("m5", painter.drawn.get(5));
        assertEquals(6, painter.drawn.size());
        wait(1000);
        assertEquals(Arrays.asList("m5", "m6", "m7"), painter.drawn.subList(5, 8));
    }
}
