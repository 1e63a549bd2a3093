package com.wd.tlppbuying.utils.eventbus.event;

/**
 * Asks the mine tab to reload the user's info and funds.
 */
public class ReFreshEvent {
}
