/*
 * Binds province entries from the BaseQuickAdapter data list into item_province2 rows. It
 * highlights the row whose adapter position equals selectedPosition; -1 means no row is
 * highlighted. Each row also shows a badge with the bean's count when that count is positive.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProvinceAdapter2 extends BaseQuickAdapter<CityListBean.DataBean,BaseViewHolder> {
    private int selectedPosition = -1;

    private Context context;

    public ProvinceAdapter2(Context context) {
        super(R.layout.item_province2);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows keep their old background until the adapter is notified.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityListBean.DataBean item) {
        helper.setText(R.id.tv_province,item.getProv_name());
        // Both branches set a colour, white for the selected row and f7f7fa for the others, so a
        // recycled holder never keeps a stale highlight.
        if (helper.getAdapterPosition() == getSelectedPosition()) { // 选中项背景
            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.color_ffffff));
        } else {
            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.color_f7f7fa));
        }
        // setGone with true makes the badge visible; a count of zero or less hides it.
        if (item.getCount() > 0){
            helper.setText(R.id.tv_choose_count,String.valueOf(item.getCount()));
            helper.setGone(R.id.tv_choose_count,true);
        }else {
            helper.setGone(R.id.tv_choose_count,false);
        }
    }
}
