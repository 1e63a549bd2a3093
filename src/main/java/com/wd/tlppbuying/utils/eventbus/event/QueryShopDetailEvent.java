package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Names the item whose details the item screen shows.
 */
public class QueryShopDetailEvent {
    private final int type;
    private final int itemId;
    private final int commanderId;
    private final String from;
    private final int stage;

    public QueryShopDetailEvent(int type, int itemId, int commanderId, String from, int stage) {
        this.type = type;
        this.itemId = itemId;
        this.commanderId = commanderId;
        this.from = from;
        this.stage = stage;
    }

    public int getType() {
        return type;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public String getFrom() {
        return from;
    }

    public int getStage() {
        return stage;
    }
}
