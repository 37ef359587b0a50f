package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.Car300BrandListBean2;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class SeriesAdapter extends c_2<Car300BrandListBean2.DataBean.SeriesListBean, f_2> {

    private Context context;
    public SeriesAdapter(Context context) {
        super(R.layout.item_second);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, Car300BrandListBean2.DataBean.SeriesListBean item) {
        // Series names go to the tv_brand_name id inside the item_second layout.
        helper.a(R.id.tv_brand_name, item.getSeries_name());
    }
}
