package com.welraro.android.sdk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.welraro.android.sdk.db.bean.ZipBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A resource pack (gift animations, levels...) fetched from a server on this machine and unpacked; a folder packed by ZipUtils. */
@RunWith(RobolectricTestRunner.class)
public class ZipFilesManagerTest {
    private HttpServer server;
    private final AtomicInteger gets = new AtomicInteger();
    private byte[] zip;
    private File dir;

    private static byte[] zipOf(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    @Before
    public void serveThePack() throws Exception {
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "packs");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pack.zip", exchange -> {
            gets.incrementAndGet();
            exchange.sendResponseHeaders(200, zip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zip);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Downloads version 1 of the pack the way the resource tasks build their managers; the unpack result. */
    private Boolean fetch(String md5) throws Exception {
        ZipFilesManager manager = new ZipFilesManager.Builder2().setZipName("test_pack").setTag("test")
                .setDownloadPath(new File(dir, "pack.zip").getPath()).setUnzipPath(new File(dir, "pack").getPath())
                .setUnzipTagPath(new File(dir, "pack.ok").getPath()).setMd5(md5).build();
        AtomicReference<Boolean> unpacked = new AtomicReference<>();
        manager.setCallback(new ZipFilesManager.Callback2<String>() {
            @Override public void onFinish(boolean success, ZipBean zipBean, String data) { unpacked.set(success); }
        });
        dir.mkdirs();
        manager.startDownload(1, "http://127.0.0.1:" + server.getAddress().getPort() + "/pack.zip");
        for (long end = System.currentTimeMillis() + 20000; unpacked.get() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return unpacked.get();
    }

    private static String md5(byte[] b) throws Exception {
        StringBuilder s = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02x", x));
        return s.toString();
    }

    @Test
    public void packIsDownloadedCheckedAndUnpacked() throws Exception {
        zip = zipOf("gift/frame.txt", "frame 1");
        assertEquals(Boolean.TRUE, fetch(md5(zip)));
        assertEquals("frame 1", new String(Files.readAllBytes(new File(dir, "pack/gift/frame.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue("no unpacked tag", new File(dir, "pack.ok").exists());
    }

    @Test
    public void md5MismatchIsRetriedThreeTimesThenFails() throws Exception {
        zip = zipOf("gift/frame.txt", "frame 1");
        assertEquals(Boolean.FALSE, fetch("00000000000000000000000000000000"));
        assertEquals(4, gets.get());
        assertFalse(new File(dir, "pack/gift/frame.txt").exists());
    }

    @Test
    public void entryEscapingTheUnpackFolderFailsTheUnpack() throws Exception {
        zip = zipOf("../escaped.txt", "x");
        assertEquals(Boolean.FALSE, fetch(null));
        assertFalse(new File(dir, "escaped.txt").exists());
    }

    @Test
    public void aFolderZippedAndUnzippedKeepsItsFilesInTheirFolders() throws Exception {
        File frame = new File(dir, "src/pack/gift/frame.txt");
        frame.getParentFile().mkdirs();
        Files.write(frame.toPath(), "frame 1".getBytes(StandardCharsets.UTF_8));
        String zipPath = new File(dir, "pack.zip").getPath();
        ZipUtils.zip(new File(dir, "src/pack").getPath(), zipPath, true);
        assertFalse(frame.exists());
        assertTrue(ZipUtils.unzip(zipPath, new File(dir, "out").getPath()));
        assertEquals("frame 1", new String(Files.readAllBytes(new File(dir, "out/pack/gift/frame.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void zippingAMissingFolderFails() {
        dir.mkdirs();
        assertThrows(Exception.class, () -> ZipUtils.zip(new File(dir, "missing").getPath(), new File(dir, "pack.zip").getPath(), false));
    }
}
