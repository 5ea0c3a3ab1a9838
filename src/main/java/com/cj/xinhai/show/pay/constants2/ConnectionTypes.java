package com.cj.xinhai.show.pay.constants2;

/**
 * How a successful payment is confirmed: CTE_HTTP polls the order, CTE_HTTPS syncs the payment
 * with the server, CTE_POSSESS is already confirmed, CTE_NULL has nothing to confirm.
 */
public class ConnectionTypes {

    public enum TransportType {
        CTE_NULL,
        CTE_HTTP,
        CTE_HTTPS,
        CTE_POSSESS
    }
}
