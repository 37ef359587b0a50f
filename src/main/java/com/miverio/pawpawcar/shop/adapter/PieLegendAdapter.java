/*
 * Builds legend rows, each showing a name, a count, its share of total and a coloured dot. The
 * caller sets total through setTotal before rows bind, because convert passes it to
 * FormatUtils.formatPercent as the base of the percentage.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.IndexBean;
import com.miverio.pawpawcar.util.FormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PieLegendAdapter extends BaseQuickAdapter<IndexBean.DataBeanXX.InsTypeBean.DataBean,BaseViewHolder> {

    private Context context;

    /**
     * Stays 0 until setTotal runs. Rows already bound keep their old text until the list is
     * redrawn.
     */
    private float total;

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public PieLegendAdapter(Context context) {
        super(R.layout.item_maintain_type1);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndexBean.DataBeanXX.InsTypeBean.DataBean item) {

        // The count is cast to int, which drops any fraction; e.g. y of 3.7 shows as 3台.
        helper.setText(R.id.tv_content,item.getName() + (int)item.getY() + "台("+ FormatUtils.formatPercent(item.getY(),total)+"%)");
        // The dot's background must be a GradientDrawable. Color.parseColor throws
        // IllegalArgumentException on a colour string it cannot parse.
        GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.iv_circle).getBackground();
        drawable.setColor(Color.parseColor(item.getColor()));

    }
}
