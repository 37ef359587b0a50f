package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.DealDetailBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * 金额变更
 */
public class WithdrawRecordAdapter extends c_2<DealDetailBean.DataBean, f_2> {
    private Context context;

    public WithdrawRecordAdapter(Context context) {
        super(R.layout.item_withdraw_record);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, DealDetailBean.DataBean item) {
        // Uses the key/val shape: getKey goes to tv_type, and getVal goes to tv_money as returned,
        // with no formatting.
        helper.a(R.id.tv_type, item.getKey());
        helper.a(R.id.tv_money, item.getVal());
        helper.a(R.id.tv_time, item.getDate());
    }
}
