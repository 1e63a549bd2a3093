package com.wd.tlppbuying.http.api.bean;

/**
 * One item of a sorted product list: item, commander and stage.
 */
public class Sort_SubBean {
    private int itemId;
    private int commanderId;
    private int stage;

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
