// Stands in for AndPermission's com.yanzhenjie.permission.runtime.PermissionRequest under the name the original
// build gave it (com.yanzhenjie.permission.l.h): b = rationale, a = onGranted, c = onDenied, start; each hands on
// to the real request.
package com.yanzhenjie.permission.l;

import com.yanzhenjie.permission.a;
import com.yanzhenjie.permission.e;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public final class h {
    private final PermissionRequest request;

    public h(PermissionRequest request) {
        this.request = request;
    }

    public h b(e<List<String>> rationale) {
        request.rationale(rationale);
        return this;
    }

    public h a(a<List<String>> granted) {
        request.onGranted(granted);
        return this;
    }

    public h c(a<List<String>> denied) {
        request.onDenied(denied);
        return this;
    }

    public void start() {
        request.start();
    }
}
