package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Shares item_second and tv_brand_name with CityAdapter and ListCityAdapter, but its items are
 * ChildBean entries.
 */
public class ChildCityAdapter extends c_2<CityListBean.DataBean.ChildBean, f_2> {


    private Context context;
    public ChildCityAdapter(Context context) {
        super(R.layout.item_second);
        this.context =context;
    }

    @Override
    protected void a(@NonNull f_2 helper, CityListBean.DataBean.ChildBean item) {
        helper.a(R.id.tv_brand_name,item.getCity_name());
    }
}
