// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry.
// A raw Pomelo package as it comes off the socket: its type (1 handshake, 2 handshake ack, 3 heartbeat, 4 data,
// 5 kick) and body bytes; b() = the body, e() = the body as UTF-8 text.
package m.s.a.c.b;

import java.nio.charset.StandardCharsets;

public class a {
    public static final int TYPE_HANDSHAKE = 1;
    public static final int TYPE_HANDSHAKE_ACK = 2;
    public static final int TYPE_HEARTBEAT = 3;
    public static final int TYPE_DATA = 4;
    public static final int TYPE_KICK = 5;

    private final int type;
    private final byte[] body;

    public a(int type, byte[] body) {
        this.type = type;
        this.body = body == null ? new byte[0] : body;
    }

    public int type() {
        return type;
    }

    public byte[] b() {
        return body;
    }

    public String e() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
