/*
 * Binds each model list entry to an item_third row, showing its short name and its model price
 * followed by 万.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BranListBean3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ModelAdapter extends BaseQuickAdapter<BranListBean3.DataBean.Data3Bean.ModelListBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public ModelAdapter(Context context) {
        super(R.layout.item_third);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BranListBean3.DataBean.Data3Bean.ModelListBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getShort_name());
        // String concatenation always appends 万, so a price of 12.5 reads 12.5万, and a null price
        // object would read null万.
        baseViewHolder.setText(R.id.tv_price, item.getModel_price() + "万");
    }
}
