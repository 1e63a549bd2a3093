package com.wd.tlppbuying.utils;

import static org.junit.Assert.assertEquals;

import com.wd.tlppbuying.utils.activity.StringUtils;

import org.junit.Test;

/** The display rules of StringUtils: amounts drop needless zeros, names are masked. */
public class StringUtilsTest {
    @Test
    public void amountsDropNeedlessZeros() {
        assertEquals("5", StringUtils.dtoi(5.0));
        assertEquals("9.9", StringUtils.dtoi(9.90));
        assertEquals("100", StringUtils.dtoi(100));
        assertEquals("3", StringUtils.getZero("3.00"));
        assertEquals("3.5", StringUtils.getZero("3.50"));
        assertEquals("0", StringUtils.getZero(null));
        assertEquals("2.5", StringUtils.getInt("2.50"));
        assertEquals("2", StringUtils.getInt(2.0));
    }

    @Test
    public void namesAreMasked() {
        assertEquals("张*", StringUtils.StringtoPass("张三"));
        assertEquals("欧**风", StringUtils.StringtoPass("欧阳清风"));
        assertEquals("138****5678", StringUtils.StringtoPass("13812345678"));
        assertEquals("", StringUtils.StringtoPass(null));
    }
}
