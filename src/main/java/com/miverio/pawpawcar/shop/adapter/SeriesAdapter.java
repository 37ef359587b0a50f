/*
 * Binds each series list entry to an item_second row by writing its series name into
 * tv_brand_name.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SeriesAdapter extends BaseQuickAdapter<BrandListBean2.DataBean.Data2Bean.SeriesListBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public SeriesAdapter(Context context) {
        super(R.layout.item_second);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BrandListBean2.DataBean.Data2Bean.SeriesListBean item) {
        // This setText is the row's only binding, so every other view in item_second keeps its
        // layout defaults.
        baseViewHolder.setText(R.id.tv_brand_name, item.getSeries_name());
    }
}
