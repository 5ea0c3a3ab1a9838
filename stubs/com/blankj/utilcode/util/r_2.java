// The app's object checks under the name the original build gave them (com.blankj.utilcode.util.r_2), handing
// on to Blankj's ObjectUtils: l = isNotEmpty, f = isEmpty (l and f also for the values of a varargs call).
package com.blankj.utilcode.util;

public final class r_2 {
    private r_2() {
    }

    public static boolean l(Object obj) {
        return ObjectUtils.isNotEmpty(obj);
    }

    public static boolean f(Object obj) {
        return ObjectUtils.isEmpty(obj);
    }

    /** Values are given and none is empty (the form the calls with an Object[] were compiled against). */
    public static boolean l(Object... objs) {
        if (objs == null || objs.length == 0) {
            return false;
        }
        for (Object obj : objs) {
            if (ObjectUtils.isEmpty(obj)) {
                return false;
            }
        }
        return true;
    }

    /** No value is given, or one is empty. */
    public static boolean f(Object... objs) {
        return !l(objs);
    }
}
