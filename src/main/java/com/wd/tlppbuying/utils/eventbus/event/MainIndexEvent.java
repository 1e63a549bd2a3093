package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Selects the main screen's bottom tab at this index (0 home, 1 make money, 2 mine).
 */
public class MainIndexEvent {
    private final int index;

    public MainIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
