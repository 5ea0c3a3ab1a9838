// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry.
// Called once the Pomelo handshake succeeded, with the server's handshake reply (short name of
// OnHandshakeSuccessHandler).
package m.s.a.e;

import org.json.JSONObject;

public interface d {
    void a(g client, JSONObject result);
}
