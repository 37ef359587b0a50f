package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.StayFactoryInfoBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class RetentionDetailAdapter extends c_2<StayFactoryInfoBean.DataBean,f_2> {

    private Context context;

    public RetentionDetailAdapter(Context context) {
        super(R.layout.item_retention_detail);
        this.context = context;
    }

    @Override
    protected void a(@NonNull f_2 helper, StayFactoryInfoBean.DataBean item) {
        helper.a(R.id.tv_car_num,item.getVlicenseTag());

        if(item.getDeliveryDate()!=null) {

            // Keeps the text before the first space, e.g. "day time" gives "day". A string without
            // a space is shown whole, and a null date leaves tv_date unset.
            helper.a(R.id.tv_date, item.getDeliveryDate().split(" ")[0]);
        }


        helper.a(R.id.tv_day,String.valueOf(item.getDays()));
    }
}
