/*
 * Lists the CityBean entries of a CityListBean, one row each in item_second, with the row text set
 * from getCity_name.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CityAdapter extends BaseQuickAdapter<CityListBean.DataBean.CityBean, BaseViewHolder> {


    private Context context;
    public CityAdapter(Context context) {
        super(R.layout.item_second);
        this.context =context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityListBean.DataBean.CityBean item) {
        // Only the name is written, so all other row content comes from the item_second layout
        // itself.
        helper.setText(R.id.tv_brand_name,item.getCity_name());
    }
}
