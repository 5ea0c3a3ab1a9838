// Stands in for AndroidVideoCache's HttpProxyCacheServer (renamed; not served by any registry): a small HTTP proxy on
// this device's loopback interface. getProxyUrl(url) gives the cached file when the media is fully cached, or a
// proxy address; the proxy fetches the media from its origin, streams it to the player and keeps a copy in the cache
// folder (the least recently used files are removed beyond the size limit). isCached(url) tells whether a complete
// copy is there.
package media.cache.proxy;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m.d.a.w.c;

public class ProxyCacheServer {
    private static final String HOST = "127.0.0.1";
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:\\s*bytes=(\\d*)-");
    private final File cacheRoot;
    private final long maxCacheSize;
    private final c fileNameGenerator;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ProxyCacheServer");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket serverSocket;
    private int port;

    protected ProxyCacheServer(Context context, File cacheRoot, long maxCacheSize, c fileNameGenerator) {
        File root = cacheRoot;
        if (root == null) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            root = new File(base, "video-cache");
        }
        this.cacheRoot = root;
        this.maxCacheSize = maxCacheSize;
        this.fileNameGenerator = fileNameGenerator != null ? fileNameGenerator : url -> Integer.toHexString(url.hashCode());
        this.cacheRoot.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName(HOST));
            port = serverSocket.getLocalPort();
            pool.execute(this::acceptLoop);
        } catch (IOException e) {
            serverSocket = null;
        }
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.a(url));
    }

    public boolean isCached(String url) {
        File file = cacheFile(url);
        return file.exists() && file.length() > 0;
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists() && file.length() > 0) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        if (serverSocket == null) return url;
        try {
            return "http://" + HOST + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public void shutdown() {
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (serverSocket != null && !serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                Matcher m = RANGE.matcher(line);
                if (m.find() && !m.group(1).isEmpty()) offset = Long.parseLong(m.group(1));
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) return;
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            File file = cacheFile(url);
            OutputStream out = s.getOutputStream();
            if (file.exists() && file.length() > 0) {
                serveFile(file, offset, out);
            } else {
                serveOrigin(url, offset, file, out);
            }
        } catch (IOException | RuntimeException ignored) {
            // the player closed the connection
        }
    }

    private static void writeHeaders(OutputStream out, boolean partial, long offset, long total, String mime)
            throws IOException {
        StringBuilder h = new StringBuilder();
        h.append(partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        h.append("Accept-Ranges: bytes\r\n");
        if (total >= 0) {
            h.append("Content-Length: ").append(total - offset).append("\r\n");
            if (partial) h.append(String.format(Locale.US, "Content-Range: bytes %d-%d/%d\r\n", offset, total - 1, total));
        }
        if (mime != null) h.append("Content-Type: ").append(mime).append("\r\n");
        h.append("\r\n");
        out.write(h.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(File file, long offset, OutputStream out) throws IOException {
        file.setLastModified(System.currentTimeMillis());
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            writeHeaders(out, offset > 0, offset, in.length(), null);
            in.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            out.flush();
        }
    }

    private void serveOrigin(String url, long offset, File target, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
        try {
            int code = connection.getResponseCode();
            long length = connection.getContentLengthLong();
            boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
            long total = length < 0 ? -1 : (partial ? offset + length : length);
            writeHeaders(out, partial, partial ? offset : 0, total, connection.getContentType());
            // only a whole download from the start becomes a cache file
            File temp = offset == 0 && !partial ? new File(target.getPath() + ".download") : null;
            long written = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream copy = temp != null ? new FileOutputStream(temp) : null) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (copy != null) copy.write(buffer, 0, read);
                    written += read;
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                if (temp != null) {
                    if (length < 0 || written == length) {
                        if (temp.renameTo(target)) trim();
                    } else {
                        temp.delete();
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Removes the least recently used files while the folder is over its size limit. */
    private synchronized void trim() {
        File[] files = cacheRoot.listFiles(f -> f.isFile() && !f.getName().endsWith(".download"));
        if (files == null) return;
        long size = 0;
        for (File f : files) size += f.length();
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (size <= maxCacheSize) break;
            long len = f.length();
            if (f.delete()) size -= len;
        }
    }
}
