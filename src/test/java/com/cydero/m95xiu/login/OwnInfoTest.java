package com.cydero.m95xiu.login;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.MainTabsTest;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The own-info screen the mine tab opens, on a phone's screen: each of its rows is reached and does its job. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OwnInfoTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void closeWindows() { TestAccounts.closeWindows(); }

    private static String shows(View root, int id) {
        TextView v = root.findViewById(id);
        return (v.length() > 0 ? v.getText() : v.getHint()).toString();
    }

    @Test
    public void theAvatarSexNicknameSignatureAndBindRowsDoTheirJobs() throws Exception {
        TestAccounts.signIn("t_own_info");
        ModifyInfoActivity info = MainTabsTest.openProfile();
        View root = info.getWindow().getDecorView();
        String sex = shows(root, R.id.tv_sexy);
        OnScreen.tapWord(root, sex);
        assertTrue("sex not switched", TestAccounts.awaitInOwnApp(() -> !sex.equals(shows(root, R.id.tv_sexy))));
        OnScreen.tapWord(root, info.getString(R.string.rl_modify_nick_name));
        assertTrue("no nickname editor", TestAccounts.nextStarted(UserNicknameEditActivity.class) != null);
        OnScreen.tapWord(root, shows(root, R.id.tv_signature));
        assertTrue("no signature editor", TestAccounts.nextStarted(UserSignatureEditActivity.class) != null);
        OnScreen.tapWord(root, shows(root, R.id.tv_bind));
        assertTrue("no phone binding", TestAccounts.nextStarted(BindActivity.class) != null);
        TestAccounts.tap(OnScreen.reach(OnScreen.pictured(info.findViewById(R.id.iv_user_head))));
        assertTrue("no picture picker", TestAccounts.nextStarted(com.cydero.library.dobyfunction.activity.ImageSelectCropActivity.class) != null);
    }
}
