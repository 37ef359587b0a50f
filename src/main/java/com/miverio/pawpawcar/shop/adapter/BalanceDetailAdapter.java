/*
 * Renders balance detail entries into item_balance_detail rows: the key, date and value go into
 * three text views, and the entry's numeric type picks the colour of the value text.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BalanceDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean.DataBean.ListBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public BalanceDetailAdapter(Context context) {
        super(R.layout.item_balance_detail);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BalanceDetailBean.DataBean.ListBean item) {
        baseViewHolder.setText(R.id.tv_balance_type, item.getKey());
        baseViewHolder.setText(R.id.tv_time, item.getDate());
        baseViewHolder.setText(R.id.tv_price, item.getVal());
        // Types 1 and 3 both colour the price color_ff7f00 and type 2 colours it color_4a4a4a; any
        // other type sets no colour, so a recycled row keeps the colour its previous item left,
        // e.g. type 5 after type 2 stays color_4a4a4a.
        switch (item.getType()) {
            case 1:
                baseViewHolder.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.color_ff7f00));
                break;
            case 2:
                baseViewHolder.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.color_4a4a4a));
                break;
            case 3:
                baseViewHolder.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.color_ff7f00));
                break;

            default:
                break;
        }
    }
}
