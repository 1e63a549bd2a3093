/*
 * Element bean, not a BaseBean response. Gson fills its four string fields by name, and each is
 * null when its key is missing.
 */
package com.wd.tlppbuying.http.api.bean;

/**
 * One shipped item with its carrier and tracking number.
 */
public class Logistics_ShopBean {
    private String itemImg;
    private String itemName;
    private String expressCompany;
    private String expressNumber;

    public String getItemImg() {
        return itemImg;
    }

    public String getItemName() {
        return itemName;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }
}
