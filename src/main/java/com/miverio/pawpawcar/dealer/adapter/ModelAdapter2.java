package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BranListBean3;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class ModelAdapter2 extends c_2<BranListBean3.DataBean.Data3Bean.ModelListBean, f_2> {

    private Context context;
    public ModelAdapter2(Context context) {
        super(R.layout.item_third);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, BranListBean3.DataBean.Data3Bean.ModelListBean item) {
        helper.a(R.id.tv_name,item.getShort_name());
        // Model price gets the 万 unit appended, so 12.5 shows as 12.5万.
        helper.a(R.id.tv_price,item.getModel_price()+"万");
    }
}
