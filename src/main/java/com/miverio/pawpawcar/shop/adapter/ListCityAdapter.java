/*
 * Lists ListBean city entries in the item_second layout; unlike the other two city adapters, it
 * reads getCity rather than getCity_name.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ListCityAdapter extends BaseQuickAdapter<CityListBean.DataBean.ListBean, BaseViewHolder> {


    private Context context;
    public ListCityAdapter(Context context) {
        super(R.layout.item_second);
        this.context =context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityListBean.DataBean.ListBean item) {
        // A null city sets empty text in the shared tv_brand_name view.
        helper.setText(R.id.tv_brand_name,item.getCity());
    }
}
