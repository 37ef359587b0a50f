/*
 * Lists the child cities of a CityListBean entry, one ChildBean per row, showing getCity_name in
 * the item_second layout.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CityListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChildCityAdapter extends BaseQuickAdapter<CityListBean.DataBean.ChildBean, BaseViewHolder> {


    private Context context;
    public ChildCityAdapter(Context context) {
        super(R.layout.item_second);
        this.context =context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityListBean.DataBean.ChildBean item) {
        // The row reuses the tv_brand_name view of item_second, the same view that CityAdapter and
        // ListCityAdapter fill with city names.
        helper.setText(R.id.tv_brand_name,item.getCity_name());
    }
}
