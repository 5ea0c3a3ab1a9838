// Stand-in for Walle, the channel reader (obfuscated com.meituan.android.walle as m.l.a.a), which no
// registry serves: WalleChannelReader. It reads the channel block (id 0x71777777, a JSON
// object) from the APK Signing Block of the installed APK; an APK without one has no channel.
package m.l.a.a;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class i_2 {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";

    /** The channel, or null. */
    public static String c(Context context) {
        c info = e(context);
        return info != null ? info.a() : null;
    }

    /** The channel and extra values, or null when the APK carries none. */
    public static c e(Context context) {
        String json = readChannelBlock(new File(context.getApplicationInfo().sourceDir));
        if (json == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            Map<String, String> extra = new HashMap<>();
            String channel = null;
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (CHANNEL_KEY.equals(key)) {
                    channel = obj.getString(key);
                } else {
                    extra.put(key, obj.getString(key));
                }
            }
            return new c(channel, extra);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String readChannelBlock(File apk) {
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long length = raf.length();
            // End of central directory: signature 0x06054b50, at most 64 KiB of comment from the end.
            long eocd = -1;
            for (long pos = length - 22; pos >= Math.max(0, length - 22 - 0xffff); pos--) {
                raf.seek(pos);
                if (Integer.reverseBytes(raf.readInt()) == 0x06054b50) {
                    eocd = pos;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            raf.seek(eocd + 16);
            long centralDir = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
            // The signing block ends just before the central directory with its size and magic.
            if (centralDir < 32) {
                return null;
            }
            raf.seek(centralDir - 24);
            long blockSize = Long.reverseBytes(raf.readLong());
            byte[] magic = new byte[16];
            raf.readFully(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) {
                return null;
            }
            long start = centralDir - blockSize - 8;
            if (start < 0 || blockSize > Integer.MAX_VALUE) {
                return null;
            }
            byte[] block = new byte[(int) (blockSize - 24)];
            raf.seek(start + 8);
            raf.readFully(block);
            ByteBuffer buf = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
            while (buf.remaining() >= 12) {
                long pairLength = buf.getLong();
                int id = buf.getInt();
                int valueLength = (int) pairLength - 4;
                if (valueLength < 0 || valueLength > buf.remaining()) {
                    return null;
                }
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    buf.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                buf.position(buf.position() + valueLength);
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
