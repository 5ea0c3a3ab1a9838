package com.cydero.m95xiu.linechat.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.linechat.bean.LineChatCallRecordResultBean;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.views.LineChatCallRecordActivity;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.welraro.android.sdk.task.ResultCallback;

import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Call records: calls made and ended through LineChatHelper, listed a page at a time on the records screen. */
@RunWith(RobolectricTestRunner.class)
public class LineChatCallRecordViewModelTest {

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Another test class may have pointed the app elsewhere: read the address again. */
    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue("no answer in time", TestAccounts.await(done));
    }

    private static void callAndHangUp(int anchorId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnchorBean anchor = new AnchorBean();
        anchor.setAnchorId(anchorId);
        AtomicInteger chatId = new AtomicInteger();
        LineChatHelper.sendChatInvite(app, anchor, 2, new ResultCallback<ChatOrderInfo>() {
            @Override public void onSuccess(ChatOrderInfo info) { chatId.set(info.getChatId()); }
        });
        await(() -> chatId.get() != 0);
        AtomicInteger ended = new AtomicInteger();
        LineChatHelper.endChat(null, chatId.get(), true, new ResultCallback<com.cydero.m95xiu.linechat.bean.LineChatBalanceBean>() {
            @Override public void onSuccess(com.cydero.m95xiu.linechat.bean.LineChatBalanceBean b) { ended.incrementAndGet(); }
        });
        await(() -> ended.get() == 1);
    }

    @Test
    public void recordsArePagedTenAtATimeNewestFirst() throws Exception {
        TestAccounts.signIn("caller_records");
        localapi.ShopApi.grantGold("caller_records", 30); // a voice call's first minute; calls never answered cost nothing
        for (int i = 0; i < 12; i++) {
            callAndHangUp(i < 11 ? 10001 : 10002);
        }
        LineChatCallRecordActivity screen = Robolectric.buildActivity(LineChatCallRecordActivity.class).setup().get();
        LineChatCallRecordViewModel vm = screen.vm();
        List<LineChatCallRecordResultBean.DataBean> rows = vm.getDataList();
        await(() -> rows.size() == 10);
        assertEquals("10002", rows.get(0).getUser_id()); // the last call comes first

        vm.setPageConfig(new PagedListPresenter.PageConfig.Builder2()); // load more, as the list's end does
        await(() -> rows.size() == 12);
        assertEquals("10001", rows.get(11).getUser_id());

        vm.setPageConfig(new PagedListPresenter.PageConfig.Builder2());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, rows.size()); // the last page adds nothing
    }

    /** The texts the screen shows once its list has a row that reads a length (ending in 秒). */
    private static List<String> shownWithALength(android.app.Activity screen) throws InterruptedException {
        android.view.View page = screen.getWindow().getDecorView();
        await(() -> TestAccounts.texts(page).stream().anyMatch(t -> t.endsWith("秒")));
        return TestAccounts.texts(page);
    }

    /**
     * On a phone set to a zone half an hour off the hour, a call's length reads its own minutes: in the caller's records
     * and in the anchor's earnings of that day, opened from her records by the day's row.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aCallsLengthReadsItsOwnMinutesOnAPhoneInAHalfHourZone() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            TestAccounts.signIn("caller_in_kolkata");
            localapi.ShopApi.grantGold("caller_in_kolkata", 30); // the gold a call asks for its first minute
            callAndHangUp(10004); // never answered: it lasted no second
            LineChatCallRecordActivity records = Robolectric.buildActivity(LineChatCallRecordActivity.class).setup().get();
            List<String> shown = shownWithALength(records);
            assertTrue("the call's length reads " + shown, shown.contains("00分钟00秒"));

            TestAccounts.signIn("anchor4");
            com.cydero.m95xiu.linechat.views.LineChatCallRecord4AnchorActivity days =
                    Robolectric.buildActivity(com.cydero.m95xiu.linechat.views.LineChatCallRecord4AnchorActivity.class).setup().get();
            await(() -> days.vm().getDataList().size() == 1);
            String day = days.vm().getDataList().get(0).getDate();
            TestAccounts.awaitInOwnApp(() -> TestAccounts.shownOrNull(days.getWindow().getDecorView(), day) != null);
            com.cydero.m95xiu.OnScreen.tapWord(days.getWindow().getDecorView(), day);
            shown = shownWithALength(TestAccounts.started(com.cydero.m95xiu.linechat.views.LineChatEarningsActivity.class));
            assertTrue("the call's length reads " + shown, shown.contains("00分钟00秒"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
