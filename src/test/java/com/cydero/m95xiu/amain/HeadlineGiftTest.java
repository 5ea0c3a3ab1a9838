package com.cydero.m95xiu.amain;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.annotation.Nullable;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live home's headline gift, which a VIP of wealth level 3 takes once a day in its hours. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class HeadlineGiftTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private final TimeZone zone = TimeZone.getDefault();

    @After public void restoreZone() { TimeZone.setDefault(zone); }

    @Test
    public void aVipTakesTheHeadlineGiftFromTheLiveHome() throws Exception {
        // A VIP bought with the user's coins (3000: wealth level 3), on a phone whose clock shows the gift's hour (noon).
        TestAccounts.signIn("t_headline");
        localapi.ShopApi.grantGold("t_headline", 100000);
        AtomicReference<JSONObject> bought = new AtomicReference<>();
        RequestParams buy = new RequestParams();
        buy.putInt("type", 5);
        buy.putInt("month", 1);
        HttpRequests.sendDefault("/app/mallbuy/gold_buy.php", buy, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean success, @Nullable JSONObject json) { bought.set(json); }
        });
        assertTrue(await(() -> bought.get() != null));
        TestAccounts.signIn("t_headline");
        java.time.LocalTime now = java.time.LocalTime.now(java.time.ZoneOffset.UTC);
        int minutes = 12 * 60 + 30 - (now.getHour() * 60 + now.getMinute());
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds(((minutes + 720 + 1440) % 1440 - 720) * 60)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tapPicture(main.getWindow().getDecorView(), R.drawable.ph_iv_headlines_gift);
        assertTrue("the gift is not taken", await(() -> OnScreen.pictureOrNull(main.getWindow().getDecorView(), R.drawable.ph_iv_headlines_gift) == null));
        assertEquals(1, UserManager.getInstance().getUser().getVipType());
    }
}
