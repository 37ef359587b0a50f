/*
 * Binds each store entry from the user info data to an item_store row, showing only its name.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.UserInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreAdapter extends BaseQuickAdapter<UserInfoBean.DataBean.StoreDataBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Context context;

    public StoreAdapter(Context context) {
        super(R.layout.item_store);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UserInfoBean.DataBean.StoreDataBean item) {
        // Only the name is bound, so other views in item_store keep their layout defaults across
        // recycled rows.
        baseViewHolder.setText(R.id.tv_store_name, item.getName());
    }
}
