/*
 * Builds each maintenance query row, choosing its status, price and refund texts from two codes:
 * order_status picks between a single maintenance query (0) and the 维保+碰撞套餐 package (1 to 3), and
 * status or insurance_status refine the text inside each branch.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.MaintenanceListBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MaintenanceRecordAdapter extends BaseQuickAdapter<MaintenanceListBean.DataBean, BaseViewHolder> {

    private Context context;

    public MaintenanceRecordAdapter(Context context) {
        super(R.layout.item_car_condition);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaintenanceListBean.DataBean item) {
        GlideUtils.loadThumbnail(context, (ImageView) helper.getView(R.id.iv_brand_logo), item.getImg());
        helper.setText(R.id.tv_brand_name, item.getBrand_name());
        helper.setText(R.id.tv_vin_code, item.getVin());
        // The refund, failure note and price are blanked before the branches, since most branches
        // set only some of them, and a reused row would otherwise keep text from its last binding.
        helper.setText(R.id.tv_refund, "");
        helper.setText(R.id.tv_query_faild, "");
        helper.setText(R.id.tv_price, "");
        //维保+碰撞套餐
        if (item.getOrder_status() == 0) {
            helper.setText(R.id.tv_query_type, "");
            helper.setText(R.id.tv_query_faild, "");
            //如果是申请维保查询，则维保+碰撞套餐状态为0
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_query_status, "查询中");
                helper.setText(R.id.tv_price, "-" + item.getPrice());
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.tv_query_status, "查询成功");
                helper.setText(R.id.tv_price, "-" + item.getPrice());
            } else if (item.getStatus() == 3) {
                helper.setText(R.id.tv_query_status, "查询失败");
                helper.setText(R.id.tv_refund, "(已退还)");
                helper.setText(R.id.tv_query_type, "试试碰撞版");
            } else if (item.getStatus() == 4) {
                helper.setText(R.id.tv_query_status, "查询无记录");
                helper.setText(R.id.tv_refund, "(已退还)");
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
                // Within a successful package, the failed part is picked in this order:
                // maintenance failure, maintenance with no record, collision failure, then
                // collision with no record. Only the first match is shown, and its refund uses
                // that part's own price, so status 3 with a price of 50 shows (已退还50).
                if (item.getStatus() == 3) { //查维保失败
                    helper.setText(R.id.tv_query_faild, "(查维保失败)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getPrice() + ")");
                } else if (item.getStatus() == 5) { //查维保无记录
                    helper.setText(R.id.tv_query_faild, "(维保查询无记录)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getPrice() + ")");
                } else if (item.getInsurance_status() == 2) { //查碰撞失败
                    helper.setText(R.id.tv_query_faild, "(查碰撞失败)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getInsurance_price() + ")");
                } else if (item.getInsurance_status() == 3) { //碰撞查询无记录
                    helper.setText(R.id.tv_query_faild, "(碰撞查询无记录)");
                    helper.setText(R.id.tv_refund, "(已退还" + item.getInsurance_price() + ")");
                }
            } else if (item.getOrder_status() == 3) {
                helper.setText(R.id.tv_query_status, "查询失败");
                helper.setText(R.id.tv_price, item.getTotal_price());
                // A failed package shows the whole total as refunded, unlike the partial refunds
                // above.
                helper.setText(R.id.tv_refund, "(已退还" + item.getTotal_price() +")");
            }
        }


        helper.setText(R.id.tv_query_time, item.getCreate_time());
    }
}
