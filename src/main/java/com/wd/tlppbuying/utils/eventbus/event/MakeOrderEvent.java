package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Carries the order number of the order just made.
 */
public class MakeOrderEvent {
    private final String orderSn;

    public MakeOrderEvent(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
