// Stands in for AndPermission's com.yanzhenjie.permission.RequestExecutor under the name the original build gave
// it (com.yanzhenjie.permission.f); it is a real RequestExecutor (execute, cancel). of(executor) sees a real one as an f.
package com.yanzhenjie.permission;

public interface f extends RequestExecutor {
    static f of(final RequestExecutor executor) {
        if (executor == null || executor instanceof f) {
            return (f) executor;
        }
        return new f() {
            @Override
            public void execute() {
                executor.execute();
            }

            @Override
            public void cancel() {
                executor.cancel();
            }
        };
    }
}
