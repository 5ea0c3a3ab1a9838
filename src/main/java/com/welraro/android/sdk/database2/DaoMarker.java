/*
 * Declares an empty class with no fields or methods.
 */
package com.welraro.android.sdk.database2;

public class DaoMarker {
}
