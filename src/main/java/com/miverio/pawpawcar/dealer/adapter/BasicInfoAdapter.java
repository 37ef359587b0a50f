/*
 * Binds key/value entries from BasicInfoBean into item_basic_info rows, with the key in tv_name
 * and the value in tv_value.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BasicInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 基本信息适配器
 */
public class BasicInfoAdapter extends BaseQuickAdapter<BasicInfoBean.DataBean, BaseViewHolder> {

    private Context context;

    public BasicInfoAdapter(Context context) {
        super(R.layout.item_basic_info);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BasicInfoBean.DataBean item) {
        // BaseQuickAdapter calls convert for every row it binds, so both texts are set each time
        // and a reused holder never keeps an old pair.
        helper.setText(R.id.tv_name, item.getKey());
        helper.setText(R.id.tv_value, item.getVal());
    }
}
