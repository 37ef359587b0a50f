/*
 * Lists province names and marks one as selected by text colour. The row whose adapter position
 * equals selectedPosition gets color_ff7f00, and every other row gets color_333333.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProvinceAdapter extends BaseQuickAdapter<CarBean,BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing is highlighted at first. The setter does not
     * notify, so callers must refresh the list to repaint it.
     */
    private int selectedPosition = -1;

    private Context context;

    public ProvinceAdapter(Context context) {
        super(R.layout.item_province);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarBean item) {
        helper.setText(R.id.tv_province,item.getName());

        // getAdapterPosition counts any header views the adapter holds, so selectedPosition must
        // be counted the same way.
        if(helper.getAdapterPosition()==getSelectedPosition()){

            helper.setTextColor(R.id.tv_province,mContext.getResources().getColor(R.color.color_ff7f00));

        }else{
            helper.setTextColor(R.id.tv_province,mContext.getResources().getColor(R.color.color_333333));
        }

    }
}
