/*
 * Binds brand entries to rows of item_normal_brand, each showing the brand name and the brand
 * image loaded as a thumbnail through GlideUtils. The library calls convert once for each row it
 * binds, and getItemCount limits how many rows it asks for.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean1;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 常规品牌
 */
public class BrandAdapter extends BaseQuickAdapter<BrandListBean1.DataBean.Data1Bean.HotListBean,BaseViewHolder>{

    /**
     * Context handed to GlideUtils for loading images; the constructor stores it.
     */
    private Context context;

    public BrandAdapter(Context context) {
        super(R.layout.item_normal_brand);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandListBean1.DataBean.Data1Bean.HotListBean item) {

         helper.setText(R.id.tv_brand_name,item.getBrand_name());
         GlideUtils.loadThumbnail(context,(ImageView) helper.getView(R.id.iv_brand_logo),item.getImage());
    }




    /**
     * Caps the row count at 8 no matter how many entries mData holds. For example, 12 give 8 and 5
     * give 5.
     */
    @Override
    public int getItemCount() {
        return mData.size() <= 8 ? mData.size() : 8;
    }
}
