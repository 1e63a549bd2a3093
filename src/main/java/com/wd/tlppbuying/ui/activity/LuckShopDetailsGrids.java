package com.wd.tlppbuying.ui.activity;

/**
 * Outer type of the non-scrolling grid layout managers (NoScrollGridLayoutManager1..6).
 */
class LuckShopDetailsGrids {
}
