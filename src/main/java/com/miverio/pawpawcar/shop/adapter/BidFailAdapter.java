/*
 * Binds each failed-bid car into the item_bid_fail row: model, city, pf value, mileage with a 万公里
 * suffix, start price, and read count with a 次围观 suffix.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBidFailBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BidFailAdapter extends BaseQuickAdapter<CarBidFailBean.DataBean, BaseViewHolder> {
    private Context context;

    public BidFailAdapter(Context context) {
        super(R.layout.item_bid_fail);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarBidFailBean.DataBean item) {
        helper.setText(R.id.tv_car_tittle, item.getCar_model());
        helper.setText(R.id.tv_car_area, item.getCity_name());
        helper.setText(R.id.tv_car_year, item.getPf());
        helper.setText(R.id.tv_car_mileage, item.getMileage() + "万公里");
        helper.setText(R.id.tv_car_price, item.getStart_price());
        helper.setText(R.id.tv_bid_counts, item.getRead_num() + "次围观");
        // TextUtils.isEmpty covers both null and "". Either gives the default car picture, which
        // replaces whatever a recycled row showed. Otherwise GlideUtils loads the URL with a
        // transform argument of 6.
        if (TextUtils.isEmpty(item.getImg())) {
            ((ImageView) helper.getView(R.id.iv_car_pic)).setImageResource(R.mipmap.bg_car_normal);
        } else {
            GlideUtils.loadTransformed(context, (ImageView) helper.getView(R.id.iv_car_pic), item.getImg(), 6);
        }
    }
}
