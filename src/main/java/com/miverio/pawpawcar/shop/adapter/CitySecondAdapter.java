/*
 * Second-level adapter for the city list. Each item reuses the item_second layout and writes the
 * city name into its tv_brand_name view.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 违章查询选城市的第二级(城市)列表,同 ChildCityAdapter 使用 item_second 和 tv_brand_name
 */
public class CitySecondAdapter extends BaseQuickAdapter<CityListBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;

    public CitySecondAdapter(Context context) {
        super(R.layout.item_second);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityListBean.DataBean.ListBean item) {
        // BaseQuickAdapter calls convert for every row it binds, recycled views included, so the
        // text is set on every call.
        helper.setText(R.id.tv_brand_name, item.getCity());
    }
}
