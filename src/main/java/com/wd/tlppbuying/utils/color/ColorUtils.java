/*
 * Holds two opaque ARGB color ints, both with alpha byte FF.
 */
package com.wd.tlppbuying.utils.color;

/**
 * 常用颜色值（ARGB）。
 */
public class ColorUtils {
    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK_333333 = 0xFF333333;
}
