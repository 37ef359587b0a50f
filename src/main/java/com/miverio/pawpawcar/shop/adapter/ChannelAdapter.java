/*
 * Lists channels, each row showing the name, the price after a ¥ sign, the ratio as a percentage
 * and the average duration from getDate().
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.ChannelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChannelAdapter extends BaseQuickAdapter<ChannelBean.DataBean.ListBean,BaseViewHolder> {


    private Context context;
    /**
     * -1 stands for no selection.
     */
    private int selectedPosition = -1;
    public ChannelAdapter(Context context) {
        super(R.layout.item_channel);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChannelBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_channel_name,item.getName());
        // Each text is built by string concatenation, so the bean's values appear unformatted,
        // e.g. a ratio of 85 shows as "出单率: 85%".
        helper.setText(R.id.tv_price,"¥"+item.getPrice());
        helper.setText(R.id.tv_chudan,"出单率: "+item.getRatio()+"%");
        helper.setText(R.id.tv_time,"平均时长: "+item.getDate());

    }

}
