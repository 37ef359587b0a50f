/*
 * Lists pre-check orders. Each row shows the VIN, status text, creation time, plate and model,
 * along with a complete button whose taps go to the adapter's child-click listener.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.PrecheckListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *  用于预检订单的适配器
 */
public class PrecheckOrderAdapter extends BaseQuickAdapter<PrecheckListBean.DataBean.RowsBean,BaseViewHolder> {


    private Context context;

    public PrecheckOrderAdapter(Context context) {
        super(R.layout.item_prechck_order);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrecheckListBean.DataBean.RowsBean item) {

        // Registering bt_complete lets the host receive taps on it, with the row position, through
        // the library's item child click callback.
        helper.addOnClickListener(new int[]{R.id.bt_complete});
        helper.setText(R.id.tv_vin_code,item.getVin());
        helper.setText(R.id.tv_status,item.getQuery_state_string());
        helper.setText(R.id.tv_date,item.getCreate_time());
        // A null or empty plate shows "--" after the label instead of a blank.
        if(TextUtils.isEmpty(item.getCar_license())){
            helper.setText(R.id.tv_car_num,"车牌：--");
        }else {
            helper.setText(R.id.tv_car_num,"车牌："+item.getCar_license());
        }
        helper.setText(R.id.tv_brand_name,"车型："+item.getModel_name());



    }
}
