/*
 * Shows colour choices from ColorBean.DataBean items and highlights the selected swatch through
 * the rl_bg background.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.ColorBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Colour swatches showing a name and an image loaded from getImgUrl(). helper.getAdapterPosition() is compared with
 * selectedPosition to choose the rl_bg drawable, and -1 matches nothing.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorBean.DataBean,BaseViewHolder> {

    private Context context;
    private int selectedPosition = -1;
    public ColorAdapter(Context context) {
        super(R.layout.item_color);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the highlight moves once the caller notifies the adapter so the rows
     * are bound again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorBean.DataBean item) {
        helper.setText(R.id.tv_color,item.getName());
        ImageView imageView = helper.getView(R.id.iv_color);
        // Loads through the inherited mContext rather than the context field.
        GlideUtils.loadUrl(mContext,item.getImgUrl(),imageView);

        // Both branches set a background, so a recycled swatch never keeps the highlight of the
        // item it showed before.
        if(helper.getAdapterPosition() == getSelectedPosition()){
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_radius3_colorfff4f0);
        }else{
            helper.setBackgroundRes(R.id.rl_bg,R.drawable.shape_radius3_colorf8f8f8);
        }
    }
}
