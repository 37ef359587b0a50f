/*
 * Lists balance change entries in item_withdraw_record rows, where each entry's key becomes the
 * change type, its value the amount and its date the time shown.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.DealDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 金额变更
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<DealDetailBean.DataBean, BaseViewHolder> {
    private Context context;

    public WithdrawRecordAdapter(Context context) {
        super(R.layout.item_withdraw_record);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DealDetailBean.DataBean item) {
        // All three fields are rewritten on every bind, so reused rows show only the current
        // entry.
        helper.setText(R.id.tv_type, item.getKey());
        helper.setText(R.id.tv_money, item.getVal());
        helper.setText(R.id.tv_time, item.getDate());
    }
}
