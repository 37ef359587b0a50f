package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.UnderWarrantyDetailBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Lists insurance schemes by name and value.
 */
public class InsuranceTypeAdapter extends c_2<UnderWarrantyDetailBean.DataBean.InsuranceSchemeListBean,f_2> {

    private Context context;

    public InsuranceTypeAdapter(Context context) {
        super(R.layout.item_insurance_type);
        this.context = context;
    }

    @Override
    protected void a(@NonNull f_2 helper, UnderWarrantyDetailBean.DataBean.InsuranceSchemeListBean item) {
        helper.a(R.id.tv_insurance_type,item.getName());
        // getVal goes through String.valueOf, so a number shows in Java's default decimal form.
        helper.a(R.id.tv_money,String.valueOf(item.getVal()));
    }
}
