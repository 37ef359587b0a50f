/*
 * Inflates an item_rule row for each CarBean item; convert writes no item data, so every row shows
 * only the layout's fixed content.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RuleAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    private Context context;
    public RuleAdapter(Context context) {
        super(R.layout.item_rule);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarBean item) {

    }
}
