package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.Car300BranListBean3;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class ModelAdapter extends c_2<Car300BranListBean3.DataBean.ModelListBean, f_2> {
    private Context context;


    public ModelAdapter(Context context) {
        super(R.layout.item_third);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, Car300BranListBean3.DataBean.ModelListBean item) {
        helper.a(R.id.tv_name, item.getShort_name());
        // Concatenation appends the 万 unit, so a model price of 12.58 shows as 12.58万.
        helper.a(R.id.tv_price, item.getModel_price() + "万");
    }
}
