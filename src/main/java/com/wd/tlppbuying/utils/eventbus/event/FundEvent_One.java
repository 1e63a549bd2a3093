package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Asks the group-record pages (Luck_getFlFragment, Luck_SendShopFragment) to reload.
 */
public class FundEvent_One {
}
