package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BranListBean3;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * One item_third row per model, showing its short name and price.
 */
public class ModelAdapter extends c_2<BranListBean3.DataBean.Data3Bean.ModelListBean, com.b.a.a.a.f_2> {

    private Context context;

    public ModelAdapter(Context context) {
        super(R.layout.item_third);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 baseViewHolder, BranListBean3.DataBean.Data3Bean.ModelListBean item) {
        baseViewHolder.a(R.id.tv_name, item.getShort_name());
        // The price is shown in units of 万, e.g. a model price of 12.58 displays as "12.58万".
        baseViewHolder.a(R.id.tv_price, item.getModel_price() + "万");
    }
}
