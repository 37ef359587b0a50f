package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Uses item_second and tv_brand_name like the other city adapters, but reads getCity, not
 * getCity_name.
 */
public class ListCityAdapter extends c_2<CityListBean.DataBean.ListBean, f_2> {


    private Context context;
    public ListCityAdapter(Context context) {
        super(R.layout.item_second);
        this.context =context;
    }

    @Override
    protected void a(@NonNull f_2 helper, CityListBean.DataBean.ListBean item) {
        helper.a(R.id.tv_brand_name,item.getCity());
    }
}
