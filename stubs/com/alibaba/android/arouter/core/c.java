// Stands in for ARouter's com.alibaba.android.arouter.core.LogisticsCenter under the name the original build
// gave it (com.alibaba.android.arouter.core.c): b(Postcard) = completion(Postcard), handing on to the real one.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;

public class c {
    public static void b(Postcard postcard) {
        try {
            LogisticsCenter.completion(postcard);
        } catch (com.alibaba.android.arouter.c.c e) {
            throw e;
        } catch (NoRouteFoundException e) {
            com.alibaba.android.arouter.c.c notFound = new com.alibaba.android.arouter.c.c(e.getMessage());
            notFound.initCause(e);
            throw notFound;
        }
    }
}
