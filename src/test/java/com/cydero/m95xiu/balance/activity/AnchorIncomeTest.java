package com.cydero.m95xiu.balance.activity;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenretia.android.subanchor.R;

import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.entity.CommentItem;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.session.DomainManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

/** An anchor's income screens: the monthly balance and the gifts received on a day, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class AnchorIncomeTest {
    private static int runs;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** The router's interceptors outlive a test in this JVM, and each test's clock starts over: it moves past the last one's. */
    @Before public void signInAsAnchor() throws Exception {
        DomainManager.getInstance().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
        TestAccounts.signIn("anchor1");
    }

    private Intent started() throws InterruptedException {
        awaitInOwnApp(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void balanceShowsThisMonthThenPastMonths() throws Exception {
        RouteFactory.anchorBalanceActivity(app).navigation();
        AnchorBalanceActivity screen = Robolectric.buildActivity(AnchorBalanceActivity.class, started()).setup().get();
        assertTrue("no balance rows", awaitInOwnApp(() -> screen.getDatas().stream().anyMatch(row -> row.getItemType() == 2)));
        List<CommentItem> rows = screen.getDatas();
        int current = 0;
        while (rows.get(current).getItemType() != 2) current++;
        assertTrue("no past header", rows.size() > current + 2 && rows.get(current + 1).getItemType() == 1);
        CommentItem past = rows.get(current + 2);
        assertTrue("not a past month: " + past.getNickname(),
                past.getNickname().compareTo(new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date())) < 0);
        // the adapter shows the gift income by getAvatar(): the four gifts of forty days ago, priced at the seeded gifts
        assertEquals("1530", past.getAvatar());
        assertTrue(Integer.parseInt(rows.get(current).getAvatar()) > 0);
    }

    @Test
    public void giftRecordsPageThroughTodaysGifts() throws Exception {
        RouteFactory.giftRecordActivity(app).navigation();
        GiftRecordActivity screen = Robolectric.buildActivity(GiftRecordActivity.class, started()).setup().get();
        assertTrue("no first page", awaitInOwnApp(() -> screen.getDatas().size() == 10));
        assertTrue(screen.tvGiftCount.getText().toString(), screen.tvGiftCount.getText().toString().contains("49"));
        screen.vm().setPageConfig(new Builder2());
        assertTrue("no second page", awaitInOwnApp(() -> screen.getDatas().size() == 20));
        screen.vm().setPageConfig(new Builder2());
        assertTrue("no last page", awaitInOwnApp(() -> screen.getDatas().size() == 25));
        assertEquals(25, screen.getDatas().stream().map(r -> r.getCreateTime()).distinct().count());
    }

    @Test
    public void searchingASenderShowsOnlyTheirGifts() throws Exception {
        RouteFactory.giftRecordActivity(app).navigation();
        GiftRecordActivity screen = Robolectric.buildActivity(GiftRecordActivity.class, started()).setup().get();
        assertTrue("no first page", awaitInOwnApp(() -> screen.getDatas().size() == 10));
        // The search route needs the sign-in, which the app reads from this test's app.
        assertTrue("not signed in", awaitInOwnApp(() -> com.cydero.library.user.UserManager.getInstance().isLoggedIn()));
        screen.titleBar.getTvRights().get(0).performClick();
        AtomicReference<Intent> opened = new AtomicReference<>();
        assertTrue("no search screen", awaitInOwnApp(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            if (next != null && GiftRecordSearchActivity.class.getName().equals(next.intent.getComponent().getClassName())) opened.set(next.intent);
            return opened.get() != null;
        }));
        Intent search = opened.get();
        GiftRecordSearchActivity searchScreen = Robolectric.buildActivity(GiftRecordSearchActivity.class, search).setup().get();
        EditText field = searchScreen.findViewById(R.id.et_search);
        field.setText("10002");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(searchScreen.isFinishing());
        shadowOf(screen).receiveResult(search, shadowOf(searchScreen).getResultCode(), shadowOf(searchScreen).getResultIntent());
        assertTrue("the list still shows other senders: " + screen.getDatas().size(),
                awaitInOwnApp(() -> screen.getDatas().size() == 5 && screen.getDatas().stream().allMatch(r -> r.getUserId() == 10002)));
    }
}
