package com.cydero.m95xiu.amvvm.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.view.AgreementView;
import com.cydero.library.user.widget.ThirdLoginViewV2;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Guest login on the login-type screen registers the device's guest account silently and signs it in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTypeActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void guestItemRegistersTheDeviceAndSignsIn() throws Exception {
        LoginTypeActivity screen = Robolectric.buildActivity(LoginTypeActivity.class).setup().get();
        ((AgreementView) screen.findViewById(R.id.agv_view)).setChecked(true);
        ThirdLoginViewV2 items = screen.findViewById(R.id.tlv_login);
        items.onItemClick(items, 6); // the guest item
        assertTrue("not signed in", await(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals("guest_" + DeviceInfo.getDeviceId(), UserManager.getInstance().getUser().getuName());
        assertEquals(6, UserManager.getInstance().getUser().getuRegisterType());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
