// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
