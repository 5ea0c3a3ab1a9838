package com.cydero.m95xiu.amvvm.phonelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cydero.library.user.UserManager;
import com.fenretia.android.xiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SMS-code login checks the number and the code before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Test
    public void badNumberOrBlankCodeIsNotSent() {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        screen.vm().loginByPhone("1380013800a", "123456", "86");
        assertEquals(screen.getString(R.string.register_phone_input_right_number), ShadowToast.getTextOfLatestToast());
        screen.vm().loginByPhone("13800138000", "  ", "86");
        assertEquals(screen.getString(R.string.register_input_code), ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
