/*
 * Describes how to reach a pomelo socket server and serves as the RouteInfo for the connection
 * layer. The top-level fields give one endpoint, and conn_data may list alternative endpoints of
 * the same type, chosen by index. Each endpoint getter asks getByIndex for the current entry and
 * returns that entry's field. It falls back to the top-level field only when the list is null or
 * the index is out of range. increaseIndexCheckValid moves to the next entry and reports whether
 * one exists, so repeated calls walk the list once.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.http.Resultable;
import com.welraro.android.sdk.socket.RouteInfo;
import com.google.gson.annotations.Expose;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * pomelo 连接信息，conn_data 中的条目按 index 依次取用。
 */
@Keep
public class PomeloWebResultBean extends Resultable implements RouteInfo {

    private String url;
    private String ip;      // pomelo 服务IP
    private int port;       // pomelo 服务端口
    private String true_ip; // pomelo 服务真实的IP
    private long sktime;
    private String sign;
    private String route;
    private String connection_protocol; // 连接方式
    private List<PomeloWebResultBean> conn_data; // 备选连接列表

    /**
     * Starts at 0 in the constructor, so when conn_data is present the first entry is used at
     * once.
     */
    @Expose(deserialize = false, serialize = false)
    private int index; // 当前使用的 conn_data 下标。

    /**
     * Holds the creation time in milliseconds as text, so two instances made in the same
     * millisecond share a name.
     */
    @Expose(deserialize = false, serialize = false)
    private String name; // 实例名称，取创建时的时间戳。

    public PomeloWebResultBean() {
        this.index = 0 ;
        this.name = "" + System.currentTimeMillis();
    }

    /**
     * Returns null when the index is negative, the list is null or the index is at least the size.
     * For example, with size 2 and index 2 it returns null.
     */
    @Nullable
    private PomeloWebResultBean getByIndex() {
        if (index >= 0 && conn_data != null && index < conn_data.size()) {
            return conn_data.get(index);
        }
        return null;
    }

    public String getConnection_protocol() {
        // Reads the entry's field directly rather than through its getter, so an entry's own
        // conn_data is never consulted.
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.connection_protocol;
        }
        return connection_protocol;
    }

    @Override
    public String getHost() {
        return getIp();
    }

    public String getIp() {
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.ip;
        }
        return ip;
    }

    @Override
    public int getPort() {
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.port;
        }
        return port;
    }

    @Override
    public String getProtocol() {
        return getConnection_protocol();
    }

    @Override
    public String getRoute() {
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.route;
        }
        return route;
    }

    public String getSign() {
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.sign;
        }
        return sign;
    }

    public long getSktime() {
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.sktime;
        }
        return sktime;
    }

    public String getTrue_ip() {
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.true_ip;
        }
        return true_ip;
    }

    @Override
    public URI getUri() {
        try {
            return new URI(getConnection_protocol() + "://" + getUrl());
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getUrl() {
        PomeloWebResultBean byIndex = getByIndex();
        if (byIndex != null) {
            return byIndex.url;
        }
        return url;
    }

    /**
     * For example, with 3 entries starting at index 0, the calls give true (1), true (2), then
     * false (3). After that the getters fall back to the top-level fields. Nothing here resets the
     * index.
     */
    public boolean increaseIndexCheckValid() {
        index++;
        return getByIndex() != null;
    }

    @Override
    public int index() {
        return index;
    }

    /**
     * Matches only the exact lowercase "wss", so "WSS" gives false.
     */
    @Override
    public boolean isWss() {
        return "wss".equals(getConnection_protocol());
    }

    @Override
    public String name() {
        return name;
    }

    /**
     * Shows the values the current index resolves to, not the raw top-level fields.
     */
    @Override
    public String toString() {
        return super.toString() +
                ",PomeloWebResultBean{" +
                "url='" + getUrl() + '\'' +
                ", ip='" + getIp() + '\'' +
                ", port=" + getPort() +
                ", true_ip='" + getTrue_ip() + '\'' +
                ", sktime=" + getSktime() +
                ", sign='" + getSign() + '\'' +
                ", route='" + getRoute() + '\'' +
                ", connection_protocol='" + getConnection_protocol() + '\'' +
                ", result=" + getResult() +
                ", msg='" + getMsg() + '\'' +
                '}';
    }

    /**
     * Returns 0 when there is no list, even though the top-level endpoint may still be usable.
     */
    public int totalSize() {
        if (conn_data == null) {
            return 0 ;
        }
        return conn_data.size();
    }
}
