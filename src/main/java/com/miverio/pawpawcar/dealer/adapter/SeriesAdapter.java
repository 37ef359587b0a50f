/*
 * Lists Car300 series entries in item_second rows, binding only the series name, which goes into
 * the view with the brand-name id.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.Car300BrandListBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SeriesAdapter extends BaseQuickAdapter<Car300BrandListBean2.DataBean.SeriesListBean, BaseViewHolder> {

    private Context context;
    public SeriesAdapter(Context context) {
        super(R.layout.item_second);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Car300BrandListBean2.DataBean.SeriesListBean item) {
        // BaseQuickAdapter calls convert for every row it binds, reusing holders as rows scroll.
        helper.setText(R.id.tv_brand_name, item.getSeries_name());
    }
}
