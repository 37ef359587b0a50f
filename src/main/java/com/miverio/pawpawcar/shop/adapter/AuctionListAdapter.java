package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.af;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.AuctionListBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

/**
 * selectedUserId is written during binding, so it holds whichever row last bound as selected
 * rather than a separate pick.
 */
public class AuctionListAdapter extends c_2<AuctionListBean.DataBean.ListBean, f_2> {
    private String selectedUserId;
    private boolean multiSelect;
    /**
     * -1 matches no row, so in multi-select mode nothing is marked until a position is set.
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

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void a(@af f_2 helper, AuctionListBean.DataBean.ListBean item) {
        if (!multiSelect) {
            // only the first bid can be chosen, the others are greyed out
            if (helper.f() == 0) {
                helper.e(R.id.iv_cb, true);
                helper.e(R.id.iv_cb, R.mipmap.icon_cb_choice);
                // Each bind where helper.f() is 0 rewrites selectedUserId with that item's user
                // id.
                setSelectedUserId(item.getUser_id());
            } else {
                helper.f(R.id.tv_num, context.getResources().getColor(R.color.color_666666));
                helper.f(R.id.tv_name, context.getResources().getColor(R.color.color_666666));
                helper.f(R.id.tv_date, context.getResources().getColor(R.color.color_666666));
                helper.f(R.id.tv_price, context.getResources().getColor(R.color.color_666666));
                helper.e(R.id.iv_cb, R.mipmap.icon_notoptional);
                helper.e(R.id.iv_cb, false);
            }
        } else {
            if (helper.f() == getSelectedPosition()) {
                helper.e(R.id.iv_cb, R.mipmap.icon_cb_choice);
                setSelectedUserId(item.getUser_id());
            } else {
                helper.e(R.id.iv_cb, R.mipmap.icon_cb_normal);
            }
        }
        // Padding applies only below 10: helper.f() of 0 shows "01", 8 shows "09", 9 shows "10".
        if (helper.f() + 1 < 10) {
            helper.a(R.id.tv_num, "0" + (helper.f() + 1));
        } else {
            helper.a(R.id.tv_num, String.valueOf(helper.f() + 1));
        }
        helper.a(R.id.tv_name, item.getUser_name());
        helper.a(R.id.tv_price, item.getPrice());
        helper.a(R.id.tv_date, item.getDate());
    }
}
