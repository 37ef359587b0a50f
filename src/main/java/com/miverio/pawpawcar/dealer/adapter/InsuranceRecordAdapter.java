package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.InsuranceListBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class InsuranceRecordAdapter extends c_2<InsuranceListBean.DataBean, f_2> {

    private Context context;

    public InsuranceRecordAdapter(Context context) {
        super(R.layout.item_insurance_record);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, InsuranceListBean.DataBean item) {
        helper.a(R.id.tv_vin_code, item.getVin());
        helper.a(R.id.tv_insurance_count, String.valueOf(item.getInsuranceNum()));
        helper.a(R.id.tv_query_time, item.getDate());
        helper.a(R.id.tv_price, item.getPrice());
        // Only statuses 2 (no record) and 3 (failed) pass true for tv_refund; statuses 0 and 1
        // pass false.
        switch (item.getStatus()) {
            case 0:
                //查询中
                helper.b(R.id.tv_refund, false);
                helper.a(R.id.tv_query_status, "查询中");
                break;
            case 1:
                //查询成功
                helper.b(R.id.tv_refund, false);
                helper.a(R.id.tv_query_status, "查询成功");
                break;
            case 2:
                //无记录
                helper.b(R.id.tv_refund, true);
                helper.a(R.id.tv_query_status, "无记录");
                break;
            case 3:
                //查询失败
                helper.b(R.id.tv_refund, true);
                helper.a(R.id.tv_query_status, "查询失败");
                break;
            // Any other status writes neither view, so both keep the values they held before this
            // bind.
            default:
                break;
        }
    }
}
