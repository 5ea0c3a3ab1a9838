package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static com.cydero.m95xiu.TestAccounts.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.activity.messages.SystemMessageActivity;
import com.cydero.m95xiu.fragment.MessageMainFragment;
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
import org.robolectric.annotation.Config;

/**
 * A member's family page: the daily sign-in, the members' contributions and the family's prestige from the gifts they sent and
 * received, and past three anchors its support anchors' page; an application to join, answered by the family's owner from the
 * message tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FamilyPageTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        RuntimeEnvironment.getApplication().getPackageManager();
        DomainManager.getInstance().reset();
    }

    private static View head(FamilyActivity page) {
        return page.findViewById(R.id.view_family);
    }

    /** user applies from the family list's row of that family, as its join button does. */
    private static void apply(String user, String family) throws Exception {
        TestAccounts.signIn(user);
        FamilyJoinActivity list = Robolectric.buildActivity(FamilyJoinActivity.class).setup().get();
        assertTrue("no families", awaitInOwnApp(() -> list.getDatas().stream().anyMatch(f -> family.equals(f.getFamilyName()))));
        int position = list.getDatas().indexOf(list.getDatas().stream().filter(f -> family.equals(f.getFamilyName())).findFirst().get());
        OnScreen.tapWord(FamilyManageTest.row(list.getRecyclerView(), position), "加入");
        assertTrue("not applied", awaitInOwnApp(() -> UserManager.getInstance().getUser().getUserFamily() != null));
    }

    @Test
    public void aMemberSignsInOnceADayAndFourAnchorsShowTheirContributions() throws Exception {
        TestAccounts.signIn("anchor1");
        FamilyActivity home = Robolectric.buildActivity(FamilyActivity.class, new Intent().putExtra("family_type", 0)).setup().get();
        assertTrue("no sign-in button", awaitInOwnApp(() -> head(home) != null && head(home).findViewById(R.id.btn_sign).isShown()
                && "签到".contentEquals(((TextView) head(home).findViewById(R.id.btn_sign)).getText())));
        TextView sign = head(home).findViewById(R.id.btn_sign);
        OnScreen.tapWord(head(home), "签到");
        TextView count = head(home).findViewById(R.id.tv_sign);
        assertTrue("not signed in", awaitInOwnApp(() -> "已签到".contentEquals(sign.getText()) && "今天1人已签到".contentEquals(count.getText())));

        FamilyActivity again = Robolectric.buildActivity(FamilyActivity.class, new Intent().putExtra("family_type", 0)).setup().get();
        assertTrue("a second sign-in is offered", awaitInOwnApp(() -> head(again) != null
                && "已签到".contentEquals(((TextView) head(again).findViewById(R.id.btn_sign)).getText())));
        assertTrue(!head(again).findViewById(R.id.btn_sign).isEnabled());
        // Lily's received gifts are her contribution and her family's prestige.
        TextView prestige = head(again).findViewById(R.id.tv_values);
        assertTrue("no prestige: " + prestige.getText(), awaitInOwnApp(() -> prestige.getText().toString().matches("声望：[1-9][0-9]*")));
        TextView lily = again.findViewById(R.id.first_elite).findViewById(R.id.tv_contribution_value);
        assertEquals(prestige.getText().toString().replace("声望：", "贡献声望："), lily.getText().toString());
        // the rank row shows the family's place (Lily's leads the board) and opens the family ranks
        OnScreen.tapWord(head(again), "1");
        started(FamilyRankActivity.class);

        // Three more anchors apply, and the owner takes them in from the applications.
        for (String anchor : new String[]{"anchor4", "anchor5", "anchor6"}) apply(anchor, "Lily family");
        TestAccounts.signIn("anchor1");
        FamilyActivity page = FamilyManageTest.openHome();
        FamilyManageTest.menu(page, "审核申请");
        FamilyApplyManageActivity applications = started(FamilyApplyManageActivity.class);
        for (int left = 3; left > 0; left--) {
            int before = left;
            assertTrue("applications: " + applications.getDatas().size(), awaitInOwnApp(() -> applications.getDatas().size() == before));
            OnScreen.tapWord(FamilyManageTest.row(applications.getRecyclerView(), 0), applications.getString(R.string.tv_agree));
        }
        assertTrue("not accepted", awaitInOwnApp(() -> applications.getDatas().isEmpty()));

        FamilyActivity four = FamilyManageTest.openHome();
        OnScreen.tapWord(four.getWindow().getDecorView(), four.getString(R.string.tv_anchor_all));
        FamilySupportAnchorActivity anchors = started(FamilySupportAnchorActivity.class);
        assertTrue("anchors: " + anchors.getDatas().size(), awaitInOwnApp(() -> anchors.getDatas().size() == 4));
        ContributionBean first = anchors.getDatas().get(0);
        assertEquals("Lily", first.getNickName());
        assertEquals(lily.getText().toString().replace("贡献声望：", ""), first.getContribution());
    }

    @Test
    public void theOwnerAnswersAnApplicationFromTheMessageTab() throws Exception {
        apply("t_family_applicant", "Mona family");

        TestAccounts.signIn("anchor2");
        MessageMainFragment tab = MessagesTest.messageTab();
        assertTrue("no system row", awaitInOwnApp(() -> tab.getDatas().stream().anyMatch(m -> m.getTypeCode() == 1)));
        MessageMainBean system = tab.getDatas().stream().filter(m -> m.getTypeCode() == 1).findFirst().get();
        assertEquals("t_family_applicant applies to join Mona family", system.getLastContent());
        OnScreen.tapWord(MessagesTest.rowView(tab.getRecyclerView(), tab.getDatas().indexOf(system)), system.getLastContent());
        SystemMessageActivity messages = started(SystemMessageActivity.class);
        RecyclerView rows = messages.getRecyclerView();
        View[] request = new View[1];
        assertTrue("no application in the system messages", awaitInOwnApp(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView accept = rows.getChildAt(i).findViewById(R.id.tv_sure);
                if (accept != null && accept.isShown() && "接受".contentEquals(accept.getText())) request[0] = rows.getChildAt(i);
            }
            return request[0] != null;
        }));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        assertEquals(today, ((TextView) request[0].findViewById(R.id.tv_time)).getText().toString());
        OnScreen.tapWord(request[0], "接受");
        assertTrue("not accepted", awaitInOwnApp(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView state = rows.getChildAt(i).findViewById(R.id.tv_state);
                if (state != null && state.isShown() && "已接受".contentEquals(state.getText())) return true;
            }
            return false;
        }));
    }
}
