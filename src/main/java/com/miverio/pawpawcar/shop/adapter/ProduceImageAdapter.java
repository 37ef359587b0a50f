/*
 * Shows one image per string in item_produce_image rows, loaded through GlideUtils.loadBitmap.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProduceImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Starts at -1, so no valid position matches it until a selection is stored.
     */
    private int selectedPosition = -1;

    private Context context;

    public ProduceImageAdapter(Context context) {
        super(R.layout.item_produce_image);
        this.context = context;
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

       // mContext is the base adapter's own context, not the context field set in the constructor.
       GlideUtils.loadBitmap(mContext,(ImageView)helper.getView(R.id.iv_pic),item);
    }


}
