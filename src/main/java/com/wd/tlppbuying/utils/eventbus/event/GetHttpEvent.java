package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Names the request that was waiting for a sign-in (e.g. "make_money_save").
 */
public class GetHttpEvent {
    private final boolean success;
    private final String type;

    public GetHttpEvent(boolean success, String type) {
        this.success = success;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getType() {
        return type;
    }
}
