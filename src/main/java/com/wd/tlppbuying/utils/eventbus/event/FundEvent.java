package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Asks the make-money record pages (Luck_OrderFragment, Luck_OrderFragment_invite) to reload.
 */
public class FundEvent {
}
