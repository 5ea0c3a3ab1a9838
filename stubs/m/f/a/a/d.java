// Stand-in for Android_CN_OAID (obfuscated com.github.gzuliyujiang.oaid as m.f.a.a), which no registry
// serves. Reading an OAID needs a vendor identifier service, which is not here, so every request
// reports that OAID is not supported: IGetter, the request's outcome.
package m.f.a.a;

public interface d {
    /** The OAID was read. */
    void a(String oaid);

    /** The OAID could not be read. */
    void b(Exception e);
}
