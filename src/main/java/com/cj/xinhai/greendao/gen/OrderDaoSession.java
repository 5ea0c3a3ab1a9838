package com.cj.xinhai.greendao.gen;

import java.util.Map;

import com.cj.xinhai.show.pay.order.OrderBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class OrderDaoSession extends AbstractDaoSession {

	private final DaoConfig userDaoConfig;

	private final OrderBeanDao orderBeanDao;

	public OrderDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);

		// Cloned so this session's identity scope is its own. The map must hold an entry for
		// OrderBeanDao.class, or clone is called on null.
		userDaoConfig = daoConfigMap.get(OrderBeanDao.class).clone();
		userDaoConfig.initIdentityScope(type);

		orderBeanDao = new OrderBeanDao(userDaoConfig, this);

		registerDao(OrderBean.class, orderBeanDao);
	}
	
	public void clearIdentityScope() {
		userDaoConfig.clearIdentityScope();
	}

	public OrderBeanDao getOrderBeanDao() {
		return orderBeanDao;
	}

}
