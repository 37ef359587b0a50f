/*
 * Shows the Car300 hot brands as name-and-logo cells in item_normal_brand rows and reports at most
 * eight rows, so with twelve hot brands only the first eight are bound and the rest never reach
 * convert.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.Car300BrandListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Car300  热门品牌
 */
public class HotBrandAdapter extends BaseQuickAdapter<Car300BrandListBean.DataBean.HotListBean, BaseViewHolder> {

    private Context context;

    public HotBrandAdapter(Context context) {
        super(R.layout.item_normal_brand);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Car300BrandListBean.DataBean.HotListBean item) {
        // It shares layout and binding with BrandHotAdapter, but the item type is the Car300
        // list's HotListBean, so the two adapters cannot take each other's data.
        helper.setText(R.id.tv_brand_name, item.getBrand_name());
        GlideUtils.loadThumbnail(context, (ImageView) (helper.getView(R.id.iv_brand_logo)), item.getImage());
    }

    //最多显示8个
    @Override
    public int getItemCount() {
        // Returns mData.size() capped at 8: a size of 5 gives 5, and a size of 12 gives 8.
        return mData.size() <= 8? mData.size(): 8;
    }
}
