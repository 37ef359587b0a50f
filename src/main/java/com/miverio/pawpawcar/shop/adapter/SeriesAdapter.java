package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean2;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Lists the series of a brand. Each item_second row shows only getSeries_name() in tv_brand_name.
 */
public class SeriesAdapter extends c_2<BrandListBean2.DataBean.Data2Bean.SeriesListBean, com.b.a.a.a.f_2> {

    private Context context;

    public SeriesAdapter(Context context) {
        super(R.layout.item_second);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 baseViewHolder, BrandListBean2.DataBean.Data2Bean.SeriesListBean item) {
        baseViewHolder.a(R.id.tv_brand_name, item.getSeries_name());
    }
}
