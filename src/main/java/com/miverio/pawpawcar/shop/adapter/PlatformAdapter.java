package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 *  车辆标准适配器
 */

public class PlatformAdapter extends c_2<String,f_2> {

    private Context context;

    public PlatformAdapter(Context context) {
        super(R.layout.item_platform);
        this.context = context;
    }

    /**
     * Each item is an image string for the platform picture.
     */
    @Override
    protected void a(@NonNull f_2 helper, String item) {
        // Null or empty strings show the bg_car_normal drawable instead of going through
        // GlideUtils.
        if(TextUtils.isEmpty(item)){
            ((ImageView) helper.d(R.id.iv_platform)).setImageResource(R.mipmap.bg_car_normal);
        }else{
            GlideUtils.loadBitmap(context,(ImageView)helper.d(R.id.iv_platform),item);
        }


    }
}
