/*
 * Binds completed used-car deals to item_used_car rows: model, start price, city, pf, deal time
 * and mileage in 万 kilometres as text, plus the car picture or a placeholder.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.WaitConfirmBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UsedCarAdapter extends BaseQuickAdapter<WaitConfirmBean.DataBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public UsedCarAdapter(Context context) {
        super(R.layout.item_used_car);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, WaitConfirmBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_car_tittle, item.getCar_model());
        baseViewHolder.setText(R.id.tv_car_price, item.getStart_price());
        baseViewHolder.setText(R.id.tv_car_area, item.getCity_name());
        // The tv_car_year view is filled from getPf, the same pairing WaitForBidAdapter uses.
        baseViewHolder.setText(R.id.tv_car_year, item.getPf());
        baseViewHolder.setText(R.id.tv_time, "成交时间：" + item.getSuccess_time());
        baseViewHolder.setText(R.id.tv_car_mileage, item.getMileage() + "万公里");

        // A null or empty image URL shows the bundled bg_car_normal directly; otherwise
        // GlideUtils.loadTransformed loads the URL with argument 6.
        if (TextUtils.isEmpty(item.getImg())) {
            ((ImageView) baseViewHolder.getView(R.id.iv_car_pic)).setImageResource(R.mipmap.bg_car_normal);
        } else {
            GlideUtils.loadTransformed(context,
                    (ImageView) baseViewHolder.getView(R.id.iv_car_pic),
                    item.getImg(), 6);
        }
    }
}
