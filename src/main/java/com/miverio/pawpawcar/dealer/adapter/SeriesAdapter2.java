/*
 * Lists car series in item_second rows, one SeriesListBean per row, writing only the series name
 * into tv_brand_name; no clicks are wired here.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SeriesAdapter2 extends BaseQuickAdapter<BrandListBean2.DataBean.Data2Bean.SeriesListBean, BaseViewHolder> {

    private Context context;
    public SeriesAdapter2(Context context) {
        super(R.layout.item_second);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BrandListBean2.DataBean.Data2Bean.SeriesListBean item) {
        helper.setText(R.id.tv_brand_name,item.getSeries_name());
    }
}
