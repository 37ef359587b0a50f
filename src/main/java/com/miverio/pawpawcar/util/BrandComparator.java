/*
 * Orders brand entries by the first letter of the pinyin form of their brand names, with entries
 * whose pinyin is blank placed ahead of all others; compare casts both arguments and hands them to
 * compareBrands, which uses isBlank.
 */
package com.miverio.pawpawcar.util;

import android.annotation.SuppressLint;

import com.miverio.pawpawcar.bean.BrandBean;

import java.util.Comparator;

/**
 * 比较品牌
 * 转换结果为空的排在前面
 * 其余按转换结果的首字母比较
 */
public class BrandComparator implements Comparator {
    @Override
    @SuppressLint("DefaultLocale")
    public int compare(Object o1, Object o2) {
        return compareBrands((BrandBean.DataBean) o1,(BrandBean.DataBean) o2);
    }

    @SuppressLint("DefaultLocale")
    public int compareBrands(BrandBean.DataBean o1, BrandBean.DataBean o2) {
        int flag = 0;
        String s1 = PinyinUtils.getInstance().getPinyin(o1.getBrand_name());
        String s2 = PinyinUtils.getInstance().getPinyin(o2.getBrand_name());
        if (isBlank(s1) && isBlank(s2))
            return flag;
        // Example: a blank s1 against "aodi" returns -1, so blank-named brands sort first.
        if (isBlank(s1))
            return -1;
        if (isBlank(s2))
            return 1;
        String letter1 = "";
        String letter2 = "";
        try {
            // Only the uppercased first character is compared, so two names with the same initial
            // compare as equal (0); an exception here leaves any letter not yet assigned as the
            // empty string.
            letter1 = PinyinUtils.getInstance().getPinyin(o1.getBrand_name()).toUpperCase().substring(0, 1);
            letter2 = PinyinUtils.getInstance().getPinyin(o2.getBrand_name()).toUpperCase().substring(0, 1);
        } catch (Exception e) {
        }
        flag = letter1.compareTo(letter2);
        return flag;
    }

    private boolean isBlank(String str) {
        return "".equals(str.trim()) ? true : false;
    }
}
