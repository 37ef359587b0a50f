/*
 * Shows key/value entries from BasicInfoBean in item_content2 rows, with the key in tv_name and
 * the value in tv_value; it binds the same fields as BasicInfoAdapter and differs only in layout.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.BasicInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ContentAdapter2 extends BaseQuickAdapter<BasicInfoBean.DataBean, BaseViewHolder> {

    private Context context;

    public ContentAdapter2(Context context) {
        super(R.layout.item_content2);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BasicInfoBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getKey());
        helper.setText(R.id.tv_value, item.getVal());
    }
}
