package com.welraro.android.sdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.sun.net.httpserver.HttpServer;
import com.welraro.android.sdk.session.DomainManager;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** API calls go to the host that DomainManager reads from its setting, and their JSON reaches the callback. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {
    private static HttpServer server;
    private static final List<String> seen = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"result\":1,\"data\":{\"coin\":42}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(DomainManager.PROP_API_URL, "127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty(DomainManager.PROP_API_URL);
    }

    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void postsToTheConfiguredHostAndDeliversTheJson() throws Exception {
        DomainManager.getInstance().reset();
        AtomicReference<JSONObject> got = new AtomicReference<>();
        HttpRequests.sendSimple("/api/user_info.php", new HttpClient.RequestParams().putInt("uid", 7),
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    public void onHttpListener(boolean httpSuccess, @Nullable JSONObject obj) {
                        if (httpSuccess) got.set(obj);
                    }

                    @Override
                    public void onHttpEnd(boolean httpSuccess, @Nullable JSONObject obj) {
                    }
                });
        JSONObject json = await(got);
        assertNotNull("no answer from the local API", json);
        assertEquals(42, json.getJSONObject("data").getInt("coin"));
        assertTrue(seen.toString(), seen.contains("POST /api/user_info.php"));
    }

    @Test
    public void domainPlaceholdersTakeTheConfiguredDomain() {
        String url = HttpRequests.replaceDomainPlaceholders("https://{domain}/share?to={domain}");
        String domain = DomainManager.getInstance().getDomain();
        assertEquals("https://" + domain + "/share?to=" + domain, url);
        assertTrue(HttpRequests.resolvePath("/a.php").endsWith("/a.php"));
    }
}
