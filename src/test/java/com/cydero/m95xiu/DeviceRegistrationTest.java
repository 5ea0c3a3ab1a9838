package com.cydero.m95xiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.cj.lib.myapp.db.bean.RegisterBean;
import com.cj.lib.myapp.db.manager.RegisterBeanManager;
import com.welraro.android.sdk.DeviceInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first start registers the device with the server, under its real device id, once the install is attributed. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void firstStartRegistersTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the phone's own ANDROID_ID, as Android gives every device one, and its network
        String androidId = "3f2a9c81d04e7b65";
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        TestDevice.connectNetwork(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        // the device id, the attribution and the register loop run on the app's own (looper) timers, their requests on
        // the network: wait as a user would, two minutes of the app's time and at least 30 s for the server's replies
        for (long end = System.currentTimeMillis() + 30000, appEnd = SystemClock.uptimeMillis() + 120000;
                (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < appEnd)
                && !RegisterBeanManager.getInstance().isRegistered(); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue("the app does not count itself registered", RegisterBeanManager.getInstance().isRegistered());
        String channel = localapi.FindApi.installChannel(DeviceInfo.getDeviceId());
        assertNotNull("the server did not register this device id", channel);
        RegisterBean bean = RegisterBeanManager.getInstance().getCurrent();
        assertEquals(channel, bean.getChannel());
        // the phone has no readable IMEI (Android 10+): the hashed ANDROID_ID stands for it
        byte[] md5 = MessageDigest.getInstance("MD5").digest(androidId.getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), bean.getImei());
    }
}
