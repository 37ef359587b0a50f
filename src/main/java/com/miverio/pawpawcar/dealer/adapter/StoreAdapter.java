package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BoundStoreBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Lists bound stores by name. Each row also holds a delete icon.
 */
public class StoreAdapter extends c_2<BoundStoreBean.DataBean, f_2> {

    private Context context;
    public StoreAdapter(Context context) {
        super(R.layout.item_store2);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, BoundStoreBean.DataBean item) {
        helper.a(R.id.tv_store_name,item.getName());
        helper.a(R.id.iv_delete);
    }
}
