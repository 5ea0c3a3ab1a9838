/*
 * Contract for counting, checking, listing and validating data by key, and converting objects to
 * strings.
 */
package com.welraro.android.sdk.flavors.abs;

import java.util.List;

public interface DataQuery {
    int countData(String key, int value, String column, String argument);

    boolean hasData(String key);

    List<?> listData();

    boolean isDataValid(String key);

    String convertData(Object data);
}
