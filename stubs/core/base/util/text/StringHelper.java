// Stands in for the renamed string helper the app calls (a utility library's StringUtils, not served under this
// name): null-or-empty test.
package core.base.util.text;

public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
