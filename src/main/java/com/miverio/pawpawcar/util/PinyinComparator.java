/*
 * Orders dealer entries by the pinyin of their trimmed, upper-cased user names; for example, a
 * name that converts to "zhangsan" compares as "ZHANGSAN".
 */
package com.miverio.pawpawcar.util;

import com.miverio.pawpawcar.bean.DealerListBean;

import java.util.Comparator;

/**
 * 按用户名的拼音排序经销商
 */
public class PinyinComparator implements Comparator<DealerListBean.DataBean> {
    @Override
    public int compare(DealerListBean.DataBean o1, DealerListBean.DataBean o2) {
        String a = PinyinUtils.getInstance().getPinyin(o1.getUser_name().trim()).toUpperCase();
        String b = PinyinUtils.getInstance().getPinyin(o2.getUser_name().trim()).toUpperCase();
        // String.compareTo compares UTF-16 code units, so digits sort before letters. Both user
        // names must be non-null.
        return a.compareTo(b);
    }
}
