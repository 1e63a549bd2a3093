/*
 * Formats user names and money amounts for display, as static helpers without state. Money passes
 * through BigDecimal so that trailing zeros are cut without rounding the value.
 */
package com.wd.tlppbuying.utils.activity;

import java.math.BigDecimal;

/**
 * 文字格式化。金额统一去掉多余的 0：整数不带小数点（5.0 → "5"），其余保留有效小数（9.90 → "9.9"）。
 */
public class StringUtils {

    /**
     * 名字打码：手机号保留前 3 后 4 位，其余保留首尾各一个字（两个字时只留首字）
     */
    public static String StringtoPass(String name) {
        // A null name becomes "" and a single character is returned unchanged.
        if (name == null || name.length() < 2) {
            return name == null ? "" : name;
        }
        // The pattern is "1" followed by ten digits, eleven characters in all. For example,
        // "13812345678" becomes "138" + "****" + "5678".
        if (name.matches("1\\d{10}")) {
            return name.substring(0, 3) + "****" + name.substring(7);
        }
        if (name.length() == 2) {
            return name.charAt(0) + "*";
        }
        // "张小明" gives "张*明", and "abcd" gives "a**d".
        StringBuilder sb = new StringBuilder().append(name.charAt(0));
        for (int i = 1; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * 去掉金额字符串末尾多余的 0（"3.00" → "3"，"3.50" → "3.5"），空值显示 "0"，不是数字的原样返回
     */
    public static String getZero(String money) {
        // The literal text "null" is treated like an empty value.
        if (money == null || money.trim().isEmpty() || "null".equals(money)) {
            return "0";
        }
        try {
            return plain(new BigDecimal(money.trim()));
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", is returned as given.
            return money;
        }
    }

    /**
     * 小数金额转显示文字，整数时不带 ".0"
     */
    public static String dtoi(double money) {
        // valueOf goes through Double.toString, so 0.1 becomes "0.1" rather than its long binary
        // expansion.
        return plain(BigDecimal.valueOf(money));
    }

    /**
     * 金额转显示文字，整数时不带小数
     */
    public static String getInt(double money) {
        return dtoi(money);
    }

    private static String plain(BigDecimal value) {
        value = value.stripTrailingZeros();
        // Any zero, whatever its scale, is shown as "0". toPlainString avoids exponents: 100
        // stripped is 1E+2, which prints as "100".
        return value.signum() == 0 ? "0" : value.toPlainString();
    }
}
