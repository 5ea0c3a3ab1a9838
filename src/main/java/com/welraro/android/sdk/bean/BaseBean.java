package com.welraro.android.sdk.bean;

import java.io.Serializable;

/**
 * Base of the app's plain data beans.
 */
public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
