// The app's digest helpers under the name the original build gave them (com.blankj.utilcode.util.g), handing on
// to Blankj's EncryptUtils: c(String) = MD5 as hex text; a() = a new random id.
package com.blankj.utilcode.util;

import java.util.UUID;

public final class g {
    private g() {
    }

    public static String c(String data) {
        return EncryptUtils.encryptMD5ToString(data);
    }

    public static String a() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
