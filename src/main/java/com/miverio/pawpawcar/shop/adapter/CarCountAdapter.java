package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarCountList;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Shows plate, delivery date and state exactly as received, with no formatting or null fallback.
 */
public class CarCountAdapter extends c_2<CarCountList.DataBean,f_2>{

    private Context context;

    public CarCountAdapter(Context context) {
        super(R.layout.item_maintain_type);
        this.context = context;
    }

    @Override
    protected void a(@NonNull f_2 helper, CarCountList.DataBean item) {
       helper.a(R.id.tv_car_num,item.getVlicenseTag());
       helper.a(R.id.tv_date,item.getDeliveryDate());
       helper.a(R.id.tv_status,item.getState());
    }
}
