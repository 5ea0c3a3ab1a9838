package com.cydero.m95xiu.amvvm.signupbyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cydero.library.user.UserManager;
import com.fenretia.android.xiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Phone sign-up checks its form before anything is sent: the first failing rule is the one shown. */
@RunWith(RobolectricTestRunner.class)
public class SignUpByPhoneActivityTest {
    private static String registerWith(String phone, String pass1, String pass2, String code) {
        SignUpByPhoneActivity screen = Robolectric.buildActivity(SignUpByPhoneActivity.class).setup().get();
        screen.getViewModel().registerByPhone(phone, pass1, pass2, code, "7k3m");
        assertFalse(UserManager.getInstance().isLoggedIn());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formRulesStopTheRequestInOrder() {
        SignUpByPhoneActivity any = Robolectric.buildActivity(SignUpByPhoneActivity.class).get();
        assertEquals(any.getString(R.string.register_phone_input_right_number), registerWith("1380013800", "abc123", "abc123", "123456"));
        assertEquals(any.getString(R.string.register_phone_code_tip), registerWith("13800138000", "abc123", "abc123", "12345"));
        assertEquals(any.getString(R.string.register_phone_password_diff), registerWith("13800138000", "abc123", "abc124", "123456"));
        assertEquals(any.getString(R.string.tip_pass_char_num_line), registerWith("13800138000", "abc 123", "abc 123", "123456"));
    }
}
