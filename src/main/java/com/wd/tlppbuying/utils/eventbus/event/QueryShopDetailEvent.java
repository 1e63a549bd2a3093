package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Names the item whose details the item screen shows; the screen reads no type or origin.
 */
public class QueryShopDetailEvent {
    private final int itemId;
    private final int commanderId;
    private final int stage;

    public QueryShopDetailEvent(int type, int itemId, int commanderId, String from, int stage) {
        this.itemId = itemId;
        this.commanderId = commanderId;
        this.stage = stage;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public int getStage() {
        return stage;
    }
}
