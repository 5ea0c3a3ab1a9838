/*
 * Holds one saved payment order for the generated OrderBeanDao; an instance from the no-argument
 * constructor starts with strings set to "", ints to 0 and id null. update, delete and refresh
 * work only after attach has given the entity a session. Before that, or after attaching null,
 * each of them throws DaoException. The uid group of fields has no constructor parameter and is
 * set only through its setters.
 */
package com.cj.xinhai.show.pay.order;

import com.cj.xinhai.greendao.gen.OrderBeanDao;
import com.cj.xinhai.greendao.gen.OrderDaoSession;

import org.greenrobot.greendao.DaoException;

/*******************************************************************************
 * Description: 订单信息
 ******************************************************************************/
public class OrderBean {
    /**
     * Boxed to match the Long key type of OrderRepository; it stays null until set.
     */
    private Long id;

    /**
     * 订单号
     */
    private String orderNo = "";
    /**
     * 订单标题
     */
    private String orderTitle = "";
    /**
     * 支付日期
     */
    private String payTime = "";
    /**
     * 订单详情
     */
    private String detail = "";
    /**
     * 支付方式
     */
    private String payMethod = "";
    /**
     * 充值商品
     */
    private String goods = "";
    /**
     * 支付类型 PayType
     */
    private int payType = 0;
    /**
     * 支付订单名称
     */
    private String subject = "";
    /**
     * 支付订单描述信息内容
     */
    private String body = "";
    /**
     * 总金额
     */
    private int payMoney = 0;

    /**
     * 产品描述
     */
    private String description = "";
    private String extra="";

    /**
     * Copies each argument as given, so a null argument replaces the "" default with null.
     */
    public OrderBean(Long id, String orderNo, String orderTitle, String payTime, String detail, String payMethod, String goods, int payType, String subject, String body, int payMoney,
            String description, String extra) {
        this.id = id;
        this.orderNo = orderNo;
        this.orderTitle = orderTitle;
        this.payTime = payTime;
        this.detail = detail;
        this.payMethod = payMethod;
        this.goods = goods;
        this.payType = payType;
        this.subject = subject;
        this.body = body;
        this.payMoney = payMoney;
        this.description = description;
        this.extra = extra;
    }

    public OrderBean() {
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Transient, so Java serialization and Gson skip the session and DAO references.
     */
    private transient OrderDaoSession daoSession;

    /** Used for active entity operations. */
    private transient OrderBeanDao myDao;

    /**
     * Writes the current field values back through the attached DAO.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public void attach(OrderDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, after which update, delete and refresh throw.
        myDao = daoSession != null ? daoSession.getOrderBeanDao() : null;
    }

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Removes the stored row through the DAO, with the same attach requirement as update.
        myDao.delete(this);
    }

    public String getPayTime() {
        return this.payTime;
    }

    public String getGoods() {
        return this.goods;
    }

    public int getPayMoney() {
        return this.payMoney;
    }

    public Long getId() {
        return this.id;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getOrderTitle() {
        return this.orderTitle;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getBody() {
        return this.body;
    }

    public int getPayType() {
        return this.payType;
    }

    public String getDescription() {
        return this.description;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the fields from the stored row, overwriting unsaved changes.
        myDao.refresh(this);
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Columns of pay_order_table that OrderBeanDao binds and reads through these accessors.
     */
    private String uid = "";
    private String orderId = "";
    private String appId = "";
    private String imei = "";
    private String imsi = "";
    private String channel = "";
    private String payCode = "";
    /**
     * Unlike the string fields beside it, it has no explicit initializer and starts at 0.
     */
    private int consumeType;
    private String phone = "";
    /**
     * A string, separate from the int payMoney above.
     */
    private String money = "";

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getImei() {
        return this.imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return this.imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPayCode() {
        return this.payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public int getConsumeType() {
        return this.consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMoney() {
        return this.money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
