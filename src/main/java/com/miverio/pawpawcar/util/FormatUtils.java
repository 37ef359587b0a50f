package com.miverio.pawpawcar.util;

import android.support.annotation.RequiresApi;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {
    /**
     * masking person's certificated number
     */

    public static String maskIdCard(String content) {
        // Every 18-character ID number (17 digits, then a digit or X) keeps its first and last four
        // characters: "123456789012345678" becomes "1234****5678".
        return content.replaceAll("(\\d{4})\\d{10}(\\d{3}[\\dXx])", "$1****$2");
    }

    /**
     * masking the phone number
     */
    public static String maskPhone(String content) {
        return content.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * masking part of the number
     */
    public static String maskBankCard(String number) {
        // Matches every 7-digit run: "1234567890123456" becomes "123**67890**3456".
        return number.replaceAll("(\\d{3})\\d{2}(\\d{2})", "$1**$2");
    }

    /**
     * format the currency
     */
    public static double centsToYuan(long cent) {
        return cent * 0.01;
    }

    /**
     * format with the given pattern, rounding down
     */
    @RequiresApi(api = 9)
    public static String formatWithPattern(double src, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // FLOOR rounds toward negative infinity: with "0.00", 1.239 gives "1.23" and -1.231 gives
        // "-1.24".
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(src);
    }

    public static int randomSixDigitCode() {
        // Math.random() is in [0,1), so the result is 100000 to 999999.
        return (int) ((Math.random() * 9 +1 )* 100000);
    }

    public static String formatPrice(double price) {
        // "#.00" drops the leading zero: 0.5 gives ".50".
        return new DecimalFormat("#.00").format(price);
    }
    public static String formatPercent(float a,float b ){
        // a=1, b=3 gives "33.33"; b=0 gives "Infinity" or "NaN".
        return String.format("%.2f", a / b * 100f);
    }
}
