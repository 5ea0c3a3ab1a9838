package com.cydero.m95xiu.amain;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static com.cydero.m95xiu.TestAccounts.openMineTab;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.MyFansActivity;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.login.UserActivityV2;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An anchor's mine tab counts the fans its fans list shows. */
@RunWith(RobolectricTestRunner.class)
public class MineFansTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void theFansCounterMatchesTheFansList() throws Exception {
        DomainManager.getInstance().reset();
        // a user follows the anchor from its profile
        TestAccounts.signIn("t_mine_fan");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserActivityV2.class).putExtra("uid", 10004).putExtra("userType", 1);
        UserActivityV2 profile = Robolectric.buildActivity(UserActivityV2.class, open).setup().get();
        TextView name = profile.findViewById(R.id.tv_user_name);
        assertTrue("no profile", await(() -> "Jun".contentEquals(name.getText())));
        profile.findViewById(R.id.tv_attend).performClick();
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().getNewAttentionIDS().contains("10004")));

        TestAccounts.signIn("anchor4");
        TextView fans = openMineTab().findViewById(R.id.tv_fans);
        assertTrue("fans counter: " + fans.getText(), awaitInOwnApp(() -> "1".contentEquals(fans.getText())));
        // the counter itself opens the gift records (first-commit wiring); the fans list is opened by its route
        RouteFactory.myFansActivity(RuntimeEnvironment.getApplication()).navigation();
        MyFansActivity list = TestAccounts.started(MyFansActivity.class);
        assertTrue("fans list", awaitInOwnApp(() -> list.getDatas().size() == 1));
    }
}
