// Stand-in for the UPYUN Android SDK (obfuscated com.upyun.library.*), which no registry serves and whose
// upload service is not reachable here: UploadEngine (form upload). The upload stores the file's bytes under a local
// folder (the "upyun.storage.dir" system property, else java.io.tmpdir/upyun), at
// <bucket>/<save-key>, reports progress as it copies, and completes with a JSON result naming
// that place (url = /<save-key>), as the service's form-upload answer does. A "thumbnail" entry of the policy's apps saves
// a JPEG at its save_as: the video's first frame where a decoder reads it, else a plain grey picture.
package com.upyun.library.b;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.upyun.library.d.b;
import com.upyun.library.d.c;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class k_2 {
    private static k_2 instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized k_2 c() {
        if (instance == null) {
            instance = new k_2();
        }
        return instance;
    }

    public static File storageRoot() {
        String dir = System.getProperty("upyun.storage.dir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "upyun");
    }

    /** Form upload of file with the policy params, signed by operator and password MD5. */
    public void b(final File file, final Map<String, Object> params, final String operator, final String passwordMd5,
                  final b completeListener, final c progressListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String result;
                boolean success;
                try {
                    Object bucket = params.get("bucket");
                    Object saveKey = params.get("save-key");
                    if (bucket == null || saveKey == null || operator == null || operator.isEmpty()
                            || passwordMd5 == null || passwordMd5.isEmpty()) {
                        throw new IllegalArgumentException("bucket, save-key, operator and password are required");
                    }
                    String key = saveKey.toString().startsWith("/") ? saveKey.toString() : "/" + saveKey;
                    File stored = new File(storageRoot(), bucket.toString());
                    File target = new File(stored, key);
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    long total = file.length();
                    long sent = 0;
                    try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[64 * 1024];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            sent += n;
                            if (progressListener != null) {
                                progressListener.a(sent, total);
                            }
                        }
                    }
                    Object apps = params.get("apps");
                    for (int i = 0; apps instanceof JSONArray && i < ((JSONArray) apps).length(); i++) {
                        JSONObject app = ((JSONArray) apps).getJSONObject(i);
                        if ("thumbnail".equals(app.optString("type")) && !app.optString("save_as").isEmpty()) {
                            thumbnail(target, new File(stored, app.getString("save_as")));
                        }
                    }
                    JSONObject json = new JSONObject();
                    json.put("code", 200);
                    json.put("message", "ok");
                    json.put("url", key);
                    json.put("path", target.getAbsolutePath());
                    json.put("file_size", sent);
                    json.put("time", System.currentTimeMillis() / 1000);
                    Object md5 = params.get("content-md5");
                    if (md5 != null) {
                        json.put("content-md5", md5.toString());
                    }
                    result = json.toString();
                    success = true;
                } catch (IOException | JSONException | RuntimeException e) {
                    result = "{\"code\":400,\"message\":\"" + String.valueOf(e.getMessage()).replace("\"", "'") + "\"}";
                    success = false;
                }
                if (completeListener != null) {
                    completeListener.onComplete(success, result);
                }
            }
        });
    }

    /** The thumbnail app: the video's first frame, else (no decoder reads it) a plain grey picture, saved as a JPEG at out. */
    private static void thumbnail(File video, File out) throws IOException {
        Bitmap frame = null;
        MediaMetadataRetriever decoder = new MediaMetadataRetriever();
        try {
            decoder.setDataSource(video.getPath());
            frame = decoder.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // no decoder reads it: the plain picture below
        } finally {
            decoder.release();
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF9E9E9E);
        }
        if (!out.getParentFile().isDirectory() && !out.getParentFile().mkdirs()) {
            throw new IOException("cannot create " + out.getParentFile());
        }
        try (OutputStream o = new FileOutputStream(out)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }
}
