/*
 * Binds each maintenance-record query into the item_car_condition_shop row: brand logo and name,
 * the VIN through MaskTransformation, the creation time, and a status block chosen from
 * order_status and status. Every bind first blanks the five status-dependent texts, so only the
 * fields the matching branch sets are filled and a recycled row keeps none of its previous labels.
 * An order_status of 0 reads status. Any other value labels the row 维保+碰撞套餐 and reads
 * order_status, with status and insurance_status only choosing the partial-refund note.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.MaintenanceListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.miverio.pawpawcar.view.MaskTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MaintenanceListAdapter extends BaseQuickAdapter<MaintenanceListBean.DataBean, BaseViewHolder> {

    private Context context;

    public MaintenanceListAdapter(Context context) {
        super(R.layout.item_car_condition_shop);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaintenanceListBean.DataBean item) {
        if (!TextUtils.isEmpty(item.getImg())) {
            GlideUtils.loadThumbnail(context, (ImageView) helper.getView(R.id.iv_brand_logo), item.getImg());
        } else {
            ((ImageView) helper.getView(R.id.iv_brand_logo)).setImageResource(R.mipmap.icon_car_default);
        }
        helper.setText(R.id.tv_brand_name, item.getBrand_name());
        helper.setText(R.id.tv_vin_code, item.getVin());
        ((TextView) helper.getView(R.id.tv_vin_code)).setTransformationMethod(new MaskTransformation(true));
        helper.setText(R.id.tv_query_type, "");
        helper.setText(R.id.tv_query_faild, "");
        helper.setText(R.id.tv_query_status, "");
        helper.setText(R.id.tv_refund, "");
        helper.setText(R.id.tv_price, "");
        // With order_status 0, a status of 1 or 2 shows the price with a leading minus, so price
        // "30" shows "-30". A status of 3 or 5 shows the plain price with a refund note. Any other
        // status leaves the block blank.
        if (item.getOrder_status() == 0) {
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_query_status, "查询中");
                helper.setText(R.id.tv_price, "-" + item.getPrice());
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.tv_query_status, "查询成功");
                helper.setText(R.id.tv_price, "-" + item.getPrice());
            } else if (item.getStatus() == 3) {
                helper.setText(R.id.tv_query_status, "查询失败");
                helper.setText(R.id.tv_refund, "(已退还)");
                helper.setText(R.id.tv_price, item.getPrice());
                helper.setText(R.id.tv_query_type, "试试碰撞版");
            } else if (item.getStatus() == 5) {
                helper.setText(R.id.tv_query_status, "查询无记录");
                helper.setText(R.id.tv_refund, "(已退还)");
                helper.setText(R.id.tv_price, item.getPrice());
                helper.setText(R.id.tv_query_type, "试试碰撞版");
            }
        } else {
            helper.setText(R.id.tv_query_type, "维保+碰撞套餐");
            if (item.getOrder_status() == 1) {
                helper.setText(R.id.tv_query_status, "查询中");
                helper.setText(R.id.tv_price, item.getTotal_price());
            } else if (item.getOrder_status() == 2) {
                helper.setText(R.id.tv_query_status, "查询成功");
                helper.setText(R.id.tv_price, item.getTotal_price());
                // These checks run in order and only the first match writes the note. A status of
                // 3 or 5 reports the refunded price; otherwise an insurance_status of 2 or 3
                // reports the refunded insurance_price. If both apply, only the status note
                // appears.
                if (item.getStatus() == 3) {
                    helper.setText(R.id.tv_query_faild, "(查维保失败)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getPrice() + ")");
                } else if (item.getStatus() == 5) {
                    helper.setText(R.id.tv_query_faild, "(维保无记录)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getPrice() + ")");
                } else if (item.getInsurance_status() == 2) {
                    helper.setText(R.id.tv_query_faild, "(碰撞无记录)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getInsurance_price() + ")");
                } else if (item.getInsurance_status() == 3) {
                    helper.setText(R.id.tv_query_faild, "(碰撞查询失败)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getInsurance_price() + ")");
                }
            } else if (item.getOrder_status() == 3) {
                helper.setText(R.id.tv_query_status, "查询失败");
                helper.setText(R.id.tv_price, item.getTotal_price());
                // When order_status is 3, total_price appears twice, as the price and again inside
                // the refund note.
                helper.setText(R.id.tv_refund, "(已退还" + item.getTotal_price() + ")");
            }
        }
        helper.setText(R.id.tv_query_time, item.getCreate_time());
    }
}
