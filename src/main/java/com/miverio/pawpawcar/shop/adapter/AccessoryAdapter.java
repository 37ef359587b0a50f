/*
 * Binds each PrecheckBean row to a name, an image loaded through GlideUtils, and a grade icon
 * chosen from its level string. An arrow shows only on the row whose adapter position equals
 * selectedPosition, which callers set and read through the accessors.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.PrecheckBean;
import com.miverio.pawpawcar.util.image.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AccessoryAdapter extends BaseQuickAdapter<PrecheckBean, BaseViewHolder> {
    private Context context;
    /**
     * -1 matches no adapter position, so no arrow shows until a row is selected. Setting the value
     * does not redraw rows, so the caller must notify the adapter afterwards.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public AccessoryAdapter(Context context) {
        super(R.layout.item_accessories);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrecheckBean item) {
        helper.setText(R.id.tv_access_name, item.getName());
        GlideUtils.loadBitmap(context, (ImageView) helper.getView(R.id.iv_access), item.getImage());
        // getLevel must not be null, because a switch on a null String throws
        // NullPointerException. A level other than "1", "2" or "3" leaves the recycled view's icon
        // background as it was.
        switch (item.getLevel()) {
            case "1":
                helper.getView(R.id.iv_level).setBackgroundResource(R.mipmap.icon_high_grade);
                break;
            case "2":
                helper.getView(R.id.iv_level).setBackgroundResource(R.mipmap.icon_in_rank);
                break;
            case "3":
                helper.getView(R.id.iv_level).setBackgroundResource(R.mipmap.icon_low_grade);
                break;
        }
        // Only the selected item shows its arrow
        if (helper.getAdapterPosition() == getSelectedPosition()) {
            helper.setGone(R.id.iv_arrow, true);
        } else {
            helper.setGone(R.id.iv_arrow, false);
        }
    }
}
