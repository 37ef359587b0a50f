/*
 * Shows each withdrawal record with a fixed amount label, its price and creation time, and a
 * status text and color picked from the record's status code.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.WithDrawListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawRecordAdapter2 extends BaseQuickAdapter<WithDrawListBean.DataBean, BaseViewHolder> {

    private Context context;

    public WithdrawRecordAdapter2(Context context) {
        super(R.layout.item_withdraw_record);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithDrawListBean.DataBean item) {
        helper.setText(R.id.tv_type,"提现金额");
        helper.setText(R.id.tv_money,item.getPrice());
        helper.setText(R.id.tv_time,item.getCreate_time());

        // Codes "0", "1" and "2" map to pending, completed and failed; any other code leaves
        // tv_status as it was, which on a recycled row is an earlier record's status. The status
        // must be non-null, since a string switch calls hashCode on it.
        switch (item.getStatus()){
            case "0"://申请中
                helper.setText(R.id.tv_status,"申请中");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF7F00"));
                break;
            case "1":
                helper.setText(R.id.tv_status,"已完成");//已完成
                helper.setTextColor(R.id.tv_status, Color.parseColor("#5FAE08"));
                break;
            case "2":
                helper.setText(R.id.tv_status,"失败");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF4E12"));
                break;
            default:

                break;
        }
    }
}
