/*
 * Shows one car model per item_third row, with its short name and its price.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BranListBean3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ModelAdapter2 extends BaseQuickAdapter<BranListBean3.DataBean.Data3Bean.ModelListBean, BaseViewHolder> {

    private Context context;
    public ModelAdapter2(Context context) {
        super(R.layout.item_third);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BranListBean3.DataBean.Data3Bean.ModelListBean item) {
        helper.setText(R.id.tv_name,item.getShort_name());
        // The price gets the ten-thousand unit character appended as given, without rounding, so a
        // model_price of 12.5 reads as 12.5万.
        helper.setText(R.id.tv_price,item.getModel_price()+"万");
    }
}
