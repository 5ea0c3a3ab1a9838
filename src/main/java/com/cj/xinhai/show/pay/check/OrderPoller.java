/*
 * Polls the server for one order's status until it is confirmed, rejected or twenty minutes pass,
 * and reports the outcome through PayResultListener.onMoneyCheck. start() runs the first check at
 * once. Each HTTP response updates state, and while that stays CSE_WAITING it posts message 0
 * after retryIntervalMillis; the handler turns that message back into checkOrder. The timeout
 * clock starts in the constructor, so a poller created long before start() has less time. The loop
 * ends on success, failure or timeout, and each of these is reported at most once.
 */
package com.cj.xinhai.show.pay.check;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cj.xinhai.show.pay.listener.PayResultListener;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;

import org.json.JSONObject;

public class OrderPoller {
    private CheckState state;
    private OrderInfo orderInfo;
    private PayResultListener listener;
    private Context context;
    private long startTime;
    /**
     * Twenty minutes: 1000 × 60 × 20 = 1,200,000 ms, measured from construction.
     */
    private long timeoutMillis = 1000 * 60 * 20;
    /**
     * Five seconds between polls, so an order that keeps returning result 3 is polled at most
     * about 240 times before it times out.
     */
    private long retryIntervalMillis = 1000 * 5;
    private SafeHandler handler;

    public OrderPoller(OrderInfo orderInfo, PayResultListener listener, Context context) {
        this.orderInfo = orderInfo;
        this.listener = listener;
        this.context = context;
        this.state = CheckState.CSE_WAITING;
        this.startTime = System.currentTimeMillis();
        // Message 0 is the only message that triggers a check; the response callback posts it to
        // schedule the next poll.
        handler = new SafeHandler<>(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if(msg.what == 0) {
                    checkOrder();
                }
                return false;
            }
        });
    }

    public static class OrderInfo {
        private String orderId;
        private int consumeType;

        public int getConsumeType() {
            return consumeType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setConsumeType(int consumeType) {
            this.consumeType = consumeType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    public enum CheckState {
        CSE_WAITING, CSE_FAILED, CSE_SUCCESSED, CSE_TIME_OUT
    }

    private void checkOrder() {
        // This is checked before each request, so once the window has passed no request is sent
        // and nothing is rescheduled, which ends the loop.
        if(System.currentTimeMillis() - startTime > timeoutMillis) {
            state = CheckState.CSE_TIME_OUT;
            // Listener exceptions are caught and printed so a failing callback does not propagate
            // out of the poll.
            try {
                if(listener != null) {
                    listener.onMoneyCheck(PseResult.PSE_SUCCESSED, false, orderInfo.getConsumeType(), "购买超时，请联系客服");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        RequestParams params = new RequestParams();
        // User id and session are read fresh on each poll rather than stored with the order.
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("oid", orderInfo.getOrderId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("version_code", SdkUtils.getVersionCode(DobyApp.app()));
        HttpRequests.sendSimple("/api/check_order.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "CHECK_ORDER";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                // A failed request or a null body counts as still pending, so network errors are
                // retried until the timeout.
                if(success && result != null) {
                    // Result 1 means paid and 3 means still processing; any other value, including
                    // a missing field read as 0, is a failure.
                    int rst = result.optInt("result", 0);
                    if(rst == 1) {
                        state = CheckState.CSE_SUCCESSED;
                        try {
                            if(listener != null) {
                                listener.onMoneyCheck(PseResult.PSE_SUCCESSED, true, orderInfo.getConsumeType(), result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 3：订单尚未处理完成，继续轮询
                        if(rst == 3) {
                            state = CheckState.CSE_WAITING;
                        } else {
                            state = CheckState.CSE_FAILED;
                            // Uses the server's msg text when present, otherwise a generic
                            // sync-failed message.
                            String msg = result.optString("msg", "同步失败");
                            try {
                                if(listener != null) {
                                    listener.onMoneyCheck(PseResult.PSE_SUCCESSED, false, orderInfo.getConsumeType(), msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    state = CheckState.CSE_WAITING;
                }
                // Only the waiting state schedules another poll; success and failure stop here.
                if(state == CheckState.CSE_WAITING) {
                    if(handler != null) {
                        handler.sendEmptyMessageDelayed(0, retryIntervalMillis);
                    } else {
                        try {
                            if(listener != null) {
                                listener.onMoneyCheck(PseResult.PSE_SUCCESSED, false, orderInfo.getConsumeType(), "同步失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public void start() {
        checkOrder();
    }
}
