// Stands in for ARouter's com.alibaba.android.arouter.exception.NoRouteFoundException under the name the
// original build gave it (com.alibaba.android.arouter.c.c); com.alibaba.android.arouter.core.c throws it
// where the real LogisticsCenter finds no route.
package com.alibaba.android.arouter.c;

import com.alibaba.android.arouter.exception.NoRouteFoundException;

public class c extends NoRouteFoundException {
    public c(String detailMessage) {
        super(detailMessage);
    }
}
