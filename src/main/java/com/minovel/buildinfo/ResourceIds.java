/*
 * Copies chosen drawable and color ids from the app's generated R class into constants grouped by
 * resource type, so code in this package reads them through one holder instead of importing R.
 */
package com.minovel.buildinfo;

import com.miverio.pawpawcar.R;

/**
 * Resource ids of the VIN scan views, taken from the app's resources.
 */
public final class ResourceIds {

    public static final class DrawableIds {
        public static final int etop_vin_sao_miao_heng_tiao = R.drawable.etop_vin_sao_miao_heng_tiao;
    }

    public static final class ColorIds {
        public static final int viewfinder_mask = R.color.viewfinder_mask;
        public static final int viewfinder_yello = R.color.viewfinder_yello;
        public static final int white_color = R.color.white_color;
    }
}
