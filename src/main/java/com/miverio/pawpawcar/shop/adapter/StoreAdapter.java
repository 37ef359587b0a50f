package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.UserInfoBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * One item_store row per store entry of the user info. The row shows only the store name from
 * getName().
 */
public class StoreAdapter extends c_2<UserInfoBean.DataBean.StoreDataBean, com.b.a.a.a.f_2> {

    private Context context;

    public StoreAdapter(Context context) {
        super(R.layout.item_store);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 baseViewHolder, UserInfoBean.DataBean.StoreDataBean item) {
        baseViewHolder.a(R.id.tv_store_name, item.getName());
    }
}
