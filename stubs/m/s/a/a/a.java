// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry.
// The client's checked error (short name of PomeloException).
package m.s.a.a;

public class a extends Exception {
    public a(String message) {
        super(message);
    }

    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
