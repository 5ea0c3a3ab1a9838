// Stands in for ARouter's com.alibaba.android.arouter.exception.HandlerException under the name the
// original build gave it (com.alibaba.android.arouter.c.a).
package com.alibaba.android.arouter.c;

import com.alibaba.android.arouter.exception.HandlerException;

public class a extends HandlerException {
    public a(String detailMessage) {
        super(detailMessage);
    }
}
