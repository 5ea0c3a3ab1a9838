package com.cydero.m95xiu.avclip.activity;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.bean.RankItemBean;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Impression labels: a user picks at most three, saves them, and finds them chosen next time. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionLabelActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static ImpressionLabelActivity labels(Intent intent) throws Exception {
        ImpressionLabelActivity page = Robolectric.buildActivity(ImpressionLabelActivity.class, intent).setup().get();
        assertTrue("no labels", await(() -> find(page.getWindow().getDecorView(), "Good singer") != null));
        return page;
    }

    @Test
    public void chosenLabelsAreSavedAndShownChosenNextTimeAndAFourthIsRefused() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("labeller");
        int me = UserManager.getInstance().getUser().getuId();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RouteFactory.impressionLabelActivity(main).withNumber("anchorId", me)
                .withBoolean("isModifyInfo", true).navigate(); // as the edit-profile screen opens it
        Intent[] started = new Intent[1];
        await(() -> {
            for (Intent i; started[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (ImpressionLabelActivity.class.getName().equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        Intent open = started[0];
        ImpressionLabelActivity page = labels(open);
        View root = page.getWindow().getDecorView();
        for (String label : new String[]{"Funny", "Kind", "Dancer", "Night owl"}) {
            ((View) find(root, label).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(page.getString(R.string.xiu_select_label_limit), ShadowToast.getTextOfLatestToast());
        find(root, page.getString(R.string.common_complete)).performClick();
        assertTrue("not saved", await(page::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        List<String> chosen = new ArrayList<>();
        List<RankItemBean> again = ReflectionHelpers.getField(labels(open), "labels");
        for (RankItemBean label : again) {
            if (label.getUStatus() == 1) chosen.add(label.getName() + ":" + label.getCount());
        }
        assertEquals(List.of("Funny:1", "Kind:1", "Dancer:1"), chosen);
    }
}
