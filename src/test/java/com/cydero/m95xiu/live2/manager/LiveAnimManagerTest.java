package com.cydero.m95xiu.live2.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.FamilyNameBean;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room's animation events play one at a time, in arrival order, each for its own time. */
@RunWith(RobolectricTestRunner.class)
public class LiveAnimManagerTest {
    private FrameLayout parent;
    private LiveAnimManager anims;

    @Before public void room() {
        UserManager.getInstance().getSettings().setGiftAnimSwitch(1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        parent.setId(R.id.fl_collection_parent);
        activity.setContentView(parent);
        anims = new LiveAnimManager(activity);
    }

    /** The settings live in the UserManager singleton, which outlives the test. */
    @After public void animationsBackOn() {
        UserManager.getInstance().getSettings().setGiftAnimSwitch(1);
    }

    private static FamilyNameBean gathering(String family) throws Exception {
        return new FamilyNameBean(new JSONObject().put("family_name", family));
    }

    private String shown() {
        shadowOf(Looper.getMainLooper()).idle();
        if (parent.getChildCount() == 0) return null;
        return ((TextView) parent.findViewById(R.id.tv_collection_name)).getText().toString();
    }

    @Test
    public void familyGatheringsPlayOneAfterAnotherForFiveSecondsEach() throws Exception {
        anims.handleAnimEvent(gathering("Dragons"));
        anims.handleAnimEvent(gathering("NightWatchers"));
        assertEquals("Dragons 集结成功", shown());
        assertEquals(1, parent.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals("Dragons 集结成功", shown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("long names are cut to six characters", "NightW... 集结成功", shown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shown());
    }

    @Test
    public void nothingPlaysWhileGiftAnimationsAreSwitchedOff() throws Exception {
        UserManager.getInstance().getSettings().setGiftAnimSwitch(0);
        anims.handleAnimEvent(gathering("Dragons"));
        assertEquals(null, shown());
    }
}
