// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry.
// Called when the socket closes (short name of OnCloseHandler).
package m.s.a.e;

public interface f {
    void a(int code, String reason, boolean remote);
}
