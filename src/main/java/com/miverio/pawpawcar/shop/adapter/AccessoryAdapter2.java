/*
 * Binds each PrecheckBean to an item_accessories2 row, putting its name in tv_access_name and
 * loading its image into iv_access through GlideUtils.loadSimple with the context given at
 * construction; it also keeps a selected position that callers set and read.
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

public class AccessoryAdapter2 extends BaseQuickAdapter<PrecheckBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context; //上下文
    /**
     * Starts at -1, which matches no adapter position, until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public AccessoryAdapter2(Context context) {
        super(R.layout.item_accessories2);
        this.context=context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PrecheckBean item) {
        baseViewHolder.setText(R.id.tv_access_name,item.getName());
        GlideUtils.loadSimple(context,
                (ImageView) baseViewHolder.getView(R.id.iv_access),
                item.getImage());
    }
}
