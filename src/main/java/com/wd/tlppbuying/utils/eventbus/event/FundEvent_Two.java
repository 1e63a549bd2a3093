package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Asks the red-packet pages (Luck_RedBagFragment, Luck_MyopenFragment) to reload.
 */
public class FundEvent_Two {
}
