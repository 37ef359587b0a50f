/*
 * Binds each car awaiting confirmation to an item_wait_for_confirm_car row, filling picture,
 * model, city, start price, bid price and time, the pf value, contact name, phone and mileage from
 * one DealerCarListBean.DataBean. The confirm button is registered as a child click, so the host
 * screen acts on it and this adapter holds no click logic.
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

public class ConfirmCarAdapter extends BaseQuickAdapter<DealerCarListBean.DataBean, BaseViewHolder> {

    private Context context;

    public ConfirmCarAdapter(Context context) {
        super(R.layout.item_wait_for_confirm_car);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DealerCarListBean.DataBean item) {
        // Registering bt_confirm sends its taps to the base adapter's item child click listener
        // with the row position, which lets the host tell which car was confirmed.
        helper.addOnClickListener(R.id.bt_confirm);

        ImageView pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadTransformed(context,pic,item.getImg(),6);
        helper.setText(R.id.tv_brand_name,item.getCar_model());
        helper.setText(R.id.tv_area,item.getCity_name());
        helper.setText(R.id.tv_price,item.getStart_price());
        helper.setText(R.id.tv_offer_price,item.getBid_price());
        helper.setText(R.id.tv_offer_time,item.getBid_time());
        helper.setText(R.id.tv_year,item.getPf());
        // The contact and phone lines are prefixed with Chinese labels, and mileage gets the
        // kilometre unit appended, so 35000 shows as 35000公里.
        helper.setText(R.id.tv_linkman,"联系人: " +item.getUser_name());
        helper.setText(R.id.tv_phone,"联系电话: " +item.getPhone());
        helper.setText(R.id.tv_mileage,item.getMileage() + "公里");
    }
}
