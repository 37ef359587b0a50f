package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.PrecheckListBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 *  用于预检订单的适配器
 */
public class PrecheckOrderAdapter extends c_2<PrecheckListBean.DataBean.RowsBean,f_2> {


    private Context context;

    public PrecheckOrderAdapter(Context context) {
        super(R.layout.item_prechck_order);
        this.context = context;
    }

    @Override
    protected void a(@NonNull f_2 helper, PrecheckListBean.DataBean.RowsBean item) {

        helper.a(new int[]{R.id.bt_complete});
        helper.a(R.id.tv_vin_code,item.getVin());
        helper.a(R.id.tv_status,item.getQuery_state_string());
        helper.a(R.id.tv_date,item.getCreate_time());
        // A null or empty licence shows "车牌：--" rather than a bare label.
        if(TextUtils.isEmpty(item.getCar_license())){
            helper.a(R.id.tv_car_num,"车牌：--");
        }else {
            helper.a(R.id.tv_car_num,"车牌："+item.getCar_license());
        }
        // The model name is concatenated without a check, so a null getModel_name shows as
        // "车型：null".
        helper.a(R.id.tv_brand_name,"车型："+item.getModel_name());



    }
}
