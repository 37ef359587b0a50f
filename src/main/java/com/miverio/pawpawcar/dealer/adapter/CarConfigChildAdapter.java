/*
 * Declares a list adapter for second-level car configuration entries on the item_car_config_child
 * layout; convert binds nothing from the item, so every row shows the layout exactly as inflated.
 */
package com.miverio.pawpawcar.dealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.CarConfigBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Car300 车辆配置二级适配器
 */
public class CarConfigChildAdapter extends BaseQuickAdapter<CarConfigBean2.DataBean, BaseViewHolder> {

    private Context context;

    public CarConfigChildAdapter(Context context) {
        super(R.layout.item_car_config_child);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CarConfigBean2.DataBean item) {

    }
}
