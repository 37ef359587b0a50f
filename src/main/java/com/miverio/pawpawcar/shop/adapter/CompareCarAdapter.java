/*
 * Inflates item_compare once per CarBean. convert writes nothing from the bean, so every row shows
 * the layout's own contents and no per-car data.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompareCarAdapter extends BaseQuickAdapter<CarBean,BaseViewHolder> {

    private Context context;
    public CompareCarAdapter(Context context) {
        super(R.layout.item_compare);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarBean item) {

    }
}
