package com.fenretia.android.mmshow.router.components;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.m95xiu.amvvm.login.LoginActivity;
import com.cydero.m95xiu.amvvm.login.LoginTypeActivity;
import com.cydero.m95xiu.amvvm.phonelogin.PhoneLoginActivity;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.mmshow.router.RouteFactoryTest;
import com.welraro.android.sdk.AppEnviron;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** ARouter asks the path replace service for every path; it hands the app's multi-path service the choice. */
@RunWith(RobolectricTestRunner.class)
public class PathReplaceServiceImplTest {
    private static String opened(com.fenretia.android.mmshow.router.RouteBuilder route) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        route.navigate();
        return RouteFactoryTest.awaitStarted(app).getComponent().getClassName();
    }

    private static void setOverlayVersion(int version) throws Exception {
        Field f = AppEnviron.class.getDeclaredField("cachedOverlayUiVersion");
        f.setAccessible(true);
        f.setInt(null, version);
    }

    @Test
    public void loginPathFollowsTheOverlayVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(LoginTypeActivity.class.getName(), opened(RouteFactory.loginActivity(app)));
        try {
            setOverlayVersion(20200101); // an overlay from before 20200722 is outdated
            assertEquals(LoginActivity.class.getName(), opened(RouteFactory.loginActivity(app)));
        } finally {
            setOverlayVersion(-1);
        }
    }

    @Test
    public void oneKeySignUpGoesToPhoneLoginWhileRegistrationIsLimited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            LibraryConfig.getInstance().updateLimitRegister(new JSONObject("{\"common\":{\"limit_register\":1}}"));
            assertEquals(PhoneLoginActivity.class.getName(), opened(RouteFactory.signUpOneKeyActivity(app)));
        } finally {
            LibraryConfig.getInstance().updateLimitRegister(new JSONObject());
        }
    }
}
