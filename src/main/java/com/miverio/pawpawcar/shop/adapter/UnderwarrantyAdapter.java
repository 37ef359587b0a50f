/*
 * Renders insurance query records into item_underwarranty rows. Each row shows the content text,
 * an insurance label coloured green for status "0" and red otherwise, the brand with "--" when
 * empty, and the query date. The query status string then decides whether the insurance label and
 * tv_back show and whether the paid price carries a minus sign.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.DataListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UnderwarrantyAdapter extends BaseQuickAdapter<DataListBean.DataBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public UnderwarrantyAdapter(Context context) {
        super(R.layout.item_underwarranty);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataListBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_car_num, item.getContent());

        // TextUtils.equals accepts a null status without throwing, so null and any value but "0"
        // fall to the red branch.
        if (TextUtils.equals("0", item.getInsuranceStatus())) {//未脱保
            baseViewHolder.setText(R.id.tv_insurance_status, "未到期");
            baseViewHolder.setTextColor(R.id.tv_insurance_status, Color.parseColor("#17A80B"));

        } else {
            baseViewHolder.setText(R.id.tv_insurance_status, "已脱保");
            baseViewHolder.setTextColor(R.id.tv_insurance_status, Color.parseColor("#FB1818"));
        }
        //品牌型号
        baseViewHolder.setText(R.id.tv_brand_name, "品牌型号："+(TextUtils.isEmpty(item.getBrand()) ? "--" : item.getBrand()));
        //查询时间
        baseViewHolder.setText(R.id.tv_time, "查询时间：" + item.getDate());
        // A null status throws NullPointerException in this string switch; values outside "1" to
        // "4" leave visibility, status text and price from the recycled row.
        switch (item.getStatus()) {
            case "1": //查询中
                // setGone with false hides the view and with true shows it, so only state "2"
                // shows the insurance label.
                baseViewHolder.setGone(R.id.tv_insurance_status, false);
                baseViewHolder.setText(R.id.tv_status, "查询中");
                baseViewHolder.setGone(R.id.tv_back, false);
                // In-progress and success show the price with a leading '-', e.g. 5 reads -5,
                // while failure and no-record show it unsigned with tv_back visible.
                baseViewHolder.setText(R.id.tv_price, "-" + item.getPay_price());
                break;
            case "2": //查询成功
                baseViewHolder.setGone(R.id.tv_insurance_status, true);
                baseViewHolder.setText(R.id.tv_status, "查询成功");
                baseViewHolder.setGone(R.id.tv_back, false);
                baseViewHolder.setText(R.id.tv_price, "-" + item.getPay_price());

                break;
            case "3": //查询失败
                baseViewHolder.setText(R.id.tv_status, "查询失败");
                baseViewHolder.setGone(R.id.tv_insurance_status, false);
                baseViewHolder.setGone(R.id.tv_back, true);
                baseViewHolder.setText(R.id.tv_price, item.getPay_price());
                break;
            case "4": //查询无记录
                baseViewHolder.setText(R.id.tv_status, "查询无记录");
                baseViewHolder.setGone(R.id.tv_insurance_status, false);
                baseViewHolder.setGone(R.id.tv_back, true);
                baseViewHolder.setText(R.id.tv_price, item.getPay_price());
                break;
            default:
                break;
        }
    }
}
