package com.cj.xinhai.show.pay.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes.TransportType;
import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cj.xinhai.show.pay.listener.PayResultListener;

import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a pay channel's result turns into: a claimed success is checked with the server (order poll for HTTP
 * orders, payment sync for HTTPS ones); the local API refuses both, so the check must end unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultHandlerTest {
    private static final String REFUSAL = "refused: this server takes no payments and grants no licences";

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** DomainManager outlives a test class in the shared sandbox: read the host setting again. */
    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final PayResultListener listener = new PayResultListener() {
        @Override public void onPayListener(PseResult result, int money, boolean offline) { heard.add("pay " + result + " " + money); }
        @Override public void onMoneyCheckListener(PseResult r, boolean ok, int type, Object attach, boolean offline) { heard.add("check " + r + " " + ok + " " + attach); }
        @Override public void onPay(PseResult result, int money) { onPayListener(result, money, false); }
        @Override public void onMoneyCheck(PseResult r, boolean ok, int type, Object extra) { onMoneyCheckListener(r, ok, type, extra, false); }
    };

    private void complete(PseResult result, TransportType type, Object extra) throws InterruptedException {
        PayParams params = new PayParams();
        params.setPayMoney(30);
        params.setConsumeType(1);
        PayResultHandler.create(RuntimeEnvironment.getApplication(), params, listener).onPayComplete(result, type, 60, extra);
        for (long end = System.currentTimeMillis() + 10000; heard.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void refusedOrderPollEndsUnpaidWithTheServersMessage() throws Exception {
        complete(PseResult.PSE_SUCCESSED, TransportType.CTE_HTTP, "A100");
        assertEquals("[pay PSE_SUCCESSED 30, check PSE_SUCCESSED false " + REFUSAL + "]", heard.toString());
    }

    @Test
    public void refusedPaymentSyncEndsUnpaid() throws Exception {
        complete(PseResult.PSE_SUCCESSED, TransportType.CTE_HTTPS, null);
        assertEquals("[pay PSE_SUCCESSED 30, check PSE_SUCCESSED false " + REFUSAL + "]", heard.toString());
    }

    @Test
    public void failedPayIsReportedWithoutAskingTheServer() throws Exception {
        complete(PseResult.PSE_FAILED, TransportType.CTE_HTTP, "A100");
        assertEquals("[pay PSE_FAILED 0, check PSE_FAILED false null]", heard.toString());
    }
}
