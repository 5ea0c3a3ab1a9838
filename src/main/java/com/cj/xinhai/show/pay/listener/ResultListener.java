/*
 * Generic callback carrying a success flag and an untyped extra value.
 */
package com.cj.xinhai.show.pay.listener;

public interface ResultListener {
    void onResult(boolean success, Object extra);
}
