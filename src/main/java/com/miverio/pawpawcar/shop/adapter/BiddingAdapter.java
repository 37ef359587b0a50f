/*
 * Binds each car in the bidding list into the item_bidding row: picture, model, city, pf value,
 * mileage followed by 万公里, and read count followed by 次围观; unlike the failed-bid row it shows no
 * start price.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BiddingListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BiddingAdapter extends BaseQuickAdapter<BiddingListBean.DataBean, BaseViewHolder> {
    private Context context;

    public BiddingAdapter(Context context) {
        super(R.layout.item_bidding);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BiddingListBean.DataBean item) {
        // A null or empty image string falls back to bg_car_normal, so a recycled row does not
        // keep the previous car's picture. A URL goes through GlideUtils.loadTransformed with 6.
        if (TextUtils.isEmpty(item.getImg())) {
            ((ImageView) helper.getView(R.id.iv_car_pic)).setImageResource(R.mipmap.bg_car_normal);
        } else {
            GlideUtils.loadTransformed(context, (ImageView) helper.getView(R.id.iv_car_pic), item.getImg(), 6);
        }
        helper.setText(R.id.tv_car_tittle, item.getCar_model());
        helper.setText(R.id.tv_car_area, item.getCity_name());
        helper.setText(R.id.tv_car_year, item.getPf());
        helper.setText(R.id.tv_car_mileage, item.getMileage() + "万公里");
        helper.setText(R.id.tv_bid_counts, item.getRead_num() + "次围观");
    }
}
