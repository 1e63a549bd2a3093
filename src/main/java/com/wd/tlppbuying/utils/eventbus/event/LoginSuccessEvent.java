package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Tells the screens whether a sign-in succeeded.
 */
public class LoginSuccessEvent {
    private final boolean success;

    public LoginSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
