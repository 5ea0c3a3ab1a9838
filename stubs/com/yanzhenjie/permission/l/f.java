// Stands in for AndPermission's com.yanzhenjie.permission.runtime.Permission under the name the original build gave
// it (com.yanzhenjie.permission.l.f): b(context, permissions) = transformText; nested a = Permission.Group
// (k = STORAGE).
package com.yanzhenjie.permission.l;

import android.content.Context;

import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public final class f {
    private f() {
    }

    public static List<String> b(Context context, String... permissions) {
        return Permission.transformText(context, permissions);
    }

    public static final class a {
        public static final String[] k = Permission.Group.STORAGE;

        private a() {
        }
    }
}
