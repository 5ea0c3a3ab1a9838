// Stands in for AndroidVideoCache's FileNameGenerator (m.d.a = its obfuscated package, not served by any registry):
// a(url) = the cache file name for that url.
package m.d.a.w;

public interface c {
    String a(String url);
}
