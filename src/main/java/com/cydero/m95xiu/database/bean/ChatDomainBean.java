/*
 * Holds one chat server address (host, port, protocol, route) as a greenDAO entity that the socket
 * layer also uses as a RouteInfo. takeTime is the ranking key: the service lists rows in ascending
 * takeTime. For a known server_id, the JSON constructor copies the stored value, so a refreshed
 * list keeps earlier measurements. Getters derive the address strings from the fields. delete,
 * refresh and update work only after attach has bound a DAO.
 */
package com.cydero.m95xiu.database.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subinter.greendao.gen.ChatDomainBeanDao;
import com.fenretia.android.subinter.greendao.gen.DaoSession;
import com.welraro.android.sdk.socket.RouteInfo;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.database.service.ChatDomainBeanService;

import java.net.URI;
import java.net.URISyntaxException;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.json.JSONObject;

public class ChatDomainBean implements RouteInfo {
    /**
     * Transient so they are not part of the persisted entity; only attach sets them, and toString
     * prints them.
     */
    private transient DaoSession session;
    private transient ChatDomainBeanDao dao;
    private Long serverId;
    private String host;
    private int port;
    private long takeTime;
    private String msg;
    /**
     * Defaults to "io" unless the JSON or setConnectionProtocol supplies another scheme; getUri
     * uses it as the URI scheme.
     */
    private String connectionProtocol = "io";
    private String route;
    /**
     * Fixed at construction from the current time in milliseconds and returned by name(); two
     * beans built in the same millisecond share the value.
     */
    private String uniqueId = System.currentTimeMillis() + "";


    public ChatDomainBean() {
    }

    public ChatDomainBean(Long serverId, String uri, int port, long takeTime) {
        this.serverId = serverId;
        this.host = uri;
        this.port = port;
        this.takeTime = takeTime;
    }

    /**
     * Builds a bean from a server entry but carries over the takeTime of the stored row with the
     * same server_id. An unknown id gets Long.MAX_VALUE, so it sorts last by ascending takeTime.
     * Missing fields become 0, "", "io" and "". When ObjectUtils.isNotEmpty(it) is false, every field keeps its
     * default.
     */
    public ChatDomainBean(JSONObject it) {
        if (ObjectUtils.isNotEmpty(it)) {
            this.serverId = it.optLong("server_id");
            this.host = it.optString("host");
            this.port = it.optInt("port");
            // This read happens before ChatDomainBeanService.refreshFromJson deletes the table,
            // which is why the old takeTime is still available here.
            ChatDomainBean domainBean = ChatDomainBeanService.getInstance().load2(this.serverId);
            LogUtils.logWarnWithTag("brrr_worker", "id:" + serverId + ",bean=" + domainBean);

            this.takeTime = domainBean == null ? Long.MAX_VALUE : domainBean.takeTime;
            this.connectionProtocol = it.optString("connection_protocol", "io");
            this.route = it.optString("route", "");
        }
    }

    /**
     * Binds this entity to the given session and its DAO.
     */
    public void attach(DaoSession daoSession) {
        this.session = daoSession;
        // Passing null detaches the entity, after which delete, refresh and update throw
        // DaoException.
        this.dao = daoSession != null ? daoSession.getChatDomainBeanDao() : null;
    }

    /**
     * Entity must attached to an entity context.
     */
    public void delete() {
        AbstractDao<ChatDomainBean, Long> dao = this.dao;
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    public String getConnectionProtocol() {
        return connectionProtocol;
    }

    public Long getServerId() {
        return this.serverId;
    }

    /**
     * A null id gives 0; intValue truncates values outside the int range.
     */
    public int getServerIdAsInt() {
        return serverId == null ? 0 : serverId.intValue();
    }

    public String getMsg() {
        return this.msg;
    }


    public long getTakeTime() {
        return this.takeTime;
    }

    @Override
    public String getHost() {
        return this.host;
    }

    @Override
    public int getPort() {
        return this.port;
    }

    @Override
    public String getProtocol() {
        return getConnectionProtocol();
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public URI getUri() {
        try {
            return new URI(getConnectionProtocol() + "://" + getUrl());
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getUrl() {
        return getHost() + ":" + getPort();
    }

    /**
     * Entity must attached to an entity context.
     */
    public void refresh() {
        AbstractDao<ChatDomainBean, Long> dao = this.dao;
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    public void setConnectionProtocol(String connectionProtocol) {
        this.connectionProtocol = connectionProtocol;
    }

    @Override
    public int index() {
        // Always -1, whatever the instance holds.
        return -1;
    }

    @Override
    public boolean isWss() {
        // The match is case-sensitive, so "WSS" and "io" both return false.
        return "wss".equals(getConnectionProtocol());
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    @Override
    public String name() {
        return uniqueId;
    }

    public void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }

    /**
     * Entity must attached to an entity context.
     */
    public void update() {
        AbstractDao<ChatDomainBean, Long> dao = this.dao;
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    @Override
    public String toString() {
        return "ChatDomainBean{" +
                "id=" + serverId +
                ", host='" + host + '\'' +
                ", port=" + port +
                ", takeTime=" + takeTime +
                ", msg='" + msg + '\'' +
                ", conProto='" + connectionProtocol + '\'' +
                ", route='" + route + '\'' +
                ", daoSession=" + session +
                ", myDao=" + dao +
                '}';
    }
}
