/*
 * Orders city list entries by the uppercased first letter of the pinyin of their province name.
 * compare casts both objects and delegates to compareCityNames. Entries whose province pinyin is
 * blank sort first, and entries with the same initial compare equal.
 */
package com.miverio.pawpawcar.util;

import android.annotation.SuppressLint;

import com.miverio.pawpawcar.bean.CityListBean;

import java.util.Comparator;

public class CityNameComparator implements Comparator {
	
	@Override
    @SuppressLint("DefaultLocale")
	public int compare(Object object1, Object object2) {	
		
		// Elements of any other type cause a ClassCastException.
		return compareCityNames((CityListBean.DataBean) object1, (CityListBean.DataBean) object2);
	}
	
	@SuppressLint("DefaultLocale")
	public int compareCityNames(CityListBean.DataBean CityListBean, CityListBean.DataBean second) {
		int result = 0;
		String first = PinyinUtils.getInstance().getPinyin(CityListBean.getProv_name());
		String second1 = PinyinUtils.getInstance().getPinyin(second.getProv_name());
		if (isBlank(first) && isBlank(second1)) {
			result = 0;
		} else if (isBlank(first)) {
			result = -1;
		} else if (isBlank(second1)) {
			result = 1;
		} else {
			String name1 = "";
			String name2 = "";
			try {
				name1 = PinyinUtils.getInstance().getPinyin(CityListBean.getProv_name()).toUpperCase().substring(0, 1);
				name2 = PinyinUtils.getInstance().getPinyin(second.getProv_name()).toUpperCase().substring(0, 1);
			} catch (Exception ex) {
			}
			result = name1.compareTo(name2);
		}
		return result;
	}
	
	/**
	 * Whitespace-only strings count as blank; null throws NullPointerException.
	 */
	private boolean isBlank(String string) {
		if ("".equals(string.trim()))
			return true;
		else
			return false;
	}
	

}
