package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cydero.m95xiu.live2.bean.ContributionBean;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member's family page: the daily sign-in, and the family's anchors ranked by the gifts they received. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPageTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        RuntimeEnvironment.getApplication().getPackageManager();
        DomainManager.getInstance().reset();
    }

    private static View head(FamilyActivity page) {
        return page.findViewById(R.id.view_family);
    }

    @Test
    public void aMemberSignsInOnceADayAndTheFamilysAnchorsShowWhatTheyReceived() throws Exception {
        TestAccounts.signIn("anchor1");
        FamilyActivity home = Robolectric.buildActivity(FamilyActivity.class, new Intent().putExtra("family_type", 0)).setup().get();
        assertTrue("no sign-in button", awaitInOwnApp(() -> head(home) != null && head(home).findViewById(R.id.btn_sign).isShown()
                && "签到".contentEquals(((TextView) head(home).findViewById(R.id.btn_sign)).getText())));
        TextView sign = head(home).findViewById(R.id.btn_sign);
        sign.performClick();
        TextView count = head(home).findViewById(R.id.tv_sign);
        assertTrue("not signed in", awaitInOwnApp(() -> "已签到".contentEquals(sign.getText()) && "今天1人已签到".contentEquals(count.getText())));

        FamilyActivity again = Robolectric.buildActivity(FamilyActivity.class, new Intent().putExtra("family_type", 0)).setup().get();
        assertTrue("a second sign-in is offered", awaitInOwnApp(() -> head(again) != null
                && "已签到".contentEquals(((TextView) head(again).findViewById(R.id.btn_sign)).getText())));
        assertTrue(!head(again).findViewById(R.id.btn_sign).isEnabled());

        // The extras the family page opens its anchors' list with.
        FamilySupportAnchorActivity anchors = Robolectric.buildActivity(FamilySupportAnchorActivity.class,
                new Intent().putExtra("family_id", "301")).setup().get();
        assertTrue("no anchors", awaitInOwnApp(() -> !anchors.getDatas().isEmpty()));
        ContributionBean first = anchors.getDatas().get(0);
        assertEquals("Lily", first.getNickName());
        assertTrue("no gifts received: " + first.getContribution(), Long.parseLong(first.getContribution()) > 0);
    }
}
