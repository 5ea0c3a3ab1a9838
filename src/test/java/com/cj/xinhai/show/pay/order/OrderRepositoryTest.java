package com.cj.xinhai.show.pay.order;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Recharge orders kept on the device until the server confirms them: stored, read back whole, removed by pay time. */
@RunWith(RobolectricTestRunner.class)
public class OrderRepositoryTest {
    private static OrderBean order(String no, String payTime, String uid, String money) {
        OrderBean bean = new OrderBean();
        bean.setOrderId(no); // the order number the table keeps (ORDER_ID); orderNo is no column
        bean.setPayTime(payTime);
        bean.setUid(uid);
        bean.setMoney(money);
        return bean;
    }

    @Test
    public void pendingOrdersAreStoredReadBackAndRemovedByPayTime() {
        OrderRepository repo = OrderRepository.getInstance();
        repo.insert3(order("A100", "1700000000", "7", "30"));
        repo.insert3(order("A200", "1700000500", "7", "68"));

        List<OrderBean> all = repo.loadAll3();
        assertEquals(2, all.size());
        OrderBean first = all.get(0);
        assertEquals("A100", first.getOrderId());
        assertEquals("1700000000", first.getPayTime());
        assertEquals("7", first.getUid());
        assertEquals("30", first.getMoney());

        repo.deleteByPayTime("1700000000");
        List<OrderBean> left = repo.loadAll3();
        assertEquals(1, left.size());
        assertEquals("A200", left.get(0).getOrderId());
    }
}
