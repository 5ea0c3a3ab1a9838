package com.welraro.android.sdk.session;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Where the app's API and web pages are: a stored setting (no run property). */
@RunWith(RobolectricTestRunner.class)
public class DomainManagerTest {
    private String property;

    @Before
    public void noRunProperty() {
        property = System.clearProperty(DomainManager.PROP_API_URL);
    }

    @After
    public void restore() {
        if (property != null) System.setProperty(DomainManager.PROP_API_URL, property);
        DomainManager.getInstance().reset();
    }

    @Test
    public void storedSettingsMoveTheApiAndTheDomain() {
        RuntimeEnvironment.getApplication().getSharedPreferences(DomainManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(DomainManager.KEY_API_URL, "http://localhost:8123/").putString(DomainManager.KEY_DOMAIN, "example.test").commit();
        AtomicReference<String> resolved = new AtomicReference<>();
        DomainManager.getInstance().refreshDomain(new ResultCallback<String>() {
            @Override public void onSuccess(String domain) { resolved.set(domain); }
        });
        assertEquals("example.test", resolved.get());
        assertEquals("http://localhost:8123/user/sessionv2.php", HttpRequests.resolvePath("/user/sessionv2.php"));
        assertEquals("https://example.test/share", HttpRequests.replaceDomainPlaceholders("https://{domain}/share"));
    }
}
