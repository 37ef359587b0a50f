/*
 * Fills a grid of hot-brand cells from HotListBean entries, showing each brand's name and its
 * logo, and reports at most eight rows, so only the first eight entries of a longer list ever
 * reach convert.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean1;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 热门品牌adapter
 */
public class BrandHotAdapter extends BaseQuickAdapter<BrandListBean1.DataBean.Data1Bean.HotListBean, BaseViewHolder> {

    private Context context;

    public BrandHotAdapter(Context context) {
        super(R.layout.item_normal_brand);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandListBean1.DataBean.Data1Bean.HotListBean item) {
        helper.setText(R.id.tv_brand_name, item.getBrand_name());
        // The logo goes through GlideUtils.loadThumbnail with the context kept by the constructor,
        // into the cell's iv_brand_logo view.
        GlideUtils.loadThumbnail(context, (ImageView) (helper.getView(R.id.iv_brand_logo)), item.getImage());
    }

    //最多显示8个
    @Override
    public int getItemCount() {
        // Returns mData.size() capped at 8: a size of 5 gives 5, a size of 12 gives 8, and 0 gives 0.
        return mData.size() <= 8? mData.size(): 8;
    }
}
