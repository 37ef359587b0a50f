/*
 * Renders each BidingCarListBean.DataBean into an item_offer_car row: auction start time, model,
 * city, start price, the pf value, bid price and time, mileage and a thumbnail. No click wiring is
 * added here, so any tap handling comes from the host through the base adapter.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BidingCarListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OfferCarAdapter extends BaseQuickAdapter<BidingCarListBean.DataBean, BaseViewHolder> {

    private Context context;
    public OfferCarAdapter(Context context) {
        super(R.layout.item_offer_car);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidingCarListBean.DataBean item) {
        // The start time is prefixed with the auction-time label, and mileage below gets the
        // kilometre unit, so 35000 shows as 35000公里.
        helper.setText(R.id.tv_start_time,"竞拍时间：" + item.getStart_time());
        helper.setText(R.id.tv_brand_name,item.getCar_model());
        helper.setText(R.id.tv_area,item.getCity_name());
        helper.setText(R.id.tv_price,item.getStart_price());
        helper.setText(R.id.tv_year,item.getPf());
        helper.setText(R.id.tv_offer_price,item.getBid_price());
        helper.setText(R.id.tv_offer_time,item.getBid_time());
        helper.setText(R.id.tv_mileage,item.getMileage() + "公里");

        ImageView pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadTransformed(context,pic,item.getImg(),6);
    }
}
