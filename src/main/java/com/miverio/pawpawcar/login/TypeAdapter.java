/*
 * Shows each TypeBean as a tag in a grid and highlights the tag whose adapter position equals
 * selectedPosition. The owner sets the position and refreshes the list, and convert then styles
 * every row against that position.
 */
package com.miverio.pawpawcar.login;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.TypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    private int defaultPosition;
    private Context context;
    /**
     * -1 matches no row, so no tag is highlighted until one is tapped.
     */
    private int selectedPosition = -1;

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public TypeAdapter(Context context) {
        // Every row uses the item_type layout, and convert sets that layout's tv_type text and ll
        // background.
        super(R.layout.item_type);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_type, item.getType());
        // Both branches set the text color and the background, because a recycled row may still
        // carry the highlighted style.
        if (helper.getAdapterPosition() == getSelectedPosition()) {
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_ff7f00));
            helper.setBackgroundRes(R.id.ll, R.mipmap.bg_choice);
        } else {
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_333333));
            helper.setBackgroundRes(R.id.ll, R.drawable.shape_radius3_colord9d9d9);
        }
    }
}
