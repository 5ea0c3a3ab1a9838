// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry.
// Receives a message for a request or a route (short name of OnDataHandler).
package m.s.a.e;

public interface b {
    void a(m.s.a.c.a.a_2 message);
}
