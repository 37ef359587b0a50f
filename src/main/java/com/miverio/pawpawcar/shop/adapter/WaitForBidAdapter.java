/*
 * Binds bidding list entries to item_wait_for_bid rows, with a mode fixed at construction choosing
 * which action areas each row hides. Each bind loads the car image or a placeholder, applies the
 * mode, fills model, city, pf, mileage and start price, and registers child clicks on the put-on,
 * put-down, edit and delete areas.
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

public class WaitForBidAdapter extends BaseQuickAdapter<BiddingListBean.DataBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;
    /**
     * Read on every bind: 0, 1 and 2 select the views hidden, and any other value changes no
     * visibility.
     */
    private int mode;

    public WaitForBidAdapter(Context context, int mode) {
        super(R.layout.item_wait_for_bid);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BiddingListBean.DataBean item) {


        // A null or empty image URL shows bg_car_normal directly; otherwise the URL loads through
        // GlideUtils.loadTransformed with argument 6.
        if (TextUtils.isEmpty(item.getImg())) {
            ((ImageView) baseViewHolder.getView(R.id.iv_car_pic)).setImageResource(R.mipmap.bg_car_normal);
        } else {
            GlideUtils.loadTransformed(context,
                    (ImageView) baseViewHolder.getView(R.id.iv_car_pic),
                    item.getImg(), 6);
        }
        switch (mode) {
            case 0:
                // Mode 0 hides ll_bottom; mode 1 hides the reason, put-on and edit areas.
                baseViewHolder.setGone(R.id.ll_bottom, false);
                break;
            case 1:
                baseViewHolder.setGone(R.id.rl_reason, false);
                baseViewHolder.setGone(R.id.rl_put_on, false);
                baseViewHolder.setGone(R.id.rl_edit, false);
                break;
            case 2:
                // Mode 2 either shows the review reason after the 审核不通过: prefix and hides put-on,
                // or, with no reason, hides the reason and shows put-on; put-down is hidden in
                // both cases.
                if (TextUtils.isEmpty(item.getReview_reason())) {
                    baseViewHolder.setGone(R.id.rl_reason, false);
                    baseViewHolder.setGone(R.id.rl_put_on, true);
                } else {
                    baseViewHolder.setGone(R.id.rl_reason, true);
                    baseViewHolder.setText(R.id.tv_reason, "审核不通过:" + item.getReview_reason());
                    baseViewHolder.setGone(R.id.rl_put_on, false);
                }
                baseViewHolder.setGone(R.id.rl_put_down, false);
                break;
            default:
                break;
        }
        //车型
        baseViewHolder.setText(R.id.tv_car_tittle, item.getCar_model());
        //市区
        baseViewHolder.setText(R.id.tv_car_area, item.getCity_name());
        //排放标准
        baseViewHolder.setText(R.id.tv_car_year, item.getPf());
        //里程
        baseViewHolder.setText(R.id.tv_car_mileage, item.getMileage() + "万公里");
        //价格
        baseViewHolder.setText(R.id.tv_car_price, item.getStart_price());

        // Registered on every row whatever the mode, so the host's child-click listener tells the
        // four actions apart by view id.
        baseViewHolder.addOnClickListener(R.id.rl_put_on, R.id.rl_put_down, R.id.rl_edit, R.id.rl_delete);
    }
}
