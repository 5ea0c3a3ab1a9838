package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cydero.library.user.UserManager;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Joining an anchor's fans club costs its price in gold: a user without the gold is refused and stays outside. */
@RunWith(RobolectricTestRunner.class)
public class FansGroupActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void joiningWithoutTheGoldIsRefused() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("t_app_fans");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansGroupActivity.class).putExtra("anchorId", 10002);
        FansGroupActivity screen = Robolectric.buildActivity(FansGroupActivity.class, intent).setup().get();
        View join = screen.findViewById(R.id.tv_fans_group_join);
        assertTrue("the club was not loaded", await(() -> join.getVisibility() == View.VISIBLE));
        screen.onClick(join);
        assertTrue("no refusal shown", await(() -> "coin not enough".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().getUser().isFans());
        assertEquals(View.VISIBLE, join.getVisibility());
    }
}
