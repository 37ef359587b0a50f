/*
 * Shows bid rows with the phone, the price followed by 万, and the update time, and picks the call
 * icon by whether the phone text contains an asterisk.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BidListBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BidCountAdapter extends BaseQuickAdapter<BidListBean2.DataBean.RowsBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public BidCountAdapter(Context context) {
        super(R.layout.item_bid_counts);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BidListBean2.DataBean.RowsBean item) {
        baseViewHolder.setText(R.id.tv_phone, item.getPhone());
        baseViewHolder.setText(R.id.tv_price, item.getPrice() + "万");
        baseViewHolder.setText(R.id.tv_time, item.getUpdate_time());
        // A phone containing '*' gets icon_dial and any other gets icon_dial2; a null phone throws
        // NullPointerException here.
        if (item.getPhone().contains("*")) {
            baseViewHolder.setImageResource(R.id.iv_call, R.mipmap.icon_dial);
        } else {
            baseViewHolder.setImageResource(R.id.iv_call, R.mipmap.icon_dial2);
        }
    }
}
