/*
 * Fills each item_maintain_type row from one car count entry, showing its licence tag, delivery
 * date and state as plain text.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarCountList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CarCountAdapter extends BaseQuickAdapter<CarCountList.DataBean,BaseViewHolder>{

    private Context context;

    public CarCountAdapter(Context context) {
        super(R.layout.item_maintain_type);
        this.context = context;
    }

    /**
     * All three text views are overwritten on every bind, so a recycled row keeps no text from the
     * entry it showed before.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarCountList.DataBean item) {
       helper.setText(R.id.tv_car_num,item.getVlicenseTag());
       helper.setText(R.id.tv_date,item.getDeliveryDate());
       helper.setText(R.id.tv_status,item.getState());
    }
}
