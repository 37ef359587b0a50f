/*
 * Shows a grid of image URLs, each loaded through GlideUtils.loadTransformed with the value 4, and
 * marks one cell through the view_bg overlay chosen by selectedPosition.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * An image grid where helper.getAdapterPosition() is compared with selectedPosition. On a match view_bg gets true,
 * and otherwise false. A value of -1 matches nothing.
 */
public class CarPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    private Context context;
    private int selectedPosition = -1;
    public CarPicAdapter(Context context) {
        super(R.layout.item_car_pic);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the mark moves once the caller notifies the adapter so the cells are
     * bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtils.loadTransformed(context, imageView, item, 4);
        // Both branches set view_bg, so a recycled cell never keeps the overlay state of the item
        // it showed before.
        if(helper.getAdapterPosition() == getSelectedPosition()){
            helper.setGone(R.id.view_bg,true);
        }else{
            helper.setGone(R.id.view_bg,false);
        }
    }

}
