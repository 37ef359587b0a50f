/*
 * Lists traffic violation entries in item_illega rows, copying time, amount, score, address,
 * content and city from each entry into their text views.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.IllegalDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 违章记录
 */
public class IllegalRecordAdapter extends BaseQuickAdapter<IllegalDetailBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public IllegalRecordAdapter(Context context) {
        super(R.layout.item_illega);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IllegalDetailBean.DataBean.ListBean item) {
        // Each field is written on every bind, so a reused row never keeps text from the entry it
        // showed before.
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_money, item.getPrice());
        helper.setText(R.id.tv_score, item.getScore());
        helper.setText(R.id.tv_addr, item.getAddress());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_city, item.getCity());
    }
}
