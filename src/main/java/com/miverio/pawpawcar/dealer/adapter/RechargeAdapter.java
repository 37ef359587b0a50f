/*
 * Lists recharge amounts from CarBean prices and highlights the row at selectedPosition with white
 * text and a selected background, drawing the other rows in grey on the normal background.
 * selectedPosition starts at -1, so no row is highlighted until a caller sets it.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBean;
import com.miverio.pawpawcar.util.FontUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    private int selectedPosition = -1;
    private Context context;
    public RechargeAdapter(Context context) {
        super(R.layout.item_recharge);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows are not redrawn until the caller notifies the adapter, after
     * which convert reapplies the highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CarBean item) {

        holder.setText(R.id.tv_item_money, String.valueOf(item.getPrice()));
        FontUtils.applyFont(context,(TextView) holder.getView(R.id.tv_item_money));

        // The comparison uses the holder's adapter position, which counts any header views added
        // to the base adapter, so the stored index must be counted the same way.
        if (holder.getAdapterPosition() == getSelectedPosition()) {
            holder.setTextColor(R.id.tv_item_money, mContext.getResources().getColor(R.color.color_ffffff));
            holder.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.color_ffffff));
            holder.setBackgroundRes(R.id.ll_recharge, R.drawable.shape_recharge_money_sel_bg);
        } else {
            holder.setTextColor(R.id.tv_item_money, mContext.getResources().getColor(R.color.color_666666));
            holder.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.color_666666));
            holder.setBackgroundRes(R.id.ll_recharge, R.drawable.shape_item_recharge_money);
        }
    }
}
