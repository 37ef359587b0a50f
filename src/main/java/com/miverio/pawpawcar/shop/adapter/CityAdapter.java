package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Uses the item_second layout and its tv_brand_name view, the same as ChildCityAdapter and
 * ListCityAdapter.
 */
public class CityAdapter extends c_2<CityListBean.DataBean.CityBean, f_2> {


    private Context context;
    public CityAdapter(Context context) {
        super(R.layout.item_second);
        this.context =context;
    }

    @Override
    protected void a(@NonNull f_2 helper, CityListBean.DataBean.CityBean item) {
        helper.a(R.id.tv_brand_name,item.getCity_name());
    }
}
