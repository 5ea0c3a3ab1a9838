// Stands in for StatusBarUtil (com.jaeger.library), not served by any registry, under its real name; the same
// helpers as the short-named com.jaeger.library.b.
package com.jaeger.library;

public class StatusBarUtil extends b {
}
