/*
 * Binds each bid of an auction into the item_biding_list row: a two-digit rank, bidder name, price
 * and date, plus a check icon whose state depends on the selection mode. In single mode only the
 * top row can be chosen and the rest are greyed. In multi mode every row is enabled and the row at
 * selectedPosition is marked. Both modes write the marked row's user id into selectedUserId as a
 * side effect of binding, so callers set the mode or position, refresh the list, and read
 * getSelectedUserId only after that row has been bound.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.AuctionListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuctionListAdapter extends BaseQuickAdapter<AuctionListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Neither a change of mode nor a move of the mark clears this; it holds the user id of the
     * last marked row that was bound.
     */
    private String selectedUserId;
    private boolean multiSelect;
    /**
     * -1 matches no row, so in multi mode nothing is marked until a caller sets a position and the
     * list rebinds.
     */
    private int selectedPosition = -1;
    private Context context;

    public AuctionListAdapter(Context context) {
        super(R.layout.item_biding_list);
        this.context = context;
    }

    public boolean getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public String getSelectedUserId() {
        return selectedUserId;
    }

    public void setSelectedUserId(String userId) {
        selectedUserId = userId;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores only the index; the icons and selectedUserId follow on the next bind of the affected
     * rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AuctionListBean.DataBean.ListBean item) {
        // A reused row gets the layout's colours back before any greying.
        helper.setTextColor(R.id.tv_num, context.getResources().getColor(R.color.color_333333));
        helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.color_333333));
        helper.setTextColor(R.id.tv_date, context.getResources().getColor(R.color.color_333333));
        helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.color_ff7f00));
        if (!multiSelect) {
            // only the first bid can be chosen, the others are greyed out
            if (helper.getAdapterPosition() == 0) {
                helper.setEnabled(R.id.iv_cb, true);
                helper.setBackgroundRes(R.id.iv_cb, R.mipmap.icon_cb_choice);
                // Each bind where helper.getAdapterPosition() is 0 rewrites selectedUserId with that item's user
                // id.
                setSelectedUserId(item.getUser_id());
            } else {
                helper.setTextColor(R.id.tv_num, context.getResources().getColor(R.color.color_666666));
                helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.color_666666));
                helper.setTextColor(R.id.tv_date, context.getResources().getColor(R.color.color_666666));
                helper.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.color_666666));
                helper.setBackgroundRes(R.id.iv_cb, R.mipmap.icon_notoptional);
                helper.setEnabled(R.id.iv_cb, false);
            }
        } else {
            // In multi mode every row is tappable, which undoes the disabling a recycled row may
            // carry over from single mode.
            helper.setEnabled(R.id.iv_cb, true);
            if (helper.getAdapterPosition() == getSelectedPosition()) {
                helper.setBackgroundRes(R.id.iv_cb, R.mipmap.icon_cb_choice);
                setSelectedUserId(item.getUser_id());
            } else {
                helper.setBackgroundRes(R.id.iv_cb, R.mipmap.icon_cb_normal);
            }
        }
        // Padding applies only below 10: helper.getAdapterPosition() of 0 shows "01", 8 shows "09", 9 shows "10".
        if (helper.getAdapterPosition() + 1 < 10) {
            helper.setText(R.id.tv_num, "0" + (helper.getAdapterPosition() + 1));
        } else {
            helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_date, item.getDate());
    }
}
