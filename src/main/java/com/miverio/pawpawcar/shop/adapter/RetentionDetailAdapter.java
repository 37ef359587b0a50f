package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.StayFactoryInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RetentionDetailAdapter extends BaseQuickAdapter<StayFactoryInfoBean.DataBean,BaseViewHolder> {

    private Context context;

    public RetentionDetailAdapter(Context context) {
        super(R.layout.item_retention_detail);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StayFactoryInfoBean.DataBean item) {
        helper.setText(R.id.tv_car_num,item.getVlicenseTag());

        if(item.getDeliveryDate()!=null) {

            // Keeps the text before the first space, e.g. "day time" gives "day". A string without
            // a space is shown whole, and a null date clears tv_date.
            helper.setText(R.id.tv_date, item.getDeliveryDate().split(" ")[0]);
        } else {
            helper.setText(R.id.tv_date, "");
        }


        helper.setText(R.id.tv_day,String.valueOf(item.getDays()));
    }
}
