package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Selects the make-money tab's page at this index.
 */
public class MakeMoneyIndexEvent {
    private final int index;

    public MakeMoneyIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
