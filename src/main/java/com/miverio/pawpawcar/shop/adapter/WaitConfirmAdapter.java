/*
 * Binds each car awaiting confirmation into the item_car_confirm row: picture, model, city, pf
 * value, mileage, start price and check price, plus a bt_complete button whose label and
 * background depend on is_check.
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

public class WaitConfirmAdapter extends BaseQuickAdapter<WaitConfirmBean.DataBean, BaseViewHolder> {
    private Context context;

    public WaitConfirmAdapter(Context context) {
        super(R.layout.item_car_confirm);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WaitConfirmBean.DataBean item) {
        if (TextUtils.isEmpty(item.getImg())) {
            ((ImageView) helper.getView(R.id.iv_car_pic)).setImageResource(R.mipmap.bg_car_normal);
        } else {
            GlideUtils.loadTransformed(context, (ImageView) helper.getView(R.id.iv_car_pic), item.getImg(), 6);
        }
        helper.setText(R.id.tv_car_tittle, item.getCar_model());
        helper.setText(R.id.tv_car_area, item.getCity_name());
        helper.setText(R.id.tv_car_year, item.getPf());
        helper.setText(R.id.tv_car_mileage, item.getMileage() + "万公里");
        helper.setText(R.id.tv_car_price, item.getStart_price());
        helper.setText(R.id.tv_zhongbiao, item.getCheck_price());
        // Registers bt_complete as a child view, so its taps reach the adapter's item-child click
        // listener rather than the row's item click.
        helper.addOnClickListener(new int[]{R.id.bt_complete});
        // Only the exact string "1" selects 等待车商确认 with the f5f5f5 shape; null or any other value
        // gives 交易完成 with the ff7f00 shape. Both branches set text and background, so a recycled
        // button is always reset.
        if (TextUtils.equals("1", item.getIs_check())) {
            helper.setText(R.id.bt_complete, "等待车商确认");
            helper.setBackgroundRes(R.id.bt_complete, R.drawable.shape_radius4_colorf5f5f5);
        } else {
            helper.setText(R.id.bt_complete, "交易完成");
            helper.setBackgroundRes(R.id.bt_complete, R.drawable.shape_radius4_colorff7f00);
        }
    }
}
