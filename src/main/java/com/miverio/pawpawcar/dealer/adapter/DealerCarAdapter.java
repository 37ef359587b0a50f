/*
 * Turns each dealer car listing into an item_complete_car row with a picture, model, city, start
 * price, bid price and time, registration date, contact name and phone, and mileage.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.DealerCarListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 查看整车适配器
 */
public class DealerCarAdapter extends BaseQuickAdapter<DealerCarListBean.DataBean, BaseViewHolder> {

    private Context context;

    public DealerCarAdapter(Context context) {

        super(R.layout.item_complete_car);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DealerCarListBean.DataBean item) {
        // The picture goes through GlideUtils.loadTransformed with 6 as its last argument, while
        // the other adapters here use loadThumbnail.
        GlideUtils.loadTransformed(context, (ImageView) helper.getView(R.id.iv_pic), item.getImg(), 6);
        helper.setText(R.id.tv_brand_name, item.getCar_model());
        helper.setText(R.id.tv_area, item.getCity_name());
        helper.setText(R.id.tv_price, item.getStart_price());
        helper.setText(R.id.tv_offer_price, item.getBid_price());
        helper.setText(R.id.tv_offer_time, item.getBid_time());
        helper.setText(R.id.tv_year, item.getPf()); //首次上牌时间
        // Contact fields get fixed Chinese labels and mileage gets a unit suffix by string
        // concatenation, so a null value would show as the text null.
        helper.setText(R.id.tv_linkman, "联系人: " + item.getUser_name());
        helper.setText(R.id.tv_phone, "联系电话: " + item.getPhone());
        helper.setText(R.id.tv_mileage, item.getMileage() + "公里");
    }
}
