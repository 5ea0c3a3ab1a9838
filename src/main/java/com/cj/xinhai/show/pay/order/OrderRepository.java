/*
 * Gives single-instance access to stored orders through DaoHelper, resolving the DAO from
 * OrderDatabase on every call so the database opens on first use. Thin wrappers expose DaoHelper's
 * insert and load methods, and deleteByPayTime removes orders by pay time.
 */
package com.cj.xinhai.show.pay.order;

import com.cj.xinhai.greendao.gen.OrderBeanDao;
import com.welraro.android.sdk.database2.DaoHelper;

import java.util.List;

/*******************************************************************************
 * Description: 订单数据库管理
 ******************************************************************************/
public class OrderRepository extends DaoHelper<OrderBeanDao, OrderBean, Long> {

    private OrderRepository() {
    }

    private static volatile OrderRepository instance = null;

    /**
     * Double-checked locking; volatile makes the constructed instance visible to other threads
     * once assigned.
     */
    public static OrderRepository getInstance() {
        if (instance == null) {
            synchronized (OrderRepository.class) {
                if (instance == null) {
                    instance = new OrderRepository();
                }
            }
        }
        return instance;
    }


    @Override
    protected OrderBeanDao getDao() {
        return OrderDatabase.getDaoSession().getOrderBeanDao();
    }

    /**
     * 返回主键
     */
    public long insert3(OrderBean orderBean) {
        return insert2(orderBean);
    }

    public List<OrderBean> loadAll3() {
        return loadAll2();
    }

    public void deleteByPayTime(String payTime) {


        try {
            // Deletes every row whose payTime equals the argument; entities already loaded stay in
            // the session cache, and any error is printed rather than thrown.
            getDao().queryBuilder().where(OrderBeanDao.Properties.PayTime.eq(payTime)).buildDelete().executeDeleteWithoutDetachingEntities();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }




}
