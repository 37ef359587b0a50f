/*
 * Adapter for table rows whose columns sit inside one horizontal scroller per row. Every holder it
 * creates is kept in viewHolders, and offsetX holds the shared horizontal offset. When one row
 * scrolls, the adapter scrolls every other row to the same x and reports it through ScrollListener
 * so that a header can follow. Rows bound later are scrolled to offsetX as they appear.
 * getViewHolders and getOffsetX expose this same state to outside code.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.DeliveryListBean;
import com.miverio.pawpawcar.view.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单表格的行:车牌、产值、材料费、工时费、结算/完工时间,每行可横向滑动,
 * 滑动时所有行和表头保持同一横向位置
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {

    private final Context context;
    /** true 已结算(显示结算时间),false 未结算(显示完工时间) */
    private final boolean settlement;
    private List<DeliveryListBean.DataBean> data = new ArrayList<>();
    /**
     * Keeps every holder ever created, including ones waiting for reuse, so rows that are off
     * screen still receive the shared offset.
     */
    private final List<ItemViewHolder> viewHolders = new ArrayList<>();
    private int offsetX;
    private ScrollListener scrollListener;

    public interface ScrollListener {
        void scrollHorizontal(int x);
    }

    public ContentAdapter(Context context, boolean settlement) {
        this.context = context;
        this.settlement = settlement;
    }

    public void setData(List<DeliveryListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public List<ItemViewHolder> getViewHolders() {
        return viewHolders;
    }

    public int getOffsetX() {
        return offsetX;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both modes, and settlement only changes which date goes into tvTime.
        View view = LayoutInflater.from(context).inflate(R.layout.item_no_settlement_content, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        viewHolders.add(holder);
        holder.horItemScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int x, int y, int oldX, int oldY) {
                // 只跟随手指拖动的那一行,其他行和表头滚到同一位置
                if (!scrollView.isPressed() && x == offsetX) {
                    // A scroll with no finger down that lands on the current offset is an echo of
                    // this adapter's own scrollTo, so it is dropped to stop every row
                    // rebroadcasting to all the others. For example, dragging row A to x=120 sets
                    // offsetX to 120 and scrolls row B to 120. B's listener then sees 120 equal to
                    // offsetX with no press and returns here.
                    return;
                }
                offsetX = x;
                for (ItemViewHolder other : viewHolders) {
                    if (other != holder) {
                        other.horItemScrollview.scrollTo(x, 0);
                    }
                }
                if (scrollListener != null) {
                    scrollListener.scrollHorizontal(x);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DeliveryListBean.DataBean bean = data.get(position);
        holder.tvPlate.setText(bean.getVlicenseTag());
        holder.tvTotalPrice.setText(bean.getTotalPrice());
        holder.tvMaterialPrice.setText(bean.getMaterialPrice());
        holder.tvWorkHourPrice.setText(bean.getWorkHourPrice());
        holder.tvTime.setText(settlement ? bean.getSettlementDate() : bean.getDeliveryDate());
        // A rebound row starts at the shared offset, so a row that scrolls in vertically lines up
        // with the others.
        holder.horItemScrollview.scrollTo(offsetX, 0);
    }

    @Override
    public int getItemCount() {
        // setData stores its argument as given, so a null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CustomHorizontalScrollView horItemScrollview;
        TextView tvPlate;
        TextView tvTotalPrice;
        TextView tvMaterialPrice;
        TextView tvWorkHourPrice;
        TextView tvTime;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            horItemScrollview = itemView.findViewById(R.id.hor_item_scrollview);
            tvPlate = itemView.findViewById(R.id.tv_plate);
            tvTotalPrice = itemView.findViewById(R.id.tv_total_price);
            tvMaterialPrice = itemView.findViewById(R.id.tv_material_price);
            tvWorkHourPrice = itemView.findViewById(R.id.tv_work_hour_price);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
