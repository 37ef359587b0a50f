package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.IllegalDetailBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * 违章记录
 */
public class IllegalRecordAdapter extends c_2<IllegalDetailBean.DataBean.ListBean, f_2> {

    private Context context;

    public IllegalRecordAdapter(Context context) {
        super(R.layout.item_illega);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, IllegalDetailBean.DataBean.ListBean item) {
        // Every field is passed as returned; no currency, unit or date formatting is added for
        // tv_money, tv_score or tv_time.
        helper.a(R.id.tv_time, item.getTime());
        helper.a(R.id.tv_money, item.getPrice());
        helper.a(R.id.tv_score, item.getScore());
        helper.a(R.id.tv_addr, item.getAddress());
        helper.a(R.id.tv_content, item.getContent());
        helper.a(R.id.tv_city, item.getCity());
    }
}
