/*
 * Image loader for the banner library: each item's path is turned into a string and loaded with 6
 * dp rounded corners.
 */
package com.miverio.pawpawcar.util.image;

import android.content.Context;
import android.widget.ImageView;

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.loadTransformed(context, imageView, path + "", 6);
    }
}
