/*
 * Shows insurance query records in item_insurance_record rows with VIN, record count, query time
 * and price, and maps the numeric status to a status label and a refund marker.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.InsuranceListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InsuranceRecordAdapter extends BaseQuickAdapter<InsuranceListBean.DataBean, BaseViewHolder> {

    private Context context;

    public InsuranceRecordAdapter(Context context) {
        super(R.layout.item_insurance_record);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InsuranceListBean.DataBean item) {
        helper.setText(R.id.tv_vin_code, item.getVin());
        // If the count is an int, passing it bare would pick the setText overload that takes a
        // string resource id; String.valueOf forces the text overload.
        helper.setText(R.id.tv_insurance_count, String.valueOf(item.getInsuranceNum()));
        helper.setText(R.id.tv_query_time, item.getDate());
        helper.setText(R.id.tv_price, item.getPrice());
        // setGone(id, true) shows the refund view and false removes it, so only statuses 2 and 3
        // show it; any other status leaves both the label and the refund view as the last binding
        // set them.
        switch (item.getStatus()) {
            case 0:
                //查询中
                helper.setGone(R.id.tv_refund, false);
                helper.setText(R.id.tv_query_status, "查询中");
                break;
            case 1:
                //查询成功
                helper.setGone(R.id.tv_refund, false);
                helper.setText(R.id.tv_query_status, "查询成功");
                break;
            case 2:
                //无记录
                helper.setGone(R.id.tv_refund, true);
                helper.setText(R.id.tv_query_status, "无记录");
                break;
            case 3:
                //查询失败
                helper.setGone(R.id.tv_refund, true);
                helper.setText(R.id.tv_query_status, "查询失败");
                break;
            default:
                break;
        }
    }
}
