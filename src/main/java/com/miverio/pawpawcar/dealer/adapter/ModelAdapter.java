/*
 * Lists Car300 model entries in item_third rows, showing each short name and the model price with
 * 万 appended by concatenation, so a price of 12.5 displays as 12.5万.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.Car300BranListBean3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ModelAdapter extends BaseQuickAdapter<Car300BranListBean3.DataBean.ModelListBean, BaseViewHolder> {
    private Context context;


    public ModelAdapter(Context context) {
        super(R.layout.item_third);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Car300BranListBean3.DataBean.ModelListBean item) {
        helper.setText(R.id.tv_name, item.getShort_name());
        // No number formatting is applied; the value appears as the getter returns it.
        helper.setText(R.id.tv_price, item.getModel_price() + "万");
    }
}
