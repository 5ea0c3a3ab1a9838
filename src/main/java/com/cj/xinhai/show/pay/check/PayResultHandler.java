/*
 * Turns a payment completion into two listener reports: the paid amount via onPayListener, then a
 * verification outcome via onMoneyCheckListener or a checker. On success the transport type picks
 * the check: CTE_HTTP polls the order id with OrderPoller, CTE_HTTPS sends one PayCheckTask sync,
 * CTE_POSSESS confirms at once and CTE_NULL reports failure. Any other result reports amount 0 and
 * forwards the same result as a failed check. With a null listener nothing is reported or checked.
 */
package com.cj.xinhai.show.pay.check;

import android.content.Context;

import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes.TransportType;
import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cj.xinhai.show.pay.listener.PayCallbacks;
import com.cj.xinhai.show.pay.listener.PayResultListener;
import com.cj.xinhai.show.pay.listener.PayStatusListener;

public class PayResultHandler implements PayStatusListener {

    private Context context;
    private PayParams payBean;
    private PayResultListener listener;

    public PayResultHandler(Context context, PayParams payBean, PayResultListener listener) {
        this.context = context;
        this.payBean = payBean;
        this.listener = listener;
    }

    public static PayResultHandler create(Context context, PayParams payBean, PayResultListener listener) {
        return new PayResultHandler(context, payBean, listener);
    }

    @Override
    public void onPayComplete(PseResult pseResult, TransportType type, int priceOrTimes, Object extra) {
        // Same as the flagged form, with flag false.
        PayCallbacks.notifyPayComplete(this, pseResult, type, priceOrTimes, extra);
    }

    @Override
    public void onPayCompleteFlag(PseResult pseResult, TransportType type, int priceOrTimes, Object extra, boolean flag) {
        switch (pseResult) {
            case PSE_SUCCESSED: {
                // A null listener also skips verification, since the checkers report through it.
                if(listener != null) {
                    listener.onPayListener(pseResult, payBean.getPayMoney(), flag);
                    switch (type) {
                        case CTE_HTTP: {
                            OrderPoller.OrderInfo orderInfo = new OrderPoller.OrderInfo();
                            orderInfo.setConsumeType(payBean.getConsumeType());
                            // For CTE_HTTP, extra must be the order id string; any other object
                            // type fails the cast.
                            orderInfo.setOrderId((String) extra);
                            // OrderPoller does not receive flag and reports through onMoneyCheck
                            // instead.
                            OrderPoller poller = new OrderPoller(orderInfo, listener, context);
                            poller.start();
                            break;
                        }
                        case CTE_HTTPS: {
                            PayCheckTask task = new PayCheckTask(context, payBean, listener, flag);
                            task.syncPayment();
                            break;
                        }
                        case CTE_POSSESS: {
                            // Confirms immediately, with no server check and no attach data.
                            listener.onMoneyCheckListener(PseResult.PSE_SUCCESSED, true, payBean.getConsumeType(), null, flag);
                            break;
                        }
                        case CTE_NULL: {
                            listener.onMoneyCheckListener(PseResult.PSE_FAILED, false, 0, null, flag);
                            break;
                        }
                        // Other transport types get only the onPayListener report.
                        default: {}
                    }
                }
                break;
            }
            default: {
                if(listener != null) {
                    listener.onPayListener(pseResult, 0, flag);
                    listener.onMoneyCheckListener(pseResult, false, 0, null, flag);
                }
                break;
            }
        }
    }

    public PayParams getPayBean() {
        return payBean;
    }

    /**
     * Callbacks read payBean when they run, so a replacement affects later completions.
     */
    public void setPayBean(PayParams payBean) {
        this.payBean = payBean;
    }
}
