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

/**
 * A member's family page: the daily sign-in, and the family's anchors ranked by the gifts they received; an application to
 * join, answered by the family's owner from their system messages.
 */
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

    @Test
    public void theOwnerAcceptsAnApplicationFromTheSystemMessages() throws Exception {
        // The applicant applies on their own phone, as the family list's join button sends it.
        TestAccounts.signIn("t_family_applicant");
        java.util.concurrent.atomic.AtomicReference<org.json.JSONObject> applied = new java.util.concurrent.atomic.AtomicReference<>();
        com.welraro.android.sdk.http.HttpClient.RequestParams params = new com.welraro.android.sdk.http.HttpClient.RequestParams();
        params.putString("family_id", "302");
        params.putString("action", "insert");
        com.welraro.android.sdk.http.HttpRequests.sendSimple("/family/join_familyv2.php", params,
                new com.welraro.android.sdk.http.BaseHttpCallback<org.json.JSONObject>() {
                    @Override public void onHttpListener(boolean success, org.json.JSONObject json) { applied.set(json); }
                });
        assertTrue("not applied", awaitInOwnApp(() -> applied.get() != null && applied.get().optInt("result") == 1));

        TestAccounts.signIn("anchor2");
        // The extras the message tab opens the owner's system messages with.
        com.cydero.m95xiu.activity.messages.SystemMessageActivity messages = Robolectric.buildActivity(
                com.cydero.m95xiu.activity.messages.SystemMessageActivity.class,
                new Intent().putExtra("MSGID", "sys_10002").putExtra("TYPE", 1)).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = messages.getRecyclerView();
        View[] request = new View[1];
        assertTrue("no application in the system messages", awaitInOwnApp(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View accept = rows.getChildAt(i).findViewById(R.id.tv_sure);
                if (accept != null && accept.isShown()) request[0] = rows.getChildAt(i);
            }
            return request[0] != null;
        }));
        request[0].findViewById(R.id.tv_sure).performClick();
        assertTrue("not accepted", awaitInOwnApp(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView state = rows.getChildAt(i).findViewById(R.id.tv_state);
                if (state != null && state.isShown() && "已接受".contentEquals(state.getText())) return true;
            }
            return false;
        }));
    }
}
