package com.wd.tlppbuying.ui.activity;

/**
 * Outer type of the non-scrolling grid layout managers ($6$1..$6$6).
 */
class LuckShopDetailsActivity$6 {
}
