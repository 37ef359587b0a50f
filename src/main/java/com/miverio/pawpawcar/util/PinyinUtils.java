/*
 * Holds one lazily created ICU transliterator that turns Han characters into Latin letters and
 * then reduces them to plain ASCII. getInstance is synchronized, so only one instance is ever
 * built.
 */
package com.miverio.pawpawcar.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音(不带声调,无空格),其他字符原样保留
 */
public class PinyinUtils {

    private static PinyinUtils instance;
    private final Transliterator transliterator;

    private PinyinUtils() {
        // "Han-Latin" yields pinyin with tone marks and spaces between syllables, and
        // "Latin-ASCII" then drops the tone marks.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized PinyinUtils getInstance() {
        if (instance == null) {
            instance = new PinyinUtils();
        }
        return instance;
    }

    public String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        // Every space is removed, including spaces in the input; for example, "北京" becomes
        // "beijing".
        return transliterator.transliterate(text).replace(" ", "");
    }

    public String toPinyin(String text) {
        return getPinyin(text);
    }
}
