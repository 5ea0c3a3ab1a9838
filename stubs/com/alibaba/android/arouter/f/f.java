// Stands in for ARouter's com.alibaba.android.arouter.utils.TextUtils under the name the original build gave it
// (com.alibaba.android.arouter.f.f): d(CharSequence) = isEmpty.
package com.alibaba.android.arouter.f;

import com.alibaba.android.arouter.utils.TextUtils;

public class f {
    public static boolean d(CharSequence cs) {
        return TextUtils.isEmpty(cs);
    }
}
