package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBidFailBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * Binds one failed-bid car per row; the context is kept only for image loading.
 */
public class BidFailAdapter extends c_2<CarBidFailBean.DataBean, f_2> {
    private Context context;

    public BidFailAdapter(Context context) {
        super(R.layout.item_bid_fail);
        this.context = context;
    }

    @Override
    protected void a(@af f_2 helper, CarBidFailBean.DataBean item) {
        helper.a(R.id.tv_car_tittle, item.getCar_model());
        helper.a(R.id.tv_car_area, item.getCity_name());
        helper.a(R.id.tv_car_year, item.getPf());
        helper.a(R.id.tv_car_mileage, item.getMileage() + "万公里");
        helper.a(R.id.tv_car_price, item.getStart_price());
        helper.a(R.id.tv_bid_counts, item.getRead_num() + "次围观");
        // TextUtils.isEmpty covers both null and "", so either shows the bundled placeholder and
        // no image load is started.
        if (TextUtils.isEmpty(item.getImg())) {
            ((ImageView) helper.d(R.id.iv_car_pic)).setImageResource(R.mipmap.bg_car_normal);
        } else {
            GlideUtils.loadTransformed(context, (ImageView) helper.d(R.id.iv_car_pic), item.getImg(), 6);
        }
    }
}
