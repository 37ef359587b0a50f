/*
 * Picks camera sizes whose height-to-width ratio best matches the target's short-to-long side
 * ratio, one method for preview sizes and one for picture sizes. Each makes two passes: the first
 * finds the smallest ratio deviation among sizes tall enough (600 for preview, 1000 for picture),
 * the second keeps every such size within that deviation plus a tolerance (0.001 or 0.01). The
 * kept sizes are returned widest first; an empty list means no size passed.
 */
package com.minovel.camera;

import android.hardware.Camera.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SizeSelector {

	public List<Size> filterPreviewSizes(List<Size> sizeList, int picWidth,
			int picHeight) {
		List<Size> rightSizeList = new ArrayList<Size>();

		// Short side over long side, so 1920x1080 and 1080x1920 both give 0.5625.
		double rate = 1.0d;

		double w = (double) picWidth;
		double h = (double) picHeight;
		if ((w / h) > 1.0d) {
			rate = h / w;
		} else {
			rate = w / h;
		}

		double minRate = 1.0d;
		for (Size size : sizeList) {
			double currentClose = Math.abs((double) size.height
					/ (double) size.width - rate);
			if(size.height < 600){
				continue;
			}
			if (currentClose < minRate) {
				minRate = currentClose;
			}
		}

		for (Size size : sizeList) {
			double currentRate = (double) size.height / (double) size.width;
			if(size.height < 600){
				continue;
			}
			// With rate 0.5625, 1280x720 sets minRate to 0, so 1600x900 also passes but 1280x960
			// at 0.75 does not.
			if ((minRate + 0.001d) > Math.abs(currentRate - rate)) {
				rightSizeList.add(size);
			}
		}

		// Widest first; configure's size picking depends on this order.
		Collections.sort(rightSizeList, new Comparator<Size>() {
			public int compare(Size size1, Size size2) {
				return compareWidthDescending(size1, size2);
			}

			public int compareWidthDescending(Size size1, Size size2) {
				return size1.width < size2.width ? 1 : -1;
			}
		});

		return rightSizeList;
	}

	public List<Size> filterPictureSizes(List<Size> sizeList, int picWidth,
			int picHeight) {
		List<Size> rightSizeList = new ArrayList<Size>();

		double rate = 1.0d;

		double w = (double) picWidth;
		double h = (double) picHeight;
		if ((w / h) > 1.0d) {
			rate = h / w;
		} else {
			rate = w / h;
		}

		double minRate = 1.0d;
		for (Size size : sizeList) {
			double currentClose = Math.abs((double) size.height
					/ (double) size.width - rate);
			if(size.height < 1000){
				continue;
			}
			if (currentClose < minRate) {
				minRate = currentClose;
			}
		}

		for (Size size : sizeList) {
			double currentRate = (double) size.height / (double) size.width;
			if(size.height < 1000){
				continue;
			}
			// The looser tolerance keeps ratios up to 0.01 beyond the best match, giving configure
			// more picture sizes to spread across its quality bands.
			if ((minRate + 0.01d) > Math.abs(currentRate - rate)) {
				rightSizeList.add(size);
			}
		}

		Collections.sort(rightSizeList, new Comparator<Size>() {
			public int compare(Size size1, Size size2) {
				return compareWidthDescending(size1, size2);
			}

			public int compareWidthDescending(Size size1, Size size2) {
				/*
				 * Sort by width, descending
				 */
				return size1.width < size2.width ? 1 : -1;
			}
		});

		return rightSizeList;
	}

}
