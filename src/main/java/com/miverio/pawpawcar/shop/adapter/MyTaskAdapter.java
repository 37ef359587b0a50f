/*
 * Shows each task in an item_my_task row with its date, a source label, and the plate and VIN
 * after fixed prefixes.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.MyTaskBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyTaskAdapter extends BaseQuickAdapter<MyTaskBean.DataBean,BaseViewHolder> {
    public MyTaskAdapter() {
        super(R.layout.item_my_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyTaskBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getDate());

        // Source 1 labels the task 新增; every other value, such as 0 or 2, labels it 潜客.
        if(item.getSource()==1){
            helper.setText(R.id.tv_from,"新增");
        }else{
            helper.setText(R.id.tv_from,"潜客");
        }

        helper.setText(R.id.tv_car_num,"车牌: "+item.getCar_plate());
        helper.setText(R.id.tv_vin_code,"VIN码："+item.getVin());
    }
}
