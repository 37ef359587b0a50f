package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BrandListBean2;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Shows one series name per row in the item_second layout.
 */
public class SeriesAdapter2 extends c_2<BrandListBean2.DataBean.Data2Bean.SeriesListBean, f_2> {

    private Context context;
    public SeriesAdapter2(Context context) {
        super(R.layout.item_second);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, BrandListBean2.DataBean.Data2Bean.SeriesListBean item) {
        helper.a(R.id.tv_brand_name,item.getSeries_name());
    }
}
