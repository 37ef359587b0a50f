package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BalanceDetailBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * One row per balance entry, showing its label, date and amount text as given.
 */
public class BalanceDetailAdapter extends c_2<BalanceDetailBean.DataBean.ListBean, com.b.a.a.a.f_2> {

    private Context context;

    public BalanceDetailAdapter(Context context) {
        super(R.layout.item_balance_detail);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 baseViewHolder, BalanceDetailBean.DataBean.ListBean item) {
        baseViewHolder.a(R.id.tv_balance_type, item.getKey());
        baseViewHolder.a(R.id.tv_time, item.getDate());
        baseViewHolder.a(R.id.tv_price, item.getVal());
        // Types 1 and 3 colour the amount orange ff7f00, and type 2 colours it dark gray 4a4a4a.
        // Other types leave the amount colour unchanged here.
        switch (item.getType()) {
            case 1:
                baseViewHolder.f(R.id.tv_price, context.getResources().getColor(R.color.color_ff7f00));
                break;
            case 2:
                baseViewHolder.f(R.id.tv_price, context.getResources().getColor(R.color.color_4a4a4a));
                break;
            case 3:
                baseViewHolder.f(R.id.tv_price, context.getResources().getColor(R.color.color_ff7f00));
                break;

            default:
                break;
        }
    }
}
