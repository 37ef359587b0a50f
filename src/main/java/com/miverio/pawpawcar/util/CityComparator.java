/*
 * Orders city list entries by the first letter of their province's pinyin, as produced by
 * PinyinUtils; compare casts its raw arguments to CityListBean.DataBean and hands them to
 * compareProvince.
 */
package com.miverio.pawpawcar.util;

import android.annotation.SuppressLint;

import com.miverio.pawpawcar.bean.CityListBean;

import java.util.Comparator;

public class CityComparator implements Comparator{
    @SuppressLint("DefaultLocale")
    @Override
    public int compare(Object arg0, Object arg1) {// int 1 a>b
        // Any other element type makes the cast throw ClassCastException, so the list being sorted
        // must hold only DataBean entries.
        CityListBean.DataBean a = (CityListBean.DataBean) arg0;// -1 a<b 0 a=b
        CityListBean.DataBean b = (CityListBean.DataBean) arg1;
        return compareProvince(a, b);
    }

    @SuppressLint("DefaultLocale")
    public int compareProvince(CityListBean.DataBean a, CityListBean.DataBean b) {
        int flag = 0;
        String str_a = PinyinUtils.getInstance().toPinyin(a.getProvince());
        String str_b = PinyinUtils.getInstance().toPinyin(b.getProvince());
        // A province whose pinyin is blank sorts before any non-blank one, and two blanks compare
        // equal.
        if (isBlank(str_a) && isBlank(str_b)) {
            flag = 0;
        } else if (isBlank(str_a)) {
            flag = -1;
        } else if (isBlank(str_b)) {
            flag = 1;
        } else {
            String pinyin_a = "";
            String pinyin_b = "";
            try {
                pinyin_a = PinyinUtils.getInstance().toPinyin(a.getProvince()).toUpperCase().substring(0, 1);
                pinyin_b = PinyinUtils.getInstance().toPinyin(b.getProvince()).toUpperCase().substring(0, 1);

            } catch (Exception e) {
            }
            // Only the first letter counts, so two provinces whose pinyin both begin with B
            // compare as 0 and keep their relative order in a stable sort, while B against S gives
            // a negative value.
            flag = pinyin_a.compareTo(pinyin_b);// 按照拼音排序
        }

        return flag;
    }

    private boolean isBlank(String str) {
        return "".equals(str.trim());
    }
}
