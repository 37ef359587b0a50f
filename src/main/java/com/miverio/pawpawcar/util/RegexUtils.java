/*
 * Checks mobile numbers and Chinese names against fixed regular expressions; null or empty input
 * is always rejected.
 */
package com.miverio.pawpawcar.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /** 手机号:1开头的11位数字 */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /** 中文姓名:2到15个汉字,可带间隔号 */
    private static final String REGEX_CHINESE_NAME = "^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$";

    public static boolean isMobile(String mobile) {
        // Requires 1, then a digit from 3 to 9, then nine more digits, for 11 digits in all.
        return !TextUtils.isEmpty(mobile) && Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isChineseName(String name) {
        // The 2–15 length limit is checked outside the regex. The regex accepts runs of Han
        // characters joined by single middle dots, with no dot at either end.
        return !TextUtils.isEmpty(name) && name.length() >= 2 && name.length() <= 15
                && Pattern.matches(REGEX_CHINESE_NAME, name);
    }
}
