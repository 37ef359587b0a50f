/*
 * Orders Car300 brand entries by the uppercased first letter of the pinyin of their brand name.
 * compare casts both objects and delegates to compareBrandNames. Names with blank pinyin come
 * first. Names that share an initial compare equal, so a stable sort keeps their existing order.
 */
package com.miverio.pawpawcar.util;

import android.annotation.SuppressLint;

import com.miverio.pawpawcar.bean.Car300BrandListBean;

import java.util.Comparator;

public class CarBrandNameComparator implements Comparator {
	
	@Override
    @SuppressLint("DefaultLocale")
	public int compare(Object object1, Object object2) {	
		
		// Elements of any other type cause a ClassCastException.
		return compareBrandNames((Car300BrandListBean.DataBean.BrandListBean) object1, (Car300BrandListBean.DataBean.BrandListBean) object2);
	}
	
	/**
	 * If the pinyin were "benchi" and "aodi", "B" is compared with "A", and a positive result puts
	 * the first brand after the second.
	 */
	@SuppressLint("DefaultLocale")
	public int compareBrandNames(Car300BrandListBean.DataBean.BrandListBean firstBrand, Car300BrandListBean.DataBean.BrandListBean secondBrand) {
		int result = 0;
		String first = PinyinUtils.getInstance().getPinyin(firstBrand.getBrand_name());
		String second = PinyinUtils.getInstance().getPinyin(secondBrand.getBrand_name());
		if (isBlank(first) && isBlank(second)) {
			result = 0;
		} else if (isBlank(first)) {
			result = -1;
		} else if (isBlank(second)) {
			result = 1;
		} else {
			String name1 = "";
			String name2 = "";
			try {
				name1 = PinyinUtils.getInstance().getPinyin(firstBrand.getBrand_name()).toUpperCase().substring(0, 1);
				name2 = PinyinUtils.getInstance().getPinyin(secondBrand.getBrand_name()).toUpperCase().substring(0, 1);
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
