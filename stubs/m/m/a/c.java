// Stands in for the Pomelo socket.io client (m.m.a = its obfuscated package; not served by any registry).
// Listens to a route or event (short name of DataListener): b(event).
package m.m.a;

public interface c {
    void b(b event);
}
