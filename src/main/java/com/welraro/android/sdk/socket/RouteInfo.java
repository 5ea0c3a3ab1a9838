/*
 * Describes one server endpoint: protocol, host, port, entry route, URL and URI, plus an index and
 * a name.
 */
package com.welraro.android.sdk.socket;

import androidx.annotation.Nullable;

import java.net.URI;

public interface RouteInfo {

    String getProtocol();

    int getPort();

    String getHost();

    String getRoute();

    String getUrl();

    boolean isWss();

    @Nullable
    URI getUri();

    int index();

    /**
     * 域名(服务)名称
     */
    String name();
}
