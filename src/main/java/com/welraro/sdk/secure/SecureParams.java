package com.welraro.sdk.secure;

import java.util.HashMap;

/**
 * Extra data passed to the device id SDK before querying
 */
public class SecureParams extends HashMap<String, String> {
}
