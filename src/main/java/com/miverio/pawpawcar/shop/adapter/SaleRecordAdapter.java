/*
 * Binds sale records to item_sale_record rows: creation time, model, city, mileage, discharge
 * standard, view count, price and offer count as text, plus a transformed car picture. It
 * registers child clicks on the status area and the offer count, then restyles the row from the
 * string shelf flag: "1" gives dark body text, a blue view-count badge, an orange-red price and a
 * status button reading 下架, while "2" greys all text and shows 上架.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.SaleRecordBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SaleRecordAdapter extends BaseQuickAdapter<SaleRecordBean.DataBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public SaleRecordAdapter(Context context) {
        super(R.layout.item_sale_record);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SaleRecordBean.DataBean item) {
        baseViewHolder.setText(R.id.tv_time, item.getCreate_time());
        baseViewHolder.setText(R.id.tv_car_tittle, item.getModel_name());
        baseViewHolder.setText(R.id.tv_car_area, item.getCity_name());
        // Mileage is shown in units of 万 kilometres, e.g. a value of 3.5 reads 3.5万公里.
        baseViewHolder.setText(R.id.tv_car_mileage, item.getMileage() + "万公里");
        baseViewHolder.setText(R.id.tv_pf, item.getChDischargeStandard());
        baseViewHolder.setText(R.id.tv_look_counts,item.getLook_frequency()+"次围观");
        baseViewHolder.setText(R.id.tv_car_price,item.getSell_price());
        baseViewHolder.setText(R.id.tv_bid_counts ,"出价次数(次)："+ item.getOfferNumber());


        // Uses GlideUtils.loadTransformed with argument 6, the same value the used-car and bidding
        // adapters pass.
        GlideUtils.loadTransformed(context,
                (ImageView) baseViewHolder.getView(R.id.iv_car_pic),
                item.getCar_img_url(), 6);

        // Registering rl_status and tv_bid_counts lets the host's child-click listener tell the
        // status button from the offer count by view id.
        baseViewHolder.addOnClickListener(R.id.rl_status,R.id.tv_bid_counts);
        // A string switch throws NullPointerException if the flag is null, and any value other
        // than "1" or "2" leaves colours, icons, backgrounds and status text as the recycled row
        // had them.
        switch (item.getIs_upper_shelf()){
            case "1":
                // Colours here come from the base class's mContext, not the context field passed
                // to the constructor.
                baseViewHolder.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.color_666666));
                baseViewHolder.setTextColor(R.id.tv_car_area,mContext.getResources().getColor(R.color.color_666666));
                baseViewHolder.setTextColor(R.id.tv_car_mileage,mContext.getResources().getColor(R.color.color_666666));
                baseViewHolder.setTextColor(R.id.tv_car_tittle,mContext.getResources().getColor(R.color.color_666666));
                baseViewHolder.setTextColor(R.id.tv_pf,mContext.getResources().getColor(R.color.color_666666));
                baseViewHolder.setTextColor(R.id.tv_look_counts,mContext.getResources().getColor(R.color.color_1885ff));
                baseViewHolder.setBackgroundRes(R.id.tv_look_counts,R.drawable.shape_radius2_colorf1f6ff);

                // tv and tv2 take color_ff602a together with tv_car_price, so the price and the
                // views beside it share one colour.
                baseViewHolder.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.color_ff602a));
                baseViewHolder.setTextColor(R.id.tv_car_price,mContext.getResources().getColor(R.color.color_ff602a));
                baseViewHolder.setTextColor(R.id.tv2,mContext.getResources().getColor(R.color.color_ff602a));

                baseViewHolder.setImageResource(R.id.iv,R.mipmap.icon_time);

                // In state "1" the status button shows icon_offtheshelf on the
                // shape_radius100_colorff55319 background.
                baseViewHolder.setImageResource(R.id.iv_status,R.mipmap.icon_offtheshelf);
                baseViewHolder.setBackgroundRes(R.id.rl_status,R.drawable.shape_radius100_colorff55319);
                baseViewHolder.setText(R.id.tv_status,"下架");
                break;
            case "2":
                // State "2" swaps in the grey time icon, colours every text view color_9b9b9b
                // including the price, and gives the view-count badge the grey shape.
                baseViewHolder.setImageResource(R.id.iv,R.mipmap.icon_time_gray);
                baseViewHolder.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setTextColor(R.id.tv_car_tittle,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setTextColor(R.id.tv_pf,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setTextColor(R.id.tv_car_area,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setTextColor(R.id.tv_car_mileage,mContext.getResources().getColor(R.color.color_9b9b9b));

                baseViewHolder.setTextColor(R.id.tv_look_counts,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setTextColor(R.id.tv_car_price,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setTextColor(R.id.tv2,mContext.getResources().getColor(R.color.color_9b9b9b));
                baseViewHolder.setBackgroundRes(R.id.tv_look_counts,R.drawable.shape_radius2_colorf6f6f6);
                // In state "2" the status button shows icon_ontheshelf and 上架 on the color_ff7f00
                // background.
                baseViewHolder.setImageResource(R.id.iv_status,R.mipmap.icon_ontheshelf);
                baseViewHolder.setText(R.id.tv_status,"上架");
                baseViewHolder.setBackgroundRes(R.id.rl_status,R.drawable.shape_radius100_colorff7f00);
                break;
            default:
                break;
        }
    }
}
