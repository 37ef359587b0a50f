package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BidListBean2;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class BidCountAdapter extends c_2<BidListBean2.DataBean.RowsBean, com.b.a.a.a.f_2> {

    private Context context;

    public BidCountAdapter(Context context) {
        super(R.layout.item_bid_counts);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 baseViewHolder, BidListBean2.DataBean.RowsBean item) {
        baseViewHolder.a(R.id.tv_phone, item.getPhone());
        // The price is shown in units of 万, e.g. 8.5 shows as "8.5万".
        baseViewHolder.a(R.id.tv_price, item.getPrice() + "万");
        baseViewHolder.a(R.id.tv_time, item.getUpdate_time());
        // A phone number containing "*" gets icon_dial, and any other number gets icon_dial2. A
        // null phone throws NullPointerException here.
        if (item.getPhone().contains("*")) {
            baseViewHolder.c(R.id.iv_call, R.mipmap.icon_dial);
        } else {
            baseViewHolder.c(R.id.iv_call, R.mipmap.icon_dial2);
        }
    }
}
