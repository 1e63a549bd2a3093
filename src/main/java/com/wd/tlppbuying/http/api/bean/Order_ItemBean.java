/*
 * Element bean for one group order, not a BaseBean response. It holds the item's image and name,
 * prices, counts, winner details, stage and ids, all filled by Gson by field name.
 */
package com.wd.tlppbuying.http.api.bean;

/**
 * One group order of the user: the item, its figures and the winner.
 */
public class Order_ItemBean {
    private String itemImg;
    private String itemName;
    private double marketPrice;
    private double bonus;
    private int meBuyNum;
    private int allEnergy;
    /**
     * The winner's name, energy number and buy count are strings, while meBuyNum and allEnergy are
     * ints, so a numeric winner value arrives as text.
     */
    private String winerName;
    private String winerEnergyNumber;
    private String winerBuyNum;
    /**
     * Kept as the server's string; nothing here parses it as a time.
     */
    private String commanderEndTime;
    private int stage;
    /**
     * obtainGift, participate and stage are plain ints that read 0 when absent; this class gives
     * their values no meaning.
     */
    private int obtainGift;
    private int participate;
    private double redBagPrice;
    private int itemId;
    private int commanderId;

    public String getItemImg() {
        return itemImg;
    }

    public String getItemName() {
        return itemName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getBonus() {
        return bonus;
    }

    public int getMeBuyNum() {
        return meBuyNum;
    }

    public int getAllEnergy() {
        return allEnergy;
    }

    public String getWinerName() {
        return winerName;
    }

    public String getWinerEnergyNumber() {
        return winerEnergyNumber;
    }

    public String getWinerBuyNum() {
        return winerBuyNum;
    }

    public String getCommanderEndTime() {
        return commanderEndTime;
    }

    public int getStage() {
        return stage;
    }

    public int getObtainGift() {
        return obtainGift;
    }

    public int getParticipate() {
        return participate;
    }

    public double getRedBagPrice() {
        return redBagPrice;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }
}
