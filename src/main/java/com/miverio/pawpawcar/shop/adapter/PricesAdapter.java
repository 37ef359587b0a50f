/*
 * Binds price entries to item_maintain_type2 rows, each with a name, its y value as text, and a
 * dot coloured from the entry's colour string.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.IndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PricesAdapter extends BaseQuickAdapter<IndexBean.DataBeanXX.PricesListBean.DataBeanX,BaseViewHolder> {

    private Context context;

    public PricesAdapter(Context context) {
        super(R.layout.item_maintain_type2);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndexBean.DataBeanXX.PricesListBean.DataBeanX item) {

        helper.setText(R.id.tv_content,item.getName());
        helper.setText(R.id.tv_price,String.valueOf(item.getY()));
        // The dot's background must be a GradientDrawable for this cast to work. Color.parseColor
        // throws IllegalArgumentException on a colour string it cannot parse.
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.iv_circle).getBackground();
        drawable.setColor(Color.parseColor(item.getColor()));
    }
}
