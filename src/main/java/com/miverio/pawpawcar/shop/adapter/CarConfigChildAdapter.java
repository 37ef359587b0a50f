package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarConfigBean2;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class CarConfigChildAdapter extends c_2<CarConfigBean2.DataBean, f_2> {
    private Context context;

    public CarConfigChildAdapter(Context context) {
        super(R.layout.item_car_config_child);
        this.context = context;
    }

    /**
     * Binds nothing from the item, so each row shows item_car_config_child exactly as inflated.
     */
    @Override
    protected void a(@af f_2 helper, CarConfigBean2.DataBean item) {

    }
}
