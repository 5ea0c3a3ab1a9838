// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry.
// Receives a socket error (short name of OnErrorHandler).
package m.s.a.e;

public interface c {
    void onError(Exception e);
}
