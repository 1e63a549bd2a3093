package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Carries the order list index the order screen opens on.
 */
public class OrderTypeEvent {
    private final String type;

    public OrderTypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
