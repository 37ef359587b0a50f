package com.miverio.pawpawcar.shop.adapter;

import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.MyTaskBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class MyTaskAdapter extends c_2<MyTaskBean.DataBean,f_2> {
    public MyTaskAdapter() {
        super(R.layout.item_my_task);
    }

    @Override
    protected void a(@NonNull f_2 helper, MyTaskBean.DataBean item) {
        helper.a(R.id.tv_time,item.getDate());

        // Only source 1 is labelled 新增. Every other value, including unknown ones, shows 潜客.
        if(item.getSource()==1){
            helper.a(R.id.tv_from,"新增");
        }else{
            helper.a(R.id.tv_from,"潜客");
        }

        helper.a(R.id.tv_car_num,"车牌: "+item.getCar_plate());
        helper.a(R.id.tv_vin_code,"VIN码："+item.getVin());
    }
}
