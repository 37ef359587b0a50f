/*
 * Shows one image per string, loaded with GlideUtils.loadBitmap, or a bundled default car picture
 * when the string is null or empty.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *  车辆标准适配器
 */

public class PlatformAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;

    public PlatformAdapter(Context context) {
        super(R.layout.item_platform);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Setting the default resource on empty input also replaces whatever image a recycled row
        // showed before.
        if(TextUtils.isEmpty(item)){
            ((ImageView) helper.getView(R.id.iv_platform)).setImageResource(R.mipmap.bg_car_normal);
        }else{
            GlideUtils.loadBitmap(context,(ImageView)helper.getView(R.id.iv_platform),item);
        }


    }
}
